/*
 * Response to a preservation lookup by id, carrying id, time and document digest;
 * PreservationTransferTest compares this digest with the one the transfer response reports.
 */
package org.zalsalia.themis.api.response.preservation;

import rop.response.RopResponse;

public class PreservationGetResponse extends RopResponse {
    private Long preservationId;
    /**
     * Primitive, so an unset time reads 0, while the boxed id reads null.
     */
    private long preservationTime;
    private String docHash;

    public Long getPreservationId() {
        return preservationId;
    }

    public void setPreservationId(Long preservationId) {
        this.preservationId = preservationId;
    }

    public long getPreservationTime() {
        return preservationTime;
    }

    public void setPreservationTime(long preservationTime) {
        this.preservationTime = preservationTime;
    }

    public String getDocHash() {
        return docHash;
    }

    public void setDocHash(String docHash) {
        this.docHash = docHash;
    }


}
