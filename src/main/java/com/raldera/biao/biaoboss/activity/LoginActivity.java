/*
 * Signs a user in by one of three routes: an SMS code, one-tap carrier login through
 * PhoneNumberAuthHelper, or WeChat authorisation through UMShareAPI. initView builds the code
 * countdown, the phone-field watcher and the auth helper. Button taps in onClick start each route,
 * and async callbacks finish it. Every successful route stores the token in SPUtils and Constants,
 * sets ISLOGIN, calls LoginContext.login, posts the Login on EventBus, and returns it as the
 * "login" extra with RESULT_OK before finishing. The mUser and isBind fields link a WeChat login
 * the server rejects with 1001 to the later bindPhone request made by the same login button.
 */
package com.raldera.biao.biaoboss.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.alibaba.fastjson.JSON;
import com.raldera.biao.biaoboss.MyApplication;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.bean.User;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.event.SystemNotice;
import com.raldera.biao.biaoboss.event.TenderNotice;
import com.raldera.biao.biaoboss.login.LoginContext;
import com.raldera.biao.biaoboss.model.Code;
import com.raldera.biao.biaoboss.model.Login;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.SPUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.MyRegisterBtn;
import com.raldera.biao.biaoboss.view.MyTextWatcher;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.InitResult;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity {

    private static final String TAG = "LoginActivity";
    @BindView(R.id.user_agreement)
    TextView mUserAgreement;

    @BindView(R.id.login_register_edt)
    EditText mLoginRegisterEdt;
    /**
     * Countdown helper for the get-code button, built with 60000 and 1000. It is started only
     * after the server accepts a code request, and cancelled in onDestroy.
     */
    private MyRegisterBtn mMyRegisterBtn;
    private MyTextWatcher mTextWatcher;
    @BindView(R.id.login_getRegister_btn)
    Button mLoginGetRegisterBtn;
    @BindView(R.id.login_phonenum_edt)
    EditText mLoginPhonenumEdt;
    @BindView(R.id.login_btn)
    Button mLoginBtn;
    @BindView(R.id.login_otheraccount)
    LinearLayout mLoginOtheraccount;
    /**
     * Umeng share API from MyApplication, used only to start WeChat authorisation.
     */
    private UMShareAPI mShareAPI;
    /**
     * WeChat profile (uid, name, icon, gender) from the last successful authorisation. It stays
     * null until WeChat completes, and a non-null value is what bindPhone sends with the phone and
     * code.
     */
    private User mUser;
    private String mPhone;
    private String mRegisterCode;
    /**
     * Set to true only when wxLogin answers 1001. While it is true and mUser is set, the login
     * button binds the phone to the WeChat account instead of doing a plain SMS login.
     */
    private boolean isBind=false;


    @BindView(R.id.login_yi)
    Button mLogin_yi;

    /**
     * Receives the one-tap token results from mAlicomAuthHelper. It is created in init before the
     * helper, because getInstance needs it.
     */
    private TokenResultListener mTokenListener;
    private PhoneNumberAuthHelper mAlicomAuthHelper;
    /**
     * Result of checkAuthEnvEnable. It stays null when READ_PHONE_STATE was missing at start-up
     * and the request has not yet been granted.
     */
    private InitResult mAutCheckResult;
    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_login;
    }


    @Override
    protected void initView() {
        // Views bound by ButterKnife are ready here, so the watcher and the countdown can take
        // them.
        mShareAPI = MyApplication.getUmAPI();
        mMyRegisterBtn = new MyRegisterBtn(60000, 1000, mLoginGetRegisterBtn);
        mTextWatcher = new MyTextWatcher(mLoginPhonenumEdt);
        mLoginPhonenumEdt.addTextChangedListener(mTextWatcher);
        // Sets up one-tap login; must run after the fields above are assigned.
        init();


    }






    /**
     * Builds the token listener and the auth helper, checks whether one-tap login can work on this
     * device, and styles the SDK's login page. It only prepares things; no token is requested
     * until login_yi is tapped.
     */
    private void init() {

        mTokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                // Clears the spinner shown by the login_yi tap before the token is exchanged with
                // the server.
                hideProgress();
                // The JSON parsing and yi_login are posted to the UI thread because yi_login's
                // callbacks update views and finish the activity.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        TokenRet tokenRet = JSON.parseObject(ret, TokenRet.class);
                        if (tokenRet != null && !tokenRet.getCode().equals("6000")) {
                            String token = tokenRet.getToken();
                            yi_login(token);
                        }
                    }
                });
            }

            @Override
            public void onTokenFailed(final String ret) {
                // All failure handling is done on the UI thread, because it closes the SDK page
                // and shows toasts.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                        TokenRet tokenRet = JSON.parseObject(ret, TokenRet.class);
                        // The SDK's auth page is closed on every failure, whatever the code, so
                        // the user falls back to this screen.
                        mAlicomAuthHelper.quitAuthActivity();
                        // Each known error code maps to its own toast. The three codes grouped
                        // below show nothing, and any other code gets the generic
                        // configuration-failure message.
                        if (tokenRet.getCode().equals("-10007")) {
                            ToastUtils.myToast("无法判运营商");
                        } else if (tokenRet.getCode().equals("-10008")) {
                            ToastUtils.myToast("未知异常");
                        } else if (tokenRet.getCode().equals("-10006")) {
                            ToastUtils.myToast("移动网络未开启");
                        } else if (tokenRet.getCode().equals("-10004")) {
                            ToastUtils.myToast("read phone state 权限未赋予");
                        } else if (tokenRet.getCode().equals("-72931") || tokenRet.getCode()
                                .equals("-72932") || tokenRet.getCode().equals("-72934")) {
                            //这些错误码不提示
                        } else if (tokenRet.getCode().equals("-10005")) {
                            ToastUtils.myToast("SIM 卡无法检测");
                        } else {
                            ToastUtils.myToast("获取运营商配置信息失败");
                        }
                    }
                });

            }
        };


        // The helper keeps the listener and reports both token outcomes to it. It is released in
        // onDestroy.
        mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenListener);
        mAlicomAuthHelper.setDebugMode(true);
        // Without READ_PHONE_STATE, the environment check runs only once the user grants the
        // request, inside the callback. On API levels below 23 the request reports denial straight
        // away, so the check is never run.
        if (ActivityCompat.checkSelfPermission( getApplicationContext(), Manifest.permission.READ_PHONE_STATE ) != PackageManager.PERMISSION_GRANTED) {
            requestPermission( new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionCallback() {
                @Override
                public void onPermissionDenied(boolean alwaysDenied) {
                }

                @Override
                public void onPermissionGranted(boolean fromRequest) {
                    // Repeats the mobile-network check, because the check after this block ran
                    // while the result was still null.
                    mAutCheckResult= mAlicomAuthHelper.checkAuthEnvEnable();
                    if (mAutCheckResult != null && !mAutCheckResult.isCan4GAuth()) {
                        ToastUtils.myToast("一键登录需开启移动网络后重试！");
                    }
                }
            } );

        }else {
            mAutCheckResult= mAlicomAuthHelper.checkAuthEnvEnable();
        }

        // Reached before any permission answer in the request branch, so it only warns in the else
        // branch's case, where the check ran synchronously.
        if (mAutCheckResult != null) {
            if (!mAutCheckResult.isCan4GAuth()) {
                ToastUtils.myToast("一键登录需开启移动网络后重试！");

            }

        }
        // Configures the SDK's own one-tap page: navigation bar, logo, number field, agreement
        // link with its checkbox pre-ticked, login button and switch text. The image names refer
        // to app drawables; the offsets and sizes are passed to the builder as they stand.
        mAlicomAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setNavColor(-1).setNavTextColor(0xff000000)
                .setNavText("一键登录").setNavReturnImgPath("navbar_icon_back_normal")
                .setLogoImgPath("logo_new")
                .setLogoWidth(83).setLogoHeight(83).setLogoOffsetY(50)
                .setNumberSize(22).setNumberColor(0xff333333).setNumFieldOffsetY(178)
                .setAppPrivacyOne("标经理用户注册协议", "https://app.tender-portal.example#/registerProtocol?platform=app")
                .setAppPrivacyColor(0xff999999,0xff0D8AF0)
                .setPrivacyOffsetY(230).setCheckBoxHeight(12).setCheckBoxWidth(12).
                        setPrivacyTextSize(12).setPrivacyMargin(40).setPrivacyState(true)
                .setCheckedImgPath("agreed_icon").setUncheckedImgPath("unagreed_icon")
                .setLogBtnText("一键登录").setLogBtnTextSize(15).setLogBtnMarginLeftAndRight(40).setLogBtnOffsetY(280)
                .setLogBtnHeight(41).setLogBtnBackgroundPath("login_btn_normal")
                .setSwitchAccText("切换到其他方式").setSwitchAccTextColor(0xff333333).setSwitchAccTextSize(14)
                .setSloganTextColor(0xff999999).setSloganTextSize(12)
                .setSloganOffsetY_B(40).create());


    }

    /**
     * Exchanges the carrier token for a session with getloginPhoneOnePush. On errorCode 0 it
     * performs the shared success steps, tags the device for push, closes the SDK page and
     * finishes. Any other code shows the server's message and leaves both screens open.
     */
    private void yi_login(String token) {

        NetAPI.getInstance().getloginPhoneOnePush(token, new MyCallBack<Login>() {
            @Override
            public void onSuccess(Login user, Call call, Response response) {
                hideProgress();
                if (user.getErrorCode() == 0) {
                    // Global login state is set before the events are posted, so subscribers that
                    // read Constants see the new session.
                    Constants.ISLOGIN=true;
                    mAlicomAuthHelper.hideLoginLoading();
                    ToastUtils.myToast("登录成功");
                    // The token is kept both in preferences, where it survives restarts, and in
                    // Constants for the running process.
                    SPUtils.put( UiUtils.getContext(), "token", user.getToken() );
                    Constants.token=user.getToken();
                    LoginContext.getInstance().login();
                    EventBus.getDefault().post(user);
                    // Both notices are posted sticky and marked read, so screens that register
                    // later still receive them.
                    TenderNotice tenderNotice = new TenderNotice();
            tenderNotice.setRead(true);
            SystemNotice systemNotice = new SystemNotice();
            systemNotice.setRead(true);
            EventBus.getDefault().postSticky(tenderNotice);
            EventBus.getDefault().postSticky(systemNotice);

            Constants.user = user;
                    Intent intent = new Intent();
                    intent.putExtra("login", user);
                    // The result is set before finish so the calling activity gets the Login in
                    // onActivityResult.
                    setResult(RESULT_OK, intent);

                    //添加标签与别名
                    Set<String> set = new HashSet<>();
                    // Any gender other than "男" yields the "女" tag, including an empty value.
                    if (user.getData().getGender().equals("男")) {
                        set.add("男");
                    } else {
                        set.add("女");
                    }
                    // Builds whose BASEURL contains the development host get an extra "debug" push
                    // tag.
                    if(Constants.URLS.BASEURL.contains("https://api.dev-server.example")){
                        set.add("debug");
                    }
                    String position = user.getData().getPosition();
                    if (!TextUtils.isEmpty( position )) {
                        set.add( position );
                    }

                    // The push alias is the user id turned into a string by concatenation; the
                    // callback ignores the result.
                    JPushInterface.setAliasAndTags( LoginActivity.this, "" + user.getData().get_id(), set, new TagAliasCallback() {
                        @Override
                        public void gotResult(int i, String s, Set<String> set) {

                        }
                    } );

                    // Closes the SDK page too, since finish alone only ends this activity.
                    mAlicomAuthHelper.quitAuthActivity();
                    finish();

                } else {
                    ToastUtils.myToast(user.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                hideProgress();
                ToastUtils.myToast("网络错误");
            }
        });

    }


    /**
     * Handles WeChat authorisation started by WX_login_btn. On success it logs in with the WeChat
     * profile, and a 1001 answer switches the screen into bind mode.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int type, Map<String, String> map) {
            // The map holds the platform profile, and only uid, name, iconurl and gender are
            // passed to wxLogin.
            hideProgress();
            ToastUtils.myToast("微信授权成功");
            Log.e(TAG, "onComplete: openid="+map.get( "openid" ) +"...uid="+ map.get( "uid" ));
            mUser = new User();
            mUser.setUid(map.get("uid"));
            mUser.setName(map.get("name"));
            mUser.setIconurl(map.get("iconurl"));
            mUser.setGender(map.get("gender"));
            NetAPI.getInstance().wxLogin(mUser.getUid(), mUser.getName(), mUser.getGender(), mUser.getIconurl(), new MyCallBack<Login>() {
                @Override
                public void onSuccess(final Login user, Call call, Response response) {
                    // This success path posts no sticky notices and sets no push tags, unlike the
                    // SMS and one-tap paths.
                    if (user.getErrorCode() == 0) {

                        SPUtils.put( UiUtils.getContext(), "token", user.getToken() );
                        Constants.token=user.getToken();
                        Constants.ISLOGIN=true;
                        Constants.user = user;
                        EventBus.getDefault().post(user);
                        ToastUtils.myToast("登录成功");
                        LoginContext.getInstance().login();

                        Intent intent = new Intent();
                        intent.putExtra("login", user);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else if (user.getErrorCode() == 1001) {

                        ToastUtils.myToast("请绑定手机号再进行其他操作");
                        mLoginOtheraccount.setVisibility(View.GONE);
                        mLoginBtn.setText("绑定");
                        isBind=true;

                    } else {
                       ToastUtils.myToast("登录失败");

                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    ToastUtils.myToast("登录失败");
                }
            });
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
         Log.e( TAG, "onError: platform.toString()" +share_media.toString()+"----------" +throwable.toString());
            hideProgress();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            // Shows the platform name as the cancel message.
            ToastUtils.myToast(share_media.toString());
            hideProgress();


        }
    };

    /**
     * One handler for every clickable view; login_close and login_clean1 only finish the activity
     * or clear the phone field.
     */
    @OnClick({R.id.login_close, R.id.login_clean1, R.id.user_agreement,R.id.WX_login_btn,R.id.user_privacy, R.id.login_getRegister_btn, R.id.login_btn,R.id.login_yi})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_close:
                finish();
                break;
            case R.id.WX_login_btn:
                // The result comes back to umAuthListener, which relies on onActivityResult
                // forwarding to UMShareAPI.
                mShareAPI.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
                break;
            case R.id.login_getRegister_btn:
                // All spaces are stripped, so "138 0000 0000" becomes "13800000000" before
                // validation.
                mPhone = mLoginPhonenumEdt.getText().toString().trim().replaceAll(" ", "");
                if (mPhone.isEmpty() || !UiUtils.isMobileNO(mPhone, true)) {
                    ToastUtils.myToast("请输入正确的电话号码");
                    return;
                }
                // The countdown starts only when the server returns errorCode 0, so a failed
                // request leaves the button usable.
                NetAPI.getInstance().getCode(mPhone, new MyCallBack<Code>() {


                    @Override
                    public void onSuccess(Code code, Call call, Response response) {


                        if (code.getErrorCode() == 0) {
                            mMyRegisterBtn.start();
                            ToastUtils.myToast("发送成功");
                            // In development builds the returned code is filled into the code
                            // field automatically.
                            if(Constants.URLS.BASEURL.contains("https://api.dev-server.example")){
                                mLoginRegisterEdt.setText( code.getData().getCode() );
                            }

                        } else {
                            ToastUtils.myToast(code.getMsg());
                        }


                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);

                    }
                });
                break;
            case R.id.login_btn:
                 // Unlike the code request, this path checks only that the phone field is not
                 // empty.
                 mPhone = mLoginPhonenumEdt.getText().toString().trim().replaceAll(" ", "");
                if (mPhone.isEmpty()) {

                    ToastUtils.myToast("请输入正确的电话号码");
                    return;
                }
                mRegisterCode = mLoginRegisterEdt.getText().toString().trim();
                if (mRegisterCode.isEmpty()) {
                    ToastUtils.myToast("请输入正确的验证码");
                    return;
                }


                // Each branch below calls hideProgress in both its success and error callbacks.
                showProgress();

                // 验证码登录
                if (mUser == null || !isBind) {

                    NetAPI.getInstance().smsLogin(mPhone, mRegisterCode, new MyCallBack<Login>() {

                        @Override
                        public void onSuccess(final Login user, Call call, Response response) {
                            hideProgress();
                            if (user.getErrorCode() == 0) {
                                Constants.ISLOGIN=true;
                                ToastUtils.myToast("登录成功");
                                SPUtils.put( UiUtils.getContext(), "token", user.getToken() );
                                Constants.token=user.getToken();
                                LoginContext.getInstance().login();
                                EventBus.getDefault().post(user);
                                TenderNotice tenderNotice = new TenderNotice();
                                tenderNotice.setRead(true);
                                SystemNotice systemNotice = new SystemNotice();
                                systemNotice.setRead(true);
                                EventBus.getDefault().postSticky(tenderNotice);
                                EventBus.getDefault().postSticky(systemNotice);

                                Constants.user = user;
                                Intent intent = new Intent();
                                intent.putExtra("login", user);
                                setResult(RESULT_OK, intent);

                                //添加标签与别名
                                Set<String> set = new HashSet<>();
                                // The same tag rules as yi_login: a gender tag, "debug" for
                                // development builds, and the position tag when present.
                                if (user.getData().getGender().equals("男")) {
                                    set.add("男");
                                } else {
                                    set.add("女");
                                }
                                if(Constants.URLS.BASEURL.contains("https://api.dev-server.example")){
                                    set.add("debug");
                                }

                                String position = user.getData().getPosition();
                                if (!TextUtils.isEmpty( position )) {
                                    set.add( position );
                                }


                                JPushInterface.setAliasAndTags( LoginActivity.this, "" + user.getData().get_id(), set, new TagAliasCallback() {
                                    @Override
                                    public void gotResult(int i, String s, Set<String> set) {

                                    }
                                } );

                                finish();
                            } else {
                                ToastUtils.myToast(user.getMsg());
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            hideProgress();
                            ToastUtils.myToast("网络错误");
                        }
                    });

                } else {
                    // Links the WeChat profile in mUser to this phone and code. Success ends like
                    // wxLogin's own success path.
                    NetAPI.getInstance().bindPhone(mPhone, mRegisterCode, mUser, new MyCallBack<Login>() {
                        @Override
                        public void onSuccess(final Login user, Call call, Response response) {
                            hideProgress();
                            if (user.getErrorCode() == 0) {
                                // Setting the flag here has no later effect because the activity
                                // finishes below.
                                isBind=true;
                                Constants.ISLOGIN=true;
                                ToastUtils.myToast("登录成功" + user.getData().getUserName());
                                SPUtils.put( UiUtils.getContext(), "token", user.getToken() );
                                Constants.token=user.getToken();
                                EventBus.getDefault().post(user);
                                LoginContext.getInstance().login();
                                Constants.user = user;
                                Intent intent = new Intent();
                                intent.putExtra("login", user);
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                ToastUtils.myToast(user.getMsg());
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            hideProgress();
                            ToastUtils.myToast("网络错误");
                        }

                    });
                }
                break;

            case R.id.user_agreement:
                // Opens the registration agreement page under WEBHEAD with the given title.
                loadWebView(Constants.URLS.WEBHEAD + "#/registerProtocol?platform=app", "用户注册协议");
                break;

            case R.id.user_privacy:
                loadWebView(Constants.URLS.NEWWEBHEAD + "privacy", "隐私政策");
                break;
            case R.id.login_clean1:
                mLoginPhonenumEdt.setText("");
                break;
            case R.id.login_yi:
                showProgress();
                // Starts token retrieval with 5000 as the argument. The outcome arrives in
                // mTokenListener, which hides the spinner shown above.
                mAlicomAuthHelper.getLoginToken(5000);
                break;

        }

    }




    /**
     * Forwarding to UMShareAPI lets WeChat authorisation reach umAuthListener. The spinner is
     * hidden for any returned result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );
        hideProgress();
        UMShareAPI.get( this ).onActivityResult( requestCode, resultCode, data );
    }


    /**
     * Maps each request code to its pending callback. It is created on first use and each entry is
     * removed when its answer arrives.
     */
    private SparseArray<LoginActivity.PermissionCallback> mPerMissionCallbackCache;
    /**
     * Grows by one per system request starting from 0, so concurrent requests do not share a
     * callback.
     */
    private int mCurrentPermissionRequestCode = 0;
    /**
     * Grants straight away if every permission is already held, calling
     * onPermissionGranted(false). Otherwise, on API 23 and above it asks the system and caches the
     * callback. On older levels it reports onPermissionDenied(false) without asking. A null
     * callback is allowed; the request still goes out on API 23+.
     */
    protected void requestPermission(String[] permission, PermissionCallback callback) {
        boolean shouldRequest = false;
        for (String p : permission) {
            if (ContextCompat.checkSelfPermission( this, p ) != PackageManager.PERMISSION_GRANTED) {
                shouldRequest = true;
            }
        }
        if (!shouldRequest && callback != null) {
            callback.onPermissionGranted(false);
        } else if (Build.VERSION.SDK_INT >= 23) {
            if (mPerMissionCallbackCache == null) {
                mPerMissionCallbackCache = new SparseArray<>();
            }
            // The callback is stored before the code is incremented, so the key matches the code
            // passed to requestPermissions.
            mPerMissionCallbackCache.put(mCurrentPermissionRequestCode, callback);
            requestPermissions( permission, mCurrentPermissionRequestCode++ );
        } else if (callback != null) {
            callback.onPermissionDenied(false);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult( requestCode, permissions, grantResults );
        if (mPerMissionCallbackCache == null) {
            return;
        }
        // Each callback runs at most once, because it is removed as soon as it is looked up.
        PermissionCallback callback = mPerMissionCallbackCache.get( requestCode );
        mPerMissionCallbackCache.remove( requestCode );
        if (callback == null) {
            return;
        }
        // An empty grantResults counts as denied; otherwise every entry must be granted. Example:
        // [GRANTED, DENIED] gives false.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            callback.onPermissionGranted( true );
        } else {
            // Denial always passes false here; this class never distinguishes permanent denial.
            callback.onPermissionDenied( false );
        }
    }

    /**
     * Outcome of requestPermission. fromRequest is false when the permissions were already held
     * and true after the system dialog.
     */
    public interface PermissionCallback {
        /**
         * 权限请求被允许
         */
        void onPermissionGranted(boolean fromRequest);

        /**
         * 权限请求被拒绝
         */
        void onPermissionDenied(boolean alwaysDenied);
    }


    @Override
    protected void onDestroy() {
        // Stops the countdown so it does not keep updating the button after the screen is gone,
        // then releases the auth helper.
        mMyRegisterBtn.cancel();
        mAlicomAuthHelper.onDestroy();
        super.onDestroy();

    }
}
