/*
 * Shows one article: its body HTML in a web view, with the author, time, like count, like state
 * and follow state around it. A share button sends a mini-program card through the WeChat SDK.
 * initView reads the ids, tag and image URL from the intent, shows the progress indicator, and
 * starts the like and follow checks. initData then asks ArticlePresenter for the detail, which is
 * rendered by onReceivedAuthor. isLike and isFocus hold the state that the next tap passes to the
 * presenter, and setLike and setFocus flip them together with their icons.
 */
package com.raldera.biao.biaoboss.activity.article;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.login.LoginContext;
import com.raldera.biao.biaoboss.model.Login;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.BitmapUtils;
import com.raldera.biao.biaoboss.utils.TimeUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.view.MyProgressBridgeView;
import com.tencent.mm.opensdk.modelmsg.GetMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

public class ArticleActivity extends BaseActivity implements ArticleView {
    private static final String TAG = "ArticleActivity";
    @BindView(R.id.webview)
    MyProgressBridgeView webView;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.name_db)
    TextView mName;
    @BindView(R.id.head_portrait)
    SimpleDraweeView mHeadPortrait;
    @BindView(R.id.people_name)
    TextView mUserUsername;
    @BindView(R.id.release_time)
    TextView mRelease_time;
    @BindView(R.id.like_img)
    ImageView mLikeImg;
    @BindView(R.id.like_text)
    TextView mlikeText;
    private String articeId;
    private String targetUserId;   //目标人id
    @BindView(R.id.bottom_layout)
    LinearLayout mbottom;
    /**
     * Read from the intent with a default of 1. The value 6 hides the bottom bar, and any other
     * value shows it.
     */
    private int tag;
    private boolean isAttention = false;
    private boolean isLike = true;  //是否喜欢 true 未喜欢
    /**
     * Uses the same convention as isLike. setFocus leaves it true after showing home_icon_focus_on
     * and false after showing home_icon_focusred, and the next follow tap passes this value on.
     */
    private boolean isFocus = true;
    private ArticlePresenter mPresenter;
    @BindView(R.id.focus_on_img)
    ImageView mFocusImg;
    /**
     * Holds the intent extras, assigned at the end of initView. getTransaction reads them when
     * sharing.
     */
    private Bundle bundle;
    /**
     * Starts from the article detail and moves by one in each like or unlike callback.
     */
    private int likeCount = 0;
    /**
     * The string form of this URI is also the Fresco disk-cache key that returnBitmap looks up.
     */
    private Uri imgUrl;  //分享图片的url

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_article;
    }

    @Override
    protected void initView() {
        // Shown before anything loads. It is hidden when the web view reports full progress, or in
        // finish.
        showProgress();
        mPresenter = new ArticlePresenter(this);
        mTitle.setText("标经理");
        // The article id feeds the like check, the follow check, the detail request and the
        // mini-program path.
        articeId = getIntent().getStringExtra("articeId");
        tag = getIntent().getIntExtra("tag", 1);
        targetUserId = getIntent().getStringExtra("targetUserId");
        // Uri.parse throws on null, so the intent must carry imgUrl.
        imgUrl = Uri.parse(getIntent().getStringExtra("imgUrl"));
        if (tag == 6) {
            mbottom.setVisibility(View.GONE);
        } else {
            mbottom.setVisibility(View.VISIBLE);
        }
        loadWebView();
        loadLikeStatus();
        // Needs mPresenter, which is created at the top of this method.
        mPresenter.checkFollow(articeId);
        bundle = this.getIntent().getExtras();
    }

    /**
     * Asks for this article's like state. Status 1 calls setLike(true), which shows the red icon
     * and leaves isLike false. Any other status shows the plain icon and leaves isLike true. A
     * non-zero error code changes nothing, and a network failure only shows a toast.
     */
    private void loadLikeStatus() {
        NetAPI.getInstance().likeCheck(articeId, new MyCallBack<BaseModel<Attention>>() {

            @Override
            public void onSuccess(BaseModel<Attention> baseModel, Call call, Response response) {
                if (baseModel.getErrorCode() == 0) {
                    if (baseModel.getData().getStatus()==1){
                        isLike=true;
                    }else{
                        isLike=false;
                    }
                    setLike(isLike);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.myToast("网络错误,请稍后重试");
            }
        });
    }

    private void loadWebView() {
        //设置加载进度
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress runs from 0 to 100. Only the final value closes the indicator shown in
                // initView.
                if (newProgress == 100) {
                    hideProgress();
                }
            }
        });

        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true for ACTION_MOVE consumes drags before the web view handles them,
                // so it does not scroll on its own. Other actions return false, so taps still
                // reach it.
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    return true;
                }
                return false;
            }
        });
        registerWebView();

    }


    @Override
    protected void initData() {
        super.initData();
        // The detail arrives as an ArticleBean, which onReceivedAuthor renders.
        mPresenter.getArtivleDetail(articeId);
    }

    @Override
    @OnClick({R.id.exit_button, R.id.like_btn, R.id.focus_on_btn, R.id.share_btn})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;
            //点赞
            case R.id.like_btn:
                // A false result from LoginContext.next ends the tap before any request is sent.
                if (!LoginContext.getInstance().next(this)) {
                    return;
                }
                // Passes isLike, the flag that setLike last left for the next tap. onLike or
                // onUnLike then flips it.
                mPresenter.likePost(articeId, targetUserId, isLike);
                break;
            case R.id.focus_on_btn:          // 关注按钮
                if (!LoginContext.getInstance().next(this)) {
                    return;
                }
                mPresenter.follow(articeId, isFocus);
                break;
            case R.id.share_btn:
                // Only a cover image already in Fresco's disk cache can be shared. If it is not
                // cached yet, the user is asked to retry and nothing is sent.
                Bitmap bitmap = returnBitmap(imgUrl);
                if (bitmap == null) {
                    ToastUtils.myToast("图片加载中,请稍后重试");
                    break;
                }
                IWXAPI api;
                String appId = "WX_APP_ID_PLACEHOLDER"; // 填应用AppId
                api = WXAPIFactory.createWXAPI(this, appId);

                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "http://www.qq.com";   // 兼容低版本的网页链接
                miniProgramObj.miniprogramType = 0;              // 正式版:0，测试版:1，体验版:2
                miniProgramObj.userName = "MINI_PROGRAM_ID_PLACEHOLDER";     // 小程序原始ID
                // The article id is appended as the id query value, so the card opens this same
                // article.
                miniProgramObj.path = "pages/index/newsDetail?id="+articeId;            //小程序页面路径；
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = mName.getText().toString();                    // 小程序消息title
                // createScaledBitmap can return the same object when the size already matches. For
                // that reason the source is recycled only when a new bitmap was made.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
                if (thumbBmp != bitmap) {
                    bitmap.recycle();
                }
                msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true);  // 小程序消息封面图片，小于128k

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = getTransaction(); // transaction字段用于唯一标识一个请求
                req.message = msg;
                // WXSceneSession sends the card into a chat.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                api.sendReq(req);

                break;

        }
    }

    /**
     * Rebuilds a GetMessageFromWX.Req from the saved extras and reuses its transaction. Any
     * exception while reading it yields an empty transaction instead of a crash.
     */
    private String getTransaction() {
        try {
            final GetMessageFromWX.Req req = new GetMessageFromWX.Req(bundle);
            return req.transaction;
        } catch (Exception e) {
        }
        return "";
    }


    // 从 Fresco 磁盘缓存中读取已加载的图片
    private Bitmap returnBitmap(Uri spec) {
        // The URL string is the cache key. A cache miss returns null, and a hit decodes the cached
        // file from disk.
        FileBinaryResource resource = (FileBinaryResource) Fresco.getImagePipelineFactory()
                .getMainDiskStorageCache()
                .getResource(new SimpleCacheKey(spec.toString()));
        if (resource == null) {
            return null;
        }
        return BitmapFactory.decodeFile(resource.getFile().getPath());

    }

    @Override
    public void registerWebView() {
        super.registerWebView();

    }

    @Override
    public void finish() {
        // Stops loading and detaches the chrome client before finishing, so progress callbacks no
        // longer reach this activity. Removing the decor view's children takes the web view out of
        // the window.
        hideProgress();
        webView.stopLoading();
        webView.setWebChromeClient(null);
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        super.finish();
    }

    @Override
    public void onReceivedAuthor(ArticleBean model) {
        // A null model leaves the page untouched.
        if (model != null) {
            //加载资讯
            if (Build.VERSION.SDK_INT >= 19) {
                // TEXT_AUTOSIZING is available from API 19, and older devices fall back to NORMAL.
                webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);   //适配手机页面
            } else {
                webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            }
            // Caps images at page width and wraps the body HTML; the charset passed with loadDataWithBaseURL
            // keeps non-ASCII text intact.
            String html = "<style>img {max-width: 100%;}</style><body>" +
                    model.getContent()
                    + "</body>";
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

            // This title is also read later as the share card's title.
            mName.setText(model.getTitle());
            //设置头像
            if (model.getUser().getHeadPortrait() != null) {
                // A null avatar URL falls back to the bundled people_img_normal drawable.
                mHeadPortrait.setImageURI(Uri.parse(model.getUser().getHeadPortrait()));
            } else {
                mHeadPortrait.setImageDrawable(getResources().getDrawable(R.drawable.people_img_normal));
            }
            String time = TimeUtils.getShortTime(model.getCreateAt());
            mRelease_time.setText(time);
            mUserUsername.setText(model.getUser().getUserName());
            likeCount = model.getLikeCount();
            // A count of zero or less leaves the label as the layout sets it.
            if (likeCount > 0) {
                mlikeText.setText("赞 " + likeCount);
            }
        }


    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    public void onError() {

    }

    @Override
    public void onReceivedAttentionState(int status) {
        // Status 1 calls setFocus(true), which shows home_icon_focusred and leaves isFocus false.
        // Any other value shows home_icon_focus_on and leaves isFocus true.
        if (status == 1) {
            isFocus = true;
        } else {
            isFocus = false;
        }
        setFocus(isFocus);
    }

    private void setFocus(boolean isCancleAttention) {
        // The argument picks the icon, and isFocus is set to its opposite, so it names the request
        // for the next tap.
        if (isCancleAttention) {
            mFocusImg.setImageDrawable(getResources().getDrawable(R.drawable.home_icon_focusred));
            isFocus = false;
        } else {
            mFocusImg.setImageDrawable(getResources().getDrawable(R.drawable.home_icon_focus_on));
            isFocus = true;
        }
    }

    //关注功能回调
    @Override
    public void attentionSuccess(int status) {
        // Applies the follow result the same way as onReceivedAttentionState.
        if (status == 1) {
            isFocus = true;
        } else {
            isFocus = false;
        }
        setFocus(isFocus);
    }


    @Override
    public void attention(boolean isAttention) {

    }


    @Override
    public void onLike() {
        // With isLike true, setLike turns the icon red and flips isLike to false. The count then
        // rises, so 3 becomes 4 and the label reads 赞 4.
        setLike(isLike);
        likeCount++;
        if (likeCount > 0) {
            mlikeText.setText("赞 " + likeCount);
        } else {
            mlikeText.setText("点赞");
        }
    }

    @Override
    public void onUnLike() {
        // Reverses onLike. With isLike false the plain icon returns and isLike becomes true. A
        // count falling from 1 to 0 shows 点赞 instead of a number.
        setLike(isLike);
        likeCount--;
        if (likeCount > 0) {
            mlikeText.setText("赞 " + likeCount);
        } else {
            mlikeText.setText("点赞");
        }
    }

    //设置点赞
    private void setLike(boolean isCancleLike) {
        // Mirrors setFocus: true shows the red icon and stores false, and false shows the plain
        // icon and stores true.
        if (isCancleLike) {
            mLikeImg.setImageDrawable(getResources().getDrawable(R.drawable.home_icon_redlike));
            isLike = false;
        } else {
            mLikeImg.setImageDrawable(getResources().getDrawable(R.drawable.home_icon_like));
            isLike = true;
        }
    }

    @Subscribe
    public void onEvent(Login login) {
    }
}
