package org.zalsalia.themis.api.request.contract;

import org.zalsalia.themis.api.common.Services;
import org.zalsalia.themis.api.request.preservation.FileBasedPreservationCreateRequest;
import org.zalsalia.themis.api.response.preservation.PreservationCreateResponse;

import rop.thirdparty.org.apache.commons.lang3.StringUtils;

/**
 * File-based preservation that also carries a contract number and amount. It is sent under
 * CONTRACT_FILE_PRESERVATION_CREATE and answered with the same PreservationCreateResponse as the
 * other create requests.
 */
public class ContractFilePreservationCreateRequest extends FileBasedPreservationCreateRequest {
    private String contractNumber;//合同编号
    private Double contractAmount;//合同金额

    public static class Builder extends FileBasedPreservationCreateRequest.Builder {
        private String contractNumber;//合同编号
        private Double contractAmount;

        /**
         * Blank means null, empty or whitespace only. If this is never called, the number stays
         * null, because build does not require it.
         */
        public Builder withContractNumber(String contractNumber) {
            if (StringUtils.isBlank(contractNumber)) {
                throw new RuntimeException("contract number can't be null");
            }
            this.contractNumber = contractNumber;
            return this;
        }

        /**
         * Zero is accepted; only negative amounts are rejected. If this is never called, the
         * amount is null in the built request.
         */
        public Builder withContractAmount(double contractAmount) {
            if (contractAmount < 0) {
                throw new RuntimeException("contract amount illegal");
            }
            this.contractAmount = contractAmount;
            return this;
        }

        /**
         * The contract fields are copied first. The parent build then adds the file and runs the
         * shared checks, which may still throw after these fields are set.
         */
        public void build(ContractFilePreservationCreateRequest request) {
            request.setContractAmount(this.contractAmount);
            request.setContractNumber(this.contractNumber);
            super.build(request);
        }

        @Override
        public ContractFilePreservationCreateRequest build() {
            ContractFilePreservationCreateRequest request = new ContractFilePreservationCreateRequest();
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
        return Services.CONTRACT_FILE_PRESERVATION_CREATE.getVersion();
    }

    @Override
    public String getMethod() {
        return Services.CONTRACT_FILE_PRESERVATION_CREATE.getMethod();
    }

    @Override
    public Class<?> getResponseClass() {
        return PreservationCreateResponse.class;
    }

}
