/*
 * The hash-based counterpart of the log file request: it adds a comments field to
 * HashBasedPreservationCreateRequest and names the LOG_HASH_PRESERVATION_CREATE service, with
 * PreservationCreateResponse as the reply type. build() makes a new request and passes it to
 * build(request), which sets comments and then calls the parent builder's build(request) on the
 * same object.
 */
package org.zalsalia.themis.api.request.log;

import org.zalsalia.themis.api.common.Services;
import org.zalsalia.themis.api.request.preservation.HashBasedPreservationCreateRequest;
import org.zalsalia.themis.api.response.preservation.PreservationCreateResponse;

/**
 * 日志类保全的请求参数
 */
public class LogHashPreservationCreateRequest extends HashBasedPreservationCreateRequest {


    //备注
    private String comments;

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public static class Builder extends HashBasedPreservationCreateRequest.Builder {

        private String comments;

        public LogHashPreservationCreateRequest.Builder withComments(String comments) {
            this.comments = comments;
            return this;
        }

        /**
         * Public and taking the request as an argument, so the comments step and the parent's
         * filling can be applied to an object made elsewhere; comments are set before the parent's
         * build(request) runs.
         */
        public void build(LogHashPreservationCreateRequest request) {

            request.setComments(comments);

            super.build(request);
        }

        /**
         * Narrows the parent's build() return type, so no cast is needed.
         */
        @Override
        public LogHashPreservationCreateRequest build() {
            LogHashPreservationCreateRequest request = new LogHashPreservationCreateRequest();
            build(request);
            return request;
        }
    }


    @Override
    public String getVersion() {
        return Services.LOG_HASH_PRESERVATION_CREATE.getVersion();
    }

    @Override
    public String getMethod() {
        return Services.LOG_HASH_PRESERVATION_CREATE.getMethod();
    }


    @Override
    public Class<?> getResponseClass() {
        return PreservationCreateResponse.class;
    }

}
