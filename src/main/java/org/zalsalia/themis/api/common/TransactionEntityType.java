/*
 * Maps the two transaction party roles to codes 0 and 1 through a map that a static block fills
 * from values() when the class loads.
 */
package org.zalsalia.themis.api.common;

import java.util.HashMap;
import java.util.Map;

public enum TransactionEntityType {
    CREDITOR(0, "付款方"),
    DEBTOR(1, "收款方");

    private int code;
    private String name;
    private static Map<Integer,TransactionEntityType> codeMappingCache = new HashMap<Integer,TransactionEntityType>();

    static {
        for(TransactionEntityType type:TransactionEntityType.values()) {
            codeMappingCache.put(type.getCode(), type);
        }
    }
    TransactionEntityType(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public static boolean contains(int code){
        return codeMappingCache.get(code)!=null;
    }

    /**
     * Returns null for any code but 0 or 1, so a caller should check contains first or handle
     * null.
     */
    public static TransactionEntityType fromCode(int code){
        return codeMappingCache.get(code);
    }
}
