/*
 * Extends the hash-based preservation request with contract fields: a number, an amount, comments,
 * a storage code and an affirmation flag. The nested Builder checks the amount, the number and the
 * storage code as each one is set, and the plain setters do no checks. The Builder's build writes
 * these fields and then calls the parent builder on the same request for the hash-based part. The
 * reply is read as PreservationCreateResponse.
 */
package org.zalsalia.themis.api.request.contract;

import org.zalsalia.themis.api.common.Services;
import org.zalsalia.themis.api.common.StoreType;
import org.zalsalia.themis.api.request.preservation.HashBasedPreservationCreateRequest;
import org.zalsalia.themis.api.response.preservation.PreservationCreateResponse;

import rop.thirdparty.org.apache.commons.lang3.StringUtils;

public class ContractHashPreservationCreateRequest extends HashBasedPreservationCreateRequest {
    private String     contractNumber;
    private Double     contractAmount;
    private String     comments;
    private Integer    storeType;
    //是否为确认书
    private Boolean    ifAffirm;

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

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public Integer getStoreType() {
        return storeType;
    }

    public void setStoreType(Integer storeType) {
        this.storeType = storeType;
    }

    public Boolean getIfAffirm() {
        return ifAffirm;
    }

    public void setIfAffirm(Boolean ifAffirm) {
        this.ifAffirm = ifAffirm;
    }

    /**
     * Each with-method returns this so calls can be chained. A rejected value throws a
     * RuntimeException before the field is set, so the earlier value remains.
     */
    public static class Builder extends HashBasedPreservationCreateRequest.Builder {
        //合同正文编号
        private String  contractNumber;
        private Double  contractAmount;
        private String  comments;
        private Integer storeType;
        //是否为确认书
        private Boolean ifAffirm;

        /**
         * A primitive parameter rules out null. 0 passes, -1 throws, and NaN passes because NaN<0
         * is false.
         */
        public Builder withContractAmount(double contractAmount){
            if(contractAmount<0){
                throw new RuntimeException("contract amount illegal");
            }else {
                this.contractAmount = contractAmount;
            }
            return this;
        }

        /**
         * StringUtils.isBlank treats null, "" and "   " the same, so all three throw.
         */
        public Builder withContractNumber(String contractNumber){
            if(StringUtils.isBlank(contractNumber)){
                throw new RuntimeException("contract number can't be null");
            }else {
                this.contractNumber = contractNumber;
            }
            return this;
        }

        /**
         * Takes any value, null included, with no check.
         */
        public Builder withComments(String comments){
            this.comments = comments;
            return this;
        }


        /**
         * Checks for null before calling contains(int), because unboxing null there would throw
         * NullPointerException. Only codes 1 to 4 pass; 0 or 5 throws and the message shows the
         * value.
         */
        public Builder withStoreType(Integer storeType){
            if(storeType == null || !StoreType.contains(storeType)){
                throw new RuntimeException("storeType is null or not a StoreType:" + storeType);
            }else {
                this.storeType = storeType;
            }
            return this;
        }

        /**
         * If this is never called, the field stays null, and build writes false.
         */
        public Builder withIfAffirm(boolean ifAffirm){
            this.ifAffirm = ifAffirm;
            return this;
        }

        /**
         * Unset fields reach the request as null, except ifAffirm. The parent build runs after the
         * contract fields are copied, on the same object.
         */
        public void build(ContractHashPreservationCreateRequest request){
            request.setContractAmount(this.contractAmount);
            request.setContractNumber(this.contractNumber);
            request.setComments(this.comments);
            request.setStoreType(this.storeType);
            // Maps a missing flag to false, because unboxing a null Boolean would throw.
            request.setIfAffirm(this.ifAffirm == null?false:ifAffirm.booleanValue());
            super.build(request);
        }

        /**
         * Narrows the parent's build() to return this subclass, so callers get the contract fields
         * without a cast.
         */
        @Override
        public ContractHashPreservationCreateRequest build(){
            ContractHashPreservationCreateRequest request = new ContractHashPreservationCreateRequest();
            this.build(request);
            return request;
        }
    }

    /**
     * getVersion and getMethod both read the CONTRACT_HASH_PRESERVATION_CREATE entry, which keeps
     * the name and the version paired.
     */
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
