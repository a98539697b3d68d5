/*
 * Response to a preservation create call; the tests check success and a non-null preservationId on
 * it, and the transfer test reads the id to start a transfer.
 */
package org.zalsalia.themis.api.response.preservation;

import rop.response.RopResponse;

/**
 * 创建文档Response
 */
public class PreservationCreateResponse extends RopResponse {

    /**
     * Null until set, so PreservationTest treats a null id after success as a failed create.
     */
    private Long preservationId;
    //创建时计算的文档摘要
    private String docHash;

    private Long preservationTime;

    public Long getPreservationId() {
        return preservationId;
    }

    public void setPreservationId(Long preservationId) {
        this.preservationId = preservationId;
    }

    public String getDocHash() {
        return docHash;
    }

    public void setDocHash(String docHash) {
        this.docHash = docHash;
    }

    public Long getPreservationTime() {
        return preservationTime;
    }

    public void setPreservationTime(Long preservationTime) {
        this.preservationTime = preservationTime;
    }
}
