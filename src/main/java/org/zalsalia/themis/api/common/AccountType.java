/*
 * Names account kinds by numeric code and display name, and resolves codes back to constants
 * through a static HashMap filled once at class initialization.
 */
package org.zalsalia.themis.api.common;

import java.util.HashMap;
import java.util.Map;

/**
 * 账户类型
 */
public enum AccountType {	
	
	BANK(0,"银行账户"),
	YJF(1,"易极付账户"),
	YEEPAY(2,"易宝支付账户"),
	ALIPAY(3,"支付宝账号"),
	BAOFOO(4,"宝付支付账户"),
	REEPAL(5,"融宝支付账户"),
	/**
	 * Codes run 0 to 5 and then jump to 9999, so fromCode(6) is null and contains(6) is false.
	 */
	OTHER(9999,"其他账户类型");
	
	private AccountType(int code,String name){
		this.code = code;
		this.name = name;
	}


	/**
	 * 该账户类型对应的代码
	 * @return 该账户类型对应的代码
	 */
	public int getCode() {
		return code;
	}


	/** 
	 * 该账户类型对应的名称
	 * @return 该账户类型对应的名称
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * 是否存在指定的代码
	 * @param code 账户类型对应的代码
	 * @return 如果存在返回true，否则返回false
	 */
	public static boolean contains(int code){
		return codeMappingCache.get(code) != null;
	}
	
	/**
	 * 根据账户类型对应的代码获取对应的账户类型。
	 * @param code 账户类型对应的代码
	 * @return 返回对应的账户类型，如果不存在，会返回null。
	 */
	public static AccountType fromCode(int code){
		return codeMappingCache.get(code);
	}
	
	private int code;
	private String name;
	
	/**
	 * Initialized after the constants, so the following loop sees all of values().
	 */
	private static Map<Integer,AccountType> codeMappingCache = new HashMap<Integer, AccountType>();
	static {
		for(AccountType ist:AccountType.values()){
			codeMappingCache.put(ist.getCode(), ist);
		}
	}
	
}
