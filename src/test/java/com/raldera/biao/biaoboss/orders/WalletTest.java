package com.raldera.biao.biaoboss.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v4.app.FragmentTabHost;
import android.widget.Button;

import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.MainActivity;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.wallet.RechargeActivity;
import com.raldera.biao.biaoboss.activity.wallet.RechargeRecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class WalletTest extends OrdersBase {

    @Test
    public void openWalletFromMeTabRechargeStaysUnpaidAndSeeBills() throws Exception {
        signInWithProfile();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentTabHost host = main.findViewById(R.id.tabHost);
        host.setCurrentTabByTag("我");
        waitFor("me tab", () -> shows(main, "我的钱包"));
        click(row(shown(main, "我的钱包")));
        RechargeActivity wallet = next(main, RechargeActivity.class);
        waitFor("amount tiers", () -> "500".equals(((Button) wallet.findViewById(R.id.radiobtn1)).getText().toString()));

        click(wallet.findViewById(R.id.recharge));
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());
        click(wallet.findViewById(R.id.radiobtn1));
        click(shown(wallet, "微信"));
        picture(wallet, "wallet-recharge");
        int before = backend.collection("payments").size();
        int balance = doc("users", "mobilePhone", PHONE).get("balance").getAsInt();
        click(wallet.findViewById(R.id.recharge));
        waitFor("payment created", () -> backend.collection("payments").size() == before + 1);
        JsonObject payment = backend.collection("payments").get(0);
        assertEquals(500, payment.get("amount").getAsInt());
        assertEquals("unpaid", payment.get("status").getAsString());
        waitFor("idle", () -> true);
        assertFalse(wallet.isFinishing());
        assertEquals(balance, doc("users", "mobilePhone", PHONE).get("balance").getAsInt());

        click(shown(wallet, "支付宝"));
        click(wallet.findViewById(R.id.recharge));
        waitFor("alipay payment created", () -> backend.collection("payments").size() == before + 2);
        JsonObject alipay = doc("payments", "payType", "2");
        assertEquals("unpaid", alipay.get("status").getAsString());
        assertEquals(balance, doc("users", "mobilePhone", PHONE).get("balance").getAsInt());

        click(wallet.findViewById(R.id.consumptionRecord));
        RechargeRecordActivity bills = next(wallet, RechargeRecordActivity.class);
        waitFor("recharge bills", () -> shows(bills, "W2024000001"));
        assertFalse(shows(bills, "W2024000002"));
        click(bills.findViewById(R.id.chongzhi2));
        waitFor("paid bills", () -> shows(bills, "W2024000002") && !shows(bills, "W2024000001"));
        picture(bills, "wallet-bills");
    }
}
