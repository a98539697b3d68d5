/*
 * Lists business kinds with a code and description, and maps codes back through a static map built
 * once after the constants. For a code that is not listed, the static getDescription gives an
 * empty string while fromCode gives null: getDescription(3) is "" and fromCode(3) is null.
 */
package org.zalsalia.themis.api.common;

import java.util.HashMap;
import java.util.Map;

/**
 * 字段说明：业务类型
 */
public enum BusinessType {
	
	ZBJ_MANUSCRIPT(1,"稿件"),
	ZBJ_CASUS(2,"案例"),
	OTHERS(9999,"其它");
	
	private int code;
	private String description;
	
	private BusinessType(int code,String description){
		this.code = code;
		this.description = description;
	}
	
	public String getDescription(){
		return this.description;
	}
	
	public int getCode(){
		return this.code;
	}
	
	private static final Map<Integer,BusinessType> codeMappingCache;
	static{
		codeMappingCache = new HashMap<Integer,BusinessType>();
		for(BusinessType item:BusinessType.values()){
			codeMappingCache.put(item.getCode(), item);
		}
	}
	
	public static String getDescription(int code){
		BusinessType e = codeMappingCache.get(code);
		if(e==null){
			return "";
		}else{
			return e.getDescription();
		}
	}
	
	public static BusinessType fromCode(int code){
		return codeMappingCache.get(code);
	}
	
	public static boolean contains(int code){
		return codeMappingCache.get(code) != null;
	}

}
