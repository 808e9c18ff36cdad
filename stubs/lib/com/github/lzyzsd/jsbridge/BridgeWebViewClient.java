// Stand-in for JsBridge BridgeWebViewClient (fork with setStopProgress): puts window.WebViewJavascriptBridge into each loaded page.
package com.github.lzyzsd.jsbridge;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {
    /**
     * init and registerHandler do nothing in this injected bridge, unlike the library's script,
     * which keeps page handlers for calls sent from Java.
     */
    private static final String BRIDGE_JS = "if(!window.WebViewJavascriptBridge){window.WebViewJavascriptBridge={n:0,c:{},"
            + "callHandler:function(h,d,f){var i='';if(f){i='cb'+(++this.n);this.c[i]=f;}"
            + "AndroidBridge.jsBridgeSend(h==null?null:h,d==null?'':(typeof d=='string'?d:JSON.stringify(d)),i);},"
            + "send:function(d,f){this.callHandler(null,d,f);},init:function(){},registerHandler:function(){},"
            + "_done:function(i,r){var f=this.c[i];delete this.c[i];if(f)f(r);}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');document.dispatchEvent(e);}";
    private boolean stopProgress;

    public BridgeWebViewClient(BridgeWebView webView) {
    }

    public void setStopProgress(boolean stopProgress) {
        this.stopProgress = stopProgress;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (stopProgress) view.stopLoading();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.evaluateJavascript(BRIDGE_JS, null);
    }
}
