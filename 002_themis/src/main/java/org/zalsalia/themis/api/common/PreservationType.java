package org.zalsalia.themis.api.common;

import java.util.HashMap;
import java.util.Map;

/**
 * 存证类型定义
 */
public enum PreservationType {
	WEB_DESIGN(0, "网页设计"),
	GRAPHIC_DESIGN(1, "平面设计"),
	PHOTOGRAPHIC_WORKS(2, "摄影作品"),
	VIDEO_WORKS(3, "视频作品"),
	AUDIO_WORKS(4, "音乐作品"),
	DIGITAL_CONTRACT(5, "电子合同"),
	DIGITAL_EVIDENCE(6, "电子证据"),
	/**
	 * OTHERS uses 9999 rather than the next number, which leaves room for new types in between.
	 * Codes must stay unique because of the lookup map.
	 */
	OTHERS(9999, "其它");

	private int code;
	private String description;

	private static final Map<Integer, PreservationType> codeMappingCache = new HashMap<Integer, PreservationType>();
	static {
		for (PreservationType item : PreservationType.values()) {
			codeMappingCache.put(item.getCode(), item);
		}
	}

	private PreservationType(int code, String description) {
		this.code = code;
		this.description = description;
	}

	public String getDescription() {
		return this.description;
	}

	/**
	 * @return the code
	 */
	public int getCode() {
		return code;
	}

	/**
	 * An unknown code gives an empty string rather than null, while fromCode gives null for the
	 * same input.
	 */
	public static String getDescription(int code) {
		PreservationType item = codeMappingCache.get(code);
		if (item == null) {
			return "";
		}
		return item.getDescription();
	}

	public static PreservationType fromCode(int code) {
		return codeMappingCache.get(code);
	}

	public static boolean contains(int code) {
		if (codeMappingCache.get(code) != null) {
			return true;
		}
		return false;
	}
}
