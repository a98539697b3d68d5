/*
 * Response carrying the latest digests as a list of DigestDTO; the setter keeps the caller's list
 * reference and the getter returns that same list.
 */
package org.zalsalia.themis.api.response.digest;

import java.util.List;

import org.zalsalia.themis.api.domain.DigestDTO;

import rop.response.RopResponse;

public class GetLatestHashDigestResponse extends RopResponse {

    List<DigestDTO> digestDTOList;

    public List<DigestDTO> getDigestDTOList() {
        return digestDTOList;
    }

    public void setDigestDTOList(List<DigestDTO> digestDTOList) {
        this.digestDTOList = digestDTOList;
    }
}
