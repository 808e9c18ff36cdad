/*
 * Fetches one company's detail over the network and shows its equity structure list in a vertical
 * RecyclerView. initData takes the id from the hosting CommercialActivity, resets page to 1 and
 * calls loadData; tapping the ProgressActivity's retry view does the same reset and load.
 * loadData's callback either refills the list the adapter already holds and shows content, or
 * switches to an empty view with a message. Because the callback touches mUtils and mAdapter,
 * initView must have run before the first load.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.CommercialActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.adapter.EquityStructureAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model.EquityStructureModel;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryCompanyInfoModel;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.view.LinearLayoutManagerWrapper;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class EquityStructureFragment extends BaseFragment {

    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    private EquityStructureAdapter mAdapter;
    /**
     * Created once in initView and never reassigned, so the adapter and the callback always work
     * on this same list.
     */
    private List<EquityStructureModel> data;
    private int page = 1;
    private ProgressActivityUtils mUtils;
    private String _id;
    private QueryCompanyInfoModel mCompanyInfo;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.item_recylerview;
    }

    @Override
    protected void initView() {
        data = new ArrayList<>();
        mUtils = new ProgressActivityUtils(getActivity(), mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                loadData();
            }
        });
        initRecylerView(R.layout.equity_structure_layout);
    }

    @Override
    public void initRecylerView(int layoutId) {
        super.initRecylerView(layoutId);
        mRecylerview.setLayoutManager(new LinearLayoutManagerWrapper(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new EquityStructureAdapter(layoutId, data);
        mRecylerview.setAdapter(mAdapter);
        mRefueshView.setEnableAutoLoadmore(false);//是否自动加载更多
        mRefueshView.setEnableOverScrollBounce(false);//是否启用越界回弹
        //条目点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    private void loadData() {
        // The call passes _id, page and a constant 1; _id stays null until initData has set it.
        NetAPI.getInstance().queryCompanyDetailId(_id, page, 1, new MyCallBack<BaseModel<QueryCompanyInfoModel>>() {
            @Override
            public void onSuccess(BaseModel<QueryCompanyInfoModel> baseModel, Call call, Response response) {
                hideProgress();
                // Success needs error code 0 and a non-empty equity list; an empty or missing list
                // is treated like a failure and shows the empty view, while rows already in data
                // remain.
                if (baseModel.getErrorCode() == 0 && baseModel.getData().getEquityStructure() != null && baseModel.getData().getEquityStructure().size() != 0) {
                    //request success
                    if (page == 1) {
                        // page is only ever set to 1 in this class, so each successful load
                        // replaces the rows rather than appending.
                        data.clear();
                    }
                    mCompanyInfo = baseModel.getData();
                    mUtils.showContent();
                    data.addAll(mCompanyInfo.getEquityStructure());
                    // The adapter holds data itself, so after addAll it only needs notifying.
                    mAdapter.notifyDataSetChanged();
                } else {
                    //请求失败或没有股权数据
                    mUtils.showEmptyView("暂无相关数据");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                hideProgress();
                mUtils.showEmptyView("网络错误");
                ToastUtils.myToast("网络错误，请稍后重试");
            }
        });
    }

    @Override
    protected void initData() {
        // The cast throws ClassCastException unless the host activity is a CommercialActivity.
        _id = ((CommercialActivity)getActivity()).get_id();
        page = 1;
        loadData();
    }
}
