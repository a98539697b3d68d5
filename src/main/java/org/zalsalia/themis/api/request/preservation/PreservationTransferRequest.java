/*
 * Carries one preservation id, with the destination user's identity and contact details, to the
 * PRESERVATION_TRANSFER service; the reply is read as PreservationTransferResponse. Unlike the
 * other builders, this Builder writes each value straight into a request it owns from creation.
 * build() validates that request and returns it, and build(request) copies its fields onto another
 * instance.
 */
package org.zalsalia.themis.api.request.preservation;

import org.zalsalia.themis.api.common.Identifer;
import org.zalsalia.themis.api.common.IdentiferType;
import org.zalsalia.themis.api.common.Services;
import org.zalsalia.themis.api.response.preservation.PreservationTransferResponse;
import org.zalsalia.themis.api.util.ChineseUtils;

import rop.request.RichServiceRequest;
import rop.thirdparty.org.apache.commons.lang3.StringUtils;

public class PreservationTransferRequest implements RichServiceRequest {
	
	/**
	 * 存证ID
	 */
	private Long preservationId;
	
	    /**
	    * 存证者身份标识值
	    */
		private String userIdentifer;
	    /**
	    * 存证者真实姓名
	    */
		private String userRealName;
		
	    /**
	     * 存证者身份标识类型
	     */
		private Integer userIdentiferType;

		 /**
	     * 来源第三方申请ID
	     */
	    private String sourceRegistryId;
	    
	    /**
	     * 接收人手机号码
	     */
	    private String mobilePhone;
	    
	    /**
	     * 接收人邮箱
	     */
	    private String userEmail;
	    
		public Long getPreservationId() {
			return preservationId;
		}

		public void setPreservationId(Long preservationId) {
			this.preservationId = preservationId;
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
		
		public String getSourceRegistryId() {
			return sourceRegistryId;
		}

		public void setSourceRegistryId(String sourceRegistryId) {
			this.sourceRegistryId = sourceRegistryId;
		}

		public String getMobilePhone() {
			return mobilePhone;
		}

		public void setMobilePhone(String mobilePhone) {
			this.mobilePhone = mobilePhone;
		}

		public String getUserEmail() {
			return userEmail;
		}

		public void setUserEmail(String userEmail) {
			this.userEmail = userEmail;
		}

		public static class Builder {
			
			/**
			 * Created with the builder and never replaced, so every build() call returns this same
			 * object. with* calls made after build() change a request that was already handed out.
			 */
			private PreservationTransferRequest request = new PreservationTransferRequest();
			
			/**
			 * The setters here accept any value, including null; build() decides what is
			 * acceptable.
			 */
			public Builder withPreservationId(Long preservationId) {
				request.setPreservationId(preservationId);
				return this;
			}
			
			/**
			 * A null identifer throws NullPointerException; the copied values are validated only
			 * in build().
			 */
			public Builder withDestIdentifer(Identifer identifer) {
				request.setUserIdentifer(identifer.getIdentifer());
				request.setUserIdentiferType(identifer.getIdentiferType());
				request.setUserRealName(identifer.getRealName());
				return this;
			}
			
			
			public Builder withSourceRegistryId(String sourceRegistryId) {
				request.setSourceRegistryId(sourceRegistryId);
				return this;
			}
			
			public Builder withMobilePhone(String mobilePhone) {
				request.setMobilePhone(mobilePhone);
				return this;
			}
			
			public Builder withUserEmail(String userEmail) {
				request.setUserEmail(userEmail);
				return this;
			}
			
			/**
			 * The Chinese-name check runs before the blank checks, so a request with a bad name
			 * and a missing identifier reports the name first.
			 */
			public PreservationTransferRequest build() {
				if (!ChineseUtils.isChineseChar(request.getUserRealName()))
					throw new RuntimeException("user real name must chinese characters");
				if (StringUtils.isBlank(request.getUserIdentifer()) 
						|| request.getUserIdentiferType() == null
							|| !IdentiferType.contains(request.getUserIdentiferType())
								|| StringUtils.isBlank(request.getUserRealName())) {
					throw new RuntimeException("dest user info can't be null");
				}
				
				// Ids must be at least 1: a missing, zero or negative id is rejected.
				if (request.getPreservationId() == null || request.getPreservationId() < 1) {
					throw new RuntimeException("preservation id is illegal");
				}
				
				if (StringUtils.isBlank(request.getSourceRegistryId())) { //注意 如果二次开发没有应用id，不能调此方法，否则抛异常
					throw new RuntimeException("sourceRegistryId id is illegal");
				}
				
				// Returns the builder's own instance, not a copy. Email and mobile phone are never
				// checked and may be null.
				return request;
			}
			
			/**
			 * Copies all seven fields onto the given request without any validation and returns
			 * that same argument.
			 */
			public PreservationTransferRequest build(PreservationTransferRequest request ) {
				request.setUserIdentifer(this.request.getUserIdentifer());
				request.setUserIdentiferType(this.request.getUserIdentiferType());
				request.setUserRealName(this.request.getUserRealName());
				request.setPreservationId(this.request.getPreservationId());
				request.setSourceRegistryId(this.request.getSourceRegistryId());
				request.setMobilePhone(this.request.getMobilePhone());
				request.setUserEmail(this.request.getUserEmail());
				return request;
			}

		}

		@Override
		public String getVersion() {
			return Services.PRESERVATION_TRANSFER.getVersion();
		}

		@Override
		public String getMethod() {
			return Services.PRESERVATION_TRANSFER.getMethod();
		}

		/**
		 * Names the class that the service reply is read into.
		 */
		@Override
		public Class<?> getResponseClass() {
			return PreservationTransferResponse.class;
		}
}
