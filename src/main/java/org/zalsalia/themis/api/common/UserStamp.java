/*
 * Plain holder for one user stamp parameter: the user's identifier and an Integer stamp type code,
 * set and read through bean accessors that do no checking.
 */
package org.zalsalia.themis.api.common;

/**
 * 用户印章参数，ContactTemplateCreateFileRequest 以 JSON 数组传递。
 */
public class UserStamp {

	/**
	 * 用户证件号码
	 */
	private String userIdentifer;

	/**
	 * 印章类型，取值见 StampType
	 */
	private Integer stampType;

	public String getUserIdentifer() {
		return userIdentifer;
	}

	public void setUserIdentifer(String userIdentifer) {
		this.userIdentifer = userIdentifer;
	}

	public Integer getStampType() {
		return stampType;
	}

	public void setStampType(Integer stampType) {
		this.stampType = stampType;
	}
}
