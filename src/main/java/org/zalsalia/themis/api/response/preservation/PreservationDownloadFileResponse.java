package org.zalsalia.themis.api.response.preservation;

import rop.response.RopResponse;

/**
 * The preserved file or text of one preservation.
 */
public class PreservationDownloadFileResponse extends RopResponse {
    private byte[] content;

    public byte[] getContent() {
        return content;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }
}
