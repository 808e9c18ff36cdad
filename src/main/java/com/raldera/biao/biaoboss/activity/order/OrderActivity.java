/*
 * Shows an order list screen with six status tabs that share one fragment container, and keeps the
 * chosen tab index in an OrderPage object received as a sticky event. Tapping a tab clears every
 * tab label's selected state, swaps in that tab's OrderItemFragment (created on first tap, then
 * cached), and highlights its label. Each fragment's refresh listener loads content for its index
 * and writes that index back into orderPage. initView replays a tab click for the stored index,
 * and the OrderPayResult and TopTypeModel events adjust or re-read that index.
 */
package com.raldera.biao.biaoboss.activity.order;

import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.event.OrderPage;
import com.raldera.biao.biaoboss.event.OrderPayResult;
import com.raldera.biao.biaoboss.fragment.OrderItemFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.greenrobot.eventbus.Subscribe;

/**
 * 订单管理界面
 */
public class OrderActivity extends BaseActivity {

    private static final String TAG = "OrderActivity";

    @BindView(R.id.all_order_tab)
    RelativeLayout mAllOrderTab;
    @BindView(R.id.all_order_tab0)
    RelativeLayout mAllOrderTab0;
    @BindView(R.id.payment_tab)
    RelativeLayout mPaymentTab;
    @BindView(R.id.goods_tab)
    RelativeLayout mGoodTab;
    @BindView(R.id.finish_tab)
    RelativeLayout mFinishTab;
    @BindView(R.id.cancle_tab)
    RelativeLayout mCancleTab;
    @BindView(R.id.order_fragment)
    FrameLayout mOrderFragment;
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tablayout)
    SmartTabLayout mTablayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.tab_text1)
    TextView mTabText1;
    @BindView(R.id.tab_text2)
    TextView mTabText2;
    @BindView(R.id.tab_text3)
    TextView mTabText3;
    @BindView(R.id.tab_text4)
    TextView mTabText4;
    @BindView(R.id.tab_text5)
    TextView mTabText5;
    @BindView(R.id.tab_text0)
    TextView mTabText0;

    private OrderPagerAdapter mPagerAdapter;
    /**
     * Lazily built fragments, one per tab index 0 to 5; once created they are reused, so each
     * keeps the listener set on its first tap.
     */
    private OrderItemFragment fragment0;
    private OrderItemFragment fragment1;
    private OrderItemFragment fragment2;
    private OrderItemFragment fragment3;
    private OrderItemFragment fragment4;
    private OrderItemFragment fragment5;
    /**
     * Last OrderPage delivered by the sticky subscriber; null until one has been posted, and the
     * tab listeners write their index into it.
     */
    OrderPage orderPage;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_order;
    }

    @Override
    protected void initView() {
        // Maps the stored page index to its tab: 0 is all_order_tab0, 1 all_order_tab, 2 payment,
        // 3 goods, 4 finish, 5 cancel. performClick runs the same onClick path a tap would, and
        // any other index matches no case.
        if (orderPage!=null) {
            switch (orderPage.getPage()) {
                case 0:
                    mAllOrderTab0.performClick();
                    break;
                case 1:
                    mAllOrderTab.performClick();
                    break;
                case 2:
                    mPaymentTab.performClick();
                    break;
                case 3:
                    mGoodTab.performClick();
                    break;
                case 4:
                    mFinishTab.performClick();
                    break;
                case 5:
                    mCancleTab.performClick();
                    break;
            }
        }
        mAllOrderTab.performClick();
    }

    @Override
    protected void initData() {

    }

    /**
     * Being sticky, this receives the latest OrderPage posted before subscription as well as later
     * ones; it only stores the reference and changes no view.
     */
    @Subscribe(sticky = true)  //订单详情所在界面
    public void onEvent(OrderPage orderPage){
        this.orderPage = orderPage;
    }

    /**
     * After a payment result, a true flag moves the stored index to 1 (the all_order_tab and
     * mTabText1 tab), while false writes back the same index. Without a stored OrderPage the
     * result is ignored.
     */
    @Subscribe(sticky = true)
    public void onEvent(OrderPayResult result) {
        if (orderPage == null)
            return;
        if (result.getPay())
            orderPage.setPage(1);
        else
            orderPage.setPage(orderPage.getPage());
    }

    /**
     * Re-highlights the tab text that matches the stored page index. With no OrderPage, tab texts
     * 0 to 5 are left deselected.
     */
    @Subscribe(sticky = true)
    public void onEvent(TopTypeModel model) {
        if (orderPage != null) {
            orderPage.setPage(orderPage.getPage());
        }
        // All six labels are cleared first so that at most one ends up selected; for example, a
        // stored index of 3 leaves only mTabText3 selected.
        mTabText0.setSelected(false);
        mTabText1.setSelected(false);
        mTabText2.setSelected(false);
        mTabText3.setSelected(false);
        mTabText4.setSelected(false);
        mTabText5.setSelected(false);
        if (orderPage!=null) {
         switch (orderPage.getPage()){
             case 0:
                 mTabText0.setSelected(true);
                 break;
             case 1:
                 mTabText1.setSelected(true);
                 break;
             case 2:
                 mTabText2.setSelected(true);
                 break;
             case 3:
                 mTabText3.setSelected(true);
                 break;
             case 4:
                 mTabText4.setSelected(true);
                 break;
             case 5:
                 mTabText5.setSelected(true);
                 break;}
        }
    }

    /**
     * Handles all nine bound ids. Each call starts a new fragment transaction and commits it at
     * the end, even for exit, title and search, where nothing is added. The title id matches no
     * case, so tapping it only clears every label's selected state.
     */
    @Override
    @OnClick({R.id.all_order_tab0,R.id.all_order_tab, R.id.title, R.id.payment_tab,R.id.goods_tab, R.id.finish_tab, R.id.cancle_tab, R.id.exit_button,R.id.more_search})
    public void onClick(View view) {
        // Deselect every label up front; the matching case reselects one, so exit, title and
        // search leave none highlighted.
        mTabText0.setSelected(false);
        mTabText1.setSelected(false);
        mTabText2.setSelected(false);
        mTabText3.setSelected(false);
        mTabText4.setSelected(false);
        mTabText5.setSelected(false);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.all_order_tab0:
                // The first tap builds the fragment and registers a listener; when the fragment
                // asks for a refresh, the listener loads content for index 0 and records 0 in
                // orderPage. Later taps reuse the same instance.
                if (fragment0 == null) {
                    fragment0 = new OrderItemFragment();
                    fragment0.setOnFragmentSetDataListener(new OrderItemFragment.onFragmentSetDataListener() {
                        @Override
                        public void setDateFrush(OrderItemFragment fragment) {

                            fragment.initContent(0);
                            orderPage.setPage(0);
                        }
                    });
                }
                // replace removes whatever fragment is in order_fragment and shows this one; the
                // same pattern repeats below for indexes 1 to 5.
                transaction.replace(R.id.order_fragment,fragment0);
                mTabText0.setSelected(true);
                break;
            case R.id.all_order_tab:
                if (fragment1 == null) {
                    fragment1 = new OrderItemFragment();
                    fragment1.setOnFragmentSetDataListener(new OrderItemFragment.onFragmentSetDataListener() {
                        @Override
                        public void setDateFrush(OrderItemFragment fragment) {
                            fragment.initContent(1);
                            orderPage.setPage(1);
                        }
                    });
                }
                transaction.replace(R.id.order_fragment,fragment1);
                mTabText1.setSelected(true);
                break;

            case R.id.payment_tab:
                // Same as the first case, with index 2: for example, the first payment tap creates
                // fragment2, and its refresh calls initContent(2) and sets the page to 2.
                if (fragment2 == null) {
                    fragment2 = new OrderItemFragment();
                    fragment2.setOnFragmentSetDataListener(new OrderItemFragment.onFragmentSetDataListener() {
                        @Override
                        public void setDateFrush(OrderItemFragment fragment) {
                            fragment.initContent(2);
                            orderPage.setPage(2);
                        }
                    });
                }
                transaction.replace(R.id.order_fragment,fragment2);
                mTabText2.setSelected(true);
                break;
            case R.id.goods_tab:
                if (fragment3 == null) {
                    fragment3 = new OrderItemFragment();
                    fragment3.setOnFragmentSetDataListener(new OrderItemFragment.onFragmentSetDataListener() {
                        @Override
                        public void setDateFrush(OrderItemFragment fragment) {
                            fragment.initContent(3);
                            orderPage.setPage(3);
                        }
                    });
                }
                transaction.replace(R.id.order_fragment,fragment3);
                mTabText3.setSelected(true);
                break;
            case R.id.finish_tab:
                if (fragment4 == null) {
                    fragment4 = new OrderItemFragment();
                    fragment4.setOnFragmentSetDataListener(new OrderItemFragment.onFragmentSetDataListener() {
                        @Override
                        public void setDateFrush(OrderItemFragment fragment) {
                            fragment.initContent(4);
                            orderPage.setPage(4);
                        }
                    });
                }
                transaction.replace(R.id.order_fragment,fragment4);
                mTabText4.setSelected(true);
                break;
            case R.id.cancle_tab:
                if (fragment5 == null) {
                    fragment5 = new OrderItemFragment();
                    fragment5.setOnFragmentSetDataListener(new OrderItemFragment.onFragmentSetDataListener() {
                        @Override
                        public void setDateFrush(OrderItemFragment fragment) {
                            fragment.initContent(5);
                            orderPage.setPage(5);
                        }
                    });
                }
                transaction.replace(R.id.order_fragment,fragment5);
                mTabText5.setSelected(true);
                break;

            // Opens the order search screen; the empty transaction is still committed below.
            case R.id.more_search:
                launch(SearchOrderActivity.class);
                break;
        }
        // commit schedules the replace rather than running it at once.
        transaction.commit();
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }
}
