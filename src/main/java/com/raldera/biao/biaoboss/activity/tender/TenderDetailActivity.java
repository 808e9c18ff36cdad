/*
 * Shows one tender announcement: it fetches the tender's details by id, decides whether the buy
 * button stays enabled, then loads the tender's page in a bridge WebView and answers that page's
 * call, source and company requests. Startup is a chain of callbacks. initView runs loaddata,
 * whose detail response runs setUI, loadNetDate and initCollect in that order. loadNetDate's
 * purchase-rule response closes the buy button where needed, then initWebView picks and loads the
 * page URL. The tender is shared state: it may first arrive as a sticky EventBus post, is then
 * replaced by the fetched detail, and is posted sticky again before the image-saving screen opens
 * or after a login.
 */
package com.raldera.biao.biaoboss.activity.tender;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.LoginActivity;
import com.raldera.biao.biaoboss.activity.OnlinePaymentActivity;
import com.raldera.biao.biaoboss.activity.PdfActivity;
import com.raldera.biao.biaoboss.activity.certificate.ShadowDrawable;
import com.raldera.biao.biaoboss.activity.photo.SaveImageViewActivity;
import com.raldera.biao.biaoboss.activity.photo.SaveTenderImageViewActivity;
import com.raldera.biao.biaoboss.activity.qualification.model.ImageURL;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.CompanyDetailActivity;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.bean.Tender;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.event.OrderPayResult;
import com.raldera.biao.biaoboss.event.ShareEvent;
import com.raldera.biao.biaoboss.login.LoginContext;
import com.raldera.biao.biaoboss.model.AllowBuy;
import com.raldera.biao.biaoboss.model.CollectStatus;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.model.QueryTender;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.SPUtils;
import com.raldera.biao.biaoboss.utils.ShareUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.MyProgressBridgeView;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class TenderDetailActivity extends BaseActivity implements View.OnClickListener,UMShareListener {
    @BindView(R.id.tenderdetail_webview)
    MyProgressBridgeView mTenderdetailWebview;
    /**
     * Page address chosen in initWebView from the announcement flags and the intent extras; it is
     * rebuilt on every call.
     */
    private String mUrl = "";
    /**
     * Share payload built in setUI from the same address as mShareUrl, with the tender name as its
     * description.
     */
    private UMWeb mWeb;
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.collect_btn)
    ImageButton mCollectBtn;
    @BindView(R.id.share_btn)
    ImageButton mShareBtn;
    /**
     * Starts as the sticky Tender posted by the opening screen, or as an empty Tender made by
     * getTender. It is replaced by the server copy once getTenderDetail succeeds, and every later
     * step reads that copy.
     */
    private Tender mTender;
    /**
     * Mirrors the server's favourite state. It is set by initCollect and by the add and delete
     * callbacks, and the collect click reads it to choose between adding and removing.
     */
    private Boolean isCollect = false;
    private Boolean isChange = false;
    /**
     * The tender's project type, copied in loadNetDate and matched against the purchase rule's
     * per-type flags.
     */
    private int mType;
    /**
     * Latest purchase rule from getAllowBuy; each isT0 to isT8 flag allows buying one project
     * type.
     */
    private AllowBuy.DataBean rule;
    @BindView(R.id.bottom_layout)
    FrameLayout mBottom;
    /**
     * Created in setUI, so it stays null until the detail request succeeds; the share click and
     * onShareSuccess both check for that.
     */
    private ShareUtils mShareUtils;
    /**
     * Share link built in setUI; it carries index=9 only when the NewAnnouncement extra is true.
     */
    private String mShareUrl;
    /**
     * Switches the progress layout between loading, content and error. It exists only after setUI,
     * which is why setUI must run before loadNetDate.
     */
    private ProgressActivityUtils mUtils;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    @BindView(R.id.buy_bids)
    Button mBuyBids;
    /**
     * Copied from the NewAnnouncement extra in loaddata; initWebView uses it to pick the default
     * page address.
     */
    private boolean newAnnouncement;
    private static final String TAG = "TenderDetailActivity";
    /**
     * -1 means no TenderType extra was given. Any other value is placed directly into the page URL
     * as index and overrides every other choice; 9 also triggers the winning-result image request.
     */
    private int mTenderType = -1;
    private String winningName;//中标企业
    private String winningTime;//中标时间
    private String winningBidPrice;//中标价格
    private String winningBidder;//投标企业


    @BindView(R.id.savaimg)
    ImageButton mSavaimg;
    /**
     * Full address of the winning-result image. It stays null until getAfficheImg succeeds, and
     * the savaimg click passes it on as it is.
     */
    private String imgUrl;

    @Override
    protected void initLayoutResID() {
        // Layout resource read by BaseActivity; the views bound with @BindView come from this
        // layout.
        layoutResID = R.layout.activity_tenderdatail;
    }

    @Override
    protected void initData() {
    }

    /**
     * Reads the intent extras and starts the first network request. Nothing on screen is filled in
     * until that request's callback chain runs.
     */
    private void loaddata() {


        // The extra is read first with -1 as the default, so mTenderType only changes when a value
        // other than -1 was passed. The second read, with default 0, returns that same value.
        if (getIntent().getIntExtra("TenderType", -1) != -1) {

            mTenderType = getIntent().getIntExtra("TenderType", 0);
        }
        newAnnouncement = getIntent().getBooleanExtra("NewAnnouncement", false);
        // Without an "_id" extra the id is that of the sticky Tender the opening screen posted;
        // with neither, no request is made.
        String mId = getIntent().getStringExtra("_id") != null ? getIntent().getStringExtra("_id") : getTender().get_id();
        // If both the extra and the sticky tender's id are null, the screen stays empty and no
        // request is sent.
        if (mId == null) return;
///判断是公告类型为中标公告

        if (mTenderType == 9) {
            // Only winning-bid announcements show the save-image button. Its click handler uses
            // the four winning fields read next, together with imgUrl.
            mSavaimg.setVisibility(View.VISIBLE);
            winningBidder = getIntent().getStringExtra("winningBidder");


            winningBidPrice = getIntent().getStringExtra("WinningBidPrice");
            winningTime = getIntent().getStringExtra("WinningTime");
            winningName = getIntent().getStringExtra("name");
            NetAPI.getInstance().getAfficheImg(mId, new MyCallBack<BaseModel<ImageURL>>() {
                @Override
                public void onSuccess(BaseModel<ImageURL> baseModel, Call call, Response response) {
                    // The server's relative path is appended after WEBHEADIMG and "/uploads/". For
                    // example, a path of a/b.png gives WEBHEADIMG/uploads/a/b.png.
                    imgUrl = Constants.URLS.WEBHEADIMG+"/uploads/"+baseModel.getData().getPath();

                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    // On failure only the base callback runs, so imgUrl stays null.
                    super.onError(call, response, e);

                }
            });
        }

        NetAPI.getInstance().getTenderDetail(mId, new MyCallBack<QueryTender>() {
            @Override
            public void onSuccess(QueryTender tender, Call call, Response response) {
                // A detail is accepted only when both the error code is 0 and data is non-null;
                // otherwise a toast is shown and no later step runs.
                if (tender.getErrorCode() == 0 && tender.getData() != null) {
                    mTender = tender.getData();
                    // The order matters here. setUI creates mUtils and mShareUtils, which
                    // loadNetDate and the click handlers use, and loadNetDate in turn triggers
                    // initWebView.
                    setUI();
                    loadNetDate();
                    initCollect();
                } else {
                    ToastUtils.myToast("网络错误");
                }

            }
        });

    }

    @Override
    protected void initView() {
        // Everything is loaded from here. initData is left empty, so the views bound from the
        // layout are already available to loaddata's callbacks.
        loaddata();


    }

    private void setUI() {
        // Prepares the controls that depend on the fetched tender. It also installs the retry
        // action, so it runs once per successful detail load.
        mShareUtils = new ShareUtils(this);
        //设置阴影
        ShadowDrawable.setShadowDrawable(mBottom, Color.parseColor("#FFFFFFFF"), UiUtils.dip2Px(5), Color.parseColor("#33818181"), UiUtils.dip2Px(5), 0, 0);
        mShareUtils = new ShareUtils(this);

        // The noBuy extra hides the whole bottom bar, buy button included, no matter what the
        // purchase rules say.
        if (getIntent().getBooleanExtra("noBuy", false)) {
            mBottom.setVisibility(View.GONE);
        }
        // The retry action on the error view repeats only the purchase-rule step. Because
        // loadNetDate ends in initWebView, a successful retry also reloads the page and registers
        // the bridge handlers again.
        mUtils = new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUtils.showLoading();
                loadNetDate();
            }
        });


        if (mTender != null) {
            if (getIntent().getBooleanExtra("NewAnnouncement", false)) {

                // This link reads the NewAnnouncement extra directly, so it ignores the noticetype
                // and TenderType overrides that initWebView applies to the page itself.
                mShareUrl = Constants.URLS.NEWWEBHEAD + "pages/tenderInfo/tenderIndex?index=9&id=" + mTender.get_id();
            } else {

                mShareUrl = Constants.URLS.NEWWEBHEAD + "pages/tenderInfo/tenderIndex?id=" + mTender.get_id();
            }
            mWeb = new UMWeb(mShareUrl);
            mWeb.setTitle("标经理");
            mWeb.setDescription(mTender.getTenderName());
            mWeb.setThumb(new UMImage(this, R.mipmap.logo));
        }

    }

    @Override
    public void finish() {
        // Loading is stopped and the chrome client and window views are released before
        // super.finish, so the WebView stops calling back into this activity as it closes.
        mTenderdetailWebview.stopLoading();
        mTenderdetailWebview.setWebChromeClient(null);
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        super.finish();
    }

    /**
     * Sends tel: links to the phone's dialer. Every other URL goes to the bridge client, which
     * keeps handling the bridge's own messages.
     */
    class MyWebViewClient extends BridgeWebViewClient {

        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Only an exact lowercase "tel:" prefix is matched, so a link in any other case goes
            // to the bridge client.
            if (url.startsWith("tel:")) {
                // 匹配url 是电话的，直接跳转到拨号界面
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Receives bridge messages that name no registered handler. The data is shown as a toast, but
     * only when the page supplied a response callback.
     */
    class MyHadlerCallBack extends DefaultHandler {
        public void handler(String data, CallBackFunction function) {

            if (function != null) {
                Toast.makeText(TenderDetailActivity.this, data, Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Applies the tender's own buy flag, sets up the WebView, chooses the page URL and registers
     * the call, source and company handlers. It runs after the purchase-rule checks in
     * loadNetDate, and again after each successful retry.
     */
    private void initWebView(String tenderid) {

        // The tender's own allowBuy flag can close the button even when the per-type rule and the
        // deadline both allow buying.
        if (!mTender.getAllowBuy()) {

            colseBuy();

        }
        WebSettings settings = mTenderdetailWebview.getSettings();
        //支持放大缩小  默认支持缩放
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setDisplayZoomControls(false);
        settings.setLoadWithOverviewMode(true);
        // Form data and passwords entered on the page may be kept, JavaScript is on, and no HTTP
        // cache is used, so each visit fetches the page fresh.
        settings.setSavePassword(true);
        settings.setSaveFormData(true);
        settings.setJavaScriptEnabled(true);
        // 设置缓存模式
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //开启DOM storage API功能
        settings.setDomStorageEnabled(true);
        //支持放大的意思
        settings.setSupportZoom(true);
        settings.setAllowFileAccess(true);

        // Setting the client replaces whatever client the view had, so tel: handling and bridge
        // message handling both depend on MyWebViewClient.
        mTenderdetailWebview.setWebViewClient(new MyWebViewClient(mTenderdetailWebview));
        mTenderdetailWebview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                //如果要下载pdf文件，
                if (url.endsWith(".pdf")) {
                    Intent intent = new Intent(TenderDetailActivity.this, PdfActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                } else {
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

        // URL precedence: the NewAnnouncement choice is the default, a noticetype of 0 to 3
        // overrides it, and a TenderType other than -1 overrides both. For example, noticetype 2
        // with no TenderType gives index=8, while TenderType 9 always gives index=9.
        if (newAnnouncement) {
            mUrl = Constants.URLS.NEWWEBHEAD + "pages/tenderInfo/tenderIndex?index=9&id=" + tenderid;

        } else {

            mUrl = Constants.URLS.NEWWEBHEAD + "pages/tenderInfo/tenderIndex?id=" + tenderid;
        }
        // noticetype maps to page indexes as 3 to 9, 2 to 8, 1 to 6 and 0 to 2. A missing extra,
        // or any other value, keeps the earlier URL.
        switch (getIntent().getIntExtra("noticetype", -1)) {
            case 3:
                mUrl = Constants.URLS.NEWWEBHEAD + "pages/tenderInfo/tenderIndex?index=9&id=" + mTender.get_id();
                break;
            case 2:
                mUrl = Constants.URLS.NEWWEBHEAD + "pages/tenderInfo/tenderIndex?index=8&id=" + mTender.get_id();
                break;
            case 1:
                mUrl = Constants.URLS.NEWWEBHEAD + "pages/tenderInfo/tenderIndex?index=6&id=" + mTender.get_id();
                break;
            case 0:
                mUrl = Constants.URLS.NEWWEBHEAD + "pages/tenderInfo/tenderIndex?index=2&id=" + mTender.get_id();
                break;
            default:
                break;

        }
        Log.e(TAG, "initWebView: url=" + mUrl);
/////跳转某个公告
        if (mTenderType != -1) {

            mUrl = Constants.URLS.NEWWEBHEAD + "pages/tenderInfo/tenderIndex?index=" + mTenderType + "&id=" + mTender.get_id();

        }
        mTenderdetailWebview.loadUrl(mUrl);

        // Called right after loadUrl so that this page load shows progress; setStopProgress is
        // defined on MyProgressBridgeView's client.
        mTenderdetailWebview.getWebClient().setStopProgress(false);

        // Messages that name no handler go to MyHadlerCallBack; the named handlers below answer
        // the page's own requests.
        mTenderdetailWebview.setDefaultHandler(new MyHadlerCallBack());
////页面请求拨打电话
        mTenderdetailWebview.registerHandler("call", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

                // The raw bridge string is passed on unparsed, unlike the JSON payloads of the two
                // handlers below.
                callPhone(data);
            }
        });
///页面请求复制来源链接
        mTenderdetailWebview.registerHandler("source", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {

                try {
                    // Expects JSON with a sourceLink field. If that field is missing or the data
                    // is not JSON, the JSONException is logged and neither the clipboard nor a
                    // toast happens.
                    JSONObject object = new JSONObject(data);
                    String sourceLink = object.getString("sourceLink");

                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // The link is copied as plain text, replacing the current clipboard content.
                    ClipData mClipData = ClipData.newPlainText("Label", sourceLink);
                    cmb.setPrimaryClip(mClipData);

                    ToastUtils.myToast("复制成功");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
////页面请求打开公司详情
        mTenderdetailWebview.registerHandler("company", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

                Log.e(TAG, "handler: data=" + data);
                try {
                    JSONObject object = new JSONObject(data);
                    // Expects JSON with a name field, which is passed to CompanyDetailActivity as
                    // the "name" extra. Bad JSON only logs the error.
                    String name = object.getString("name");
                    Intent intent = new Intent(TenderDetailActivity.this, CompanyDetailActivity.class);
                    intent.putExtra("name", name);
                    startActivity(intent);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });


    }

    @Override
    public void onPause() {
        super.onPause();
        // The WebView is paused after the activity, and resumed below before the activity, so it
        // pauses last and resumes first.
        mTenderdetailWebview.onPause();

    }

    @Override
    public void onResume() {
        mTenderdetailWebview.onResume();
        super.onResume();

    }


    /**
     * Asks the server whether this tender is a favourite and sets isCollect and the icon to match.
     * A non-zero error code leaves both as they are. It runs after the detail loads and again
     * after a login started from the collect button.
     */
    private void initCollect() {
        if (mTender != null) {
            NetAPI.getInstance().quaryCollectionStatus(mTender.get_id(), new MyCallBack<CollectStatus>() {
                @Override
                public void onSuccess(CollectStatus status, Call call, Response response) {
                    if (status.getErrorCode() == 0) {
                        if (status.getData().isStatus()) {
                            isCollect = true;
                            mCollectBtn.setBackgroundDrawable(UiUtils.getResources().getDrawable(R.drawable.navbar_icon_collect_selected));
                        } else {
                            isCollect = false;
                            mCollectBtn.setBackgroundDrawable(UiUtils.getResources().getDrawable(R.drawable.navbar_icon_collect_normal));
                        }

                    }
                }
            });
        }


    }

    /**
     * 根据企业资质判断是否可以购买
     */
    private void loadNetDate() {
        // Gets the company's purchase rule, closes the buy button if the project type or the
        // deadline does not allow buying, then loads the page. Because the page is loaded only
        // here, a rule-request error leaves the error view showing and no web content.
        NetAPI.getInstance().getAllowBuy(new MyCallBack<AllowBuy>() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onSuccess(AllowBuy allowBuy, Call call, Response response) {
                if (allowBuy.getErrorCode() == 0) {
                    // The content is shown before the checks run, so the button may change state
                    // while it is already visible.
                    mUtils.showContent();
                    rule = allowBuy.getData();
                    if (mTender != null) {
                        mType = mTender.getProjectType();
                        // Project types 0 to 8 each have their own rule flag. Any other type skips
                        // this check, so only the deadline and the tender's own flag can close the
                        // button.
                        switch (mType) {
                            case 0:
                                if (!rule.isT0()) {
                                    colseBuy();
                                }
                                break;
                            case 1:
                                if (!rule.isT1()) {
                                    colseBuy();
                                }
                                break;
                            case 2:
                                if (!rule.isT2()) {
                                    colseBuy();
                                }
                                break;
                            case 3:
                                if (!rule.isT3()) {
                                    colseBuy();
                                }
                                break;
                            case 4:
                                if (!rule.isT4()) {
                                    colseBuy();
                                }
                                break;
                            case 5:
                                if (!rule.isT5()) {
                                    colseBuy();
                                }
                                break;
                            case 6:
                                if (!rule.isT6()) {
                                    colseBuy();
                                }
                                break;
                            case 7:
                                if (!rule.isT7()) {
                                    colseBuy();
                                }
                                break;
                            case 8:
                                if (!rule.isT8()) {
                                    colseBuy();
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    // The deadline check runs only when the submit-end time exists and is not
                    // empty.
                    if (mTender != null && mTender.getTenderMore() != null && mTender.getTenderMore().getSubmitEndTender() != null)

                    {
                        if (!TextUtils.isEmpty(mTender.getTenderMore().getSubmitEndTender())) {
                            judgeCloseTime(mTender.getTenderMore().getSubmitEndTender());
                        }

                    }
                    if (mTender != null) {
                        // initWebView reads mTender directly as well, so it must not run until the
                        // null checks above have passed.
                        initWebView(mTender.get_id());
                    }

                } else {
                    ToastUtils.myToast("加载失败");
                    mUtils.showErrorView("错误");

                }


            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                mUtils.showErrorView("错误");
                ToastUtils.myToast("网络错误,请重试");
            }
        });


    }

    ////禁止购买标书
    private void colseBuy() {
        // Turning clickability off blocks the bound click, and the grey colours mark the button as
        // unavailable. The label takes the tender's own tip, or else a fixed default. The method
        // may run several times in one load and always sets the same state.
        mBuyBids.setClickable(false);
        mBuyBids.setBackgroundColor(0xffdddddd);
        mBuyBids.setTextColor(0xffb0b0b0);

        if (!TextUtils.isEmpty(mTender.getCannotBuyTips())) {
            mBuyBids.setText(mTender.getCannotBuyTips());
        } else
            mBuyBids.setText("暂不支持购买保函");
    }

    /**
     * 判断是否已经过了标书的提交时间,过了就不能购买,改变背景颜色
     */

    public void judgeCloseTime(String time) {
        // Both the current time and the parsed deadline use the device's default time zone with
        // this pattern, so they are compared on the same basis.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date curDate = new Date(System.currentTimeMillis());
        String s = format.format(curDate);
        // The raw tender time goes through UiUtils.getTenderInforTimess first, and its result must
        // match yyyy-MM-dd HH:mm:ss or parse throws.
        String tenderInforTimess = UiUtils.getTenderInforTimess(time);

        try {
            Date parse = format.parse(tenderInforTimess);
            // A strict comparison: the button closes only once the current moment is past the
            // deadline, and an equal time still allows buying.
            boolean after = curDate.getTime() > parse.getTime();
            if (after) {

                Log.e(TAG, "judgeCloseTime: true==" + s + ">" + tenderInforTimess);
                colseBuy();
            }
        } catch (ParseException e) {
            // An unparseable deadline is only logged, so the button keeps whatever state the other
            // checks left.
            e.printStackTrace();
        }

    }


    /**
     * Never returns null. When no tender has arrived yet it stores and returns an empty Tender, so
     * loaddata can read an id without a null check.
     */
    public Tender getTender() {
        if (mTender == null) {
            mTender = new Tender();
        }
        return mTender;
    }

    @Override
    public boolean isUseEventBus() {
        // Returning true opts this activity into the base class's EventBus handling, which the
        // @Subscribe methods below depend on.
        return true;
    }

    /**
     * Being sticky, this also receives a Tender posted before the activity existed; that is how
     * the opening screen can hand over the tender.
     */
    @Subscribe(sticky = true)
    public void onEvent(Tender tender) {
        mTender = tender;
    }

    @OnClick({R.id.exit_button, R.id.collect_lay, R.id.save_img, R.id.share_btn, R.id.buy_bids,R.id.savaimg})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_button:

                // The back button first walks back through the WebView's history and closes the
                // screen only when no earlier page remains.
                if (mTenderdetailWebview.canGoBack()) {


                    mTenderdetailWebview.goBack();

                } else {

                    finish();
                }
                break;
            case R.id.share_btn:

                // Nothing happens before setUI has run. After that, the share uses the tender name
                // and mShareUrl, with the share button as the anchor.
                if (mShareUtils != null) mShareUtils.share(mShareUrl, "标经理", mTender.getTenderName(), mShareBtn);
                break;


            case R.id.savaimg: {
/////中标结果图片
                Intent intent = new Intent(this, SaveImageViewActivity.class);
                // These are the extras read in loaddata, passed on unchanged; any of them, imgUrl
                // included, may be null.
                intent.putExtra("winningBidder", winningBidder);
                intent.putExtra("name", winningName);
                intent.putExtra("WinningBidPrice", winningBidPrice);
                intent.putExtra("WinningTime", winningTime);
                intent.putExtra("imgUrl",imgUrl);
                startActivity(intent);

                break;
            }

///保存为图片
            case R.id.save_img:
                // LoginContext.next decides whether to continue; when it returns false the click
                // stops here.
                if (!LoginContext.getInstance().next(this)) {
                    return;
                }

                // The tender is posted sticky just before the launch so that
                // SaveTenderImageViewActivity can receive it when it registers.
                EventBus.getDefault().postSticky(mTender);
                launch(SaveTenderImageViewActivity.class);
                break;
            case R.id.collect_lay:
                //请求收藏接口
                if (Constants.ISLOGIN && SPUtils.contains(this, "token")) {

                    if (!isCollect) {
                        //不包含的情况 请求添加收藏

                        NetAPI.getInstance().addCollection(mTender.get_id(), new MyCallBack<CommonModel>() {
                            @Override
                            public void onSuccess(CommonModel model, Call call, Response response) {
                                if (model.getErrorCode() == 0) {
                                    ToastUtils.myToast("添加收藏成功");
                                    mCollectBtn.setBackgroundDrawable(UiUtils.getResources().getDrawable(R.drawable.navbar_icon_collect_selected));
                                    isCollect = true;
                                } else if (model.getErrorCode() == 1000) {
                                    ToastUtils.myToast("该标书已收藏,不能重复收藏");
                                } else {
                                    ToastUtils.myToast(UiUtils.checkString(model.getMsg()));
                                }

                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                ToastUtils.myToast("添加收藏失败");
                            }
                        });

                    } else {
                        //请求删除收藏
                        ArrayList<String> tenderids = new ArrayList<>();
                        // Deletion takes a list of ids; here the list holds only this tender's id.
                        tenderids.add(mTender.get_id());
                        NetAPI.getInstance().deleteCollection(tenderids, new MyCallBack<CommonModel>() {
                            @Override
                            public void onSuccess(CommonModel model, Call call, Response response) {
                                if (model.getErrorCode() == 0) {
                                    ToastUtils.myToast("取消收藏成功");
                                    isCollect = false;
                                    mCollectBtn.setBackgroundDrawable(UiUtils.getResources().getDrawable(R.drawable.navbar_icon_collect_normal));

                                } else {
                                    ToastUtils.myToast("取消收藏失败");
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                ToastUtils.myToast("取消收藏失败");
                            }
                        });
                    }

                } else {

                    launchLogin1();
                }

                break;

            case R.id.buy_bids:

                // Only the login flag is checked here, not the token, unlike the collect button.
                // Without a login the screen opens with request code 0.
                if (Constants.ISLOGIN)
                {
                    Intent intent = new Intent(this, OnlinePaymentActivity.class);
///向支付页面传递标书名称
                    intent.putExtra("projectName", mTender.getTenderName());
///标书所属域
                    intent.putExtra("region", mTender.getRegion());
                    startActivity(intent);
                }
                else launchLogin();
                break;
            default:
                break;
        }
    }

    /**
     * Request code 0 marks a login started from the buy button; onActivityResult then reposts the
     * tender when the login succeeds.
     */
    private void launchLogin() {
        startActivityForResult(new Intent(this, LoginActivity.class), 0);
    }

    /**
     * Request code 1 marks a login started from the collect button; onActivityResult then
     * re-queries the favourite state whatever the result code was.
     */
    private void launchLogin1() {
        startActivityForResult(new Intent(this, LoginActivity.class), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == RESULT_OK) {
            // The current tender is posted sticky again so that later subscribers receive it after
            // a successful login.
            EventBus.getDefault().postSticky(mTender);
        }
        if (requestCode == 1) {

            // Runs even when the login was cancelled; the server's answer then decides the icon.
            initCollect();

        }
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
    public void onPayResult(OrderPayResult result) {
        // Closes this screen only when the payment event reports success; an unpaid result leaves
        // it open.
        if (result.getPay()) {
            TenderDetailActivity.this.finish();
        }
    }

    @Subscribe(sticky = true)
    public void onShareSuccess(ShareEvent event) {
        // Sticky, so a share event posted before this activity registered is delivered too. The
        // share panel is closed 500 ms later on the looper of the thread that delivers the event,
        // and only when mShareUtils exists.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (mShareUtils != null) mShareUtils.shareDissmiss();
            }
        },500);
    }
}
