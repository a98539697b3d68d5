/*
 * Drives each ThemisClient call over HTTP against one PreservationServer that start launches on a
 * system-chosen local port, plus one shared client built with the same key and secret. Server and
 * client live for the whole class, so preservations made by one test stay visible to later ones.
 * Each test therefore works only with ids it created itself and with objectIds that no other test
 * uses. Most tests first make a plain-text preservation through createText and then act on its id.
 * Expected hashes are rebuilt with DigestUtils over UTF-8 bytes and compared with the SHA-512
 * docHash the server returns.
 */
package org.zalsalia.themis;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.zalsalia.themis.api.common.ErrorCodes;
import org.zalsalia.themis.api.common.FileInfo;
import org.zalsalia.themis.api.common.PersonalIdentifer;
import org.zalsalia.themis.api.common.PreservationType;
import org.zalsalia.themis.api.domain.DigestDTO;
import org.zalsalia.themis.api.request.PingRequest;
import org.zalsalia.themis.api.request.cer.CertificateLinkGetRequest;
import org.zalsalia.themis.api.request.contract.ContactHtmlCreateFileRequest;
import org.zalsalia.themis.api.request.contract.ContactTemplateCreateFileRequest;
import org.zalsalia.themis.api.request.contract.ContractFileDownloadUrlRequest;
import org.zalsalia.themis.api.request.contract.ContractFilePreservationCreateRequest;
import org.zalsalia.themis.api.request.contract.ContractFileViewUrlRequest;
import org.zalsalia.themis.api.request.contract.ContractNotifyRequest;
import org.zalsalia.themis.api.request.contract.ContractStatusGetRequest;
import org.zalsalia.themis.api.request.contract.MutiContractFilePreservationCreateRequest;
import org.zalsalia.themis.api.request.digest.GetLatestHashDigestRequest;
import org.zalsalia.themis.api.request.group.GroupPreservationGetRequest;
import org.zalsalia.themis.api.request.preservation.FileBasedPreservationCreateRequest;
import org.zalsalia.themis.api.request.preservation.HashBasedPreservationCreateRequest;
import org.zalsalia.themis.api.request.preservation.MultiHashBasedPreservationCreateRequest;
import org.zalsalia.themis.api.request.preservation.MultiLockPreservationRequest;
import org.zalsalia.themis.api.request.preservation.MultiTransferPreservationCreateRequest;
import org.zalsalia.themis.api.request.preservation.PlainTextBasedPreservationCreateRequest;
import org.zalsalia.themis.api.request.preservation.PreservationCreateRequestBuilder;
import org.zalsalia.themis.api.request.preservation.PreservationFileDownloadRequest;
import org.zalsalia.themis.api.request.preservation.PreservationGetRequest;
import org.zalsalia.themis.api.request.preservation.PreservationTransferRequest;
import org.zalsalia.themis.api.response.contract.ContactTemplateCreateFileResponse;
import org.zalsalia.themis.api.response.contract.MutiContractFilePreservationCreateResponse;
import org.zalsalia.themis.api.response.group.GroupPreservationGetResponse;
import org.zalsalia.themis.api.response.preservation.MultiPreservationTransferResponse;
import org.zalsalia.themis.api.response.preservation.PreservationCreateResponse;
import org.zalsalia.themis.api.response.preservation.PreservationTransferResponse;

import fi.iki.elonen.NanoHTTPD;
import rop.response.RopResponse;
import stub.PreservationServer;

/** Every ThemisClient call, through the rop client stand-in, against the stand-in service. */
public class ThemisClientTest {
    /**
     * The one party used as the preserving identity in common, as a transfer target and as the
     * first signer of the multi-party contract.
     */
    private static final PersonalIdentifer ZHANG_SAN = new PersonalIdentifer("110101199001010011", "张三");

    /**
     * A class rule, so one folder serves every test and is removed only after all of them. newFile
     * fails on a name already taken, which is why each test uses a distinct file name.
     */
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    private static PreservationServer server;
    private static String url;
    private static ThemisClient client;

    @BeforeClass
    public static void start() throws Exception {
        // Port 0 lets the system pick a free port. The key and secret passed here must match the
        // client's, otherwise calls fail with PERMISSION_DENIED, as wrongSecretIsRefused shows.
        server = new PreservationServer(0, "key-1", "秘密-secret");
        // The true flag starts the server threads as daemons, so a test run that fails before stop
        // cannot keep the JVM alive.
        server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        // getListeningPort gives the real port chosen for port 0. This URL is also the base from
        // which the certificate and contract-file link assertions derive their expected values.
        url = "http://localhost:" + server.getListeningPort() + "/router";
        client = new ThemisClient(url, "key-1", "秘密-secret");
    }

    @AfterClass
    public static void stop() {
        // Closes the shared client before stopping the server it talks to.
        client.close();
        server.stop();
    }

    /**
     * Sets the fields every create builder requires: type, identity, title, source registry id and
     * an objectId that may be null. It returns the builder typed as T so that the concrete build,
     * and its request type, stay available to the caller.
     */
    private static <T extends PreservationCreateRequestBuilder> T common(T builder, String objectId) {
        builder.withPreservationType(PreservationType.DIGITAL_EVIDENCE).withIdentifer(ZHANG_SAN)
                .withPreservationTitle("证据：聊天记录（一）").withSourceRegistryId("登记-1").withObjectId(objectId);
        return builder;
    }

    /**
     * Makes a plain-text preservation and fails the test at once if the reply is not a success.
     * Callers can then use its id and hash without checking again.
     */
    private static PreservationCreateResponse createText(String text, String objectId) {
        PreservationCreateResponse response = client.createPreservation(
                common(new PlainTextBasedPreservationCreateRequest.Builder().withText(text), objectId).build());
        assertTrue(response.isSuccess());
        return response;
    }

    /**
     * Passes only if the reply is a failure carrying exactly this error code.
     */
    private static void assertFailure(String code, RopResponse response) {
        assertFalse(response.isSuccess());
        assertEquals(code, response.getError().getCode());
    }

    @Test
    public void createByText() {
        PreservationCreateResponse response = createText("甲方：张三，乙方：李四。", null);
        // docHash must be the SHA-512 hex of the text's UTF-8 bytes, and the new id and time are
        // positive.
        assertEquals(DigestUtils.sha512Hex("甲方：张三，乙方：李四。".getBytes(StandardCharsets.UTF_8)), response.getDocHash());
        assertTrue(response.getPreservationId() > 0);
        assertTrue(response.getPreservationTime() > 0);
    }

    @Test
    public void createByHash() {
        PreservationCreateResponse response = client.createPreservation(
                common(new HashBasedPreservationCreateRequest.Builder().fromString("原文"), null).build());
        // The expected docHash is the same SHA-512 of the UTF-8 text as on the plain-text path, so
        // the two routes must agree on the hash.
        assertEquals(DigestUtils.sha512Hex("原文".getBytes(StandardCharsets.UTF_8)), response.getDocHash());
    }

    @Test
    public void createByFile() throws Exception {
        File file = folder.newFile("合同.txt");
        // Writes the content as UTF-8 so that the expected hash can be computed from the very same
        // bytes.
        Files.write(file.toPath(), "合同正文".getBytes(StandardCharsets.UTF_8));
        PreservationCreateResponse response = client.createPreservation(
                common(new FileBasedPreservationCreateRequest.Builder().withFile(file.getPath()), null).build());
        assertTrue(response.isSuccess());
        assertEquals(DigestUtils.sha512Hex("合同正文".getBytes(StandardCharsets.UTF_8)), response.getDocHash());
    }

    @Test
    public void createByMultiHash() {
        // Two one-byte streams are each hashed with SHA-512, with relevance ids 1 and 2 and
        // distinct file names.
        MultiHashBasedPreservationCreateRequest request = common(new MultiHashBasedPreservationCreateRequest.Builder()
                .fromFileInfo(new FileInfo(new ByteArrayInputStream(new byte[] {1}), "一.bin", "1", FileInfo.HEX_TYPE_SHA512))
                .fromFileInfo(new FileInfo(new ByteArrayInputStream(new byte[] {2}), "二.bin", "2", FileInfo.HEX_TYPE_SHA512)),
                null).build();
        PreservationCreateResponse response = client.createPreservation(request);
        // With several hashes, docHash is the SHA-512 of the request's serialized fileInfos
        // string, not of any single file.
        assertEquals(DigestUtils.sha512Hex(request.getFileInfos().getBytes(StandardCharsets.UTF_8)), response.getDocHash());
    }

    @Test
    public void createTyped() throws Exception {
        File file = folder.newFile("借款合同.txt");
        Files.write(file.toPath(), new byte[] {7, 8});
        // The typed fields (contract number, amount 12.5 and file) go on first; common adds the
        // shared ones before build.
        ContractFilePreservationCreateRequest.Builder builder = new ContractFilePreservationCreateRequest.Builder();
        builder.withContractNumber("合同-1").withContractAmount(12.5).withFile(file.getPath());
        PreservationCreateResponse response = client.createPreservation(common(builder, null).build());
        assertTrue(response.isSuccess());
        // A typed contract request still reports the SHA-512 of the raw file bytes, here 7 and 8,
        // as its docHash.
        assertEquals(DigestUtils.sha512Hex(new byte[] {7, 8}), response.getDocHash());
    }

    @Test
    public void createMutiContractPres() {
        // One file and two parties: each addIdentifer appends a party with its own source registry
        // id.
        MutiContractFilePreservationCreateRequest request = new MutiContractFilePreservationCreateRequest.Builder()
                .withPreservationType(PreservationType.DIGITAL_CONTRACT).withPreservationTitle("三方合同")
                .withFile("三方合同.pdf", new byte[] {1, 2, 3})
                .addIdentifer(ZHANG_SAN, "登记-1", null, null)
                .addIdentifer(new PersonalIdentifer("110101199001010022", "李四"), "登记-2", null, null).build();
        MutiContractFilePreservationCreateResponse response = client.createMutiContractPres(request);
        List<Map<String, Object>> infos = response.getPreservationInfoList();
        // Expects one preservation per party, in the order the parties were added. The second
        // entry carries the second identifier and the file's hash, and the two ids differ.
        assertEquals(2, infos.size());
        assertEquals("110101199001010022", infos.get(1).get("userIdentifer"));
        assertEquals(DigestUtils.sha512Hex(new byte[] {1, 2, 3}), infos.get(1).get("docHash"));
        assertNotEquals(infos.get(0).get("preservationId"), infos.get(1).get("preservationId"));
    }

    @Test
    public void getPreservation() {
        PreservationCreateResponse created = createText("读回", null);
        PreservationGetRequest request = new PreservationGetRequest();
        request.setPreservationId(created.getPreservationId());
        // Round trip: reading a preservation by id returns the hash it was created with.
        assertEquals(created.getDocHash(), client.getPreservation(request).getDocHash());
    }

    @Test
    public void downloadPreservationFile() {
        PreservationFileDownloadRequest request = new PreservationFileDownloadRequest();
        request.setPreservationId(createText("下载的原文", null).getPreservationId());
        // The download returns the original text bytes, not their digest.
        assertArrayEquals("下载的原文".getBytes(StandardCharsets.UTF_8), client.downloadPreservationFile(request).getContent());
    }

    @Test
    public void digestLatestGet() {
        // Creates one preservation first so that a previous digest exists before it is read.
        createText("一", null);
        DigestDTO previous = client.digestLatestGet(new GetLatestHashDigestRequest()).getDigestDTOList().get(0);
        PreservationCreateResponse latest = createText("二", null);
        DigestDTO digest = client.digestLatestGet(new GetLatestHashDigestRequest()).getDigestDTOList().get(0);
        assertEquals(latest.getPreservationId(), digest.getPreservationId());
        // Digests chain: the new value is the SHA-512 of the previous digest value followed by the
        // latest docHash, as UTF-8. For a previous value p and a hash h, it is sha512Hex of ph.
        // This relies on nothing else creating a preservation between the two reads.
        assertEquals(DigestUtils.sha512Hex((previous.getDigestValue() + latest.getDocHash()).getBytes(StandardCharsets.UTF_8)),
                digest.getDigestValue());
    }

    /**
     * Transfers one preservation to a second party under another registry id; shared by the
     * single-transfer and lock tests.
     */
    private static PreservationTransferResponse transfer(long preservationId) {
        return client.preservationTransfer(new PreservationTransferRequest.Builder().withPreservationId(preservationId)
                .withDestIdentifer(new PersonalIdentifer("110101199001010022", "李四")).withSourceRegistryId("登记-2").build());
    }

    @Test
    public void preservationTransfer() {
        PreservationCreateResponse created = createText("转移", null);
        PreservationTransferResponse response = transfer(created.getPreservationId());
        assertEquals(created.getPreservationId(), response.getSrcPreservationId());
        assertEquals(created.getDocHash(), response.getDocHash());
        // A transfer yields a new preservation id that points back to its source and keeps the
        // same docHash.
        assertNotEquals(created.getPreservationId(), response.getPreservationId());
    }

    @Test
    public void multiPreservationTransfer() {
        long first = createText("甲", null).getPreservationId();
        long second = createText("乙", null).getPreservationId();
        MultiPreservationTransferResponse response = client.multiPreservationTransfer(
                new MultiTransferPreservationCreateRequest.Builder().withPreservationIds(first, second)
                        .withDestIdentifer(ZHANG_SAN).withSourceRegistryId("登记-1").build());
        // Results follow the order of the ids given, so index 1 belongs to the second
        // preservation.
        assertEquals(Long.valueOf(second), response.getPreservations().get(1).getSrcPreservationId());
    }

    @Test
    public void multiPreservationLock() {
        long locked = createText("锁定", null).getPreservationId();
        MultiLockPreservationRequest request = new MultiLockPreservationRequest();
        request.setPreservationIds(String.valueOf(locked));
        // The transfer succeeds before the lock, so the later refusal can only come from the lock.
        assertTrue(transfer(locked).isSuccess());
        assertTrue(client.multiPreservationLock(request).isSuccess());
        // Once the lock is applied, the same transfer is refused with PERMISSION_DENIED instead of
        // succeeding.
        assertFailure(ErrorCodes.PERMISSION_DENIED, transfer(locked));
    }

    @Test
    public void getCertificateLink() {
        long id = createText("证书", null).getPreservationId();
        CertificateLinkGetRequest request = new CertificateLinkGetRequest();
        request.setPreservationId(id);
        long before = System.currentTimeMillis();
        org.zalsalia.themis.api.response.cer.CertificateLinkGetResponse response = client.getCertificateLink(request);
        // The expected link is the service URL with /router replaced by /certificate/ followed by
        // the id.
        assertEquals(url.replace("/router", "/certificate/" + id), response.getLink());
        // The expiry must be at least 30 × 60 × 1000 = 1,800,000 ms after the moment taken just
        // before the call.
        assertTrue(response.getLinkExpireTime() >= before + 30 * 60 * 1000);
    }

    @Test
    public void getGroupPreservation() {
        PreservationCreateResponse member = createText("组员", "合同组-甲");
        // A preservation under a different objectId, which must not appear in the group result.
        createText("别组", "合同组-乙");
        GroupPreservationGetRequest request = new GroupPreservationGetRequest();
        request.setObjectId("合同组-甲");
        GroupPreservationGetResponse response = client.getGroupPreservation(request);
        // Exactly one match, because no other test creates anything under this objectId.
        assertEquals(1, response.getPreservations().size());
        assertEquals(member.getDocHash(), response.getPreservations().get(0).getDocHash());
    }

    @Test
    public void contractNotifyAndStatus() {
        ContactHtmlCreateFileRequest html = new ContactHtmlCreateFileRequest();
        // Only the HTML content is set; tplType is left unset in this test.
        html.setTaget("<p>合同</p>");
        long contract = client.getContactHtmlCreateFile(html).getPreservationId();
        ContractStatusGetRequest status = new ContractStatusGetRequest();
        status.setPreservationId(contract);
        // A newly created HTML contract starts at status 0. The NOTIFYTYPE_SIGN_EXPIRE_FIX notice
        // below moves it to 3.
        assertEquals(Integer.valueOf(0), client.getContactStatus(status).getStatus());
        ContractNotifyRequest notify = new ContractNotifyRequest();
        notify.setPreservationId(contract);
        notify.setNotifyType(ContractNotifyRequest.NOTIFYTYPE_SIGN_EXPIRE_FIX);
        assertTrue(client.contractNotify(notify).isSuccess());
        assertEquals(Integer.valueOf(3), client.getContactStatus(status).getStatus());
    }

    @Test
    public void getContactTemplateCreateFile() {
        ContactTemplateCreateFileRequest request = new ContactTemplateCreateFileRequest();
        // A text preservation serves as the template, and its preservation id is the template id.
        request.setTempLetId(createText("甲方：${甲方}，金额：${amount}元", null).getPreservationId());
        request.setReplaceParams(Collections.singletonMap("甲方", "张三"));
        ContactTemplateCreateFileResponse response = client.getContactTemplateCreateFile(request);
        // Only placeholders with a supplied value are replaced, so ${amount} stays literal.
        // docHash covers the filled-in text.
        assertEquals(DigestUtils.sha512Hex("甲方：张三，金额：${amount}元".getBytes(StandardCharsets.UTF_8)), response.getDocHash());
    }

    @Test
    public void getContactHtmlCreateFile() {
        ContactHtmlCreateFileRequest request = new ContactHtmlCreateFileRequest();
        request.setTplType(ContactHtmlCreateFileRequest.TPL_TYPE_HTML);
        request.setTaget("<html>借款合同</html>");
        // Stamp parameters go as a JSONArray of maps keyed by userIdentifer, using the fastjson
        // copy bundled with rop.
        rop.thirdparty.com.alibaba.fastjson.JSONArray stamps = new rop.thirdparty.com.alibaba.fastjson.JSONArray();
        stamps.add(Collections.singletonMap("userIdentifer", "110101199001010011"));
        request.setStampParams(stamps);
        assertEquals(DigestUtils.sha512Hex("<html>借款合同</html>".getBytes(StandardCharsets.UTF_8)),
                client.getContactHtmlCreateFile(request).getDocHash());
    }

    @Test
    public void getContactFileDownloadUrl() {
        ContractFileDownloadUrlRequest request = new ContractFileDownloadUrlRequest();
        request.setPreservationId(createText("下载链接", null).getPreservationId());
        // The expected URL is the service URL with /router swapped for /contract/file/ plus the
        // id.
        assertEquals(url.replace("/router", "/contract/file/" + request.getPreservationId()),
                client.getContactFileDownloadUrl(request).getUrl());
    }

    @Test
    public void getContactFileViewUrl() {
        ContractFileViewUrlRequest request = new ContractFileViewUrlRequest();
        request.setPreservationId(createText("查看链接", null).getPreservationId());
        // The same as the download link, but under /contract/view/.
        assertEquals(url.replace("/router", "/contract/view/" + request.getPreservationId()),
                client.getContactFileViewUrl(request).getUrl());
    }

    @Test
    public void testPing() {
        assertTrue(client.testPing(new PingRequest()).isOk());
    }

    @Test
    public void close() {
        // Uses a separate client, so closing it leaves the shared one usable by other tests.
        ThemisClient closed = new ThemisClient(url, "key-1", "秘密-secret");
        assertTrue(closed.testPing(new PingRequest()).isSuccess());
        closed.close();
        // Once closed, a client throws on use instead of returning an error reply.
        assertThrows(RuntimeException.class, () -> closed.testPing(new PingRequest()));
    }

    @Test
    public void wrongSecretIsRefused() {
        // Same key with a different secret: the server answers with a PERMISSION_DENIED reply
        // rather than the call throwing.
        ThemisClient wrong = new ThemisClient(url, "key-1", "秘密-other");
        try {
            assertFailure(ErrorCodes.PERMISSION_DENIED, wrong.testPing(new PingRequest()));
        } finally {
            // Closes the extra client even when the assertion fails.
            wrong.close();
        }
    }
}
