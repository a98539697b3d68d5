/*
 * Builds the hash-based counterpart of the risk-control preservation request: the same project,
 * borrower and comment fields, layered on HashBasedPreservationCreateRequest instead of the
 * file-based parent. The nested Builder gathers the values and checks the project code, project
 * name and borrower as they are passed in. It takes the identifier number, identifier type and
 * borrower name together from one Identifer. build() makes a new request, and build(request)
 * copies the values across before the parent builder fills the inherited hash fields. Method and
 * version come from the RISK_CONTROL_HASH_PRESERVATION_CREATE entry in Services.
 */
package org.zalsalia.themis.api.request.riskcontrol;

import org.zalsalia.themis.api.common.Identifer;
import org.zalsalia.themis.api.common.Services;
import org.zalsalia.themis.api.request.preservation.HashBasedPreservationCreateRequest;
import org.zalsalia.themis.api.response.preservation.PreservationCreateResponse;

import rop.thirdparty.org.apache.commons.lang3.StringUtils;

/**
 * Unlike the file variant, the identifier type is an Integer here, so an unset value stays null
 * rather than becoming 0.
 */
public class RiskControlHashPreservationCreateRequest extends HashBasedPreservationCreateRequest{
	/**
	 * 项目编码
	 */
	private String projectCode;

	/**
	 * 项目名称
	 */
	private String projectName;

	/**
	 * 借款人
	 */
	private String borrower;

	/**
	 * 证件类型
	 */
	private Integer borrowerIdentifierType;

	/**
	 * 证件号码
	 */
	private String borrowerIdentifier;
	/**
	 * 备注
	 */
	private String comments;
    
	/**
	 * 项目编码
	 */
    public String getProjectCode() {
		return projectCode;
	}

	public void setProjectCode(String projectCode) {
		this.projectCode = projectCode;
	}
	/**
	 * 项目名称
	 */
	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}
	/**
	 * 借款人
	 */
	public String getBorrower() {
		return borrower;
	}

	public void setBorrower(String borrower) {
		this.borrower = borrower;
	}
	/**
	 * 证件类型
	 */
	public Integer getBorrowerIdentifierType() {
		return borrowerIdentifierType;
	}

	public void setBorrowerIdentifierType(Integer borrowerIdentifierType) {
		this.borrowerIdentifierType = borrowerIdentifierType;
	}
	/**
	 * 证件号码
	 */
	public String getBorrowerIdentifier() {
		return borrowerIdentifier;
	}

	public void setBorrowerIdentifier(String borrowerIdentifier) {
		this.borrowerIdentifier = borrowerIdentifier;
	}
	/**
	 * 备注
	 */
	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}


	/**
	 * Values wait here until build copies them; nothing is checked at build time.
	 */
	public static class Builder extends HashBasedPreservationCreateRequest.Builder {
		/**
		 * 项目编码
		 */
		private String projectCode;

		/**
		 * 项目名称
		 */
		private String projectName;

		/**
		 * 借款人
		 */
		private String borrower;

		/**
		 * 证件类型
		 */
		private Integer borrowerIdentifierType;

		/**
		 * 证件号码
		 */
		private String borrowerIdentifier;

		/**
		 * 备注，选填
		 */
		private String comments;

		/**
		 * 项目编码
		 */
		public RiskControlHashPreservationCreateRequest.Builder withProjectCode(String projectCode) {
			// isBlank refuses null, empty and whitespace-only input; the project name and borrower
			// use the same rule.
			if(StringUtils.isBlank(projectCode)) {
				throw new RuntimeException("project code can't be null");
			}
			this.projectCode = projectCode;
			return this;
		}

		/**
		 * 项目名称
		 */
		public RiskControlHashPreservationCreateRequest.Builder withProjectName(String projectName) {
			if(StringUtils.isBlank(projectName)) {
				throw new RuntimeException("project name can't be null");
			}
			this.projectName = projectName;
			return this;
		}

		/**
		 * 借款人
		 */
		public RiskControlHashPreservationCreateRequest.Builder withBorrower(String borrower) {
			if(StringUtils.isBlank(borrower)) {
				throw new RuntimeException("borrower can't be null");
			}
			this.borrower = borrower;
			return this;
		}

		/**
		 * 证件号码，证件类型
		 */
		public RiskControlHashPreservationCreateRequest.Builder withBorrowerIdentifier(Identifer borrowerIdentifer) {
			// One call sets all three borrower fields from the Identifer. It replaces any name
			// given earlier to withBorrower, and a later withBorrower replaces this real name in
			// turn, so the last call wins. These values get no blank or type check, and a null
			// argument throws NullPointerException here.
			this.borrowerIdentifier = borrowerIdentifer.getIdentifer();
			this.borrowerIdentifierType = borrowerIdentifer.getIdentiferType();
			this.borrower = borrowerIdentifer.getRealName();
			return this;
		}

		/**
		 * 备注
		 */
		public RiskControlHashPreservationCreateRequest.Builder withComments(String comments) {
			this.comments = comments;
			return this;
		}

		/**
		 * Fields are copied without further checks, and unset ones go across as null. The parent
		 * builder then fills the inherited hash fields on the same request.
		 */
		public void build(RiskControlHashPreservationCreateRequest request) {
			request.setProjectCode(projectCode);
			request.setProjectName(projectName);
			request.setBorrower(borrower);
			request.setBorrowerIdentifierType(borrowerIdentifierType);
			request.setBorrowerIdentifier(borrowerIdentifier);
			request.setComments(comments);
			super.build(request);
		}

		@Override
		public RiskControlHashPreservationCreateRequest build() {
			// A new request is made on every call, so a builder can be reused to build several
			// requests.
			RiskControlHashPreservationCreateRequest request = new RiskControlHashPreservationCreateRequest();
			this.build(request);
			return request;
		}
	}

	@Override
	public String getVersion() {
		// Version and method both read the RISK_CONTROL_HASH_PRESERVATION_CREATE entry, which is a
		// different Services entry from the one the file-based variant names.
		return Services.RISK_CONTROL_HASH_PRESERVATION_CREATE.getVersion();
	}

	@Override
	public String getMethod() {
		return Services.RISK_CONTROL_HASH_PRESERVATION_CREATE.getMethod();
	}

	@Override
	public Class<?> getResponseClass() {
		return PreservationCreateResponse.class;
	}

}
