/*
 * Downloads the PDF named by the "url" intent extra with OkGo and shows it in a PDFView; a
 * progress indicator covers the download, and on failure a toast is shown and the screen closes.
 */
package com.raldera.biao.biaoboss.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

public class PdfActivity extends BaseActivity {
    @BindView(R.id.pdfview)
    PDFView mPdfview;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_pdf;

    }

    @Override
    protected void initView() {
        showProgress();
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String[] split = url.split("/");
        // The last path segment becomes the local file name, e.g. "/docs/a.pdf" gives "a.pdf".
        final String fileName = split[split.length - 1];
        OkGo.get(url).execute(new FileCallback(fileName) {
            @Override
            public void onSuccess(File file, Call call, Response response) {
               hideProgress();
                // The viewer is made visible only once a downloaded file exists to load into it.
                mPdfview.setVisibility(View.VISIBLE);
                mPdfview.fromFile(file)
                        .defaultPage(1)
                        .load();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                hideProgress();
                ToastUtils.myToast("网络错误,请稍后重试");
                // Closing on error avoids leaving the user on an empty viewer.
                finish();
            }
        });

    }
}
