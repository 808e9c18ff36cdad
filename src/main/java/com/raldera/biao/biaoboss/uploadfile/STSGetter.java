/*
 * Supplies OSS with fixed STS credentials copied from a TokenBean at construction.
 * getFederationToken builds a token from the same four values on every call, so new credentials
 * need a new STSGetter.
 */
package com.raldera.biao.biaoboss.uploadfile;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;

public class STSGetter extends OSSFederationCredentialProvider {

    private OSSFederationToken ossFederationToken;

    String ak;
    String sk;
    String token;
    String expiration;
    public STSGetter(TokenBean bean) {
        this.ak = bean.getAccessKeyId();
        this.sk = bean.getAccessKeySecret();
        this.token = bean.getSecurityToken();
        this.expiration = bean.getExpiration();
    }

    @Override
    public OSSFederationToken getFederationToken() {
        return new OSSFederationToken(ak, sk, token, expiration);
    }
}
