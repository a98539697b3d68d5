/*
 * Response with a list of string-keyed maps of untyped values under preservationInfoList. The
 * getter and setter pass that same list in and out without copying or checks.
 */
package org.zalsalia.themis.api.response.contract;

import java.util.List;
import java.util.Map;

import rop.response.RopResponse;

/**
 * 合同存证
 */

public class MutiContractFilePreservationCreateResponse extends RopResponse {
	private static final long serialVersionUID = -315974142182706192L;
	private List<Map<String, Object>> preservationInfoList;

	public List<Map<String, Object>> getPreservationInfoList() {
		return preservationInfoList;
	}

	public void setPreservationInfoList(
			List<Map<String, Object>> preservationInfoList) {
		this.preservationInfoList = preservationInfoList;
	}

}
