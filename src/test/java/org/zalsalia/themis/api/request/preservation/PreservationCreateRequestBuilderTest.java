/*
 * Checks rules shared by the plain-text, file and hash create-request builders. These are the
 * order in which build reports a missing or bad field, the Chinese-name rule for personal
 * identifers, and the refusal of missing, empty or blank sources. The TemporaryFolder rule gives
 * each test its own directory for the files it reads.
 */
package org.zalsalia.themis.api.request.preservation;

import static org.junit.Assert.assertEquals;
import static org.zalsalia.themis.Refusals.assertRefused;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.zalsalia.themis.api.common.EnterpriseIdentifer;
import org.zalsalia.themis.api.common.Identifer;
import org.zalsalia.themis.api.common.PersonalIdentifer;
import org.zalsalia.themis.api.common.PreservationType;

public class PreservationCreateRequestBuilderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void buildChecksRequiredFieldsInOrder() {
        final PlainTextBasedPreservationCreateRequest.Builder builder = new PlainTextBasedPreservationCreateRequest.Builder();
        // With text already set, each refusal below names the next field build checks: type,
        // identifer type, identifer, real name, title, title readability, registry id.
        builder.withText("正文");
        assertRefused("preservation type can't be null", builder::build);
        builder.withPreservationType(PreservationType.DIGITAL_EVIDENCE);
        // An Identifer with type code 9 is accepted by withIdentifer and refused only at build.
        builder.withIdentifer(new Identifer() {
            public String getIdentifer() { return "91330000"; }
            public String getRealName() { return "某公司"; }
            public int getIdentiferType() { return 9; }
        });
        assertRefused("unsupported user identifer type:9", builder::build);
        // A one-space identifer counts as missing.
        builder.withIdentifer(new EnterpriseIdentifer(" ", "某公司"));
        assertRefused("userIdentifer can't be null", builder::build);
        builder.withIdentifer(new EnterpriseIdentifer("91330000", ""));
        assertRefused("userRealName can't be null", builder::build);
        // An enterprise name in Latin letters passes, unlike a personal one, and is stored as
        // given with type 1.
        builder.withIdentifer(new EnterpriseIdentifer("91330000", "Acme Ltd"));
        assertRefused("preservation title should not be null", builder::build);
        // A title holding the replacement character U+FFFD is refused as unreadable. The next
        // title passes while mixing Chinese, full-width brackets and colon, Latin letters, digits
        // and a comma.
        builder.withPreservationTitle("乱码\uFFFD标题");
        assertRefused("preservation title must chinese readable", builder::build);
        builder.withPreservationTitle("合同（第1版）：Acme, 2026。");
        assertRefused("sourceRegistryId should not be null", builder::build);
        // objectId is optional and is passed through to the built request.
        builder.withSourceRegistryId("registry-1").withObjectId("group-1");

        PlainTextBasedPreservationCreateRequest request = builder.build();
        assertEquals("正文", request.getText());
        assertEquals(Integer.valueOf(1), request.getUserIdentiferType());
        assertEquals("Acme Ltd", request.getUserRealName());
        assertEquals("group-1", request.getObjectId());
    }

    @Test
    public void personalRealNameMustBeChinese() {
        final PlainTextBasedPreservationCreateRequest.Builder builder = new PlainTextBasedPreservationCreateRequest.Builder();
        // Personal names are checked at withIdentifer time, not at build. Latin letters are
        // refused, and so is a space between Chinese characters.
        assertRefused("user real name must chinese characters",
                () -> builder.withIdentifer(new PersonalIdentifer("110101199001010011", "zhangsan")));
        assertRefused("user real name must chinese characters",
                () -> builder.withIdentifer(new PersonalIdentifer("110101199001010011", "张 三")));
        builder.withIdentifer(new PersonalIdentifer("110101199001010011", "张三"));
    }

    @Test
    public void fileAndHashSources() throws Exception {
        // missing is a path under the temporary root that is never created; empty is created with
        // no bytes.
        final String missing = new File(folder.getRoot(), "missing.txt").getPath();
        final String empty = folder.newFile("empty.txt").getPath();
        File file = folder.newFile("doc.txt");
        Files.write(file.toPath(), "合同".getBytes(StandardCharsets.UTF_8));

        final FileBasedPreservationCreateRequest.Builder fileBuilder = new FileBasedPreservationCreateRequest.Builder();
        // Both builders check the path when it is given, refusing a missing file or a zero-length
        // file with the path in the message.
        assertRefused("file:" + missing + " not exist", () -> fileBuilder.withFile(missing));
        assertRefused("file:" + empty + " has no content", () -> fileBuilder.withFile(empty));

        final HashBasedPreservationCreateRequest.Builder hashBuilder = new HashBasedPreservationCreateRequest.Builder();
        assertRefused("file:" + missing + " not exist", () -> hashBuilder.fromFile(missing));
        assertRefused("file:" + empty + " has no content", () -> hashBuilder.fromFile(empty));
        // A string of only whitespace counts as null, and the plain-text builder refuses empty
        // text the same way.
        assertRefused("string can't be null", () -> hashBuilder.fromString(" \t"));
        assertRefused("text should not be null", () -> new PlainTextBasedPreservationCreateRequest.Builder().withText(""));

        // Each source replaces the hash from the one before. After fromString then fromFile, the
        // hash is the SHA-512 hex of the file's UTF-8 bytes.
        hashBuilder.fromString("hello").fromFile(file.getPath());
        hashBuilder.withPreservationType(PreservationType.DIGITAL_EVIDENCE)
                .withIdentifer(new PersonalIdentifer("110101199001010011", "张三"))
                .withPreservationTitle("标题").withSourceRegistryId("registry-1");
        assertEquals(DigestUtils.sha512Hex("合同".getBytes(StandardCharsets.UTF_8)), hashBuilder.build().getHashValue());
        // The same builder builds again after another fromString, now giving the hash of hello, so
        // sources can be switched between builds.
        hashBuilder.fromString("hello");
        assertEquals(DigestUtils.sha512Hex("hello"), hashBuilder.build().getHashValue());
    }
}
