package rop.client;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

import com.alibaba.fastjson.JSON;

import rop.annotation.IgnoreSign;
import rop.converter.Complex;
import rop.converter.Style;
import rop.request.RichServiceRequest;
import rop.request.UploadFile;

/**
 * Stand-in for the rop client library, which no registry serves: sends one request to the service
 * URL and reads the JSON reply into the request's response class. Sent are method, v, appKey, the
 * client's extra info, sign, and every non-static field of the request that has a public getter,
 * under the field's name; null values are left out.
 */
public class ClientRequest {
    private static final Charset UTF_8 = StandardCharsets.UTF_8;

    private final DefaultRopClient client;
    /** Parameters that take part in the signature. */
    private final Map<String, String> signedParams = new LinkedHashMap<String, String>();
    /** Parameters sent but not signed: @IgnoreSign fields. */
    private final Map<String, String> unsignedParams = new LinkedHashMap<String, String>();
    private final Map<String, UploadFile> files = new LinkedHashMap<String, UploadFile>();

    ClientRequest(DefaultRopClient client) {
        this.client = client;
    }

    public <T> T get(RichServiceRequest request) {
        collect(request);
        try {
            URIBuilder uri = new URIBuilder(client.getServerUrl()).setCharset(UTF_8);
            for (NameValuePair pair : textParams()) {
                uri.addParameter(pair.getName(), pair.getValue());
            }
            return execute(new HttpGet(uri.build()), request);
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
    }

    public <T> T post(RichServiceRequest request) {
        collect(request);
        HttpPost post = new HttpPost(client.getServerUrl());
        post.setEntity(new UrlEncodedFormEntity(textParams(), UTF_8));
        return execute(post, request);
    }

    public <T> T postWithMultipart(RichServiceRequest request) {
        collect(request);
        MultipartEntityBuilder builder = MultipartEntityBuilder.create()
                .setMode(HttpMultipartMode.BROWSER_COMPATIBLE).setCharset(UTF_8);
        ContentType text = ContentType.create("text/plain", UTF_8);
        for (NameValuePair pair : textParams()) {
            builder.addTextBody(pair.getName(), pair.getValue(), text);
        }
        for (Map.Entry<String, UploadFile> entry : files.entrySet()) {
            UploadFile file = entry.getValue();
            builder.addBinaryBody(entry.getKey(), file.getContent(), ContentType.APPLICATION_OCTET_STREAM,
                    file.getFileName());
        }
        HttpPost post = new HttpPost(client.getServerUrl());
        post.setEntity(builder.build());
        return execute(post, request);
    }

    private void collect(RichServiceRequest request) {
        signedParams.put("method", request.getMethod());
        signedParams.put("v", request.getVersion());
        signedParams.put("appKey", client.getAppKey());
        signedParams.putAll(client.getExtInfo());
        for (Class<?> type = request.getClass(); type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                String name = field.getName();
                if (Modifier.isStatic(field.getModifiers()) || signedParams.containsKey(name)
                        || unsignedParams.containsKey(name) || files.containsKey(name)) {
                    continue;
                }
                Object value = readByGetter(request, field);
                if (value == null) {
                    continue;
                }
                Complex complex = field.getAnnotation(Complex.class);
                if (value instanceof UploadFile) {
                    files.put(name, (UploadFile) value);
                } else {
                    String text = complex != null && complex.style() == Style.JSON
                            ? JSON.toJSONString(value) : String.valueOf(value);
                    (field.isAnnotationPresent(IgnoreSign.class) ? unsignedParams : signedParams).put(name, text);
                }
            }
        }
    }

    private static Object readByGetter(Object request, Field field) {
        String suffix = Character.toUpperCase(field.getName().charAt(0)) + field.getName().substring(1);
        String getter = (field.getType() == boolean.class ? "is" : "get") + suffix;
        try {
            Method method = request.getClass().getMethod(getter);
            return method.invoke(request);
        } catch (NoSuchMethodException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private List<NameValuePair> textParams() {
        List<NameValuePair> pairs = new ArrayList<NameValuePair>();
        for (Map.Entry<String, String> entry : signedParams.entrySet()) {
            pairs.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
        }
        for (Map.Entry<String, String> entry : unsignedParams.entrySet()) {
            pairs.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
        }
        pairs.add(new BasicNameValuePair("sign", DefaultRopClient.sign(signedParams, client.getAppSecret())));
        return pairs;
    }

    @SuppressWarnings("unchecked")
    private <T> T execute(HttpUriRequest httpRequest, RichServiceRequest request) {
        try {
            CloseableHttpResponse response = client.getHttpClient().execute(httpRequest);
            try {
                HttpEntity entity = response.getEntity();
                return (T) JSON.parseObject(EntityUtils.toString(entity, UTF_8), request.getResponseClass());
            } finally {
                response.close();
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
