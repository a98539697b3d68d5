/*
 * Carries the voucher and transaction details of a hash-based preservation request, plus the
 * service version, method and response type taken from Services. Values enter through the nested
 * Builder. Its with-methods check each argument as it arrives. build then checks every collected
 * value again, copies it onto the request, and passes the request to the parent builder for the
 * inherited fields. The request's own setters do no checking, so a request filled by hand skips
 * all of these rules.
 */
package org.zalsalia.themis.api.request.voucher;

import org.zalsalia.themis.api.common.Account;
import org.zalsalia.themis.api.common.AccountType;
import org.zalsalia.themis.api.common.Services;
import org.zalsalia.themis.api.common.TransactionEntityType;
import org.zalsalia.themis.api.common.VoucherType;
import org.zalsalia.themis.api.request.preservation.HashBasedPreservationCreateRequest;
import org.zalsalia.themis.api.response.preservation.PreservationCreateResponse;

import rop.thirdparty.org.apache.commons.lang3.StringUtils;

/**
 * 
 *         凭证存证
 */

public class VoucherHashPreservationCreateRequest extends
		HashBasedPreservationCreateRequest {
	private String voucherNumber;
	private String transactionNumber;
	private Double transactionAmount;
	private String currencyCode;
	private Integer voucherType;
	private Integer transactionEntityType;
	private String creditorAccountName;
	private String creditorAccountNumber;
	private Integer creditorAccountType;
	private String debtorAccountName;
	private String debtorAccountNumber;
	private Integer debtorAccountType;
	/**
	 * Primitive long, so it reads 0 until set; the builder treats 0 or less as missing.
	 */
	private long transactionTime;
	private String comments;

	public String getTransactionNumber() {
		return transactionNumber;
	}

	public void setTransactionNumber(String transactionNumber) {
		this.transactionNumber = transactionNumber;
	}

	public Double getTransactionAmount() {
		return transactionAmount;
	}

	public void setTransactionAmount(Double transactionAmount) {
		this.transactionAmount = transactionAmount;
	}

	public String getVoucherNumber() {
		return voucherNumber;
	}

	public void setVoucherNumber(String voucherNumber) {
		this.voucherNumber = voucherNumber;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public Integer getVoucherType() {
		return voucherType;
	}

	public void setVoucherType(Integer voucherType) {
		this.voucherType = voucherType;
	}

	public Integer getTransactionEntityType() {
		return transactionEntityType;
	}

	public void setTransactionEntityType(Integer transactionEntityType) {
		this.transactionEntityType = transactionEntityType;
	}

	public String getCreditorAccountName() {
		return creditorAccountName;
	}

	public void setCreditorAccountName(String creditorAccountName) {
		this.creditorAccountName = creditorAccountName;
	}

	public String getCreditorAccountNumber() {
		return creditorAccountNumber;
	}

	public void setCreditorAccountNumber(String creditorAccountNumber) {
		this.creditorAccountNumber = creditorAccountNumber;
	}

	public Integer getCreditorAccountType() {
		return creditorAccountType;
	}

	public void setCreditorAccountType(Integer creditorAccountType) {
		this.creditorAccountType = creditorAccountType;
	}

	public String getDebtorAccountName() {
		return debtorAccountName;
	}

	public void setDebtorAccountName(String debtorAccountName) {
		this.debtorAccountName = debtorAccountName;
	}

	public String getDebtorAccountNumber() {
		return debtorAccountNumber;
	}

	public void setDebtorAccountNumber(String debtorAccountNumber) {
		this.debtorAccountNumber = debtorAccountNumber;
	}

	public Integer getDebtorAccountType() {
		return debtorAccountType;
	}

	public void setDebtorAccountType(Integer debtorAccountType) {
		this.debtorAccountType = debtorAccountType;
	}

	public long getTransactionTime() {
		return transactionTime;
	}

	public void setTransactionTime(long transactionTime) {
		this.transactionTime = transactionTime;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	/**
	 * Mirrors the request's fields. Each with-method validates and stores its argument and returns
	 * this for chaining. Nothing reaches a request until build runs.
	 */
	public static class Builder extends HashBasedPreservationCreateRequest.Builder {
		private String voucherNumber;
		private String transactionNumber;
		private Double transactionAmount;
		private String currencyCode;
		private Integer voucherType;
		private Integer transactionEntityType;
		private String creditorAccountName;
		private String creditorAccountNumber;
		private Integer creditorAccountType;
		private String debtorAccountName;
		private String debtorAccountNumber;
		private Integer debtorAccountType;
		private long transactionTime;
		private String comments;

		public VoucherHashPreservationCreateRequest.Builder withVoucherNumber(String voucherNumber) {
			// isBlank rejects null, the empty string and whitespace-only strings such as "  ", so
			// any of these throws before the field changes.
			if (StringUtils.isBlank(voucherNumber))
				throw new RuntimeException("voucher number can't be null");
			this.voucherNumber = voucherNumber;
			return this;
		}

		public VoucherHashPreservationCreateRequest.Builder withTransactionNumber(String transactionNumber) {
			if (StringUtils.isBlank(transactionNumber))
				throw new RuntimeException("transaction number can't be null");
			this.transactionNumber = transactionNumber;
			return this;
		}

		public VoucherHashPreservationCreateRequest.Builder withTransactionAmount(double transactionAmount) {
			// Zero is accepted and only negatives such as -0.01 throw; the primitive argument is
			// then boxed into the Double field.
			if (transactionAmount<0) {
				throw new RuntimeException("transaction amount illegal");
			}
			this.transactionAmount = Double.valueOf(transactionAmount);
			return this;
		}

		public VoucherHashPreservationCreateRequest.Builder withVoucherType(VoucherType voucherType) {
			// The argument must be non-null because getCode is called on it; only the checked code
			// is stored, not the enum value.
			if (!VoucherType.contains(voucherType.getCode())) {
				throw new RuntimeException("voucher type illegal");
			}
			this.voucherType = voucherType.getCode();
			return this;
		}

		public VoucherHashPreservationCreateRequest.Builder withCurrencyCode(String currencyCode) {
			// A null or blank code passes and is stored as given. A non-blank code must be exactly
			// three characters, so "USD" passes and "US" or "EURO" throws.
			if (StringUtils.isNotBlank(currencyCode) && currencyCode.length() != 3) {
				throw new RuntimeException("currency code illegal, must 3 chars");
			}
			this.currencyCode = currencyCode;
			return this;
		}

		public VoucherHashPreservationCreateRequest.Builder withTransactionEntityType(TransactionEntityType transactionEntityType) {
			if (!TransactionEntityType.contains(transactionEntityType.getCode())) {
				throw new RuntimeException("transaction entity type illegal");
			}
			this.transactionEntityType = transactionEntityType.getCode();
			return this;
		}

		/**
		 * The account type is checked first, and only then are type, name and number stored
		 * together, so the three creditor fields come from one Account; name and number are not
		 * checked.
		 */
		public VoucherHashPreservationCreateRequest.Builder withCreditorAccountName(Account creditorAccount) {
			if (!AccountType.contains(creditorAccount.getAccountType())) {
				throw new RuntimeException("account type illegal");
			}
			this.creditorAccountType = creditorAccount.getAccountType();
			this.creditorAccountName = creditorAccount.getAccountName();
			this.creditorAccountNumber = creditorAccount.getAccountNumber();
			return this;
		}

		/**
		 * Same rules as the creditor method, applied to the three debtor fields.
		 */
		public VoucherHashPreservationCreateRequest.Builder withDebtorAccountName(Account debtorAccount) {
			if (!AccountType.contains(debtorAccount.getAccountType())) {
				throw new RuntimeException("account type illegal");
			}
			this.debtorAccountType = debtorAccount.getAccountType();
			this.debtorAccountName = debtorAccount.getAccountName();
			this.debtorAccountNumber = debtorAccount.getAccountNumber();
			return this;
		}

		public VoucherHashPreservationCreateRequest.Builder withTransactionTime(long transactionTime) {
			// Rejects 0 and negatives; because the field starts at 0, never calling this also
			// makes build fail.
			if (transactionTime <= 0) {
				throw new RuntimeException("transaction time is required");
			}
			this.transactionTime = transactionTime;
			return this;
		}

		/**
		 * Optional, and stored without any check, null included.
		 */
		public VoucherHashPreservationCreateRequest.Builder withComments(String comments) {
			this.comments = comments;
			return this;
		}

		/**
		 * Fills a caller-supplied request. Each value is checked again, so a field whose
		 * with-method was never called fails here. Each value is copied before the next check, so
		 * an exception part way through leaves the earlier fields already set on the request.
		 */
		public void build(VoucherHashPreservationCreateRequest request) {
			if (StringUtils.isBlank(this.voucherNumber)) {
				throw new RuntimeException("voucher number can't be null");
			}
			request.setVoucherNumber(voucherNumber);
			if (StringUtils.isBlank(this.transactionNumber)) {
				throw new RuntimeException("transaction number can't be null");
			}
			request.setTransactionNumber(transactionNumber);
			// This comparison unboxes the Double field, so withTransactionAmount must have been
			// called before build.
			if (this.transactionAmount < 0) {
				throw new RuntimeException("transaction amount illegal");
			}
			request.setTransactionAmount(transactionAmount);
			if (StringUtils.isNotBlank(this.currencyCode) && this.currencyCode.length() != 3) {
				throw new RuntimeException("currency code illegal, must 3 chars");
			}
			request.setCurrencyCode(currencyCode);
			if (!VoucherType.contains(this.voucherType)) {
				throw new RuntimeException("voucher type illegal");
			}
			request.setVoucherType(voucherType);
			if (!TransactionEntityType.contains(this.transactionEntityType)) {
				throw new RuntimeException("transaction entity type illegal");
			}
			request.setTransactionEntityType(transactionEntityType);

			// Name and number are copied before the type check below, so a failing creditor type
			// still leaves them on the request.
			request.setCreditorAccountName(creditorAccountName);
			request.setCreditorAccountNumber(creditorAccountNumber);
			if (!AccountType.contains(this.creditorAccountType)) {
				throw new RuntimeException("account type illegal");
			}
			request.setCreditorAccountType(creditorAccountType);

			request.setDebtorAccountName(debtorAccountName);
			request.setDebtorAccountNumber(debtorAccountNumber);
			if (!AccountType.contains(this.debtorAccountType)) {
				throw new RuntimeException("account type illegal");
			}
			request.setDebtorAccountType(debtorAccountType);

			if (this.transactionTime <= 0) {
				throw new RuntimeException("transaction time is required");
			}
			request.setTransactionTime(transactionTime);

			request.setComments(comments);

			// Parent fields are built last, only after every voucher field has passed.
			super.build(request);
		}

		@Override
		public VoucherHashPreservationCreateRequest build() {
			VoucherHashPreservationCreateRequest request = new VoucherHashPreservationCreateRequest();
			build(request);
			return request;
		}
	}

	@Override
	public String getVersion() {
		// Version and method both come from the same Services entry, tying this request to that
		// service.
		return Services.VOUCHER_HASH_PRESERVATION_CREATE.getVersion();
	}

	@Override
	public String getMethod() {
		return Services.VOUCHER_HASH_PRESERVATION_CREATE.getMethod();
	}

	@Override
	public Class<?> getResponseClass() {
		return PreservationCreateResponse.class;
	}
}
