/*
 * Takes an old-model tender order from a tapped JPush notice into its detail and pay screens.
 * detail hands a notification-opened intent to the receiver, then builds whatever activity it
 * asked for. payScreen goes one step further to PayActivity. One test settles a month-deal
 * customer's order with 月结. The other has a second user pay a cloned order: the wallet is short
 * and leads to recharge, and WeChat Pay leaves an unpaid payment. Each test puts the orders
 * collection back in finally.
 */
package com.raldera.biao.biaoboss.tender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.AppTest;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.ServiceActivity;
import com.raldera.biao.biaoboss.activity.order.OrderDetailActicity;
import com.raldera.biao.biaoboss.activity.order.PaySuccessActivity;
import com.raldera.biao.biaoboss.activity.tender.PayActivity;
import com.raldera.biao.biaoboss.activity.wallet.RechargeActivity;
import com.raldera.biao.biaoboss.receiver.MyReceiver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** An old-model tender order opened from its push notice and paid: month settlement, or wallet / WeChat Pay. */
public class OldOrderPayTest extends AppTest {

    /** Opens the order from a tapped push notice, then its pay screen. */
    PayActivity payScreen(String orderId) {
        OrderDetailActicity detail = detail(orderId);
        click(detail.findViewById(R.id.comit_order));
        return next(detail, PayActivity.class);
    }

    OrderDetailActicity detail(String orderId) {
        // The extra is the push payload: type order, orderType 1 and the order id.
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"order\",\"orderType\":\"1\",\"id\":\"" + orderId + "\"}");
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(), push);
        // A one-element array lets the lambda below keep the intent it fetches.
        Intent[] opened = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the started activity is kept
        // here for building.
        waitFor("order detail", () -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // The receiver only asks for the activity, so the detail screen is built from that intent
        // here.
        OrderDetailActicity detail = Robolectric.buildActivity(OrderDetailActicity.class, opened[0]).setup().get();
        awaitReplies();
        return detail;
    }

    @Test
    public void monthDealCustomerSettlesByMonth() throws Exception {
        user("13800138000");
        // Settling rewrites document 0's isMonthDeal and status, so a deep copy is set back
        // afterwards.
        JsonObject before = backend.collection("orders").get(0).deepCopy();
        try {
            settle();
        } finally {
            backend.collection("orders").set(0, before);
        }
    }

    void settle() throws Exception {
        PayActivity pay = payScreen("610000000000000000000001");
        picture(pay, "tender-old-pay");
        TextView button = pay.findViewById(R.id.comit_order);
        // For this month-deal customer the pay button reads 月结 instead of offering payment.
        assertEquals("月结", button.getText().toString());
        click(button);
        waitFor("settled", () -> shadowOf(pay).peekNextStartedActivity() != null);
        next(pay, PaySuccessActivity.class);
        JsonObject order = backend.collection("orders").get(0);
        assertEquals(1, order.get("isMonthDeal").getAsInt());
        // Settling sets both isMonthDeal and status to 1 on the stored order.
        assertEquals(1, order.get("status").getAsInt());

        OrderDetailActicity settled = detail("610000000000000000000001");
        picture(settled, "tender-old-order-settled");
        View action = settled.findViewById(R.id.common_bottombutton);
        // The bottom button's right edge equals its parent's width, so it sits flush right.
        assertEquals(((View) action.getParent()).getWidth(), action.getRight());
        tap(settled.getWindow().getDecorView(), "联系客服");
        next(settled, ServiceActivity.class);
    }

    @Test
    public void walletShortOfMoneyLeadsToRechargeAndWeChatStaysUnpaid() throws Exception {
        user("13900139000");
        // Clones the first order for the second user under a new id, added as the same object so
        // later checks read the live document.
        JsonObject order = backend.collection("orders").get(0).deepCopy();
        order.addProperty("_id", "61000000000000000000000a");
        order.addProperty("id", "61000000000000000000000a");
        order.addProperty("userId", "5c0000000000000000000002");
        backend.collection("orders").add(order);
        try {
            payUnpaid(order);
        } finally {
            backend.collection("orders").remove(order);
        }
    }

    void payUnpaid(JsonObject order) throws Exception {
        PayActivity pay = payScreen("61000000000000000000000a");
        click(pay.findViewById(R.id.comit_order));
        Dialog choose = ShadowDialog.getLatestDialog();
        picture(choose, "dialog-pay");
        tap(choose, "钱包支付");
        Dialog confirm = ShadowDialog.getLatestDialog();
        picture(confirm, "dialog-confirm-pay");
        tap(confirm, "确定");
        // The short-of-money dialog shows up as a new latest dialog that replaces the confirm
        // dialog.
        waitFor("short of money", () -> ShadowDialog.getLatestDialog() != confirm);
        Dialog shortOf = ShadowDialog.getLatestDialog();
        assertEquals("余额不足,请充值", ((TextView) shortOf.findViewById(R.id.content)).getText().toString());
        tap(shortOf, "去充值");
        next(pay, RechargeActivity.class);

        int payments = backend.collection("payments").size();
        click(pay.findViewById(R.id.comit_order));
        tap(ShadowDialog.getLatestDialog(), "微信支付");
        // WeChat Pay adds one payment record; it is expected at index 0 and still unpaid.
        waitFor("wechat order", () -> backend.collection("payments").size() == payments + 1);
        assertEquals("unpaid", backend.collection("payments").get(0).get("status").getAsString());
        assertEquals(0, order.get("isPayed").getAsInt());
        // The order's isPayed stays 0 and nothing is started, so a created but unpaid WeChat order
        // opens no success screen.
        assertTrue(shadowOf(pay).peekNextStartedActivity() == null);
    }
}
