/*
 * Lists built-in stamp styles with a code and description, resolved through a static map filled
 * once after the constants.
 */
package org.zalsalia.themis.api.common;

import java.util.HashMap;
import java.util.Map;

/**
 * 系统内置印章类型
 */
public enum StampType {
	
	
	/**
	 * 个人章
	 */
	PERSONAL_01(1,"个人章，样式类型1"),
	
	/**
	 * 企业章
	 */
	ENTERPRISE_01(11,"企业章，样式类型1");
	
	private int code;
	private String description;
	
	private  StampType(int code,String description){
		this.code = code;
		this.description = description;
	}
	
	public String getDescription(){
		return this.description;
	}
	
	public int getCode(){
		return this.code;
	}
	
	/**
	 * Only codes 1 and 11 are present. fromCode(11) is ENTERPRISE_01, while fromCode(2) is null
	 * and getDescription(2) returns "".
	 */
	private static final Map<Integer,StampType> codeMappingCache;
	static{
		codeMappingCache = new HashMap<Integer,StampType>();
		for(StampType item:StampType.values()){
			codeMappingCache.put(item.getCode(), item);
		}
	}
	
	public static String getDescription(int code){
		StampType e = codeMappingCache.get(code);
		if(e==null){
			return "";
		}else{
			return e.getDescription();
		}
	}
	
	public static StampType fromCode(int code){
		return codeMappingCache.get(code);
	}
	
	public static boolean contains(int code){
		return codeMappingCache.get(code) != null;
	}
}
