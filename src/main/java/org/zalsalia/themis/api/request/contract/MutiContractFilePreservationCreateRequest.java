/*
 * Describes one call to the multi-party contract file preservation service. The nested Builder
 * checks each value as it is set and collects one JSON object per party. Its build() runs
 * validate() and then copies everything onto a new request, turning the party objects into a JSON
 * array string. The outer class only holds the values. Its method name and version both come from
 * the Services MUTI_CONTRACT_FILE_PRESERVATION_CREATE entry, and its response type is
 * MutiContractFilePreservationCreateResponse. Of all the fields, only the uploaded file carries
 * @IgnoreSign.
 */
package org.zalsalia.themis.api.request.contract;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import org.zalsalia.themis.api.common.Identifer;
import org.zalsalia.themis.api.common.IdentiferType;
import org.zalsalia.themis.api.common.PreservationType;
import org.zalsalia.themis.api.common.Services;
import org.zalsalia.themis.api.common.StoreType;
import org.zalsalia.themis.api.response.contract.MutiContractFilePreservationCreateResponse;

import rop.annotation.IgnoreSign;
import rop.request.RichServiceRequest;
import rop.request.UploadFile;
import rop.thirdparty.com.alibaba.fastjson.JSON;
import rop.thirdparty.com.alibaba.fastjson.JSONObject;
import rop.thirdparty.org.apache.commons.lang3.StringUtils;

/**
 * 多人合同文件保全
 */
public class MutiContractFilePreservationCreateRequest implements RichServiceRequest {

    /**
     * JSON array text written by Builder.build from the collected party objects, in the order they
     * were first added; each element holds userIdentifer, userIdentiferType, userRealName,
     * sourceRegistryId, userEmail and mobilePhone.
     */
    private String identiferArray;

    /**
     * Integer code taken from a PreservationType constant, not the enum itself.
     */
    private Integer preservationType;

    private String preservationTitle;

    private String objectId;

    @IgnoreSign
    private UploadFile file;

    private String contractNumber;

    /**
     * Stays null when the builder never set it; through the builder only zero or positive amounts
     * get here.
     */
    private Double contractAmount;

    private String comments;

    /**
     * Through the builder this stays null unless a non-null value was passed.
     */
    private Boolean isNeedSign;

    private Integer storeType;

    /**
     * Through the builder this is never null, because build() turns an unset value into false.
     */
    private Boolean ifAffirm;

    /**
     * getMethod and getVersion read the same Services entry, so the method name and its version
     * always stay paired.
     */
    public String getMethod() {
        return Services.MUTI_CONTRACT_FILE_PRESERVATION_CREATE.getMethod();
    }

    public Class<?> getResponseClass() {
        return MutiContractFilePreservationCreateResponse.class;
    }

    public String getVersion() {
        return Services.MUTI_CONTRACT_FILE_PRESERVATION_CREATE.getVersion();
    }

    public String getIdentiferArray() {
        return identiferArray;
    }

    public void setIdentiferArray(String identiferArray) {
        this.identiferArray = identiferArray;
    }

    public Integer getPreservationType() {
        return preservationType;
    }

    public void setPreservationType(Integer preservationType) {
        this.preservationType = preservationType;
    }

    public String getPreservationTitle() {
        return preservationTitle;
    }

    public void setPreservationTitle(String preservationTitle) {
        this.preservationTitle = preservationTitle;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public UploadFile getFile() {
        return file;
    }

    public void setFile(UploadFile file) {
        this.file = file;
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
     * Each with* method checks its argument at once and throws RuntimeException on bad input;
     * build() must come last, and each call returns a fresh request from the builder's current
     * state.
     */
    public static class Builder {
        /**
         * Created on the first addIdentifer call. A LinkedHashMap keeps the parties in the order
         * they were added. The key is identifier plus "_" plus type, so adding the same identifier
         * and type again replaces the earlier JSON object but keeps its first position.
         */
        private Map<String, Object> identiferMap;
        private UploadFile uploadFile;
        private String contractNumber;
        private Double contractAmount;
        private String comments;
        private Boolean isNeedSign;
        private Integer preservationType;
        private String preservationTitle;
        private String objectId;
        private Integer storeType;
        private Boolean ifAffirm;


        /**
         * Rejects a path that does not exist or has zero length before wrapping it; a later
         * withFile call replaces the earlier file.
         */
        public Builder withFile(String localFilePath) {
            File f = new File(localFilePath);
            if (!f.exists()) {
                throw new RuntimeException("file:" + localFilePath + " not exist");
            }
            if (f.length() == 0) {
                throw new RuntimeException("file:" + localFilePath + " has no content");
            }
            this.uploadFile = new UploadFile(f);
            return this;
        }

        /**
         * In-memory form of withFile: the name must not be blank, and the data must be non-null
         * and non-empty.
         */
        public Builder withFile(String fileName, byte[] data) {
            if(StringUtils.isBlank(fileName)){
                throw new RuntimeException("fileName can't be null");
            }
            if(data == null || data.length == 0){
                throw new RuntimeException("fileData can't be null");
            }
            this.uploadFile = new UploadFile(fileName, data);
            return this;
        }

        public Builder withContractNumber(String contractNumber) {
            if(StringUtils.isBlank(contractNumber)){
                throw new RuntimeException("contract number can't be null");
            }
            this.contractNumber = contractNumber;
            return this;
        }

        /**
         * The parameter is a primitive, so it can never be null; zero passes and any value below
         * zero throws.
         */
        public Builder withContractAmount(double contractAmount) {
            if(contractAmount < 0d){
                throw new RuntimeException("contract amount illegal");
            }
            this.contractAmount = contractAmount;
            return this;
        }

        public Builder withComments(String comments) {
            this.comments = comments;
            return this;
        }

        /**
         * A null argument leaves any earlier value in place rather than clearing it.
         */
        public Builder withIsNeedSign(Boolean isNeedSign) {
            if(null != isNeedSign)
            this.isNeedSign = isNeedSign;
            return this;
        }

        /**
         * A null type throws NullPointerException at type.getCode() before the contains check
         * runs; only the integer code is stored.
         */
        public Builder withPreservationType(PreservationType type) {
            if (!PreservationType.contains(type.getCode())) {
                throw new RuntimeException("unsupported preservation type:" + type.getCode());
            }
            this.preservationType = type.getCode();
            return this;
        }

        public Builder withPreservationTitle(String title) {
            if (StringUtils.isBlank(title)) {
                throw new RuntimeException("title is null");
            }
            this.preservationTitle = title;
            return this;
        }

        /**
         * No check: null or blank values are stored as given.
         */
        public Builder withObjectId(String objectId) {
            this.objectId = objectId;
            return this;
        }

        /**
         * Both null and codes unknown to StoreType throw, so once set, storeType is always a known
         * code.
         */
        public Builder withStoreType(Integer storeType) {
            if (storeType == null || !StoreType.contains(storeType)) {
                throw new RuntimeException("storeType is null or not a StoreType:" + storeType);
            }
            this.storeType = storeType;
            return this;
        }

        /**
         * Takes a primitive, so once called the value is never null.
         */
        public Builder withIfAffirm(boolean ifAffirm) {
            this.ifAffirm = ifAffirm;
            return this;
        }

        /**
         * 添加一个用户信息
         */
        public Builder addIdentifer(Identifer identifer, String sourceRegistryId, String userEmail, String mobilePhone) {

            // The checks run in this order: null identifier, unknown type, blank identifier, blank
            // real name, blank sourceRegistryId. Email and phone are not checked and are stored as
            // given.
            if (identifer == null) {
                throw new RuntimeException("user identifer is null");
            }
            if (!IdentiferType.contains(identifer.getIdentiferType())) {
                throw new RuntimeException("unsupported user identifer type:" + identifer.getIdentiferType());
            }
            if (StringUtils.isBlank(identifer.getIdentifer())) {
                throw new RuntimeException("identifer。identifer can't be null");
            }
            if( StringUtils.isBlank(identifer.getRealName())) {
                throw new RuntimeException("identifer.realName can't be null");
            }
            if(StringUtils.isBlank(sourceRegistryId)){
                throw new RuntimeException("sourceRegistryId should not be null");
            }

            // These key names are the element fields that end up in identiferArray.
            JSONObject identiferJson = new JSONObject();
            identiferJson.put("userIdentifer", identifer.getIdentifer());
            identiferJson.put("userIdentiferType", identifer.getIdentiferType());
            identiferJson.put("userRealName", identifer.getRealName());
            identiferJson.put("sourceRegistryId",sourceRegistryId);
            identiferJson.put("userEmail",userEmail);
            identiferJson.put("mobilePhone",mobilePhone);

            if (identiferMap == null) {
                identiferMap = new LinkedHashMap<String, Object>();
            }

            // For example, identifier "A1" with type 1 is stored under key "A1_1".
            identiferMap.put(identifer.getIdentifer()+"_"+identifer.getIdentiferType(),identiferJson);

            return this;
        }


        /**
         * 对构建请求时传入的参数进行预检查
         */
        private void validate() {
            // Only type, title, file and at least one party are required. Contract number, amount,
            // comments, sign flag, object id and store type may stay unset. The type is checked
            // again here because withPreservationType may never have been called.
            if (preservationType == null) {
                throw new RuntimeException("preservation type can't be null");
            }
            if (!PreservationType.contains(preservationType)) {
                throw new RuntimeException("unsupported preservation type:" + preservationType);
            }
            if (StringUtils.isBlank(preservationTitle)) {
                throw new RuntimeException("preservation title should not be null");
            }

            if(uploadFile == null){
                throw new RuntimeException("uploadFile should not be null");
            }

            // build() serialises identiferMap.values(), so this check also keeps that line from
            // failing on a null map.
            if(identiferMap == null || identiferMap.size()==0){
                throw new RuntimeException("identiferMap should not be null");
            }

        }


        /**
         * The request object is made before validate(); if validation throws, it is simply
         * dropped. The builder can be reused after a build.
         */
        public MutiContractFilePreservationCreateRequest build() {
            MutiContractFilePreservationCreateRequest request = new MutiContractFilePreservationCreateRequest();
            validate();
            request.setPreservationTitle(preservationTitle);
            request.setPreservationType(preservationType);
            request.setObjectId(objectId);
            // values() keeps the LinkedHashMap order, so the array lists the parties in the order
            // they were first added.
            request.setIdentiferArray(JSON.toJSONString(identiferMap.values()));
            request.setFile(uploadFile);
            request.setContractAmount(contractAmount);
            request.setContractNumber(contractNumber);
            request.setComments(comments);
            request.setIsNeedSign(isNeedSign);
            request.setStoreType(storeType);
            // Turns an unset ifAffirm into false; every other optional field is copied over as is,
            // null included.
            request.setIfAffirm(ifAffirm == null ? false : ifAffirm.booleanValue());
            return request;
        }

    }
}
