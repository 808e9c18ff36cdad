/*
 * Opens the order list from MyOrderMainActivity as a signed-in user and taps each kind of action
 * on an order row, checking the screen started, its extras, the dialog answers and the changes in
 * the backend's guarantee_orders collection. Before each test two extra orders are cloned from one
 * stored order, one with shipping data and a scan and one with status 3, and after each test both
 * are removed. Tests that close, flag or add other orders restore those themselves. Rows are found
 * by project name through row(), which scrolls every position into view because only bound rows
 * have view holders.
 */
package com.raldera.biao.biaoboss.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.AppTest;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.CheckScaningActivity;
import com.raldera.biao.biaoboss.activity.MyOrderMainActivity;
import com.raldera.biao.biaoboss.activity.WebActivity;
import com.raldera.biao.biaoboss.activity.basichousehold.BasichouseHoldCreatActivity;
import com.raldera.biao.biaoboss.activity.basichousehold.BasichouseHoldOrderActivity;
import com.raldera.biao.biaoboss.activity.order.OrderActivity;
import com.raldera.biao.biaoboss.event.ScanningImg;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The actions on an order row (OrderItemFragment) in the order list reached from 我的订单. */
public class OrderRowTest extends AppTest {
    /**
     * The two orders cloned for each test, kept so dropCopies can remove them.
     */
    private JsonObject shipped, finished;
    private OrderActivity orders;

    @Before
    public void openOrders() {
        // The first copy gets status 1 plus courier, shipment number and a scan path, and the
        // second gets status 3; the tests below expect them to show the logistics and reorder
        // actions.
        shipped = copy("650000000000000000000002", "650000000000000000000092", "宝安物流中心工程", 1);
        shipped.addProperty("isExpressed", 1);
        shipped.addProperty("courierCompany", "shunfeng");
        shipped.addProperty("shipmentNumber", "SF100092");
        JsonArray scans = new JsonArray();
        scans.add("guarantee/92.jpg");
        shipped.add("scanDocuments", scans);
        finished = copy("650000000000000000000002", "650000000000000000000093", "龙华学校改建工程", 3);
        signIn("13800138000");
        // content1 leads to OrderActivity, and waiting for the shipped copy's row makes sure the
        // list already holds the cloned data before any test runs.
        MyOrderMainActivity main = start(MyOrderMainActivity.class, new Intent());
        click(main.findViewById(R.id.content1));
        orders = next(main, OrderActivity.class);
        waitFor("orders", () -> row("宝安物流中心工程") != null);
    }

    @After
    public void dropCopies() {
        backend.collection("guarantee_orders").remove(shipped);
        backend.collection("guarantee_orders").remove(finished);
    }

    /**
     * Clones the order whose _id equals from, sets the new _id, a numeric id from the characters
     * after index 21 (for an _id ending in 092 that is "092", so 92), the project name and the
     * status, then appends it; an unknown source id fails with AssertionError.
     */
    private static JsonObject copy(String from, String id, String project, int status) {
        for (JsonObject o : backend.collection("guarantee_orders")) {
            if (o.get("_id").getAsString().equals(from)) {
                JsonObject c = o.deepCopy();
                c.addProperty("_id", id);
                c.addProperty("id", Integer.parseInt(id.substring(21)));
                c.addProperty("projectName", project);
                c.addProperty("status", status);
                backend.collection("guarantee_orders").add(c);
                return c;
            }
        }
        throw new AssertionError(from);
    }

    /**
     * Returns the live stored object, so edits to it change the backend data directly; it is null
     * once the order has been deleted.
     */
    private static JsonObject stored(String id) {
        for (JsonObject o : backend.collection("guarantee_orders")) if (o.get("_id").getAsString().equals(id)) return o;
        return null;
    }

    /**
     * Returns null rather than failing when the list or its adapter is not ready or no row
     * matches, so it can serve as a waitFor condition.
     */
    private View row(String project) {
        RecyclerView list = orders.findViewById(R.id.recylerview);
        if (list == null || list.getAdapter() == null) return null;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling to each position and idling binds that row; without it,
            // findViewHolderForAdapterPosition gives null for rows off screen.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            if (h != null && project.equals(((TextView) h.itemView.findViewById(R.id.tenderName)).getText().toString())) return h.itemView;
        }
        return null;
    }

    private void confirmDialog() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
    }

    @Test
    public void unpaidRowOpensPaymentAndClosesAfterConfirm() throws Exception {
        // An unpaid row's common button reads 关闭订单; its pay button starts the payment screen with
        // id "901" and playT "1", while order detail starts it with playT "0".
        picture(orders, "home-20-order-rows");
        View unpaid = row("科技园片区市政道路改造");
        assertEquals("关闭订单", ((TextView) unpaid.findViewById(R.id.commom_btn)).getText().toString());
        click(unpaid.findViewById(R.id.paybtn));
        Intent pay = shadowOf(orders).getNextStartedActivity();
        assertEquals(BasichouseHoldOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("901", pay.getStringExtra("id"));
        assertEquals("1", pay.getStringExtra("playT"));
        click(unpaid.findViewById(R.id.order_detail));
        assertEquals("0", shadowOf(orders).getNextStartedActivity().getStringExtra("playT"));

        // The stored order is kept because closing deletes it from the backend; it is added back
        // at the end. The row is looked up again since the list may have rebound.
        JsonObject kept = stored("650000000000000000000001");
        click(row("科技园片区市政道路改造").findViewById(R.id.commom_btn));
        confirmDialog();
        waitFor("order closed", () -> stored("650000000000000000000001") == null);
        waitFor("row gone", () -> row("科技园片区市政道路改造") == null);
        backend.collection("guarantee_orders").add(kept);
    }

    @Test
    public void paidRowAsksToCancelAndShowsCanceling() {
        // Tapping cancel in the dialog leaves canceling at 0; confirming sets it to 1 and the
        // row's status text to 正在取消.
        View paid = row("天河区第三中学教学楼新建设计");
        assertEquals("取消订单", ((TextView) paid.findViewById(R.id.commom_btn)).getText().toString());
        click(paid.findViewById(R.id.commom_btn));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cancel));
        assertEquals(0, stored("650000000000000000000003").get("canceling").getAsInt());
        click(row("天河区第三中学教学楼新建设计").findViewById(R.id.commom_btn));
        confirmDialog();
        waitFor("cancel asked", () -> "申请取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, stored("650000000000000000000003").get("canceling").getAsInt());
        assertEquals("正在取消", ((TextView) row("天河区第三中学教学楼新建设计").findViewById(R.id.order_status)).getText().toString());
        // Resets the flag on the stored order so later tests see a paid row again.
        stored("650000000000000000000003").addProperty("canceling", 0);
    }

    @Test
    public void shippedRowTracksLogisticsAndShowsScans() {
        // The shipped copy's button opens a web page whose url carries the courier and shipment
        // number set in openOrders, and its pay button, relabelled 查看扫描件, opens the scan viewer
        // with the scan path posted sticky in a ScanningImg.
        View row = row("宝安物流中心工程");
        assertEquals("物流信息", ((TextView) row.findViewById(R.id.commom_btn)).getText().toString());
        click(row.findViewById(R.id.commom_btn));
        Intent web = shadowOf(orders).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").contains("/#/logistics?com=shunfeng&num=SF100092"));
        assertEquals("查看扫描件", ((TextView) row.findViewById(R.id.paybtn)).getText().toString());
        click(row.findViewById(R.id.paybtn));
        assertEquals(CheckScaningActivity.class.getName(), shadowOf(orders).getNextStartedActivity().getComponent().getClassName());
        ScanningImg scans = EventBus.getDefault().getStickyEvent(ScanningImg.class);
        assertTrue(scans.getImgUrls().get(0).endsWith("guarantee/92.jpg"));
    }

    @Test
    public void rowWithoutTenderEndTimeShowsNoEndTime() {
        // A status 4 copy without tenderEndTime is moved to index 0 so it lists first, and
        // OrderRefushEvent makes the list reload; its end-time text must then be empty. This copy
        // is not held in a field, so the test removes it itself.
        JsonObject open = copy("650000000000000000000002", "650000000000000000000094", "罗湖旧改项目", 4);
        open.remove("tenderEndTime");
        backend.collection("guarantee_orders").remove(open);
        backend.collection("guarantee_orders").add(0, open);
        EventBus.getDefault().post(new com.raldera.biao.biaoboss.event.OrderRefushEvent());
        awaitReplies();
        assertEquals("", ((TextView) row("罗湖旧改项目").findViewById(R.id.abort_time)).getText().toString());
        backend.collection("guarantee_orders").remove(open);
    }

    @Test
    public void finishedRowReordersWithTheStoredOrder() {
        // The finished row's button starts the guarantee form carrying the stored order as
        // orderInfo, and the final null check proves no second screen was started.
        click(row("龙华学校改建工程").findViewById(R.id.commom_btn));
        waitFor("reorder", () -> shadowOf(orders).peekNextStartedActivity() != null);
        Intent again = shadowOf(orders).getNextStartedActivity();
        assertEquals(BasichouseHoldCreatActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("龙华学校改建工程", ((com.raldera.biao.biaoboss.activity.basichousehold.model.BasichouseholdOrder) again.getSerializableExtra("orderInfo")).getProjectName());
        assertNull(shadowOf(orders).getNextStartedActivity());
    }
}
