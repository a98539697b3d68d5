/*
 * Shared base for the create-request builders. It collects the identity, type, title, source
 * registry and contact fields, and its build(request) validates them and copies them onto an
 * AbstractPreservationCreateRequest. Each subclass sets its own content field first, then calls
 * this build; its no-argument build() supplies the fresh request.
 */
package org.zalsalia.themis.api.request.preservation;

import org.zalsalia.themis.api.common.Identifer;
import org.zalsalia.themis.api.common.IdentiferType;
import org.zalsalia.themis.api.common.PersonalIdentifer;
import org.zalsalia.themis.api.common.PreservationType;
import org.zalsalia.themis.api.util.ChineseUtils;

import rop.thirdparty.org.apache.commons.lang3.StringUtils;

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
	   
	/**
	 * These with* methods return the base builder type, so subclass methods such as withText must
	 * come earlier in a chain.
	 */
	public PreservationCreateRequestBuilder withObjectId(String objectId) {
		this.objectId = objectId;
		return this;
	}
	
	
	/**
	 * Copies identifier value, type and real name. A null argument throws a NullPointerException.
	 * For a PersonalIdentifer the real name must be Chinese characters.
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
	
	/**
	 * Stores only the code; a null type throws NullPointerException here.
	 */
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
	 * Checks run in a fixed order and stop at the first failure. Fields set before that point stay
	 * on the passed request.
	 */
	protected void build(AbstractPreservationCreateRequest request) {
		//preservation type
		if (preservationType == null) {
			throw new RuntimeException("preservation type can't be null");
		}
		if (!PreservationType.contains(preservationType)) {
			throw new RuntimeException("unsupported preservation type:" + preservationType);
		}
		request.setPreservationType(preservationType);
		
		
		//userIdentiferType
		if (!IdentiferType.contains(userIdentiferType)) {
			throw new RuntimeException("unsupported user identifer type:" + userIdentiferType);
		}
		request.setUserIdentiferType(userIdentiferType);
		
		//userIdentifer
		if (StringUtils.isBlank(userIdentifer)) {
			throw new RuntimeException("userIdentifer can't be null");
		}
		request.setUserIdentifer(userIdentifer);
		
		//userRealName
		if (StringUtils.isBlank(userRealName)) {
			throw new RuntimeException("userRealName can't be null");
		}
		request.setUserRealName(userRealName);
		// Email, mobile phone and objectId are copied without any check and may be null.
		request.setUserEmail(userEmail);
		request.setMobilePhone(mobilePhone);
		//objectId
		request.setObjectId(objectId);
		
		//preservationTitle
		if (StringUtils.isBlank(preservationTitle)) {
			throw new RuntimeException("preservation title should not be null");
		}
		if (!ChineseUtils.isReadableForChinese(preservationTitle)) {
			throw new RuntimeException("preservation title must chinese readable");
		}
		request.setPreservationTitle(preservationTitle);
		//sourceRegistryId
		if (StringUtils.isBlank(sourceRegistryId)) {
			// Nothing earlier checks sourceRegistryId, so a builder that never called
			// withSourceRegistryId fails here, at the last check.
			throw new RuntimeException("sourceRegistryId should not be null");
		}
		request.setSourceRegistryId(sourceRegistryId);
	}

	/**
	 * Each subclass creates its own request type and passes it through its build(request)
	 * overload, which ends by calling the protected build above.
	 */
	public abstract T build();
	
}
