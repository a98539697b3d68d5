/*
 * Checks the three FileInfo constructors (from a file path, from a source string and from an input
 * stream). Each getHashValue is compared with Commons Codec digests of the same UTF-8 bytes, and
 * each refusal with its exact message.
 */
package org.zalsalia.themis.api.common;

import static org.junit.Assert.assertEquals;
import static org.zalsalia.themis.Refusals.assertRefused;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileInfoTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void digestRules() throws Exception {
        final byte[] data = "存证原文".getBytes(StandardCharsets.UTF_8);
        File file = folder.newFile("a.txt");
        Files.write(file.toPath(), data);
        // The relevance id is trimmed, so " r1 " becomes "r1", and the file name is taken from the
        // path.
        FileInfo fromFile = new FileInfo(file.getPath(), " r1 ", FileInfo.HEX_TYPE_MD5);
        assertEquals(DigestUtils.md5Hex(data), fromFile.getHashValue());
        assertEquals("a.txt", fromFile.getFileName());
        assertEquals("r1", fromFile.getRelevanceId());
        final String empty = folder.newFile("empty.txt").getPath();
        // An existing but empty file is refused with its path in the message, and so is a path
        // that does not exist.
        assertRefused("file:" + empty + " has no content", () -> new FileInfo(empty, "r", FileInfo.HEX_TYPE_MD5));
        final String missing = new File(folder.getRoot(), "missing").getPath();
        assertRefused("file:" + missing + " not exist", () -> new FileInfo(missing, "r", FileInfo.HEX_TYPE_MD5));

        // A source string and an input stream take each hash type, whatever its length.
        FileInfo fromString = new FileInfo("存证原文", "a.txt", null, FileInfo.HEX_TYPE_SHA1);
        assertEquals(DigestUtils.sha1Hex(data), fromString.getHashValue());
        // A null relevance id is stored as an empty string.
        assertEquals("", fromString.getRelevanceId());
        assertEquals(DigestUtils.sha512Hex(data), new FileInfo("存证原文", "a.txt", null, FileInfo.HEX_TYPE_SHA512).getHashValue());
        // Any hex type outside the HEX_TYPE_ constants, here 7, is refused.
        assertRefused("illegal value", () -> new FileInfo("存证原文", "a.txt", null, 7));
        // A source string of only spaces is refused just as null would be.
        assertRefused("string can't be null", () -> new FileInfo("  ", "a.txt", null, FileInfo.HEX_TYPE_SHA1));

        FileInfo fromStream = new FileInfo(new ByteArrayInputStream(data), "a.txt", "r", FileInfo.HEX_TYPE_SHA512);
        assertEquals(DigestUtils.sha512Hex(data), fromStream.getHashValue());
        assertEquals(DigestUtils.md5Hex(data),
                new FileInfo(new ByteArrayInputStream(data), "a.txt", "r", FileInfo.HEX_TYPE_MD5).getHashValue());
        // The cast selects the InputStream constructor for the null argument.
        assertRefused("inputStream can't be null", () -> new FileInfo((java.io.InputStream) null, "a.txt", "r", FileInfo.HEX_TYPE_SHA512));
    }
}
