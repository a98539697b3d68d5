/*
 * Holds error-code strings, each equal to its own field name, such as ORTHER whose value is
 * "ORTHER". Matching a code against these fields therefore needs that exact text.
 */
package org.zalsalia.themis.api.common;

public class ErrorCodes {

	public final static String CREATE_PRESERVATION_ERROR = "CREATE_PRESERVATION_ERROR";
	public final static String PERMISSION_DENIED = "PERMISSION_DENIED";
	public final static String PERMISSION_CLOSE = "PERMISSION_CLOSE";
	public final static String GROUP_NOT_EXIST = "GROUP_NOT_EXIST";
	public final static String GROUP_OBJECTID_DUPLICATED = "GROUP_OBJECTID_DUPLICATED";
	public final static String UPLOAD_FILE_EMPTY = "UPLOAD_FILE_EMPTY";
	public final static String STORE_FILE_ERROR = "STORE_FILE_ERROR";
	public final static String TEMPLET_FIND_ERROR = "TEMPLET_FIND_ERROR";
	public final static String TEMPLET_PARAMS_ERROR = "TEMPLET_PARAMS_ERROR";
	public final static String ORTHER = "ORTHER";
	
}
