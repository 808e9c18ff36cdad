/*
 * Opens tender orders through the same route as the month bill and push notices. The order is
 * fetched by id, posted as a sticky event, and then the detail screen starts with the file host.
 * One test pays an unpaid order: the wallet is refused for low balance and offers recharge, and a
 * cancelled WeChat payment leaves the order unpaid. Another settles by month, following the
 * success screen back to the main screen and its orders tab. A third cancels a paid order and
 * deletes an unpaid one.
 */
package com.raldera.biao.biaoboss.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TabHost;

import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.MainActivity;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.order.OrderActivity;
import com.raldera.biao.biaoboss.activity.order.OrderDetailActicity;
import com.raldera.biao.biaoboss.activity.order.PaySuccessActivity;
import com.raldera.biao.biaoboss.activity.tender.PayActivity;
import com.raldera.biao.biaoboss.activity.wallet.RechargeActivity;
import com.raldera.biao.biaoboss.event.WeXinPayResult;
import com.raldera.biao.biaoboss.model.OrderInfo;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Call;
import okhttp3.Response;

/** The old-model tender order, opened as the month bill and push notices do: fetched by id, posted, then shown. */
public class TenderOrderDetailTest extends OrdersBase {
    /**
     * Filled by onEvent while this test is registered on the default EventBus.
     */
    private final List<WeXinPayResult> results = new ArrayList<>();

    /**
     * The callback stores the reply in a one-element array because a lambda or inner class can
     * only capture effectively final locals.
     */
    private OrderDetailActicity open(String id) {
        OrderInfo[] info = new OrderInfo[1];
        NetAPI.getInstance().getOrdersById(id, new MyCallBack<OrderInfo>() {
            @Override
            public void onSuccess(OrderInfo data, Call call, Response response) {
                info[0] = data;
            }
        });
        waitFor("order", () -> info[0] != null);
        // The data is posted sticky before the screen starts, so the detail can still receive it
        // after it is created.
        EventBus.getDefault().postSticky(info[0].getData());
        return start(OrderDetailActicity.class, new Intent().putExtra("fileHost", info[0].getFileHost()));
    }

    /**
     * The id and _id end in "aa0" followed by the status, so a status of 1 gives an id ending
     * "aa01". That keeps each status's order apart from the seeded one. companyName is a
     * one-element array, as the company list screen reads it.
     */
    private static JsonObject order(int status, int payed) {
        JsonObject o = doc("orders", "_id", "610000000000000000000001").deepCopy();
        o.addProperty("_id", "61000000000000000000aa0" + status);
        o.addProperty("id", "61000000000000000000aa0" + status);
        o.addProperty("status", status);
        com.google.gson.JsonArray companies = new com.google.gson.JsonArray();
        companies.add("广东华工建设有限公司");
        o.add("companyName", companies);
        o.addProperty("isPayed", payed);
        backend.collection("orders").add(o);
        return o;
    }

    @Test
    public void payUnpaidOrderWalletShortLeadsToRechargeAndWeChatStaysUnpaid() throws Exception {
        // The profile is loaded while monthDeal is 0, so the user held by the app cannot settle by
        // month. The backend value is set to 1 after that.
        JsonObject user = doc("users", "mobilePhone", PHONE);
        user.addProperty("monthDeal", 0);
        signInWithProfile();
        user.addProperty("monthDeal", 1);
        OrderDetailActicity detail = open("610000000000000000000001");
        shown(detail, "待付款");
        shown(detail, "南山区科技园道路改造工程");
        picture(detail, "tender-order-detail");

        click(detail.findViewById(R.id.comit_order));
        PayActivity pay = next(detail, PayActivity.class);
        click(pay.findViewById(R.id.comit_order));
        // The same pay dialog object is tapped again after the second payment click.
        android.app.Dialog payDialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tap(payDialog, "钱包支付");
        tap(confirmDialog(), "确定");
        waitFor("wallet refused", () -> confirmDialog("余额不足,请充值") != null);
        tap(confirmDialog("余额不足,请充值"), "去充值");
        next(pay, RechargeActivity.class);

        // The payment count is taken before the WeChat attempt so that exactly one new payment
        // record can be awaited.
        int before = backend.collection("payments").size();
        click(pay.findViewById(R.id.comit_order));
        tap(payDialog, "微信支付");
        waitFor("wechat order", () -> backend.collection("payments").size() == before + 1);
        waitFor("idle", () -> true);
        // Creating the WeChat payment must not open any further screen from the pay page.
        assertNull(org.robolectric.Shadows.shadowOf(pay).peekNextStartedActivity());

        // WeChat hands the cancelled payment to WXPayEntryActivity, which passes it on to the paying screen.
        EventBus.getDefault().register(this);
        try {
            weChatAnswers(pay, BaseResp.ErrCode.ERR_USER_CANCEL);
            WXPayEntryActivity entry = next(pay, WXPayEntryActivity.class);
            assertTrue(entry.isFinishing());
            assertFalse(results.get(0).getResult());
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertFalse(pay.isFinishing());
        assertNull(org.robolectric.Shadows.shadowOf(pay).peekNextStartedActivity());
        // The seeded order stays unpaid in the backend after the cancelled payment.
        assertEquals(0, doc("orders", "_id", "610000000000000000000001").get("isPayed").getAsInt());
    }

    @Subscribe
    public void onEvent(WeXinPayResult result) {
        results.add(result);
    }

    /** Settled by month from 订单详情: 继续 brings the main screen back, which turns to 我 and opens the orders. */
    @Test
    public void monthSettledOrderShowsMonthPayment() throws Exception {
        signInWithProfile();
        // The main screen is built first and then paused and stopped, so it stays in the
        // background while the payment runs. It is restarted later to see where 继续 leaves it.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        awaitReplies();
        home.pause().stop();
        OrderDetailActicity detail = open("610000000000000000000001");
        click(detail.findViewById(R.id.comit_order));
        PayActivity pay = next(detail, PayActivity.class);
        click(shown(pay, "月结"));
        waitFor("settled", () -> org.robolectric.Shadows.shadowOf(pay).peekNextStartedActivity() != null);
        PaySuccessActivity done = next(pay, PaySuccessActivity.class);
        // The paid pay page closes with RESULT_OK, so the detail that opened it closes too (完成 leads back past both).
        assertTrue(pay.isFinishing());
        // The pay page's result is handed back to the detail under request code 0.
        returnTo(detail, 0, pay);
        assertTrue(detail.isFinishing());
        click(done.findViewById(R.id.next));
        assertEquals(MainActivity.class.getName(), org.robolectric.Shadows.shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        // Restarting the stopped main screen lets it react to being brought back.
        home.restart().resume();
        assertEquals("我", ((TabHost) main.findViewById(R.id.tabHost)).getCurrentTabTag());
        OrderActivity orders = next(main, OrderActivity.class);
        // The orders screen opened from the main screen asks for orderType 1.
        assertEquals(1, orders.getIntent().getIntExtra("orderType", 0));
        picture(main, "tender-order-paid-main");
        picture(orders, "tender-order-paid-orders");
        OrderDetailActicity settled = open("610000000000000000000001");
        picture(settled, "tender-order-month-settled");
        shown(settled, "月结支付");
        // 付款时间 is the time the order was settled by month.
        assertTrue(((android.widget.TextView) settled.findViewById(R.id.payAt)).getText().toString().startsWith(java.time.LocalDate.now().toString()));
    }

    @Test
    public void cancelPaidOrderAndDeleteUnpaidOne() throws Exception {
        signIn(PHONE);
        // Status 1 and isPayed 1 make a paid order, which offers cancellation.
        JsonObject paid = order(1, 1);
        OrderDetailActicity detail = open(paid.get("_id").getAsString());
        click(detail.findViewById(R.id.look_more));
        shown(next(detail, com.raldera.biao.biaoboss.activity.LookCompanyActivity.class), "广东华工建设有限公司");
        tap(detail.getWindow().getDecorView(), "取消订单");
        tap(confirmDialog(), "是的");
        waitFor("cancel asked", () -> "取消订单申请成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, paid.get("canceling").getAsInt());
        shown(detail, "联系客服");
        // The paid copy is removed before the unpaid one is added, so the two never coexist.
        backend.collection("orders").remove(paid);

        JsonObject unpaid = order(0, 0);
        OrderDetailActicity second = open(unpaid.get("_id").getAsString());
        android.widget.TextView del = second.findViewById(R.id.common_bottomtext);
        assertEquals("删除", del.getText().toString());
        click(del);
        tap(confirmDialog(), "确认");
        waitFor("deleted", second::isFinishing);
        // Deletion removes the document, so doc finds nothing and returns null.
        assertNull(doc("orders", "_id", unpaid.get("_id").getAsString()));
    }
}
