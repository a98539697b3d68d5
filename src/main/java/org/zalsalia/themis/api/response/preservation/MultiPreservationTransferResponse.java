/*
 * Bundles several PreservationTransferResponse results into one RopResponse. The list is stored
 * and returned as given, with no null or size checks.
 */
package org.zalsalia.themis.api.response.preservation;

import java.util.List;

import rop.response.RopResponse;

public class MultiPreservationTransferResponse extends RopResponse {
	private static final long serialVersionUID = 1716566665913253325L;
	private List<PreservationTransferResponse> preservations;

	public List<PreservationTransferResponse> getPreservations() {
		return preservations;
	}

	public void setPreservations(
			List<PreservationTransferResponse> preservations) {
		this.preservations = preservations;
	}

}
