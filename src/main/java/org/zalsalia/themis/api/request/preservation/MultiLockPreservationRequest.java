/*
 * Carries preservation ids to the lock service as one pipe-separated string, with a HashMap that
 * holds each distinct id once. Both setPreservationIds and setPreservationId fill the same map.
 */
package org.zalsalia.themis.api.request.preservation;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.zalsalia.themis.api.common.Services;

import rop.request.RichServiceRequest;
import rop.response.RopResponse;
import rop.thirdparty.org.apache.commons.lang3.StringUtils;

public class MultiLockPreservationRequest implements RichServiceRequest {
	private String preservationIds;
	private Map<Long, Long> preservationIdMap;

	public String getPreservationIds() {
		return preservationIds;
	}

	/**
	 * Returns a live view of the map's keys in hash order, not input order, or null if no id was
	 * ever set.
	 */
	public Set<Long> findPreservationIdList() {
		if (preservationIdMap != null) {
			return preservationIdMap.keySet();
		}
		return null;
	}

	public void setPreservationIds(String preservationIds) {
		if (!StringUtils.isNotBlank(preservationIds)) {
			throw new IllegalArgumentException("preservationIds is null");
		}
		// Only digits and pipes pass this check. Empty pieces, as in "3||4", are skipped, and a
		// number beyond the long range makes parseLong throw.
		if (!preservationIds.trim().matches("^[0-9\\|]{1,}$")) {
			throw new IllegalArgumentException("preservationIds is not in [0-9\\|]");
		}
		String[] idList = preservationIds.trim().split("\\|");
		for (String idText : idList) {
			if (StringUtils.isNotBlank(idText)) {
				Long preservationId = Long.parseLong(idText);
				setPreservationId(preservationId);
			}
		}
		// Overwrites the string built by setPreservationId with the raw input, so "5|5" stays as
		// given while the map holds a single 5.
		this.preservationIds = preservationIds;
	}

	public MultiLockPreservationRequest setPreservationId(long preservationId) {
		if (preservationIdMap == null) {
			preservationIdMap = new HashMap<Long, Long>();
		}
		// A repeated id changes nothing: adding 7, 9 and 7 gives "7|9".
		if (!preservationIdMap.containsKey(preservationId)) {
			preservationIdMap.put(preservationId, preservationId);
			if (StringUtils.isNotBlank(preservationIds)) {
				preservationIds += "|" + preservationId;
			} else {
				preservationIds = preservationId + "";
			}
		}
		return this;
	}

	@Override
	public String getVersion() {
		return Services.MULTI_PRESERVATION_LOCK.getVersion();
	}

	@Override
	public String getMethod() {
		return Services.MULTI_PRESERVATION_LOCK.getMethod();
	}

	@Override
	public Class<?> getResponseClass() {
		return RopResponse.class;
	}

}
