/*
 * Describes a call for a preservation's certificate link. The caller sets preservationId, the
 * version and method name come from the CERTIFICATE_LINK_GET entry, and CertificateLinkGetResponse
 * is named as the reply type.
 */
package org.zalsalia.themis.api.request.cer;

import org.zalsalia.themis.api.common.Services;
import org.zalsalia.themis.api.response.cer.CertificateLinkGetResponse;

import rop.request.RichServiceRequest;

public class CertificateLinkGetRequest implements RichServiceRequest {
    /**
     * Boxed, so it stays null until set, and nothing in this class checks it.
     */
    private Long preservationId;

    public Long getPreservationId() {
        return preservationId;
    }

    public void setPreservationId(Long preservationId) {
        this.preservationId = preservationId;
    }

    @Override
    public String getVersion() {
        return Services.CERTIFICATE_LINK_GET.getVersion();
    }

    @Override
    public String getMethod() {
        return Services.CERTIFICATE_LINK_GET.getMethod();
    }

    @Override
    public Class<?> getResponseClass() {
        return CertificateLinkGetResponse.class;
    }
}
