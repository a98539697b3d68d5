package org.zalsalia.themis.api.request.preservation;

import org.zalsalia.themis.api.common.Identifer;
import org.zalsalia.themis.api.common.IdentiferType;
import org.zalsalia.themis.api.common.PersonalIdentifer;
import org.zalsalia.themis.api.common.PreservationType;
import org.zalsalia.themis.api.util.ChineseUtils;

import rop.thirdparty.org.apache.commons.lang3.StringUtils;

/**
 * Holds the fields and checks shared by all create requests. Subclass builders set their own
 * fields and then call build(request), where every common check happens.
 */
public abstract class PreservationCreateRequestBuilder<T extends AbstractPreservationCreateRequest> {
    private String userIdentifer;
    private String userRealName;
    private Integer userIdentiferType;
    private Integer preservationType;
    private String preservationTitle;
    private String sourceRegistryId;
    private String userEmail;
    private String mobilePhone;
    private String objectId;

    public PreservationCreateRequestBuilder withObjectId(String objectId) {
        this.objectId = objectId;
        return this;
    }

    /**
     * For a PersonalIdentifer, the Chinese real-name rule is enforced here, at set time. Other
     * identifer kinds accept any name.
     */
    public PreservationCreateRequestBuilder withIdentifer(Identifer identifer) {
        this.userIdentifer = identifer.getIdentifer();
        this.userIdentiferType = identifer.getIdentiferType();
        this.userRealName = identifer.getRealName();
        if (identifer instanceof PersonalIdentifer) {
            if (!ChineseUtils.isChineseChar(userRealName))
                throw new RuntimeException("user real name must chinese characters");
        }
        return this;
    }

    public PreservationCreateRequestBuilder withPreservationType(PreservationType type) {
        this.preservationType = type.getCode();
        return this;
    }

    public PreservationCreateRequestBuilder withPreservationTitle(String title) {
        this.preservationTitle = title;
        return this;
    }

    public PreservationCreateRequestBuilder withSourceRegistryId(String id) {
        this.sourceRegistryId = id;
        return this;
    }

    public PreservationCreateRequestBuilder withUserEmail(String userEmail) {
        this.userEmail = userEmail;
        return this;
    }

    public PreservationCreateRequestBuilder withMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
        return this;
    }

    /**
     * Checks run in this order and throw on the first failure, so the request may be partly filled
     * when that happens. Required: type, identifer type, identifer, real name, title and source
     * registry id.
     */
    protected void build(AbstractPreservationCreateRequest request) {
        // This null check runs before contains, so a missing type gets its own message.
        if (this.preservationType == null) {
            throw new RuntimeException("preservation type can't be null");
        }
        if (!PreservationType.contains(this.preservationType)) {
            throw new RuntimeException("unsupported preservation type:" + this.preservationType);
        }
        request.setPreservationType(preservationType);
        if (!IdentiferType.contains(this.userIdentiferType)) {
            throw new RuntimeException("unsupported user identifer type:" + this.userIdentiferType);
        }
        request.setUserIdentiferType(userIdentiferType);
        if (StringUtils.isBlank(this.userIdentifer)) {
            throw new RuntimeException("userIdentifer can't be null");
        }
        request.setUserIdentifer(this.userIdentifer);

        if (StringUtils.isBlank(this.userRealName)) {
            throw new RuntimeException("userRealName can't be null");
        }
        request.setUserRealName(this.userRealName);
        // Email, mobile phone and objectId are optional and are copied without checks.
        request.setUserEmail(userEmail);
        request.setMobilePhone(mobilePhone);
        request.setObjectId(objectId);
        if (StringUtils.isBlank(this.preservationTitle)) {
            throw new RuntimeException("preservation title should not be null");
        }
        // A title that is not blank must also pass the Chinese readability check.
        if (!ChineseUtils.isReadableForChinese(preservationTitle)) {
            throw new RuntimeException("preservation title must chinese readable");
        }
        request.setPreservationTitle(preservationTitle);
        if (StringUtils.isBlank(sourceRegistryId)) {
            throw new RuntimeException("sourceRegistryId should not be null");
        }
        request.setSourceRegistryId(sourceRegistryId);
    }

    public abstract T build();
}
