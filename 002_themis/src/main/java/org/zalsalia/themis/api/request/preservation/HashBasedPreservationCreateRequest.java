package org.zalsalia.themis.api.request.preservation;

import java.io.File;

import org.zalsalia.themis.api.common.Services;
import org.zalsalia.themis.api.util.FileDigestUtils;

import rop.thirdparty.org.apache.commons.lang3.StringUtils;

public class HashBasedPreservationCreateRequest extends AbstractPreservationCreateRequest {
    private String hashValue;

    public static class Builder extends PreservationCreateRequestBuilder {
        private String hashValue;

        /**
         * The file is hashed locally, so only the digest is sent. The file must exist and be
         * non-empty.
         */
        public Builder fromFile(String localFilePath) {
            File f = new File(localFilePath);
            if (!f.exists()) {
                throw new RuntimeException("file:" + localFilePath + " not exist");
            }
            if (f.length() == 0) {
                throw new RuntimeException("file:" + localFilePath + " has no content");
            }
            // SHA-512 gives 64 bytes, which is 128 hex characters at two per byte. A null result
            // or any other length is rejected.
            String value = FileDigestUtils.digestSHA512Hex(f);
            if (value == null || value.length() != 128) {
                throw new RuntimeException("illegal value");
            }
            this.hashValue = value;
            return this;
        }

        /**
         * The string is hashed instead of sent. Blank input (null, empty or whitespace) is
         * refused.
         */
        public Builder fromString(String sourceString) {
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

        /**
         * If both fromFile and fromString are called, only the last hash is kept. If neither is
         * called, the hash is null.
         */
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
}
