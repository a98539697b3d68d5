/*
 * Public constants for a version string and the short key "cv".
 */
package org.zalsalia.themis;

public class Info
{
	public static final String version = "1.1.1";
	
	public static final String KEY_CLIENT_VERSION = "cv";
}
