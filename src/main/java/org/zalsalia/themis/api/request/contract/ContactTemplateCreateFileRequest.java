/*
 * Carries a template id and two optional inputs, replacement pairs and stamp parameters, for the
 * template file-creation service. The request holds both optional inputs as JSON text. The typed
 * setters serialize a map or a UserStamp list into that text, and the deprecated String setters
 * store the text unchanged. The matching getters parse the stored text back into a map or a list.
 * Both text fields carry IgnoreSign, so they are left out of the signature.
 */
package org.zalsalia.themis.api.request.contract;

import java.util.List;
import java.util.Map;

import org.zalsalia.themis.api.common.Services;
import org.zalsalia.themis.api.common.UserStamp;
import org.zalsalia.themis.api.response.contract.ContactTemplateCreateFileResponse;

import rop.annotation.IgnoreSign;
import rop.request.RichServiceRequest;
import rop.thirdparty.com.alibaba.fastjson.JSON;

public class ContactTemplateCreateFileRequest implements RichServiceRequest {
    /**
     * 合同模板ID
     */
    private Long tempLetId;
    /**
     * 需要替换的键值对参数列表，可为空
     */
    @IgnoreSign
    private String replaceParams;

    /**
     * 需要添加的印章参数，可为空，json格式数组
     */
    @IgnoreSign
    private String userStampParams;

    public ContactTemplateCreateFileRequest() {

    }

    public Long getTempLetId() {
        return tempLetId;
    }


    public void setTempLetId(Long tempLetId) {
        this.tempLetId = tempLetId;
    }

    public String getReplaceParams() {
        return replaceParams;
    }

    /**
     * Parses the stored text each time it is called. If the text is a JSON array, the Map cast
     * fails at once. Non-string values are only caught when a caller reads them as String.
     */
    public Map<String,String> getReplaceParamsMap() {
        return (Map) JSON.parse(replaceParams);
    }

    /**
     * Stores the text as given, with no JSON check, so any parse error only shows up later in
     * getReplaceParamsMap.
     */
    @Deprecated
    public void setReplaceParams(String replaceParams) {
        this.replaceParams = replaceParams;
    }

    /**
     * Serializes the map with fastjson: a map holding a=1 is stored as {"a":"1"}, which
     * getReplaceParamsMap turns back into the same pair.
     */
    public void setReplaceParams(Map<String,String> replaceParams) {
        this.replaceParams = JSON.toJSONString(replaceParams);
    }


    public String getUserStampParams() {

        return userStampParams;
    }

    /**
     * Parses the stored JSON array into UserStamp objects, the reverse of the List setter below;
     * it parses anew on each call.
     */
    public List<UserStamp> getUserStampList(){
        return JSON.parseArray(userStampParams,UserStamp.class);
    }

    public void setUserStampParams(List<UserStamp> userStampParams) {
        this.userStampParams = JSON.toJSONString(userStampParams);
    }

    /**
     * Stores the raw text as given, so getUserStampList only parses it when it is called.
     */
    @Deprecated
    public void setUserStampParams(String userStampParams) {
        this.userStampParams = userStampParams;
    }

    @Override
    public String getMethod() {
        return Services.CONTRACT_TEMPLATE_CREATE_FILE.getMethod();
    }

    @Override
    public Class<?> getResponseClass() {
        return ContactTemplateCreateFileResponse.class;
    }

    @Override
    public String getVersion() {
        return Services.CONTRACT_TEMPLATE_CREATE_FILE.getVersion();
    }
}
