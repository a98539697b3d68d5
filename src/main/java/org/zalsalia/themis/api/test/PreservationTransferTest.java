/*
 * Creates a plain-text preservation, transfers it to another personal identifier, then fetches it
 * by the id the transfer returns and checks that the fetched document hash equals the hash in the
 * transfer response. If creation fails the response is only logged and the test passes without any
 * assertion.
 */
package org.zalsalia.themis.api.test;

import junit.framework.Assert;

import org.junit.Test;
import org.zalsalia.themis.api.ApiTestBase;
import org.zalsalia.themis.api.common.PersonalIdentifer;
import org.zalsalia.themis.api.common.PreservationType;
import org.zalsalia.themis.api.request.preservation.PlainTextBasedPreservationCreateRequest;
import org.zalsalia.themis.api.request.preservation.PreservationGetRequest;
import org.zalsalia.themis.api.request.preservation.PreservationTransferRequest;
import org.zalsalia.themis.api.response.preservation.PreservationCreateResponse;
import org.zalsalia.themis.api.response.preservation.PreservationGetResponse;
import org.zalsalia.themis.api.response.preservation.PreservationTransferResponse;

public class PreservationTransferTest extends ApiTestBase {

    @Test
    public void testTransfer() {
        PlainTextBasedPreservationCreateRequest.Builder createBuilder =
                new PlainTextBasedPreservationCreateRequest.Builder();
        // Unlike PreservationTest, no source registry id is set on this builder.
        createBuilder.withText("helloworld").withPreservationTitle("hellotest");
        createBuilder.withPreservationType(PreservationType.GRAPHIC_DESIGN);
        createBuilder.withIdentifer(new PersonalIdentifer("100000198001010","test"));
        PreservationCreateResponse createResponse = themisClient.createPreservation(createBuilder.build());
        // Later steps need a real id, so they run only when creation succeeded.
        if (createResponse.isSuccess()) {
            Long preservationId = createResponse.getPreservationId();
            PreservationTransferRequest.Builder transferBuilder = new PreservationTransferRequest.Builder();
            // The transfer targets the id just returned by the create call.
            transferBuilder.withPreservationId(preservationId);
            transferBuilder.withDestIdentifer(new PersonalIdentifer("100000199001010011", "张三"));
            PreservationTransferRequest transferRequest = transferBuilder.build();
            PreservationTransferResponse transferResponse = themisClient.preservationTransfer(transferRequest);
            logResponse(transferResponse);

            PreservationGetRequest getRequest = new PreservationGetRequest();
            // The lookup uses the id reported by the transfer response, not the id from the create
            // call.
            getRequest.setPreservationId(transferResponse.getPreservationId());
            PreservationGetResponse getResponse = themisClient.getPreservation(getRequest);
            logResponse(getResponse);
            //验证HASH是否相同
            Assert.assertTrue(getResponse.getDocHash().equals(transferResponse.getDocHash()));
        } else {
            logResponse(createResponse);
        }

    }

}
