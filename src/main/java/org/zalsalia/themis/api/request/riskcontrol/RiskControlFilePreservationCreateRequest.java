/*
 * Describes a risk-control request that preserves a file as evidence. On top of the file fields
 * inherited from FileBasedPreservationCreateRequest, it carries a project code and name, a
 * borrower, the borrower's identifier type and number, and optional comments. Callers fill it
 * through the nested Builder. Each with-method checks its one value when called, build() creates
 * an empty request, and build(request) copies the builder's values into it before the parent
 * builder fills the inherited fields. The service method and version come from the
 * RISK_CONTROL_FILE_PRESERVATION_CREATE entry in Services, and the reply is read as a
 * PreservationCreateResponse.
 */
package org.zalsalia.themis.api.request.riskcontrol;

import org.zalsalia.themis.api.common.IdentiferType;
import org.zalsalia.themis.api.common.Services;
import org.zalsalia.themis.api.request.preservation.FileBasedPreservationCreateRequest;
import org.zalsalia.themis.api.response.preservation.PreservationCreateResponse;

import rop.thirdparty.org.apache.commons.lang3.StringUtils;

/**
 * 风控文件存证
 * 
 */
public class RiskControlFilePreservationCreateRequest extends FileBasedPreservationCreateRequest{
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
	private int borrowerIdentifierType;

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
	public int getBorrowerIdentifierType() {
		return borrowerIdentifierType;
	}

	/**
	 * The int is the code the Builder takes from an IdentiferType, not the enum itself; a request
	 * that never had it set holds 0.
	 */
	public void setBorrowerIdentifierType(int borrowerIdentifierType) {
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

	@Override
	public String getVersion(){
		// Version and method both read the same Services entry, so they always stay paired for
		// this request type.
		return Services.RISK_CONTROL_FILE_PRESERVATION_CREATE.getVersion();
	}

	/**
	 * Values wait here until build copies them to a request; checks run only inside the
	 * with-methods, so a value that was never passed in is never checked.
	 */
	public static class Builder extends FileBasedPreservationCreateRequest.Builder {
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
		private int borrowerIdentifierType;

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
		public Builder withProjectCode(String projectCode) {
			// StringUtils.isBlank treats null, empty and whitespace-only strings alike, so "  " is
			// refused just as null is; the same test guards the project name, borrower and
			// borrower identifier below.
			if(StringUtils.isBlank(projectCode)) {
				throw new RuntimeException("project code can't be null");
			}
			this.projectCode = projectCode;
			return this;
		}

		/**
		 * 项目名称
		 */
		public Builder withProjectName(String projectName) {
			if(StringUtils.isBlank(projectName)) {
				throw new RuntimeException("project name can't be null");
			}
			this.projectName = projectName;
			return this;
		}

		/**
		 * 借款人
		 */
		public Builder withBorrower(String borrower) {
			if(StringUtils.isBlank(borrower)) {
				throw new RuntimeException("borrower can't be null");
			}
			this.borrower = borrower;
			return this;
		}

		/**
		 * 证件类型
		 */
		public Builder withBorrowerIdentifierType(IdentiferType borrowerIdentifierType) {
			// getCode() is called on the argument before any check, so a null type fails with
			// NullPointerException rather than this message; only the int code is kept.
			if(!IdentiferType.contains(borrowerIdentifierType.getCode())) {
				throw new RuntimeException("borrower identifier type illegal");
			}
			this.borrowerIdentifierType = borrowerIdentifierType.getCode();
			return this;
		}

		/**
		 * 证件号码
		 */
		public Builder withBorrowerIdentifier(String borrowerIdentifier) {
			if(StringUtils.isBlank(borrowerIdentifier)) {
				throw new RuntimeException("borrower identifier can't be null");
			}
			this.borrowerIdentifier = borrowerIdentifier;
			return this;
		}

		/**
		 * 备注
		 */
		public Builder withComments(String comments) {
			// Comments are optional and stored as given, null included.
			this.comments = comments;
			return this;
		}

		/**
		 * No checks run here: a field whose with-method was never called is copied as null, or as
		 * 0 for the identifier type. The parent builder then fills the inherited file fields on
		 * the same request.
		 */
		public void build(RiskControlFilePreservationCreateRequest request) {
			request.setProjectCode(projectCode);
			request.setProjectName(projectName);
			request.setBorrower(borrower);
			request.setBorrowerIdentifierType(borrowerIdentifierType);
			request.setBorrowerIdentifier(borrowerIdentifier);
			request.setComments(comments);
			super.build(request);
		}

		@Override
		public RiskControlFilePreservationCreateRequest build() {
			// A new request is made on every call, so one builder can produce several requests
			// with the same values.
			RiskControlFilePreservationCreateRequest request = new RiskControlFilePreservationCreateRequest();
			this.build(request);
			return request;
		}
	}

	@Override
	public String getMethod() {
		return Services.RISK_CONTROL_FILE_PRESERVATION_CREATE.getMethod();
	}

	@Override
	public Class<?> getResponseClass() {
		// All three request classes in this set return PreservationCreateResponse, so callers
		// parse their replies the same way.
		return PreservationCreateResponse.class;
	}

	@Override
	public String toString() {
		// Only this class's own fields are printed, not the inherited file fields; the borrower
		// identifier number appears in full.
		return "RiskControlFilePreservationCreateRequest{" +
				"projectCode='" + projectCode + '\'' +
				", projectName='" + projectName + '\'' +
				", borrower='" + borrower + '\'' +
				", borrowerIdentifierType=" + borrowerIdentifierType +
				", borrowerIdentifier='" + borrowerIdentifier + '\'' +
				", comments='" + comments + '\'' +
				'}';
	}
}
