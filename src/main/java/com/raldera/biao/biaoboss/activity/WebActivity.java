/*
 * Shows a web page in a bridge-enabled WebView and links that page to native screens and to
 * sharing. initView sets up the WebView, installs MyWebViewClient and a download listener, loads
 * the "url" extra, builds a share card when the "title" extra is "详情", and registers the "share"
 * and "jump" bridge handlers. Each time a page finishes, MyWebViewClient sets the header title.
 * When the "vip" extra is true it also asks the server for VIP status and shows the returned
 * message, with a button that closes the screen. The exit button steps back through WebView
 * history before closing, and finish and onDestroy tear the WebView down.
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
import com.raldera.biao.biaoboss.activity.applyin.ApplyInActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.CheckResultsNewActivity;
import com.raldera.biao.biaoboss.base.BaseActivity;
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
 * Implements UMShareListener so the activity itself can be the callback of the ShareAction opened
 * by the "share" bridge handler; the four callbacks at the end do nothing, so share outcomes are
 * ignored.
 */
public class WebActivity extends BaseActivity implements UMShareListener {
    private static final String TAG ="WebActivity";
    /**
     * Set by WebActivity_ViewBinding from R.id.webview and nulled again by its unbind, so it is
     * only usable between those two calls.
     */
    @BindView(R.id.webview)
    MyProgressBridgeView webView;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    /**
     * Holds the "url" extra; it is the page loaded, the link of the share card, and the link
     * passed to ShareUtils; it is null when the extra is missing.
     */
    private String mUrl;
    /**
     * Created only in the "详情" case of initView, so the share_btn branch of onClick depends on
     * that case having run.
     */
    private ShareUtils mShareUtils;
    @BindView(R.id.share_btn)
    ImageButton mShareBtn;
    /**
     * Share card for the current page, filled in initView only when the title extra is "详情".
     */
    private UMWeb mWeb;

    @Override
    protected void initLayoutResID() {
        // Selects activity_webview as this screen's layout through the layoutResID field inherited
        // from BaseActivity.
        layoutResID = R.layout.activity_webview;
    }

    /**
     * Settings, client, default handler and download listener are all installed before loadUrl, so
     * the first page load already goes through them.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void initView() {
        WebSettings settings = webView.getSettings();

        //图片比例缩放
        settings.setBuiltInZoomControls(true);
        // Keeps the pinch zoom enabled by the line above but hides the on-screen zoom buttons.
        settings.setDisplayZoomControls(false);


        //网页自适应
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        //设置是否保存密码 ，第一个与第二个连用，才可以在密码栏有密码时自动填上
        settings.setSavePassword(true);
        //设置自动保存表单数据，如果存在多个相同表单，会就候选的提示数据，如果想去掉提示，如下设置即可
        settings.setSaveFormData(true);
        //设置是否允许执行JS  为false时使用JS渲染界面，不能显示网页
        settings.setJavaScriptEnabled(true);
        //设置缓存加载方式
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //开启DOM Storage API功能
        settings.setDomStorageEnabled(true);
        // With multiple windows supported, a link that asks for a new window is offered to the
        // WebChromeClient's onCreateWindow instead of loading in this view.
        settings.setSupportMultipleWindows(true);
        // A BridgeWebViewClient is what handles the bridge's own messages, so the registerHandler
        // calls below depend on this client being the one installed.
        webView.setWebViewClient(new MyWebViewClient(webView));

//设置默认 handlder
        webView.setDefaultHandler(new DefaultHandler());
        // A URL ending in ".pdf" opens in PdfActivity with the URL in the "url" extra, and any
        // other download goes to an ACTION_VIEW intent. The check is case-sensitive: ".../a.pdf"
        // goes to PdfActivity but ".../a.PDF" goes to ACTION_VIEW.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String s1, String s2, String s3, long l) {
                if (url.endsWith(".pdf")){
                    Intent intent = new Intent(WebActivity.this, PdfActivity.class);
                    intent.putExtra("url",url);
                    startActivity(intent);
                }else {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No installed app can view this URL; the page stays open.
                    }
                }
            }
        });
        // A missing or empty extra skips loadUrl and leaves the WebView blank, and mUrl stays null
        // or empty for sharing.
        mUrl = getIntent().getStringExtra("url");
        Log.e(TAG, "initView: url="+mUrl );
        if (!TextUtils.isEmpty(mUrl)) {
            webView.loadUrl(mUrl);
        }
        String title_web = getIntent().getStringExtra("title");
        // The share card is built only for the exact title "详情". From here on the "type" extra
        // must be present, because contains is called on it directly.
        if(!TextUtils.isEmpty(title_web)&&title_web.equals("详情")){
            mShareUtils = new ShareUtils(this);
            mShareBtn.setVisibility(View.VISIBLE);
            mWeb = new UMWeb(mUrl);
            mWeb.setTitle(getIntent().getStringExtra("type"));
            // For example, type containing "中标", name "A" and winningBidder "B" give the
            // description "A\n 中标人:B"; other types use the name alone.
            if(getIntent().getStringExtra("type").contains("中标")){
                String winningBidder = getIntent().getStringExtra("winningBidder");
                mWeb.setDescription(getIntent().getStringExtra("name")+"\n"+" 中标人:"+winningBidder);
            }else{
                mWeb.setDescription(getIntent().getStringExtra("name"));
            }
            UMImage umimage = new UMImage(WebActivity.this, R.mipmap.logo);
            mWeb.setThumb(umimage);
        }

        // Expects data such as {"share":{"shareUrl":"/x","shareTitle":"T"}}. Invalid JSON or a
        // missing key raises JSONException, which is printed, and then no share panel opens.
        webView.registerHandler("share", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {

                    JSONObject jsonObject = new JSONObject(data);
                    JSONObject share=(JSONObject)jsonObject.get("share");

                String shareUrl = share.getString("shareUrl");
                Log.e(TAG, "handler: "+Constants.URLS.WEBHEAD+"/#"+shareUrl );
                // The link is WEBHEAD + "/#" + shareUrl, so shareUrl "/company?id=1" becomes
                // WEBHEAD/#/company?id=1.
                UMWeb umWeb = new UMWeb(Constants.URLS.WEBHEAD+"/#"+shareUrl);
                umWeb.setTitle("企业信息");
                umWeb.setDescription(share.getString("shareTitle"));
                UMImage umimage = new UMImage(WebActivity.this, R.mipmap.logo);
                umWeb.setThumb(umimage);

        // The share panel offers only the two WEIXIN targets and reports back to this activity's
        // empty UMShareListener callbacks.
        new ShareAction(WebActivity.this).withMedia(umWeb)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(WebActivity.this).open();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        //跳转
        webView.registerHandler("jump", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject jsonObject=new JSONObject(data);
                    // "performance" opens CheckResultsNewActivity and "shop" opens ApplyInActivity
                    // with an empty companyNameID. Any other type is ignored, and a missing "type"
                    // ends in the caught JSONException.
                    String type = jsonObject.getString("type");
                    if(type.equals("performance")){//业绩证明
                        Intent intent = new Intent(WebActivity.this, CheckResultsNewActivity.class);
                        startActivity(intent);
                    }else if(type.equals("shop")){//商城跳转
                        Intent intent = new Intent(WebActivity.this, ApplyInActivity.class);
                        intent.putExtra("companyNameID","");
                        startActivity(intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Adds tel: handling, in-view navigation and per-page title and VIP checks on top of the
     * bridge client.
     */
    class MyWebViewClient extends BridgeWebViewClient {

        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        /**
         * tel: links go to an ACTION_VIEW intent. Any other URL is first offered to the bridge
         * client and, if it does not take it, loaded in this same view. Returning true every time
         * keeps WebView from loading the URL on its own.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } else if (!super.shouldOverrideUrlLoading(view, url)) {
                view.loadUrl(url);
            }
            return true;
        }

        /**
         * Runs after every page load, including back navigation, so the title and the VIP check
         * repeat for each page. A "title" extra always wins over the page's own title.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            //未传递title时获取网页title
            String title = getIntent().getStringExtra("title");
            if (TextUtils.isEmpty(title)) {
                mTitle.setText(view.getTitle());
            } else {
                mTitle.setText(title);
            }
            if (getIntent().getBooleanExtra("vip", false)){
                NetAPI.getInstance().checkVip(new MyCallBack<CommonModel>() {
                    @Override
                    public void onSuccess(CommonModel model, Call call, Response response) {
                         // Only a non-zero error code shows the dialog. Its button closes the
                         // screen, and a zero code changes nothing.
                         if (model.getErrorCode() != 0){
                             new AlertDialog.Builder(WebActivity.this)
                                     .setMessage(model.getMsg())
                                     .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                 @Override
                                 public void onClick(DialogInterface dialog, int which) {
                                     WebActivity.this.finish();
                                 }
                             })
                                     .show();
                         }
                    }
                });
            }
        }
    }

    /**
     * Stops loading, detaches the chrome client and empties the decor view before the normal
     * finish. The exit button and the VIP dialog both end here.
     */
    @Override
    public void finish() {
        webView.stopLoading();
        webView.setWebChromeClient(null);
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        super.finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    /**
     * Exit walks back through history: after following two links, two taps go back and the third
     * finishes. Share rebuilds the description the same way initView does and needs both the
     * "type" extra and mShareUtils, which exist only in the "详情" case.
     */
    @Override
    @OnClick({R.id.exit_button, R.id.share_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit_button:
                if (webView.canGoBack()){
                    webView.goBack();
                }else {
                    finish();
                }
                break;
            case R.id.share_btn:
                String description;
                if(getIntent().getStringExtra("type").contains("中标")){
                    String winningBidder = getIntent().getStringExtra("winningBidder");
                    description =getIntent().getStringExtra("name")+"\n"+" 中标人:"+winningBidder;
                }else{
                    description=getIntent().getStringExtra("name");
                }
                mShareUtils.share(mUrl,getIntent().getStringExtra("type"),description,mShareBtn);
                break;
        }

    }


    /**
     * The view is hidden and then destroyed before super.onDestroy, and the WebView must not be
     * used after destroy.
     */
    @Override
    protected void onDestroy() {
        webView.setVisibility(View.GONE);
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {

    }

    @Override
    public void onResult(SHARE_MEDIA platform) {

    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {

    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {

    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Subscribe
    public void onEvent(ShareEvent event) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        },500);

    }
}
