/*
 * Carries the parameters for the service named by Services.CONTRACT_HTML_CREATE_FILE: a template
 * type, a taget string and a JSON array of stamp parameters. getMethod and getVersion both read
 * that one Services entry, and getResponseClass tells the rop client to read the reply as
 * ContactHtmlCreateFileResponse.
 */
package org.zalsalia.themis.api.request.contract;

import org.zalsalia.themis.api.common.Services;
import org.zalsalia.themis.api.response.contract.ContactHtmlCreateFileResponse;

import rop.annotation.IgnoreSign;
import rop.converter.Complex;
import rop.converter.Style;
import rop.request.RichServiceRequest;
import rop.thirdparty.com.alibaba.fastjson.JSONArray;

public class ContactHtmlCreateFileRequest implements RichServiceRequest {

    //合同请求模板类型
    //html模板类型
    public static Integer TPL_TYPE_HTML = 0;
    //url类型模板
    public static Integer TPL_TYPE_URL = 1;

    /**
     * The IgnoreSign annotation leaves this field out of the request signature. The field is meant
     * to hold TPL_TYPE_HTML (0) or TPL_TYPE_URL (1), but the setter accepts any Integer, including
     * null.
     */
    @IgnoreSign
    private Integer tplType;

    private String taget;

    /**
     * The Complex annotation with the JSON style makes the rop converter send this array as JSON
     * text.
     */
    @Complex(style = Style.JSON)
    private JSONArray stampParams;

    @Override
    public String getMethod() {
        return Services.CONTRACT_HTML_CREATE_FILE.getMethod();
    }

    @Override
    public Class<?> getResponseClass() {
        return ContactHtmlCreateFileResponse.class;
    }


    @Override
    public String getVersion() {
        return Services.CONTRACT_HTML_CREATE_FILE.getVersion();
    }

    public Integer getTplType() {
        return tplType;
    }

    public void setTplType(Integer tplType) {
        this.tplType = tplType;
    }

    public String getTaget() {
        return taget;
    }

    public void setTaget(String taget) {
        this.taget = taget;
    }

    public JSONArray getStampParams() {
        return stampParams;
    }

    public void setStampParams(JSONArray stampParams) {
        this.stampParams = stampParams;
    }
}
