/*
 * Lists original-work kinds with a code and description, and resolves codes through a static map.
 * The static getDescription returns "" for an unknown code, and fromCode returns null.
 */
package org.zalsalia.themis.api.common;

import java.util.HashMap;
import java.util.Map;

/**
 * 字段说明：原创作品类型
 */
public enum OriginalType {
	
	WEB_DESIGN(0, "网页设计"),
	GRAPHIC_DESIGN(1, "平面设计"),
	PHOTOGRAPHIC_WORKS(2, "摄影作品"), 
	VIDEO_WORKS(3, "视频作品"),
	AUDIO_WORKS(4, "音乐作品"),
    /**
     * Codes 0 to 4 match the first five PreservationType constants by name and code. OTHERS is
     * 9999, so code 5 is unknown here.
     */
    OTHERS(9999,"其它");

	private int code;
	private String description;

	private  OriginalType(int code, String description) {
		this.code = code;
		this.description = description;
	}

	public String getDescription() {
		return this.description;
	}

	public int getCode() {
		return this.code;
	}

	private static final Map<Integer, OriginalType> codeMappingCache;
	static {
		codeMappingCache = new HashMap<Integer, OriginalType>();
		for (OriginalType item : OriginalType.values()) {
			codeMappingCache.put(item.getCode(), item);
		}
	}

	public static String getDescription(int code) {
		OriginalType e = codeMappingCache.get(code);
		if (e == null) {
			return "";
		} else {
			return e.getDescription();
		}
	}
	
	public static OriginalType fromCode(int code){
		return codeMappingCache.get(code);
	}
	
	public static boolean contains(int code){
		return codeMappingCache.get(code) != null;
	}
}
