/*
 * Shows the user's own supply-demand posts in a paged list with pull-to-refresh and load-more, and
 * keeps the host activity's tab titles in step with the counts the server returns. Each reload
 * sets page to 1 and calls loadData: first setup, retry from the progress view, pull-to-refresh, a
 * successful delete, and returning from a launched screen. Load-more raises page first. loadData
 * replaces data on page 1 and appends on later pages, then tells the adapter, which was built on
 * that same list. The chosen item reaches the detail and edit screens through the shared
 * ConstantModel.SupplyDemandDetail field, not through the intent.
 */
package com.raldera.biao.biaoboss.activity.supplydemand.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.supplydemand.MySupplyDemandActivity;
import com.raldera.biao.biaoboss.activity.supplydemand.MySupplyDemandDetailActivity;
import com.raldera.biao.biaoboss.activity.supplydemand.ReleaseRequirementActivity;
import com.raldera.biao.biaoboss.activity.supplydemand.adapter.MySupplyFragmentAdapter;
import com.raldera.biao.biaoboss.activity.supplydemand.model.AskBuyModel;
import com.raldera.biao.biaoboss.activity.supplydemand.model.BaseAskModel;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.config.ConstantModel;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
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
 *
 * 供求发布
 */
public class MySupplyFragment extends BaseFragment {

    /**
     * The four view fields are assigned by MySupplyFragment_ViewBinding and set back to null by
     * its unbind.
     */
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    @BindView(R.id.no_data)
    RelativeLayout noLayout;
    /**
     * Switches the progress view between content and error states; its retry click reloads from
     * page 1.
     */
    private ProgressActivityUtils mUtils;
    private MySupplyFragmentAdapter mAdapter;
    /**
     * loadData clears and refills this same list before each notifyDataSetChanged, and item clicks
     * index it by adapter position.
     */
    private List<AskBuyModel> data;
    /**
     * Replaced by the server's trade list when it loads, and published to
     * ConstantModel.SupplyDemandTradeList.
     */
    private List<String> TradeList = new ArrayList<>();
    /**
     * Page index starting at 1. Load-more raises it, and an empty or failed later page lowers it
     * again.
     */
    public int page = 1;
    public int dateType;
    public String region;
    /**
     * Last successful list response. Its counts drive the tab titles, and the delete handler
     * lowers its submit count by one.
     */
    private BaseAskModel mBaseAskModel;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.my_supply_rec;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        data = new ArrayList<>();
        region = Constants.CITYID + "";
        dateType = 0;
        // The retry resets page, so a retry after a failed first load asks for page 1 again.
        mUtils = new ProgressActivityUtils(getActivity(), mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                loadData();
            }
        });
        // The adapter and refresh listeners are set up before the first request, so they exist
        // when its response arrives.
        initRecylerView(R.layout.my_sup_fra);
        page = 1;
        loadData();
    }

    @OnClick(R.id.liji_btn)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.liji_btn:
                intent = new Intent(mContext, ReleaseRequirementActivity.class);
                // Request code 2. onActivityResult reloads page 1 for every request code.
                startActivityForResult(intent, 2);
                break;
        }
    }


    /**
     * 初始化Recylerview
     *
     * @param layoutid
     */
    public void initRecylerView(int layoutid) {
        // Base setup runs first. The trade-list request then runs asynchronously, beside the rest
        // of this setup.
        super.initRecylerView(layoutid);
        NetAPI.getInstance().getSupplyDemandTradeList(new MyCallBack<BaseModel<List<String>>>() {
            @Override
            public void onSuccess(BaseModel<List<String>> model, Call call, Response response) {
                // The previous list is kept unless the error code is 0 and data is non-null.
                if (model.getErrorCode() == 0 && model.getData() != null) {
                    TradeList = model.getData();
                    ConstantModel.SupplyDemandTradeList = TradeList;
                }
            }
        });
        mRecylerview.setLayoutManager(new LinearLayoutManagerWrapper(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new MySupplyFragmentAdapter(layoutid, data, ConstantModel.SupplyDemandTradeList);
        mRecylerview.setAdapter(mAdapter);
        // With auto load-more off, the next page loads only when the user pulls up.
        mRefueshView.setEnableAutoLoadmore(false);
        mRefueshView.setEnableOverScrollBounce(false);
        mRefueshView.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout layout) {
                // page is raised before the request. loadData lowers it back if that page comes
                // back empty or fails, so the next pull asks for it again.
                page++;
                loadData();
            }
        });
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                page = 1;
                loadData();
            }
        });
        // Child clicks are told apart by view id, and position indexes data directly.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Both detail ids open the same detail screen with request code 3.
                    case R.id.detail:      //详情
                        intent = new Intent(mContext, MySupplyDemandDetailActivity.class);
                        ConstantModel.SupplyDemandDetail = data.get(position);
                        startActivityForResult(intent, 3);
                        break;
                    case R.id.edit:      //编辑
                        intent = new Intent(mContext, ReleaseRequirementActivity.class);
                        AskBuyModel mModel = data.get(position);
                        // Edit sends type "1" along with the item in the shared field. The release
                        // button sends no extra.
                        intent.putExtra("type", "1");
                        ConstantModel.SupplyDemandDetail = mModel;
                        startActivityForResult(intent, 1);
                        break;
                    case R.id.delete:     //删除
                        // The post is deleted by its id. On success the local submit count drops
                        // by one and tab 0 is retitled without the 99+ cap used in loadData. For
                        // example, 3 becomes 2 and shows "我的发布(2)", while 1 becomes 0 and shows
                        // the plain title. Then page 1 is reloaded.
                        NetAPI.getInstance().deleteSupplyDemand(data.get(position).get_id(), new MyCallBack<CommonModel>() {
                            @Override
                            public void onSuccess(CommonModel model, Call call, Response response) {
                                // The progress indicator is hidden on both success and error.
                                hideProgress();
                                if (model.getErrorCode() == 0) {
                                    ToastUtils.myToast("删除成功");
                                    mBaseAskModel.setMySubmit(mBaseAskModel.getMySubmit() - 1);
                                    if (mBaseAskModel.getMySubmit() > 0) {
                                        ((MySupplyDemandActivity) getActivity()).setPageTitle(0, "我的发布(" + mBaseAskModel.getMySubmit() + ")");
                                    } else {
                                        ((MySupplyDemandActivity) getActivity()).setPageTitle(0, "我的发布");
                                    }
                                    page = 1;
                                    loadData();
                                } else {
                                    ToastUtils.myToast("删除失败" + model.getMsg());
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                hideProgress();
                                ToastUtils.myToast("删除失败");
                            }
                        });
                        break;
                    case R.id.detail1:      //查看详情
                        intent = new Intent(mContext, MySupplyDemandDetailActivity.class);
                        ConstantModel.SupplyDemandDetail = data.get(position);
                        startActivityForResult(intent, 3);
                        break;
                }
            }
        });
    }

    /**
     * 加载我的发布列表数据
     */
    public void loadData() {
        // The progress indicator is shown for every load. The success and error callbacks both
        // hide it.
        showProgress();
        NetAPI.getInstance().getMySupplyDemand(page, 1, new MyCallBack<BaseAskModel<List<AskBuyModel>>>() {
            @Override
            public void onSuccess(BaseAskModel<List<AskBuyModel>> model, Call call, Response response) {
                hideProgress();
                // The model is stored before the checks below, so counts from an empty response
                // still replace the old ones.
                mBaseAskModel = model;
                // Both load-more and refresh are finished, whichever one started this load.
                mRefueshView.finishLoadmore();//结束刷新
                mRefueshView.finishRefresh();
                // An empty or failed response on a later page leaves the loaded items in place and
                // takes page back, so the next load-more asks for that page again.
                if (model.getErrorCode() == 0 && model.getData() != null && model.getData().size() != 0) {
                    noLayout.setVisibility(View.GONE);
                    // Only page 1 clears the list and retitles tabs 0 to 3. A count above 99 shows
                    // as 99+, so 120 gives "(99+)" and 5 gives "(5)". A count of 0 leaves that
                    // tab's title unchanged.
                    if (page == 1) {
                        data.clear();
                        if (mBaseAskModel.getMySubmit() > 0) {
                            if (mBaseAskModel.getMySubmit() > 99) {
                                ((MySupplyDemandActivity) getActivity()).setPageTitle(0, "我的发布(99+)");
                            } else {
                                ((MySupplyDemandActivity) getActivity()).setPageTitle(0, "我的发布(" + model.getMySubmit() + ")");
                            }
                        }
                        if (mBaseAskModel.getMyUnSubmit() > 0) {
                            if (mBaseAskModel.getMyUnSubmit() > 99) {
                                ((MySupplyDemandActivity) getActivity()).setPageTitle(1, "未发布(99+)");
                            } else {
                                ((MySupplyDemandActivity) getActivity()).setPageTitle(1, "未发布(" + mBaseAskModel.getMyUnSubmit() + ")");
                            }
                        }
                        if (model.getMyPartIn() > 0) {
                            if (mBaseAskModel.getMyPartIn() > 99) {
                                ((MySupplyDemandActivity) getActivity()).setPageTitle(2, "我的参与(99+)");
                            } else {
                                ((MySupplyDemandActivity) getActivity()).setPageTitle(2, "我的参与(" + model.getMyPartIn() + ")");
                            }
                        }
                        if (model.getMyCollect() > 0) {
                            if (model.getMyCollect() > 99) {
                                ((MySupplyDemandActivity) getActivity()).setPageTitle(3, "我的收藏(99+)");
                            } else {
                                ((MySupplyDemandActivity) getActivity()).setPageTitle(3, "我的收藏(" + model.getMyCollect() + ")");
                            }
                        }
                    }
                    mUtils.showContent();
                    // Later pages are appended after the rows already shown.
                    data.addAll(model.getData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    // An empty or failed first page shows the no-data layout and clears the list.
                    if (page == 1) {
                        noLayout.setVisibility(View.VISIBLE);
                        data.clear();
                        mAdapter.notifyDataSetChanged();
                    } else {
                        page--;
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mRefueshView.finishLoadmore();//结束刷新
                mRefueshView.finishRefresh();
                hideProgress();
                // Only page 1 shows the empty view. A failed later page keeps the listed rows and
                // is asked again on the next load-more.
                if (page == 1) {
                    mUtils.showEmptyView("网络错误");
                } else {
                    page--;
                }
                // This toast appears on every failed load, including failed later pages.
                ToastUtils.myToast("网络错误，请稍后重试");
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Reloads page 1 whatever the request and result codes are, including when the launched
        // screen was cancelled.
        page = 1;
        loadData();
    }
}
