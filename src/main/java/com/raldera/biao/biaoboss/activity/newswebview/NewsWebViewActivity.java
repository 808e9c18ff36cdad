/*
 * Screen that loads the intent's "url" extra into a jsbridge BridgeWebView under a toolbar. Once a
 * page finishes, its title replaces the toolbar text. The exit button steps back through page
 * history before closing. The page can call the bridge handlers finish, hideTitle and showTitle to
 * close the screen or toggle the toolbar.
 */
package com.raldera.biao.biaoboss.activity.newswebview;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.utils.WebViewUtils;

import org.json.JSONException;

public class NewsWebViewActivity extends BaseActivity {

    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.webview)
    BridgeWebView mWebview;
    @BindView(R.id.title_toolbar)
    Toolbar mTitleToolbar;
    @BindView(R.id.empty)
    FrameLayout mEmpty;


    @Override
    protected void initView() {
        WebViewUtils.initWebView(this, mWebview);
        // Handlers are registered before the client is set and the page loads, so they exist when
        // page scripts first call them.
        registerWebView();
        mWebview.setWebViewClient(new BridgeWebViewClient(mWebview) {
            @Override
            public void onPageFinished(WebView view, String url) {
                // super keeps the bridge's own page-finished handling; an empty title leaves the
                // current toolbar text.
                super.onPageFinished(view, url);
                String title = view.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    mTitle.setText(title);
                }
            }
        });
        String url = getIntent().getStringExtra("url");
        mWebview.loadUrl(UiUtils.checkString(url));
    }

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_newswebview;
    }

    @OnClick(R.id.exit_button)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_button:
                //如果可以返回上一页则逐页返回,否则结束界面
                if (mWebview.canGoBack()) {
                    mWebview.goBack();
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public void registerWebView() {
        super.registerWebView();
        // Each handler ignores data and never calls function, so the page gets no reply.
        mWebview.registerHandler("finish", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) throws JSONException {
                //结束当前界面
                finish();
            }
        });

        mWebview.registerHandler("hideTitle", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) throws JSONException {
                // hideTitle and showTitle swap the toolbar and the mEmpty frame, leaving exactly
                // one visible.
                mTitleToolbar.setVisibility(View.GONE);
                mEmpty.setVisibility(View.VISIBLE);
            }
        });
        mWebview.registerHandler("showTitle", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) throws JSONException {
                mTitleToolbar.setVisibility(View.VISIBLE);
                mEmpty.setVisibility(View.GONE);
            }
        });
    }
}
