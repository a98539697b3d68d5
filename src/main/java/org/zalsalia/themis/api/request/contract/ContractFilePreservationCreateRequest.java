/*
 * Extends the file-based preservation request with contract fields: a number, an amount, comments,
 * a signing flag, a storage code and an affirmation flag. The nested Builder checks the number,
 * the amount and the storage code as each one is set, while the plain setters check nothing. The
 * Builder's build copies these fields onto the request and then hands the same request to the
 * parent builder, which fills the file-based part. The service name, the version and the shared
 * PreservationCreateResponse reply type come from the Services entry for contract-file
 * preservation.
 */
package org.zalsalia.themis.api.request.contract;

import org.zalsalia.themis.api.common.Services;
import org.zalsalia.themis.api.common.StoreType;
import org.zalsalia.themis.api.request.preservation.FileBasedPreservationCreateRequest;
import org.zalsalia.themis.api.response.preservation.PreservationCreateResponse;

import rop.thirdparty.org.apache.commons.lang3.StringUtils;

public class ContractFilePreservationCreateRequest extends FileBasedPreservationCreateRequest {
    //合同正文编号
    private String     contractNumber;
    //合同金额
    private Double     contractAmount;
    private String     comments;
    /**
     * 是否需要电子签名
     */
    private Boolean    isNeedSign;
    /**
     * 文件存储方式，取值见StoreType
     */
    private Integer    storeType;
    /**
     * 是否为确认书
     */
    private Boolean  ifAffirm;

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

    public Boolean getIsNeedSign() {
        return isNeedSign;
    }

    public void setIsNeedSign(Boolean isNeedSign) {
        this.isNeedSign = isNeedSign;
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
     * Gathers values through with-methods, each returning this so calls can be chained. A
     * with-method that fails throws at once and leaves the earlier value unchanged.
     */
    public static class Builder extends FileBasedPreservationCreateRequest.Builder {
        //合同正文编号
        private String     contractNumber;
        //合同金额
        private Double     contractAmount;
        private String     comments;
        /**
         * 是否需要电子签名
         */
        private Boolean    isNeedSign;
        /**
         * 文件存储方式，取值见StoreType
         */
        private Integer    storeType;
        /**
         * 是否为确认书
         */
        private Boolean    ifAffirm;

        /**
         * Rejects null, empty and whitespace-only text alike: "  " throws, and the message says
         * "null" in all three cases.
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
         * Takes a primitive, so null cannot be passed. Zero is allowed and only a negative amount
         * such as -0.01 throws. NaN is not less than zero, so it is accepted.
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
         * Takes any value, null included, with no check.
         */
        public Builder withComments(String comments){
            this.comments = comments;
            return this;
        }

        /**
         * A null argument keeps any earlier value instead of clearing it, so calling
         * withIsNeedSign(true) and then withIsNeedSign(null) leaves true.
         */
        public Builder withIsNeedSign(Boolean isNeedSign){
            if(null != isNeedSign){
                this.isNeedSign = isNeedSign;
            }
            return this;
        }

        /**
         * The null test runs first because contains takes an int, and unboxing null would throw
         * NullPointerException. Only codes 1 to 4 pass; a code such as 5 throws and the message
         * shows the value.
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
         * Takes a primitive, so once this is called the field is set. If it is never called, the
         * field stays null and build turns it into false.
         */
        public Builder withIfAffirm(boolean ifAffirm){
            this.ifAffirm = ifAffirm;
            return this;
        }

        /**
         * Any field not set through a with-method reaches the request as null, except ifAffirm.
         * The parent build runs last, on the same request object.
         */
        public void build(ContractFilePreservationCreateRequest request){
            request.setContractAmount(this.contractAmount);
            request.setContractNumber(this.contractNumber);
            request.setComments(this.comments);
            request.setIsNeedSign(this.isNeedSign);
            request.setStoreType(this.storeType);
            // Unboxing a null Boolean would throw, so a missing value is mapped to false first.
            request.setIfAffirm(this.ifAffirm == null?false:ifAffirm.booleanValue());
            super.build(request);
        }

        /**
         * Narrows the parent's return type and creates this subclass, so the overload above can
         * fill both the contract fields and the inherited ones.
         */
        @Override
        public ContractFilePreservationCreateRequest build(){
            ContractFilePreservationCreateRequest request = new ContractFilePreservationCreateRequest();
            this.build(request);
            return request;
        }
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
