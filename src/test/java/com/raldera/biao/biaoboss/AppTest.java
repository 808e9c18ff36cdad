package com.raldera.biao.biaoboss;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.raldera.biao.biaoboss.backend.Backend;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.login.LoginContext;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.utils.PermissionUtil;
import com.raldera.biao.biaoboss.utils.SPUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

import butterknife.internal.DebouncingOnClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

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

    /** Draws the screen into target/screens/NAME.png. */
    protected static void picture(Activity screen, String name) throws Exception {
        View root = screen.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 480, h = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
