/*
 * Shows an order list with six tabs, where each tab puts its own OrderItemOffFragment into one
 * shared frame container. Sticky EventBus events deliver an OrderPage that holds the current tab
 * index (0–5). Each fragment's data listener writes its index back into that OrderPage. onClick
 * clears all six tab labels, replaces the container's fragment for the clicked tab in one
 * transaction and selects that tab's label. initView replays a click for the stored page and then
 * clicks the index-1 tab. The TopTypeModel event re-syncs only the label highlight from the stored
 * page.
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
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.greenrobot.eventbus.Subscribe;

/**
 * Tab index to view mapping used throughout: 0 is all_order_tab0/mTabText0, 1 is
 * all_order_tab/mTabText1, 2 is payment, 3 is goods, 4 is finish and 5 is cancle.
 */
public class OrderOffActivity extends BaseActivity {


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
    @BindView(R.id.order_fragment)
    FrameLayout mOrderFragment;
    @BindView(R.id.cancle_tab)
    RelativeLayout mCancleTab;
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
    private OrderPagerAdapter mPagerAdapter;
    @BindView(R.id.tab_text0)
    TextView mTabText0;


    @Override
    public boolean isUseEventBus() {
        return true;
    }

    /**
     * Sticky, so an OrderPage posted before this activity subscribed is still delivered. The same
     * object is then mutated by the fragment listeners and the other handlers.
     */
    @Subscribe(sticky = true)
    public void onEvent(OrderPage o) {
        orderPage=o;
    }

    /**
     * Does nothing until an OrderPage has arrived. A successful payment moves the page to index 1
     * (the all_order_tab tab). Otherwise the current page is passed back to setPage unchanged.
     */
    @Subscribe(sticky = true)
    public void onEvent(OrderPayResult result) {
        if (orderPage==null){
            return;
        }
        if (result.getPay()){
            orderPage.setPage(1);
        }else {
            orderPage.setPage(orderPage.getPage());
        }
    }
    /**
     * Re-sets the current page, then clears all six labels and selects the one for orderPage's
     * index. With a null orderPage, or an index outside 0–5, every label is left unselected.
     */
    @Subscribe(sticky = true)
    public void onEvent(TopTypeModel topTypeModel) {
        if (orderPage!=null){
            orderPage.setPage(orderPage.getPage());
        }

        mTabText0.setSelected(false);
        mTabText1.setSelected(false);
        mTabText2.setSelected(false);
        mTabText3.setSelected(false);
        mTabText4.setSelected(false);
        mTabText5.setSelected(false);
        if (orderPage!=null){
            // Only the label highlight changes here; no fragment is swapped, so the container can
            // show a different tab than the highlighted label.
            switch (orderPage.getPage()) {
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
                    break;
            }
        }
    }

    /**
     * Null until the sticky OrderPage event arrives, so every use below checks for null first.
     */
    OrderPage orderPage;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_order;
    }

    @Override
    protected void initData() {

    }

    /**
     * Each performClick goes through the DebouncingOnClickListener installed by the binding.
     * ButterKnife's debouncing ignores further clicks until the main thread runs its queued
     * re-enable. When the stored page is 0–5, the trailing mAllOrderTab click may therefore be
     * dropped; otherwise that click decides the shown tab.
     */
    @Override
    protected void initView() {
        if (orderPage!=null){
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


    /**
     * Created on the first click of their tab and reused on later clicks. Each one's listener
     * fixes its index, from fragment0 = 0 to fragment5 = 5.
     */
    private OrderItemOffFragment fragment0, fragment1, fragment2, fragment3, fragment4, fragment5;

    /**
     * Also serves the exit, title and search views. For those, the labels are still cleared, so no
     * tab stays highlighted.
     */
    @Override
    @OnClick({R.id.all_order_tab, R.id.cancle_tab, R.id.exit_button, R.id.title, R.id.payment_tab, R.id.finish_tab, R.id.goods_tab, R.id.more_search,R.id.all_order_tab0})
    public void onClick(View view) {
        mTabText0.setSelected(false);
        mTabText1.setSelected(false);
        mTabText2.setSelected(false);
        mTabText3.setSelected(false);
        mTabText4.setSelected(false);
        mTabText5.setSelected(false);
        // A transaction is begun for every click and committed at the end, even when no fragment
        // was replaced (exit, title, search).
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.all_order_tab:
                if (fragment1 == null) {
                    fragment1 = new OrderItemOffFragment();
                    // When the fragment asks for data, it is loaded as category 1 and index 1 is
                    // stored in orderPage. This lets later events or initView restore this tab.
                    fragment1.setOnFragmentSetDataListener(new OrderItemOffFragment.onFragmentSetDataListener() {
                        @Override
                        public void setDateFrush(OrderItemOffFragment fragment) {
                            fragment.initContent(1);
                            if (orderPage != null) orderPage.setPage(1);
                        }
                    });
                }
                // replace removes whatever fragment currently sits in order_fragment, so only one
                // tab's fragment is attached at a time.
                transaction.replace(R.id.order_fragment, fragment1);
                mTabText1.setSelected(true);
                break;
            case R.id.payment_tab:
                if (fragment2 == null) {
                    fragment2 = new OrderItemOffFragment();
                    fragment2.setOnFragmentSetDataListener(new OrderItemOffFragment.onFragmentSetDataListener() {
                        @Override
                        public void setDateFrush(OrderItemOffFragment fragment) {
                            fragment.initContent(2);
                            if (orderPage != null) orderPage.setPage(2);
                        }
                    });
                }
                transaction.replace(R.id.order_fragment, fragment2);
                mTabText2.setSelected(true);
                break;
            case R.id.goods_tab:
                if (fragment3 == null) {
                    fragment3 = new OrderItemOffFragment();
                    fragment3.setOnFragmentSetDataListener(new OrderItemOffFragment.onFragmentSetDataListener() {
                        @Override
                        public void setDateFrush(OrderItemOffFragment fragment) {
                            fragment.initContent(3);
                            if (orderPage != null) orderPage.setPage(3);
                        }
                    });
                }
                transaction.replace(R.id.order_fragment, fragment3);
                mTabText3.setSelected(true);
                break;
            case R.id.finish_tab:
                if (fragment4 == null) {
                    fragment4 = new OrderItemOffFragment();
                    fragment4.setOnFragmentSetDataListener(new OrderItemOffFragment.onFragmentSetDataListener() {
                        @Override
                        public void setDateFrush(OrderItemOffFragment fragment) {
                            fragment.initContent(4);
                            if (orderPage != null) orderPage.setPage(4);
                        }
                    });
                }
                transaction.replace(R.id.order_fragment, fragment4);
                mTabText4.setSelected(true);
                break;
            case R.id.cancle_tab:
                if (fragment5 == null) {
                    fragment5 = new OrderItemOffFragment();
                    fragment5.setOnFragmentSetDataListener(new OrderItemOffFragment.onFragmentSetDataListener() {
                        @Override
                        public void setDateFrush(OrderItemOffFragment fragment) {
                            fragment.initContent(5);
                            if (orderPage != null) orderPage.setPage(5);
                        }
                    });
                }
                transaction.replace(R.id.order_fragment, fragment5);
                mTabText5.setSelected(true);
                break;
            // Opens the search screen without replacing any fragment; the empty transaction is
            // still committed below.
            case R.id.more_search:
                launch(SearchOrderActivity.class);
                break;
            case R.id.all_order_tab0:
                if (fragment0 == null) {
                    fragment0 = new OrderItemOffFragment();
                    fragment0.setOnFragmentSetDataListener(new OrderItemOffFragment.onFragmentSetDataListener() {
                        @Override
                        public void setDateFrush(OrderItemOffFragment fragment) {
                            fragment.initContent(0);
                            if (orderPage != null) orderPage.setPage(0);
                        }
                    });
                }
                // fragment0 follows the same pattern as the other tabs, loading category 0 and
                // storing index 0.
                transaction.replace(R.id.order_fragment, fragment0);
                mTabText0.setSelected(true);
                break;
        }

        // commit is asynchronous, so the fragment appears after this method returns. Committing
        // after the activity state has been saved throws IllegalStateException.
        transaction.commit();
    }

}
