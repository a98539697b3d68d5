/*
 * Adds no fields or methods to PreservationTransferResponse, giving a distinct type with identical
 * contents.
 */
package org.zalsalia.themis.api.response.zbj;

import org.zalsalia.themis.api.response.preservation.PreservationTransferResponse;

public class ZBJTransferPreservationCreateResponse extends
		PreservationTransferResponse {

}
