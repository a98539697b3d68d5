package org.zalsalia.themis.api.request.contract;

import org.zalsalia.themis.api.common.Services;
import org.zalsalia.themis.api.request.preservation.HashBasedPreservationCreateRequest;
import org.zalsalia.themis.api.response.preservation.PreservationCreateResponse;

import rop.thirdparty.org.apache.commons.lang3.StringUtils;

/**
 * Hash-based preservation with a contract number and amount, sent under
 * CONTRACT_HASH_PRESERVATION_CREATE.
 */
public class ContractHashPreservationCreateRequest extends HashBasedPreservationCreateRequest {
    private String contractNumber;//合同编号
    private Double contractAmount;//合同金额

    public static class Builder extends HashBasedPreservationCreateRequest.Builder {
        private String contractNumber;//合同编号
        private Double contractAmount;

        /**
         * Only negative amounts are rejected, so 0 passes. If this is never called, the amount is
         * null after build.
         */
        public Builder withContractAmount(double contractAmount) {
            if (contractAmount < 0) {
                throw new RuntimeException("contract amount illegal");
            }
            this.contractAmount = contractAmount;
            return this;
        }

        /**
         * A null, empty or whitespace-only number throws here, but build itself does not require a
         * number to be set.
         */
        public Builder withContractNumber(String contractNumber) {
            if (StringUtils.isBlank(contractNumber)) {
                throw new RuntimeException("contract number can't be null");
            }
            this.contractNumber = contractNumber;
            return this;
        }

        /**
         * The contract fields go in first. The parent then sets the hash and applies the common
         * checks, so a failing check leaves a half-filled request that is never returned.
         */
        public void build(ContractHashPreservationCreateRequest request) {
            request.setContractAmount(this.contractAmount);
            request.setContractNumber(this.contractNumber);
            super.build(request);
        }

        @Override
        public ContractHashPreservationCreateRequest build() {
            ContractHashPreservationCreateRequest request = new ContractHashPreservationCreateRequest();
            build(request);
            return request;
        }
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public Double getContractAmount() {
        return contractAmount;
    }

    public void setContractAmount(Double contractAmount) {
        this.contractAmount = contractAmount;
    }

    @Override
    public String getVersion() {
        return Services.CONTRACT_HASH_PRESERVATION_CREATE.getVersion();
    }

    @Override
    public String getMethod() {
        return Services.CONTRACT_HASH_PRESERVATION_CREATE.getMethod();
    }

    @Override
    public Class<?> getResponseClass() {
        return PreservationCreateResponse.class;
    }

}
