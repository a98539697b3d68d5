/*
 * Read-only view of an identity document's number, name and type code.
 */
package org.zalsalia.themis.api.common;

public interface Identifer
{
	/**
	 * 获取证件号码
	 */
	public String getIdentifer();

	/**
	 * 获取真实姓名
	 */
	public String getRealName();

	/**
	 * 获取证件类型
	 */
	public int getIdentiferType();
}
