package org.zalsalia.themis;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Reads test settings from the properties file that getPropertiesFilePath names, once, as UTF-8.
 * A "classpath:" prefix names a class-path resource; anything else is a file path.
 */
public abstract class TestBase
{
	private static final String CLASSPATH_PREFIX = "classpath:";

	private Properties properties;

	public abstract String getPropertiesFilePath();

	public String getString(String key)
	{
		// Loaded on the first getString call and kept, so later edits to the file are not seen by
		// this instance.
		if (this.properties == null)
		{
			this.properties = load(getPropertiesFilePath());
		}
		// A missing key gives null.
		return this.properties.getProperty(key);
	}

	private static Properties load(String path)
	{
		Properties properties = new Properties();
		// getResourceAsStream gives null for an unknown resource, and try-with-resources skips
		// close for a null resource, so the null check below runs first.
		try (InputStream in = path.startsWith(CLASSPATH_PREFIX)
				? TestBase.class.getClassLoader().getResourceAsStream(path.substring(CLASSPATH_PREFIX.length()))
				: new FileInputStream(path))
		{
			if (in == null)
			{
				throw new IOException("not found: " + path);
			}
			Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
			properties.load(reader);
		}
		catch (IOException e)
		{
			// A missing file or resource also ends here, so getString throws an unchecked
			// exception.
			throw new RuntimeException(e);
		}
		return properties;
	}
}
