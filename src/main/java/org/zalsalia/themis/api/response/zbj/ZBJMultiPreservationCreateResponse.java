/*
 * Adds no fields or methods to PreservationCreateResponse, giving a distinct type with identical
 * contents.
 */
package org.zalsalia.themis.api.response.zbj;

import org.zalsalia.themis.api.response.preservation.PreservationCreateResponse;

public class ZBJMultiPreservationCreateResponse extends
		PreservationCreateResponse {

}
