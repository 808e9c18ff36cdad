/*
 * Drives the message centre screens against the test backend's notice collections: it reads the
 * unread counts, opens the tender and system notice lists by type, taps a notice to mark it read
 * and follow it, and uses 全部已读. The first two tests snapshot their collection with saved before
 * the app writes to it and put it back with restore in finally, so the seeded isRead values stay
 * as other tests expect. The third test points a rewritten unpaid notice at a cloned order and
 * follows it into the web pay page.
 */
package com.raldera.biao.biaoboss.tender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.AppTest;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.ProfessionWebActivity;
import com.raldera.biao.biaoboss.activity.order.OrderDetailActicity;
import com.raldera.biao.biaoboss.activity.notice.NoticeActivity;
import com.raldera.biao.biaoboss.activity.notice.SystemNoticeActivity;
import com.raldera.biao.biaoboss.activity.notice.SystemNoticeListActivity;
import com.raldera.biao.biaoboss.activity.notice.TenderNoticeActivity;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.view.MyProgressBridgeView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The old message centre: counts of unread notices, tender and system notices by type, mark read, open the tender or order. */
public class NoticeTest extends AppTest {

    /**
     * Deep-copies each document, because the app marks notices read on these same live objects,
     * and a list holding the same references would change along with them.
     */
    static List<JsonObject> saved(String name) {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject d : backend.collection(name)) copy.add(d.deepCopy());
        return copy;
    }

    /**
     * Empties the collection and refills it rather than swapping it out, so this relies on
     * backend.collection returning the same live list on each call.
     */
    static void restore(String name, List<JsonObject> copy) {
        backend.collection(name).clear();
        backend.collection(name).addAll(copy);
    }

    @Test
    public void tenderNoticesCountMarkReadAndOpenTender() throws Exception {
        signIn("13800138000");
        List<JsonObject> before = saved("tender_notices");
        try {
            NoticeActivity centre = start(NoticeActivity.class, new Intent());
            // Counts come from a request after the screen starts, so the test waits on the
            // decision count first; once that reads "2" the open count is checked directly.
            waitFor("counts", () -> "2".equals(((TextView) centre.findViewById(R.id.scaling_count)).getText().toString()));
            assertEquals("1", ((TextView) centre.findViewById(R.id.open_count)).getText().toString());
            picture(centre, "tender-notice-centre");
            click(centre.findViewById(R.id.scaling_ll));
            TenderNoticeActivity list = next(centre, TenderNoticeActivity.class);
            assertEquals("定标通知", ((TextView) list.findViewById(R.id.title)).getText().toString());
            RecyclerView rows = list.findViewById(R.id.recylerview);
            // Two decision notices are expected; the first row shown is the school design tender.
            waitFor("notices", () -> rows.getAdapter().getItemCount() == 2);
            assertEquals("广州天河学校教学楼设计", ((TextView) row(rows, 0).findViewById(R.id.item_title)).getText().toString());

            click(row(rows, 0));
            // The first row is backed by document 2 of the collection. getAsString gives "true"
            // both for a JSON boolean and for a string, so the check holds whichever form the
            // backend stores.
            waitFor("marked read", () -> backend.collection("tender_notices").get(2).get("isRead").getAsString().equals("true"));
            // The started activity is peeked rather than taken, so next can still claim it as the
            // detail screen.
            waitFor("tender opened", () -> org.robolectric.Shadows.shadowOf(list).peekNextStartedActivity() != null);
            TenderDetailActivity detail = next(list, TenderDetailActivity.class);
            // A decision notice opens the detail with noticetype 2, and its web view loads the
            // tenderIndex page with index 8 for that tender's id.
            assertEquals(2, detail.getIntent().getIntExtra("noticetype", -1));
            MyProgressBridgeView web = detail.findViewById(R.id.tenderdetail_webview);
            waitFor("the tender's decision page", () -> shadowOf(web).getLastLoadedUrl() != null);
            assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("tenderIndex?index=8&id=7a0000000000000000000003"));

            click(word(list, "全部已读"));
            // Read-all has to reach document 3, while document 1 must stay false, so it does not
            // touch every notice in the collection.
            waitFor("all read", () -> backend.collection("tender_notices").get(3).get("isRead").getAsString().equals("true"));
            assertEquals(false, backend.collection("tender_notices").get(1).get("isRead").getAsBoolean());
        } finally {
            restore("tender_notices", before);
        }
    }

    @Test
    public void orderNoticeOpensTheOrderAndReadAll() throws Exception {
        signIn("13800138000");
        // Both the order list and the unpaid list below change isRead here, so the whole
        // collection is snapshotted before either runs.
        List<JsonObject> before = saved("system_notices");
        try {
            SystemNoticeActivity centre = start(SystemNoticeActivity.class, new Intent());
            waitFor("counts", () -> "1".equals(((TextView) centre.findViewById(R.id.logistics_count)).getText().toString()));
            picture(centre, "system-notice-centre");
            assertEquals("1", ((TextView) centre.findViewById(R.id.order_count)).getText().toString());
            click(centre.findViewById(R.id.order_ll));
            SystemNoticeListActivity list = next(centre, SystemNoticeListActivity.class);
            assertEquals("订单通知", ((TextView) list.findViewById(R.id.title)).getText().toString());
            RecyclerView rows = list.findViewById(R.id.recylerview);
            waitFor("order notices", () -> rows.getAdapter().getItemCount() == 1);
            picture(list, "tender-notice-orders");
            // Tapping the single order notice opens the native order detail and marks document 0
            // read.
            click(row(rows, 0));
            waitFor("order opened", () -> org.robolectric.Shadows.shadowOf(list).peekNextStartedActivity() != null);
            next(list, OrderDetailActicity.class);
            assertTrue(backend.collection("system_notices").get(0).get("isRead").getAsBoolean());

            // Passing type 1 opens the unpaid-order list directly, without going through the
            // centre screen.
            SystemNoticeListActivity unpaid = start(SystemNoticeListActivity.class, new Intent().putExtra("type", 1));
            RecyclerView unpaidRows = unpaid.findViewById(R.id.recylerview);
            waitFor("unpaid notices", () -> count(unpaidRows) == 1);
            picture(unpaid, "system-notice-unpaid");
            String notice = shown(row(unpaidRows, 0));
            has("待付款", notice);
            // The row text carries the order number followed by the reminder to pay.
            has("202400000001,建议您及时付款", notice);
            click(word(unpaid, "全部已读"));
            waitFor("all read", () -> backend.collection("system_notices").get(2).get("isRead").getAsString().equals("true"));
            // As in the tender list, read-all marks document 2 while document 1 stays unread.
            assertEquals(false, backend.collection("system_notices").get(1).get("isRead").getAsBoolean());
        } finally {
            restore("system_notices", before);
        }
    }

    @Test
    public void unpaidBasicHouseholdNoticeOpensThatOrderToPay() throws Exception {
        signIn("13800138000");
        // Clones the first guarantee order under new ids with a total of 432, so the payment can
        // be matched by that amount alone.
        JsonObject order = backend.collection("guarantee_orders").get(0).deepCopy();
        order.addProperty("_id", "65000000000000000000eeee");
        order.addProperty("id", 9906);
        order.addProperty("totalAmount", "432");
        backend.collection("guarantee_orders").add(order);
        // Document 2 is the unpaid notice. Its id is set to the string "9906", which matches the
        // cloned order's numeric id, and orderType 5 sends the tap to the web page instead of the
        // native detail.
        JsonObject notice = backend.collection("system_notices").get(2).deepCopy();
        notice.addProperty("id", "9906");
        notice.addProperty("orderType", 5);
        backend.collection("system_notices").set(2, notice);
        SystemNoticeListActivity unpaid = start(SystemNoticeListActivity.class, new Intent().putExtra("type", 1));
        RecyclerView rows = unpaid.findViewById(R.id.recylerview);
        waitFor("unpaid notices", () -> count(rows) == 1);
        click(row(rows, 0));
        ProfessionWebActivity page = next(unpaid, ProfessionWebActivity.class);
        ((BridgeWebView) page.findViewById(R.id.webview)).jsBridgeSend("payPlace", "{\"payType\":1}", null);
        // Sending payPlace with payType 1 through the bridge plays the page asking to pay. A
        // payment of 432 shows the request was made for the cloned order.
        waitFor("wechat asked for that order", () -> backend.collection("payments").stream().anyMatch(p -> p.get("amount").getAsInt() == 432));
    }
}
