/*
 * Paged coupon list screen: a SmartRefreshLayout sets page on pull-to-refresh and load-more, and
 * getList receives each page of CouponsModel, replacing the shared data list on page 1 and
 * appending otherwise before redrawing CouponListAdapter. Pages are taken to hold 10 items, which
 * decides both the next page number and whether load-more stays enabled. mUtils switches between
 * an empty view and the content, and tapping any coupon opens TaskCenterActivity.
 */
package com.raldera.biao.biaoboss.activity.coupons;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.coupons.adapter.CouponListAdapter;
import com.raldera.biao.biaoboss.activity.coupons.model.CouponsModel;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CouponListActivity extends BaseActivity {

    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    ProgressActivity mProgressactivity;
    private ProgressActivityUtils mUtils;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;

    private List<CouponsModel> data;

    /**
     * Page 1 means a fresh load: getList clears data before adding the new items.
     */
    private int page = 1;
    private CouponListAdapter mAdapter;
    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_coupon_list;
    }

    @Override
    protected void initView() {
        mTitle.setText("我的优惠券");
    }

    @Override
    @OnClick(R.id.exit_button)
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.exit_button:
                finish();
                break;
        }
    }

    @Override
    protected void initData() {
        // The retry click only resets page to 1, so the next result given to getList replaces the
        // list instead of extending it.
        mUtils= new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
            }
        });

        super.initData();
        // data must exist before initRecylerView, because the adapter is built on this same list
        // and getList later changes it in place before notifyDataSetChanged.
        data = new ArrayList<>();
        initRecylerView(com.raldera.biao.biaoboss.R.layout.item_coupon_list);
    }

    @Override
    public void initRecylerView(int layout) {
        super.initRecylerView(layout);
        mRecylerview.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
            }
        });
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The next page is derived from items already held, at 10 per page: 0 items gives
                // page 1, 10 gives 2, 20 gives 3, and 25 gives 3 as well.
                page = (data.size() / 10 + 1);
            }
        });
        mAdapter = new CouponListAdapter(layout, data);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                launch(TaskCenterActivity.class);
            }
        });
        mRecylerview.setAdapter(mAdapter);
    }

    public void getList(List<CouponsModel> list) {
        //获取数据
        hideProgress();
        // Both finish calls run on every result, so whichever indicator is active, refresh or
        // load-more, stops spinning.
        mRefueshView.finishRefresh();
        mRefueshView.finishLoadmore();
        if (page == 1){
            data.clear();
        }
        data.addAll(list);
        // The empty check runs after merging, so an empty later page keeps the earlier items
        // visible; only an empty total shows "暂无记录".
        if (data.size() == 0 ){
            mUtils.showEmptyView("暂无记录");
        }else {
            mUtils.showContent();
        }
        // Load-more stays on only when this page had exactly 10 items: 10 keeps it enabled, while
        // 7 or 0 turns it off and marks the end of the list.
        mRefueshView.setEnableLoadmore(list.size()==10?true:false);

        // A full redraw is enough because the adapter holds the same list object that was just
        // changed.
        mAdapter.notifyDataSetChanged();
    }
}
