/*
 * Sends no parameters at all; both the version and the method come from the DIGEST_GET_LATEST
 * entry of Services, so that entry alone decides where the call goes.
 */
package org.zalsalia.themis.api.request.digest;

import org.zalsalia.themis.api.common.Services;
import org.zalsalia.themis.api.response.digest.GetLatestHashDigestResponse;

import rop.request.RichServiceRequest;

/**
 * Asks for the latest hash digest under DIGEST_GET_LATEST. It takes no parameters.
 */
public class GetLatestHashDigestRequest implements RichServiceRequest {
    @Override
    public String getVersion() {
        return Services.DIGEST_GET_LATEST.getVersion();
    }

    @Override
    public String getMethod() {
        return Services.DIGEST_GET_LATEST.getMethod();
    }

    @Override
    public Class<?> getResponseClass() {
        // Callers read the digest list from this reply type.
        return GetLatestHashDigestResponse.class;
    }
}
