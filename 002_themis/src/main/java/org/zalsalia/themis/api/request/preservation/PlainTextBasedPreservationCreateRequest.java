package org.zalsalia.themis.api.request.preservation;

import org.zalsalia.themis.api.common.Services;

/**
 * Sends the text itself rather than a file or a digest, under PLAINTEXT_PERSERVATION_ITEM_CREATE.
 */
public class PlainTextBasedPreservationCreateRequest extends AbstractPreservationCreateRequest {
    private String text;

    public static class Builder extends PreservationCreateRequestBuilder<PlainTextBasedPreservationCreateRequest> {
        private String text;

        /**
         * Only null and the empty string are refused. Unlike the blank checks elsewhere,
         * whitespace-only text is accepted.
         */
        public Builder withText(String plaintext) {
            if (plaintext == null || plaintext.equals("")) {
                throw new RuntimeException("text should not be null");
            }
            this.text = plaintext;
            return this;
        }

        public void build(PlainTextBasedPreservationCreateRequest request) {
            request.setText(this.text);
            super.build(request);
        }

        @Override
        public PlainTextBasedPreservationCreateRequest build() {
            PlainTextBasedPreservationCreateRequest request = new PlainTextBasedPreservationCreateRequest();
            build(request);
            return request;
        }
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String getVersion() {
        return Services.PLAINTEXT_PERSERVATION_ITEM_CREATE.getVersion();
    }

    @Override
    public String getMethod() {
        return Services.PLAINTEXT_PERSERVATION_ITEM_CREATE.getMethod();
    }
}
