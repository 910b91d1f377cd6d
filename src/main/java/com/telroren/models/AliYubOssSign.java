/*
 * Plain holder for object-storage credentials and target location: access id, access secret,
 * security token, expiration, bucket name, endpoint and object directory. Every field is private,
 * with a getter and a setter that store and return the value unchanged. Nothing here checks the
 * values or ties one to another.
 */
package com.telroren.models;

public class AliYubOssSign {
    private String accessId;
    private String accessSecret;
    private String bucketName;
    private String endpoint;
    /**
     * Kept as a raw string; this class never parses it or compares it with the current time.
     */
    private String expiration;
    private String objectDir;
    private String securityToken;

    public String getAccessId() {
        return accessId;
    }

    public String getAccessSecret() {
        return accessSecret;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getObjectDir() {
        return objectDir;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public void setAccessSecret(String accessSecret) {
        this.accessSecret = accessSecret;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setObjectDir(String objectDir) {
        this.objectDir = objectDir;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }
}
