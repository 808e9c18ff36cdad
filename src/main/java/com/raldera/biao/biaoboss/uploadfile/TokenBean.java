/*
 * Holds the upload token response. UploadUtils passes Filehost to OSSClient as the endpoint and
 * Bucket to OssService. STSGetter copies AccessKeyId, AccessKeySecret, SecurityToken and
 * Expiration. Region is not read by the shown code.
 */
package com.raldera.biao.biaoboss.uploadfile;

public class TokenBean {

    /**
     * Each setter assigns only its own field, and each getter returns null until its value is set.
     */
    private String AccessKeyId;
    private String AccessKeySecret;
    private String Bucket;
    private String Expiration;
    private String Filehost;
    private String Region;
    private String SecurityToken;

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public void setAccessKeySecret(String AccessKeySecret) {
        this.AccessKeySecret = AccessKeySecret;
    }

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public void setAccessKeyId(String AccessKeyId) {
        this.AccessKeyId = AccessKeyId;
    }

    public String getExpiration() {
        return Expiration;
    }

    public void setExpiration(String Expiration) {
        this.Expiration = Expiration;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setSecurityToken(String SecurityToken) {
        this.SecurityToken = SecurityToken;
    }

    public String getRegion() {
        return Region;
    }

    public void setRegion(String Region) {
        this.Region = Region;
    }

    public String getBucket() {
        return Bucket;
    }

    public void setBucket(String Bucket) {
        this.Bucket = Bucket;
    }

    public String getFilehost() {
        return Filehost;
    }

    public void setFilehost(String Filehost) {
        this.Filehost = Filehost;
    }
}
