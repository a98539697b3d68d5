/*
 * Response for a group lookup, holding the group's preservations as a PreservationDTO list; the
 * field stays null until setPreservations stores a list reference.
 */
package org.zalsalia.themis.api.response.group;

import java.util.List;

import org.zalsalia.themis.api.domain.PreservationDTO;

import rop.response.RopResponse;

public class GroupPreservationGetResponse extends RopResponse {

    private List<PreservationDTO> preservations;

    public List<PreservationDTO> getPreservations() {
        return preservations;
    }

    public void setPreservations(List<PreservationDTO> preservations) {
        this.preservations = preservations;
    }

}
