/*
 * Carries a voucher file preservation request on top of the inherited file fields. It holds
 * voucher and transaction numbers, an amount, an optional currency, voucher and transaction-entity
 * type codes, creditor and debtor accounts, a transaction time and comments. The nested Builder
 * checks each value as it is passed in, and build(request) checks most of them again. That second
 * pass catches a blank voucher or transaction number, or a transaction time still at 0, even when
 * its with-method was never called. build() creates a new request, build(request) copies and
 * checks field by field, and the parent builder's build fills the file fields last. Method and
 * version come from the VOUCHER_FILE_PRESERVATION_CREATE entry in Services.
 */
package org.zalsalia.themis.api.request.voucher;

import org.zalsalia.themis.api.common.Account;
import org.zalsalia.themis.api.common.AccountType;
import org.zalsalia.themis.api.common.Services;
import org.zalsalia.themis.api.common.TransactionEntityType;
import org.zalsalia.themis.api.common.VoucherType;
import org.zalsalia.themis.api.request.preservation.FileBasedPreservationCreateRequest;
import org.zalsalia.themis.api.response.preservation.PreservationCreateResponse;

import rop.thirdparty.org.apache.commons.lang3.StringUtils;

/**
 * 证据文件存证
 * 
 */
public class VoucherFilePreservationCreateRequest extends FileBasedPreservationCreateRequest{
	/**
	 * 凭证编号
	 */
	private String voucherNumber;

	/**
	 * 交易编号
	 */
	private String transactionNumber;

	/**
	 * 交易金额
	 */
	private Double transactionAmount;

	/**
	 * 币种, NULL 或空字符串表示未设置
	 */
	private String currencyCode;

	/**
	 * 凭证类型
	 * @see VoucherType
	 */
	private Integer  voucherType;

	/**
	 * 交易主体类型
	 * @see TransactionEntityType
	 */
    private Integer transactionEntityType;

    /**
     * 债权方账号名称
     */
    private String creditorAccountName;

    /**
     * 债权方账号号码
     */
    private String creditorAccountNumber;

    /**
     * 债权方账户类型
     * @see AccountType
     */
    private Integer creditorAccountType;

    /**
     * 债务方账号名称
     */
    private String debtorAccountName;

    /**
     * 债务方账号号码
     */
    private String debtorAccountNumber;

    /**
     * 债务方账户类型
     * @see AccountType
     */
    private Integer debtorAccountType;

    /**
     * 交易时间
     */
    private long transactionTime;

    /**
     * 备注
     */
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

	/**
	 * The amount is held as a boxed Double. On the Builder path a missing amount cannot pass,
	 * because build unboxes it to compare with zero.
	 */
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

	/**
	 * Null or blank means no currency is set; any other value gets through the Builder only at
	 * exactly three characters.
	 */
	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public Integer getVoucherType() {
		return voucherType;
	}

	/**
	 * Holds the int code of a VoucherType rather than the enum, as stored by withVoucherType.
	 */
	public void setVoucherType(Integer voucherType) {
		this.voucherType = voucherType;
	}

	public Integer getTransactionEntityType() {
		return transactionEntityType;
	}

	/**
	 * Holds the int code of a TransactionEntityType, as stored by withTransactionEntityType.
	 */
	public void setTransactionEntityType(Integer transactionEntityType) {
		this.transactionEntityType = transactionEntityType;
	}
	public String getCreditorAccountName() {
		return creditorAccountName;
	}

	public void setCreditorAccountName(String creditorAccountName) {
		this.creditorAccountName = creditorAccountName;
	}

	/**
	 * 债权方账号号码
	 */
	public String getCreditorAccountNumber() {
		return creditorAccountNumber;
	}

	public void setCreditorAccountNumber(String creditorAccountNumber) {
		this.creditorAccountNumber = creditorAccountNumber;
	}

	public Integer getCreditorAccountType() {
		return creditorAccountType;
	}

	/**
	 * Holds the account type int taken from Account.getAccountType(); the debtor side below works
	 * the same way.
	 */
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

	/**
	 * The Builder only accepts values above 0, so 0 here means the field was never set on the
	 * Builder path.
	 */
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
	 * Each with-method validates its value at once, and build(request) repeats most of those
	 * checks on the stored values.
	 */
	public static class Builder extends FileBasedPreservationCreateRequest.Builder {
		/**
		 * 凭证编号
		 */
		private String voucherNumber;

		/**
		 * 交易编号
		 */
		private String transactionNumber;

		/**
		 * 交易金额
		 */
		private Double transactionAmount;

		/**
		 * 币种, NULL 或空字符串表示未设置
		 */
		private String currencyCode;

		/**
		 * 凭证类型
		 * @see VoucherType
		 */
		private Integer  voucherType;

		/**
		 * 交易主体类型
		 * @see TransactionEntityType
		 */
		private Integer transactionEntityType;

		/**
		 * 债权方账号名称
		 */
		private String creditorAccountName;

		/**
		 * 债权方账号号码
		 */
		private String creditorAccountNumber;

		/**
		 * 债权方账户类型
		 * @see org.zalsalia.themis.api.common.AccountType
		 */
		private Integer creditorAccountType;

		/**
		 * 债务方账号名称
		 */
		private String debtorAccountName;

		/**
		 * 债务方账号号码
		 */
		private String debtorAccountNumber;

		/**
		 * 债务方账户类型
		 * @see org.zalsalia.themis.api.common.AccountType
		 */
		private Integer debtorAccountType;

		/**
		 * 交易时间
		 */
		private long transactionTime;

		/**
		 * 备注
		 */
		private String comments;

		/**
		 * 凭证编号
		 */
		public Builder withVoucherNumber(String voucherNumber) {
			// isBlank refuses null, empty and whitespace-only strings; the transaction number uses
			// the same rule.
			if(StringUtils.isBlank(voucherNumber)) {
				throw new RuntimeException("voucher number can't be null");
			}
			this.voucherNumber = voucherNumber;
			return this;
		}

		/**
		 * 交易编号
		 */
		public Builder withTransactionNumber(String transactionNumber) {
			if(StringUtils.isBlank(transactionNumber)) {
				throw new RuntimeException("transaction number can't be null");
			}
			this.transactionNumber = transactionNumber;
			return this;
		}

		/**
		 * 交易金额
		 */
		public Builder withTransactionAmount(double transactionAmount) {
			// Only negative amounts are refused: 0.0 passes and -0.01 throws. The primitive double
			// is boxed into the Double field.
			if(transactionAmount < 0) {
				throw new RuntimeException("transaction amount illegal");
			}
			this.transactionAmount = transactionAmount;
			return this;
		}

		/**
		 * 凭证类型
		 */
		public Builder withVoucherType(VoucherType voucherType) {
			// getCode() is called on the argument before the check, so a null type throws
			// NullPointerException; only the int code is stored.
			if(!VoucherType.contains(voucherType.getCode())) {
				throw new RuntimeException("voucher type illegal");
			}
			this.voucherType = voucherType.getCode();
			return this;
		}

		/**
		 * 币种
		 */
		public Builder withCurrencyCode(String currencyCode) {
			// Only the length is tested, and only when the value is not blank. Null, "" and "   "
			// pass and are stored as given, "USD" passes, and "US" or "EURO" throw.
			if(StringUtils.isNotBlank(currencyCode) && currencyCode.length() != 3) {
				throw new RuntimeException("currency code illegal, must 3 chars");
			}
			this.currencyCode = currencyCode;
			return this;
		}

		/**
		 * 交易主体类型
		 */
		public Builder withTransactionEntityType(TransactionEntityType transactionEntityType) {
			if(!TransactionEntityType.contains(transactionEntityType.getCode())) {
				throw new RuntimeException("transaction entity type illegal");
			}
			this.transactionEntityType = transactionEntityType.getCode();
			return this;
		}

		/**
		 * 债权方账户
		 */
		public Builder withCreditorAccountName(Account creditorAccount) {
			// One Account supplies the type, name and number together, and all three fields are
			// set. Only the type is validated; the name and number are stored as given.
			if(!AccountType.contains(creditorAccount.getAccountType())) {
				throw new RuntimeException("account type illegal");
			}
			this.creditorAccountType = creditorAccount.getAccountType();
			this.creditorAccountName = creditorAccount.getAccountName();
			this.creditorAccountNumber = creditorAccount.getAccountNumber();
			return this;
		}

		/**
		 * 债务方账户
		 */
		public Builder withDebtorAccountName(Account debtorAccount) {
			// Same as the creditor side: the type is checked, and the name and number are copied
			// unchecked.
			if(!AccountType.contains(debtorAccount.getAccountType())) {
				throw new RuntimeException("account type illegal");
			}
			this.debtorAccountType = debtorAccount.getAccountType();
			this.debtorAccountName = debtorAccount.getAccountName();
			this.debtorAccountNumber = debtorAccount.getAccountNumber();
			return this;
		}

		/**
		 * 交易时间
		 */
		public Builder withTransactionTime(long transactionTime) {
			// 0 and negative times are refused. Because the field starts at 0, build also rejects
			// a builder that never received a time.
			if(transactionTime <=0) {
				throw new RuntimeException("transaction time is required");
			}
			this.transactionTime = transactionTime;
			return this;
		}

		/**
		 * 备注
		 */
		public Builder withComments(String comments) {
			this.comments = comments;
			return this;
		}

		/**
		 * Checks and copies alternate field by field. A failing check therefore leaves every field
		 * copied before it on the passed-in request, so a request supplied by the caller can be
		 * left partly filled.
		 */
		public void build(VoucherFilePreservationCreateRequest request) {
			/**
			 * 凭证编号
			 */
			if(StringUtils.isBlank(voucherNumber)) {
				throw new RuntimeException("voucher number can't be null");
			}
			request.setVoucherNumber(this.voucherNumber);

			/**
			 * 交易编号
			 */
			if(StringUtils.isBlank(transactionNumber)) {
				throw new RuntimeException("transaction number can't be null");
			}
			request.setTransactionNumber(this.transactionNumber);

			/**
			 * 交易金额
			 */
			if(transactionAmount < 0) {
				// The comparison above unboxes transactionAmount, so withTransactionAmount must be
				// called before build. Otherwise the null field throws NullPointerException before
				// this message can be reached.
				throw new RuntimeException("transaction amount illegal");
			}
			request.setTransactionAmount(this.transactionAmount);

			/**
			 * 币种
			 */
			if(StringUtils.isNotBlank(currencyCode) && currencyCode.length() != 3) {
				throw new RuntimeException("currency code illegal, must 3 chars");
			}
			request.setCurrencyCode(this.currencyCode);

			/**
			 * 凭证类型
			 */
			if(!VoucherType.contains(voucherType)) {
				throw new RuntimeException("voucher type illegal");
			}
			request.setVoucherType(this.voucherType);

			/**
			 * 交易主体类型
			 */
			if(!TransactionEntityType.contains(transactionEntityType)) {
				throw new RuntimeException("transaction entity type illegal");
			}
			request.setTransactionEntityType(this.transactionEntityType);

			/**
			 * 债权方账户
			 */
			request.setCreditorAccountName(creditorAccountName);
			request.setCreditorAccountNumber(creditorAccountNumber);
			// Name and number are copied before this type check and are never checked themselves,
			// so they may still be null here.
			if(!AccountType.contains(creditorAccountType)) {
				throw new RuntimeException("account type illegal");
			}
			request.setCreditorAccountType(this.creditorAccountType);

			/**
			 * 债务方账户
			 */
			request.setDebtorAccountName(debtorAccountName);
			request.setDebtorAccountNumber(debtorAccountNumber);
			if(!AccountType.contains(debtorAccountType)) {
				throw new RuntimeException("account type illegal");
			}
			request.setDebtorAccountType(this.debtorAccountType);

			/**
			 * 交易时间
			 */
			if(transactionTime <=0) {
				// A builder whose withTransactionTime was never called still holds 0 and stops
				// here.
				throw new RuntimeException("transaction time is required");
			}
			request.setTransactionTime(this.transactionTime);
			request.setComments(this.comments);
			// The parent builder runs only after every check above has passed, so the inherited
			// file fields are set last.
			super.build(request);
		}

		@Override
		public VoucherFilePreservationCreateRequest build() {
			// A fresh request is created on each call and goes through the same checks in
			// build(request).
			VoucherFilePreservationCreateRequest request = new VoucherFilePreservationCreateRequest();
			this.build(request);
			return request;
		}
	}

	@Override
	public String getVersion(){
		// Version and method both come from the VOUCHER_FILE_PRESERVATION_CREATE entry, so they
		// stay consistent with each other.
		return Services.VOUCHER_FILE_PRESERVATION_CREATE.getVersion();
	}
	@Override
	public String getMethod() {
		return Services.VOUCHER_FILE_PRESERVATION_CREATE.getMethod();
	}

	@Override
	public Class<?> getResponseClass() {
		return PreservationCreateResponse.class;
	}
}
