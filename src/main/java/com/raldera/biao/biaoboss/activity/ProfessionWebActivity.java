/*
 * Hosts a bridge-enabled WebView for order pages and answers the page's named bridge calls with
 * native screens: payment, photo capture and upload, company and address pickers, sharing, image
 * preview and logistics. Several calls store the page's CallBackFunction in a field and answer it
 * later, from onActivityResult, an EventBus event or an upload callback. So each answer depends on
 * the matching bridge call having run first. Payment results from the Alipay thread and from
 * upload completion are posted through mHandler before the page is answered or the screen closes.
 * After any successful payment, sentPayResult broadcasts events and finish tears the page down.
 */
package com.raldera.biao.biaoboss.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.ldf.calendar.model.CalendarDate;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.address.ChooseAddressActivity;
import com.raldera.biao.biaoboss.activity.company.BasicChooseCompanyActivity;
import com.raldera.biao.biaoboss.activity.wallet.RechargeActivity;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.bean.Address;
import com.raldera.biao.biaoboss.bean.BasicAccountCompanyInfo;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.event.OrderPayResult;
import com.raldera.biao.biaoboss.event.OrderRefushEvent;
import com.raldera.biao.biaoboss.event.ScanningImg;
import com.raldera.biao.biaoboss.event.WeXinPayResult;
import com.raldera.biao.biaoboss.model.AliPayOrderResult;
import com.raldera.biao.biaoboss.model.PayResult;
import com.raldera.biao.biaoboss.model.WXPayOrderResult;
import com.raldera.biao.biaoboss.model.WalletOrderResult;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.uploadfile.OssService;
import com.raldera.biao.biaoboss.uploadfile.UploadUtils;
import com.raldera.biao.biaoboss.utils.ImageUtil;
import com.raldera.biao.biaoboss.utils.JsonUtils;
import com.raldera.biao.biaoboss.utils.OtherUtils;
import com.raldera.biao.biaoboss.utils.SPUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.CommomDialog;
import com.raldera.biao.biaoboss.view.ContextMenuItem;
import com.raldera.biao.biaoboss.view.MyProgressBridgeView;
import com.raldera.biao.biaoboss.view.SHContextMenu;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Besides being the screen, it is the PopupWindow dismiss listener (restores dimming), the Umeng
 * share listener (all four methods are empty) and the OSS upload result callback that feeds
 * uploaded URLs back to the page.
 */
public class ProfessionWebActivity extends BaseActivity implements PopupWindow.OnDismissListener, UMShareListener, OssService.picResultCallback{
    private static final String TAG = "ProfessionWebActivity";
    @BindView(R.id.webview)
    MyProgressBridgeView webView;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.more_button)
    ImageButton mMoreButton;
    @BindView(R.id.result_page)
    LinearLayout mResultPage;
    @BindView(R.id.return_home)
    Button mReturnHome;
    @BindView(R.id.finish)
    TextView mFinish;

    @BindView(R.id.exit_button)
    ImageButton mExitButton;

    /**
     * Pixel height of the system navigation bar, read each time the photo popup opens and used as
     * its bottom offset.
     */
    private int navigationHeight;
    private PopupWindow popupWindow;
    /**
     * Comes from the "pay" extra; when true, back navigation with history asks through exit()
     * (confirm closes the screen), otherwise through reOrder() (confirm goes back one page).
     */
    private boolean mPay;
    private OssService mOssService;
    private UploadUtils mUploadUtils;
    /**
     * Bridge callback saved by the "photo" handler; upLoadFinish and mHandler's case 2 answer it
     * with the uploaded image path.
     */
    private CallBackFunction mFunction = null;
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 2;
    public static final int MY_PERMISSIONS_REQUEST_WRITESD = 3;
    private static final int PICK_PHOTO = 1;
    public static final int CAMERA = 5;
    /**
     * Output file for the camera intent, created in camera() and read back in onActivityResult
     * when the CAMERA request returns OK.
     */
    private File mTmpFile;
    /**
     * Starts from the "orderId" extra and is replaced by the "reorder" and "commit" handlers, so a
     * later "payPlace" call pays the most recently set order.
     */
    private int orderId;
    private Boolean isCommit = false;
    /**
     * Upload folder prefix: set to the page's "type" by the "photo" handler, then extended with
     * the date in uploadPic.
     */
    private String packageName = "";
    private CallBackFunction mChooseCompanyFunction;
    /**
     * Runs on the thread that created the activity. It receives the Alipay result map
     * (SDK_PAY_FLAG) from the pay thread and the uploaded URL (what == 2) from upLoadFinish, so
     * the page callback and the screen changes happen here.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The map comes from PayTask.payV2 in ALiPay; any status other than the one
                    // tested below only shows a toast, and the screen stays open for another try.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        JsonUtils.parserTToJson(payResult);
                        sentPayResult();
                        finish();
                    } else {
                        Toast.makeText(ProfessionWebActivity.this, "支付失败,请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                // Requires mFunction to be set by an earlier "photo" bridge call; the URL already
                // had "biao-admin/" removed in upLoadFinish, so this second replace leaves it
                // unchanged, e.g. "license/Y/M/D/a.jpg" stays as is.
                case 2:
                    hideProgress();
                    String url = msg.getData().getString("url");
                    Log.e(TAG, "handleMessage: " + url);
                    Log.e(TAG, "uploadFinish: " + url);
                    mFunction.onCallBack(url.replace("biao-admin/", ""));
            }
        }
    };

    private CallBackFunction mPayFunction;
    private CallBackFunction mAddressFunction;
    private CommomDialog mCommomDialog;
    private static final int SDK_PAY_FLAG = 1;
    private static final int CHOOSERESS = 4;
    private CommomDialog mwallerpayDialog;
    /**
     * Set by noMoney when the user goes to recharge; while true, the next WeXinPayResult is not
     * taken as payment of this order and only clears the flag.
     */
    private Boolean isWallet = false;
    /**
     * Kept in a field because the wallet dialog is built once and its listener reads this field,
     * so each enterWalletPay call pays the order id passed most recently.
     */
    private String mWalletPayOrderId;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_performance;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void initView() {
        // The OSS service becomes available only when the token callback fires; until then
        // mOssService is null and uploadPic refuses to upload.
        mUploadUtils = new UploadUtils(this, new UploadUtils.TokenCallback() {
            @Override
            public void getOSStoken() {
                mOssService = mUploadUtils.getService();
            }
        });
        // The "type" extra hides the more button for values 2 and 1 (the second check sits at the
        // end of this method).
        if (getIntent().getIntExtra("type", -1) == 2) mMoreButton.setVisibility(View.INVISIBLE);
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);// 保存表单数据
        webSettings.setJavaScriptEnabled(true);
        // With LOAD_NO_CACHE the page is always fetched from the network; DOM storage stays
        // enabled for the web app's own state.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        // 设置webViewClient
        webView.setWebViewClient(new MyWebViewClient(webView));
        // 设置callHandler方式的call的默认handler
        webView.setDefaultHandler(new MyHadlerCallBack());
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // A download is handed to any app that can view the URL; the screen closes only if
                // that activity started, and stays open when none is installed.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                    finish();
                } catch (ActivityNotFoundException e) {
                    // No installed app can view this URL; the page stays open.
                }
            }
        });
        webView.getWebClient();
        String title = getIntent().getStringExtra("title");
        mTitle.setText(title);
        // The "orderId" extra must be a decimal integer string; Integer.parseInt throws on
        // anything else.
        if (getIntent().getStringExtra("orderId") != null) {
            orderId = Integer.parseInt(getIntent().getStringExtra("orderId"));
        }
        mPay = getIntent().getBooleanExtra("pay", false);
        String url = getIntent().getStringExtra("url");
        String token = getIntent().getStringExtra("token");
        // The token is appended with "&", so the url must already carry a query, e.g.
        // ".../#/page?id=3" becomes ".../#/page?id=3&token=T".
        if (!TextUtils.isEmpty(getIntent().getStringExtra("token"))) {
            url = url + "&token=" + token;
        }
        if (!TextUtils.isEmpty(url))
            webView.loadUrl(url);
        // Switches from the web page to the native result view: title, result page and finish text
        // shown, exit button hidden, WebView removed from layout.
        webView.registerHandler("finish", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                mTitle.setText("结果");
                mResultPage.setVisibility(View.VISIBLE);
                mFinish.setVisibility(View.VISIBLE);
                mExitButton.setVisibility(View.INVISIBLE);
                webView.setVisibility(View.GONE);
            }
        });
        webView.registerHandler("token", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction callBackFunction) {
                // The stored login token is returned only when the page currently shown matches
                // the scheme, host and port of WEBHEAD or NEWWEBHEAD; any other page gets an empty
                // string.
                if (isOwnPage(webView.getUrl())) {
                    callBackFunction.onCallBack(SPUtils.get(UiUtils.getContext(), "token", "").toString());
                } else {
                    callBackFunction.onCallBack("");
                }
            }
        });
        webView.registerHandler("login", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction callBackFunction) {
                launch(LoginActivity.class);
            }
        });
        webView.registerHandler("share", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Expects data shaped like {"share":{"shareUrl":...,"shareTitle":...}}; a
                    // missing key throws JSONException, which is only logged, so nothing is
                    // shared.
                    JSONObject json = (JSONObject) jsonObject.get("share");
                    String shareUrl = json.getString("shareUrl");
                    Log.e(TAG, "handler: " + Constants.URLS.WEBHEAD + "/#" + shareUrl);
                    // shareUrl is treated as a hash route, so "/order/1" becomes WEBHEAD +
                    // "/#/order/1".
                    UMWeb umWeb = new UMWeb(Constants.URLS.WEBHEAD + "/#" + shareUrl);
                    umWeb.setTitle("企业信息");                     //标题
                    umWeb.setDescription(json.getString("shareTitle"));                       //描述
                    umWeb.setThumb(new UMImage(ProfessionWebActivity.this, R.mipmap.logo));
                    // Only the WeChat and WeChat Moments targets are offered, and share outcomes
                    // go to the empty UMShareListener methods of this activity.
                    new ShareAction(ProfessionWebActivity.this)
                            .withMedia(umWeb)
                            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                            .setCallback(ProfessionWebActivity.this)
                            .open();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // 选择付款方式
        webView.registerHandler("payPlace", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                mPayFunction = function;
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    Gson gson = new Gson();
                    // payType 0 opens wallet confirmation, 1 starts WeChat Pay, 2 starts Alipay;
                    // other values do nothing. All three use the orderId field, not a value from
                    // the page.
                    switch (jsonObject.getInt("payType")) {
                        case 0:
                            enterWalletPay(orderId + "");
                            break;
                        case 1:
                            NetAPI.getInstance().wxPay(orderId + "", true, new MyCallBack<WXPayOrderResult>() {
                                @Override
                                public void onSuccess(WXPayOrderResult wxPayOrderResult, Call call, Response response) {
                                    if (wxPayOrderResult.getErrorCode() == 0) {
                                        // Clearing isWallet first makes the WeXinPayResult that
                                        // follows this payment count as success in onPayResult.
                                        isWallet = false;
                                        WXpay(wxPayOrderResult);
                                    } else {
                                        Log.e(TAG, "onSuccess: " + response.body());
                                        ToastUtils.myToast("订单信息有误,请换其他方式支付或关闭订单重新下单支付");
                                    }
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);
                                    hideProgress();
                                    Log.e(TAG, "onError: " + (response != null ? response.body() : e));
                                }
                            });
                            break;
                        case 2:
                            NetAPI.getInstance().aliPay(orderId + "", true, new MyCallBack<AliPayOrderResult>() {
                                @Override
                                public void onSuccess(AliPayOrderResult aliPayOrderResult, Call call, Response response) {
                                    if (aliPayOrderResult.getErrorCode() == 0) {
                                        // Only an error code of 0 hands the server's pay
                                        // parameters to the Alipay SDK; the progress indicator is
                                        // hidden either way.
                                        ALiPay(aliPayOrderResult.getData().getPayParameter());
                                    }
                                    hideProgress();
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);
                                    ToastUtils.myToast("网络错误");
                                    hideProgress();
                                }
                            });
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // 上传照片
        webView.registerHandler("photo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // The "type" value becomes the first folder of the upload path, and the
                    // callback is stored before the popup opens so the later upload can answer it.
                    packageName = (String) jsonObject.get("type");
                    mFunction = function;
                    openPopupWindow(webView);
                    Log.e(TAG, "handler: " + data);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // 选择企业信息
        webView.registerHandler("chooseData", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Answered later by onEvent when the company chooser posts a
                // BasicAccountCompanyInfo over EventBus.
                mChooseCompanyFunction = function;
                launch(BasicChooseCompanyActivity.class);
            }
        });
        // 再次预约
        webView.registerHandler("reorder", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Updates orderId before loading the order page, so a following "payPlace"
                    // call pays this order; the token is read from stored preferences and trimmed.
                    orderId = jsonObject.getInt("id");
                    String url = Constants.URLS.WEBHEAD + "/#/basicHouseholdOrder?platform=app&id=" + orderId + "&token=" + SPUtils.get(UiUtils.getContext(), "token", "").toString().trim();
                    webView.loadUrl(url);
                    mTitle.setText("付款");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // 联系客服
        webView.registerHandler("contact", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                launch(ServiceActivity.class);
            }
        });
        // 图片预览
        webView.registerHandler("preview", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e(TAG, "handler: " + data);
                try {
                    ArrayList<String> urls = new ArrayList<>();
                    JSONObject jsonObject = new JSONObject(data);
                    ScanningImg scanningImg = new ScanningImg();
                    scanningImg.setIndex(jsonObject.getInt("index"));
                    JSONArray jsonArray = jsonObject.getJSONArray("urls");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        Log.e(TAG, "handler: " + jsonArray.get(i).toString());
                        urls.add(jsonArray.get(i).toString());
                    }
                    scanningImg.setImgUrls(urls);
                    // Posted sticky so CheckScaningActivity can still receive the image list and
                    // start index when it registers after being launched.
                    EventBus.getDefault().postSticky(scanningImg);
                    launch(CheckScaningActivity.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // 保存email
        webView.registerHandler("saveEmail", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Stores the page's "email" value under the preference key "email"; a missing
                    // key throws and is only logged.
                    SPUtils.put(ProfessionWebActivity.this, "email", jsonObject.get("email").toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // 选择收货地址
        webView.registerHandler("chooseAddress", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Answered in onActivityResult when the CHOOSERESS request returns RESULT_OK, with
                // the chosen Address as JSON.
                mAddressFunction = function;
                Intent intent = new Intent(ProfessionWebActivity.this, ChooseAddressActivity.class);
                startActivityForResult(intent, CHOOSERESS);
            }
        });
        // 查看物流
        webView.registerHandler("logistics", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String courierCompany = jsonObject.getString("courierCompany");
                    String shipmentNumber = jsonObject.getString("shipmentNumber");
                    Intent intent = new Intent(ProfessionWebActivity.this, WebActivity.class);
                    // The random number in 0..999 makes the logistics URL differ between calls for
                    // the same shipment.
                    intent.putExtra("url", Constants.URLS.NEWWEBHEAD + "pages/logistics?com=" + courierCompany + "&num=" + shipmentNumber + "&random=" + new Random().nextInt(1000));
                    intent.putExtra("title", "物流信息");
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // 提交成功
        webView.registerHandler("commit", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // isCommit is only logged on exit-button clicks; the new order id replaces orderId
                // and its order page is loaded in this WebView.
                isCommit = true;
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    orderId = jsonObject.getInt("id");
                    String url = Constants.URLS.WEBHEAD + "/#/basicHouseholdOrder?platform=app&id=" + orderId + "&token=" + SPUtils.get(UiUtils.getContext(), "token", "").toString().trim();
                    webView.loadUrl(url);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        if (getIntent().getIntExtra("type", -1) == 1) mMoreButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Confirmation dialog shared by exit() and reOrder(); each builds it only while the field is
     * null, and every later call of either shows the existing one.
     */
    private CommomDialog extiDialog;

    /**
     * An empty or null URL counts as foreign; otherwise the page URL is compared with both web
     * roots.
     */
    private boolean isOwnPage(String pageUrl) {
        if (TextUtils.isEmpty(pageUrl)) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        return sameOrigin(page, Uri.parse(String.valueOf(Constants.URLS.WEBHEAD)))
                || sameOrigin(page, Uri.parse(String.valueOf(Constants.URLS.NEWWEBHEAD)));
    }

    private static boolean sameOrigin(Uri a, Uri b) {
        return a.getScheme() != null && a.getHost() != null
                && a.getScheme().equalsIgnoreCase(b.getScheme())
                && a.getHost().equalsIgnoreCase(b.getHost())
                && a.getPort() == b.getPort();
    }

    /**
     * Shown when a paying screen is backed out with page history; confirm closes the screen,
     * cancel only dismisses the dialog.
     */
    public void exit() {
        if (extiDialog == null) {
            extiDialog = new CommomDialog(this, R.style.dialog, "该订单支付将关闭，但仍可在待付款页面继续支付", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        dialog.dismiss();
                        finish();
                    } else {
                        dialog.dismiss();
                    }
                }
            }).setTitle("确认返回").setNegativeButton("取消").setPositiveButton("确认");
        }
        extiDialog.show();
    }

    /**
     * Shown when a non-paying screen is backed out with page history; confirm steps the WebView
     * back one page instead of closing.
     */
    public void reOrder() {
        if (extiDialog == null) {
            extiDialog = new CommomDialog(this, R.style.dialog, "返回后,该订单将关闭,已填信息仍可在申请页面进行修改", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        dialog.dismiss();
                        webView.goBack();
                    } else {
                        dialog.dismiss();
                    }
                }
            }).setTitle("确认返回").setNegativeButton("取消").setPositiveButton("确认");
        }
        extiDialog.show();
    }

    @Override
    public void finish() {
        // Loading is stopped and the window's views are removed before the base finish runs.
        webView.stopLoading();
        webView.setWebChromeClient(null);

        ((ViewGroup) getWindow().getDecorView()).removeAllViews();

        mMoreButton.setVisibility(View.GONE);
        super.finish();
    }

    @Override
    public boolean isUseEventBus() {
        return true;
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

    /**
     * Restores full window opacity after the photo popup, which dimmed it to 0.5, is dismissed.
     */
    @Override
    public void onDismiss() {
        setBackgroundAlpha(1f);
    }

    /**
     * Adds nothing to BridgeWebViewClient; it is set so the bridge library can receive page
     * messages through this WebView.
     */
    class MyWebViewClient extends BridgeWebViewClient {

        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }
    }

    /**
     * Answers bridge calls that name no registered handler; the data is toasted only when the page
     * passed a callback.
     */
    class MyHadlerCallBack extends DefaultHandler {
        @Override
        public void handler(String data, CallBackFunction function) {
            if (function != null) {
                Toast.makeText(ProfessionWebActivity.this, data, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * With page history, the "back" extra true goes back directly; otherwise a confirm dialog
     * chosen by mPay decides. Without history the default back behaviour runs.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            if (getIntent().getBooleanExtra("back", false)) {
                webView.goBack();
            } else {
                if (!mPay) {
                    reOrder();
                } else {
                    exit();
                }
            }
        } else {
            super.onBackPressed();
        }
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
     * The popup's three items (tv_pick_phone, tv_pick_zone, tv_cancel) are not in this annotation;
     * setOnPopupViewClick wires them to this method by hand.
     */
    @OnClick({R.id.exit_button, R.id.return_home, R.id.more_button, R.id.finish})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit_button:
                if (webView.canGoBack()) {
                    // Same rules as onBackPressed, except that with no page history this button
                    // closes the screen through the overridden finish.
                    Log.e(TAG, "onClick:isCommit= " + isCommit + "mPay==" + mPay);
                    if (getIntent().getBooleanExtra("back", false)) {
                        webView.goBack();
                    } else {
                        if (!mPay) {
                            reOrder();
                        } else {
                            exit();
                        }
                    }
                } else {
                    finish();
                }
                break;
            case R.id.return_home:
                finish();
                break;
            case R.id.more_button:
                // Menu index 0 opens the order list with this screen's "type" extra passed on;
                // index 1 opens customer service.
                SHContextMenu menu = new SHContextMenu(this, R.layout.popwindow_performance, R.layout.popmenu_item_performance);
                List<ContextMenuItem> itemList = new ArrayList<>();
                itemList.add(new ContextMenuItem(null, "申请记录", true, "#FFFFFF"));
                itemList.add(new ContextMenuItem(null, "客户服务", true, "#FFFFFF"));
                menu.setItemList(itemList);
                menu.setOnItemSelectListener(new SHContextMenu.OnItemSelectListener() {

                    @Override
                    public void onItemSelect(int itemIndex) {
                        switch (itemIndex) {
                            case 0:
                                Intent intent = new Intent(ProfessionWebActivity.this, ProfessionOrderActivity.class);
                                intent.putExtra("type", getIntent().getIntExtra("type", -1));
                                startActivity(intent);
                                break;
                            case 1:
                                launch(ServiceActivity.class);
                                break;
                        }
                    }
                });
                menu.showMenu(mMoreButton, 60);
                break;
            case R.id.finish:
                finish();
                break;
            // tv_pick_phone leads to the album (type 2) and tv_pick_zone to the camera (type 1),
            // following the cases in checkPermission.
            case R.id.tv_pick_phone:
                checkPermission(2);
                break;
            case R.id.tv_pick_zone:
                checkPermission(1);
                break;
            case R.id.tv_cancel:
                popupWindow.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread and hands its result map
     * to mHandler as an SDK_PAY_FLAG message.
     */
    private void ALiPay(final String payParameter) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(ProfessionWebActivity.this);
                Map<String, String> result = alipay.payV2(payParameter, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * A null result only toasts; otherwise the server's parameters are copied field by field into
     * a PayReq, and the result returns later as a WeXinPayResult event.
     */
    private void WXpay(WXPayOrderResult wxPayOrderResult) {
        if (wxPayOrderResult == null) {
            ToastUtils.myToast("微信订单为空");
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        WXPayOrderResult.DataBean.PayParameterBean payParameter = wxPayOrderResult.getData().getPayParameter();
        PayReq request = new PayReq();
        request.appId = "YOUR_WX_APP_ID";
        request.partnerId = payParameter.getPartnerid();
        request.prepayId = payParameter.getPrepayid();
        request.packageValue = payParameter.getPackageX();
        request.nonceStr = payParameter.getNoncestr();
        // The timestamp comes back as a number and PayReq needs it as a string.
        request.timeStamp = payParameter.getTimestamp() + "";
        request.sign = payParameter.getSign();
        api.sendReq(request);
    }

    /**
     * Needs mChooseCompanyFunction from an earlier "chooseData" call; if a put fails, the object
     * is sent with the fields added before the failure.
     */
    @Subscribe
    public void onEvent(BasicAccountCompanyInfo info) {
        JSONObject json = new JSONObject();
        try {
            json.put("bidderName", info.getBidderName());
            json.put("contactPerson", info.getContactPerson());
            json.put("contactPhone", info.getContactPhone());
            json.put("subjection", info.getSubjection());
            json.put("bankName", info.getBankName());
            json.put("openingPermit", info.getOpeningPermit());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mChooseCompanyFunction.onCallBack(json.toString());
    }

    /**
     * A success while isWallet is false completes this order, while any other case only clears
     * isWallet. So the first WeChat result after a recharge trip is absorbed.
     */
    @Subscribe
    public void onPayResult(WeXinPayResult weXinPayResult) {
        if (weXinPayResult.getResult() && isWallet == false) {
            ToastUtils.myToast("支付成功");
            sentPayResult();
            finish();
        } else {
            isWallet = false;
        }
    }

    /**
     * The dialog is built once; later calls only update mWalletPayOrderId and show it again.
     */
    public void enterWalletPay(final String orderId) {
        // 钱包支付确认
        mWalletPayOrderId = orderId;
        if (mwallerpayDialog == null) {
            mwallerpayDialog = new CommomDialog(this, R.style.dialog, "确认支付", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        // The request reads the field at confirm time, not the method parameter
                        // captured when the dialog was first built.
                        NetAPI.getInstance().walletPay(mWalletPayOrderId, true, new MyCallBack<WalletOrderResult>() {
                            @Override
                            public void onSuccess(WalletOrderResult walletOrderResult, Call call, Response response) {
                                hideProgress();
                                if (walletOrderResult.getErrorCode() == 0) {
                                    ToastUtils.myToast("支付成功");
                                    sentPayResult();
                                    finish();
                                } else if (walletOrderResult.getErrorCode() == 1002) {
                                    noMoney();
                                } else {
                                    ToastUtils.myToast("支付失败,请重试" + walletOrderResult.getMsg());
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                ToastUtils.myToast("支付失败,请重试");
                                Log.e(TAG, "onError: " + (response != null ? response.body() : e));
                            }
                        });
                        dialog.dismiss();
                    } else {
                        hideProgress();
                        dialog.dismiss();
                    }
                }
            }).setTitle("钱包支付").setNegativeButton("取消").setPositiveButton("确定");
        }
        mwallerpayDialog.show();
    }

    /**
     * Built once and reused. Confirming marks isWallet before opening recharge, so onPayResult
     * ignores the next WeChat result.
     */
    public void noMoney() {
        if (mCommomDialog == null) {
            mCommomDialog = new CommomDialog(this, R.style.dialog, "余额不足,请充值", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        dialog.dismiss();
                        isWallet = true;
                        launch(RechargeActivity.class);
                    } else {
                        dialog.dismiss();
                    }
                }
            }).setTitle("余额不足").setNegativeButton("取消").setPositiveButton("去充值");
        }
        mCommomDialog.show();
    }

    /**
     * Type 2 (album) needs storage permission; type 1 (camera) needs storage and camera. If
     * granted, the picker opens at once; if not, permission is requested with the same codes
     * whether or not the rationale toast is shown. Other type values do nothing.
     */
    public void checkPermission(int type) {
        //检查权限
        switch (type) {
            // 相册
            case 2: {
                if ((ContextCompat.checkSelfPermission(this, //判断SD卡权限
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED)) {

                    if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        ToastUtils.myToast("请授权读取储存卡权限,否则无法选择相册图片上传！");
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                MY_PERMISSIONS_REQUEST_WRITESD);
                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                MY_PERMISSIONS_REQUEST_WRITESD);
                    }
                } else {
                    photo();
                }
                break;
            }
            // 相机
            case 1: {
                if ((ContextCompat.checkSelfPermission(this, //判断SD卡权限
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                        || (ContextCompat.checkSelfPermission(this, //判断相机权限
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {

                    if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.CAMERA) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(this,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        ToastUtils.myToast("请授权相机权限以及读取储存卡权限,否则无法进行拍照上传功能！");
                        ActivityCompat.requestPermissions(this, new String[]{
                                        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                MY_PERMISSIONS_REQUEST_CAMERA);
                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{
                                        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                MY_PERMISSIONS_REQUEST_CAMERA);
                    }
                } else {
                    camera();
                }
                break;
            }
        }
    }

    /**
     * 相册
     */
    public void photo() {
        // The album result returns to onActivityResult under PICK_PHOTO; popupWindow must exist,
        // since it is dismissed right after.
        Intent picture = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(picture, PICK_PHOTO);
        popupWindow.dismiss();
    }

    /**
     * 相机
     */
    public void camera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no camera app resolves, nothing starts and mTmpFile keeps its previous value, but the
        // popup is still dismissed.
        if (intent.resolveActivity(getPackageManager()) != null) {
            mTmpFile = OtherUtils.createFile(getApplicationContext());
            // The photo is written straight to mTmpFile through a file URI, so the result intent
            // carries no image and onActivityResult reads the file path instead.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTmpFile));
            startActivityForResult(intent, CAMERA);
        }
        popupWindow.dismiss();
    }

    @Override
    protected void onDestroy() {
        // The WebView is hidden and destroyed before the base onDestroy runs.
        webView.setVisibility(View.GONE);
        webView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //相册
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null) { //相册
            // UiUtils.getPickedImagePath turns the content URI into a file path; a null path
            // leaves the page waiting with no answer.
            Uri uri = data.getData();
            String picturePath = UiUtils.getPickedImagePath(uri);
            if (picturePath != null) {
                showImage(picturePath);
            }
        }
        //相机
        if (requestCode == CAMERA && resultCode == RESULT_OK && mTmpFile != null) { //相机

            // Only the file path is used, since the camera wrote into mTmpFile.
            showImage(mTmpFile.getAbsolutePath());
        }
        if (requestCode == CHOOSERESS && resultCode == RESULT_OK) {
            // The address comes back as a Serializable extra; mAddressFunction must have been set
            // by "chooseAddress".
            Address address = (Address) data.getSerializableExtra("address");
            Gson gson = new Gson();
            mAddressFunction.onCallBack(gson.toJson(address));
        }
    }

    /**
     * Opens the album/camera/cancel sheet only for a logged-in user with a loaded user object;
     * otherwise the login screen opens and the photo callback stays unanswered.
     */
    private void openPopupWindow(View view) {
        if (Constants.ISLOGIN && Constants.user != null) {
            // Looks up the platform dimen "navigation_bar_height" so the sheet sits just above the
            // system navigation bar.
            int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            navigationHeight = getResources().getDimensionPixelSize(resourceId);
            // A sheet already showing is not opened twice; the existing one stays.
            if (popupWindow != null && popupWindow.isShowing()) {
                return;
            }
            View contentView = LayoutInflater.from(this).inflate(R.layout.view_popupwindow, null);
            popupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());//要为popupWindow设置一个背景才有效
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setAnimationStyle(R.style.PopupWindow);
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, navigationHeight);
            popupWindow.setOnDismissListener(this);
            setOnPopupViewClick(contentView);
            // Dims the window to half opacity; onDismiss restores it.
            setBackgroundAlpha(0.5f);
        } else {
            launch(LoginActivity.class);
        }
    }

    @Override
    public void setBackgroundAlpha(float alpha) {
        // Alpha applies to the whole activity window, which dims the screen behind the popup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * The sheet's items are routed to onClick, which handles them by view id.
     */
    private void setOnPopupViewClick(View view) {
        TextView pickPhone = (TextView) view.findViewById(R.id.tv_pick_phone);
        TextView pickZone = (TextView) view.findViewById(R.id.tv_pick_zone);
        TextView cuncel = (TextView) view.findViewById(R.id.tv_cancel);

        pickPhone.setOnClickListener(this);
        pickZone.setOnClickListener(this);
        cuncel.setOnClickListener(this);
    }

    private void showImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Sampling by 2 decodes at half width and half height; a file that cannot be decoded stops
        // the flow with no upload.
        options.inSampleSize = 2;
        Bitmap picture = BitmapFactory.decodeFile(path, options);
        if (picture == null) {
            return;
        }
        //压缩图片
        picture = Bitmap.createScaledBitmap(picture, 400, 500, true);
        // The image is first forced to 400x500 regardless of its aspect ratio, then rotated by the
        // angle ImageUtil.readPictureDegree reads from the source file.
        int digree = ImageUtil.readPictureDegree(path);
        picture = ImageUtil.rotate(picture, digree);
        //获取图片sd卡路径下路径
        String imagePath = Environment.getExternalStorageDirectory().getPath() +
                "/" + "imageCache" + "/";
        File file = new File(imagePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        // A millisecond timestamp keeps each saved file name distinct, e.g. "User_<millis>.jpg"
        // under imageCache on external storage.
        String filenName = "User_" + System.currentTimeMillis() + ".jpg";
        ImageUtil.saveImage(picture, imagePath + filenName);
        uploadPic(new File(imagePath + filenName));
    }

    @Override
    public void upLoadFinish(ArrayList<String> PicUrlList) {
        if (mFunction != null) {
            hideProgress();

            Message m1 = new Message();
            m1.what = 2;
            Bundle data = new Bundle();
            // Strips the "biao-admin/" prefix added in uploadPic, so
            // "biao-admin/license/Y/M/D/a.jpg" reaches the page as "license/Y/M/D/a.jpg".
            data.putString("url", PicUrlList.get(0).replace("biao-admin/",""));
            m1.setData(data);
            mHandler.sendMessage(m1);
        }
    }

    private void uploadPic(File file) {
        // Progress stays visible until upLoadFinish or the null-service branch hides it.
        showProgress();
        CalendarDate today = new CalendarDate();
        // Appends the date to the current prefix, e.g. type "license" becomes "license/Y/M/D"; the
        // next "photo" call resets the prefix.
        packageName = packageName + "/" + today.getYear() + "/" + today.getMonth() + "/" + today.getDay();
        if (mOssService != null) {
            ArrayList<String> upLoadList = new ArrayList<String>();
            upLoadList.add(file.getAbsolutePath());
            // The OSS folder is "biao-admin/" plus the dated prefix; completion arrives through
            // upLoadFinish.
            mOssService.uploadFiles("biao-admin/" + packageName, upLoadList);
        } else {
            hideProgress();
            ToastUtils.myToast("上传失败,请稍后重试");
        }
    }

    /**
     * 通知其他页面支付结果
     */
    private void sentPayResult() {
        // Order type 0 with pay true is announced to other screens, followed by a refresh event,
        // and the OK result is set; each caller then finishes this screen.
        OrderPayResult orderPayResult = new OrderPayResult();
        orderPayResult.setOrderType(0);
        orderPayResult.setPay(true);
        EventBus.getDefault().post(orderPayResult);
        EventBus.getDefault().post(new OrderRefushEvent());
        setResult(RESULT_OK, new Intent());
    }
}
