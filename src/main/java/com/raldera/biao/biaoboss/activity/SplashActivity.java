/*
 * Splash screen that checks the app's needed permissions and, once they are granted or the
 * request's answer arrives, waits three seconds before moving on. At that point it starts a
 * token-based login request, then opens the guide screen if the stored first-login flag is true
 * and the main screen otherwise, finishing itself either way. The login runs asynchronously, so
 * navigation does not wait for its result. The login callback fills shared Constants fields, posts
 * the Login sticky on EventBus and sets the push alias and tags; a rejected or failed login clears
 * the stored preferences.
 */
package com.raldera.biao.biaoboss.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.raldera.biao.biaoboss.MainActivity;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.bean.User;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.login.LoginContext;
import com.raldera.biao.biaoboss.model.Login;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.PermissionUtil;
import com.raldera.biao.biaoboss.utils.SPUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class SplashActivity extends BaseActivity {

    private static final String TAG = "SplashActivity";
    private Intent mIntent;
    /**
     * Created with the activity, so its runnables run on the main thread; onDestroy removes the
     * pending delayed one.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_splash;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message, so leaving the splash early
        // cancels the delayed login and navigation.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initView() {
        checkPermission();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Navigation goes ahead after the permission reply whatever the user chose; the grant
        // results are not inspected.
        if (requestCode == PermissionUtil.PERMISSION_REQUEST_CODE) {
            luanchMainActivity();
        }
    }

    /**
     * 根据是否登录、是否为第一次登录跳转到对应页面
     */
    private void luanchMainActivity() {
        // The 3000 ms delay keeps the splash on screen for three seconds after the permissions are
        // settled.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // login only starts the request; the branch below runs at once, before the server
                // answers.
                login();
                // The flag defaults to true when the key has never been stored, so that case shows
                // the guide.
                boolean isFirstLogin = (boolean) SPUtils.get(UiUtils.getContext(), "isFirstLogin", true);
                if (isFirstLogin) {
                    launch(GuidActivity.class);
                    finish();
                } else {
                    mIntent = new Intent(UiUtils.getContext(), MainActivity.class);
                    startActivity(mIntent);
                    finish();
                }
            }
        }, 3000);

    }

    /**
     * 检查权限
     */
    public void checkPermission() {

        // Navigation starts here only when checkPermissions reports true; otherwise it starts from
        // onRequestPermissionsResult for PermissionUtil's request code.
        if (PermissionUtil.checkPermissions(this, PermissionUtil.appNeedPermissions)) {
            luanchMainActivity();
        }
    }

    //登录
    public void login() {
        // The trimmed token is cached in Constants before any request; a missing key yields an
        // empty string.
        Constants.token = SPUtils.get(UiUtils.getContext(), "token", "").toString().trim();
        Log.e(TAG, "initData: " + (TextUtils.isEmpty(Constants.token) ? "no token" : "token loaded"));
        // The request is sent whenever the key exists, even if the stored token is empty.
        if (SPUtils.contains(UiUtils.getContext(), "token")) {
            NetAPI.getInstance().queryUserInfo(new MyCallBack<Login>() {
                @Override
                public void onSuccess(final Login login, Call call, Response response) {
                    // Three outcomes: error code 0 with data logs the user in, 0 without data
                    // clears preferences and re-registers push without a user, and any other code
                    // clears preferences.
                    if (login.getErrorCode() == 0) {
                        if (login.getData() != null) {
                            ToastUtils.myToast("登录成功");
                            LoginContext.getInstance().login();
                            Constants.ISLOGIN = true;
                            User user = new User();
                            user.setName(UiUtils.checkString(login.getData().getUserName()));
                            // Sticky posting keeps this Login available to subscribers that
                            // register later.
                            EventBus.getDefault().postSticky(login);
                            Constants.user = login;
                            Set<String> tag = new HashSet<>();
                            // Gender 男 maps to one tag and any other value to the other.
                            if (login.getData().getGender().equals("男")) {
                                tag.add("男");
                            } else {
                                tag.add("女");
                            }

                            // When the base URL contains this fixed address, the device is also
                            // given the debug tag.
                            if (Constants.URLS.BASEURL.contains("https://api.backend.example")) {
                                tag.add("debug");
                            }
                            //若后台数据positon
                            String position = login.getData().getPosition();
                            // Only a non-empty position becomes a tag; a null or empty one is
                            // skipped.
                            if (!TextUtils.isEmpty(position)) {
                                tag.add(position);
                            }

                            //设置别名、标签
                            JPushInterface.setAliasAndTags(SplashActivity.this, "" + login.getData().get_id(), tag, new TagAliasCallback() {
                                @Override
                                public void gotResult(int i, String s, Set<String> set) {
                                    for (Iterator it = set.iterator(); it.hasNext(); ) {
                                        Log.e(TAG, "gotResult:result= " + it.next());
                                    }
                                }
                            });
                        } else {
                            SPUtils.clear(UiUtils.getContext());
                            Constants.ISLOGIN = false;
                            Set<String> tag = new HashSet<>();
                            if (Constants.URLS.BASEURL.contains("https://api.backend.example")) {
                                tag.add("debug");
                            }
                            // Re-registers push with an empty alias and at most the debug tag,
                            // with no user-specific tags.
                            JPushInterface.setAliasAndTags(SplashActivity.this, "", tag, new TagAliasCallback() {
                                @Override
                                public void gotResult(int i, String s, Set<String> set) {

                                }
                            });
                        }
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
        }
    }
}
