/*
 * Exercises the H5 order pages. A push-notification intent for order 9905 goes through MyReceiver,
 * which starts ProfessionWebActivity, and the test plays the page's payPlace and finish bridge
 * calls against it. A second test opens WebOrderDetailActivity directly for type 3 and checks its
 * title, its URL and the login bridge call. The payment test adds its own order, a copy of order
 * 901 with a new _id, id and amount, so the payments and dialogs it checks belong to that order
 * alone.
 */
package com.raldera.biao.biaoboss.guarantee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.LoginActivity;
import com.raldera.biao.biaoboss.activity.ProfessionWebActivity;
import com.raldera.biao.biaoboss.activity.WebOrderDetailActivity;
import com.raldera.biao.biaoboss.activity.wallet.RechargeActivity;
import com.raldera.biao.biaoboss.receiver.MyReceiver;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The H5 order pages opened from a push (the receiver hands on the order): paying from the page's bridge calls, and the order-detail page. */
public class OrderWebPagesTest extends GuaranteeBase {

    @Test
    public void payFromTheOrderPageEndsUnpaidOrAsksToRecharge() {
        user(PHONE);
        // deepCopy leaves order 901 as stored; the copy gets a distinct _id, the id 9905 named in
        // the push payload, and the amount 321 its payment is looked up by.
        JsonObject mine = doc("guarantee_orders", "id", "901").deepCopy();
        mine.addProperty("_id", "65000000000000000000dddd");
        mine.addProperty("id", 9905);
        mine.addProperty("totalAmount", "321");
        backend.collection("guarantee_orders").add(mine);
        // The extra is the JSON the receiver parses; its type, orderType and id route the push to
        // this order's web page, which is then taken from the application's started activities.
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"order\",\"orderType\":\"5\",\"id\":\"9905\"}"));
        ProfessionWebActivity page = start(ProfessionWebActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        BridgeWebView web = page.findViewById(R.id.webview);
        // payType 1 asks for a WeChat payment; the backend records it as a payment of 321 that
        // stays unpaid.
        web.jsBridgeSend("payPlace", "{\"payType\":1}", null);
        waitFor("wechat asked", () -> doc("payments", "amount", "321") != null);
        assertEquals("unpaid", doc("payments", "amount", "321").get("status").getAsString());

        // payType 0 pays from the balance: a confirm dialog comes first, and after 确定 the balance
        // check fails and offers 去充值.
        web.jsBridgeSend("payPlace", "{\"payType\":0}", null);
        idle();
        assertEquals("确认支付", dialogText());
        tap(ShadowDialog.getLatestDialog(), "确定");
        waitFor("short", () -> "余额不足,请充值".equals(dialogText()));
        tap(ShadowDialog.getLatestDialog(), "去充值");
        assertEquals(RechargeActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // mine is the stored record itself, so this shows the order stayed unpaid after the
        // refused balance payment.
        assertEquals(0, mine.get("isPayed").getAsInt());

        // finish switches the same page to its result view, titled 结果.
        web.jsBridgeSend("finish", "", null);
        idle();
        assertEquals("结果", text(page, R.id.title));
        assertEquals(View.VISIBLE, page.findViewById(R.id.result_page).getVisibility());
    }

    @Test
    public void orderDetailPageByTypeAndItsLogin() {
        // Type 3 selects the performance-guarantee detail, seen in the title and in the
        // performDetail route with the orderId appended.
        WebOrderDetailActivity page = start(WebOrderDetailActivity.class, new Intent().putExtra("type", 3).putExtra("orderId", "690000000000000000000001"));
        assertEquals("履约保函订单详情", text(page, R.id.title));
        assertEquals("no 更多 it does not handle", 0, words(page.getWindow().getDecorView(), "更多"));
        BridgeWebView web = page.findViewById(R.id.webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/#/performDetail?orderId=690000000000000000000001"));
        // The login bridge call must open LoginActivity.
        web.jsBridgeSend("login", "", null);
        idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
