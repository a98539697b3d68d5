package rop.security;

/**
 * Stand-in for the rop client library, which no registry serves: one detail of a MainError.
 */
public class SubError {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
