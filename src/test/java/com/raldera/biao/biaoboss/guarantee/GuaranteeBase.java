package com.raldera.biao.biaoboss.guarantee;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldera.biao.biaoboss.AppTest;
import com.raldera.biao.biaoboss.login.LoginContext;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the guarantee-part tests: a signed-in user loaded as the start does, views by text, toasts. */
public abstract class GuaranteeBase extends AppTest {
    static final String PHONE = "13800138000";

    static final String[] STORED = {"guarantee_orders", "performance_orders", "bond_tenders", "month_deal_apps", "me_companies", "payments", "wallet_bills"};
    final java.util.Map<String, java.util.List<com.google.gson.JsonObject>> before = new java.util.HashMap<>();

    @Before
    public void clean() {
        LoginContext.getInstance().logout();
        EventBus.getDefault().removeAllStickyEvents();
        ShadowToast.reset();
        for (String c : STORED) before.put(c, new java.util.ArrayList<>(backend.collection(c)));
    }

    /** Drops what the test stored, so later tests of the run see the seeded backend. */
    @org.junit.After
    public void dropStored() {
        for (String c : STORED) backend.collection(c).removeIf(d -> before.get(c).stream().noneMatch(b -> b == d));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
        idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static View withText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view with text " + text, v);
        return v;
    }

    static View find(View root, String text) {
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

    /** Lays the screen out at phone size, so lists have their rows as children. */
    static void layout(Activity a) {
        View v = root(a);
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 1600);
    }

    /** Row i of a list, once the list holds at least i + 1 rows. */
    static View row(Activity a, int listId, int i) {
        android.support.v7.widget.RecyclerView list = a.findViewById(listId);
        waitFor("rows of list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > i);
        layout(a);
        return list.getChildAt(i);
    }

    /** The row of a shown list that holds the given text. */
    static View rowWith(Activity a, int listId, String text) {
        layout(a);
        android.support.v7.widget.RecyclerView list = a.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        throw new AssertionError("no row with " + text);
    }

    /** The text of the dialog shown last (CommomDialog keeps it in R.id.content). */
    static String dialogText() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? null : ((TextView) d.findViewById(com.raldera.biao.biaoboss.R.id.content)).getText().toString();
    }

    static com.google.gson.JsonObject doc(String collection, String field, String value) {
        for (com.google.gson.JsonObject d : backend.collection(collection)) if (d.has(field) && value.equals(d.get(field).getAsString())) return d;
        return null;
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }
}
