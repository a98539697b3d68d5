package rop.client;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;

/**
 * Stand-in for the rop client library, which no registry serves: holds the service URL, the app
 * key and secret and the extra info sent with every call, and the HTTP client that sends them.
 */
public class DefaultRopClient implements RopClient {
    private final String serverUrl;
    private final String appKey;
    private final String appSecret;
    private final Map<String, String> extInfo;
    private final CloseableHttpClient httpClient = HttpClients.createDefault();

    private DefaultRopClient(Builder builder) {
        this.serverUrl = builder.serverUrl;
        this.appKey = builder.appKey;
        this.appSecret = builder.appSecret;
        this.extInfo = new LinkedHashMap<String, String>(builder.extInfo);
    }

    /**
     * The signature: SHA-1 hex of the secret, then each signed parameter's name and value in name
     * order, then the secret again.
     */
    public static String sign(Map<String, String> signedParams, String appSecret) {
        StringBuilder sb = new StringBuilder(appSecret);
        for (Map.Entry<String, String> entry : new TreeMap<String, String>(signedParams).entrySet()) {
            sb.append(entry.getKey()).append(entry.getValue());
        }
        sb.append(appSecret);
        return DigestUtils.sha1Hex(sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public ClientRequest buildClientRequest() {
        return new ClientRequest(this);
    }

    @Override
    public void destroy() {
        try {
            httpClient.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    String getServerUrl() {
        return serverUrl;
    }

    String getAppKey() {
        return appKey;
    }

    String getAppSecret() {
        return appSecret;
    }

    Map<String, String> getExtInfo() {
        return extInfo;
    }

    CloseableHttpClient getHttpClient() {
        return httpClient;
    }

    public static class Builder {
        private String serverUrl;
        private String appKey;
        private String appSecret;
        private final Map<String, String> extInfo = new LinkedHashMap<String, String>();

        public Builder withAppkey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder withAppSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public Builder withServerUrl(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        public Builder withExtInfo(String key, String value) {
            this.extInfo.put(key, value);
            return this;
        }

        public DefaultRopClient build() {
            return new DefaultRopClient(this);
        }
    }
}
