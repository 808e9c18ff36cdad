/*
 * Robolectric tests walk from the home activity's Me tab into the profile and settings screens.
 * They check both what those screens show and what lands in the backend's users collection.
 * storedUser finds a user by mobile phone, and profile() and settings() open the two screens and
 * wait until they have data. Several tests switch users with signIn between steps, to check that
 * one user's profile does not carry over to the next. Static values in Constants that a test
 * changes are put back in finally blocks, because other tests read them.
 */
package com.raldera.biao.biaoboss.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.provider.Settings;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.MediaScanner;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.WebActivity;
import com.raldera.biao.biaoboss.activity.user.EditUserInfoActivity;
import com.raldera.biao.biaoboss.activity.user.SettingActivity;
import com.raldera.biao.biaoboss.activity.user.UserInfoActivity;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.login.LoginContext;
import com.raldera.biao.biaoboss.utils.SPUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The profile (view, edit fields, gender, avatar by camera) and the settings screen (WeChat bind, about, system settings, server switch, logout). */
@Config(qualifiers = "w360dp-h900dp")
public class UserTest extends MeBase {

    /**
     * Looks the user up by mobilePhone. get() throws when no user has that number, so a wrong
     * number fails the test here.
     */
    private JsonObject storedUser(String phone) {
        return backend.collection("users").stream().filter(u -> phone.equals(u.get("mobilePhone").getAsString())).findFirst().get();
    }

    private UserInfoActivity profile() {
        meTab();
        click(main.findViewById(R.id.user_userinfo));
        UserInfoActivity info = next(main, UserInfoActivity.class);
        // The account field fills only after the profile has loaded, so an empty field means the
        // screen is not ready yet.
        waitFor("profile", () -> ((TextView) info.findViewById(R.id.user_account)).getText().length() > 0);
        return info;
    }

    private SettingActivity settings() {
        meTab();
        // Settings is opened only after the profile has reached Constants.user.
        waitFor("profile", () -> Constants.user != null);
        click(withText(main.findViewById(R.id.recylerview), "设置"));
        return next(main, SettingActivity.class);
    }

    @Test
    public void profileShowsMonthlyOrNormalUser() throws Exception {
        signIn("13800138000");
        UserInfoActivity info = profile();
        assertEquals("13800138000", ((TextView) info.findViewById(R.id.user_account)).getText().toString());
        assertEquals("张伟", ((TextView) info.findViewById(R.id.realname)).getText().toString());
        assertEquals("月结用户", ((TextView) info.findViewById(R.id.identity_text)).getText().toString());
        picture(info, "me-profile");
        // Signing in as another user and reopening the profile must show that user's identity and
        // nickname, not the first user's.
        signIn("13900139000");
        UserInfoActivity li = profile();
        assertEquals("普通用户", ((TextView) li.findViewById(R.id.identity_text)).getText().toString());
        assertEquals("李工", ((TextView) li.findViewById(R.id.nickname)).getText().toString());
    }

    @Test
    public void editNicknameRealNameAndEmail() {
        signIn("13900139000");
        UserInfoActivity info = profile();
        // The columns are the row name, the word after 修改 in the editor's title, the users field
        // that gets written, and the new value.
        String[][] edits = {{"nickname_rl", "昵称", "userName", "李工程师"}, {"realname_rl", "真实姓名", "actualName", "李明明"}, {"email_rl", "收件邮箱", "email", "li@example.com"}};
        int[] rows = {R.id.nickname_rl, R.id.realname_rl, R.id.email_rl};
        int[] shown = {R.id.nickname, R.id.realname, R.id.email};
        for (int i = 0; i < edits.length; i++) {
            click(info.findViewById(rows[i]));
            // The request intent is kept so that the same request can be answered below with the
            // editor's result.
            Intent asked = shadowOf(info).peekNextStartedActivityForResult().intent;
            EditUserInfoActivity edit = next(info, EditUserInfoActivity.class);
            assertEquals("修改" + edits[i][1], ((TextView) edit.findViewById(R.id.title)).getText().toString());
            type(edit, R.id.edit, edits[i][3]);
            click(edit.findViewById(R.id.finish));
            waitFor("saved " + edits[i][1], edit::isFinishing);
            assertEquals(edits[i][3], storedUser("13900139000").get(edits[i][2]).getAsString());
            // Hands the editor's result back to the profile as RESULT_OK for the kept request. The
            // field must update from that result alone.
            shadowOf(info).receiveResult(asked, android.app.Activity.RESULT_OK, shadowOf(edit).getResultIntent());
            assertEquals(edits[i][3], ((TextView) info.findViewById(shown[i])).getText().toString());
        }
        // A newly opened profile must read the saved nickname. The 137 user shows its phone number
        // in the nickname field.
        assertEquals("李工程师", ((TextView) profile().findViewById(R.id.nickname)).getText().toString());
        signIn("13700137000");
        assertEquals("13700137000", ((TextView) profile().findViewById(R.id.nickname)).getText().toString());
    }

    @Test
    public void wrongEmailIsRefused() throws Exception {
        signIn("13900139000");
        UserInfoActivity info = profile();
        String before = storedUser("13900139000").get("email").getAsString();
        click(info.findViewById(R.id.email_rl));
        EditUserInfoActivity edit = next(info, EditUserInfoActivity.class);
        type(edit, R.id.edit, "not-an-email");
        click(edit.findViewById(R.id.finish));
        // A malformed address is refused before saving: the stored email is unchanged and no
        // progress dialog is left showing.
        assertEquals("请输入正确的邮箱格式", toast());
        assertEquals(before, storedUser("13900139000").get("email").getAsString());
        assertTrue("no progress left up", ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        picture(edit, "edit-email-refused");
    }

    @Test
    public void chooseGender() {
        signIn("13900139000");
        UserInfoActivity info = profile();
        click(info.findViewById(R.id.post_rl));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = dialog.getListView();
        // Item 0 of the gender list is 男, as the stored value and the label both show.
        choices.performItemClick(choices.getChildAt(0), 0, 0);
        waitFor("gender saved", () -> "男".equals(storedUser("13900139000").get("gender").getAsString()));
        assertEquals("男", ((TextView) info.findViewById(R.id.post)).getText().toString());
    }

    @Test
    public void changeAvatarWithCamera() throws Exception {
        signIn("13900139000");
        cameraInstalled();
        meTab();
        click(main.findViewById(R.id.user_userinfo));
        // The profile is built as a controller from the started intent, so its configuration can
        // be changed in the middle of the flow.
        ActivityController<UserInfoActivity> shown = Robolectric.buildActivity(UserInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        UserInfoActivity info = shown.get();
        uploadReady(info);
        click(info.findViewById(R.id.icon_rl));
        click(popup().findViewById(R.id.tv_pick_zone));
        // The phone is turned for the picture; the profile comes back the same screen, holding the file the camera writes.
        Configuration turned = new Configuration(info.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // takePhoto gets the instance that configurationChange returns, not the earlier info.
        takePhoto(shown.configurationChange(turned).get());
        waitFor("avatar uploaded", () -> "上传成功".equals(toast()));
        String head = storedUser("13900139000").get("headPortrait").getAsString();
        // The stored portrait path contains post/, and the in-memory user must carry the same
        // value.
        assertTrue(head, head.contains("post/"));
        assertEquals(head, Constants.user.getData().getHeadPortrait());
    }

    @Test
    public void expiredSessionShowsTheProfileError() {
        signIn("13900139000");
        // With the stored token replaced, loading the profile fails and the screen must show 网络错误.
        SPUtils.put(UiUtils.getContext(), "token", "expired");
        UserInfoActivity info = start(UserInfoActivity.class, new Intent());
        has("网络错误", shown(info));
    }

    @Test
    public void pictureThatCannotBeReadLeavesTheAvatar() throws Exception {
        signIn("13900139000");
        // Registers the MediaScanner provider under the MediaStore authority, so the picked
        // content URI resolves to the path listed in album.
        Robolectric.setupContentProvider(MediaScanner.class, android.provider.MediaStore.AUTHORITY);
        UserInfoActivity info = profile();
        uploadReady(info);
        click(info.findViewById(R.id.icon_rl));
        click(popup().findViewById(R.id.tv_pick_phone));
        // The picked file has a jpg name but text content, so it cannot be decoded as an image.
        java.io.File notPicture = new java.io.File(info.getCacheDir(), "album-note.jpg");
        java.nio.file.Files.write(notPicture.toPath(), "not a picture".getBytes());
        MediaScanner.album.clear();
        MediaScanner.album.add(notPicture.getAbsolutePath());
        // Answers the gallery request with entry 1 of the external images table, which resolves to
        // the single album path.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.withAppendedPath(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")));
        awaitReplies();
        // After the failed read, the stored portrait is left at its earlier value.
        assertEquals("", storedUser("13900139000").get("headPortrait").getAsString());
    }

    @Test
    public void bindWechatIsNotAvailable() {
        signIn("13800138000");
        SettingActivity setting = settings();
        click(setting.findViewById(R.id.bind_wechat_rl));
        assertEquals("绑定失败", toast());
        // A failed bind must write no unionId; the field may be absent or JSON null.
        assertTrue(!storedUser("13800138000").has("unionId") || storedUser("13800138000").get("unionId").isJsonNull());
    }

    @Test
    public void aboutSystemSettingsAndServerSwitch() {
        signIn("13800138000");
        SettingActivity setting = settings();
        click(setting.findViewById(R.id.about_app));
        WebActivity about = next(setting, WebActivity.class);
        assertEquals("关于标经理", about.getIntent().getStringExtra("title"));
        click(setting.findViewById(R.id.switch_view));
        Intent system = shadowOf(setting).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, system.getAction());
        assertEquals("package:" + setting.getPackageName(), system.getDataString());
        // The environment index and both web heads are saved so they can be checked or put back
        // afterwards.
        int path = Constants.path;
        String web = Constants.URLS.WEBHEAD, newWeb = Constants.URLS.NEWWEBHEAD;
        try {
            click(setting.findViewById(R.id.path));
            // One tap flips the environment. Starting from path 0 it announces production and
            // moves BASEURL to the production host; otherwise it moves to the test host. A second
            // tap returns path to where it started.
            assertEquals(path == 0 ? "现在是正式环境" : "现在是测试环境", toast());
            assertTrue(Constants.URLS.BASEURL.startsWith(path == 0 ? "https://api.prodenv.example" : "https://api.testenv.example"));
            click(setting.findViewById(R.id.path));
            assertEquals(path, Constants.path);
        } finally {
            // BASEURL goes back to the test backend's url, and the web heads go back to their
            // saved values.
            Constants.URLS.BASEURL = backend.url();
            Constants.URLS.WEBHEAD = web;
            Constants.URLS.NEWWEBHEAD = newWeb;
        }
    }

    @Test
    public void logOut() throws Exception {
        signIn("13800138000");
        SettingActivity setting = settings();
        click(setting.findViewById(R.id.exit_app_rl));
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        click(withText(confirm.getWindow().getDecorView(), "确定"));
        // Confirming logout finishes settings and clears the login state, the stored and static
        // token and the push alias.
        assertTrue(setting.isFinishing());
        assertTrue(!LoginContext.getInstance().isLogin());
        assertEquals("", SPUtils.get(UiUtils.getContext(), "token", ""));
        assertEquals("", Constants.token);
        assertEquals("", pushed("alias"));
        idle();
        // After idling, the home Me header returns to the sign-in prompt.
        assertEquals("点击登录", ((TextView) main.findViewById(R.id.user_username)).getText().toString());
    }

    @Test
    public void nextUserAfterLogoutIsNotShownTheLastOnesProfile() {
        signIn("13800138000");
        UserInfoActivity info = profile();
        click(info.findViewById(R.id.post_rl));
        choose("女");
        waitFor("gender saved", () -> "女".equals(storedUser("13800138000").get("gender").getAsString()));
        info.finish();
        click(withText(main.findViewById(R.id.recylerview), "设置"));
        SettingActivity setting = next(main, SettingActivity.class);
        click(setting.findViewById(R.id.exit_app_rl));
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        signIn("13900139000");
        tab(main, "首页");
        awaitReplies();
        synchronized (backend) { // the new user's profile is still on its way
            // While the backend is held, the header must not still show the previous user's name.
            tab(main, "我");
            assertTrue(!"张经理".equals(((TextView) main.findViewById(R.id.user_username)).getText().toString()));
        }
        // Once the pending replies are answered, the new user's name takes the header.
        awaitReplies();
        assertEquals("李工", ((TextView) main.findViewById(R.id.user_username)).getText().toString());
    }
}
