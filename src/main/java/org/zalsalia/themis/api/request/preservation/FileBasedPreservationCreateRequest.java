/*
 * Builds a preservation request that carries a local file as its content. The Builder checks the
 * path and wraps it in an UploadFile; build() puts it on a new request, then the shared parent
 * builder checks and copies the common fields.
 */
package org.zalsalia.themis.api.request.preservation;

import java.io.File;

import org.zalsalia.themis.api.common.Services;

import rop.request.UploadFile;

public class FileBasedPreservationCreateRequest extends AbstractPreservationCreateRequest {
	private UploadFile file;
	
	public UploadFile getFile() {
		return file;
	}

	public void setFile(UploadFile file) {
		this.file = file;
	}

	@Override
	public String getVersion() {
		return Services.FILE_PRESERVATION_CREATE.getVersion();
	}

	@Override
	public String getMethod() {
		return Services.FILE_PRESERVATION_CREATE.getMethod();
	}
	
	public static class Builder extends PreservationCreateRequestBuilder<FileBasedPreservationCreateRequest> {
		private UploadFile uploadFile;
		
		/**
		 * Throws for a missing path or a zero-length file. Call it before the inherited with*
		 * methods in a chain, because those return the base builder type, which has no withFile.
		 */
		public Builder withFile(String localFilePath) {
			File f = new File(localFilePath);
			if (!f.exists()) {
				throw new RuntimeException("file:" + localFilePath + " not exist");
			}

			if (f.length() == 0) {
				throw new RuntimeException("file:" + localFilePath + " has no content");
			}

			uploadFile = new UploadFile(f);
			return this;
		}

		/**
		 * Sets the file before the common checks run. A Builder never given a file produces a
		 * request whose file is null.
		 */
		public void build(FileBasedPreservationCreateRequest request) {
			request.setFile(uploadFile);
			super.build(request);
		}

		@Override
		public FileBasedPreservationCreateRequest build() {
			FileBasedPreservationCreateRequest request = new FileBasedPreservationCreateRequest();
			build(request);
			return request;
		}
	}
}
