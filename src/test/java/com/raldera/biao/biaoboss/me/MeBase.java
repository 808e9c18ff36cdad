package com.raldera.biao.biaoboss.me;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.raldera.biao.biaoboss.AppTest;
import com.raldera.biao.biaoboss.MainActivity;
import com.raldera.biao.biaoboss.MediaScanner;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.fragment.mine.MeFragment;
import com.raldera.biao.biaoboss.login.LoginContext;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the Me-part tests: a clean login state, the Me tab, typing and finding views by text. */
public abstract class MeBase extends AppTest {
    protected MainActivity main;

    @Before
    public void loggedOut() {
        LoginContext.getInstance().logout();
        EventBus.getDefault().removeAllStickyEvents();
        ShadowToast.reset();
    }

    protected MeFragment meTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(main, "我");
        waitFor("Me tab", () -> main.getSupportFragmentManager().findFragmentByTag("我") != null
                && main.getSupportFragmentManager().findFragmentByTag("我").getView() != null);
        awaitReplies();
        return (MeFragment) main.getSupportFragmentManager().findFragmentByTag("我");
    }

    protected static void type(Activity screen, int id, String text) {
        EditText field = screen.findViewById(id);
        field.setText(text);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view (or its clickable parent row) whose text is exactly the given one. */
    protected static View withText(View root, String text) {
        View v = shows(root, text);
        assertNotNull("no view with text " + text, v);
        return v;
    }

    /** Lays the window out as a frame would, then finds the view with the text (null if none). */
    protected static View shows(View root, String text) {
        idle();
        root.requestLayout();
        View top = root.getRootView();
        top.measure(View.MeasureSpec.makeMeasureSpec(top.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(top.getHeight(), View.MeasureSpec.EXACTLY));
        top.layout(top.getLeft(), top.getTop(), top.getRight(), top.getBottom());
        return find(root, text);
    }

    protected static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f.isClickable() || !(g.isClickable() || g.hasOnClickListeners()) ? f : g;
            }
        }
        return null;
    }

    /** The content of the window shown last (a popup window the screen opened). */
    @SuppressWarnings("unchecked")
    protected static View popup() throws Exception {
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field f = global.getClass().getDeclaredField("mViews");
        f.setAccessible(true);
        java.util.List<View> views = (java.util.List<View>) f.get(global);
        return views.get(views.size() - 1);
    }

    /** A camera app is present and the user allows camera and storage. */
    protected static void cameraInstalled() {
        Robolectric.setupContentProvider(MediaScanner.class, android.provider.MediaStore.AUTHORITY);
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        android.content.pm.ResolveInfo info = new android.content.pm.ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "com.example.camera";
        info.activityInfo.name = "Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new android.content.Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), info);
    }

    /** Waits until the screen has its upload token, as a user waits for the screen to settle. */
    protected static void uploadReady(Object screen) throws Exception {
        java.lang.reflect.Field f = screen.getClass().getDeclaredField("mOssService");
        f.setAccessible(true);
        waitFor("upload token", () -> {
            try {
                return f.get(screen) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
    }

    /** Answers the camera request the screen made last with a photo written where it asked. */
    protected static void takePhoto(Activity screen) throws Exception {
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("camera opened", asked);
        android.net.Uri out = asked.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(80, 100, android.graphics.Bitmap.Config.ARGB_8888);
        photo.eraseColor(android.graphics.Color.rgb(30, 120, 200));
        try (java.io.FileOutputStream o = new java.io.FileOutputStream(out.getPath())) {
            photo.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, o);
        }
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new android.content.Intent());
    }

    /** Answers the album request the screen made last with a picture the gallery holds. */
    protected static void pickPicture(Activity screen) throws Exception {
        java.io.File pic = new java.io.File(screen.getCacheDir(), "album-" + System.nanoTime() + ".jpg");
        try (java.io.FileOutputStream o = new java.io.FileOutputStream(pic)) {
            android.graphics.Bitmap.createBitmap(60, 60, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, o);
        }
        MediaScanner.album.clear();
        MediaScanner.album.add(pic.getAbsolutePath());
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("album opened", asked);
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.withAppendedPath(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")));
    }

    /** The alias or tags the app last handed the push service. */
    protected static Object pushed(String field) throws Exception {
        java.lang.reflect.Field f = cn.jpush.android.api.JPushInterface.class.getDeclaredField(field);
        f.setAccessible(true);
        return f.get(null);
    }

    protected static View root(Activity a) {
        return a.getWindow().getDecorView();
    }
}
