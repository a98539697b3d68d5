package rop.thirdparty.com.alibaba.fastjson;

/**
 * Stand-in for the rop client library, which no registry serves: its shaded fastjson JSONObject,
 * handing on to fastjson's own.
 */
public class JSONObject extends com.alibaba.fastjson.JSONObject {
}
