/*
 * Lists preservation business kinds with a code and description, resolving codes through a static
 * map filled once when the enum initializes. For codes that are not listed, getDescription(int)
 * gives "" and fromCode gives null.
 */
package org.zalsalia.themis.api.common;

import java.util.HashMap;
import java.util.Map;

/**
 * 字段说明：存证业务类型
 */
public enum PreservationType {
	
	WEB_DESIGN(0, "网页设计"),
	GRAPHIC_DESIGN(1, "平面设计"),
	PHOTOGRAPHIC_WORKS(2, "摄影作品"), 
	VIDEO_WORKS(3, "视频作品"),
	AUDIO_WORKS(4, "音乐作品"),
    DIGITAL_CONTRACT(5, "电子合同"),
    DIGITAL_EVIDENCE(6, "电子证据"),
    VIDEO_EVIDENCE(7, "保全中心客户端录像取证"),
    DIGITAL_VOUCHER(8,"电子凭证"),
    DIGITAL_ORIGINAL(9,"原创作品"),
    BUSINESS_LOGGING(10,"业务日志"),
    RISK_CONTROL(11,"风控信息"),
    /**
     * Codes run 0 to 11 and then jump to 9999: fromCode(11) is RISK_CONTROL, fromCode(12) is null
     * and getDescription(12) is "". A new constant needs a code not yet used, or the map's later
     * put replaces the earlier entry.
     */
    OTHERS(9999,"其它");

	private int code;
	private String description;

	private PreservationType(int code, String description) {
		this.code = code;
		this.description = description;
	}

	public String getDescription() {
		return this.description;
	}

	public int getCode() {
		return this.code;
	}

	private static final Map<Integer, PreservationType> codeMappingCache;
	static {
		codeMappingCache = new HashMap<Integer, PreservationType>();
		for (PreservationType item : PreservationType.values()) {
			codeMappingCache.put(item.getCode(), item);
		}
	}

	public static String getDescription(int code) {
		PreservationType e = codeMappingCache.get(code);
		if (e == null) {
			return "";
		} else {
			return e.getDescription();
		}
	}
	
	public static PreservationType fromCode(int code){
		return codeMappingCache.get(code);
	}
	
	public static boolean contains(int code){
		return codeMappingCache.get(code) != null;
	}
}
