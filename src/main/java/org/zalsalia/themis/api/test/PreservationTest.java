/*
 * Integration tests for creating and reading preservations through the shared client. Each create
 * test fills a builder from plain text, a file path or a hash source, builds a request and sends
 * it with createPreservation. Failure cases wrap building and sending in a Catcher passed to
 * shouldThrowExeption, so the exception can come from build or from the call, and the asserts
 * after the call run only if both return normally. The last test fetches preservation 1 by id.
 */
package org.zalsalia.themis.api.test;

import java.io.FileNotFoundException;

import junit.framework.Assert;

import org.junit.Test;
import org.zalsalia.themis.api.ApiTestBase;
import org.zalsalia.themis.api.common.PersonalIdentifer;
import org.zalsalia.themis.api.common.PreservationType;
import org.zalsalia.themis.api.request.preservation.AbstractPreservationCreateRequest;
import org.zalsalia.themis.api.request.preservation.FileBasedPreservationCreateRequest;
import org.zalsalia.themis.api.request.preservation.HashBasedPreservationCreateRequest;
import org.zalsalia.themis.api.request.preservation.PlainTextBasedPreservationCreateRequest;
import org.zalsalia.themis.api.request.preservation.PreservationGetRequest;
import org.zalsalia.themis.api.response.preservation.PreservationCreateResponse;
import org.zalsalia.themis.api.response.preservation.PreservationGetResponse;
import org.springframework.util.StopWatch;

public class PreservationTest extends ApiTestBase {

    //=========================================创建项目begin===============================================================
    @Test
    public void testPlainTextCreate() throws Exception {
        PlainTextBasedPreservationCreateRequest.Builder builder =
                new PlainTextBasedPreservationCreateRequest.Builder();
        // The full set of fields is given here, unlike the null and empty text cases, which set
        // only text and registry id.
        AbstractPreservationCreateRequest request =
                builder.withText("hello").withPreservationTitle("我是一只小小小小鸟")
                        .withPreservationType(PreservationType.GRAPHIC_DESIGN).withIdentifer(new PersonalIdentifer("2000000000000000000", "zhangsan"))
                        .withSourceRegistryId("registry-demo").build();
        // Timing covers only createPreservation; the elapsed milliseconds go to standard output
        // before the response is logged.
        StopWatch stopWatch = new StopWatch();
        stopWatch.start();
        PreservationCreateResponse response = themisClient.createPreservation(request);
        stopWatch.stop();
        System.out.println(stopWatch.getTotalTimeMillis());
        logResponse(response);
        Assert.assertTrue(response.isSuccess());
        // A success flag alone does not pass; the service must also return a preservation id.
        Assert.assertTrue(response.getPreservationId() != null);
    }

    @Test
    public void testPlainTextCreate_NULL_TEXT() {
        PlainTextBasedPreservationCreateRequest.Builder builder =
                new PlainTextBasedPreservationCreateRequest.Builder();
        // Both build and createPreservation run inside doInCatch, so an exception from either
        // reaches shouldThrowExeption.
        shouldThrowExeption(new Catcher() {
            @Override
            public void doInCatch() throws Exception {
                AbstractPreservationCreateRequest request =
                        builder.withText(null).withSourceRegistryId("registry-demo").build();
                PreservationCreateResponse response = themisClient.createPreservation(request);
                logResponse(response);
                // Reached only if nothing was thrown; then the response must report failure.
                Assert.assertFalse(response.isSuccess());
            }
        });
    }

    @Test
    public void testPlainTextCreate_EMPTY_TEXT() {
        PlainTextBasedPreservationCreateRequest.Builder builder =
                new PlainTextBasedPreservationCreateRequest.Builder();
        shouldThrowExeption(new Catcher() {
            @Override
            public void doInCatch() throws Exception {
                // Same setup as the null case but with an empty string as text.
                AbstractPreservationCreateRequest request =
                        builder.withText("").withSourceRegistryId("registry-demo").build();
                PreservationCreateResponse response = themisClient.createPreservation(request);
                logResponse(response);
                Assert.assertFalse(response.isSuccess());
            }
        });
    }

    @Test
    public void testFilebasedCreate() {
        FileBasedPreservationCreateRequest.Builder builder =
                new FileBasedPreservationCreateRequest.Builder();
        // Reads from a fixed absolute path, so the outcome depends on that file existing where the
        // test runs.
        builder.withFile("d:/tmp/test.txt").withIdentifer(new PersonalIdentifer("2000000000000000000", "zhangsan"))
                .withPreservationType(PreservationType.GRAPHIC_DESIGN).withPreservationTitle("一次保全而已")
                .withSourceRegistryId("registry-demo");

        PreservationCreateResponse response = themisClient.createPreservation(builder.build());
        logResponse(response);
        Assert.assertTrue(response.isSuccess());
    }

    @Test
    public void testFilebasedCreate_NULL() {
        // Nothing is set on this builder, so build sees no file, identifier, type, title or
        // registry id.
        final FileBasedPreservationCreateRequest.Builder builder = new FileBasedPreservationCreateRequest.Builder();
        shouldThrowExeption(new Catcher() {
            @Override
            public void doInCatch() throws Exception {

                // build is called inside the catcher, so a failure during build counts as well as
                // one from the call.
                PreservationCreateResponse response = themisClient.createPreservation(builder.build());
                logResponse(response);
                Assert.assertFalse(response.isSuccess());
            }
        });
    }

    @Test
    public void testFilebasedCreate_ERROR() {
        final FileBasedPreservationCreateRequest.Builder builder = new FileBasedPreservationCreateRequest.Builder();
        shouldThrowExeption(new Catcher() {
            @Override
            public void doInCatch() throws Exception {
                // A path that is not a real file; the builder is configured inside doInCatch so
                // any exception from withFile is also captured.
                builder.withFile("DAFASDF").withIdentifer(new PersonalIdentifer("2000000000000000000", "zhangsan"))
                        .withPreservationType(PreservationType.GRAPHIC_DESIGN).withPreservationTitle("一次保全而已")
                        .withSourceRegistryId("registry-demo");

                PreservationCreateResponse response = themisClient.createPreservation(builder.build());
                logResponse(response);
                Assert.assertFalse(response.isSuccess());
            }

            // Returns true only when the exception's direct cause is a FileNotFoundException; the
            // exception itself being one, or a deeper-nested cause, gives false.
            @Override
            public boolean filter(Exception e) {
                Throwable throwable = e.getCause();
                if (throwable instanceof FileNotFoundException) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }


    @Test
    public void testHashbasedCreate() {
        HashBasedPreservationCreateRequest.Builder builder =
                new HashBasedPreservationCreateRequest.Builder();
        // fromString supplies the content this hash-based request is built from; identifier, type
        // and registry id are the same as in the other create tests.
        builder.fromString("hello").withIdentifer(new PersonalIdentifer("2000000000000000000", "zhangsan"))
                .withPreservationType(PreservationType.GRAPHIC_DESIGN).withPreservationTitle("我的保全1")
                .withSourceRegistryId("registry-demo");

        PreservationCreateResponse response = themisClient.createPreservation(builder.build());
        logResponse(response);
        Assert.assertTrue(response.isSuccess());
    }
    //===============================创建项目end===============================================================

    /**
     * 获取项目的基本信息，不含数据流
     */
    @Test
    public void testGet() {
        // Fixed id 1; only the success flag is asserted, not the returned fields.
        PreservationGetRequest request = new PreservationGetRequest();
        request.setPreservationId(1L);
        PreservationGetResponse response = themisClient.getPreservation(request);
        logResponse(response);
        Assert.assertTrue(response.isSuccess());
    }


}
