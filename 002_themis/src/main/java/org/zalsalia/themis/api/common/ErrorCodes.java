package org.zalsalia.themis.api.common;

/**
 * Error code strings compared against the server's responses. Changing a value breaks that match.
 */
public class ErrorCodes
{
	/**
	 * 创建存证错误
	 */
	public static final String CREATE_PRESERVATION_ERROR = "CREATE_PRESERVATION_ERROR";
	
	/**
	 * 权限不足，拒绝访问
	 */
	public static final String PERMISSION_DENIED = "PERMISSION_DENIED";
	
	/**
	 * 组不存在
	 */
	public static final String GROUP_NOT_EXIST = "GROUP_NOT_EXIST";
	
	/**
	 * 业务ID重复
	 */
	public static final String GROUP_OBJECTID_DUPLICATED =  "GROUP_OBJECTID_DUPLICATED";
	
	/**
	 * 文件存储发生异常
	 */
	public static final String STORE_FILE_ERROR = "STORE_FILE_ERROR";
}
