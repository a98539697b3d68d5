package org.zalsalia.themis.api.common;

public enum Services
{
	/**
	 * The three create variants share one method name and differ only by version string, which
	 * selects file, hash or plaintext handling.
	 */
	FILE_PRESERVATION_CREATE("preservation.create", "FILE_1.0"), HASH_PRESERVATION_CREATE("preservation.create", "HASH_1.0")
	, PLAINTEXT_PERSERVATION_ITEM_CREATE("preservation.create", "PLAINTEXT_1.0"),
	PRESERVATION_GET("preservation.get", "1.0"),
	PRESERVATION_FILE_DOWNLOAD("preservation.file.download", "1.0"),
	DIGEST_GET_LATEST("digest.get.latest", "1.0"),
	PRESERVATION_TRANSFER("preservation.transfer", "1.0"),
	CERTIFICATE_FILE_GET("certificate.file.get", "1.0"),
	CERTIFICATE_LINK_GET("certificate.link.get", "1.0"),
	PING_SERVICE("ping", "1.0"),
	GROUP_CREATE("group.create", "1.0"),
	GROUP_PRESERVATION_GET("group.preservation.get", "1.0"),
	CONTRACT_FILE_PRESERVATION_CREATE("contract.file.preservation.create", "1.0"),
	CONTRACT_HASH_PRESERVATION_CREATE("contract.hash.preservation.create", "1.0");

	/**
	 * Each constant pairs a remote method name with its version; changing either points requests
	 * at a different service.
	 */
	private String method;
	private String version;

	private Services(String method, String version)
	{
		this.method = method;
		this.version = version;
	}

	public String getMethod()
	{
		return method;
	}

	public String getVersion()
	{
		return version;
	}

}
