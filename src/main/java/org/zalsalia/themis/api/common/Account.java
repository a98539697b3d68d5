/*
 * Describes a payment or bank account by an int type code, a name and a number. Nested final
 * subclasses each fill the type code from an AccountType constant, so callers pass only the name
 * and number. The type stays a plain int with a public setter, so any code can be stored, even one
 * absent from AccountType and even on a subclass instance.
 */
package org.zalsalia.themis.api.common;

/**
 * 账户信息。
 */
public class Account {
	
	/**
	 * 银行账户
	 */
	public final static class BankAccount extends Account{
		public BankAccount(String accountName,String accountNumber){
			// BANK's code is 0.
			super(AccountType.BANK.getCode(),accountName,accountNumber);
		}
	}
	
	/**
	 * 支付宝账户
	 */
	public final static class AliPayAccount extends Account{
		public AliPayAccount(String accountName,String accountNumber){
			// ALIPAY's code is 3.
			super(AccountType.ALIPAY.getCode(),accountName,accountNumber);
		}
	}
	
	/**
	 * 易宝支付账户
	 */
	public final static class YeePayAccount extends Account{
		public YeePayAccount(String accountName,String accountNumber){
			// YEEPAY's code is 2.
			super(AccountType.YEEPAY.getCode(),accountName,accountNumber);
		}
	}
	
	/**
	 * 易极付支付账户
	 */
	public final static class YJFAccount extends Account{
		public YJFAccount(String accountName,String accountNumber){
			// YJF's code is 1.
			super(AccountType.YJF.getCode(),accountName,accountNumber);
		}
	}
	
	/**
	 * 宝付支付账户
	 */
	public final static class BaoFooAccount extends Account{
		public BaoFooAccount(String accountName,String accountNumber){
			// BAOFOO's code is 4.
			super(AccountType.BAOFOO.getCode(),accountName,accountNumber);
		}
	}
	
	/**
	 * 融宝支付账户
	 */
	public final static class ReePalAccount extends Account{
		public ReePalAccount(String accountName,String accountNumber){
			// REEPAL's code is 5.
			super(AccountType.REEPAL.getCode(),accountName,accountNumber);
		}
	}
	
	/**
	 * 其他账户
	 */
	public final static class OtherAccount extends Account{
		public OtherAccount(String accountName,String accountNumber){
			// OTHER's code is 9999.
			super(AccountType.OTHER.getCode(),accountName,accountNumber);
		}
	}
	/**
	 * 构造函数
	 * @param accountType 账户类型，参见AccountType
	 * @param accountName 账户名称
	 * @param accountNumber 账户编号
	 */
	public Account(int accountType,String accountName,String accountNumber){
		// Nothing is checked here: null names or numbers and unknown type codes are stored as
		// given.
		this.accountType = accountType;
		this.accountName = accountName;
		this.accountNumber = accountNumber;
	}
	/**
	 * 账户名称
	 * @return 账户名称
	 */
	public String getAccountName() {
		return accountName;
	}
	/**
	 * 设置账户名称
	 * @param accountName 新的账户名称
	 */
	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}
	/**
	 * 账户编号
	 * @return 账户编号
	 */
	public String getAccountNumber() {
		return accountNumber;
	}
	/**
	 * 设置账户编号
	 * @param accountNumber 新的账户编号
	 */
	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}
	/**
	 * 账户类型
	 * @return  账户类型，参见 AccountType
	 */
	public int getAccountType() {
		return accountType;
	}
	/**
	 * 设置账户类型，参见 AccountType
	 * @param accountType 待设置的账户类型
	 */
	public void setAccountType(int accountType) {
		this.accountType = accountType;
	}
	
	private String accountName;
	
	private String accountNumber;
	
	/**
	 * AccountType.fromCode maps this back to a constant, or to null for a code it lacks.
	 */
	private int accountType;
	
}
