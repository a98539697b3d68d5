/*
 * Maps the integer storage codes used in requests to the four StoreType constants and back. A
 * static block fills a lookup map from values() once, when the class loads, and every static
 * lookup reads that map. An unknown code gives null from fromCode, false from contains and an
 * empty string from getDescription.
 */
package org.zalsalia.themis.api.common;

import java.util.HashMap;
import java.util.Map;

public enum StoreType {
    STEP_FILE(1,"过程文件"),
    STEP_LOG(2,"过程日志"),
    FINAL_FILE(3,"最终文件"),
    FINAL_EVIDENCE(4,"最终证据");


    private int code;
    private String description;
    private static final Map<Integer,StoreType> codeMappingCache = new HashMap<Integer,StoreType>();

    static {
        for(StoreType status:StoreType.values()) {
            // Codes must stay unique; a repeated code would let the later constant replace the
            // earlier one in the map.
            codeMappingCache.put(status.getCode(), status);
        }
    }

    StoreType(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public int getCode() {
        return code;
    }

    public static String getDescription(int code){
        StoreType storeType = codeMappingCache.get(code);
        if (storeType == null) return "";
        return storeType.getDescription();
    }

    public static StoreType fromCode(int code){
        return codeMappingCache.get(code);
    }

    public static boolean contains(int code){
        return codeMappingCache.get(code)!=null;
    }
}
