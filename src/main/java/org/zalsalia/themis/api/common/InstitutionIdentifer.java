package org.zalsalia.themis.api.common;

/**
 * 事业单位身份证件
 */
public class InstitutionIdentifer extends AbstractIdentifer {

	/**
	 * @param identifer 证件编号
	 * @param realName 真实姓名
	 */
	public InstitutionIdentifer(String identifer, String realName) {
		// The type code is always INSTITUTION_LICENSE (2); only the number and name vary.
		super(IdentiferType.INSTITUTION_LICENSE.getCode(),identifer, realName);
	}

}
