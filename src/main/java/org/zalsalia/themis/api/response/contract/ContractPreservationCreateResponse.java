/*
 * Result of creating a contract preservation: id, document digest and preservation time, each
 * stored as given by its setter and returned unchanged by its getter.
 */
package org.zalsalia.themis.api.response.contract;

import rop.response.RopResponse;

public class ContractPreservationCreateResponse extends RopResponse {

    private Long preservationId;
    //创建时计算的文档摘要
    private String docHash;

    /**
     * Boxed Long like the id, so null means unset rather than 0.
     */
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
