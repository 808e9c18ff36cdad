/*
 * Shows the current company's product list from the shared Constants.companyDetail in a vertical
 * list, all at once, with no network request. initView sets the title, builds the progress helper,
 * then calls initRecylerView, which reads the shared data, binds the adapter and turns off
 * pull-to-refresh and load-more. Constants.companyDetail must already be filled before this screen
 * opens. When the list is null or empty, the progress helper shows an empty view instead.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.adapter.CompanyAnnCardAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryCompanyInfoModel;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.view.LinearLayoutManagerWrapper;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CompanyAnnCardActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView mTitle;


    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;

    private ProgressActivityUtils mUtils;
    private CompanyAnnCardAdapter mAdapter;
    /**
     * Replaced in initRecylerView by the list from Constants.companyDetail, which may be null, so
     * the ArrayList made in initView is never shown.
     */
    private List<QueryCompanyInfoModel.SafeProductListBean> data;

    private int page = 1;


    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_company_ann_card;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mTitle.setText("企业安证");

        data = new ArrayList<>();
        // The retry click does nothing here, since the list comes only from memory.
        mUtils = new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Must follow the creation of mUtils, because initRecylerView may call showEmptyView on
        // it.
        initRecylerView(R.layout.company_ann_card_item);
    }





    /**
     * Only the exit button is bound; it closes the screen.
     */
    @Override
    @OnClick({ R.id.exit_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_button:
                finish();
                break;

        }
    }


    /**
     * 初始化recylerView时一次加载全部数据，因此不启用加载更多
     *
     * @param layout_id 列表项布局
     */

    @Override
    public void initRecylerView(int layout_id) {

        super.initRecylerView(layout_id);

        // Throws a NullPointerException if Constants.companyDetail is null; the returned list is
        // handed to the adapter as is.
        data = Constants.companyDetail.getSafeProductList();
        mRecylerview.setLayoutManager(new LinearLayoutManagerWrapper(this, LinearLayoutManager.VERTICAL, false));
        mAdapter =  new CompanyAnnCardAdapter(layout_id, data);
        mRecylerview.setAdapter(mAdapter);

        mRefueshView.setEnableAutoLoadmore(false); //是否在列表滚动到底部时触发加载事件
        mRefueshView.setEnableOverScrollBounce(false); //是否启用越界回弹
        mRefueshView.setEnableLoadmore(false);//是否启用上拉加载功能
        mRefueshView.setEnableRefresh(false);//是否启用下拉刷新功能
        // Null and empty lists are treated alike; the adapter was still created with that list, so
        // nothing else is drawn.
        if (data == null || data.size() == 0) {
            mUtils.showEmptyView("暂无相关数据");
        }
    }

}
