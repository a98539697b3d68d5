package stub;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.codec.digest.DigestUtils;
import org.zalsalia.themis.TestBase;
import org.zalsalia.themis.api.common.ErrorCodes;
import org.zalsalia.themis.api.common.Services;
import org.zalsalia.themis.api.domain.DigestDTO;
import org.zalsalia.themis.api.domain.PreservationDTO;
import org.zalsalia.themis.api.util.HttpSignUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import fi.iki.elonen.NanoHTTPD;
import rop.client.DefaultRopClient;

/**
 * Stand-in for the remote preservation service, which can't be had here: a small NanoHTTPD server
 * that answers the method and version pairs a ThemisClient call sends, signed by the rop client
 * stand-in's rule. It keeps the preservations in memory, with ids from 1 up, and computes every
 * answer from what it was sent. The certificate and contract links it hands out are not served.
 */
public class PreservationServer extends NanoHTTPD {
    /** Sent but not signed: the sign itself and the requests' @IgnoreSign fields. */
    private static final Set<String> UNSIGNED = new HashSet<String>(
            Arrays.asList("sign", "tplType", "replaceParams", "userStampParams"));

    private final String appKey;
    private final String appSecret;
    private final Map<String, Handler> handlers = new HashMap<String, Handler>();
    /** The preservation with id n stands at index n - 1. */
    private final List<Preservation> preservations = new ArrayList<Preservation>();

    public PreservationServer(int port, String appKey, String appSecret) {
        super("localhost", port);
        this.appKey = appKey;
        this.appSecret = appSecret;
        on(Services.PING_SERVICE, call -> new JSONObject().fluentPut("ok", true));
        for (Services create : Arrays.asList(Services.FILE_PRESERVATION_CREATE, Services.PLAINTEXT_PERSERVATION_ITEM_CREATE,
                Services.HASH_PRESERVATION_CREATE, Services.MULTI_HASH_PRESERVATION_CREATE,
                Services.ORIGINAL_FILE_PRESERVATION_CREATE, Services.ORIGINAL_HASH_PRESERVATION_CREATE,
                Services.VOUCHER_FILE_PRESERVATION_CREATE, Services.VOUCHER_HASH_PRESERVATION_CREATE,
                Services.LOG_FILE_PRESERVATION_CREATE, Services.LOG_HASH_PRESERVATION_CREATE,
                Services.RISK_CONTROL_FILE_PRESERVATION_CREATE, Services.RISK_CONTROL_HASH_PRESERVATION_CREATE)) {
            on(create, call -> created(create(call, false)));
        }
        on(Services.CONTRACT_FILE_PRESERVATION_CREATE, call -> created(create(call, true)));
        on(Services.CONTRACT_HASH_PRESERVATION_CREATE, call -> created(create(call, true)));
        on(Services.MUTI_CONTRACT_FILE_PRESERVATION_CREATE, this::createForEachParticipant);
        on(Services.PRESERVATION_GET, call -> created(find(call.get("preservationId"))));
        on(Services.PRESERVATION_FILE_DOWNLOAD, this::download);
        on(Services.DIGEST_GET_LATEST, this::latestDigest);
        on(Services.PRESERVATION_TRANSFER, this::transfer);
        on(Services.MULTI_PRESERVATION_TRANSFER, this::multiTransfer);
        on(Services.MULTI_PRESERVATION_LOCK, this::lock);
        on(Services.CERTIFICATE_LINK_GET, call -> new JSONObject()
                .fluentPut("link", link(call, "/certificate/"))
                .fluentPut("linkExpireTime", System.currentTimeMillis() + HttpSignUtils.EXPIRE_LENGTH));
        on(Services.CONTRACT_FILE_DOWLOAD_URL, call -> new JSONObject().fluentPut("url", link(call, "/contract/file/")));
        on(Services.CONTRACT_FILE_VIEW_URL, call -> new JSONObject().fluentPut("url", link(call, "/contract/view/")));
        on(Services.GROUP_PRESERVATION_GET, this::group);
        on(Services.CONTRACT_TEMPLATE_CREATE_FILE, this::createFromTemplate);
        on(Services.CONTRACT_HTML_CREATE_FILE, call -> created(store(utf8(call.required("taget")), null, null, true)));
        on(Services.CONTRACT_NOTIFY, call -> {
            contract(call).status = Integer.parseInt(call.required("notifyType"));
            return new JSONObject();
        });
        on(Services.CONTRACT_STATUS_GET, call -> new JSONObject().fluentPut("status", contract(call).status));
    }

    /** Serves on the port and with the key and secret of properties/test-api.properties. */
    public static void main(String[] args) throws IOException {
        TestBase settings = new TestBase() {
            @Override
            public String getPropertiesFilePath() {
                return "classpath:properties/test-api.properties";
            }
        };
        URI url = URI.create(settings.getString("services_url"));
        PreservationServer server = new PreservationServer(url.getPort(), settings.getString("app_key"),
                settings.getString("app_secret"));
        server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, false);
        System.out.println("Stand-in preservation service serving " + url);
    }

    @Override
    public Response serve(IHTTPSession session) {
        JSONObject answer;
        try {
            Map<String, String> uploads = new HashMap<String, String>();
            session.parseBody(uploads);
            Call call = new Call("http://" + session.getHeaders().get("host"));
            Map<String, String> signed = new HashMap<String, String>();
            for (Map.Entry<String, List<String>> param : session.getParameters().entrySet()) {
                String name = param.getKey();
                if (uploads.containsKey(name)) {
                    // NanoHTTPD keeps no temporary file for an empty upload.
                    String path = uploads.get(name);
                    call.files.put(name, path.isEmpty() ? new byte[0] : Files.readAllBytes(Paths.get(path)));
                } else {
                    String value = param.getValue().get(0);
                    call.params.put(name, value);
                    if (!UNSIGNED.contains(name)) {
                        signed.put(name, value);
                    }
                }
            }
            if (!appKey.equals(call.get("appKey"))
                    || !DefaultRopClient.sign(signed, appSecret).equalsIgnoreCase(String.valueOf(call.get("sign")))) {
                throw new ServiceError(ErrorCodes.PERMISSION_DENIED, "app key or sign is not valid");
            }
            Handler handler = handlers.get(call.get("method") + ":" + call.get("v"));
            if (handler == null) {
                throw new ServiceError(ErrorCodes.ORTHER, "unknown method " + call.get("method") + " version " + call.get("v"));
            }
            synchronized (this) {
                answer = handler.handle(call).fluentPut("success", true);
            }
        } catch (ServiceError e) {
            answer = failure(e.code, e.getMessage());
        } catch (IOException | ResponseException | RuntimeException e) {
            answer = failure(ErrorCodes.ORTHER, String.valueOf(e.getMessage()));
        }
        return newFixedLengthResponse(Response.Status.OK, "application/json;charset=UTF-8", answer.toJSONString());
    }

    private static JSONObject failure(String code, String message) {
        return new JSONObject().fluentPut("success", false)
                .fluentPut("error", new JSONObject().fluentPut("code", code).fluentPut("message", message));
    }

    private void on(Services service, Handler handler) {
        handlers.put(service.getMethod() + ":" + service.getVersion(), handler);
    }

    private static JSONObject created(Preservation preservation) {
        return new JSONObject().fluentPut("preservationId", preservation.id).fluentPut("docHash", preservation.docHash)
                .fluentPut("preservationTime", preservation.time);
    }

    /** The source is the uploaded file, the text, the hash as sent or, for a multi-hash create, the fileInfos text. */
    private Preservation create(Call call, boolean contract) {
        byte[] file = call.files.get("file");
        String text = call.get("text");
        if (file != null && file.length == 0) {
            throw new ServiceError(ErrorCodes.UPLOAD_FILE_EMPTY, "the uploaded file is empty");
        }
        if (file != null || text != null) {
            return store(file != null ? file : utf8(text), text, call.get("objectId"), contract);
        }
        String docHash = call.get("hashValue") != null ? call.get("hashValue")
                : call.get("fileInfos") != null ? DigestUtils.sha512Hex(utf8(call.get("fileInfos"))) : null;
        if (docHash == null) {
            throw new ServiceError(ErrorCodes.CREATE_PRESERVATION_ERROR, "no file, text or hash was sent");
        }
        return store(docHash, null, null, call.get("objectId"), contract);
    }

    private Preservation store(byte[] content, String text, String objectId, boolean contract) {
        return store(DigestUtils.sha512Hex(content), content, text, objectId, contract);
    }

    /** Chains the digest: SHA-512 hex of the previous preservation's digest value followed by this docHash. */
    private Preservation store(String docHash, byte[] content, String text, String objectId, boolean contract) {
        Preservation preservation = new Preservation();
        String previous = preservations.isEmpty() ? "" : preservations.get(preservations.size() - 1).digestValue;
        preservation.id = preservations.size() + 1;
        preservation.time = System.currentTimeMillis();
        preservation.docHash = docHash;
        preservation.digestValue = DigestUtils.sha512Hex(utf8(previous + docHash));
        preservation.content = content;
        preservation.text = text;
        preservation.objectId = objectId;
        preservation.contract = contract;
        preservations.add(preservation);
        return preservation;
    }

    private static byte[] utf8(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private JSONObject createForEachParticipant(Call call) {
        byte[] file = call.files.get("file");
        if (file == null || file.length == 0) {
            throw new ServiceError(ErrorCodes.UPLOAD_FILE_EMPTY, "no contract file was uploaded");
        }
        List<Map<String, Object>> infos = new ArrayList<Map<String, Object>>();
        for (Object participant : JSON.parseArray(call.required("identiferArray"))) {
            String userIdentifer = ((JSONObject) participant).getString("userIdentifer");
            Preservation preservation = store(file, null, call.get("objectId"), true);
            infos.add(new JSONObject().fluentPut("preservationId", preservation.id)
                    .fluentPut("userIdentifer", userIdentifer).fluentPut("docHash", preservation.docHash));
        }
        return new JSONObject().fluentPut("preservationInfoList", infos);
    }

    private JSONObject download(Call call) {
        Preservation preservation = find(call.get("preservationId"));
        if (preservation.content == null) {
            throw new ServiceError(ErrorCodes.ORTHER, "preservation " + preservation.id + " holds a hash only, no file");
        }
        return new JSONObject().fluentPut("content", preservation.content);
    }

    private JSONObject latestDigest(Call call) {
        if (preservations.isEmpty()) {
            throw new ServiceError(ErrorCodes.ORTHER, "no preservation yet");
        }
        Preservation latest = preservations.get(preservations.size() - 1);
        DigestDTO digest = new DigestDTO(latest.id, latest.digestValue, latest.time, System.currentTimeMillis());
        return new JSONObject().fluentPut("digestDTOList", Collections.singletonList(digest));
    }

    private JSONObject transfer(Call call) {
        call.required("userIdentifer");
        return transferred(transferable(call.get("preservationId")));
    }

    private JSONObject multiTransfer(Call call) {
        call.required("userIdentifer");
        List<Preservation> sources = new ArrayList<Preservation>();
        for (String id : ids(call)) {
            sources.add(transferable(id));
        }
        List<JSONObject> transfers = new ArrayList<JSONObject>();
        for (Preservation source : sources) {
            transfers.add(transferred(source));
        }
        return new JSONObject().fluentPut("preservations", transfers);
    }

    private Preservation transferable(String id) {
        Preservation source = find(id);
        if (source.locked) {
            throw new ServiceError(ErrorCodes.PERMISSION_DENIED, "preservation " + source.id + " is locked");
        }
        return source;
    }

    /** A new preservation of the same document, for the destination user. */
    private JSONObject transferred(Preservation source) {
        Preservation copy = store(source.docHash, source.content, source.text, null, source.contract);
        return created(copy).fluentPut("srcPreservationId", source.id);
    }

    private JSONObject lock(Call call) {
        List<Preservation> locked = new ArrayList<Preservation>();
        for (String id : ids(call)) {
            locked.add(find(id));
        }
        for (Preservation preservation : locked) {
            preservation.locked = true;
        }
        return new JSONObject();
    }

    private static List<String> ids(Call call) {
        List<String> ids = new ArrayList<String>();
        for (String id : call.required("preservationIds").split("\\|")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    private String link(Call call, String path) {
        return call.baseUrl + path + find(call.get("preservationId")).id;
    }

    private JSONObject group(Call call) {
        List<PreservationDTO> members = new ArrayList<PreservationDTO>();
        for (Preservation preservation : preservations) {
            if (preservation.objectId != null && preservation.objectId.equals(call.get("objectId"))) {
                PreservationDTO member = new PreservationDTO();
                member.setPreservationId(preservation.id);
                member.setDocHash(preservation.docHash);
                member.setPreservationTime(preservation.time);
                members.add(member);
            }
        }
        if (members.isEmpty()) {
            throw new ServiceError(ErrorCodes.GROUP_NOT_EXIST, "no preservation has objectId " + call.get("objectId"));
        }
        return new JSONObject().fluentPut("preservations", members);
    }

    /** The template is a stored plain-text preservation; each ${key} in it is replaced from replaceParams. */
    private JSONObject createFromTemplate(Call call) {
        Preservation template = lookup(call.get("tempLetId"));
        if (template == null || template.text == null) {
            throw new ServiceError(ErrorCodes.TEMPLET_FIND_ERROR, "no plain-text template " + call.get("tempLetId"));
        }
        String text = template.text;
        if (call.get("replaceParams") != null) {
            Object params;
            try {
                params = JSON.parse(call.get("replaceParams"));
            } catch (RuntimeException e) {
                params = null;
            }
            if (!(params instanceof JSONObject)) {
                throw new ServiceError(ErrorCodes.TEMPLET_PARAMS_ERROR, "replaceParams is not a JSON object");
            }
            for (Map.Entry<String, Object> param : ((JSONObject) params).entrySet()) {
                text = text.replace("${" + param.getKey() + "}", String.valueOf(param.getValue()));
            }
        }
        return created(store(utf8(text), null, null, true));
    }

    private Preservation contract(Call call) {
        Preservation preservation = find(call.get("preservationId"));
        if (!preservation.contract) {
            throw new ServiceError(ErrorCodes.ORTHER, "preservation " + preservation.id + " is not a contract");
        }
        return preservation;
    }

    private Preservation find(String id) {
        Preservation preservation = lookup(id);
        if (preservation == null) {
            throw new ServiceError(ErrorCodes.ORTHER, "no preservation " + id);
        }
        return preservation;
    }

    private Preservation lookup(String id) {
        if (id == null || !id.matches("[0-9]{1,9}")) {
            return null;
        }
        int index = Integer.parseInt(id) - 1;
        return index >= 0 && index < preservations.size() ? preservations.get(index) : null;
    }

    private interface Handler {
        JSONObject handle(Call call);
    }

    private static class Call {
        final String baseUrl;
        final Map<String, String> params = new HashMap<String, String>();
        final Map<String, byte[]> files = new HashMap<String, byte[]>();

        Call(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        String get(String name) {
            return params.get(name);
        }

        String required(String name) {
            if (params.get(name) == null) {
                throw new ServiceError(ErrorCodes.ORTHER, name + " is required");
            }
            return params.get(name);
        }
    }

    private static class Preservation {
        long id;
        long time;
        String docHash;
        String digestValue;
        byte[] content;
        String text;
        String objectId;
        boolean contract;
        boolean locked;
        int status;
    }

    private static class ServiceError extends RuntimeException {
        final String code;

        ServiceError(String code, String message) {
            super(message);
            this.code = code;
        }
    }
}
