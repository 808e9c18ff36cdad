/*
 * Shows a company's change records in a paged list with pull-to-refresh, load-more and a retry
 * view. Every load goes through loadData. It requests the stored company id and the current page
 * from NetAPI, appends the change list to data1 (the same list the adapter was built on), and then
 * notifies the adapter. initData takes the id from the host CommercialActivity and loads page 1.
 * Refresh and retry reset page to 1, and load-more derives the next page from the rows already
 * held.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.CommercialActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.adapter.ChangeInformationAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model.ChangeInformationModel;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryCompanyInfoModel;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.base.BaseModel;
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
 * 变更信息
 */
public class ChangeInformationFragment extends BaseFragment {
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    private ChangeInformationAdapter mAdapter;
    private int page = 1;
    /**
     * This list is shared with mAdapter. After initView creates it, it is only cleared and
     * appended, never replaced, so the adapter always sees the current rows.
     */
    private List<ChangeInformationModel> data1;
    private ProgressActivityUtils mUtils;
    private String _id;
    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.item_recylerview;
    }

    @Override
    protected void initView() {
        // data1 must exist before initRecylerView runs, because that method hands it to the
        // adapter.
        data1 = new ArrayList<>();
        showProgress();
        // The retry click restarts from page 1, so the reload replaces the rows rather than
        // appending to them.
        mUtils = new ProgressActivityUtils(getActivity(), mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                loadData();
            }
        });
        initRecylerView(R.layout.change_information_item);

    }

    @Override
    public void initRecylerView(int layoutId) {
        super.initRecylerView(layoutId);
        mRecylerview.setLayoutManager(new LinearLayoutManagerWrapper(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new ChangeInformationAdapter(layoutId, data1);
        mRecylerview.setAdapter(mAdapter);
        // Auto load-more is off, so the next page loads only when the user pulls up.
        mRefueshView.setEnableAutoLoadmore(false);
        mRefueshView.setEnableOverScrollBounce(false);
        //设置下拉刷新的Header
        mRefueshView.setRefreshHeader(new ClassicsHeader(getActivity()));

        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The next page is derived from rows already loaded, at 10 per page. For example,
                // 20 rows gives (20+9)/10+1 = 3, and 25 rows gives 4.
                page = (data1.size()+9)/10+1;
                loadData();
            }
        });
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadData();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    private void loadData() {
        NetAPI.getInstance().queryCompanyDetailId(_id, page, 1,new MyCallBack<BaseModel<QueryCompanyInfoModel>>() {

            @Override
            public void onSuccess(BaseModel<QueryCompanyInfoModel> model, Call call, Response response) {
                // Both finish calls run on every successful reply, whichever gesture started the
                // load, so neither indicator is left spinning.
                hideProgress();
                mRefueshView.finishLoadmore();
                mRefueshView.finishRefresh();
                // A non-zero error code, a null list and an empty list are all handled the same
                // way.
                if(model.getErrorCode()==0&&model.getData().getChangeList()!=null&&model.getData().getChangeList().size()>0){
                    if(page==1){
                        // Rows are cleared only on page 1, so a refresh replaces the rows while
                        // later pages append to them.
                        data1.clear();
                    }
                    mUtils.showContent();
                    data1.addAll(model.getData().getChangeList());
                    mAdapter.notifyDataSetChanged();
                }else{
                    // An empty later page changes nothing on screen; only an empty first page
                    // shows the empty view.
                    if(page==1){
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
                // On a network error the empty view is shown even when rows from earlier pages are
                // already held.
                mUtils.showEmptyView("网络错误");
            }
        });
    }

    @Override
    protected void initData() {
        // _id must be set here before loadData, because refresh, load-more and retry all reuse the
        // stored id. The cast requires a CommercialActivity host.
        _id = ((CommercialActivity) getActivity()).get_id();
        page = 1;
        loadData();
    }
}
