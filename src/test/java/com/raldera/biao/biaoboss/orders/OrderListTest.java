package com.raldera.biao.biaoboss.orders;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
        waitFor("orders", () -> shows(orders, "科技园片区市政道路改造"));
        picture(orders, "orders-all");
        click(orders.findViewById(R.id.payment_tab));
        waitFor("unpaid", () -> shows(orders, "待付款"));
    }
}
