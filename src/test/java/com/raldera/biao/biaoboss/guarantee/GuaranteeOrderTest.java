/*
 * Checks the guarantee order page against the backend's guarantee_orders, users and payments
 * lists. It shows a paid order and opens its files, sends a short wallet to recharge and then
 * pays, asks WeChat Pay without an answer, passes a zero amount straight through, settles a
 * monthly customer's order, and closes or cancels orders. Unpaid orders come from unpaid(), which
 * copies seeded order 901 under a new id. GuaranteeBase removes the added copy after each test,
 * and drop() resets the user's balance, which that removal does not cover.
 */
package com.raldera.biao.biaoboss.guarantee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.CheckScaningActivity;
import com.raldera.biao.biaoboss.activity.basichousehold.BasichouseHoldOrderActivity;
import com.raldera.biao.biaoboss.activity.order.PaySuccessActivity;
import com.raldera.biao.biaoboss.activity.wallet.RechargeActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The guarantee order page: its detail and files, and paying it by wallet, WeChat Pay or for free. */
public class GuaranteeOrderTest extends GuaranteeBase {
    /**
     * The order copy made by unpaid(); tests read its fields after paying to see what the backend
     * wrote.
     */
    JsonObject mine;

    /** An unpaid order of the signed-in user, a copy of a seeded one, removed again after the test. */
    BasichouseHoldOrderActivity unpaid(String amount) {
        // Sets monthDeal to 0 before the user is loaded, so the loaded user is not a monthly
        // customer and the page asks for payment instead of settling monthly.
        doc("users", "mobilePhone", PHONE).addProperty("monthDeal", 0);
        user(PHONE);
        // A deep copy, so changing its amount and id leaves seeded order 901 unchanged; the new
        // _id and id 9901 keep lookups from matching the seed.
        mine = doc("guarantee_orders", "id", "901").deepCopy();
        mine.addProperty("_id", "65000000000000000000aaaa");
        mine.addProperty("id", 9901);
        mine.addProperty("totalAmount", amount);
        backend.collection("guarantee_orders").add(mine);
        // The id extra is a string, although the stored id is the number 9901.
        Intent i = new Intent().putExtra("id", "9901").putExtra("playT", "1");
        BasichouseHoldOrderActivity page = start(BasichouseHoldOrderActivity.class, i);
        // The order number is copied from order 901, so seeing it means the page has loaded this
        // order.
        waitFor("order", () -> text(page, R.id.order_num).equals("BH2024000001"));
        return page;
    }

    @After
    public void drop() {
        // The balance is set on a seeded user document, which dropStored does not restore, so it
        // goes back to 0 for the next test.
        JsonObject u = doc("users", "mobilePhone", PHONE);
        u.addProperty("balance", 0);
    }

    @Test
    public void viewOrderAndItsFiles() throws Exception {
        user(PHONE);
        BasichouseHoldOrderActivity page = start(BasichouseHoldOrderActivity.class, new Intent().putExtra("id", "902"));
        waitFor("order", () -> text(page, R.id.tenderName).equals("福田区政务中心物业管理"));
        assertEquals("600", text(page, R.id.paymoney));
        assertEquals("钱包支付", text(page, R.id.pay_way));
        assertEquals("90天", text(page, R.id.end_day));
        assertEquals("张伟", text(page, R.id.addressee));
        // The seeded pay time is relative to today: two days back at 10:00:00.
        assertEquals(java.time.LocalDate.now().minusDays(2) + " 10:00:00", text(page, R.id.payAt));
        picture(page, "guarantee-order");
        click(row(page, R.id.tenderfiles, 0));
        assertEquals(CheckScaningActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void walletShortGoesToRechargeThenPays() {
        BasichouseHoldOrderActivity page = unpaid("300");
        click(page.findViewById(R.id.comit_order));
        Dialog pay = ShadowDialog.getLatestDialog();
        tap(pay, "钱包支付");
        tap(ShadowDialog.getLatestDialog(), "确定");
        // With a balance of 0 and an amount of 300, the wallet cannot pay, and the shortage dialog
        // offers recharge.
        waitFor("short", () -> "余额不足,请充值".equals(dialogText()));
        tap(ShadowDialog.getLatestDialog(), "去充值");
        assertEquals(RechargeActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, mine.get("isPayed").getAsInt());

        // Reuses the same pay dialog after a top-up; 1000 - 300 leaves the 700 checked below.
        doc("users", "mobilePhone", PHONE).addProperty("balance", 1000);
        tap(pay, "钱包支付");
        tap(ShadowDialog.getLatestDialog(), "确定");
        waitFor("paid", () -> page.isFinishing());
        assertEquals(PaySuccessActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, mine.get("isPayed").getAsInt());
        assertEquals(0, mine.get("status").getAsInt());
        assertEquals(700, doc("users", "mobilePhone", PHONE).get("balance").getAsInt());
        BasichouseHoldOrderActivity paid = start(BasichouseHoldOrderActivity.class, new Intent().putExtra("id", "9901"));
        waitFor("paid order", () -> text(paid, R.id.pay_way).equals("钱包支付"));
        assertTrue("pay time shown", text(paid, R.id.payAt).startsWith(java.time.LocalDate.now().toString()));
    }

    @Test
    public void weChatPayLeavesOrderUnpaidAndZeroAmountIsFree() {
        BasichouseHoldOrderActivity page = unpaid("300");
        click(page.findViewById(R.id.comit_order));
        tap(ShadowDialog.getLatestDialog(), "微信支付");
        // Choosing WeChat Pay only creates a payment record; no WeChat answer arrives here, so the
        // order stays unpaid.
        waitFor("payment asked", () -> doc("payments", "amount", "300") != null);
        assertEquals("unpaid", doc("payments", "amount", "300").get("status").getAsString());
        assertEquals(0, mine.get("isPayed").getAsInt());
        // Removes the first copy before unpaid() adds another with the same id 9901, so lookups
        // find only the zero-amount one.
        backend.collection("guarantee_orders").remove(mine);

        BasichouseHoldOrderActivity free = unpaid("0");
        click(free.findViewById(R.id.comit_order));
        // A zero total finishes the page without a pay dialog.
        waitFor("free", () -> free.isFinishing());
        assertEquals(PaySuccessActivity.class.getName(), shadowOf(free).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, mine.get("isPayed").getAsInt());
    }

    @Test
    public void monthDealUserSettlesPendingOrderMonthly() {
        user(PHONE);
        // Seeded order 901 for the user as loaded: tapping pay settles it monthly, with no pay
        // dialog.
        BasichouseHoldOrderActivity page = start(BasichouseHoldOrderActivity.class, new Intent().putExtra("id", "901").putExtra("playT", "1"));
        waitFor("order", () -> text(page, R.id.order_num).equals("BH2024000001"));
        click(page.findViewById(R.id.comit_order));
        waitFor("settled", () -> page.isFinishing());
        assertEquals(PaySuccessActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, doc("guarantee_orders", "id", "901").get("isMonthDeal").getAsInt());
        BasichouseHoldOrderActivity settled = start(BasichouseHoldOrderActivity.class, new Intent().putExtra("id", "901"));
        waitFor("settled order", () -> text(settled, R.id.pay_way).equals("月结"));
        assertTrue(text(settled, R.id.payAt).startsWith(java.time.LocalDate.now().toString()));
    }

    @Test
    public void closePendingOrderAndCancelPaidOne() throws Exception {
        user(PHONE);
        BasichouseHoldOrderActivity page = start(BasichouseHoldOrderActivity.class, new Intent().putExtra("id", "901").putExtra("playT", "0"));
        // With playT "0", the bottom button of the pending order reads 关闭订单.
        waitFor("order", () -> text(page, R.id.common_bottombutton).equals("关闭订单"));
        click(page.findViewById(R.id.common_bottombutton));
        assertEquals("关闭订单之后不可恢复", dialogText());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
        waitFor("closed", () -> page.isFinishing());
        // Closing deletes the order from the backend.
        assertEquals(null, doc("guarantee_orders", "id", "901"));

        BasichouseHoldOrderActivity paid = start(BasichouseHoldOrderActivity.class, new Intent().putExtra("id", "903"));
        waitFor("order", () -> text(paid, R.id.common_bottombutton).equals("取消订单"));
        click(paid.findViewById(R.id.common_bottombutton));
        assertEquals("是否取消该笔订单", dialogText());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cancel));
        // The paid order 903 is not removed; it is flagged canceling and shown as 正在取消.
        waitFor("canceling", () -> text(paid, R.id.order_status).equals("正在取消"));
        assertEquals(1, doc("guarantee_orders", "id", "903").get("canceling").getAsInt());
        picture(paid, "guarantee-order-canceling");
    }
}
