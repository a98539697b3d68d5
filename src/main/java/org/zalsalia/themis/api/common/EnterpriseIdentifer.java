/*
 * Identifier whose type code is always IdentiferType.BUSINESS_LICENSE's code.
 */
package org.zalsalia.themis.api.common;

public class EnterpriseIdentifer extends AbstractIdentifer
{
	public EnterpriseIdentifer(String identifer, String realName)
	{
		super(IdentiferType.BUSINESS_LICENSE.getCode(), identifer, realName);
	}
}
