/*
 * Describes a call for a preservation's certificate file. The caller sets preservationId, the
 * version and method name come from the CERTIFICATE_FILE_GET entry, and CertificateFileGetResponse
 * is named as the reply type.
 */
package org.zalsalia.themis.api.request.cer;

import org.zalsalia.themis.api.common.Services;
import org.zalsalia.themis.api.response.cer.CertificateFileGetResponse;

import rop.request.RichServiceRequest;

public class CertificateFileGetRequest implements RichServiceRequest {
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
        return Services.CERTIFICATE_FILE_GET.getVersion();
    }

    @Override
    public String getMethod() {
        return Services.CERTIFICATE_FILE_GET.getMethod();
    }

    @Override
    public Class<?> getResponseClass() {
        return CertificateFileGetResponse.class;
    }
}
