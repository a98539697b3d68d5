/*
 * Computes lowercase hex digests with Commons Codec DigestUtils. The File and String overloads
 * turn their input into a stream and pass it to the InputStream overload, which picks MD5, SHA-1
 * or SHA-512 by hexType.
 */
package org.zalsalia.themis.api.util;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.apache.commons.codec.digest.DigestUtils;
import org.zalsalia.themis.api.common.FileInfo;

/**
 * 摘要工具：小写十六进制。hexType 取值见 FileInfo 的 HEX_TYPE_*，其它返回 null。
 */
public class FileDigestUtils {

	public static String digestSHA512Hex(File file) {
		return digestByHexType(file, FileInfo.HEX_TYPE_SHA512);
	}

	public static String digestSHA512Hex(String source) {
		return digestByHexType(source, FileInfo.HEX_TYPE_SHA512);
	}

	public static String digestByHexType(File file, int hexType) {
		// try-with-resources closes the file after hashing; a missing file surfaces as an
		// IOException and is rethrown unchecked.
		try (InputStream in = new FileInputStream(file)) {
			return digestByHexType(in, hexType);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public static String digestByHexType(String source, int hexType) {
		// Hashes the UTF-8 bytes, so the result equals DigestUtils over getBytes(UTF_8), which is
		// how the tests compute their expected values.
		return digestByHexType(new ByteArrayInputStream(source.getBytes(StandardCharsets.UTF_8)), hexType);
	}

	/**
	 * Reads the stream to its end but never closes it; the caller keeps ownership. An unknown
	 * hexType returns null without reading anything.
	 */
	public static String digestByHexType(InputStream in, int hexType) {
		try {
			switch (hexType) {
			case FileInfo.HEX_TYPE_MD5:
				return DigestUtils.md5Hex(in);
			case FileInfo.HEX_TYPE_SHA1:
				return DigestUtils.sha1Hex(in);
			case FileInfo.HEX_TYPE_SHA512:
				return DigestUtils.sha512Hex(in);
			default:
				return null;
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
