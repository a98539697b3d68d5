/*
 * Builds and checks request signatures: a SHA-1 hex digest over the parameters, sorted by name and
 * trimmed, then the timestamp, app key and app secret. createHttpUrl and checkHttpSign both get
 * the digest from createHttpSign, which uses getParams and trim, so the sender and the checker
 * hash the same string for the same inputs.
 */
package org.zalsalia.themis.api.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.codec.digest.DigestUtils;

import rop.thirdparty.com.alibaba.fastjson.JSON;

public class HttpSignUtils {
	
    //过期时间
	public static final long EXPIRE_LENGTH = 1000 * 60 * 30;
	
	/**
	 * 生成签名的Http链接
	 */
	public static String createHttpUrl(Map<String, Object> bodyParams, long timestamp, String appKey,String appSecret){
		//签名
		String sign = createHttpSign(bodyParams,timestamp,appKey,appSecret);
		StringBuffer sb = new StringBuffer();
		sb.append("timestamp").append("=").append(timestamp).append("&");
		// Query order follows the map's own iteration order; the sign does not depend on it,
		// because getParams sorts keys.
		for(String key:bodyParams.keySet()){
			try {
				sb.append(key).append("=").append(URLEncoder.encode(trim(bodyParams.get(key)),"utf-8")).append("&");
			} catch (UnsupportedEncodingException e) {
				throw new RuntimeException(e);
			}
		}
		// Neither appKey nor appSecret is written into the URL; the receiver must already know
		// both to recompute the sign.
		sb.append("sign").append("=").append(sign);
		return sb.toString();
	}
	
	/**
	 * 生成签名
	 */
	public static String createHttpSign(Map<String, Object> bodyParams, long timestamp, String appKey,String appSecret){
		//对参数名进行排序
		String str = getParams(bodyParams);
		
		// Example: params {b=2, a=1}, timestamp 5, appKey k, appSecret s give the string
		// a1b2timestamp5appKeykappSecrets.
		str += "timestamp"+timestamp;
		str += "appKey"+appKey;
		str += "appSecret"+appSecret;
		return DigestUtils.sha1Hex(str);
	}
	
	/**
	 * 校验签名
	 */
	public static void checkHttpSign(Map<String, Object> bodyParams, long timestamp, String appKey,String appSecret,String sign){
		checkHttpSign(bodyParams,timestamp,appKey,appSecret,sign,EXPIRE_LENGTH);
	}
	
	/**
	 * 校验签名
	 */
	public static void checkHttpSign(Map<String, Object> bodyParams, long timestamp, String appKey,String appSecret,String sign,long expireLength){
		//判断请求是否在有效期内
		if(timestamp + expireLength < System.currentTimeMillis()){
			// Reached once more than expireLength ms (30 minutes by default) have passed since
			// timestamp.
			throw new RuntimeException("请求已失效。");
		} 
		
		//生成签名字符串
		String expectedSign = createHttpSign(bodyParams,timestamp,appKey,appSecret);
		//对比签名字符串
		if(sign == null || !MessageDigest.isEqual(
				expectedSign.toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8),
				sign.toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8))){
			// Reached when sign is null or differs from the expected digest; case is ignored.
			throw new RuntimeException("签名验证不能通过。");
		}
	}
	
	/**
	 * 对参数名进行排序
	 */
	private static String getParams(Map<String, Object> maps) {

		String resultStr = "";
		if (maps == null) {
			return resultStr;
		}

		// TreeSet sorts keys in natural String order, so the string does not depend on the map's
		// order.
		Set<String> keys = new TreeSet<String>(maps.keySet());
		Iterator<String> iter = keys.iterator();
		while (iter.hasNext()) {
			String key = iter.next();
			String val = trim(maps.get(key));
			resultStr += key + val;
		}
		
		return resultStr;
	}
	
	private static String trim(Object str) {

		if (str == null) { return ""; }
		else if (str instanceof String) {

			// A string that trims to "null" signs the same as a missing value.
			if ("null".equals(str.toString().trim())) {
				return "";
			} else {
				return str.toString().trim();
			}

		} else {
			// Other objects are signed as their fastjson JSON text.
			return JSON.toJSONString(str);
		}

	}

	public static void main(String[] args) {
	}
}
