package org.zalsalia.themis.api.response;

import rop.response.RopResponse;

/**
 * Answer to PingRequest; ok is true when the service is reachable and working.
 */
public class PingResponse extends RopResponse {
    private boolean ok;

    public boolean isOk() {
        return ok;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }
}
