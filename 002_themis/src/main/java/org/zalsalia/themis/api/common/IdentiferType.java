package org.zalsalia.themis.api.common;

import java.util.HashMap;
import java.util.Map;

public enum IdentiferType
{
	PRIVATE_ID(0, "个人身份证"),
	BUSINESS_LICENSE(1,"企业营业执照");

	private int code;
	private String name;

	/**
	 * Built once from values() in the static block below, so fromCode and contains are map
	 * lookups. Codes must stay unique, or a later constant overwrites an earlier one.
	 */
	private static Map<Integer, IdentiferType> codeMappingCache = new HashMap<Integer, IdentiferType>();

	static
	{
		for (IdentiferType type : IdentiferType.values())
		{
			codeMappingCache.put(type.getCode(), type);
		}
	}

	private IdentiferType(int code, String name)
	{
		this.code = code;
		this.name = name;
	}

	public int getCode()
	{
		return code;
	}

	public String getName()
	{
		return name;
	}

	public static boolean contains(int code)
	{
		if (codeMappingCache.get(code) != null)
		{
			return true;
		}
		return false;
	}

	/**
	 * Returns null for an unknown code, for example 5.
	 */
	public static IdentiferType fromCode(int code)
	{
		return codeMappingCache.get(code);
	}
}
