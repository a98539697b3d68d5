/*
 * Wraps a single ROP client behind one typed method per remote service. The constructor configures
 * a DefaultRopClient builder with the server URL, app key, app secret and a client-version extra
 * entry, then builds the client once. Each public method takes a request object, obtains a
 * ClientRequest through buildNewRequest, and sends it as a GET, POST or multipart POST, returning
 * the response typed by that method's signature. The RopClient is the only state that all methods
 * share. close() calls destroy on it, and any later call would still go through that same
 * destroyed client.
 */
package org.zalsalia.themis;

import org.zalsalia.themis.api.request.PingRequest;
import org.zalsalia.themis.api.request.cer.CertificateLinkGetRequest;
import org.zalsalia.themis.api.request.contract.ContactHtmlCreateFileRequest;
import org.zalsalia.themis.api.request.contract.ContactTemplateCreateFileRequest;
import org.zalsalia.themis.api.request.contract.ContractFileDownloadUrlRequest;
import org.zalsalia.themis.api.request.contract.ContractFileViewUrlRequest;
import org.zalsalia.themis.api.request.contract.ContractNotifyRequest;
import org.zalsalia.themis.api.request.contract.ContractStatusGetRequest;
import org.zalsalia.themis.api.request.contract.MutiContractFilePreservationCreateRequest;
import org.zalsalia.themis.api.request.digest.GetLatestHashDigestRequest;
import org.zalsalia.themis.api.request.group.GroupPreservationGetRequest;
import org.zalsalia.themis.api.request.preservation.AbstractPreservationCreateRequest;
import org.zalsalia.themis.api.request.preservation.FileBasedPreservationCreateRequest;
import org.zalsalia.themis.api.request.preservation.MultiLockPreservationRequest;
import org.zalsalia.themis.api.request.preservation.MultiTransferPreservationCreateRequest;
import org.zalsalia.themis.api.request.preservation.PreservationFileDownloadRequest;
import org.zalsalia.themis.api.request.preservation.PreservationGetRequest;
import org.zalsalia.themis.api.request.preservation.PreservationTransferRequest;
import org.zalsalia.themis.api.response.PingResponse;
import org.zalsalia.themis.api.response.cer.CertificateLinkGetResponse;
import org.zalsalia.themis.api.response.contract.ContactHtmlCreateFileResponse;
import org.zalsalia.themis.api.response.contract.ContactTemplateCreateFileResponse;
import org.zalsalia.themis.api.response.contract.ContractFileDownloadUrlResponse;
import org.zalsalia.themis.api.response.contract.ContractFileViewUrlResponse;
import org.zalsalia.themis.api.response.contract.ContractStatusGetResponse;
import org.zalsalia.themis.api.response.contract.MutiContractFilePreservationCreateResponse;
import org.zalsalia.themis.api.response.digest.GetLatestHashDigestResponse;
import org.zalsalia.themis.api.response.group.GroupPreservationGetResponse;
import org.zalsalia.themis.api.response.preservation.MultiPreservationTransferResponse;
import org.zalsalia.themis.api.response.preservation.PreservationCreateResponse;
import org.zalsalia.themis.api.response.preservation.PreservationDownloadFileResponse;
import org.zalsalia.themis.api.response.preservation.PreservationGetResponse;
import org.zalsalia.themis.api.response.preservation.PreservationTransferResponse;

import rop.client.ClientRequest;
import rop.client.DefaultRopClient;
import rop.client.RopClient;
import rop.response.RopResponse;

public final class ThemisClient {
    /**
     * Set once in the constructor and never replaced, so every method and close() act on this same
     * instance.
     */
    private final RopClient ropClient;
   
    /**
     * Builder settings must all be applied before build(); every client built here sends the
     * library version (Info.version) under the Info.KEY_CLIENT_VERSION extra-info entry.
     */
    public ThemisClient( String serverUrl, String appKey, String appSecret) {
    	
        // The builder is local and is dropped after build(), so changing a setting needs a new
        // ThemisClient.
        final DefaultRopClient.Builder builder = new DefaultRopClient.Builder();
        builder.withAppkey(appKey);
        builder.withAppSecret(appSecret);
        builder.withServerUrl(serverUrl);
        builder.withExtInfo(Info.KEY_CLIENT_VERSION, Info.version);
		 
        this.ropClient = builder.build();
    }

    public void close() {
        // close() keeps no flag of its own, so calling it twice calls destroy twice.
        if (ropClient != null) {
        	ropClient.destroy();
        }
    }

   /**
    * 传入SHA-1值：HashPreservationCreateRequest 
    * 传入文件：FileBasedPreservationCreateRequest 
    * 传入原文:PlantextPreservationCreateRequest 
    * 传入多个HASH值:MultiHashPreservationCreateRequest 根据request类型可执行多个重载方法。
    * @param request
    * @return
    */
    public PreservationCreateResponse createPreservation(AbstractPreservationCreateRequest request) {
    	//FileBasedPreservationCreateRequest情况下采用http默认的form表单传递参数。
    	if(request instanceof FileBasedPreservationCreateRequest) 
    		return buildNewRequest().postWithMultipart(request);
    	
    	// Every other AbstractPreservationCreateRequest subtype, such as the hash, plaintext and
    	// multi-hash requests, is sent as a plain POST. Because instanceof also matches subclasses
    	// of FileBasedPreservationCreateRequest, those go multipart too. No cast is needed on the
    	// result because its type is inferred from this method's return type.
    	return buildNewRequest().post(request);
    }

   /**
    * 提交多份存证合同保全（data：files文件生成hash）
    * @param request
    * @return
    */
    public MutiContractFilePreservationCreateResponse createMutiContractPres(MutiContractFilePreservationCreateRequest request) {
    	// Always multipart, since the request carries files whose hashes form the data; there is
    	// no type switch as in createPreservation.
    	return buildNewRequest().postWithMultipart(request);
    }

   /**
     * 内部方法请勿使用
     * @param request
     * @return
     */
     public PreservationTransferResponse preservationTransfer(PreservationTransferRequest request) {
     	// Sent as POST, and the result type comes from this method's signature.
     	return buildNewRequest().post(request);
     }
    
    /**
     * 内部方法请勿使用
     * @param request
     * @return
     */
    public MultiPreservationTransferResponse multiPreservationTransfer(MultiTransferPreservationCreateRequest request) {
    	// POST, like the single transfer, but answered with the multi-transfer response type.
    	return buildNewRequest().post(request);
    }
    /**
     * 测试协议程序
     * @param request
     * @return
     */
    public PingResponse testPing(PingRequest request) {
    	// Sent as POST through the same client and credentials as every other call.
    	return buildNewRequest().post(request);
    }
    /**
     *  获取存证证书链接
     * @param request
     * @return
     */
    public CertificateLinkGetResponse getCertificateLink(CertificateLinkGetRequest request) {
    	// Read-only lookup sent as GET.
    	return buildNewRequest().get(request);
    }

   /**
     * 获取存证组信息
     * @param request
     * @return
     */
     public GroupPreservationGetResponse getGroupPreservation(GroupPreservationGetRequest request) {
     	// Sent as GET.
     	return buildNewRequest().get(request);
     }
    
     /**
      * 根据合同ID获取合同状态
      * @param request
      * @return
      */
     public ContractStatusGetResponse getContactStatus(ContractStatusGetRequest request) {
     	// Sent as GET, keyed by the contract ID held in the request.
     	return buildNewRequest().get(request);
     }
     
     /**
      * 根据合同ID获取文件模板方式创建的合同中系统存储的文件
      * @param request
      * @return
      */
     public ContactTemplateCreateFileResponse getContactTemplateCreateFile(ContactTemplateCreateFileRequest request) {
      	// Sent as POST, not GET, unlike the status lookup above.
      	return buildNewRequest().post(request);
     }
     /**
      * 根据合同ID获取文件
      * @param request
      * @return
      */
     public ContactHtmlCreateFileResponse getContactHtmlCreateFile(ContactHtmlCreateFileRequest request) {
    	 // Also sent as POST, matching the template variant.
    	 return buildNewRequest().post(request);
     }
    
     /**
      * 获取合同文件下载链接
      * @param request
      * @return
      */
      public ContractFileDownloadUrlResponse getContactFileDownloadUrl(ContractFileDownloadUrlRequest request) {
      	// Sent as GET, while the view-URL call below uses POST.
      	return buildNewRequest().get(request);
      }
     
      /**
       * 获取合同文件在线查看链接
       * @param request
       * @return
       */
       public ContractFileViewUrlResponse getContactFileViewUrl(ContractFileViewUrlRequest request) {
       	// Sent as POST, whereas the download-URL call above uses GET.
       	return buildNewRequest().post(request);
       }
     
        
        /**
         * 锁定保全数据 会拒绝该区间的录入和导出
         * @param request
         * @return
         */
         public RopResponse multiPreservationLock(MultiLockPreservationRequest request) {
         	// Declared as the base RopResponse, so callers see no service-specific fields; sent as
         	// POST.
         	return buildNewRequest().post(request);
         }
        /**
         * 签署方签署完成通知
         * @param request
         * @return
         */
         public RopResponse contractNotify(ContractNotifyRequest request) {
         	// Same shape as the lock call: a POST with a base RopResponse result.
         	return buildNewRequest().post(request);
         }
        
        /**
    	 * 根据存证编号获取单条存证内容信息
    	 * @param request
    	 */
        public PreservationGetResponse getPreservation(PreservationGetRequest request) {
    		// Sent as GET, like the other preservation lookups.
    		return buildNewRequest().get(request);
    	}
        /**
    	 * 下载存证文件
    	 * @param request
    	 */
        public PreservationDownloadFileResponse downloadPreservationFile(PreservationFileDownloadRequest request) {
    			// Sent as GET.
    			return buildNewRequest().get(request);
    	}
    	/**
    	 * 获取最新指定类型存证hash摘要
    	 * @param request
    	 */
        public GetLatestHashDigestResponse digestLatestGet(GetLatestHashDigestRequest request) {
    		// Sent as GET.
    		return buildNewRequest().get(request);
    	}
       
    	/**
    	 * Each public method asks for its own ClientRequest here rather than reusing one, so
    	 * parameters set for one call are never held in a field of this class.
    	 */
    	private ClientRequest buildNewRequest(){
    		return this.ropClient.buildClientRequest();
    	}

   }
