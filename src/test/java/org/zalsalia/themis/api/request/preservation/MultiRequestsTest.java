/*
 * Checks three request types that carry several items. The multi-hash builder joins file infos
 * into one delimited string and needs them all to share one hex type. The multi-lock request
 * parses a pipe-separated id string into a set. The single and multi transfer builders refuse
 * missing or bad fields one at a time, in a fixed order.
 */
package org.zalsalia.themis.api.request.preservation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.zalsalia.themis.Refusals.assertRefused;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.Test;
import org.zalsalia.themis.api.common.EnterpriseIdentifer;
import org.zalsalia.themis.api.common.FileInfo;
import org.zalsalia.themis.api.common.PersonalIdentifer;
import org.zalsalia.themis.api.common.PreservationType;

public class MultiRequestsTest {

    @Test
    public void multiHashJoinsFileInfosOfOneHexType() {
        MultiHashBasedPreservationCreateRequest.Builder builder = new MultiHashBasedPreservationCreateRequest.Builder();
        // With no file infos added, build is refused on them before any other field is checked.
        assertRefused("fileInfos is null", builder::build);
        // The third info has the same content as the first, so it takes the first one's place: the
        // string lists c.txt first, then b.txt. The third argument " 7 " is dropped along with
        // a.txt.
        builder.fromFileInfo(new FileInfo("甲", "a.txt", " 7 ", FileInfo.HEX_TYPE_SHA1))
                .fromFileInfo(new FileInfo("乙", "b.txt", null, FileInfo.HEX_TYPE_SHA1))
                .fromFileInfo(new FileInfo("甲", "c.txt", "9", FileInfo.HEX_TYPE_SHA1));
        builder.withPreservationType(PreservationType.DIGITAL_EVIDENCE)
                .withIdentifer(new PersonalIdentifer("110101199001010011", "张三"))
                .withPreservationTitle("批量").withSourceRegistryId("registry-1");
        MultiHashBasedPreservationCreateRequest request = builder.build();
        String a = DigestUtils.sha1Hex("甲".getBytes(StandardCharsets.UTF_8));
        String b = DigestUtils.sha1Hex("乙".getBytes(StandardCharsets.UTF_8));
        // Each info is written as name, SHA-1 hex of the content and third argument, joined by
        // colons, and infos are joined by |. The null third argument of b.txt leaves nothing after
        // its last colon.
        assertEquals("c.txt:" + a + ":9|b.txt:" + b + ":", request.getFileInfos());
        // With SHA-1 infos the request's data type is expected to be 3.
        assertEquals(Integer.valueOf(3), request.getPreservationDataType());

        // Adding a SHA-512 info is accepted; the mix of hex types is refused only when build runs.
        builder.fromFileInfo(new FileInfo(new ByteArrayInputStream(new byte[] {1}), "d.bin", "", FileInfo.HEX_TYPE_SHA512));
        assertRefused("all file'hexType is not equl", builder::build);
    }

    @Test
    public void multiLockParsesIds() {
        MultiLockPreservationRequest request = new MultiLockPreservationRequest();
        // Blank segments are skipped, spaces are trimmed and the repeated 3 is kept once, giving
        // {3, 5}. The getter still returns the raw string.
        request.setPreservationIds(" 3||5|3 ");
        assertEquals(new HashSet<Long>(Arrays.asList(3L, 5L)), request.findPreservationIdList());
        assertEquals(" 3||5|3 ", request.getPreservationIds());
        // setPreservationId appends |8 to the raw string as it stands, spaces included, rather
        // than rebuilding it from the parsed set.
        request.setPreservationId(8);
        assertEquals(" 3||5|3 |8", request.getPreservationIds());
        // A comma is not a separator, so 3,5 is refused, as is a blank string.
        assertThrows(IllegalArgumentException.class, () -> request.setPreservationIds("3,5"));
        assertThrows(IllegalArgumentException.class, () -> request.setPreservationIds(" "));
    }

    @Test
    public void transferBuildRefusals() {
        final PreservationTransferRequest.Builder single = new PreservationTransferRequest.Builder();
        // Here the checks run at build time, in order: dest name, dest identifer, preservation id,
        // registry id. A transfer needs a Chinese enterprise name, while the plain-text create
        // builder accepts Acme Ltd.
        single.withDestIdentifer(new EnterpriseIdentifer("", "Acme"));
        assertRefused("user real name must chinese characters", single::build);
        // A Chinese name with an empty identifer fails the next check, reported as missing dest
        // user info.
        single.withDestIdentifer(new EnterpriseIdentifer("", "某公司"));
        assertRefused("dest user info can't be null", single::build);
        // Id 0 is refused; two lines down, id 1 is accepted.
        single.withDestIdentifer(new PersonalIdentifer("110101199001010011", "张三")).withPreservationId(0L);
        assertRefused("preservation id is illegal", single::build);
        single.withPreservationId(1L);
        assertRefused("sourceRegistryId id is illegal", single::build);
        single.withSourceRegistryId("registry-1").build();

        final MultiTransferPreservationCreateRequest.Builder multi = new MultiTransferPreservationCreateRequest.Builder();
        // Unlike the single builder, these two setters refuse an empty id list and a blank
        // registry id at call time.
        assertRefused("preservationIds can't be null", () -> multi.withPreservationIds());
        assertRefused("sourceRegistryId can't be null", () -> multi.withSourceRegistryId(" "));
        assertRefused("dest user info can't be null", multi::build);
        multi.withDestIdentifer(new PersonalIdentifer("110101199001010011", "张三"));
        // build checks dest, then ids, then registry id; ids 3 and 8 come out joined as 3|8.
        assertRefused("preservationIds is illegal", multi::build);
        multi.withPreservationIds(3, 8);
        assertRefused("sourceRegistryId id is illegal", multi::build);
        assertEquals("3|8", multi.withSourceRegistryId("registry-1").build().getPreservationIds());
    }
}
