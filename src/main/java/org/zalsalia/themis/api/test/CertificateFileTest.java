/*
 * Integration test against the client from ApiTestBase; testLink requests the certificate link for
 * preservation id 7 and only logs the response, asserting nothing.
 */
package org.zalsalia.themis.api.test;

import org.junit.Test;
import org.zalsalia.themis.api.ApiTestBase;
import org.zalsalia.themis.api.request.cer.CertificateLinkGetRequest;
import org.zalsalia.themis.api.response.cer.CertificateLinkGetResponse;

public class CertificateFileTest extends ApiTestBase {

    @Test
    public void testDownload() {
    }

    @Test
    public void testLink() {
        CertificateLinkGetRequest request = new CertificateLinkGetRequest();
        // Fixed id, so the result depends on what the service holds for it.
        request.setPreservationId(7L);
        CertificateLinkGetResponse response = themisClient.getCertificateLink(request);
        logResponse(response);
    }

}
