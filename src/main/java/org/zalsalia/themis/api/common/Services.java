/*
 * Pairs each remote service with a method name and a version string. Creation by original file, by
 * hash, by plaintext and by multiple hashes all share the method "preservation.create" and differ
 * only in version (FILE_1.0, HASH_1.0, PLAINTEXT_1.0, MULTI_HASH_1.0). For those four, the
 * method-and-version pair, not the method alone, picks the variant. Every other constant has its
 * own method name with version "1.0". Unlike the code enums in this package there is no lookup
 * map, so nothing here finds a constant from a method string.
 */
package org.zalsalia.themis.api.common;

/**
 * 服务,供内部调用。
 */
public enum Services {	
	
	/**
	 * 原文存证创建
	 */
	FILE_PRESERVATION_CREATE("preservation.create","FILE_1.0"),
	/**
	 * sha1存证创建
	 */
	HASH_PRESERVATION_CREATE("preservation.create","HASH_1.0"),
	/**
	 * 明文存证创建
	 */
	PLAINTEXT_PERSERVATION_ITEM_CREATE("preservation.create","PLAINTEXT_1.0"),
	/**
	 * 多个HASH值的批量存证创建
	 */
    MULTI_HASH_PRESERVATION_CREATE("preservation.create","MULTI_HASH_1.0"),
    /**
     *存证导出 
     */
    MULTI_PRESERVATION_TRANSFER("multi.preservation.transfer","1.0"),
    /**
     * 锁定保全数据
     */
    MULTI_PRESERVATION_LOCK("multi.preservation.lock","1.0"), 
    /**
     * 获取单条存证内容 
     */
   PRESERVATION_GET("preservation.get","1.0"),
   /**
    * 根据存证编号获取存证明文信息
    */
   PRESERVATION_FILE_DOWNLOAD("preservation.file.download", "1.0"),
   /**
    * 获取最新存证hash摘要
    */
   DIGEST_GET_LATEST("digest.get.latest", "1.0"),
   /**
    * 存证导出 .
    */
   PRESERVATION_TRANSFER("preservation.transfer", "1.0"),
   /**
    *获取证书文件 
    */
   CERTIFICATE_FILE_GET("certificate.file.get", "1.0"),
   
   /**
    * 获取证书文件链接
    */
   CERTIFICATE_LINK_GET("certificate.link.get", "1.0"),
   /**
    * 测试 base on 客户端是否正常
    */
   PING_SERVICE("ping", "1.0"),
   /**
    * 存证组创建
    */
   GROUP_CREATE("group.create","1.0"),
   /**
    * 存证组获取
    */
   GROUP_PRESERVATION_GET("group.preservation.get","1.0"),
  /**
    * 文件存证合同存证创建。
    */
   CONTRACT_FILE_PRESERVATION_CREATE("contract.file.preservation.create", "1.0"),
   /**
    * 多份文件存证合同存证创建。
    */
   MUTI_CONTRACT_FILE_PRESERVATION_CREATE("muti.contract.file.preservation.create", "1.0"),
   
   /**
    * 文件HASH存证合同存证创建。
    */
   CONTRACT_HASH_PRESERVATION_CREATE("contract.hash.preservation.create", "1.0"),
   
   /**
    * 获取合同状态
    */
   CONTRACT_STATUS_GET("contract.status.get","1.0"),
   /**
    * 下载合同文件。或者合同证书文件
    */
   CONTRACT_FILE_DOWLOAD_URL("contract.file.dowload.url","1.0"),
   /**
    * 在线获取合同文件。
    */
   CONTRACT_FILE_VIEW_URL("contract.file.view.url","1.0"),
   
   /**
    * 根据模板创建合同
    */
   CONTRACT_TEMPLATE_CREATE_FILE("contract.template.create.file","1.0"),
   
   /**
    * HTML创建合同
    */
   CONTRACT_HTML_CREATE_FILE("contract.html.create.file","1.0"),
 
   /**
    * 签署完成通知结果给服务方。
    */
    
   CONTRACT_NOTIFY("contract.notify","1.0"),
   
   /**
    * 原创作品原文存证
    */
   ORIGINAL_FILE_PRESERVATION_CREATE("original.file.preservation.create","1.0"),
   /**
    * 原创作品hash存证
    */
   ORIGINAL_HASH_PRESERVATION_CREATE("original.hash.preservation.create","1.0"),
    
   /**
    * 电子凭证存证原文存证
    */
   
   VOUCHER_FILE_PRESERVATION_CREATE("voucher.file.preservation.create","1.0"),
   /**
    * 电子凭证存证hash存证
    */
    
   VOUCHER_HASH_PRESERVATION_CREATE("voucher.hash.preservation.create","1.0"),
    /**
     *  业务日志存证原文存证
     */
  
   LOG_FILE_PRESERVATION_CREATE("log.file.preservation.create","1.0"),
   
   /**
    * 业务日志存证hash存证
    */
   LOG_HASH_PRESERVATION_CREATE("log.hash.preservation.create","1.0"),
   
   /**
    * 风控原文存证
    */
   RISK_CONTROL_FILE_PRESERVATION_CREATE("riskcontrol.file.preservation.create","1.0"),
   /**
    * 风控hash存证
    */
   RISK_CONTROL_HASH_PRESERVATION_CREATE("riskcontrol.hash.preservation.create","1.0");
   
	/**
	 * Both values are stored as given, and no check prevents two constants from having the same
	 * method and version pair.
	 */
	private Services(String method,String version) {
		this.method = method;
		this.version = version;
	}
	
	/**
	 * 服务名称
	 * @return 服务名称
	 */
	public String getMethod() {
		return method;
	}

	/**
	 * 服务版本
	 * @return 服务版本
	 */
	public String getVersion() {
		return version;
	}


	/**
	 * Dot-separated method text kept exactly as written, for instance "contract.file.dowload.url"
	 * and "muti.contract.file.preservation.create".
	 */
	private String method;
	/**
	 * For the four preservation.create variants, this text is what tells them apart.
	 */
	private String version;
}
