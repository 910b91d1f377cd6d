/*
 * Plain bean pairing a certifyid string with a URL string; neither value is checked.
 */
package com.telroren.models;

public class AuthenticationResponse {
    private String certifyid;
    private String url;

    public String getCertifyid() {
        return certifyid;
    }

    public String getUrl() {
        return url;
    }

    public void setCertifyid(String certifyid) {
        this.certifyid = certifyid;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
