/*
 * Builds a preservation request that carries only a SHA-512 hex digest, which FileDigestUtils
 * computes from a file or a string. The Builder keeps the last digest computed, and build() sets
 * it on a new request before the parent builder checks the common fields.
 */
package org.zalsalia.themis.api.request.preservation;

import java.io.File;

import org.zalsalia.themis.api.common.Services;
import org.zalsalia.themis.api.util.FileDigestUtils;

import rop.thirdparty.org.apache.commons.lang3.StringUtils;

public class HashBasedPreservationCreateRequest extends AbstractPreservationCreateRequest {

	private String hashValue;

	public String getHashValue() {
		return hashValue;
	}

	public void setHashValue(String hashValue) {
		this.hashValue = hashValue;
	}

	@Override
	public String getVersion() {
		return Services.HASH_PRESERVATION_CREATE.getVersion();
	}

	@Override
	public String getMethod() {
		return Services.HASH_PRESERVATION_CREATE.getMethod();
	}
	
	
	public static class Builder extends PreservationCreateRequestBuilder {

		private String hashValue;
		
		/**
		 * Uses the same existence and zero-length checks as the file upload request, so an empty
		 * file is never hashed.
		 */
		public Builder fromFile(String localFilePath) {
			File f = new File(localFilePath);
			if (!f.exists()) {
				throw new RuntimeException("file:" + localFilePath + " not exist");
			}

			if (f.length() == 0) {
				throw new RuntimeException("file:" + localFilePath + " has no content");
			}
			
			String value = FileDigestUtils.digestSHA512Hex(f);
			// A SHA-512 digest is 64 bytes, which is 128 hex characters; null or any other length
			// is rejected.
			if (value == null || value.length() != 128) {
				throw new RuntimeException("illegal value");
			}
			this.hashValue = value;
			return this;
		}
		
		public Builder fromString(String sourceString) {
			// Blank includes whitespace-only strings, so "  " is rejected even though its digest
			// could be computed.
			if (StringUtils.isBlank(sourceString)) {
				throw new RuntimeException("string can't be null");
			}
			String value = FileDigestUtils.digestSHA512Hex(sourceString);
			if (value == null || value.length() != 128) {
				throw new RuntimeException("illegal value");
			}
			this.hashValue = value;
			return this;
		}
		
		public void build(HashBasedPreservationCreateRequest request) {
			request.setHashValue(hashValue);
			super.build(request);
		}
		
		@Override
		public HashBasedPreservationCreateRequest build() {
			HashBasedPreservationCreateRequest request = new HashBasedPreservationCreateRequest();
			build(request);
			return request;
		}
	}
}
