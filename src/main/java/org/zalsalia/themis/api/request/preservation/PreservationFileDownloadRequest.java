/*
 * Describes a call to download a preservation's file. The caller sets preservationId, and the
 * version and method name come from the PRESERVATION_FILE_DOWNLOAD entry.
 */
package org.zalsalia.themis.api.request.preservation;

import org.zalsalia.themis.api.common.Services;
import org.zalsalia.themis.api.response.preservation.PreservationDownloadFileResponse;

import rop.request.RichServiceRequest;

public class PreservationFileDownloadRequest implements RichServiceRequest {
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
        return Services.PRESERVATION_FILE_DOWNLOAD.getVersion();
    }

    @Override
    public String getMethod() {
        return Services.PRESERVATION_FILE_DOWNLOAD.getMethod();
    }

    @Override
    public Class<?> getResponseClass() {
        // The reply type is PreservationDownloadFileResponse, whose word order differs from this
        // request's class name.
        return PreservationDownloadFileResponse.class;
    }
}
