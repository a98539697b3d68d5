/*
 * Round-trips a signed query through HttpSignUtils. createHttpUrl signs and encodes a parameter
 * map; the test decodes it and takes out timestamp and sign. checkHttpSign must accept the rest
 * unchanged but refuse a wrong secret, a null sign, an altered value or a stale timestamp. A
 * second test makes sure signing leaves the caller's map untouched.
 */
package org.zalsalia.themis.api.util;

import static org.junit.Assert.assertEquals;
import static org.zalsalia.themis.Refusals.assertRefused;

import java.net.URLDecoder;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class HttpSignUtilsTest {

    /** Reads a URL that createHttpUrl made back into its parameters. */
    private static Map<String, Object> parse(String url) throws Exception {
        Map<String, Object> params = new LinkedHashMap<String, Object>();
        // Values are URL-decoded as UTF-8, so a value holding & or spaces survives the split. Keys
        // are not decoded, and split with limit 2 keeps any later = inside the value.
        for (String pair : url.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(kv[0], URLDecoder.decode(kv[1], "utf-8"));
        }
        return params;
    }

    @Test
    public void signedUrlVerifiesAndChangesAreRefused() throws Exception {
        Map<String, Object> body = new LinkedHashMap<String, Object>();
        body.put("preservationId", 12L);
        body.put("userRealName", " 张三 & 李四 ");
        body.put("memo", null);
        long now = System.currentTimeMillis();
        final Map<String, Object> params = parse(HttpSignUtils.createHttpUrl(body, now, "key", "secret"));
        // Every decoded value is a String, so preservationId comes back as "12" though it was
        // signed as the Long 12. The check below is expected to pass anyway.
        final long timestamp = Long.parseLong((String) params.remove("timestamp"));
        final String sign = (String) params.remove("sign");

        // The sign is passed upper-cased, so its comparison is expected to ignore case.
        HttpSignUtils.checkHttpSign(params, timestamp, "key", "secret", sign.toUpperCase());
        assertRefused("签名验证不能通过。", () -> HttpSignUtils.checkHttpSign(params, timestamp, "key", "other", sign));
        assertRefused("签名验证不能通过。", () -> HttpSignUtils.checkHttpSign(params, timestamp, "key", "secret", null));
        params.put("preservationId", "13");
        assertRefused("签名验证不能通过。", () -> HttpSignUtils.checkHttpSign(params, timestamp, "key", "secret", sign));
        params.put("preservationId", "12");
        // The timestamp lies 1000 beyond EXPIRE_LENGTH before the original one. The expected
        // message is the expiry one, not the signature one.
        assertRefused("请求已失效。", () -> HttpSignUtils.checkHttpSign(params,
                timestamp - HttpSignUtils.EXPIRE_LENGTH - 1000, "key", "secret", sign));
    }

    @Test
    public void signingLeavesTheCallersMapAsItWas() {
        Map<String, Object> body = new LinkedHashMap<String, Object>();
        body.put("preservationId", 12L);
        body.put("userRealName", " 张三 ");
        long now = System.currentTimeMillis();
        // An unmodifiable map would throw if createHttpSign wrote into it. The asserts below show
        // that checkHttpSign likewise keeps the Long type and the spaces around the name.
        String sign = HttpSignUtils.createHttpSign(Collections.unmodifiableMap(body), now, "key", "secret");
        HttpSignUtils.checkHttpSign(body, now, "key", "secret", sign);
        assertEquals(12L, body.get("preservationId"));
        assertEquals(" 张三 ", body.get("userRealName"));
    }
}
