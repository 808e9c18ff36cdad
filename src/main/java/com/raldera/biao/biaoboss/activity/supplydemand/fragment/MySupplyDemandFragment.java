/*
 * Keeps a paged list of AskBuyModel rows fetched through NetAPI.getMySupplyDemand and shows them
 * in a RecyclerView inside a SmartRefreshLayout. The shared page counter drives every fetch.
 * Refresh, retry, returns from other screens, delete and release all reset it to 1; load-more
 * increments it; failed or empty later pages step it back. loadData clears the shared data list on
 * page 1 and appends to it otherwise, and it stores each response in mBaseAskModel, whose counts
 * set the host MySupplyDemandActivity's tab titles. Row actions pass the selected row to other
 * screens through the static ConstantModel.SupplyDemandDetail.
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
import com.google.gson.Gson;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.supplydemand.MySupplyDemandActivity;
import com.raldera.biao.biaoboss.activity.supplydemand.MySupplyDemandDetailActivity;
import com.raldera.biao.biaoboss.activity.supplydemand.ReleaseRequirementActivity;
import com.raldera.biao.biaoboss.activity.supplydemand.adapter.MyNoSupplyAdapter;
import com.raldera.biao.biaoboss.activity.supplydemand.model.AskBuyModel;
import com.raldera.biao.biaoboss.activity.supplydemand.model.AskRequest;
import com.raldera.biao.biaoboss.activity.supplydemand.model.BaseAskModel;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.base.BaseModel;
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

public class MySupplyDemandFragment extends BaseFragment {
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    /**
     * Page number of the latest request. It is shared by all load paths, so each caller sets it
     * before calling loadData.
     */
    public int page = 1;
    private MyNoSupplyAdapter mAdapter;
    /**
     * Last response stored by loadData, kept even when it carried no rows. Delete and release
     * decrement its unsubmitted count locally, so tab 1's title changes before the reload answers.
     */
    private BaseAskModel mBaseAskModel;

    @BindView(R.id.no_data)
    RelativeLayout noLayout;

    private ProgressActivityUtils mUtils;

    /**
     * The list backing mAdapter. It is only changed in place (clear, addAll, remove) and is
     * assigned once, because the adapter was built around this same instance.
     */
    private List<AskBuyModel> data;
    /**
     * One request object reused for every release; each release overwrites the fields it sets
     * before serialising.
     */
    private AskRequest mAskRequest;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.my_supply_rec;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // These holders must exist before initRecylerView runs, since the adapter takes this data
        // list.
        mAskRequest = new AskRequest();
        data = new ArrayList<>();
        // The progress helper's retry click restarts from page 1.
        mUtils = new ProgressActivityUtils(getActivity(), mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                loadData();
            }
        });

        initRecylerView(R.layout.my_supply_demand);
        page = 1;
        // The first load starts at page 1 once the list and listeners are wired.
        loadData();
    }

    @Override
    @OnClick({R.id.liji_btn})
    public void onClick(View v) {
        if (v.getId() == R.id.liji_btn) {
            intent = new Intent(mContext, ReleaseRequirementActivity.class);
            // The request code is 2, but onActivityResult does not check codes.
            startActivityForResult(intent, 2);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every return reloads from page 1, whatever the request or result code, including a
        // cancelled screen, so changes made elsewhere show up.
        page = 1;
        loadData();
    }

    @Override
    public void initRecylerView(int layoutId) {
        super.initRecylerView(layoutId);
        // The list scrolls vertically and is not reversed.
        mRecylerview.setLayoutManager(new LinearLayoutManagerWrapper(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new MyNoSupplyAdapter(layoutId, data, ConstantModel.SupplyDemandTradeList);
        mRecylerview.setAdapter(mAdapter);
        // With auto load-more off, the next page loads only on the load-more gesture at the end of
        // the list.
        mRefueshView.setEnableAutoLoadmore(false);
        mRefueshView.setEnableOverScrollBounce(false);
        mRefueshView.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Next page follows the last page requested.
                page++;
                loadData();
            }
        });
        // A pull-to-refresh always restarts from page 1, and page 1 replaces the list in loadData.
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadData();
            }
        });
        // A row click opens the detail screen with request code 1, handing the row over through
        // the static field.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                intent = new Intent(mContext, MySupplyDemandDetailActivity.class);
                // The position indexes data directly, which matches the adapter because both hold
                // the same list.
                AskBuyModel item = data.get(position);
                item.setTypes(item.getTypes());
                ConstantModel.SupplyDemandDetail = item;
                startActivityForResult(intent, 1);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // detail and detail1 both open the detail screen with request code 3. edit opens
                // the release screen with the extra type "1" and request code 1.
                switch (view.getId()) {
                    case R.id.detail:
                        intent = new Intent(mContext, MySupplyDemandDetailActivity.class);
                        AskBuyModel item = data.get(position);
                        item.setTypes(item.getTypes());
                        ConstantModel.SupplyDemandDetail = item;
                        startActivityForResult(intent, 3);
                        break;
                    case R.id.edit:
                        intent = new Intent(mContext, ReleaseRequirementActivity.class);
                        AskBuyModel SupplyDemandDetail = data.get(position);
                        intent.putExtra("type", "1");
                        ConstantModel.SupplyDemandDetail = SupplyDemandDetail;
                        startActivityForResult(intent, 1);
                        break;
                    case R.id.detail1:
                        intent = new Intent(mContext, MySupplyDemandDetailActivity.class);
                        AskBuyModel item1 = data.get(position);
                        item1.setTypes(item1.getTypes());
                        ConstantModel.SupplyDemandDetail = item1;
                        startActivityForResult(intent, 3);
                        break;
                    case R.id.delete:
                        // Deletes by the row's _id. The list is not edited locally; the page-1
                        // reload below rebuilds it.
                        NetAPI.getInstance().deleteSupplyDemand(data.get(position).get_id(), new MyCallBack<CommonModel>() {
                            @Override
                            public void onSuccess(CommonModel commonModel, Call call, Response response) {
                                hideProgress();
                                if (commonModel.getErrorCode() == 0) {
                                    ToastUtils.myToast("删除成功");
                                    // Tab 1's title follows the new count, capped at 99+. For
                                    // example, 100 becomes 99 and shows (99), and 1 becomes 0 and
                                    // shows the plain title.
                                    mBaseAskModel.setMyUnSubmit(mBaseAskModel.getMyUnSubmit() - 1);
                                    if (mBaseAskModel.getMyUnSubmit() > 0) {
                                        if (mBaseAskModel.getMyUnSubmit() > 99) {
                                            ((MySupplyDemandActivity) getActivity()).setPageTitle(1, "未发布(99+)");
                                        } else {
                                            ((MySupplyDemandActivity) getActivity()).setPageTitle(1, "未发布(" + mBaseAskModel.getMyUnSubmit() + ")");

                                        }
                                    } else {
                                        ((MySupplyDemandActivity) getActivity()).setPageTitle(1, "未发布");

                                    }
                                    // Delete reloads from page 1, as release does.
                                    page = 1;
                                    loadData();
                                } else {
                                    // A non-zero error code shows the server's message after the
                                    // failure text.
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
                    case R.id.releaseBtn:
                        // Held as final so that the callback removes this exact object, even if
                        // the list has changed before the reply arrives.
                        final AskBuyModel mAskBuyModel = data.get(position);
                        mAskRequest.setRegionList(mAskBuyModel.getRegionList());
                        mAskRequest.setTrade(mAskBuyModel.getTrade());
                        mAskRequest.setContentImg(mAskBuyModel.getContentImg());
                        mAskRequest.setContent(mAskBuyModel.getContent());
                        mAskRequest.setName(mAskBuyModel.getName());
                        mAskRequest.setCompanyName(mAskBuyModel.getCompanyName());
                        mAskRequest.setTypes(mAskBuyModel.getTypes());
                        // Copies the row's fields into the shared request and sets status to 1.
                        // The request is then serialised with Gson and sent through
                        // creatSupplyDemand with "1" as its second argument.
                        mAskRequest.setStatus(1);
                        mAskRequest.setPhone(mAskBuyModel.getPhone());
                        mAskRequest.set_id(mAskBuyModel.get_id());
                        String res = new Gson().toJson(mAskRequest);
                        ConstantModel.SupplyDemandDetail = data.get(position);
                        NetAPI.getInstance().creatSupplyDemand(res, "1", new MyCallBack<BaseModel>() {
                            @Override
                            public void onSuccess(BaseModel baseModel, Call call, Response response) {
                                if (baseModel.getErrorCode() == 0) {
                                    ToastUtils.myToast("发布成功");
                                    // The row captured when the button was clicked is removed
                                    // at once; the list is then reloaded from page 1 below.
                                    data.remove(mAskBuyModel);
                                    // The count decrement and title rule match the delete path: 1
                                    // becomes 0 and shows the plain title.
                                    mBaseAskModel.setMyUnSubmit(mBaseAskModel.getMyUnSubmit() - 1);
                                    if (mBaseAskModel.getMyUnSubmit() > 0) {
                                        if (mBaseAskModel.getMyUnSubmit() > 99) {
                                            ((MySupplyDemandActivity) getActivity()).setPageTitle(1, "未发布(99+)");
                                        } else {
                                            ((MySupplyDemandActivity) getActivity()).setPageTitle(1, "未发布(" + mBaseAskModel.getMyUnSubmit() + ")");

                                        }
                                    } else {
                                        ((MySupplyDemandActivity) getActivity()).setPageTitle(1, "未发布");

                                    }
                                    mAdapter.notifyDataSetChanged();
                                    // If that was the last row, the empty layout shows until the
                                    // reload answers.
                                    if (data.size() == 0) {
                                        noLayout.setVisibility(View.VISIBLE);

                                    }
                                    // The released row leaves the server's list, so later pages
                                    // shift; reloading from page 1 keeps the next load-more from
                                    // skipping a row.
                                    page = 1;
                                    loadData();

                                } else {
                                    ToastUtils.myToast("发布失败");
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                ToastUtils.myToast("发布失败");
                            }
                        });

                        break;
                }
            }
        });

    }

    /**
     * Fetches the page held in page. A reply with rows hides the empty layout; page 1 replaces the
     * list and updates tab titles, and later pages append. A reply without rows empties the list
     * on page 1, or otherwise steps page back; for example, a load-more to page 4 with no rows
     * leaves page at 3.
     */
    public void loadData() {
        showProgress();
        NetAPI.getInstance().getMySupplyDemand(page, 2, new MyCallBack<BaseAskModel<List<AskBuyModel>>>() {
            @Override
            public void onSuccess(BaseAskModel<List<AskBuyModel>> baseAskModel, Call call, Response response) {
                hideProgress();
                // Stored before the error and empty checks, so delete and release count from the
                // latest reply even when it held no rows.
                mBaseAskModel = baseAskModel;
                // Both refresh and load-more are finished on every reply, since either gesture may
                // have started the request.
                mRefueshView.finishLoadmore();
                mRefueshView.finishRefresh();
                if (baseAskModel.getErrorCode() == 0 && baseAskModel.getData() != null && baseAskModel.getData().size() != 0) {
                    noLayout.setVisibility(View.GONE);
                    // Titles are rewritten only for positive counts, capped at 99+: 150 shows
                    // (99+) and 7 shows (7). A zero count leaves the tab's existing title.
                    if (page == 1) {
                        data.clear();
                        if (mBaseAskModel.getMyUnSubmit() > 0) {
                            if (mBaseAskModel.getMyUnSubmit() > 99) {
                                ((MySupplyDemandActivity) getActivity()).setPageTitle(1, "未发布(99+)");
                            } else {
                                ((MySupplyDemandActivity) getActivity()).setPageTitle(1, "未发布(" + mBaseAskModel.getMyUnSubmit() + ")");

                            }
                        }
                        if (baseAskModel.getMyPartIn() > 0) {
                            if (mBaseAskModel.getMyPartIn() > 99) {
                                ((MySupplyDemandActivity) getActivity()).setPageTitle(2, "我的参与(99+)");
                            } else {
                                ((MySupplyDemandActivity) getActivity()).setPageTitle(2, "我的参与(" + baseAskModel.getMyPartIn() + ")");

                            }
                        }
                        if (baseAskModel.getMyCollect() > 0) {
                            if (baseAskModel.getMyCollect() > 99) {
                                ((MySupplyDemandActivity) getActivity()).setPageTitle(3, "我的收藏(99+)");
                            } else {
                                ((MySupplyDemandActivity) getActivity()).setPageTitle(3, "我的收藏(" + baseAskModel.getMyCollect() + ")");

                            }
                        }
                    }
                    // Restores the content view in case an earlier error switched the progress
                    // view to its error state.
                    mUtils.showContent();
                    // The new rows go after any kept rows; on page 1 the list was just cleared.
                    data.addAll(baseAskModel.getData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    if (page == 1) {
                        noLayout.setVisibility(View.VISIBLE);
                        data.clear();
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // Undoes the increment from load-more, so the next load-more asks for the
                        // same page again.
                        page--;
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Steps back from a failed later page so that the next load-more retries it; for
                // example, a failed page 3 leaves page at 2. Page 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                mRefueshView.finishLoadmore();
                mRefueshView.finishRefresh();
                hideProgress();
                // The error view replaces the list, and its retry click reloads page 1.
                mUtils.showEmptyView("网络错误");
                ToastUtils.myToast("网络错误，请稍后重试");
            }
        });
    }
}
