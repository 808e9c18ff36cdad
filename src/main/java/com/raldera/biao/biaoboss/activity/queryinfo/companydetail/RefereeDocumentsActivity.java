/*
 * Shows a paged list of court judgment documents for one company, identified by the "_id" intent
 * extra. initView creates the shared list and the retry helper, builds the list and requests page
 * 1. Pull-to-refresh, load-more and retry set page and call loadData. On a non-empty reply,
 * loadData clears the list for page 1, appends the judgments and notifies the adapter. Tapping a
 * row stores that judgment in ConstantModel.JudgmentDetail and then launches
 * RefereeDocumentsDetailActivity.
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
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.adapter.JudgmentAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model.JudgmentModel;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryCompanyInfoModel;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.config.ConstantModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.view.LinearLayoutManagerWrapper;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 裁判文书
 */
public class RefereeDocumentsActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;

    /**
     * Switches between the list and the empty or error message; its click listener reloads from
     * page 1.
     */
    private ProgressActivityUtils mUtils;
    private JudgmentAdapter mAdapter;
    /**
     * Shared with the adapter by reference, so it is only cleared and refilled in place.
     */
    private List<JudgmentModel> data;
    /**
     * Page number of the next request; page 1 replaces the list and later pages append.
     */
    private int page = 1;

    protected void initLayoutResID() {
        layoutResID = R.layout.activity_heary_announcement;
    }

    protected void initData() {
    }

    protected void initView() {
        mTitle.setText("裁判文书");
        // Created before initRecylerView because the adapter is constructed with this list.
        data = new ArrayList<>();
        mUtils = new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                loadData();
            }
        });

        initRecylerView(R.layout.heary_announcement_item);
        page = 1;
        loadData();
        // Shown after the request starts; onSuccess and onError both call hideProgress.
        showProgress();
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
        mRecylerview.setLayoutManager(new LinearLayoutManagerWrapper(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new JudgmentAdapter(layout, data);
        mRecylerview.setAdapter(mAdapter);
        // Auto load-more is off, so further pages load only when the user pulls up.
        mRefueshView.setEnableAutoLoadmore(false);
        mRefueshView.setEnableOverScrollBounce(false);
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The next page is derived from the loaded count at 10 per page, counting a partly
                // filled page as whole. With 15 loaded, (15 + 9) / 10 = 2, so page becomes 3.
                page = ((data.size() + 9) / 10) + 1;
                loadData();
            }
        });
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Position i indexes data directly because the adapter shows this same list.
                ConstantModel.JudgmentDetail = data.get(i);
                launch(RefereeDocumentsDetailActivity.class);
            }
        });

    }
    private void loadData(){
        // Read on every request so each page comes from the same company.
        String id = getIntent().getStringExtra("_id");
        NetAPI.getInstance().queryCompanyDetailId(id,page,3,new MyCallBack<BaseModel<QueryCompanyInfoModel>>(){
            @Override
            public void onSuccess(BaseModel<QueryCompanyInfoModel> model, Call call, Response response) {
                hideProgress();
                // Both are finished because the request does not record whether a refresh or a
                // load-more triggered it.
                mRefueshView.finishLoadmore();
                mRefueshView.finishRefresh();
                // Accepted only with errorCode 0 and a non-empty judgment list. A page-1 reply
                // replaces the rows, and later pages are appended.
                if(model.getErrorCode() == 0 && model.getData().getJudgment() != null && model.getData().getJudgment().size() > 0){
                    if(page == 1){
                        data.clear();
                    }
                    mUtils.showContent();
                    data.addAll(model.getData().getJudgment());
                    mAdapter.notifyDataSetChanged();
                }else {
                    // On later pages an empty reply keeps the rows already shown; only page 1
                    // shows the empty message.
                    if(page == 1){
                        mUtils.showEmptyView("暂无相关数据");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                hideProgress();
                mRefueshView.finishLoadmore();
                mRefueshView.finishRefresh();
                // Shown whatever the page; retrying from this view restarts at page 1.
                mUtils.showEmptyView("网络错误");
            }
        });
    }
}
