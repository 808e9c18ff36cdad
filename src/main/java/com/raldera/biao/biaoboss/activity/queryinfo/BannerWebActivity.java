/*
 * Shows a web page, given by the intent's "url" extra, in a JS-bridge WebView and lets the page
 * call back into the app. The page can invoke two bridge handlers. "share" sends a WeChat
 * mini-program card built from a JSON path. "jump" opens a native screen chosen by a JSON type
 * string. The title comes from the "title" extra and is applied each time a page finishes loading.
 * The exit button walks back through web history before closing, and finish and onDestroy stop,
 * detach and destroy the WebView.
 */
package com.raldera.biao.biaoboss.activity.queryinfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.cache.disk.FileCache;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.raldera.biao.biaoboss.MainActivity;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.basichousehold.BasichouseHoldCreatActivity;
import com.raldera.biao.biaoboss.activity.ServiceActivity;
import com.raldera.biao.biaoboss.activity.affiche.QueryAfficheActivity;
import com.raldera.biao.biaoboss.activity.applyin.ApplyInActivity;
import com.raldera.biao.biaoboss.activity.calendar.TenderCalenderActivity;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.event.ShareEvent;
import com.raldera.biao.biaoboss.fragment.tenderinfo.TenderResult;
import com.raldera.biao.biaoboss.utils.BitmapUtils;
import com.raldera.biao.biaoboss.view.MyProgressBridgeView;
import com.tencent.mm.opensdk.modelmsg.GetMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class BannerWebActivity extends BaseActivity implements UMShareListener {

    @BindView(R.id.webview)
    MyProgressBridgeView webView;

    private UMWeb mWeb;
    private Uri imgUrl;
    private String mUrl;
    @BindView(R.id.title)
    TextView mTitle;
    private static final String TAG = "BannerWebActivity";
    /**
     * Holds the intent extras captured in initView; getTransaction reads them, so a share only
     * works after initView has run.
     */
    private Bundle bundle;

    @Override
    protected void initLayoutResID() {
        // The layout must contain the webview, title and exit_button ids, because the generated
        // binding looks each one up as required and throws otherwise.
        layoutResID = R.layout.activity_banner_web;
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void initView() {
        // Kept for getTransaction, which runs later when the page asks to share.
        bundle = getIntent().getExtras();


        WebSettings webSettings = webView.getSettings();
        //设置WebView是否支持使用屏幕控件或手势进行缩放
        webSettings.setBuiltInZoomControls(true);
        //设置是否显示缩放控件
        webSettings.setDisplayZoomControls(false);
        // With wide-viewport and overview mode both off, the page is laid out at the device width
        // instead of zoomed out to fit a wider desktop viewport.
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        // JavaScript must be on for the page to reach the bridge handlers registered below; DOM
        // storage is enabled for pages that use local storage.
        webSettings.setJavaScriptEnabled(true);
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(false);
        //设置WebView加载子界面的时候， 字体大小的百分比
        webSettings.setTextZoom(100);
        // The client must be a BridgeWebViewClient subclass so that bridge messages from the page
        // are intercepted during URL loading.
        webView.setWebViewClient(new MyWebViewClient(webView));

        mUrl = getIntent().getStringExtra("url");
        Log.e(TAG, "initView: url=" + mUrl);

        // An empty or missing url leaves the view blank, but the handlers below are still
        // registered.
        if (!TextUtils.isEmpty(mUrl)) {
            webView.loadUrl(mUrl);

        }

        // Messages the page sends without a handler name go to DefaultHandler.
        webView.setDefaultHandler(new DefaultHandler());

        // Share handler: expects JSON with a "path" key. A missing key or malformed data throws
        // JSONException, which is only printed, so nothing is sent.
        webView.registerHandler("share", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject object = new JSONObject(data);
                    String path = object.getString("path");
                    // The bundled icon is scaled to a fixed 345 by 276 thumbnail, and the
                    // full-size source is recycled once the scaled copy exists.
                    Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.banner_share_icon);
                    IWXAPI api = WXAPIFactory.createWXAPI(BannerWebActivity.this, "YOUR_WX_APP_ID");
                    WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                    miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                    miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                    miniProgramObj.userName = "YOUR_MINIPROGRAM_ID";     // 小程序原始id
                    miniProgramObj.path = path;            //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"

                    // The message wraps the mini-program object, so the shared card opens the
                    // mini-program at the given path.
                    WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                    msg.title = "标经理2019投标年报来袭，快来查看你的年度关键词！";                    // 小程序消息title
                    Bitmap thumb = Bitmap.createScaledBitmap(bmp, 345, 276, true);
                    bmp.recycle();
                    msg.thumbData = BitmapUtils.bmpToByteArray(thumb, true);  // 小程序消息封面图片

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The transaction ties this request to the extras the activity was started
                    // with; see getTransaction.
                    req.transaction = getTransaction();
                    req.message = msg;
                    // WXSceneSession sends the card to a chat conversation rather than to the
                    // moments feed or favourites.
                    req.scene = SendMessageToWX.Req.WXSceneSession;  // 分享到会话
                    api.sendReq(req);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // Jump handler: reads "type" from the JSON and opens the matching native screen. An
        // unknown type does nothing, and a missing key is caught and printed. "calendar" and
        // "calendarActive" both open the same calendar activity.
        webView.registerHandler("jump", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {

                try {
                    JSONObject object = new JSONObject(data);
                    String type = object.getString("type");
                    //跳转业绩详情
                    if (type.equals("performance")) {
                        Intent intent = new Intent(BannerWebActivity.this, CheckResultsNewActivity.class);
                        startActivity(intent);
                    }
                    //到达入驻页面
                    else if (type.equals("shop")) {
                        Intent intent = new Intent(BannerWebActivity.this, ApplyInActivity.class);
                        // An empty companyNameID is put explicitly, so the extra is always present
                        // for ApplyInActivity.
                        intent.putExtra("companyNameID", "");
                        startActivity(intent);
                    }
                    //跳转到公告查询页面
                    else if (type.equals("notice")) {
                        Intent intent = new Intent(BannerWebActivity.this, QueryAfficheActivity.class);
                        startActivity(intent);
                    }
                    //投标日历
                    else if (type.equals("calendar")) {
                        Intent intent = new Intent(BannerWebActivity.this, TenderCalenderActivity.class);
                        startActivity(intent);
                    }
                    //跳转到投标日历页
                    else if (type.equals("calendarActive")) {
                        Intent intent = new Intent(BannerWebActivity.this, TenderCalenderActivity.class);
                        startActivity(intent);
                    }
                    //购买标书
                    else if (type.equals("buyTender")) {
                        Intent intent = new Intent(BannerWebActivity.this, BasichouseHoldCreatActivity.class);
                        startActivity(intent);
                    }
                    //到达首页
                    else if (type.equals("tender")) {
                        // Finishes first, then after 100 ms posts a sticky TenderResult with type
                        // 2 and starts MainActivity. Because the event is sticky, a subscriber
                        // that registers in MainActivity after it starts still receives it.
                        finish();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                TenderResult tenderResult = new TenderResult();
                                tenderResult.setTenderType(2);
                                EventBus.getDefault().postSticky(tenderResult);

                                Intent intent = new Intent(BannerWebActivity.this, MainActivity.class);
                                startActivity(intent);
                            }
                        }, 100);
                    }
                    //跳转联系客服页面
                    else if (type.equals("contact")) {
                        launch(ServiceActivity.class);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds a GetMessageFromWX.Req from the saved extras to reuse its transaction id. Any
     * exception while building it yields an empty string, and the share request is then sent with
     * that.
     */
    private String getTransaction() {
        try {
            GetMessageFromWX.Req request = new GetMessageFromWX.Req(bundle);
            return request.transaction;
        } catch (Exception e) {
            return "";
        }

    }

    private Bitmap returnBitmap(Uri uri) {

        ImagePipelineFactory imagePipelineFactory = Fresco.getImagePipelineFactory();
        FileCache fileCache = imagePipelineFactory.getMainDiskStorageCache();
        SimpleCacheKey cacheKey = new SimpleCacheKey(uri.toString());
        FileBinaryResource resource = (FileBinaryResource) fileCache.getResource(cacheKey);
        return BitmapFactory.decodeFile(resource.getFile().getPath());

    }

    /**
     * Delegates URL loading to BridgeWebViewClient, keeping bridge interception intact. After each
     * page finishes, it reapplies the intent's fixed "title" extra, so in-page navigation never
     * changes the title.
     */
    class MyWebViewClient extends BridgeWebViewClient {

        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mTitle.setText(getIntent().getStringExtra("title"));
        }
    }

    @Override
    public void finish() {
        webView.stopLoading();//停止加载
        webView.setWebChromeClient(null);//释放WebChromeClient
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();//移除所有视图以释放WebView
        super.finish();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Forwarding pause and resume makes the WebView suspend and restore its page along with
        // the activity.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @OnClick(R.id.exit_button)
    @Override
    public void onClick(View v) {
        // Back first walks the WebView's history. For example, after loading A and navigating to B
        // and then C, the first press shows B, the second shows A, and the third finishes the
        // activity.
        if (v.getId() == R.id.exit_button) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        }
    }


    @Override
    protected void onDestroy() {
        // The WebView is hidden and removed from any remaining parent before destroy, because it
        // should not be destroyed while still attached; super.onDestroy runs last.
        webView.setVisibility(View.GONE);
        if (webView.getParent() != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
        super.onDestroy();
    }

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

    @Subscribe
    public void onEvent(ShareEvent event) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        }, 500);
    }

}
