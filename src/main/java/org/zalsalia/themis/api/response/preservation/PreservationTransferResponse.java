/*
 * Holds four nullable values for a preservation transfer: preservationId, docHash,
 * preservationTime and srcPreservationId. The numeric fields are boxed Longs, so a missing value
 * reads as null rather than 0. The accessors only store and return.
 */
package org.zalsalia.themis.api.response.preservation;

import rop.response.RopResponse;

public class PreservationTransferResponse extends RopResponse {
	private static final long serialVersionUID = 8863706283263543236L;

	private Long preservationId;
	private String docHash;
	private Long preservationTime;
	private Long srcPreservationId;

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

	public Long getSrcPreservationId() {
		return srcPreservationId;
	}

	public void setSrcPreservationId(Long srcPreservationId) {
		this.srcPreservationId = srcPreservationId;
	}

}
