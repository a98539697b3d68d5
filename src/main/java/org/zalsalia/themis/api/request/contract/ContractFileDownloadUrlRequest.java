/*
 * Asks the service named by Services.CONTRACT_FILE_DOWLOAD_URL about one preservation, given by
 * preservationId. getMethod and getVersion both come from that one Services entry. The reply is
 * read as ContractFileDownloadUrlResponse.
 */
package org.zalsalia.themis.api.request.contract;

import org.zalsalia.themis.api.common.Services;
import org.zalsalia.themis.api.response.contract.ContractFileDownloadUrlResponse;

import rop.request.RichServiceRequest;

public class ContractFileDownloadUrlRequest implements RichServiceRequest {
    private Long preservationId;

    public Long getPreservationId() {
        return preservationId;
    }

    public void setPreservationId(Long preservationId) {
        this.preservationId = preservationId;
    }

    @Override
    public String getVersion() {
        return Services.CONTRACT_FILE_DOWLOAD_URL.getVersion();
    }

    @Override
    public String getMethod() {
        return Services.CONTRACT_FILE_DOWLOAD_URL.getMethod();
    }

    @Override
    public Class<?> getResponseClass() {
        return ContractFileDownloadUrlResponse.class;
    }
}
