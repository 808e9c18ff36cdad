// Stand-in for Alibaba number authentication PhoneNumberAuthHelper: carrier one-tap sign-in is a service not available here; the environment check says no and every token request fails with "not available".
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.InitResult;

public class PhoneNumberAuthHelper {
    private final TokenResultListener listener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public void setDebugMode(boolean debug) {
    }

    public InitResult checkAuthEnvEnable() {
        return new InitResult();
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void getLoginToken(int timeout) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onTokenFailed("{\"code\":\"-1\",\"msg\":\"not available\"}"));
    }

    public void hideLoginLoading() {
    }

    public void quitAuthActivity() {
    }

    public void onDestroy() {
    }
}
