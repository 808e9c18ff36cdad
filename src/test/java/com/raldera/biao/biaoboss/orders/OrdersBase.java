package com.raldera.biao.biaoboss.orders;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.AppTest;
import com.raldera.biao.biaoboss.R;

/** Helpers for the orders tests: lay a screen out and look up what it shows by text. */
public abstract class OrdersBase extends AppTest {
    protected static final String PHONE = "13800138000";

    protected static View root(Activity a) {
        View r = a.getWindow().getDecorView();
        r.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 480, 2400);
        shadowOf(Looper.getMainLooper()).idle();
        return r;
    }

    /** Signs in and loads the user's profile into Constants.user, as the app's start does. */
    protected void signInWithProfile() {
        signIn(PHONE);
        com.raldera.biao.biaoboss.net.NetAPI.getInstance().queryUserInfo(new com.raldera.biao.biaoboss.net.callback.MyCallBack<com.raldera.biao.biaoboss.model.Login>() {
            @Override
            public void onSuccess(com.raldera.biao.biaoboss.model.Login data, okhttp3.Call call, okhttp3.Response response) {
                com.raldera.biao.biaoboss.config.Constants.user = data;
            }
        });
        waitFor("profile", () -> com.raldera.biao.biaoboss.config.Constants.user != null);
    }

    /** The shown TextView whose text contains the given text, or null. */
    protected static TextView text(View v, String s) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(s) && v.isShown()) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = text(((ViewGroup) v).getChildAt(i), s);
                if (t != null) return t;
            }
        }
        return null;
    }

    protected static boolean shows(Activity a, String s) {
        return text(root(a), s) != null;
    }

    protected static TextView shown(Activity a, String s) {
        TextView t = text(root(a), s);
        assertNotNull("shows " + s, t);
        return t;
    }

    /** The screen started for a result from the given one, with its request code in code[0]. */
    protected static <T extends Activity> T nextForResult(Activity from, Class<T> screen, int[] code) {
        code[0] = shadowOf(from).peekNextStartedActivityForResult().requestCode;
        return next(from, screen);
    }

    /** Hands the finished child's result back to the screen that started it. */
    protected static void returnTo(Activity parent, int code, Activity child) throws Exception {
        java.lang.reflect.Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, android.content.Intent.class);
        m.setAccessible(true);
        m.invoke(parent, code, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list row (RecyclerView item) that holds the view. */
    protected static View row(View v) {
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The confirm dialog (CommomDialog) shown last. */
    protected static android.app.Dialog confirmDialog() {
        android.app.Dialog found = confirmDialog("");
        assertNotNull("confirm dialog shown", found);
        return found;
    }

    /** The confirm dialog showing the given message, or null. */
    protected static android.app.Dialog confirmDialog(String message) {
        android.app.Dialog found = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d instanceof com.raldera.biao.biaoboss.view.CommomDialog && d.isShowing()
                    && ((TextView) d.findViewById(R.id.content)).getText().toString().contains(message)) found = d;
        }
        return found;
    }

    protected static JsonObject doc(String collection, String field, String value) {
        for (JsonObject d : backend.collection(collection)) {
            if (d.has(field) && value.equals(d.get(field).getAsString())) return d;
        }
        return null;
    }
}
