/*
 * Carries one preservation record's id, document hash and time as a plain mutable bean, with no
 * checks or derived values.
 */
package org.zalsalia.themis.api.domain;

public class PreservationDTO {
    private Long preservationId;
    private String docHash;
    /**
     * A primitive long, so it reads 0 when never set, while the boxed id stays null.
     */
    private long preservationTime;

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

    public long getPreservationTime() {
        return preservationTime;
    }

    public void setPreservationTime(long preservationTime) {
        this.preservationTime = preservationTime;
    }
}
