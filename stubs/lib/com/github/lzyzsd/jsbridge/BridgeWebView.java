// Stand-in for JsBridge BridgeWebView (fork with getWebClient): a WebView whose page calls window.WebViewJavascriptBridge.callHandler(name, data, callback) reach the registered handlers.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    private BridgeWebViewClient webClient;

    public BridgeWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        // Page calls come in through a JavaScript interface named AndroidBridge and are posted to
        // the view's thread, whereas JsBridge receives them by intercepting its own URL scheme in
        // the web client.
        addJavascriptInterface(this, "AndroidBridge");
        setWebViewClient(new BridgeWebViewClient(this));
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(client);
        if (client instanceof BridgeWebViewClient) webClient = (BridgeWebViewClient) client;
    }

    public BridgeWebViewClient getWebClient() {
        return webClient;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    @JavascriptInterface
    public void jsBridgeSend(final String handlerName, final String data, final String callbackId) {
        post(() -> {
            BridgeHandler handler = handlerName == null ? null : handlers.get(handlerName);
            CallBackFunction function = callbackId == null || callbackId.isEmpty() ? null : result ->
                    evaluateJavascript("WebViewJavascriptBridge._done(" + JSONObject.quote(callbackId) + "," + JSONObject.quote(result) + ")", null);
            try {
                (handler != null ? handler : defaultHandler).handler(data, function);
            } catch (JSONException e) {
                Log.w("BridgeWebView", "handler " + handlerName, e);
            }
        });
    }
}
