/*
 * Drives LoginActivity as reached from the Me tab of MainActivity while logged out, through the
 * SMS code flow and its error toasts, the one-tap and WeChat buttons, a WeChat grant that must
 * bind a phone, and the agreement links. Codes are read from backend.outbox under the phone
 * number, so a test types exactly what the backend sent. MeBase logs out and clears sticky events
 * and toasts before each test, which is why opening the Me tab lands on the login screen.
 */
package com.raldera.biao.biaoboss.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.raldera.biao.biaoboss.MainActivity;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.LoginActivity;
import com.raldera.biao.biaoboss.activity.WebActivity;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.login.LoginContext;
import com.raldera.biao.biaoboss.utils.SPUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Login from the Me tab: phone + SMS code, its field checks, one-tap and WeChat sign-in not available, WeChat then bind phone, agreement pages. */
public class LoginTest extends MeBase {

    /**
     * Keeps the activity in main so a test can return to the Me tab after logging in.
     */
    private LoginActivity openLogin() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(main, "我");
        return next(main, LoginActivity.class);
    }

    /**
     * Types the phone, asks for a code and waits for the 发送成功 toast, after which the code is in
     * backend.outbox under that phone.
     */
    private void askCode(LoginActivity login, String phone) {
        type(login, R.id.login_phonenum_edt, phone);
        click(login.findViewById(R.id.login_getRegister_btn));
        waitFor("code sent", () -> "发送成功".equals(toast()));
    }

    @Test
    public void smsCodeLogsInAndMeTabShowsUser() throws Exception {
        LoginActivity login = openLogin();
        askCode(login, "13800138000");
        type(login, R.id.login_register_edt, backend.outbox.get("13800138000"));
        click(login.findViewById(R.id.login_btn));
        waitFor("logged in", login::isFinishing);
        assertEquals("登录成功", toast());
        assertTrue(LoginContext.getInstance().isLogin());
        // After login the token is kept in preferences, the user is in Constants, and the push
        // service got the user's id as alias and the tag set 男 and 项目经理.
        assertEquals(Constants.token, SPUtils.get(UiUtils.getContext(), "token", ""));
        assertEquals("13800138000", Constants.user.getData().getMobilePhone());
        assertEquals(Constants.user.getData().get_id(), pushed("alias"));
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("男", "项目经理")), pushed("tags"));
        tab(main, "我");
        waitFor("Me tab shows the user", () -> main.findViewById(R.id.user_username) != null
                && Constants.user.getData().getUserName().equals(((TextView) main.findViewById(R.id.user_username)).getText().toString()));
    }

    @Test
    public void wrongPhoneEmptyOrWrongCodeAreRefused() {
        LoginActivity login = openLogin();
        // A five-digit number is refused before any code is requested, and logging in with an
        // empty code is refused as well.
        type(login, R.id.login_phonenum_edt, "12345");
        click(login.findViewById(R.id.login_getRegister_btn));
        assertEquals("请输入正确的电话号码", toast());
        click(login.findViewById(R.id.login_btn));
        assertEquals("请输入正确的验证码", toast());
        askCode(login, "13800138000");
        // The wrong code is chosen to differ from the one sent: 111111 if the backend sent 000000,
        // otherwise 000000.
        type(login, R.id.login_register_edt, "000000".equals(backend.outbox.get("13800138000")) ? "111111" : "000000");
        click(login.findViewById(R.id.login_btn));
        waitFor("refused", () -> "验证码错误".equals(toast()));
        // A refused code leaves the screen open and the user logged out.
        assertTrue(!login.isFinishing() && !LoginContext.getInstance().isLogin());
    }

    @Test
    public void oneTapAndWechatSignInAreNotAvailableAndSmsStaysUsable() {
        LoginActivity login = openLogin();
        // Both the one-tap and WeChat buttons end in the same 获取运营商配置信息失败 toast; the other-account
        // area stays visible and a second phone still logs in by SMS.
        click(login.findViewById(R.id.login_yi));
        waitFor("one-tap refused", () -> "获取运营商配置信息失败".equals(toast()));
        click(login.findViewById(R.id.WX_login_btn));
        idle();
        assertEquals("获取运营商配置信息失败", toast());
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_otheraccount).getVisibility());
        askCode(login, "13800138001");
        type(login, R.id.login_register_edt, backend.outbox.get("13800138001"));
        click(login.findViewById(R.id.login_btn));
        waitFor("logged in", login::isFinishing);
        assertTrue(LoginContext.getInstance().isLogin());
    }

    @Test
    public void firstWechatAccountBindsAPhone() throws Exception {
        LoginActivity login = openLogin();
        // The WeChat grant itself is a sign-in service not available here: the test hands the screen a grant.
        Field f = LoginActivity.class.getDeclaredField("umAuthListener");
        f.setAccessible(true);
        // The grant map is handed to the listener's onComplete as a WEIXIN result.
        Map<String, String> grant = new HashMap<>();
        grant.put("uid", "wx-union-77");
        grant.put("name", "微信用户");
        grant.put("gender", "男");
        grant.put("iconurl", "http://example.invalid/head.png");
        ((UMAuthListener) f.get(login)).onComplete(SHARE_MEDIA.WEIXIN, 0, grant);
        // A first-time WeChat account is asked to bind a phone: the button reads 绑定, the
        // other-account area hides, and binding 13800138002 finishes the screen and stores a user
        // holding that phone with the grant's uid as unionId.
        waitFor("asked to bind", () -> "请绑定手机号再进行其他操作".equals(toast()));
        assertEquals("绑定", ((Button) login.findViewById(R.id.login_btn)).getText().toString());
        assertEquals(View.GONE, login.findViewById(R.id.login_otheraccount).getVisibility());
        askCode(login, "13800138002");
        type(login, R.id.login_register_edt, backend.outbox.get("13800138002"));
        click(login.findViewById(R.id.login_btn));
        waitFor("bound", login::isFinishing);
        assertTrue(toast().startsWith("登录成功"));
        assertTrue(backend.collection("users").stream().anyMatch(u -> u.get("mobilePhone").getAsString().equals("13800138002")
                && u.has("unionId") && u.get("unionId").getAsString().equals("wx-union-77")));
    }

    @Test
    public void agreementAndPrivacyOpenInWebPages() {
        LoginActivity login = openLogin();
        // The agreement link's intent is only popped and checked for registerProtocol, while the
        // privacy link is started through next, so the WebActivity itself is checked for its title
        // and for staying open.
        click(login.findViewById(R.id.user_agreement));
        Intent agreement = shadowOf(login).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), agreement.getComponent().getClassName());
        assertTrue(agreement.getStringExtra("url").contains("registerProtocol"));
        click(login.findViewById(R.id.user_privacy));
        WebActivity privacy = next(login, WebActivity.class);
        assertEquals("隐私政策", privacy.getIntent().getStringExtra("title"));
        assertTrue(!privacy.isFinishing());
    }
}
