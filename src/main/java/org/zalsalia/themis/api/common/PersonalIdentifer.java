/*
 * Identifier whose type code is always IdentiferType.PRIVATE_ID's code.
 */
package org.zalsalia.themis.api.common;

public class PersonalIdentifer extends AbstractIdentifer
{
	public PersonalIdentifer(String identifer, String realName)
	{
		super(IdentiferType.PRIVATE_ID.getCode(), identifer, realName);
	}
}
