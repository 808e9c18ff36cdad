/*
 * Exercises the monthly bill page against the backend's guarantee_orders, users and
 * month_deal_apps lists and its bill records. thisMonth() recomputes from the backend which orders
 * the bill should list, and bill() opens the page and waits for its total, so tests compare counts
 * on screen with counts in the backend. Tests add copies of order 903 dated today; GuaranteeBase
 * removes those copies afterwards, while changes to seeded orders and the user's balance are
 * undone in finally blocks. Covered: paying only once every order is issued, the recharge detour,
 * a WeChat answer, canceling from a row, reloading by month, paging, a failed reload, and applying
 * to settle monthly.
 */
package com.raldera.biao.biaoboss.guarantee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.monthdeal.AppleMonthlyStatement;
import com.raldera.biao.biaoboss.activity.monthdeal.MonthDealActivity;
import com.raldera.biao.biaoboss.activity.wallet.RechargeActivity;
import com.raldera.biao.biaoboss.activity.wallet.RechargeRecordActivity;
import com.raldera.biao.biaoboss.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The monthly-settlement bill: its orders, the "all issued" gate, paying it, and applying to settle monthly. */
public class MonthDealTest extends GuaranteeBase {

    /**
     * The orders the bill should list: user id ...0001, marked isMonthDeal 1 and created in the
     * current month.
     */
    static List<JsonObject> thisMonth() {
        List<JsonObject> out = new ArrayList<>();
        // The first seven characters of an ISO date are the year and month, matched as a prefix of
        // createdAt.
        String month = LocalDate.now().toString().substring(0, 7);
        for (JsonObject o : backend.collection("guarantee_orders")) {
            if (o.get("userId").getAsString().equals("5c0000000000000000000001") && o.get("isMonthDeal").getAsInt() == 1
                    && o.get("createdAt").getAsString().startsWith(month)) out.add(o);
        }
        return out;
    }

    MonthDealActivity bill() {
        MonthDealActivity bill = start(MonthDealActivity.class, new Intent());
        // && binds tighter than ||, so this waits for a total other than empty or 0, or stops at
        // once when no order is due this month, where 0 is correct.
        waitFor("bill", () -> !text(bill, R.id.orderTotal).isEmpty() && !text(bill, R.id.orderTotal).equals("0") || thisMonth().isEmpty());
        return bill;
    }

    @Test
    public void billPaysOnlyWhenAllIssuedAndWalletShortGoesToRecharge() {
        user(PHONE);
        // A copy of 903 dated today, with a new _id and id, guarantees at least one order in this
        // month's bill.
        JsonObject extra = doc("guarantee_orders", "id", "903").deepCopy();
        extra.addProperty("_id", "65000000000000000000bbbb");
        extra.addProperty("id", 9903);
        extra.addProperty("createdAt", LocalDate.now() + " 08:00:00");
        backend.collection("guarantee_orders").add(extra);
        // Read after the copy is added, so the count includes it.
        List<JsonObject> orders = thisMonth();
        try {
            MonthDealActivity bill = bill();
            assertEquals(String.valueOf(orders.size()), text(bill, R.id.orderTotal));
            assertEquals(View.GONE, bill.findViewById(R.id.month_deal_no).getVisibility());
            click(bill.findViewById(R.id.pay));
            // Before every order is issued (status 2), the pay button only reports how many are
            // not.
            assertTrue(toast(), toast().startsWith("您当前还有" + orders.size() + "笔订单未出函"));

            // Marks all orders as issued, then opens a fresh bill so the issued count matches the
            // total.
            for (JsonObject o : orders) o.addProperty("status", 2);
            MonthDealActivity issued = bill();
            assertEquals(text(issued, R.id.orderTotal), text(issued, R.id.finishOrder));
            click(issued.findViewById(R.id.pay));
            android.app.Dialog pay = ShadowDialog.getLatestDialog();
            tap(pay, "钱包支付");
            tap(ShadowDialog.getLatestDialog(), "确定");
            waitFor("short", () -> "余额不足,请充值".equals(dialogText()));
            tap(ShadowDialog.getLatestDialog(), "去充值");
            assertEquals(RechargeActivity.class.getName(), shadowOf(issued).getNextStartedActivity().getComponent().getClassName());
            // The shortage detour leaves the orders unpaid.
            assertEquals(0, extra.get("isPayed").getAsInt());

            doc("users", "mobilePhone", PHONE).addProperty("balance", 100000);
            tap(pay, "钱包支付");
            tap(ShadowDialog.getLatestDialog(), "确定");
            waitFor("bill paid", () -> "支付成功".equals(toast()));
            // One payment marks each listed order as paid.
            for (JsonObject o : orders) assertEquals(1, o.get("isPayed").getAsInt());
            awaitReplies();
            idle();
            // After the replies settle, the issued count still equals the total, so paying does
            // not drop orders from it.
            assertEquals("paid orders stay issued", text(issued, R.id.orderTotal), text(issued, R.id.finishOrder));

            RechargeRecordActivity bills = start(RechargeRecordActivity.class, new Intent());
            // The first records tab lists the month-bill payment; the fourth tab has no entries.
            click(bills.findViewById(R.id.chongzhi0));
            waitFor("month bills", () -> shown(bills).contains("月结订单号"));
            click(bills.findViewById(R.id.chongzhi3));
            waitFor("no refunds", () -> shown(bills).contains("暂无交易明细"));
        } finally {
            // These are fields of seeded orders and the seeded user, which dropStored does not
            // restore, so they are reset by hand even when an assertion fails.
            for (JsonObject o : orders) {
                o.addProperty("status", 0);
                o.addProperty("isPayed", 0);
            }
            doc("users", "mobilePhone", PHONE).addProperty("balance", 0);
        }
    }

    @Test
    public void billPaidByWeChatAfterAnUnusedRechargeShowsPaid() {
        user(PHONE);
        JsonObject extra = doc("guarantee_orders", "id", "903").deepCopy();
        extra.addProperty("_id", "65000000000000000000eeee");
        extra.addProperty("createdAt", LocalDate.now() + " 08:00:00");
        backend.collection("guarantee_orders").add(extra);
        List<JsonObject> orders = thisMonth();
        for (JsonObject o : orders) o.addProperty("status", 2);
        try {
            MonthDealActivity bill = bill();
            click(bill.findViewById(R.id.pay));
            android.app.Dialog pay = ShadowDialog.getLatestDialog();
            tap(pay, "钱包支付");
            tap(ShadowDialog.getLatestDialog(), "确定");
            waitFor("short", () -> "余额不足,请充值".equals(dialogText()));
            tap(ShadowDialog.getLatestDialog(), "去充值");
            // Pops the recharge start from the queue; the test goes back to the same pay dialog
            // without recharging.
            shadowOf(bill).getNextStartedActivity();
            // Back from recharge without recharging, the bill is paid by WeChat, which reports success.
            tap(pay, "微信支付");
            awaitReplies();
            // Sends WeChat's success answer to the app; the test then expects WXPayEntryActivity
            // to start, the success toast to show, and the pay dialog to close.
            weChatAnswers(bill, BaseResp.ErrCode.ERR_OK);
            next(bill, WXPayEntryActivity.class);
            assertEquals("支付成功", toast());
            assertTrue("pay dialog closed", !pay.isShowing());
        } finally {
            for (JsonObject o : orders) o.addProperty("status", 0);
        }
    }

    @Test
    public void openAndCancelAnOrderFromTheBill() {
        user(PHONE);
        JsonObject extra = doc("guarantee_orders", "id", "903").deepCopy();
        extra.addProperty("_id", "65000000000000000000cccc");
        extra.addProperty("id", 9904);
        extra.addProperty("orderNumber", "BH-MONTH-9904");
        extra.addProperty("createdAt", LocalDate.now() + " 08:00:00");
        backend.collection("guarantee_orders").add(extra);
        MonthDealActivity bill = bill();
        // Waits until the list holds as many rows as the backend has orders this month, so the new
        // row exists.
        waitFor("row", () -> ((android.support.v7.widget.RecyclerView) bill.findViewById(R.id.recylerview)).getAdapter().getItemCount() == thisMonth().size());
        click(rowWith(bill, R.id.recylerview, "BH-MONTH-9904").findViewById(R.id.order_detail));
        Intent detail = shadowOf(bill).getNextStartedActivity();
        // The detail page gets the order id as a string.
        assertEquals("9904", detail.getStringExtra("id"));
        click(rowWith(bill, R.id.recylerview, "BH-MONTH-9904").findViewById(R.id.commom_btn));
        assertEquals("是否取消该笔订单", dialogText());
        // Confirming sets canceling to 1 on the backend copy.
        tap(ShadowDialog.getLatestDialog(), "是的");
        waitFor("cancel asked", () -> "申请取消成功".equals(toast()));
        assertEquals(1, extra.get("canceling").getAsInt());
    }

    @Test
    public void anOrderShippedSinceTheBillOpenedShowsTheLogisticsButton() {
        user(PHONE);
        JsonObject extra = doc("guarantee_orders", "id", "903").deepCopy();
        extra.addProperty("_id", "65000000000000000000ffff");
        extra.addProperty("orderNumber", "BH-MONTH-9905");
        extra.addProperty("createdAt", LocalDate.now() + " 08:00:00");
        backend.collection("guarantee_orders").add(extra);
        MonthDealActivity bill = bill();
        waitFor("row", () -> ((android.support.v7.widget.RecyclerView) bill.findViewById(R.id.recylerview)).getAdapter().getItemCount() == thisMonth().size());
        // While still unissued and unshipped, the copy offers cancel.
        assertEquals("取消订单", ((android.widget.TextView) rowWith(bill, R.id.recylerview, "BH-MONTH-9905").findViewById(R.id.commom_btn)).getText().toString());
        // Changed after the page loaded, so only a reload can show it.
        extra.addProperty("status", 2);
        extra.addProperty("isExpressed", 1);
        // Picking the current month again in the time filter reloads the list, which now shows the
        // logistics button.
        click(bill.findViewById(R.id.timeScreen));
        LocalDate now = LocalDate.now();
        choose(now.getYear() + "年" + now.getMonthValue() + "月");
        awaitReplies();
        assertEquals("物流信息", ((android.widget.TextView) rowWith(bill, R.id.recylerview, "BH-MONTH-9905").findViewById(R.id.commom_btn)).getText().toString());
    }

    @Test
    public void aFullPageOfOrdersPullsUpNoneTwice() {
        user(PHONE);
        // Adds copies until the month holds at least ten orders; none are added if it already
        // does.
        for (int i = thisMonth().size(); i < 10; i++) {
            JsonObject extra = doc("guarantee_orders", "id", "903").deepCopy();
            extra.addProperty("_id", "65000000000000000000d00" + i);
            extra.addProperty("createdAt", LocalDate.now() + " 08:00:00");
            backend.collection("guarantee_orders").add(extra);
        }
        MonthDealActivity bill = bill();
        android.support.v7.widget.RecyclerView list = bill.findViewById(R.id.recylerview);
        waitFor("first page", () -> count(list) == 10);
        // Pulling up asks for a next page; with no more orders, the list keeps its ten rows and
        // shows no empty-month message.
        pullUp(list);
        assertEquals(10, count(list));
        assertTrue("the ten orders stay, no 本月暂无月结订单 over them", !shown(bill).contains("本月暂无月结订单"));
    }

    @Test
    public void aFailedMonthPickClosesItsProgress() throws Exception {
        user(PHONE);
        MonthDealActivity bill = bill();
        // Saves the base URL and points it at port 9 on localhost, so the month reload fails to
        // connect.
        String server = com.raldera.biao.biaoboss.config.Constants.URLS.BASEURL;
        com.raldera.biao.biaoboss.config.Constants.URLS.BASEURL = "http://localhost:9/api/v1";
        try {
            click(bill.findViewById(R.id.timeScreen));
            LocalDate now = LocalDate.now();
            choose(now.getYear() + "年" + now.getMonthValue() + "月");
            awaitReplies();
            assertEquals("网络错误,请稍后重试", toast());
            picture(bill, "month-bill-failed-pick");
            // After the failure, the progress dialog must be closed.
            assertTrue("progress closed", !ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // Restored in finally, so the retry and later tests reach the backend again.
            com.raldera.biao.biaoboss.config.Constants.URLS.BASEURL = server;
        }
        // The retry shown after the failure reloads the list, which now matches this month's
        // orders.
        click(word(bill, "重试"));
        awaitReplies();
        assertEquals(thisMonth().size(), ((android.support.v7.widget.RecyclerView) bill.findViewById(R.id.recylerview)).getAdapter().getItemCount());
    }

    @Test
    public void applyForMonthlySettlement() {
        // A user who is not a monthly customer sees the month_deal_no view with its apply button.
        user("13900139000");
        MonthDealActivity bill = start(MonthDealActivity.class, new Intent());
        assertEquals(View.VISIBLE, bill.findViewById(R.id.month_deal_no).getVisibility());
        click(bill.findViewById(R.id.month_deal_btn));
        AppleMonthlyStatement apply = next(bill, AppleMonthlyStatement.class);
        click(apply.findViewById(R.id.month_deal_btn));
        // Submitting the empty form is refused with the company-name toast.
        assertEquals("企业名称不能为空", toast());
        type(apply, R.id.bus_name, "深圳建工集团有限公司");
        type(apply, R.id.bus_contact, "李明");
        type(apply, R.id.accoun, "13900139000");
        click(apply.findViewById(R.id.month_deal_btn));
        waitFor("applied", () -> toast().startsWith("申请月结提交成功"));
        // The application is stored with the typed contact, found by its company name.
        assertEquals("李明", doc("month_deal_apps", "companyName", "深圳建工集团有限公司").get("contact").getAsString());
    }
}
