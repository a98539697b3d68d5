/*
 * A mutable bean that ties a digest value to a preservation id and holds two timestamps. It has a
 * no-arg constructor, so it can be filled through its setters, and a constructor that sets all
 * four fields at once. toString prints each field and wraps the digest in quotes.
 */
package org.zalsalia.themis.api.domain;

public class DigestDTO {
    /**
     * Boxed, so it is null until it is set. The two primitive times default to 0 when the no-arg
     * constructor is used, so an unset time cannot be told apart from a real 0.
     */
    private Long   preservationId;
    private String digestValue;
    private long   preservationTime;
    private long   digestTime;


    public DigestDTO() {
    }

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
