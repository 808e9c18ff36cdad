package com.raldera.biao.biaoboss.me;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.FileOutputStream;
import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.raldera.biao.biaoboss.AppTest;
import com.raldera.biao.biaoboss.MainActivity;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.fragment.mine.MeFragment;
import com.raldera.biao.biaoboss.login.LoginContext;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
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
        FragmentTabHost host = main.findViewById(R.id.tabHost);
        host.setCurrentTabByTag("我");
        waitFor("Me tab", () -> main.getSupportFragmentManager().findFragmentByTag("我") != null
                && main.getSupportFragmentManager().findFragmentByTag("我").getView() != null);
        return (MeFragment) main.getSupportFragmentManager().findFragmentByTag("我");
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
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

    static void dump(String p, View v) {
        System.out.println(p + v + " " + (v instanceof TextView ? ((TextView) v).getText() : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(p + "  ", ((ViewGroup) v).getChildAt(i));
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

    /** A camera app is present; the photo it takes is a small picture written where the screen asked. */
    protected static void cameraInstalled() {
        android.content.pm.ResolveInfo info = new android.content.pm.ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "com.example.camera";
        info.activityInfo.name = "Camera";
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), info);
    }

    /** Answers the camera request the screen made last with a photo. */
    protected static void takePhoto(Activity screen) throws Exception {
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("camera opened", asked);
        System.out.println("DBG " + asked.intent + " " + asked.requestCode);
        Uri out = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        System.out.println("DBG " + out);
        Bitmap photo = Bitmap.createBitmap(80, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(30, 120, 200));
        try (FileOutputStream o = new FileOutputStream(out.getPath())) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new Intent());
    }

    protected static View root(Activity a) {
        return a.getWindow().getDecorView();
    }
}
