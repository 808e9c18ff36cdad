/*
 * Shows a paged, pull-to-refresh list of collected tenders fetched with collection type 2, drawn
 * with the closed-tender adapter and row layout, and opens a tender's detail screen on tap.
 * initData, onResume, pull-down and matching CollectDelete events request page 1, which replaces
 * the list, while load-more appends the next page. loadDateByNet handles every response, updating
 * mTenderList, the empty or error view and the refresh layout. Load-more is finished per outcome,
 * and it is enabled only once at least 20 rows are held.
 */
package com.raldera.biao.biaoboss.fragment.collect;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.adapter.TenderQuickAdapter_closed;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.bean.Tender;
import com.raldera.biao.biaoboss.event.CollectDelete;
import com.raldera.biao.biaoboss.model.QuaryCollect;
import com.raldera.biao.biaoboss.model.QueryTender;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.utils.DeviceConfig;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ClosedBidFragment extends BaseFragment {
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    /**
     * Rows behind the adapter. They are cleared only by a page-1 response with data, and their
     * count sets both the next page and the load-more state.
     */
    private List<Tender> mTenderList;
    private TenderQuickAdapter_closed mAdapter;
    private ProgressActivityUtils mUtils;
    private static final String TAG = "ClosedBidFragment";
    /**
     * Last page number computed by load-more; loadDateByNet's parameter of the same name hides it.
     */
    private int page;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.fragment_invoice;
    }

    @Override
    protected void initView() {
        mTenderList = new ArrayList<>();

        // Retry reruns initData, which shows the loading state and refetches page 1.
        mUtils = new ProgressActivityUtils(getActivity(), mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });

        initRecylerView(R.layout.item_tenderlist_closed);
    }

    @Override
    public void initRecylerView(final int layoutId) {
        LinearLayoutManager llm = new LinearLayoutManager(DeviceConfig.context);
        llm.setSmoothScrollbarEnabled(true);
        llm.setAutoMeasureEnabled(true);
        llm.setOrientation(RecyclerView.VERTICAL);
        mRecylerview.setLayoutManager(llm);
        // The adapter receives mTenderList, and loadDateByNet calls notifyDataSetChanged after
        // each change to it.
        mAdapter = new TenderQuickAdapter_closed(layoutId, mTenderList);
        mRecylerview.setAdapter(mAdapter);

        mRefueshView.setRefreshHeader(new ClassicsHeader(getActivity()));

        //下拉刷新
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadDateByNet(1);
            }
        });

        //上拉加载
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The next page comes from the items already held, a partly filled page counted
                // as whole: 40 items give page 3, and 45 items give page 4.
                page = (mTenderList.size() + 19) / 20 + 1;
                loadDateByNet(page);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mTenderList directly, so its order must match the adapter's
                // rows. The overlay stays up until one of the two callbacks hides it.
                showProgress();
                NetAPI.getInstance().getTenderDetail(mTenderList.get(position).getTenderId(), new MyCallBack<QueryTender>() {
                    @Override
                    public void onSuccess(QueryTender queryTender, Call call, Response response) {
                        hideProgress();
                        if (queryTender.getErrorCode() == 0) {
                            // Sticky, so TenderDetailActivity can still read the data after it
                            // starts even though the post precedes the launch. Any non-zero error
                            // code only shows a toast.
                            EventBus.getDefault().postSticky(queryTender.getData());
                            launch(TenderDetailActivity.class);
                        } else {
                            ToastUtils.myToast("网络错误请重试");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        hideProgress();
                        ToastUtils.myToast("网络错误请重试");
                    }
                });
            }
        });
    }

    private void loadDateByNet(final int page) {
        // Type 2 here is the value that onEvent matches on CollectDelete events.
        NetAPI.getInstance().quaryCollection(page, 2, new MyCallBack<QuaryCollect>() {
            @Override
            public void onSuccess(QuaryCollect quaryCollect, Call call, Response response) {
                if (quaryCollect.getErrorCode() == 0) {
                    // Content is shown before the empty-page check, so an empty first page ends on
                    // the empty view. A null data list keeps the current rows.
                    mUtils.showContent();
                    if (quaryCollect.getData() != null) {
                        if (page == 1) {
                            mTenderList.clear();
                            if (quaryCollect.getData().size() == 0) {
                                mUtils.showEmptyView("暂无标书收藏");
                            }

                        }

                        for (int i = 0; i < quaryCollect.getData().size(); i++) {
                            mTenderList.add(quaryCollect.getData().get(i));
                        }

                        mAdapter.notifyDataSetChanged();
                    }

                    // A zero error code finishes load-more as succeeded. A non-zero code finishes
                    // it as failed and shows the error view only when no rows are held.
                    mRefueshView.finishLoadmore();
                } else {
                    if (mTenderList.isEmpty()) {
                        mUtils.showErrorView("错误");
                    }
                    mRefueshView.finishLoadmore(false);
                }

                // Refresh is finished whatever the code. Load-more is enabled only when at least
                // 20 rows are held in total: 15 rows disable it, and 40 rows turn it on.
                mRefueshView.finishRefresh();
                if (mTenderList.size() < 20) {
                    mRefueshView.finishLoadmore();
                    mRefueshView.setEnableLoadmore(false);
                } else {
                    mRefueshView.setEnableLoadmore(true);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Rows already shown stay visible after a transport failure, and unlike the
                // success path, load-more's enabled state is left as it was.
                if (mTenderList.isEmpty()) {
                    mUtils.showErrorView("错误");
                }
                // Both the refresh and the load-more are marked failed here.
                mRefueshView.finishRefresh(false);
                mRefueshView.finishLoadmore(false);
            }
        });
    }

    @Override
    protected void initData() {
        mUtils.showLoading();
        loadDateByNet(1);
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Subscribe
    public void onEvent(CollectDelete delete) {
        // Reloads page 1 only for a deletion whose type is 2, matching this fragment's query.
        if (delete.getDelete() && delete.getType() == 2) {
            loadDateByNet(1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadDateByNet(1);
    }
}
