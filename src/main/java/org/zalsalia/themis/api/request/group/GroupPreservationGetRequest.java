package org.zalsalia.themis.api.request.group;

import org.zalsalia.themis.api.common.Services;
import org.zalsalia.themis.api.response.group.GroupPreservationGetResponse;

import rop.request.RichServiceRequest;

/**
 * Fetches the preservations of one group under GROUP_PRESERVATION_GET. A group is the
 * preservations created with the same objectId.
 */
public class GroupPreservationGetRequest implements RichServiceRequest {
    /**
     * Not checked here. A null or blank objectId is passed on as set.
     */
    private String objectId;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    /**
     * Version and method both come from GROUP_PRESERVATION_GET.
     */
    @Override
    public String getVersion() {
        return Services.GROUP_PRESERVATION_GET.getVersion();
    }

    @Override
    public String getMethod() {
        return Services.GROUP_PRESERVATION_GET.getMethod();
    }

    @Override
    public Class<?> getResponseClass() {
        return GroupPreservationGetResponse.class;
    }
}
