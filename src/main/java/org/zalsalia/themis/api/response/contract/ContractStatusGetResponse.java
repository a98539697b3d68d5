/*
 * Reply bean holding one Integer status code; tests expect 0 after creation and 3 after a notice.
 */
package org.zalsalia.themis.api.response.contract;

import rop.response.RopResponse;

/**
 * 合同状态
 */
public class ContractStatusGetResponse extends RopResponse {

	private Integer status;

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
}
