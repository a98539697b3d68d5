/*
 * Carries several preservation ids, joined by pipes, together with the destination user's identity
 * and contact details to the MULTI_PRESERVATION_TRANSFER service, whose reply is read as
 * MultiPreservationTransferResponse. The Builder keeps its own copy of each field. build()
 * validates the destination user, the ids and the source registry id, then creates a request and
 * copies every field across through build(request).
 */
package org.zalsalia.themis.api.request.preservation;

import org.zalsalia.themis.api.common.Identifer;
import org.zalsalia.themis.api.common.IdentiferType;
import org.zalsalia.themis.api.common.Services;
import org.zalsalia.themis.api.response.preservation.MultiPreservationTransferResponse;

import rop.request.RichServiceRequest;
import rop.thirdparty.org.apache.commons.lang3.StringUtils;

public class MultiTransferPreservationCreateRequest implements RichServiceRequest {
	private String preservationIds;
	private String userIdentifer;
	private String userRealName;
	private Integer userIdentiferType;
	private String sourceRegistryId;
	private String userEmail;
	private String mobilePhone;
	
	
	public String getSourceRegistryId() {
		return sourceRegistryId;
	}

	public void setSourceRegistryId(String sourceRegistryId) {
		this.sourceRegistryId = sourceRegistryId;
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

	public String getPreservationIds() {
		return preservationIds;
	}

	public void setPreservationIds(String preservationIds) {
		this.preservationIds = preservationIds;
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

	public Integer getUserIdentiferType() {
		return userIdentiferType;
	}

	public void setUserIdentiferType(Integer userIdentiferType) {
		this.userIdentiferType = userIdentiferType;
	}
	
	public static class Builder {
		private String preservationIds;
		private String userIdentifer;
		private String userRealName;
		private Integer userIdentiferType;
		private String sourceRegistryId;
		private String userEmail;
		private String mobilePhone;
		
		
		/**
		 * Joins the ids in argument order without removing duplicates: (1, 2, 2) gives "1|2|2". A
		 * null or empty array throws, and a later call replaces the earlier list.
		 */
		public Builder withPreservationIds(long... preservationIdList) {
			if (preservationIdList == null || preservationIdList.length == 0) {
				throw new RuntimeException("preservationIds can't be null");
			}
			preservationIds = "";
			for (int i = 0; i < preservationIdList.length; i++) {
				preservationIds += preservationIdList[i];
				if (i != preservationIdList.length - 1) {
					preservationIds += "|";
				}
			}
			return this;
		}

		
		/**
		 * Copies the value, type and real name without checking them; a null identifer throws
		 * NullPointerException. These values are validated only in build().
		 */
		public Builder withDestIdentifer(Identifer identifer) {
			this.userIdentifer = identifer.getIdentifer();
			this.userIdentiferType = identifer.getIdentiferType();
			this.userRealName = identifer.getRealName();
			return this;
		}
		
		public Builder withSourceRegistryId(String sourceRegistryId) {
			// Blank values are rejected at once; build() checks again in case this method was
			// never called.
			if (sourceRegistryId == null || "".equals(sourceRegistryId.trim())) {
				throw new RuntimeException("sourceRegistryId can't be null");
			}
			this.sourceRegistryId = sourceRegistryId;
			return this;
		}
		
		
		/**
		 * Email and mobile phone are passed through unchecked and may stay null.
		 */
		public Builder withUserEmail(String userEmail) {
			this.userEmail = userEmail;
			return this;
		}
		
		public Builder withMobilePhone(String mobilePhone) {
			this.mobilePhone = mobilePhone;
			return this;
		}
		
		/**
		 * Copies all seven fields with no validation, so calling this directly on an existing
		 * request skips the checks in build().
		 */
		public void build(MultiTransferPreservationCreateRequest request) {
			request.setSourceRegistryId(sourceRegistryId);
			request.setUserEmail(userEmail);
			request.setMobilePhone(mobilePhone);
			request.setUserIdentifer(userIdentifer);
			request.setUserIdentiferType(userIdentiferType);
			request.setUserRealName(userRealName);
			request.setPreservationIds(preservationIds);
		}
		
		public MultiTransferPreservationCreateRequest build() {
			// The destination type must be non-null and known to IdentiferType, and the identifier
			// and real name must be non-blank. Unlike the single transfer request, the name is not
			// checked for Chinese characters.
			if (StringUtils.isBlank(userIdentifer) 
					|| userIdentiferType == null
						|| !IdentiferType.contains(userIdentiferType)
							|| StringUtils.isBlank(userRealName)) {
				throw new RuntimeException("dest user info can't be null");
			}
			
			// This stays blank only when withPreservationIds was never called, because that method
			// always writes at least one id.
			if (StringUtils.isBlank(preservationIds)) {
				throw new RuntimeException("preservationIds is illegal");
			}
			
			if (StringUtils.isBlank(sourceRegistryId)) { //注意 如果二次开发没有应用id，不能调此方法，否则抛异常
				throw new RuntimeException("sourceRegistryId id is illegal");
			}
			MultiTransferPreservationCreateRequest request = new MultiTransferPreservationCreateRequest();
			build(request);
			return request;
		}
	}

	

	@Override
	public String getVersion() {
		return Services.MULTI_PRESERVATION_TRANSFER.getVersion();
	}

	@Override
	public String getMethod() {
		return Services.MULTI_PRESERVATION_TRANSFER.getMethod();
	}

	@Override
	public Class<?> getResponseClass() {
		return MultiPreservationTransferResponse.class;
	}
		
}
