package org.zalsalia.themis.api.request.preservation;

import java.io.File;

import org.zalsalia.themis.api.common.Services;

import rop.request.UploadFile;

public class FileBasedPreservationCreateRequest extends AbstractPreservationCreateRequest {
    private UploadFile file;

    public static class Builder extends PreservationCreateRequestBuilder<FileBasedPreservationCreateRequest> {
        private UploadFile uploadFile;

        public Builder() {
        }

        /**
         * The path must exist and be non-empty, but only at the moment of this call. A file
         * changed or removed afterwards is not checked again at build.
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
         * If withFile was never called, the file is null, and the common checks that follow do not
         * look at it.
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
}
