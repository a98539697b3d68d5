/*
 * Describes a call to fetch one preservation. The caller sets preservationId, the version and
 * method name come from the PRESERVATION_GET entry, and PreservationGetResponse is named as the
 * reply type.
 */
package org.zalsalia.themis.api.request.preservation;

import org.zalsalia.themis.api.common.Services;
import org.zalsalia.themis.api.response.preservation.PreservationGetResponse;

import rop.request.RichServiceRequest;

public class PreservationGetRequest implements RichServiceRequest {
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
        return Services.PRESERVATION_GET.getVersion();
    }

    @Override
    public String getMethod() {
        return Services.PRESERVATION_GET.getMethod();
    }

    @Override
    public Class<?> getResponseClass() {
        return PreservationGetResponse.class;
    }
}
