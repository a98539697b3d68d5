package org.zalsalia.themis.api.domain;

/**
 * Carries the digest of one preservation together with its two timestamps. The no-arg constructor
 * and setters let it be filled field by field.
 */
public class DigestDTO {
    private Long preservationId;
    private String digestValue;
    /**
     * Both times are primitive, so they default to 0 when the no-arg constructor is used, while
     * preservationId stays null until set.
     */
    private long preservationTime;
    private long digestTime;

    public DigestDTO() {}

    public DigestDTO(Long preservationId, String digestValue, long preservationTime, long digestTime) {
        this.preservationId = preservationId;
        this.digestValue = digestValue;
        this.preservationTime = preservationTime;
        this.digestTime = digestTime;
    }

    public Long getPreservationId() {
        return preservationId;
    }

    public void setPreservationId(Long preservationId) {
        this.preservationId = preservationId;
    }

    public String getDigestValue() {
        return digestValue;
    }

    public void setDigestValue(String digestValue) {
        this.digestValue = digestValue;
    }

    public long getPreservationTime() {
        return preservationTime;
    }

    public void setPreservationTime(long preservationTime) {
        this.preservationTime = preservationTime;
    }

    public long getDigestTime() {
        return digestTime;
    }

    public void setDigestTime(long digestTime) {
        this.digestTime = digestTime;
    }

    @Override
    public String toString() {
        return "DigestDTO{" +
                "preservationId=" + preservationId +
                ", digestValue='" + digestValue + '\'' +
                ", preservationTime=" + preservationTime +
                ", digestTime=" + digestTime +
                '}';
    }
}
