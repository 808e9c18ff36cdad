package com.raldera.biao.biaoboss.query;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import com.raldera.biao.biaoboss.AppTest;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.model.Login;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Helpers of this package's tests: what a screen shows, rows of its lists, the last toast. */
public abstract class QueryTest extends AppTest {
    /** The texts of every shown TextView under the view, one per line. */
    static String shown(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    static String shown(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        return shown(a.getWindow().getDecorView());
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The row at the position, laid out as the screen would. */
    static View row(RecyclerView list, int position) {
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

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void has(String what, String text) {
        assertTrue("expected \"" + what + "\" in:\n" + text, text.contains(what));
    }

    /** Picks the item with this text in the list of the dialog shown last (the app's pickers). */
    static void choose(String item) {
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

    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    /** Every view with the id under the root, in tree order (filter popups reuse ids). */
    static List<View> all(View root, int id) {
        List<View> out = new ArrayList<>();
        if (root.getId() == id) out.add(root);
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i), id));
        return out;
    }

    /** Clicks the row showing this text in the first list with the id that shows it. */
    static void pick(Activity screen, int listId, String text) {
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
}
