/*
 * Builds a preservation request whose content is a text string. The Builder stores the text, and
 * build() sets it before the parent builder checks the common fields.
 */
package org.zalsalia.themis.api.request.preservation;

import org.zalsalia.themis.api.common.Services;

public class PlainTextBasedPreservationCreateRequest extends AbstractPreservationCreateRequest {

	private String text;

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
	
	public static class Builder extends PreservationCreateRequestBuilder<PlainTextBasedPreservationCreateRequest> {

		private String text;
		
		public Builder withText(String plaintext) {
			// Only null and the empty string are rejected; whitespace-only text passes. A Builder
			// never given text builds a request whose text is null.
			if (plaintext == null || plaintext.equals("")) {
				throw new RuntimeException("text should not be null");
			}
			this.text = plaintext;
			return this;
		}
		
		
		public void build(PlainTextBasedPreservationCreateRequest request) {
			request.setText(text);
			super.build(request);
		}
		
		@Override
		public PlainTextBasedPreservationCreateRequest build() {
			PlainTextBasedPreservationCreateRequest request = new PlainTextBasedPreservationCreateRequest();
			build(request);
			return request;
		}
	}

}
