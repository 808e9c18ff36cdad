/*
 * Delivers OkHttp results on the Android main thread. The response body is read once. A
 * non-success status or a Gson parse failure becomes an onError call; otherwise the body, parsed
 * into T, goes to onSuccess.
 */
package com.raldera.biao.biaoboss.net.callback;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class MyCallBack<T> implements Callback {
    private static final Gson GSON = new Gson();

    public abstract void onSuccess(T t, Call call, Response response);

    public void onError(Call call, Response response, Exception e) {
        Log.e("MyCallBack", "request failed: " + (call != null ? call.request().url() : ""), e);
    }

    private static void main(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    @Override
    public void onFailure(final Call call, final IOException e) {
        main(() -> onError(call, null, e));
    }

    @Override
    public void onResponse(final Call call, final Response response) {
        try {
            String body = response.body() != null ? response.body().string() : "";
            // Reading the body before this check puts the error response's text into the message
            // passed to onError.
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " " + body);
            // T is taken from the subclass's declared superclass, so a subclass must fix T to a
            // concrete type; otherwise this cast throws and onError is called.
            Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            final T t = GSON.fromJson(body, type);
            main(() -> onSuccess(t, call, response));
        } catch (final Exception e) {
            main(() -> onError(call, response, e));
        }
    }
}
