/*
 * Lists company achievement results for the host's company name, ten per page, with
 * pull-to-refresh and load-more, and opens a detail screen for a tapped row. loadData calls
 * NetAPI.getAchievement directly, and the callbacks of CompanyRecruitmentView are left empty. Each
 * caller sets page before calling loadData, and the network callback reads it to decide between
 * replacing and appending rows. All setup and the first request happen in initView.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.CheckResultsDeailActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.QueryCompanyDetailActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.adapter.ResultListAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.model.CheckResultsInfoModel;
import com.raldera.biao.biaoboss.activity.queryinfo.presenter.CompanyRecruitmentPresenter;
import com.raldera.biao.biaoboss.activity.queryinfo.view.CompanyRecruitmentView;
import com.raldera.biao.biaoboss.activity.recruitment.model.CheckoutRecruitResult;
import com.raldera.biao.biaoboss.activity.recruitment.model.RecruitmentBean;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.config.Constants;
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

public class ResultListFragment extends BaseFragment implements CompanyRecruitmentView {
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    private CompanyRecruitmentPresenter mPresenter;
    private ResultListAdapter mAdapter;
    private ProgressActivityUtils mUtils;
    private String mToken;
    private List<CheckResultsInfoModel> data;
    private String companyId;
    private int page = 1;
    /**
     * Read once in initView, so later changes to the host's company are not picked up.
     */
    private String CompanyName;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.item_recylerview;
    }

    @Override
    protected void initView() {
        mPresenter = new CompanyRecruitmentPresenter(this);
        // The cast needs a QueryCompanyDetailActivity host.
        CompanyName= ((QueryCompanyDetailActivity) getActivity()).getData().getName();
        mUtils = new ProgressActivityUtils(getActivity(), mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry action restarts from page 1, which shows the progress view and turns
                // load-more back on.
                page = 1;
                loadData();
            }
        });
        initRecylerView(R.layout.result_item);
        page = 1;
        loadData();

    }

    @Override
    protected void initData() {

    }

    @Override
    public void getRecruitmentList(List<RecruitmentBean> data) {

    }

    @Override
    public void getCheckout(CheckoutRecruitResult result) {

    }

    @Override
    public void initRecylerView(int layoutId) {
        super.initRecylerView(layoutId);
        // Created here, before the adapter takes it; the listeners below read this same list.
        data = new ArrayList<>();
        mRecylerview.setLayoutManager(new LinearLayoutManagerWrapper(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new ResultListAdapter(layoutId,data);
        mRecylerview.setAdapter(mAdapter);
        // Load-more fires only when the user pulls, not when the list reaches its end.
        mRefueshView.setEnableAutoLoadmore(false);
        mRefueshView.setEnableOverScrollBounce(false);
        mRefueshView.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is worked out from the rows held: with 30 rows it becomes 30 / 10 + 1 =
                // 4.
                page = data.size() / 10 + 1;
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
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), CheckResultsDeailActivity.class);
                // The intent carries no extras; the tapped row is passed through the static
                // Constants.CheckResultsInfoData field.
                Constants.CheckResultsInfoData = data.get(position);
                startActivity(intent);
            }
        });
    }

    //    按页请求公司业绩列表
    private void loadData() {
        // Only page 1 shows the full progress view and turns load-more back on after a short last
        // page; hideProgress runs on every response.
        if (page == 1) {
            showProgress();
            mRefueshView.setEnableLoadmore(true);
        }
        NetAPI.getInstance().getAchievement(page, CompanyName, new MyCallBack<BaseModel<List<CheckResultsInfoModel>>>() {
            @Override
            public void onSuccess(BaseModel<List<CheckResultsInfoModel>> model, Call call, Response response) {
                // Both indicators are finished, whichever one started the request.
                hideProgress();
                mRefueshView.finishLoadmore();
                mRefueshView.finishRefresh();
                // Null and empty data are handled alike: page 1 shows the empty view, and a later
                // page switches load-more off while the existing rows stay.
                if (model.getData() != null) {
                    if (model.getData().size() > 0) {
                        if (page == 1) {
                            // Rows are cleared only after a non-empty first page, so old rows stay
                            // in data when a refresh returns nothing, under the empty view.
                            data.clear();
                        }
                        data.addAll(model.getData());
                        mAdapter.notifyDataSetChanged();
                        // A page shorter than 10 rows is the last one.
                        if (model.getData().size() < 10) {
                            mRefueshView.setEnableLoadmore(false);
                        }
                    } else {
                        if (page == 1) {
                            mUtils.showEmptyView("暂无相关信息");
                        } else {
                            mRefueshView.setEnableLoadmore(false);
                        }
                    }
                } else {
                    if (page == 1) {
                        mUtils.showEmptyView("暂无相关信息");
                    } else {
                        mRefueshView.setEnableLoadmore(false);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // After the base handling, only the indicators are stopped; the rows and the
                // load-more state stay as they were.
                super.onError(call, response, e);
                hideProgress();
                mRefueshView.finishLoadmore();
                mRefueshView.finishRefresh();

            }
        });

    }
}
