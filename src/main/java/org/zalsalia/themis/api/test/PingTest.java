/*
 * Sends an empty PingRequest through the shared client, logs the reply, and requires both the
 * success flag and the ok flag to be true.
 */
package org.zalsalia.themis.api.test;

import junit.framework.TestCase;

import org.junit.Test;
import org.zalsalia.themis.api.ApiTestBase;
import org.zalsalia.themis.api.request.PingRequest;
import org.zalsalia.themis.api.response.PingResponse;

public class PingTest extends ApiTestBase{

    @Test
    public void testPing() {
        PingRequest request = new PingRequest();
        PingResponse response = themisClient.testPing(request);
        logResponse(response);
        TestCase.assertTrue(response.isSuccess());

        TestCase.assertTrue(response.isOk());
    }

}
