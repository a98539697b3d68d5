/*
 * Lists identity-document kinds by code and display name, and maps codes back through a static
 * HashMap filled at class initialization. contains(code) is simply fromCode(code) != null.
 */
package org.zalsalia.themis.api.common;

import java.util.HashMap;
import java.util.Map;

/**
 * 身份证件类型
 */
public enum IdentiferType {
	
	PRIVATE_ID(0,"个人身份证"),
	BUSINESS_LICENSE(1,"企业营业执照"),
	INSTITUTION_LICENSE(2,"事业单位法人证书"),
	/**
	 * Codes are contiguous from 0 to 3. InstitutionIdentifer passes INSTITUTION_LICENSE's code 2,
	 * and fromCode(4) is null.
	 */
	ORGANIZATION_CODE(3,"组织机构代码");

	private IdentiferType(int code,String name) {
		this.code = code;
		this.name = name;
	}

	/**
	 * 该身份证件类型对应的代码
	 * @return 该身份证件类型对应的代码
	 */
	public int getCode() {
		return code;
	}

	/** 
	 * 该身份证件类型对应的名称
	 * @return 该身份证件类型对应的名称
	 */
	public String getName() {
		return name;
	}

	/**
	 * 是否存在指定的代码
	 * @param code 身份证件类型对应的代码
	 * @return 如果存在返回true，否则返回false
	 */
	public static boolean contains(int code) {
		return codeMappingCache.get(code) != null;
	}

	/**
	 * 根据身份证件类型对应的代码获取对应的身份类型。
	 * @param code 身份证件类型对应的代码
	 * @return 返回对应的身份证件类型，如果不存在，会返回null。
	 */
	public static IdentiferType fromCode(int code) {
		return codeMappingCache.get(code);
	}

	private int code;
	private String name;

	private static Map<Integer, IdentiferType> codeMappingCache = new HashMap<Integer, IdentiferType>();
	static {
		for (IdentiferType ist : IdentiferType.values()) {
			codeMappingCache.put(ist.getCode(), ist);
		}
	}

}
