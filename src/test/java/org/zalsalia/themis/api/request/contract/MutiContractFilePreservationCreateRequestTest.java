/*
 * Checks the builder of a multi-party contract-file preservation request. It tests that
 * participants added with addIdentifer merge when both identifer and identifer type match, and
 * that they come out as a JSON array in first-added order. It also tests that setters and build
 * refuse bad or missing input with fixed messages. The refusal test reuses one builder, so each
 * build refusal surfaces only once the fields checked before it are set.
 */
package org.zalsalia.themis.api.request.contract;

import static org.junit.Assert.assertEquals;
import static org.zalsalia.themis.Refusals.assertRefused;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.zalsalia.themis.api.common.EnterpriseIdentifer;
import org.zalsalia.themis.api.common.PersonalIdentifer;
import org.zalsalia.themis.api.common.PreservationType;

import com.alibaba.fastjson.JSONArray;

public class MutiContractFilePreservationCreateRequestTest {

    @Test
    public void participantsMergeByIdentiferAndType() {
        MutiContractFilePreservationCreateRequest.Builder builder = new MutiContractFilePreservationCreateRequest.Builder();
        // The third call repeats the first person's number and type, so it should replace that
        // entry. The fourth uses the same number as an enterprise, a different type, so it stays
        // separate. Four calls thus give three participants.
        builder.withPreservationType(PreservationType.DIGITAL_CONTRACT).withPreservationTitle("三方合同")
                .withFile("合同.txt", "合同正文".getBytes(StandardCharsets.UTF_8))
                .addIdentifer(new PersonalIdentifer("110101199001010011", "张三"), "registry-1", null, null)
                .addIdentifer(new EnterpriseIdentifer("91330000", "某公司"), "registry-2", null, null)
                .addIdentifer(new PersonalIdentifer("110101199001010011", "张三丰"), "registry-3", "z@example.com", null)
                .addIdentifer(new EnterpriseIdentifer("110101199001010011", "某公司"), "registry-4", null, null);
        MutiContractFilePreservationCreateRequest request = builder.build();

        JSONArray participants = JSONArray.parseArray(request.getIdentiferArray());
        assertEquals(3, participants.size());
        // The replacing entry keeps the first entry's position, index 0, but carries its own name
        // and registry id.
        assertEquals("张三丰", participants.getJSONObject(0).getString("userRealName"));
        assertEquals("registry-3", participants.getJSONObject(0).getString("sourceRegistryId"));
        assertEquals("91330000", participants.getJSONObject(1).getString("userIdentifer"));
        // Index 2 is the enterprise added last; here an enterprise identifer is written with type
        // 1.
        assertEquals(1, participants.getJSONObject(2).getIntValue("userIdentiferType"));
        // ifAffirm is never set on the builder and is expected to default to FALSE rather than
        // null.
        assertEquals(Boolean.FALSE, request.getIfAffirm());
    }

    @Test
    public void buildRefusals() {
        final MutiContractFilePreservationCreateRequest.Builder builder = new MutiContractFilePreservationCreateRequest.Builder();
        // Setter checks fire at call time, and the build steps below rely on each refused call
        // leaving its field unset.
        assertRefused("user identifer is null", () -> builder.addIdentifer(null, "registry-1", null, null));
        assertRefused("sourceRegistryId should not be null",
                () -> builder.addIdentifer(new PersonalIdentifer("1101", "张三"), " ", null, null));
        // An empty byte array counts as no file data.
        assertRefused("fileData can't be null", () -> builder.withFile("a.txt", new byte[0]));
        assertRefused("title is null", () -> builder.withPreservationTitle(""));
        // build reports only the first missing field, in the order type, title, file,
        // participants. Each following line sets that field, so the next check surfaces.
        assertRefused("preservation type can't be null", builder::build);
        builder.withPreservationType(PreservationType.DIGITAL_CONTRACT);
        assertRefused("preservation title should not be null", builder::build);
        builder.withPreservationTitle("合同");
        assertRefused("uploadFile should not be null", builder::build);
        builder.withFile("a.txt", new byte[] {1});
        assertRefused("identiferMap should not be null", builder::build);
    }
}
