/*
 * Maps voucher transaction kinds to integer codes through a map that a static block fills once
 * from values(). Codes run from 0 to 4, plus 9999 for the catch-all constant, so a lookup of any
 * code from 5 to 9998 misses.
 */
package org.zalsalia.themis.api.common;

import java.util.HashMap;
import java.util.Map;

public enum VoucherType {
    REMITTANCE(0, "往来支付"),
    INCOME(1, "转账收入"),
    DISBURSEMENT(2, "转账支出"),
    DEPOSIT(3, "充值交易"),
    WITHDRAW(4, "提现交易"),
    OTHERS(9999, "其它");


    private int code;
    private String description;
    private static final Map<Integer,VoucherType> codeMappingCache = new HashMap<Integer,VoucherType>();

    static {
        for(VoucherType status:VoucherType.values()) {
            codeMappingCache.put(status.getCode(), status);
        }
    }

    VoucherType(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns an empty string, not null, for an unknown code: getDescription(5) yields "".
     */
    public static String getDescription(int code){
        VoucherType storeType = codeMappingCache.get(code);
        if (storeType == null) return "";
        return storeType.getDescription();
    }

    /**
     * Returns null for an unknown code and does not fall back to OTHERS; getDescription(5) gives
     * "" but fromCode(5) gives null.
     */
    public static VoucherType fromCode(int code){
        return codeMappingCache.get(code);
    }

    public static boolean contains(int code){
        return codeMappingCache.get(code)!=null;
    }
}
