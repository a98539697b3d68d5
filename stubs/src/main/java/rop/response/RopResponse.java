package rop.response;

import rop.security.MainError;

/**
 * Stand-in for the rop client library, which no registry serves: the part of every reply that
 * says whether the call succeeded and, if not, why.
 */
public class RopResponse {
    private boolean success;
    private MainError error;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public MainError getError() {
        return error;
    }

    public void setError(MainError error) {
        this.error = error;
    }
}
