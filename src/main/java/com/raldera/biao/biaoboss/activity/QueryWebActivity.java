/*
 * Shows a web page from the "url" intent extra in a JS-bridge WebView, and lets the user walk back
 * through its history, share it, or open an image-saving screen with bid details. initView copies
 * the bid extras, starts a background request that fills imgUrl, configures the WebView, routes
 * downloads, loads the page and registers a "share" bridge handler that opens a share panel for a
 * page-supplied link. MyWebViewClient sets the title after each page finishes and, when the "vip"
 * extra is true, runs a server VIP check whose nonzero error code ends in a dialog that closes the
 * screen. finish, onPause, onResume and onDestroy keep the WebView in step with the activity's
 * lifecycle.
 */
package com.raldera.biao.biaoboss.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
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
import com.raldera.biao.biaoboss.activity.photo.SaveImageViewActivity;
import com.raldera.biao.biaoboss.activity.qualification.model.ImageURL;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.event.ShareEvent;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ShareUtils;
import com.raldera.biao.biaoboss.view.MyProgressBridgeView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements UMShareListener so this activity can be the callback of the share panel opened by the
 * "share" bridge handler; all four callbacks are empty.
 */
public class QueryWebActivity extends BaseActivity implements UMShareListener {
    private static final String TAG = "WebActivity";
    @BindView(R.id.webview)
    MyProgressBridgeView webView;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.share_btn)
    ImageButton mShareBtn;
    /**
     * The URL loaded at start; it is also the link given to mWeb and to ShareUtils when share_btn
     * is tapped.
     */
    private String mUrl;
    /**
     * Created only when the "title" extra equals "详情", the same case that makes mShareBtn visible.
     */
    private ShareUtils mShareUtils;
    /**
     * Share content for the loaded page, built under the same "详情" condition.
     */
    private UMWeb mWeb;

    /**
     * These bid fields are copied from the intent in initView and forwarded unchanged to
     * SaveImageViewActivity.
     */
    private String tenderId;
    private String winningBidder;
    private String winningBidPrice;
    private String winningTime;
    private String winningName;

    /**
     * Filled asynchronously by getAfficheImg; if that request has not succeeded when savaimg is
     * tapped, null is forwarded as the "imgUrl" extra.
     */
    private String imgUrl;


    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_query_web;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initView() {
        tenderId = getIntent().getStringExtra("id");
        winningBidder = getIntent().getStringExtra("winningBidder");
        winningBidPrice = getIntent().getStringExtra("WinningBidPrice");
        winningTime = getIntent().getStringExtra("WinningTime");
        winningName = getIntent().getStringExtra("name");
        // Fetches the image path for this tender in the background; on success imgUrl becomes
        // WEBHEADIMG + "/uploads/" + path, so a path of "a.png" gives WEBHEADIMG/uploads/a.png.
        NetAPI.getInstance().getAfficheImg(tenderId, new MyCallBack<BaseModel<ImageURL>>() {
            @Override
            public void onSuccess(BaseModel<ImageURL> model, Call call, Response response) {
                imgUrl = Constants.URLS.WEBHEADIMG + "/uploads/" + model.getData().getPath();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        // Together with setLoadWithOverviewMode, lets the page use its viewport width and open
        // zoomed out to fit the screen.
        webSettings.setUseWideViewPort(true); // 关键点
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        // 支持javascript
        webSettings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE sends every load to the network instead of the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The client must extend BridgeWebViewClient so bridge messages from the page reach the
        // registered handlers.
        webView.setWebViewClient(new MyWebViewClient(webView));
        webView.setDefaultHandler(new DefaultHandler());
        webSettings.setSupportMultipleWindows(true);
//       设置webview下载监听
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
                if (s.endsWith(".pdf")) {
                    Intent intent = new Intent(QueryWebActivity.this, PdfActivity.class);
                    intent.putExtra("url", s);
                    startActivity(intent);
                } else {
                    Uri uri = Uri.parse(s);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No installed app can view this URL; the page stays open.
                    }
                }
            }
        });
        //获取要加载的网址
        mUrl = getIntent().getStringExtra("url");
        Log.e(TAG, "initView: url=" + mUrl);
        // With no url extra nothing is loaded, but the remaining setup still runs.
        if (!TextUtils.isEmpty(mUrl)) {
            //加载
            webView.loadUrl(mUrl);
        }

        String title = getIntent().getStringExtra("title");
        // In this branch the "type" extra must be present, since contains is called on it; it
        // becomes the share title, and the description adds the winning bidder only when type
        // contains "中标".
        if (!TextUtils.isEmpty(title) && title.equals("详情")) {
            mShareUtils = new ShareUtils(this);
            mShareBtn.setVisibility(View.VISIBLE);
            mWeb = new UMWeb(mUrl);
            mWeb.setTitle(getIntent().getStringExtra("type"));
            if (getIntent().getStringExtra("type").contains("中标")) {
                String winningBidder = getIntent().getStringExtra("winningBidder");
                mWeb.setDescription(getIntent().getStringExtra("name") + "\n 中标人:" + winningBidder);
            } else {
                mWeb.setDescription(getIntent().getStringExtra("name"));
            }
            mWeb.setThumb(new UMImage(this, R.mipmap.logo));
        }
        // Pages send JSON like {"share":{"shareUrl":"/x","shareTitle":"T"}}; the shared link
        // becomes WEBHEAD + "/#" + shareUrl, here WEBHEAD/#/x, with the fixed title "企业信息" and
        // description T. Malformed JSON or a missing key ends in the JSONException branch, no
        // panel opens, and the callback function is never called.
        webView.registerHandler("share", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject object = (JSONObject) new JSONObject(data).get("share");
                    String shareUrl = object.getString("shareUrl");
                    Log.e(TAG, "handler: " + Constants.URLS.WEBHEAD + "/#" + shareUrl);
                    UMWeb umWeb = new UMWeb(Constants.URLS.WEBHEAD + "/#" + shareUrl);
                    umWeb.setTitle("企业信息");
                    umWeb.setDescription(object.getString("shareTitle"));
                    umWeb.setThumb(new UMImage(QueryWebActivity.this, R.mipmap.logo));
                    //打开分享面板
                    new ShareAction(QueryWebActivity.this)
                            .withMedia(umWeb)
                            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(QueryWebActivity.this)
                            .open();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void finish() {
        webView.stopLoading();
        webView.setWebChromeClient(null);
        // 获取Activity最顶层的一个View
        final View decorView = getWindow().getDecorView();
        // 通过ViewParent移除它的所有子View
        ((ViewGroup) decorView).removeAllViews();
        super.finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards pause and resume to the WebView so its page activity follows the activity's
        // lifecycle.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @OnClick({R.id.exit_button, R.id.share_btn, R.id.savaimg})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_button:
                //如果可以返回，点击返回
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.share_btn:
                // Rebuilds the same description as initView and shares mUrl through ShareUtils
                // anchored to mShareBtn; mShareUtils exists only in the "详情" case that also shows
                // this button.
                String name = "";
                if (getIntent().getStringExtra("type").contains("中标")) {
                    String winningBidder = getIntent().getStringExtra("winningBidder");
                    name = getIntent().getStringExtra("name") + "\n 中标人:" + winningBidder;
                } else {
                    name = getIntent().getStringExtra("name");
                }
                mShareUtils.share(mUrl, getIntent().getStringExtra("type"), name, mShareBtn);
                break;
            case R.id.savaimg:
                // Passes the bid fields and imgUrl, which may still be null if the image request
                // has not finished.
                Intent intent = new Intent(QueryWebActivity.this, SaveImageViewActivity.class);
                intent.putExtra("winningBidder", winningBidder);
                intent.putExtra("name", winningName);
                intent.putExtra("WinningBidPrice", winningBidPrice);
                intent.putExtra("WinningTime", winningTime);
                intent.putExtra("imgUrl", imgUrl);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Hides and destroys the WebView before the activity is torn down.
        webView.setVisibility(View.GONE);
        webView.destroy();
        super.onDestroy();
    }


    /**
     * Inner class so it can read the activity's intent and update mTitle.
     */
    class MyWebViewClient extends BridgeWebViewClient {
        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        /**
         * tel: links go to the system via ACTION_VIEW. Bridge messages go to BridgeWebViewClient.
         * Any other URL is loaded in this same WebView. All paths return true, so WebView never
         * navigates by itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // 电话链接交给系统处理
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            }
            // The superclass returns true for bridge message URLs, which it consumes; these must
            // not be loaded as pages.
            if (super.shouldOverrideUrlLoading(view, url)) {
                return true;
            }
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // A non-empty "title" extra wins over the page's own title; otherwise view.getTitle()
            // is shown.
            String title = getIntent().getStringExtra("title");
            if (TextUtils.isEmpty(title)) {
                mTitle.setText(view.getTitle());
            } else {
                mTitle.setText(title);
            }
            // Runs after every page finish, including in-page navigations, so the VIP check
            // repeats for each page loaded.
            if (getIntent().getBooleanExtra("vip", false)) {
                NetAPI.getInstance().checkVip(new MyCallBack<CommonModel>() {
                    @Override
                    public void onSuccess(CommonModel model, Call call, Response response) {
                        // Any nonzero error code shows the server message in a dialog whose button
                        // closes the screen; a zero code leaves the page open.
                        if (model.getErrorCode() != 0) {
                            new AlertDialog.Builder(QueryWebActivity.this).setMessage(model.getMsg()).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    finish();
                                }
                            }).show();
                        }
                    }
                });
            }
        }
    }

    /**
     * Share panel callbacks: nothing happens on start, result, error or cancel.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

    /**
     * Receives ShareEvent posts from EventBus, which isUseEventBus enables by returning true; it
     * schedules a 500 ms delayed task whose body is empty.
     */
    @Subscribe
    public void onEvent(ShareEvent event) {
        final Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        }, 500);

    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }
}
