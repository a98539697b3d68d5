/*
 * Holds an identity document's number, real name and type code; subclasses fix the type, which has
 * no setter, while number and name stay mutable.
 */
package org.zalsalia.themis.api.common;

public abstract class AbstractIdentifer implements Identifer
{
	private String identifer;
	private String realName;
	private int identiferType;
	
	public AbstractIdentifer(int identiferType, String identifer, String realName)
	{
		this.identifer = identifer;
		this.realName = realName;
		this.identiferType = identiferType;
	}
	
	@Override
	public String getIdentifer()
	{
		return identifer;
	}
	public void setIdentifer(String identifer)
	{
		this.identifer = identifer;
	}
	
	@Override
	public String getRealName()
	{
		return realName;
	}
	public void setRealName(String realName)
	{
		this.realName = realName;
	}
	
	@Override
	public int getIdentiferType()
	{
		return identiferType;
	}
}
