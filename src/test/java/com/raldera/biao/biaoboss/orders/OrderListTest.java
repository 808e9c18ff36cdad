/*
 * Opens the online orders from the main orders screen and switches status tabs. The first check is
 * the full list. Next comes the unpaid tab, which must drop the 福田 project while showing a 去付款
 * button and the 科技园 project. Last comes the cancelled tab, which shows the empty-list hint and no
 * orders.
 */
package com.raldera.biao.biaoboss.orders;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.MyOrderMainActivity;
import com.raldera.biao.biaoboss.activity.order.OrderActivity;

import org.junit.Test;

public class OrderListTest extends OrdersBase {

    @Test
    public void browseOnlineOrdersByStatusTab() throws Exception {
        signIn(PHONE);
        MyOrderMainActivity main = start(MyOrderMainActivity.class, new Intent());
        click(main.findViewById(R.id.content1));
        OrderActivity orders = next(main, OrderActivity.class);
        waitFor("all orders", () -> shows(orders, "福田区政务中心物业管理"));
        picture(orders, "orders-all");
        click(orders.findViewById(R.id.payment_tab));
        // Waiting for the 福田 project to disappear keeps the check from passing on the previous
        // tab's rows before the reload lands.
        waitFor("unpaid orders", () -> shows(orders, "去付款") && !shows(orders, "福田区政务中心物业管理"));
        shown(orders, "科技园片区市政道路改造");
        click(orders.findViewById(R.id.cancle_tab));
        waitFor("no cancelled orders", () -> shows(orders, "暂无相关订单信息"));
        assertFalse(shows(orders, "科技园片区市政道路改造"));
    }
}
