/*
 * The hash-based twin of the original file request: it adds an original number, an original type
 * code and comments to HashBasedPreservationCreateRequest, and names the
 * ORIGINAL_HASH_PRESERVATION_CREATE service with PreservationCreateResponse as its reply. build()
 * makes a new request and passes it to build(request), which copies these three fields and then
 * lets the parent builder fill in the inherited ones on the same object.
 */
package org.zalsalia.themis.api.request.original;

import org.zalsalia.themis.api.common.OriginalType;
import org.zalsalia.themis.api.common.Services;
import org.zalsalia.themis.api.request.preservation.HashBasedPreservationCreateRequest;
import org.zalsalia.themis.api.response.preservation.PreservationCreateResponse;

import rop.thirdparty.org.apache.commons.lang3.StringUtils;

/**
 * 可溯源类保全的请求参数
 *
 */
public class OriginalHashPreservationCreateRequest extends HashBasedPreservationCreateRequest {


    //原件编号
    private String originalNumber;

    //原件类型
    private Integer originalType;

    //备注
    private String comments;


    public String getOriginalNumber() {
        return originalNumber;
    }

    public void setOriginalNumber(String originalNumber) {
        this.originalNumber = originalNumber;
    }

    public Integer getOriginalType() {
        return originalType;
    }

    public void setOriginalType(Integer originalType) {
        this.originalType = originalType;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }


    /**
     * Only values passed to its own with* methods are checked; if a method is never called, its
     * field reaches the request as null.
     */
    public static class Builder extends HashBasedPreservationCreateRequest.Builder {

        private String originalNumber;

        private Integer originalType;

        private String comments;

        /**
         * A null argument throws NullPointerException at getCode(); a code that
         * OriginalType.contains rejects throws RuntimeException. The stored value is the integer
         * code.
         */
        public Builder withOriginalType(OriginalType originalType) {
            if (!OriginalType.contains(originalType.getCode())) {
                throw new RuntimeException("original type illegal");
            }
            this.originalType = originalType.getCode();
            return this;
        }

        /**
         * A null, empty or whitespace-only number throws.
         */
        public Builder withOriginalNumber(String originalNumber) {
            if (StringUtils.isBlank(originalNumber)) {
                throw new RuntimeException("original number can't be null");
            }
            this.originalNumber = originalNumber;
            return this;
        }

        public Builder withComments(String comments) {
            this.comments = comments;
            return this;
        }

        /**
         * This level's fields are set first, then the parent builder's build(request) fills the
         * inherited ones; it is public so that a request made elsewhere can be filled too.
         */
        public void build(OriginalHashPreservationCreateRequest request) {

            request.setOriginalNumber(this.originalNumber);
            request.setOriginalType(this.originalType);
            request.setComments(this.comments);

            super.build(request);
        }

        /**
         * Narrows the parent's build() return type, so no cast is needed.
         */
        @Override
        public OriginalHashPreservationCreateRequest build() {
            OriginalHashPreservationCreateRequest request = new OriginalHashPreservationCreateRequest();
            build(request);
            return request;
        }
    }

    @Override
    public String getVersion() {
        return Services.ORIGINAL_HASH_PRESERVATION_CREATE.getVersion();
    }

    @Override
    public String getMethod() {
        return Services.ORIGINAL_HASH_PRESERVATION_CREATE.getMethod();
    }


    @Override
    public Class<?> getResponseClass() {
        return PreservationCreateResponse.class;
    }

}
