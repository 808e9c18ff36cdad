/*
 * Runs a keyword search over winning-bid notices and shows the paged results in a pull-to-refresh
 * list, with a tag cloud of earlier search terms above it. Search history lives in the shared
 * static list Constants.TenderWinningData, so it is kept across visits to this screen; new terms
 * go to its front. initView wires the tag cloud, the keyboard search action and a text watcher,
 * and every path ends in loadDataAndFrush. That method requests one page using the fields page,
 * region and value. A successful page 1 replaces the list, while later pages append to it.
 */
package com.raldera.biao.biaoboss.activity.search;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.search.adapter.TagBaseAdapter;
import com.raldera.biao.biaoboss.activity.search.view.TagCloudLayout;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.bean.NewTenderBean;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.fragment.tenderinfo.adapter.TenderOpenAdapter;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.view.CommomDialog;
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
 * 搜索标讯列表
 */
public class SearchWinningActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.tender_progressActivity)
    ProgressActivity mTenderProgressActivity;
    @BindView(R.id.input)
    EditText mInput;
    @BindView(R.id.cancel)
    TextView mCancel;
    @BindView(R.id.first_input)
    TextView mFirstInput;
    @BindView(R.id.historical_record)
    LinearLayout mHistorical;
    @BindView(R.id.no_data)
    TextView mNodata;
    @BindView(R.id.container)
    TagCloudLayout mContainer;
    @BindView(R.id.clear_text)
    TextView mClear_text;
    private TagBaseAdapter mHistoricalAdapter;
    /**
     * Scratch list rebuilt on each new, non-repeated search term, then copied back into the shared
     * history list.
     */
    private List<String> historicalData;
    /**
     * Backs mAdapter, and item clicks index into it; cleared only when page 1 returns results.
     */
    private List<NewTenderBean> data;
    private TenderOpenAdapter mAdapter;
    /**
     * One-based page of the next request: reset to 1 by a new search, retry or pull-down, raised
     * by pull-up, and stepped back when a later page fails.
     */
    private int page=1;
    /**
     * Filter read once from Constants.TenderWinninID in initView and sent with every request.
     */
    private int region;
    /**
     * Current text of the search box, kept in step by the text watcher; all reloads (retry,
     * refresh, load more) search with it.
     */
    private String value;
    private CommomDialog deleteDialog;
    private ProgressActivityUtils mUtils;

    @Override
    protected void initLayoutResID() {
        layoutResID= R.layout.activity_search_tender;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Must run before any tap on clear_text, since that handler calls deleteDialog.show()
        // without a null check.
        showDiaLog();
        data=new ArrayList<>();
        // Creates mUtils and mAdapter, which the tag and search-key handlers below use, so this
        // call has to come first.
        initRecylerView0(R.layout.item_home_tab2);
        region=Constants.TenderWinninID;
        // With no history, the no-data hint is shown and the clear button hidden.
        if(Constants.TenderWinningData.size()==0){
            mNodata.setVisibility(View.VISIBLE);
        }
        mClear_text.setVisibility(Constants.TenderWinningData.size()==0?View.GONE:View.VISIBLE);
        // The adapter gets the shared history list itself; later changes refill that same list in
        // place and then call notifyDataSetChanged.
        mHistoricalAdapter = new TagBaseAdapter(this, Constants.TenderWinningData);
        mContainer.setAdapter(mHistoricalAdapter);
        mContainer.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                // A tapped tag is searched at once from page 1 and is not re-added to history,
                // since it already comes from there.
                String str = Constants.TenderWinningData.get(position);
                mInput.setText(str);
                value = str;
                hintKeyboard();
                page = 1;
                //刷新数据
                loadDataAndFrush(str, page);
            }
        });

        mInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search key starts a query; false is returned in every case,
                // so the event is not marked as consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hintKeyboard();
                    mNodata.setVisibility(View.GONE);
                    mHistorical.setVisibility(View.GONE);
                    page = 1;
                    // An empty box shows a prompt in the empty view and skips both the history
                    // update and the request.
                    if (TextUtils.isEmpty(value)) {
                        mUtils.showEmptyView("请输入搜索内容");
                        return false;
                    }
                    // Exact-match check against the history; a repeated term leaves the history
                    // order unchanged.
                    boolean repeat = false;
                    for (String s : Constants.TenderWinningData) {
                        if (s.equals(value)) {
                            repeat = true;
                            break;
                        }
                    }
                    //重复就不该创建集合了
                    if (!repeat) {
                        // The new term goes first, then the old entries: history [a, b] plus
                        // search c gives [c, a, b], while searching a again keeps [a, b].
                        historicalData = new ArrayList<>();
                        historicalData.add(value);
                        for (String s : Constants.TenderWinningData) {
                            historicalData.add(s);
                        }
                        // Refilled in place rather than reassigned, so the list object held by
                        // Constants and by the tag adapter stays the same one.
                        Constants.TenderWinningData.clear();
                        Constants.TenderWinningData.addAll(historicalData);
                        mHistoricalAdapter.notifyDataSetChanged();
                    }
                    mRecylerview.setVisibility(View.VISIBLE);
                    mClear_text.setVisibility(Constants.TenderWinningData.size()==0?View.GONE:View.VISIBLE);
                    //刷新数据
                    loadDataAndFrush(value, page);
                }
                return false;
            }
        });

        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
               // Any edit shows the history panel again; the next load result, success or error,
               // hides it.
               mHistorical.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A tag click's setText also passes through here, so value always follows the box.
                value = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
    /**
     * Hides the soft keyboard, but only when the input method is active and a focused view with a
     * window token exists; otherwise it does nothing.
     */
    private void hintKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
    /**
     * Builds the confirm dialog once. Confirming empties the shared history, shows the no-data
     * hint and hides the clear button. Either choice dismisses the dialog.
     */
    private void showDiaLog() {
        if (deleteDialog == null) {
            deleteDialog = new CommomDialog(this, R.style.dialog, "若清空历史记录，将无法恢复，是否继续", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        Constants.TenderWinningData.clear();
                        mHistoricalAdapter.notifyDataSetChanged();
                        mNodata.setVisibility(View.VISIBLE);
                        mClear_text.setVisibility(Constants.TenderWinningData.size()==0?View.GONE:View.VISIBLE);
                        deleteDialog.dismiss();
                    } else {
                        deleteDialog.dismiss();
                    }
                }
            }).setTitle("历史搜索记录").setNegativeButton("取消").setPositiveButton("确定");
        }
    }

    @Override
    @OnClick({R.id.cancel, R.id.clear_text, R.id.input})
    public void onClick(View view) {
        // R.id.input is bound to this method as well but has no case here, so tapping the box only
        // focuses it.
        switch (view.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.clear_text:
                // The dialog is only offered when there is history to clear.
                if(Constants.TenderWinningData.size()>0){
                    deleteDialog.show();
                }
                break;
        }
    }

    /**
     * Left empty; item taps are handled by the anonymous listener set in initRecylerView0.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }


    /**
     * 初始化recylerview
     */
    public void initRecylerView0(int itemResourceLayout) {
        LinearLayoutManager layoutManager = new LinearLayoutManagerWrapper(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(layoutManager);
        //空数据页面配置
        mUtils = new ProgressActivityUtils(SearchWinningActivity.this, mTenderProgressActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUtils.showLoading();
                page = 1;
                loadDataAndFrush(value, page);
            }
        });
        //适配器绑定
        mAdapter = new TenderOpenAdapter(itemResourceLayout, data);
        mRecylerview.setAdapter(mAdapter);
        //设置item的点击事件
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the id of the tapped item; position indexes data,
                // the list the adapter shows.
                Intent intent = new Intent(SearchWinningActivity.this, TenderDetailActivity.class);
                intent.putExtra("NewAnnouncement", true);
                intent.putExtra("_id", data.get(position).get_id());
                startActivity(intent);
            }
        });

        //设置刷新
        mRefueshView.setEnableAutoLoadmore(false);//禁止自动加载更多
        mRefueshView.setEnableOverScrollBounce(false);//禁止越界回弹
        //设置 Header
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        //设置下拉刷新的监听
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-down always restarts from page 1 and replaces the list on success.
                page = 1;
                loadDataAndFrush(value, page);
            }
        });
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The field is raised before the request; onError steps it back if that page
                // fails.
                page++;
                loadDataAndFrush(value, page);
            }
        });
    }


    /**
     * 网络请求数据
     *
     * @param page
     */
    private void loadDataAndFrush(String keyword, int page) {

        // The page parameter hides the field of the same name. Page 1 shows the progress view and
        // turns load-more back on for the new result set.
        if (page == 1) {
            showProgress();
            mRefueshView.setEnableLoadmore(true);
        }
        NetAPI.getInstance().getSearchWinningBid(page, region, keyword, new MyCallBack<BaseModel<List<NewTenderBean>>>() {
            @Override
            public void onSuccess(BaseModel<List<NewTenderBean>> listTestModel, Call call, Response response) {
                mHistorical.setVisibility(View.GONE);
                hideProgress();
                mRefueshView.finishRefresh();
                mRefueshView.finishLoadmore();
                // A non-zero error code, null data and an empty list are handled alike: page 1
                // shows the "no records" empty view, while a later page ends load-more as
                // unsuccessful and keeps the rows already shown.
                if (listTestModel.getErrorCode() == 0) {
                    if (listTestModel.getData() != null) {
                        if (listTestModel.getData().size()>0) {
                            // Clearing only on page 1 lets later pages append below what is
                            // already listed.
                            if (page == 1) {
                                data.clear();
                            }
                            mUtils.showContent();
                            data.addAll(listTestModel.getData());
                            mAdapter.notifyDataSetChanged();
                        } else {
                            if (page == 1) {
                                mUtils.showEmptyView("暂无记录");
                            } else {
                                mRefueshView.finishLoadmore(false);
                            }
                        }
                    } else {
                        if (page == 1) {
                            mUtils.showEmptyView("暂无记录");
                        } else {
                            mRefueshView.finishLoadmore(false);
                        }
                    }
                } else {
                    if (page == 1) {
                        mUtils.showEmptyView("暂无记录");
                    } else {
                        mRefueshView.finishLoadmore(false);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                hideProgress();
                mHistorical.setVisibility(View.GONE);
                mRefueshView.finishLoadmore();
                mRefueshView.finishRefresh(false);
                mUtils.showErrorView("网络加载错误");
                // The field is reached through the outer instance because the parameter hides it.
                // If page 3 fails, the field goes back to 2, so the next pull-up asks for 3 again.
                // A failed page 1 leaves it at 1.
                if (page > 1) {
                    SearchWinningActivity.this.page = page - 1;
                }
            }
        });
    }
}
