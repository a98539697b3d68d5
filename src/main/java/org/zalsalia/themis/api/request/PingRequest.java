/*
 * Describes a ping call with no parameters, taking its version and method name from the
 * PING_SERVICE entry and naming PingResponse as the reply type.
 */
package org.zalsalia.themis.api.request;

import org.zalsalia.themis.api.common.Services;
import org.zalsalia.themis.api.response.PingResponse;

import rop.request.RichServiceRequest;

public class PingRequest implements RichServiceRequest {
    @Override
    public String getVersion() {
        return Services.PING_SERVICE.getVersion();
    }

    @Override
    public String getMethod() {
        return Services.PING_SERVICE.getMethod();
    }

    @Override
    public Class<?> getResponseClass() {
        return PingResponse.class;
    }
}
