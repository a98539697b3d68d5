/*
 * Carries a preservation id and a notification type for the contract notify service, whose reply
 * is read as a plain RopResponse. The two constants name the types 2 and 3. validate throws when
 * either field is null, but nothing in this class calls it.
 */
package org.zalsalia.themis.api.request.contract;

import org.zalsalia.themis.api.common.Services;

import rop.request.RichServiceRequest;
import rop.response.RopResponse;

public class ContractNotifyRequest implements RichServiceRequest {

    //签约到期前的提醒
    public static final Integer NOTIFYTYPE_SIGN_EXPIRE_PRE = 2;
    //签约超时的提醒
    public static final Integer NOTIFYTYPE_SIGN_EXPIRE_FIX = 3;

    private Long    preservationId;
    //通知类型 2：签约到期前提醒 3：签约超时提醒
    private Integer notifyType;

    @Override
    public String getMethod() {
        return Services.CONTRACT_NOTIFY.getMethod();
    }

    @Override
    public Class<?> getResponseClass() {
        return RopResponse.class;
    }

    @Override
    public String getVersion() {
        return Services.CONTRACT_NOTIFY.getVersion();
    }

    public Integer getNotifyType() {
        return notifyType;
    }

    public void setNotifyType(Integer notifyType) {
        this.notifyType = notifyType;
    }

    public Long getPreservationId() {
        return preservationId;
    }

    public void setPreservationId(Long preservationId) {
        this.preservationId = preservationId;
    }

    /**
     * Checks only that both fields are present. Any non-null notifyType passes, including values
     * other than the two constants, such as 1.
     */
    public void validate(){
        if(preservationId == null){
            throw new RuntimeException("preservationId is null");
        }
        if(notifyType==null){
            throw new RuntimeException("notifyType is null");
        }
    }
}
