package com.raldera.biao.biaoboss.cards;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.AppTest;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.model.Login;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the card-holder tests: the seeded user signed in with its profile, rows, menus and toasts. */
public abstract class CardsBase extends AppTest {
    static final String ME = "13800138000";

    @Before
    public void clean() {
        EventBus.getDefault().removeAllStickyEvents();
        ShadowToast.reset();
    }

    /** Signs in and keeps the user's profile as the app does after its start. */
    protected void signInWithProfile(String phone) {
        signIn(phone);
        JsonObject reply = new JsonObject();
        for (JsonObject u : backend.collection("users")) if (phone.equals(u.get("mobilePhone").getAsString())) reply.add("data", u);
        Constants.user = new Gson().fromJson(reply, Login.class);
    }

    protected static JsonObject doc(String collection, String field, String value) {
        for (JsonObject d : backend.collection(collection)) if (d.has(field) && value.equals(d.get(field).getAsString())) return d;
        return null;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view whose text is exactly the given one, or null. */
    protected static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    protected static View find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    /** Clicks the view showing the text, or the nearest parent that listens for clicks. */
    protected static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view with text " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    /** The list row showing the given text. */
    protected static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        return null;
    }

    protected static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** Picks an entry of the pop-up menu shown last. */
    protected static void menu(int index) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("menu shown", popup);
        ListView items = popup.getContentView().findViewById(R.id.lv_menu);
        items.performItemClick(items.getAdapter().getView(index, null, items), index, index);
        idle();
    }
}
