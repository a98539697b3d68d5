package org.zalsalia.themis;

import org.zalsalia.themis.api.request.PingRequest;
import org.zalsalia.themis.api.request.cer.CertificateLinkGetRequest;
import org.zalsalia.themis.api.request.digest.GetLatestHashDigestRequest;
import org.zalsalia.themis.api.request.group.GroupPreservationGetRequest;
import org.zalsalia.themis.api.request.preservation.AbstractPreservationCreateRequest;
import org.zalsalia.themis.api.request.preservation.FileBasedPreservationCreateRequest;
import org.zalsalia.themis.api.request.preservation.PreservationFileDownloadRequest;
import org.zalsalia.themis.api.request.preservation.PreservationGetRequest;
import org.zalsalia.themis.api.request.preservation.PreservationTransferRequest;
import org.zalsalia.themis.api.response.PingResponse;
import org.zalsalia.themis.api.response.cer.CertificateLinkGetResponse;
import org.zalsalia.themis.api.response.digest.GetLatestHashDigestResponse;
import org.zalsalia.themis.api.response.group.GroupPreservationGetResponse;
import org.zalsalia.themis.api.response.preservation.PreservationCreateResponse;
import org.zalsalia.themis.api.response.preservation.PreservationDownloadFileResponse;
import org.zalsalia.themis.api.response.preservation.PreservationGetResponse;
import org.zalsalia.themis.api.response.preservation.PreservationTransferResponse;

import rop.client.ClientRequest;
import rop.client.DefaultRopClient;
import rop.client.RopClient;

/**
 * Wraps a single RopClient built once from URL, key and secret. Each call gets a fresh
 * ClientRequest from it, so requests share no per-call state.
 */
public final class ThemisClient
{
	private final RopClient ropClient;

	public ThemisClient(String serverUrl, String appKey, String appSecret)
	{
		DefaultRopClient.Builder builder = new DefaultRopClient.Builder();
		builder.withAppkey(appKey);
		builder.withAppSecret(appSecret);
		builder.withServerUrl(serverUrl);
		// Every request from this client carries the library version under the "cv" key, so
		// changing Info.version changes what the server sees.
		builder.withExtInfo(Info.KEY_CLIENT_VERSION, Info.version);
		this.ropClient = builder.build();
	}

	/**
	 * 释放资源
	 */
	public void close()
	{
		// ropClient is final and set in the constructor, so this check only guards a build() that
		// returned null.
		if (this.ropClient != null)
		{
			this.ropClient.destroy();
		}
	}

	/**
	 * 创建存证
	 */
	public PreservationCreateResponse createPreservation(AbstractPreservationCreateRequest request)
	{
		// File-based creation must go as multipart so the file travels in the body. Hash and
		// plaintext requests go as a plain post.
		if (request instanceof FileBasedPreservationCreateRequest)
		{
			return buildNewRequest().postWithMultipart(request);
		}
		else
		{
			return buildNewRequest().post(request);
		}

	}

	/**
	 * 获取存证信息
	 */
	public PreservationGetResponse getPreservation(PreservationGetRequest request)
	{
		return buildNewRequest().get(request);
	}

	/**
	 * 下载存证源文件
	 */
	public PreservationDownloadFileResponse downloadPreservationFile(PreservationFileDownloadRequest request)
	{
		return buildNewRequest().get(request);
	}

	/**
	 * 获取最新的一条全网摘要记录
	 */
	public GetLatestHashDigestResponse digestLatestGet(GetLatestHashDigestRequest request)
	{
		return buildNewRequest().get(request);
	}

	/**
	 * 递交存证转移请求
	 */
	public PreservationTransferResponse preservationTransfer(PreservationTransferRequest request)
	{
		return buildNewRequest().post(request);
	}

	/**
	 * 测试服务连通性
	 */
	public PingResponse testPing(PingRequest request)
	{
		// Ping goes by POST, unlike the other read-only calls, which use GET.
		return buildNewRequest().post(request);
	}

	/**
	 * 获取证书LINK
	 */
	public CertificateLinkGetResponse getCertificateLink(CertificateLinkGetRequest request)
	{
		return buildNewRequest().get(request);
	}

	/**
	 * 获取组内存证
	 */
	public GroupPreservationGetResponse getGroupPreservation(GroupPreservationGetRequest request)
	{
		return buildNewRequest().get(request);
	}

	/**
	 * 创建request
	 */
	private ClientRequest buildNewRequest()
	{
		return this.ropClient.buildClientRequest();
	}

}
