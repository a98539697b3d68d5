/*
 * Reply bean whose only payload is the download URL string, null until set.
 */
package org.zalsalia.themis.api.response.contract;

import rop.response.RopResponse;

/**
 * 合同文件下载链接
 */
public class ContractFileDownloadUrlResponse extends RopResponse {

	private String url;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
