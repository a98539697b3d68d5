/*
 * Builds one request that covers several files hashed beforehand. Each FileInfo goes into an
 * ordered map keyed by its hash. build() joins the entries into one pipe-separated string and
 * derives a single data type that every file must share.
 */
package org.zalsalia.themis.api.request.preservation;

import java.util.LinkedHashMap;
import java.util.Map;

import org.zalsalia.themis.api.common.FileInfo;
import org.zalsalia.themis.api.common.Services;

public class MultiHashBasedPreservationCreateRequest extends AbstractPreservationCreateRequest {
	/**
	 * Data type codes sent to the service, chosen in build() from each FileInfo's hex type.
	 */
	private static final int DATA_TYPE_SHA1_MUTI = 3;
	private static final int DATA_TYPE_MD5_MUTI = 4;
	private static final int DATA_TYPE_SHA512_MUTI = 5;

	private String fileInfos;
	private Integer preservationDataType;

	public String getFileInfos() {
		return fileInfos;
	}

	public void setFileInfos(String fileInfos) {
		this.fileInfos = fileInfos;
	}

	public Integer getPreservationDataType() {
		return preservationDataType;
	}

	public void setPreservationDataType(Integer preservationDataType) {
		this.preservationDataType = preservationDataType;
	}

	@Override
	public String getMethod() {
		return Services.MULTI_HASH_PRESERVATION_CREATE.getMethod();
	}

	@Override
	public String getVersion() {
		return Services.MULTI_HASH_PRESERVATION_CREATE.getVersion();
	}

	public static class Builder extends PreservationCreateRequestBuilder {
		/**
		 * A LinkedHashMap keeps insertion order. A second FileInfo with the same hash replaces the
		 * first but keeps the first one's position.
		 */
		private Map<String, FileInfo> fileInfoMap;

		public Builder fromFileInfo(FileInfo fileInfo) {
			if (fileInfoMap == null) {
				fileInfoMap = new LinkedHashMap<String, FileInfo>();
			}
			// A null FileInfo is skipped, so adding only nulls still makes build() throw.
			if (fileInfo != null) {
				fileInfoMap.put(fileInfo.getHashValue(), fileInfo);
			}
			return this;
		}

		public void build(MultiHashBasedPreservationCreateRequest request) {
			if (fileInfoMap == null || fileInfoMap.isEmpty()) {
				throw new RuntimeException("fileInfos is null");
			}
			StringBuffer sb = new StringBuffer();
			for (Map.Entry<String, FileInfo> entry : fileInfoMap.entrySet()) {
				FileInfo fileInfo = entry.getValue();
				// Each entry becomes name:hash:relevanceId followed by a pipe; a null part is
				// written as the text null.
				sb.append(fileInfo.getFileName() + ":" + fileInfo.getHashValue() + ":" + fileInfo.getRelevanceId() + "|");
				// hex type 1 = MD5, 2 = SHA1, 3 = SHA512; anything else maps to 0
				int preDataType = fileInfo.getHexType() == FileInfo.HEX_TYPE_MD5 ? DATA_TYPE_MD5_MUTI : fileInfo.getHexType() == FileInfo.HEX_TYPE_SHA1 ? DATA_TYPE_SHA1_MUTI
						: fileInfo.getHexType() == FileInfo.HEX_TYPE_SHA512 ? DATA_TYPE_SHA512_MUTI : 0;
				// The first entry fixes the type. For example, an MD5 entry followed by a SHA1
				// entry gives 4 and then 3, which throws. An unknown hex type becomes 0 and must
				// also match.
				if (request.preservationDataType != null && !request.getPreservationDataType().equals(preDataType)) {
					throw new RuntimeException("all file'hexType is not equl");
				}
				if (request.preservationDataType == null) {
					request.setPreservationDataType(preDataType);
				}
			}
			String fileInfos = sb.toString();
			// Drops the trailing pipe. The map is non-empty here, so the string is never empty.
			fileInfos = fileInfos.substring(0, fileInfos.length() - 1);
			request.setFileInfos(fileInfos);
			super.build(request);
		}

		@Override
		public MultiHashBasedPreservationCreateRequest build() {
			MultiHashBasedPreservationCreateRequest request = new MultiHashBasedPreservationCreateRequest();
			build(request);
			return request;
		}
	}
}
