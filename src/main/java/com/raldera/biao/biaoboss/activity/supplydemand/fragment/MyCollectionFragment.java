/*
 * Shows the user's collected supply-demand posts as a paged, pull-to-refresh list where each row
 * can open its detail or be removed from the collection. loadData requests the current page of
 * list kind 4 and keeps the whole response in mBaseAskModel, whose collection count sets tab 3's
 * title on the host activity, so this fragment must live in a MySupplyDemandActivity. A delete
 * lowers that count, retitles the tab and reloads page 1; returning from the detail screen reloads
 * page 1 as well.
 */
package com.raldera.biao.biaoboss.activity.supplydemand.fragment;

import android.content.Intent;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.supplydemand.MySupplyDemandActivity;
import com.raldera.biao.biaoboss.activity.supplydemand.MySupplyDemandDetailActivity;
import com.raldera.biao.biaoboss.activity.supplydemand.adapter.MyCollectionFragmentAdapter;
import com.raldera.biao.biaoboss.activity.supplydemand.model.AskBuyModel;
import com.raldera.biao.biaoboss.activity.supplydemand.model.BaseAskModel;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.config.ConstantModel;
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
 * 我的收藏
 */
public class MyCollectionFragment extends BaseFragment {

    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    /**
     * Rows on screen; the same list object is handed to the adapter, so loadData changes it in
     * place and then notifies it.
     */
    private List<AskBuyModel> data;
    private MyCollectionFragmentAdapter mAdapter;
    private ProgressActivityUtils mUtils;
    /**
     * One-based page number; load-more raises it before the request and a failed or empty later
     * page lowers it again.
     */
    public int page = 1;
    /**
     * Last response from loadData, stored even when its error code is not 0; the delete callback
     * reads and lowers its count.
     */
    private BaseAskModel mBaseAskModel;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.item_recylerview;
    }

    @Override
    protected void initView() {
        data = new ArrayList<>();
        // Retry from the error or empty view starts over at page 1.
        mUtils = new ProgressActivityUtils(getActivity(), mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                loadData();
            }
        });
        initRecylerView(R.layout.my_collection_item);
        page = 1;
        loadData();
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        page = 1;
        loadData();
    }

    @Override
    public void initRecylerView(int layoutID) {
        super.initRecylerView(layoutID);
        mRecylerview.setLayoutManager(new LinearLayoutManagerWrapper(getActivity(), OrientationHelper.VERTICAL, false));
        mAdapter = new MyCollectionFragmentAdapter(layoutID, data);
        mRecylerview.setAdapter(mAdapter);
        // With auto load-more off, the next page is fetched only on the pull-up gesture.
        mRefueshView.setEnableAutoLoadmore(false);//是否启用自动加载
        mRefueshView.setEnableOverScrollBounce(false);//是否启用越界回弹
        mRefueshView.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Raised before the request; e.g. page 2 becomes 3, and a failure puts it back to
                // 2.
                page++;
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
        //点击监听
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.detail:
                        intent = new Intent(mContext, MySupplyDemandDetailActivity.class);
                        AskBuyModel model = data.get(position);
                        model.setTypes(model.getTypes());
                        // The detail screen reads the chosen model from ConstantModel; request
                        // code 1 brings the reload in onActivityResult.
                        ConstantModel.SupplyDemandDetail = model;
                        startActivityForResult(intent, 1);
                        break;
                    case R.id.delete:
                        // Removes the row's id from the collection on the server; the list only
                        // changes through the page 1 reload after success.
                        NetAPI.getInstance().deleteCollectSupplyDemand(data.get(position).get_id(), new MyCallBack<CommonModel>() {


                            @Override
                            public void onSuccess(CommonModel commonModel, Call call, Response response) {
                                hideProgress();
                                if (commonModel.getErrorCode() == 0) {
                                    ToastUtils.myToast("删除成功");
                                    // The count drops by one locally without a new request, e.g. 3
                                    // becomes 2 and the title reads "我的收藏(2)"; at 0 the title
                                    // drops the number.
                                    mBaseAskModel.setMyCollect(mBaseAskModel.getMyCollect() - 1);
                                    if (mBaseAskModel.getMyCollect() > 0) {
                                        ((MySupplyDemandActivity) getActivity()).setPageTitle(3, "我的收藏(" + mBaseAskModel.getMyCollect() + ")");
                                    } else {
                                        ((MySupplyDemandActivity) getActivity()).setPageTitle(3, "我的收藏");
                                    }
                                    // Reloading page 1 replaces the rows, so the removed post
                                    // disappears.
                                    page = 1;
                                    loadData();
                                } else {
                                    ToastUtils.myToast("删除失败" + commonModel.getMsg());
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
                    default:
                }
            }
        });
    }

    public void loadData() {
        showProgress();
        // Both callbacks end the refresh and load-more animations, whichever gesture started the
        // request.
        NetAPI.getInstance().getMySupplyDemand(page, 4, new MyCallBack<BaseAskModel<List<AskBuyModel>>>() {

            @Override
            public void onSuccess(BaseAskModel<List<AskBuyModel>> listBaseAskModel, Call call, Response response) {
                hideProgress();
                mBaseAskModel = listBaseAskModel;
                mRefueshView.finishLoadmore();
                mRefueshView.finishRefresh();
                if (listBaseAskModel.getErrorCode() == 0 && listBaseAskModel.getData() != null && listBaseAskModel.getData().size() != 0) {
                    // Page 1 replaces the rows; later pages append to them.
                    if (page == 1) {
                        data.clear();
                        // The title changes only on page 1 with a positive count, e.g. 7 gives
                        // "我的收藏(7)" and 120 gives "我的收藏(99+)"; a count of 0 leaves the title as it
                        // was.
                        if (listBaseAskModel.getMyCollect() > 0) {
                            if (listBaseAskModel.getMyCollect() > 99) {
                                ((MySupplyDemandActivity) getActivity()).setPageTitle(3, "我的收藏(99+)");
                            } else {
                                ((MySupplyDemandActivity) getActivity()).setPageTitle(3, "我的收藏(" + listBaseAskModel.getMyCollect() + ")");
                            }
                        }
                    }
                    mUtils.showContent();
                    data.addAll(listBaseAskModel.getData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    // An empty first page shows the empty view. An empty or refused later page
                    // takes page back, so the next load-more asks for it again.
                    if (page == 1) {
                        mUtils.showEmptyView("暂无相关数据");
                    } else {
                        page--;
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mRefueshView.finishLoadmore();
                mRefueshView.finishRefresh();
                hideProgress();
                // A failed later page keeps its rows and is asked again on the next load-more;
                // only page 1 shows the error view.
                if (page > 1) {
                    page--;
                } else {
                    mUtils.showEmptyView("网络错误");
                }
                ToastUtils.myToast("网络错误，请稍后重试");
            }
        });
    }
}
