/*
 * Settings screen that does six things. It shows whether app notifications are allowed and opens
 * the system app settings. It links an account through the Umeng share API and opens an about
 * page. It also switches the app between two server environments and logs out. Login state from
 * LoginContext and the "isBind" Intent extra decide which rows are usable. Results leave the
 * screen through static fields in Constants, EventBus posts, stored preferences and setResult
 * codes for the caller.
 */
package com.raldera.biao.biaoboss.activity.user;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import ch.ielse.view.SwitchView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.raldera.biao.biaoboss.MyApplication;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.bean.User;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.event.ExitLogin;
import com.raldera.biao.biaoboss.event.SalesmanId;
import com.raldera.biao.biaoboss.login.LoginContext;
import com.raldera.biao.biaoboss.model.Login;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.SPUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.CommomDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.switch_view)
    SwitchView mSwitchView;
    @BindView(R.id.exit_app_rl)
    RelativeLayout mExitAppRl;
    @BindView(R.id.bind_wechat)
    ImageView mBindWechat;
    @BindView(R.id.bind_wechat_rl)
    RelativeLayout mBindWechatRl;
    @BindView(R.id.about_app)
    RelativeLayout mAboutApp;
    @BindView(R.id.path)
    SwitchView mPath;
    private User mUser;
    private UMShareAPI mShareAPI;
    private static final String TAG = "SettingActivity";
    /**
     * Request code handled in onActivityResult. A LOGIN result is forwarded to the caller and the
     * screen closes.
     */
    public static final int LOGIN = 1;

    /**
     * Set to true when checkSelesman gets error code 0 back.
     */
    private Boolean isSalesman = false;

    /**
     * Result code set on logout so the caller can tell the user signed out.
     */
    public static final int EXIT_APP = 2;
    /**
     * Logout confirmation dialog, built on first use and reused after that.
     */
    private CommomDialog mExitLogin;
    private boolean mIsBind;
    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_setting;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void initView() {
        // Read from the "isBind" extra; it is false when the extra is absent.
        mIsBind = getIntent().getBooleanExtra("isBind", false);
        mShareAPI = MyApplication.getUmAPI();
        //判断通知权限打开关闭
        mSwitchView.setOpened(isNotificationEnabled(this));

    }

    @Override
    protected void initData() {
        // When not logged in, the logout row is hidden and the link row cannot be tapped.
        if (!LoginContext.getInstance().isLogin()) {
            mExitAppRl.setVisibility(View.GONE);
            mBindWechatRl.setClickable(false);
        }

        // When isBind is false, the link row shows the selected icon and is disabled. This is the
        // same state onComplete sets after a successful link.
        if (!mIsBind) {
            mBindWechat.setImageDrawable(getResources().getDrawable(R.drawable.icon_wechat_selected));
            mBindWechatRl.setClickable(false);
        }

        // Runs the salesman check each time data is loaded.
        checkSelesman();
    }

    @OnClick({R.id.about_app, R.id.exit_app_rl, R.id.bind_wechat_rl,R.id.path,R.id.exit_button,R.id.switch_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.bind_wechat_rl:
                showProgress();
                // Progress stays visible until umAuthListener reports complete, error or cancel.
                mShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
                break;
            case R.id.about_app:
                this.loadWebView(Constants.URLS.NEWWEBHEAD + "pages/about?version=" + UiUtils.getVersionName(), "关于标经理");
                break;
            case R.id.exit_app_rl:

                exitLogin();
                break;
            case R.id.switch_view:
                toSetting();
                break;
            case R.id.path:
                // Flips Constants.path: 0 becomes 1, and any other value becomes 0. For example, 0
                // becomes 1, and changedPath then picks the second host for every URL.
                if (Constants.path == 0) {
                    Constants.path = 1;
                    ToastUtils.myToast("现在是正式环境");
                } else {
                    Constants.path = 0;
                    ToastUtils.myToast("现在是测试环境");
                }
                changedPath();

                break;
        }
    }

    /**
     * Rebuilds each base URL in Constants.URLS from Constants.path. A value of 0 selects the test
     * hosts and any other value selects the production hosts. All fields are reassigned together
     * so they never mix hosts.
     */
    private void changedPath() {
        Constants.URLS.BASEURL = (Constants.path == 0 ? "https://api.testenv.example" : "https://api.prodenv.example") + "/api/v1";
        Constants.URLS.BASEURLV3 = (Constants.path == 0 ? "https://api.testenv.example" : "https://api.prodenv.example") + "/api/v3";
        Constants.URLS.BaseOssUrl =( Constants.path == 0 ? "https://files.oss.testenv.example/" : "https://files.oss.prodenv.example/")+"wechat-icon/";
        Constants.URLS.BaseOssUrl_root =( Constants.path == 0 ? "https://files.oss.testenv.example/" : "https://files.oss.prodenv.example/");
        Constants.URLS.BaseOssUrl_admin =( Constants.path == 0 ? "https://files.oss.testenv.example/" : "https://files.oss.prodenv.example/")+"biao-admin/";
        Constants.URLS.OLDFILEHEAD = Constants.path == 0 ? "https://files.testenv.example/" : "https://files.prodenv.example/";

        Constants.URLS.WEBHEAD = Constants.path == 0 ? "https://app.testenv.example" : "https://app.prodenv.example";
        Constants.URLS.NEWWEBHEAD = Constants.path == 0 ? "https://app.v3.testenv.example/#/" : "https://app.v3.prodenv.example/#/";
    }

    /**
     * Receives the result of getPlatformInfo. onComplete links the returned uid, name, iconurl and
     * gender to the account through bindWx. On success it reloads the user with queryUserInfo.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Progress is hidden before the bindWx request, so that request runs with no
            // indicator.
            hideProgress();
            mUser = new User();
            mUser.setUid(data.get("uid"));
            mUser.setName(data.get("name"));
            mUser.setIconurl(data.get("iconurl"));
            mUser.setGender(data.get("gender"));
            NetAPI.getInstance().bindWx(data.get("uid"), data.get("name"), data.get("iconurl"), data.get("gender"), new MyCallBack<Login>() {
                @Override
                public void onSuccess(Login login, Call call, Response response) {
                    // Error code 0 means the account is linked. Any other code appends the server
                    // message to the failure toast.
                    if (login.getErrorCode() == 0) {
                        ToastUtils.myToast("绑定成功");
                        mBindWechat.setImageDrawable(getResources().getDrawable(R.drawable.icon_wechat_selected));
                        mBindWechatRl.setClickable(false);
                        NetAPI.getInstance().queryUserInfo(new MyCallBack<Login>() {
                            @Override
                            public void onSuccess(Login user, Call call, Response response) {
                                // A good reply replaces Constants.user and broadcasts it over
                                // EventBus. A bad code or a network error clears stored
                                // preferences and marks the session logged out.
                                if (user.getErrorCode() == 0) {
                                    Constants.ISLOGIN = true;
                                    Constants.user = user;
                                    EventBus.getDefault().post(user);
                                } else {
                                    SPUtils.clear(UiUtils.getContext());
                                    Constants.ISLOGIN = false;
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                ToastUtils.myToast("网络错误");
                                Constants.ISLOGIN = false;
                                SPUtils.clear(UiUtils.getContext());
                            }
                        });
                    } else {
                        ToastUtils.myToast("绑定失败" + login.getMsg());
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    ToastUtils.myToast("绑定失败");
                }
            });
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtils.myToast("绑定失败");
            hideProgress();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtils.myToast("取消绑定");
            hideProgress();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // For LOGIN the screen finishes whatever the result. Only RESULT_OK passes the user
            // name and head portrait back, and that path needs data to carry a "login" extra.
            case LOGIN:
                if (resultCode == RESULT_OK) {
                    Login login = (Login) data.getSerializableExtra("login");
                    Intent intent = new Intent();
                    intent.putExtra("username", login.getData().getUserName());
                    intent.putExtra("headPortrait", login.getData().getHeadPortrait());
                    setResult(RESULT_OK, intent);
                }
                finish();
                break;
        }
    }

    public void exitLogin() {
        // The dialog and its listener are created once; later calls only show it again.
        if (mExitLogin == null) {
            mExitLogin = new CommomDialog(this, R.style.dialog, "", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {

                        // Logout clears each place in this screen that holds login state:
                        // LoginContext, the static Constants fields, the sticky Login event and
                        // the stored token. It then unsets the push alias and posts ExitLogin with
                        // state false.
                        LoginContext.getInstance().logout();

                        Constants.ISLOGIN = false;
                        Constants.user = null;
                        Constants.token = "";
                        EventBus.getDefault().removeStickyEvent(Login.class);
                        SPUtils.remove(UiUtils.getContext(), "token");
                        // setResult comes before finish so that EXIT_APP reaches the caller.
                        setResult(EXIT_APP);
                        JPushInterface.setAlias(SettingActivity.this, "", new TagAliasCallback() {
                            @Override
                            public void gotResult(int i, String s, Set<String> set) {
                            }
                        });
                        ExitLogin exitLogin = new ExitLogin();
                        exitLogin.setLoginState(false);
                        EventBus.getDefault().post(exitLogin);
                        dialog.dismiss();
                        finish();
                    } else {
                        dialog.dismiss();
                    }
                }
            }).setTitle("确定退出登录").setNegativeButton("取消").setPositiveButton("确定");

        }
        mExitLogin.show();
    }

    /**
     * 通过反射检查应用的通知权限是否开启
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private boolean isNotificationEnabled(Context context) {

        // Method and field names looked up by reflection on AppOpsManager.
        String CHECK_OP_NO_THROW = "checkOpNoThrow";
        String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        Class appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);

            // The field is static, so the argument to get is ignored. It yields the operation code
            // that is passed to checkOpNoThrow.
            int value = (int) opPostNotificationValue.get(Integer.class);
            // True only when the returned mode equals MODE_ALLOWED; any other mode gives false.
            return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any reflection failure is printed and reported as disabled, so the switch then shows
        // off.
        return false;
    }

    /**
     * 跳转到应用详情设置界面
     */
    private void toSetting() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The two branches cover every SDK level. Level 9 and up opens the package's detail page
        // by URI. Level 8 and below names the settings activity directly and passes the package as
        // an extra.
        if (Build.VERSION.SDK_INT >= 9) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
        } else if (Build.VERSION.SDK_INT <= 8) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings",
                    "com.android.setting.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName",
                    getPackageName());
        }
        startActivity(intent);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onResume() {
        super.onResume();
        // Rechecks on resume so the switch reflects changes made in system settings after
        // toSetting.
        mSwitchView.setOpened(isNotificationEnabled(this));

    }

    /**
     * Asks the server whether the user is a salesman. On error code 0 the returned id is posted as
     * a sticky SalesmanId event, so subscribers that register later still receive it. Progress is
     * hidden inside onSuccess.
     */
    public void checkSelesman(){
        showProgress();
        NetAPI.getInstance().checkSelesman(new MyCallBack<BaseModel<String>>() {
            @Override
            public void onSuccess(BaseModel<String> model, Call call, Response response) {
                hideProgress();
                if (model.getErrorCode() == 0) {
                    isSalesman = true;
                    SalesmanId id = new SalesmanId();
                    id.setId(model.getData());
                    EventBus.getDefault().postSticky(id);

                }
            }
        });
    }
}
