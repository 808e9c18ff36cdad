package com.raldera.biao.biaoboss;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabWidget;
import android.widget.TextView;

import com.raldera.biao.biaoboss.backend.Backend;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.login.LoginContext;
import com.raldera.biao.biaoboss.model.Login;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.PermissionUtil;
import com.raldera.biao.biaoboss.utils.SPUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.WordDrawable;

import butterknife.internal.DebouncingOnClickListener;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Base of the app's tests: one stand-in backend for the run, the app pointed at it, helpers to wait and look. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    protected static Backend backend;

    @Before
    public void pointAppAtBackend() throws Exception {
        if (backend == null) {
            backend = new Backend().start(0);
            System.setProperty("biaoboss.baseurl", backend.url());
        }
        backend.reset();
        Constants.URLS.BASEURL = backend.url();
        Constants.ISLOGIN = false;
        Constants.token = "";
        Constants.user = null;
        Constants.CITYID = 440300;
        Constants.CITYName = "深圳市";
        Constants.provinceCode = 440000;
        LoginContext.getInstance().logout();
        // EventBus is one static bus: screens of earlier tests that were never destroyed still listen on it.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // ButterKnife's click debounce is one static flag: a test that ended before it was re-enabled leaves it shut.
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.appNeedPermissions);
    }

    /** Replies still on their way are let in before the next test starts, so none lands in another test's screens. */
    @After
    public void letRepliesIn() throws Exception {
        Dispatcher calls = calls();
        for (int i = 0; i < 1000 && calls.runningCallsCount() + calls.queuedCallsCount() > 0; i++) {
            Thread.sleep(20);
        }
    }

    /** Runs the main looper until no request of the app is on its way and every reply has been handed on. */
    protected static void awaitReplies() {
        Dispatcher calls = calls();
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (calls.runningCallsCount() + calls.queuedCallsCount() == 0) {
                shadowOf(Looper.getMainLooper()).idle();
                if (calls.runningCallsCount() + calls.queuedCallsCount() == 0) {
                    return;
                }
            }
            assertTrue("timed out waiting for replies", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static Dispatcher calls() {
        try {
            Field field = NetAPI.class.getDeclaredField("client");
            field.setAccessible(true);
            return ((OkHttpClient) field.get(NetAPI.getInstance())).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs the seeded user in as the app keeps a session: token in preferences, then the login state. */
    protected void signIn(String phone) {
        String token = backend.login(phone);
        SPUtils.put(UiUtils.getContext(), "token", token);
        Constants.token = token;
        Constants.ISLOGIN = true;
        LoginContext.getInstance().login();
    }

    /** Signs in and loads the user as the splash screen does (Constants.user). */
    protected void user(String phone) {
        signIn(phone);
        Login[] got = new Login[1];
        NetAPI.getInstance().queryUserInfo(new MyCallBack<Login>() {
            @Override
            public void onSuccess(Login l, Call call, Response response) {
                got[0] = l;
            }
        });
        waitFor("user", () -> got[0] != null);
        Constants.user = got[0];
    }

    /** Runs the main looper until the condition holds (network replies arrive from OkHttp's threads), then lets the replies still on their way in. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                awaitReplies();
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T shown = Robolectric.buildActivity(screen, intent).setup().get();
        awaitReplies();
        return shown;
    }

    /** The screen the given one started last, built and shown as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertTrue("no screen started from " + from.getClass().getSimpleName(), started != null);
        assertTrue("started " + started, started.getComponent() != null);
        assertTrue("started " + started.getComponent(), started.getComponent().getClassName().equals(expected.getName()));
        T shown = Robolectric.buildActivity(expected, started).setup().get();
        awaitReplies();
        return shown;
    }

    protected static void click(View view) {
        assertTrue("view shown", view != null);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the main screen's bottom tab with this label, as a user does. */
    protected static void tab(MainActivity main, String label) {
        TabWidget tabs = ((FragmentTabHost) main.findViewById(R.id.tabHost)).getTabWidget();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (shown(tabs.getChildTabViewAt(i)).equals(label + "\n")) {
                click(tabs.getChildTabViewAt(i));
                return;
            }
        }
        throw new AssertionError("no tab " + label);
    }

    /** Draws the screen into target/screens/NAME.png. */
    protected static void picture(Activity screen, String name) throws Exception {
        picture(screen.getWindow().getDecorView(), name);
    }

    /** Draws the dialog's window into target/screens/NAME.png. */
    protected static void picture(Dialog dialog, String name) throws Exception {
        picture(dialog.getWindow().getDecorView(), name);
    }

    private static void picture(View root, String name) throws Exception {
        int w = root.getWidth() > 0 ? root.getWidth() : 480, h = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Taps the middle of the shown word in the dialog's window, as a finger does: the view under it that takes taps gets it. */
    protected static void tap(Dialog dialog, String word) {
        tap(dialog.getWindow().getDecorView(), word);
    }

    protected static void tap(View window, String word) {
        shadowOf(Looper.getMainLooper()).idle();
        View label = word(window, word);
        assertTrue("shown with a size: " + word, label != null && label.getWidth() > 0 && label.getHeight() > 0);
        int[] at = new int[2];
        label.getLocationInWindow(at);
        float x = at[0] + label.getWidth() / 2f, y = at[1] + label.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of every shown TextView under the view, one per line. */
    protected static String shown(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    protected static String shown(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        return shown(a.getWindow().getDecorView());
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
    }

    protected static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The row at the position, laid out as the screen would. */
    protected static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        if (h == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 4000);
            h = list.findViewHolderForAdapterPosition(position);
        }
        assertTrue("row " + position + " shown", h != null);
        return h.itemView;
    }

    /** Pulls the list's refresh layout up from its last row, as a user asks for the next page, and waits for the reply. */
    protected static void pullUp(RecyclerView list) {
        list.scrollToPosition(count(list) - 1);
        row(list, count(list) - 1);
        View refresh = list;
        while (!(refresh instanceof com.scwang.smartrefresh.layout.SmartRefreshLayout)) refresh = (View) refresh.getParent();
        com.raldera.biao.biaoboss.home.HomeTabTest.pull(refresh, 650, 50);
        awaitReplies();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void has(String what, String text) {
        assertTrue("expected \"" + what + "\" in:\n" + text, text.contains(what));
    }

    /** Picks the item with this text in the list of the dialog shown last (the app's pickers). */
    protected static void choose(String item) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("a picker shown", dialog != null && dialog.isShowing());
        ListView list = find(dialog.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (String.valueOf(list.getAdapter().getItem(i)).equals(item)) {
                list.performItemClick(list, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no choice " + item);
    }

    /** The shown view that reads this word: a TextView with the text, or a button whose placeholder carries it. */
    protected static View word(Activity screen, String word) {
        shadowOf(Looper.getMainLooper()).idle();
        View found = word(screen.getWindow().getDecorView(), word);
        assertTrue("shows " + word, found != null);
        return found;
    }

    private static View word(View v, String word) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && word.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ImageView && ((ImageView) v).getDrawable() instanceof WordDrawable
                && word.equals(((WordDrawable) ((ImageView) v).getDrawable()).getWord().toString())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = word(((ViewGroup) v).getChildAt(i), word);
            if (found != null) return found;
        }
        return null;
    }

    /** How many shown views read this word (as word() finds them). */
    protected static int words(View v, String word) {
        if (v.getVisibility() != View.VISIBLE) return 0;
        if (!(v instanceof ViewGroup)) return word(v, word) != null ? 1 : 0;
        int n = 0;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += words(((ViewGroup) v).getChildAt(i), word);
        return n;
    }

    protected static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    /** Every view with the id under the root, in tree order (filter popups reuse ids). */
    protected static List<View> all(View root, int id) {
        List<View> out = new ArrayList<>();
        if (root.getId() == id) out.add(root);
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i), id));
        return out;
    }

    /** Clicks the row showing this text in the first list with the id that shows it. */
    protected static void pick(Activity screen, int listId, String text) {
        for (View v : all(screen.getWindow().getDecorView(), listId)) {
            RecyclerView list = (RecyclerView) v;
            for (int i = 0; i < count(list); i++) {
                if (shown(row(list, i)).contains(text)) {
                    click(row(list, i));
                    return;
                }
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** WeChat hands a payment's answer (a BaseResp.ErrCode) back to the app's WXPayEntryActivity. */
    protected static void weChatAnswers(Activity from, int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = from.getPackageName();
        args.targetClassName = from.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(from, args);
    }
}
