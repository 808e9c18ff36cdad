/*
 * Runs the wallet flow under Robolectric against the test backend. A signed-in user with a balance
 * of 1000 pays an order from the wallet and then sees 700. The user browses recharge and payment
 * bills, then tries 微信 and 支付宝 recharges, which create unpaid payment records and leave the
 * balance unchanged. The wallet helper reopens the wallet from the 我 tab. The steps must run in
 * order because each reads state left by the one before: the balance, the payments count, the
 * newest dialog or toast. The base URL is swapped briefly to force a network failure and is
 * restored in a finally block.
 */
package com.raldera.biao.biaoboss.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.TabHost;

import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.MainActivity;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.basichousehold.BasichouseHoldOrderActivity;
import com.raldera.biao.biaoboss.activity.order.OrderActivity;
import com.raldera.biao.biaoboss.activity.wallet.RechargeActivity;
import com.raldera.biao.biaoboss.activity.wallet.RechargeRecordActivity;
import com.raldera.biao.biaoboss.activity.wallet.WalletActivity;
import com.raldera.biao.biaoboss.config.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class WalletTest extends OrdersBase {

    /** Opens 我的钱包 from the Me tab and waits for the balance it shows. */
    private WalletActivity wallet(MainActivity main, String balance) throws Exception {
        click(row(shown(main, "我的钱包")));
        WalletActivity wallet = next(main, WalletActivity.class);
        waitFor("balance", () -> shows(wallet, balance));
        return wallet;
    }

    @Test
    public void walletShowsBalanceThatDropsAfterWalletPaymentAndRechargeStaysUnpaid() throws Exception {
        // monthDeal is set to 0 before signing in, and balance is set to 1000 after it; the wallet
        // must then show ¥1000, the figure the later ¥700 is measured against.
        doc("users", "mobilePhone", PHONE).addProperty("monthDeal", 0);
        signInWithProfile();
        doc("users", "mobilePhone", PHONE).addProperty("balance", 1000);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        tab(main, "我");
        waitFor("me tab", () -> shows(main, "我的钱包"));
        picture(wallet(main, "¥1000"), "wallet");

        // Opens order 901 with playT 1 straight from an intent, while the home screen stays alive
        // for the later tab checks.
        BasichouseHoldOrderActivity order = start(BasichouseHoldOrderActivity.class, new Intent().putExtra("id", "901").putExtra("playT", "1"));
        waitFor("order", () -> shows(order, "BH2024000001"));
        click(order.findViewById(R.id.comit_order));
        // Each tap reads the newest dialog, so 钱包支付 must be chosen before the 确定 dialog appears.
        tap(ShadowDialog.getLatestDialog(), "钱包支付");
        tap(ShadowDialog.getLatestDialog(), "确定");
        waitFor("paid", order::isFinishing);
        tab(main, "首页");
        // After 首页 is picked and the home screen is paused and resumed, the tab host is expected
        // on index 3 with OrderActivity started, not on the tab just chosen.
        home.pause().resume();
        assertEquals(3, ((TabHost) main.findViewById(R.id.tabHost)).getCurrentTab());
        next(main, OrderActivity.class);
        // 1000 before and 700 after means the wallet payment took 300 from the balance.
        WalletActivity paid = wallet(main, "¥700");

        // The recharge bill's money is set to 1050.5 before the bills open, and its row must then
        // carry the 50.5 bonus text.
        doc("wallet_bills", "orderNumber", "W2024000001").addProperty("money", "1050.5");
        click(paid.findViewById(R.id.consumptionRecord));
        RechargeRecordActivity bills = next(paid, RechargeRecordActivity.class);
        waitFor("recharge bills", () -> shows(bills, "W2024000001"));
        assertTrue(shows(bills, "(包含赠送金额50.5元)"));
        assertFalse(shows(bills, "W2024000002"));
        // chongzhi_btn opens the filter; chongzhi2 switches the list to W2024000002 and the paid
        // order, and W2024000001 drops out.
        click(bills.findViewById(R.id.chongzhi_btn));
        click(bills.findViewById(R.id.chongzhi2));
        waitFor("paid bills", () -> shows(bills, "W2024000002") && shows(bills, "BH2024000001") && !shows(bills, "W2024000001"));
        // Reopening the filter must show chongzhi; the second click closes it before the
        // screenshot.
        click(bills.findViewById(R.id.chongzhi_btn));
        assertEquals(android.view.View.VISIBLE, bills.findViewById(R.id.chongzhi).getVisibility());
        click(bills.findViewById(R.id.chongzhi_btn));
        picture(bills, "wallet-bills");

        click(paid.findViewById(R.id.recharge));
        RechargeActivity wallet = next(paid, RechargeActivity.class);
        waitFor("amount tiers", () -> "500".equals(((Button) wallet.findViewById(R.id.radiobtn1)).getText().toString()));

        click(wallet.findViewById(R.id.recharge));
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());
        click(wallet.findViewById(R.id.radiobtn1));
        click(shown(wallet, "微信"));
        picture(wallet, "wallet-recharge");
        // Count and balance are taken just before the recharge, so later checks measure only this
        // attempt.
        int before = backend.collection("payments").size();
        int balance = doc("users", "mobilePhone", PHONE).get("balance").getAsInt();
        click(wallet.findViewById(R.id.recharge));
        waitFor("payment created", () -> backend.collection("payments").size() == before + 1);
        // Index 0 is read as the payment just created: 500 from the first tier, still unpaid.
        JsonObject payment = backend.collection("payments").get(0);
        assertEquals(500, payment.get("amount").getAsInt());
        assertEquals("unpaid", payment.get("status").getAsString());
        waitFor("idle", () -> true);
        assertFalse(wallet.isFinishing());
        assertEquals(balance, doc("users", "mobilePhone", PHONE).get("balance").getAsInt());
        String server = Constants.URLS.BASEURL;
        // With the base URL at a local address where the request fails, the app must toast 网络错误
        // and keep the screen open; finally restores the URL so the 支付宝 step reaches the test
        // backend.
        Constants.URLS.BASEURL = "http://localhost:9/api/v1";
        try {
            click(wallet.findViewById(R.id.recharge));
            awaitReplies();
            assertFalse(wallet.isFinishing());
            assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
        } finally {
            Constants.URLS.BASEURL = server;
        }

        click(shown(wallet, "支付宝"));
        click(wallet.findViewById(R.id.recharge));
        waitFor("alipay payment created", () -> backend.collection("payments").size() == before + 2);
        // The 支付宝 record is found by payType 2, and it stays unpaid while the app toasts 支付失败.
        JsonObject alipay = doc("payments", "payType", "2");
        assertEquals("unpaid", alipay.get("status").getAsString());
        waitFor("alipay answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(balance, doc("users", "mobilePhone", PHONE).get("balance").getAsInt());

        click(word(wallet, "返回"));
        assertTrue(wallet.isFinishing());
        click(word(paid, "返回"));
        assertTrue(paid.isFinishing());
    }
}
