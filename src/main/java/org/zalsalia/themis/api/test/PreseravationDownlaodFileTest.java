/*
 * Downloads the stored file of preservation 1000, prints how long the client call took, then
 * requires a successful response with non-null content.
 */
package org.zalsalia.themis.api.test;

import junit.framework.Assert;

import org.junit.Test;
import org.zalsalia.themis.api.ApiTestBase;
import org.zalsalia.themis.api.request.preservation.PreservationFileDownloadRequest;
import org.zalsalia.themis.api.response.preservation.PreservationDownloadFileResponse;
import org.springframework.util.StopWatch;

public class PreseravationDownlaodFileTest extends ApiTestBase {

    @Test
    public void downloadSourceFile() {
        PreservationFileDownloadRequest request = new PreservationFileDownloadRequest();
        request.setPreservationId(1000L);
        // The stopwatch wraps only downloadPreservationFile, so the printed milliseconds exclude
        // building the request and logging.
        StopWatch stopWatch = new StopWatch();
        stopWatch.start();
        PreservationDownloadFileResponse response = themisClient.downloadPreservationFile(request);
        stopWatch.stop();
        System.out.println(stopWatch.getTotalTimeMillis());
        logResponse(response);
        Assert.assertTrue(response.isSuccess());
        // Success alone is not enough; content must also be present.
        Assert.assertTrue(response.getContent() != null);
    }
}
