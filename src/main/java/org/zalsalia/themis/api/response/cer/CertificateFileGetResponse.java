package org.zalsalia.themis.api.response.cer;

import rop.response.RopResponse;

/**
 * Answer to CertificateFileGetRequest.
 */
public class CertificateFileGetResponse extends RopResponse {
}
