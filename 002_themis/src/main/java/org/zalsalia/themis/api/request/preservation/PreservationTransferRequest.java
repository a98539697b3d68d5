package org.zalsalia.themis.api.request.preservation;

import org.zalsalia.themis.api.common.Identifer;
import org.zalsalia.themis.api.common.IdentiferType;
import org.zalsalia.themis.api.common.Services;
import org.zalsalia.themis.api.response.preservation.PreservationTransferResponse;
import org.zalsalia.themis.api.util.ChineseUtils;

import rop.request.RichServiceRequest;
import rop.thirdparty.org.apache.commons.lang3.StringUtils;

/**
 * Moves a preservation to another user. The constructor is private, so instances come only through
 * Builder.
 */
public class PreservationTransferRequest implements RichServiceRequest {
    private Long preservationId;
    private String userIdentifer;
    private String userRealName;
    private Integer userIdentiferType;

    private PreservationTransferRequest() {
    }

    public Long getPreservationId() {
        return preservationId;
    }

    public void setPreservationId(Long preservationId) {
        this.preservationId = preservationId;
    }

    public String getUserIdentifer() {
        return userIdentifer;
    }

    public void setUserIdentifer(String userIdentifer) {
        this.userIdentifer = userIdentifer;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    public Integer getUserIdentiferType() {
        return userIdentiferType;
    }

    public void setUserIdentiferType(Integer userIdentiferType) {
        this.userIdentiferType = userIdentiferType;
    }

    /**
     * Each Builder holds a single request, and build returns that same object. Any with* call made
     * after build therefore changes a request already handed out.
     */
    public static class Builder {
        private PreservationTransferRequest request;

        public Builder() {
            this.request = new PreservationTransferRequest();
        }

        public Builder withPreservationId(Long preservationId) {
            request.setPreservationId(preservationId);
            return this;
        }

        /**
         * Nothing is checked when values are set; all checks wait until build.
         */
        public Builder withDestIdentifer(Identifer identifer) {
            request.setUserIdentifer(identifer.getIdentifer());
            request.setUserIdentiferType(identifer.getIdentiferType());
            request.setUserRealName(identifer.getRealName());
            return this;
        }

        public PreservationTransferRequest build() {
            // The Chinese-name rule runs first, so its message appears before the blank-field
            // check.
            if (!ChineseUtils.isChineseChar(request.getUserRealName()))
                throw new RuntimeException("user real name must chinese characters");
            // The destination needs a non-blank identifer and real name, plus a type that
            // IdentiferType accepts.
            if (StringUtils.isBlank(request.getUserIdentifer())
                    || request.getUserIdentiferType() == null || !IdentiferType.contains(request.getUserIdentiferType())
                    || StringUtils.isBlank(request.getUserRealName())) {
                throw new RuntimeException("dest user info can't be null");
            }
            // Null is rejected, and so are ids below 1, such as 0 or -5.
            if (request.getPreservationId() == null || request.getPreservationId() < 1) {
                throw new RuntimeException("preservation id is illegal");
            }
            return request;
        }
    }

    @Override
    public String getVersion() {
        return Services.PRESERVATION_TRANSFER.getVersion();
    }

    @Override
    public String getMethod() {
        return Services.PRESERVATION_TRANSFER.getMethod();
    }

    @Override
    public Class<?> getResponseClass() {
        return PreservationTransferResponse.class;
    }
}
