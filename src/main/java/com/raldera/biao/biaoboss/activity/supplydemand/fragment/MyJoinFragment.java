/*
 * Lists the supply-and-demand entries the user has joined, fetched page by page from
 * NetAPI.getMySupplyDemand. Each row can be deleted, opened in a detail screen or dialled. The
 * refresh, load-more and retry listeners share the page field and the data list with loadData:
 * page 1 replaces the list and higher pages append to it. The latest response is kept in
 * mBaseAskModel, and its counts set the titles of pages 2 and 3 of the host, which must be a
 * MySupplyDemandActivity for the casts to succeed.
 */
package com.raldera.biao.biaoboss.activity.supplydemand.fragment;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.supplydemand.MySupplyDemandActivity;
import com.raldera.biao.biaoboss.activity.supplydemand.MySupplyDemandDetailActivity;
import com.raldera.biao.biaoboss.activity.supplydemand.adapter.MyJoinFragmentAdapter;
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

public class MyJoinFragment extends BaseFragment {
    /**
     * Rows bound to the adapter. loadData clears this list on page 1 and appends each page's
     * results, and the child-click handler indexes it by adapter position.
     */
    private List<AskBuyModel> data;

    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    private MyJoinFragmentAdapter mAdapter;


    /**
     * Next page to request. loadData reads it both to build the request and to decide between
     * replacing and appending.
     */
    public int page = 1;
    private ProgressActivityUtils mUtils;
    /**
     * Last response from loadData. The delete handler lowers its participation count, so a delete
     * needs an earlier successful load, which is also the only way rows appear.
     */
    private BaseAskModel mBaseAskModel;

    @Override
    protected void initData() {

    }


    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.item_recylerview;
    }

    @Override
    protected void initView() {
        data = new ArrayList<>();

        mUtils = new ProgressActivityUtils(getActivity(), mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                loadData();
            }
        });
        initRecylerView(R.layout.my_contact_item);

        page = 1;
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        page = 1;
        loadData();
    }

    @Override
    public void initRecylerView(int resourceID) {
        super.initRecylerView(resourceID);
        mRecylerview.setLayoutManager(new LinearLayoutManagerWrapper(getActivity(),
                LinearLayoutManagerWrapper.VERTICAL, false));
        mAdapter = new MyJoinFragmentAdapter(resourceID, data);
        mRecylerview.setAdapter(mAdapter);
        mRefueshView.setEnableAutoLoadmore(false);
        mRefueshView.setEnableOverScrollBounce(false);
        mRefueshView.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // This assumes 10 items per page. With 20 rows loaded it asks for page 3, and 25
                // rows gives page 4.
                page = (data.size() + 9) / 10 + 1;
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

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.delete:
                        // Deletes by the _id of the tapped row. The local list is not touched
                        // until the page-1 reload on success.
                        NetAPI.getInstance().deletePartInSupplyDemand(data.get(position).get_id(), new MyCallBack<CommonModel>() {
                            @Override
                            public void onSuccess(CommonModel model, Call call, Response response) {
                                hideProgress();
                                if (model.getErrorCode() == 0) {
                                    ToastUtils.myToast("删除成功");
                                    // The count is lowered locally instead of waiting for the
                                    // server's value. The title is then capped as in loadData,
                                    // with a bare title at zero or below: 100 becomes 99 and shows
                                    // (99), while 1 becomes 0 and the bracket is dropped.
                                    mBaseAskModel.setMyPartIn(mBaseAskModel.getMyPartIn() - 1);
                                    if (mBaseAskModel.getMyPartIn() > 99) {
                                        ((MySupplyDemandActivity) getActivity()).setPageTitle(2, "我的参与(99+)");
                                    } else if (mBaseAskModel.getMyPartIn() > 0) {
                                        ((MySupplyDemandActivity) getActivity()).setPageTitle(2, "我的参与(" + mBaseAskModel.getMyPartIn() + ")");
                                    } else {
                                        ((MySupplyDemandActivity) getActivity()).setPageTitle(2, "我的参与");

                                    }
                                    // Reloading page 1 clears and refetches the list, which
                                    // removes the deleted row and restarts load-more paging.
                                    page = 1;
                                    loadData();

                                } else {
                                    // The server's message is appended, so the toast shows why the
                                    // delete was refused.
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
                    case R.id.detail:
                        intent = new Intent(mContext, MySupplyDemandDetailActivity.class);
                        AskBuyModel model1 = data.get(position);
                        model1.setTypes(model1.getTypes());
                        // The row reaches the detail screen through the static
                        // ConstantModel.SupplyDemandDetail field rather than through intent
                        // extras.
                        ConstantModel.SupplyDemandDetail = model1;
                        // Request code 1 leads back to onActivityResult, which reloads page 1.
                        startActivityForResult(intent, 1);
                        break;
                    case R.id.call_phone:
                        AskBuyModel model = data.get(position);
                        callPhone(model.getPhone());
                        break;
                }

            }
        });
    }

    protected void callPhone(String str_mobile) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + str_mobile);
        intent.setData(data);
        startActivity(intent);
    }


    public void loadData() {
        // The progress indicator shown here is hidden in both callbacks, whatever the outcome.
        showProgress();
        NetAPI.getInstance().getMySupplyDemand(page, 3, new MyCallBack<BaseAskModel<List<AskBuyModel>>>() {

            @Override
            public void onSuccess(BaseAskModel<List<AskBuyModel>> listBaseAskModel, Call call, Response response) {
                hideProgress();
                mBaseAskModel = listBaseAskModel;
                // Both finish calls run on every response, because a refresh, a load-more, or
                // neither may have started this load.
                mRefueshView.finishLoadmore();
                mRefueshView.finishRefresh();
                if (listBaseAskModel.getErrorCode() == 0) {
                    if (listBaseAskModel.getData() != null && listBaseAskModel.getData().size() != 0) {
                        // Only the first page clears the list and updates the titles. Later pages
                        // keep the existing rows and add to them.
                        if (page == 1) {
                            data.clear();
                            if (listBaseAskModel.getMyPartIn() > 0) {
                                // mBaseAskModel is the same object as listBaseAskModel here. A
                                // count above 99 shows 99+, so 150 shows 99+ and 42 shows (42),
                                // and a count of 0 leaves the title as it was.
                                if (mBaseAskModel.getMyPartIn() > 99) {
                                    ((MySupplyDemandActivity) getActivity()).setPageTitle(2, "我的参与(99+)");

                                } else {
                                    ((MySupplyDemandActivity) getActivity()).setPageTitle(2, "我的参与(" + listBaseAskModel.getMyPartIn() + ")");
                                }
                            }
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
                        // An empty or failed later page leaves the rows already shown. Only page 1
                        // switches to the empty view.
                        if (page == 1) {
                            mUtils.showEmptyView("暂无相关数据");
                        }
                    }
                } else {
                    if (page == 1) {
                        mUtils.showEmptyView("暂无相关数据");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mRefueshView.finishLoadmore();
                mRefueshView.finishRefresh();
                hideProgress();
                // Unlike the success path, the empty view with the network error text is shown for
                // any page, load-more included.
                mUtils.showEmptyView("网络错误");
                ToastUtils.myToast("网络错误，请稍后重试");
            }
        });
    }


}
