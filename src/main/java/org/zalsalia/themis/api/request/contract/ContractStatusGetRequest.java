/*
 * Asks the service named by Services.CONTRACT_STATUS_GET about one preservation, given by
 * preservationId, and reads the reply as ContractStatusGetResponse. The method name and the
 * version both come from that one Services entry.
 */
package org.zalsalia.themis.api.request.contract;

import org.zalsalia.themis.api.common.Services;
import org.zalsalia.themis.api.response.contract.ContractStatusGetResponse;

import rop.request.RichServiceRequest;

public class ContractStatusGetRequest implements RichServiceRequest {
    private Long preservationId;

    public Long getPreservationId() {
        return preservationId;
    }

    public void setPreservationId(Long preservationId) {
        this.preservationId = preservationId;
    }

    @Override
    public String getVersion() {
        return Services.CONTRACT_STATUS_GET.getVersion();
    }

    @Override
    public String getMethod() {
        return Services.CONTRACT_STATUS_GET.getMethod();
    }

    @Override
    public Class<?> getResponseClass() {
        return ContractStatusGetResponse.class;
    }
}
