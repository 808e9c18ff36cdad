/*
 * Lets the user pick saved tenders of one category from a paged list and delete them in one
 * request. The category comes from the launching intent. Pages of 20 are fetched through NetAPI,
 * and each row is wrapped in a CollectionTender with its own selection flag; the shared mTenders
 * list feeds the adapter. Selection changes when rows are tapped or the select-all toggle is used.
 * Delete gathers the selected ids, asks for confirmation, sends them, reloads page one and posts a
 * CollectDelete event carrying the category.
 */
package com.raldera.biao.biaoboss.activity.collect;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.adapter.TenderQuickAdapter_edit;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.bean.CollectionTender;
import com.raldera.biao.biaoboss.event.CollectDelete;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.model.QuaryCollect;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.view.CommomDialog;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.utils.DeviceConfig;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class EditCollectActivity extends BaseActivity {


    private static final String TAG = "EditCollectActivity";
    @BindView(R.id.all_select)
    TextView mAllSelect;
    @BindView(R.id.finish)
    TextView mFinish;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.delete)
    Button mDelete;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;

    private TenderQuickAdapter_edit mAdapter;
    private ArrayList<CollectionTender> mTenders;
    private ProgressActivityUtils mUtils;
    /**
     * Category code sent to the server and to the adapter; it is set once in initView from the
     * intent.
     */
    private int status;
    private CommomDialog mCommomDialog;
    /**
     * Ids to delete, rebuilt on every delete tap. The confirm handler reads this field when
     * confirm is pressed, so it sends the latest selection even though the dialog is created only
     * once.
     */
    private ArrayList<String> mdeleCollect;
    /**
     * Value the next select-all tap applies to every row; it flips after each tap.
     */
    private Boolean isAll = true;
    /**
     * Last page number requested by load-more.
     */
    private int page;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_editcollect;
    }

    @Override
    protected void initView() {
        // Must exist before initRecylerView, because the adapter is built on this same list and is
        // refreshed with notifyDataSetChanged rather than replaced.
        mTenders = new ArrayList<>();
        mUtils = new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry click on the error view restarts the first-page load.
                initData();
            }
        });
        // The extra is the zero-based tab index, and adding one gives the category code, so tab 1
        // becomes status 2. A missing extra yields 1.
        status = getIntent().getIntExtra("type", 0) + 1;

        initRecylerView(R.layout.item_tenderlist_edit);
    }

    @Override
    public void initRecylerView(int layoutID) {
        LinearLayoutManager manager = new LinearLayoutManager(DeviceConfig.context);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(manager);
        mAdapter = new TenderQuickAdapter_edit(layoutID, mTenders, status);
        mRecylerview.setAdapter(mAdapter);
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadDateByNet(1);
            }
        });
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The next page is worked out from the rows already loaded, assuming full pages of
                // 20: with 40 rows loaded, 40/20+1 requests page 3.
                page = mTenders.size() / 20 + 1;
                loadDateByNet(page);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles only this row's flag; isAll is reset so the next select-all tap selects
                // every row.
                mTenders.get(position).setSelecter(!mTenders.get(position).getSelecter());
                isAll = true;
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void loadDateByNet(final int page) {
        NetAPI.getInstance().quaryCollection(page, status, new MyCallBack<QuaryCollect>() {
            @Override
            public void onSuccess(QuaryCollect quaryCollect, Call call, Response response) {

                if (quaryCollect.getErrorCode() == 0) {
                    mUtils.showContent();

                    if (quaryCollect.getData() != null) {
                        // Page one replaces the list, which covers both pull-to-refresh and the
                        // reload after a delete; later pages append.
                        if (page == 1) {
                            //请求第一页清空数据
                            mTenders.clear();
                            // This runs after showContent, so the empty view wins when the first
                            // page has no rows.
                            if (quaryCollect.getData().size() == 0)
                                mUtils.showEmptyView("暂无标书收藏");
                        }
                        for (int i = 0; i < quaryCollect.getData().size(); i++) {
                            CollectionTender collectionTender = new CollectionTender();
                            collectionTender.setTender(quaryCollect.getData().get(i));
                            mTenders.add(collectionTender);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                    // Ends the load-more spinner on success.
                    mRefueshView.finishLoadmore();
                } else {
                    // The error view appears only for the first page; on later pages the rows
                    // already shown stay visible.
                    if (page == 1) mUtils.showErrorView("错误");
                    mRefueshView.finishLoadmore();
                }

                // Load-more is re-enabled here and switched off again below when the page was
                // short, so the check below has the last word.
                mRefueshView.finishRefresh();
                mRefueshView.setEnableLoadmore(true);
                // This checks the total number of loaded rows and the size of the page just
                // received. Below 20 rows in either, there cannot be another page, so load-more is
                // switched off.
                if (mTenders.size() < 20
                        || (quaryCollect.getData() != null && quaryCollect.getData().size() < 20)) {
                    mRefueshView.finishLoadmore();
                    mRefueshView.setEnableLoadmore(false);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                if (page == 1) mUtils.showErrorView("错误");
                // Passing false marks the refresh as failed.
                mRefueshView.finishRefresh(false);
                mRefueshView.finishLoadmore();
                // Left enabled so a failed load-more can be tried again.
                mRefueshView.setEnableLoadmore(true);
            }
        });
    }

    @Override
    protected void initData() {
        // The loading view covers the list until the first response switches it to content, empty
        // or error.
        mUtils.showLoading();
        loadDateByNet(1);
    }

    @OnClick({R.id.delete, R.id.finish, R.id.all_select})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.delete:
                deleteCollect();
                break;
            case R.id.finish:
                finish();
                break;
            //全选
            case R.id.all_select:
                // With isAll true every row becomes selected and isAll turns false, so the next
                // tap clears them all.
                for (CollectionTender collectionTender : mTenders) {
                    collectionTender.setSelecter(isAll);
                }
                isAll = !isAll;
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void deleteCollect() {
        if (mCommomDialog == null) {
            // Built once and reused, so the title and buttons set on it apply every time it is
            // shown.
            mCommomDialog = new CommomDialog(this, R.style.dialog, "", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        showProgress();
                        NetAPI.getInstance()
                                .deleteCollection(mdeleCollect, new MyCallBack<CommonModel>() {
                                    @Override
                                    public void onSuccess(CommonModel commonModel, Call call, Response response) {
                                        hideProgress();
                                        if (commonModel.getErrorCode() == 0) {
                                            ToastUtils.myToast("删除成功");
                                            // Reloads page one so the deleted rows drop out of the
                                            // list.
                                            EditCollectActivity.this.loadDateByNet(1);
                                            CollectDelete collectDelete = new CollectDelete();
                                            collectDelete.setDelete(true);
                                            collectDelete.setType(status);
                                            // Notifies EventBus subscribers which category lost
                                            // rows; status is the same category code that was sent
                                            // to the server.
                                            EventBus.getDefault().post(collectDelete);

                                        } else
                                            ToastUtils.myToast("删除失败" + commonModel.getMsg());
                                    }

                                    @Override
                                    public void onError(Call call, Response response, Exception e) {
                                        // The parent callback's onError runs before the progress
                                        // indicator is hidden.
                                        super.onError(call, response, e);
                                        hideProgress();
                                        ToastUtils.myToast("删除失败");
                                    }
                                });
                        // Dismissed as soon as the request is sent, not when it completes; the
                        // progress indicator covers the wait.
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                    }
                }
            }).setTitle("确认删除").setNegativeButton("取消").setPositiveButton("确认");
        }
        mdeleCollect = new ArrayList<>();
        for (CollectionTender collectionTender : mTenders) {
            if (collectionTender.getSelecter()) {
                // Each id comes from the tender wrapped in a selected row.
                mdeleCollect.add(collectionTender.getTender().getTenderId());
            }
        }
        // With nothing selected the dialog never shows and no request is made.
        if (mdeleCollect.size() == 0) ToastUtils.myToast("请选择删除的标书");
        else mCommomDialog.show();

    }
}
