package rop.security;

import java.util.List;

/**
 * Stand-in for the rop client library, which no registry serves: the error of a failed call.
 */
public class MainError {
    private String code;
    private String message;
    private String solution;
    private List<SubError> subErrors;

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

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public List<SubError> getSubErrors() {
        return subErrors;
    }

    public void setSubErrors(List<SubError> subErrors) {
        this.subErrors = subErrors;
    }
}
