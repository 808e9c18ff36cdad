/*
 * Shows the "my orders" menu, where each of the two entries sends order-list state over EventBus
 * and then opens a list screen. Both routes post a sticky OrderPayResult with pay set to false, a
 * plain OrderRefushEvent and a sticky OrderPage, then launch either OrderActivity or
 * OrderOffActivity. Sticky events stay stored in the default bus, so the new screen still receives
 * them when it registers after this post.
 */
package com.raldera.biao.biaoboss.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.order.OrderActivity;
import com.raldera.biao.biaoboss.activity.order.OrderOffActivity;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.event.OrderPage;
import com.raldera.biao.biaoboss.event.OrderPayResult;
import com.raldera.biao.biaoboss.event.OrderRefushEvent;

import org.greenrobot.eventbus.EventBus;

public class MyOrderMainActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView mTitle;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.my_order_main;
    }

    @Override
    protected void initView() {
        mTitle.setText("我的订单");
    }


    @OnClick({R.id.content1, R.id.content2, R.id.exit_button})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.content1:
                // Both entries pass page 0, so each list screen opens on its first page.
                toOrderPage(0);
                break;
            case R.id.content2:
                toOrderPage1(0);
                break;
        }
    }

    /**
     * The two sticky posts must come before launch so they are waiting when OrderActivity
     * registers; the plain OrderRefushEvent reaches only subscribers already registered at post
     * time.
     */
    private void toOrderPage(int page) {
        OrderPayResult orderPayResult = new OrderPayResult();
        orderPayResult.setPay(false);
        EventBus.getDefault().postSticky(orderPayResult);
        EventBus.getDefault().post(new OrderRefushEvent());
        OrderPage orderPage = new OrderPage();
        orderPage.setPage(page);
        EventBus.getDefault().postSticky(orderPage);
        launch(OrderActivity.class);
    }


    /**
     * Same post sequence as toOrderPage, but the launched screen is OrderOffActivity.
     */
    private void toOrderPage1(int page) {
        OrderPayResult orderPayResult = new OrderPayResult();
        orderPayResult.setPay(false);
        EventBus.getDefault().postSticky(orderPayResult);
        EventBus.getDefault().post(new OrderRefushEvent());
        OrderPage orderPage = new OrderPage();
        orderPage.setPage(page);
        EventBus.getDefault().postSticky(orderPage);
        launch(OrderOffActivity.class);
    }


}
