/*
 * Implements the update library's HttpManager on OkGo. asyncGet fetches a URL with query
 * parameters and returns the body text. download streams a response body into a file. Both report
 * through the library's callbacks, and errors reach them only as message text.
 */
package com.raldera.biao.biaoboss.utils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.vector.update_app.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Response;

public class OkGoUpdateHttpUtil implements HttpManager {

    @Override
    public void asyncGet(String url, Map<String, String> params, final Callback callBack) {
        // url must be an absolute http or https URL; HttpUrl.parse returns null for anything else.
        HttpUrl.Builder builder = HttpUrl.parse(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // addQueryParameter percent-encodes keys and values, so params are passed raw,
                // e.g. {"v":"1 2"} gives ?v=1%202.
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        OkGo.get(builder.build().toString()).execute(new AbsCallback<String>() {
            @Override
            public String convertSuccess(Response response) throws Exception {
                // The whole body is read into memory as one string.
                return response.body().string();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                callBack.onResponse(s);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // String.valueOf turns a null exception message into the text "null" rather than
                // passing null on.
                callBack.onError(String.valueOf(e.getMessage()));
            }
        });
    }

    @Override
    public void download(String url, final String path, final String fileName, final FileCallback callback) {
        OkGo.get(url).execute(new AbsCallback<File>() {
            @Override
            public File convertSuccess(Response response) throws Exception {
                File dir = new File(path);
                // If the directory still does not exist after this, opening the file below throws
                // FileNotFoundException.
                dir.mkdirs();
                File file = new File(dir, fileName);
                // Try-with-resources closes both streams; an existing file with the same name is
                // overwritten.
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    // Copies in 8 KB chunks until read returns -1 at end of stream, so a large
                    // download never sits whole in memory.
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                }
                return file;
            }

            @Override
            public void onSuccess(File file, Call call, Response response) {
                // Receives the file that convertSuccess returned.
                callback.onResponse(file);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                callback.onError(String.valueOf(e.getMessage()));
            }
        });
    }
}
