// Stand-in for JsBridge BridgeHandler: handles one named call from the page.
package com.github.lzyzsd.jsbridge;

import org.json.JSONException;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function) throws JSONException;
}
