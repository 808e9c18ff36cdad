/*
 * Shows the personnel list of a company from data already held in Constants.companyDetail, without
 * issuing a request of its own. initView sets the title and creates the retry helper first. It
 * then calls initRecylerView, which copies getCompanyManList into a local list, binds it to
 * PersonnelInforAdapter and shows the empty message when the copy holds nothing.
 * Constants.companyDetail must therefore be set before this screen starts.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.adapter.PersonnelInforAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryCompanyInfoModel;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.view.LinearLayoutManagerWrapper;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 人员信息
 */
public class PersonnelInforlActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;

    /**
     * Must be created before initRecylerView, which may call showEmptyView on it.
     */
    private ProgressActivityUtils mUtils;
    private PersonnelInforAdapter mAdapter;
    /**
     * Local copy of the company's personnel entries; the adapter renders this same reference.
     */
    private List<QueryCompanyInfoModel.CompanyManListBean> data;
    private int page = 1;

    protected void initLayoutResID() {
        layoutResID = R.layout.activity_certificate_enterpriseersonnel;
    }

    protected void initData() {

    }

    protected void initView() {
        mTitle.setText("人员信息");
        mUtils = new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                loadData();
            }
        });

        // Called after mUtils is assigned, so the empty-state branch inside initRecylerView has a
        // helper to use.
        initRecylerView(R.layout.personnel_infor_item);
    }

    @OnClick({R.id.exit_button})
    public void onClick(View view) {
        if (view.getId() == R.id.exit_button) {
            finish();
        }
    }

    @Override
    public void initRecylerView(int layout) {
        super.initRecylerView(layout);
        data = new ArrayList<>();
        // addAll copies the element references into a new ArrayList, so changes to this list do
        // not alter the list held by Constants.companyDetail.
        data.addAll(Constants.companyDetail.getCompanyManList());
        mRecylerview.setLayoutManager(new LinearLayoutManagerWrapper(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new PersonnelInforAdapter(layout, data);
        mRecylerview.setAdapter(mAdapter);
        // No refresh header or refresh and load-more listeners are registered here, since the
        // whole list is present at once.
        mRefueshView.setEnableAutoLoadmore(false);
        mRefueshView.setEnableOverScrollBounce(false);

        // Shows the empty message when the company has no personnel entries.
        if(data == null || data.size() == 0){
            mUtils.showEmptyView("暂无相关数据");
        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            }
        });
    }
    private void loadData(){

    }
}
