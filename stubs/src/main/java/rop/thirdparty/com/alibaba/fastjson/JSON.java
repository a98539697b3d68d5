package rop.thirdparty.com.alibaba.fastjson;

/**
 * Stand-in for the rop client library, which no registry serves: its shaded fastjson JSON,
 * handing on to fastjson's own.
 */
public abstract class JSON extends com.alibaba.fastjson.JSON {
}
