/*
 * Response for the certificate-link call, holding a link and its expiry; the expiry is a primitive
 * long, so it reads 0 when never set.
 */
package org.zalsalia.themis.api.response.cer;

import rop.response.RopResponse;

public class CertificateLinkGetResponse extends RopResponse {
    //获取电子证书下载链接
    private String link;
    private long linkExpireTime;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public long getLinkExpireTime() {
        return linkExpireTime;
    }

    public void setLinkExpireTime(long linkExpireTime) {
        this.linkExpireTime = linkExpireTime;
    }
}
