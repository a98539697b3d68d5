package rop.thirdparty.com.alibaba.fastjson;

/**
 * Stand-in for the rop client library, which no registry serves: its shaded fastjson JSONArray,
 * handing on to fastjson's own.
 */
public class JSONArray extends com.alibaba.fastjson.JSONArray {
}
