package org.zalsalia.themis.api.response.preservation;

import rop.response.RopResponse;

/**
 * Result of transferring a preservation to another identity.
 */
public class PreservationTransferResponse extends RopResponse {
    /**
     * The transfer test reads this id to fetch the transferred preservation.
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
