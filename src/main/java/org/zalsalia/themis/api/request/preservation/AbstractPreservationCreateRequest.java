/*
 * Keeps the fields shared by all preservation create requests as nullable bean properties whose
 * setters store values unchecked. Each concrete subclass supplies getVersion and getMethod. Any
 * validation happens before a request is handed out, so code that calls these setters directly
 * bypasses it.
 */
package org.zalsalia.themis.api.request.preservation;

import org.zalsalia.themis.api.response.preservation.PreservationCreateResponse;

import rop.request.RichServiceRequest;

/**
 * Common fields of every preservation create request, filled and checked by
 * PreservationCreateRequestBuilder. Subclasses name their own service; the reply is a
 * PreservationCreateResponse unless a subclass says otherwise.
 */
public abstract class AbstractPreservationCreateRequest implements RichServiceRequest {
	/**
	 * Integer rather than int, so an unset type stays null instead of silently becoming zero; the
	 * builder tests expect build to refuse while it is unset.
	 */
	private Integer preservationType;
	private Integer userIdentiferType;
	private String userIdentifer;
	private String userRealName;
	private String userEmail;
	private String mobilePhone;
	/**
	 * Groups preservations. The client test's group lookup returns only the preservations created
	 * with the same objectId, and a null objectId is allowed on create.
	 */
	private String objectId;
	private String preservationTitle;
	/**
	 * Required by the builders alongside type, identifier and title; every test fills it through
	 * the shared common helper.
	 */
	private String sourceRegistryId;

	public Integer getPreservationType() {
		return preservationType;
	}

	public void setPreservationType(Integer preservationType) {
		this.preservationType = preservationType;
	}

	public Integer getUserIdentiferType() {
		return userIdentiferType;
	}

	public void setUserIdentiferType(Integer userIdentiferType) {
		this.userIdentiferType = userIdentiferType;
	}

	public String getUserIdentifer() {
		return userIdentifer;
	}

	public void setUserIdentifer(String userIdentifer) {
		this.userIdentifer = userIdentifer;
	}

	public String getUserRealName() {
		return userRealName;
	}

	public void setUserRealName(String userRealName) {
		this.userRealName = userRealName;
	}

	public String getUserEmail() {
		return userEmail;
	}

	public void setUserEmail(String userEmail) {
		this.userEmail = userEmail;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getObjectId() {
		return objectId;
	}

	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	public String getPreservationTitle() {
		return preservationTitle;
	}

	public void setPreservationTitle(String preservationTitle) {
		this.preservationTitle = preservationTitle;
	}

	public String getSourceRegistryId() {
		return sourceRegistryId;
	}

	public void setSourceRegistryId(String sourceRegistryId) {
		this.sourceRegistryId = sourceRegistryId;
	}

	/**
	 * Default reply type for every create call. A subclass whose service answers with a richer
	 * reply must override this, or the extra fields are lost.
	 */
	@Override
	public Class<?> getResponseClass() {
		return PreservationCreateResponse.class;
	}
}
