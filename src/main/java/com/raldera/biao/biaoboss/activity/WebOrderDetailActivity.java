/*
 * Shows a guarantee order's detail page in a bridge-enabled WebView. initView sets up the WebView,
 * picks the page route and header title from the integer "type" extra and the "orderId" extra, and
 * registers the "finish", "token" and "login" bridge handlers. Through these the page can close
 * the screen, get the stored login token, or open LoginActivity. The token is given only while the
 * current page has the same scheme, host and port as Constants.URLS.WEBHEAD, which isWebHeadPage
 * checks.
 */
package com.raldera.biao.biaoboss.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.utils.SPUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.MyProgressBridgeView;

public class WebOrderDetailActivity extends BaseActivity {
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.more_button)
    ImageButton mMoreButton;
    @BindView(R.id.finish)
    TextView mFinish;
    @BindView(R.id.webview)
    MyProgressBridgeView mWebview;

    /**
     * The "type" extra, 0 when missing; only 3, 4 and 5 load a page.
     */
    private int mType;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_performance;
    }

    @Override
    protected void initView() {
        WebSettings webSettings = mWebview.getSettings();
        // 设置可以支持缩放
        webSettings.setBuiltInZoomControls(true);
        // 扩大比例缩放
        webSettings.setUseWideViewPort(true);
        // 自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        //设置是否保存密码 ，第一个与第二个连用，才可以在密码栏有密码时自动填上
        webSettings.setSavePassword(true);
        //设置自动保存表单数据，如果存在多个相同表单，会就候选的提示数据，如果想去掉提示，如下设置即可
        webSettings.setSaveFormData(true);
        //设置是否允许执行JS  为false时使用JS渲染界面，不能显示网页
        webSettings.setJavaScriptEnabled(true);
        //设置缓存加载方式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //开启DOM Storage API功能
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        mWebview.setWebViewClient(new MyWebViewClient(mWebview));
//设置默认 handlder
        mWebview.setDefaultHandler(new MyHadlerCallBack());
        mWebview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String s1, String s2, String s3, long l) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                    // finish is reached only when startActivity did not throw, so the screen
                    // closes only after another app accepted the download.
                    finish();
                } catch (ActivityNotFoundException e) {
                    // No installed app can view this URL; the page stays open.
                }
            }
        });
        // The shared title's 更多 menu is ProfessionWebActivity's; this page has none.
        mMoreButton.setVisibility(View.GONE);
        // The extra title is shown first, and types 3 to 5 then replace it with a fixed title.
        String title = getIntent().getStringExtra("title");
        mTitle.setText(title);
        mType = getIntent().getIntExtra("type", 0);
        String orderId = getIntent().getStringExtra("orderId");
        switch (mType){
            case 3:
                mTitle.setText("履约保函订单详情");
                // For example, type 4 with orderId "123" loads WEBHEAD +
                // "/#/bondDetail?orderId=123". The id is appended as is, so a missing extra gives
                // "orderId=null".
                mWebview.loadUrl(Constants.URLS.WEBHEAD+ "/#/performDetail?orderId="+orderId);
                break;
            case 4:
                mTitle.setText("工程保证金保函订单详情");
                mWebview.loadUrl(Constants.URLS.WEBHEAD+ "/#/bondDetail?orderId="+orderId);
                break;
            case 5:
                mTitle.setText("基本户保函订单详情");
                mWebview.loadUrl(Constants.URLS.WEBHEAD+ "/#/basicDetail?orderId="+orderId);
                break;
        }
        //关闭
        mWebview.registerHandler("finish", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Ignores data and never answers the callback; it closes through the overridden
                // finish.
                finish();
            }
        });
        //token
        mWebview.registerHandler("token", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The check uses the URL shown when the page calls, so a page from any other
                // origin gets "" instead of the token stored under "token" in SPUtils.
                if (isWebHeadPage(mWebview.getUrl())) {
                    function.onCallBack(SPUtils.get(UiUtils.getContext(),"token","").toString());
                } else {
                    function.onCallBack("");
                }

            }
        });

        //跳转登录
        mWebview.registerHandler("login", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Opens LoginActivity through BaseActivity.launch and does not answer the
                // callback.
                launch(LoginActivity.class);

            }
        });
    }
    @Override
    public void onPause() {
        super.onPause();
        mWebview.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebview.onResume();
    }
    /**
     * Same teardown as WebActivity: stop loading, detach the chrome client, empty the decor view,
     * then finish.
     */
    @Override
    public void finish() {
        mWebview.stopLoading();
        mWebview.setWebChromeClient(null);
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        super.finish();
    }

    /**
     * Exit closes the screen at once without going back through WebView history.
     */
    @Override
    @OnClick(R.id.exit_button)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;

        }

    }

    /**
     * Returns false for a null URL and ignores path, query and fragment.
     */
    private boolean isWebHeadPage(String url) {
        if (url == null) {
            return false;
        }
        Uri page = Uri.parse(url);
        Uri head = Uri.parse(Constants.URLS.WEBHEAD);
        return head.getScheme() != null && head.getScheme().equalsIgnoreCase(page.getScheme())
                && head.getHost() != null && head.getHost().equalsIgnoreCase(page.getHost())
                && head.getPort() == page.getPort();
    }

    /**
     * Default handler for bridge messages without a handler name; it ignores them and never calls
     * back.
     */
    class MyHadlerCallBack extends DefaultHandler {
        @Override
        public void handler(String data, CallBackFunction function) {
        }
    }

    /**
     * Adds nothing to BridgeWebViewClient; it is installed so the bridge handlers above receive
     * messages.
     */
    class MyWebViewClient extends BridgeWebViewClient {

        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }
    }
}
