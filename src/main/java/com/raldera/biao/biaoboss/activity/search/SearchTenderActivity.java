/*
 * Runs a tender search screen: the user types a keyword or taps a saved tag, results are fetched
 * page by page into a refreshable list, and tapping a row opens its detail screen. Search history
 * lives in the static list Constants.TenderBidData, which the tag cloud shows through
 * mHistoricalAdapter and to which new keywords are prepended. The fields page and value hold the
 * current query state. Every reload path (keyboard search, tag tap, pull to refresh, load more,
 * retry) goes through loadDataAndFrush, which replaces or appends to data and rolls page back on
 * failure. initView must run first because it builds the dialog, the list, its adapter and mUtils,
 * which the later callbacks use.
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
import com.raldera.biao.biaoboss.adapter.TenderQuickAdapter;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.bean.Tender;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.model.Tenders;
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

public class SearchTenderActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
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
    @BindView(R.id.tender_progressActivity)
    ProgressActivity mTenderProgressActivity;
    @BindView(R.id.container)
    TagCloudLayout mContainer;
    @BindView(R.id.clear_text)
    TextView mClear_text;
    /**
     * data is the list handed to mAdapter; loadDataAndFrush clears it for page 1 and appends to it
     * for later pages before notifying the adapter.
     */
    private TenderQuickAdapter mAdapter;
    private List<Tender> data;
    private ProgressActivityUtils mUtils;
    /**
     * One-based number of the last requested result page; it is reset to 1 for every new search
     * and stepped back when a later page fails.
     */
    private int page = 1;
    /**
     * Current query, kept equal to the input text by onTextChanged and set by tag taps; refresh,
     * load more and retry all reuse it.
     */
    private String value;
    /**
     * Scratch list used only to rebuild the history with a new keyword at the front.
     */
    private List<String> historicalData;
    private TagBaseAdapter mHistoricalAdapter;
    private CommomDialog deleteDialog;
    /**
     * Region filter read from Constants.TenderBidID once in initView and sent with every search
     * request.
     */
    private int region;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_search_tender;
    }

    @Override
    protected void initView() {
        //初始化对话框
        showDiaLog();
        // data must exist before initRecylerView hands it to the adapter.
        data = new ArrayList<>();
        initRecylerView(R.layout.item_home_tab1);
        region = Constants.TenderBidID;
        // With no saved history the no-data label is shown and the clear button is hidden; an
        // empty list gives VISIBLE here and GONE on the next line.
        if (Constants.TenderBidData.size() == 0) {
            mNodata.setVisibility(View.VISIBLE);
        }
        mClear_text.setVisibility(Constants.TenderBidData.size() == 0 ? View.GONE : View.VISIBLE);

        // The tag cloud is built over the history list itself, so each later change to
        // Constants.TenderBidData is followed by notifyDataSetChanged.
        mHistoricalAdapter = new TagBaseAdapter(SearchTenderActivity.this, Constants.TenderBidData);
        mContainer.setAdapter(mHistoricalAdapter);
        mContainer.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                // The search uses the tapped tag as both the input text and the query.
                String tag = Constants.TenderBidData.get(position);
                mInput.setText(tag);
                value = tag;
                //执行搜索
                hintKeyboard();
                page = 1;
                // A tag tap searches without adding the tag to the history or moving it, unlike
                // the keyboard search path.
                loadDataAndFrush(tag, page);
            }
        });
        mInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search key starts a query, and the history panel and no-data
                // label are hidden before loading.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hintKeyboard();
                    mNodata.setVisibility(View.GONE);
                    mHistorical.setVisibility(View.GONE);
                    page = 1;
                    // An empty query makes no request; the empty view shows a prompt instead.
                    if (!TextUtils.isEmpty(value)) {
                        // Exact-match scan of the history: a keyword already present is never
                        // added twice and keeps its position.
                        boolean falg = false;
                        for (String item : Constants.TenderBidData) {
                            if (item.equals(value)) {
                                falg = true;
                                break;
                            }
                        }
                        // Rebuilds the history with the new keyword first, so history [b, c] and
                        // keyword a give [a, b, c]. clear and addAll refill
                        // Constants.TenderBidData in place instead of replacing the list.
                        if (!falg) {
                            historicalData = new ArrayList<>();
                            //将输入的内容放到第一位
                            historicalData.add(value);
                            for (String item : Constants.TenderBidData) {//重新排序
                                historicalData.add(item);
                            }
                            Constants.TenderBidData.clear();
                            Constants.TenderBidData.addAll(historicalData);
                            mHistoricalAdapter.notifyDataSetChanged();
                        }
                        mClear_text.setVisibility(Constants.TenderBidData.size() == 0 ? View.GONE :
                                View.VISIBLE);
                        mRecylerview.setVisibility(View.VISIBLE);
                        loadDataAndFrush(value, page);
                    } else {
                        mUtils.showEmptyView("请输入搜索内容");
                    }
                }
                // Returning false lets the editor's default handling of the action continue.
                return false;
            }
        });
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit reopens the history panel, and loadDataAndFrush hides it again once a
                // response arrives.
                mHistorical.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Keeps value equal to the input text, including after setText from a tag tap.
                value = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Hides the soft keyboard only when the input method is active and the focused view still has
     * a window token; otherwise it does nothing.
     */
    private void hintKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Creates the clear-history confirmation dialog lazily, once. Confirming empties the history
     * list, refreshes the tags, shows the no-data label and hides the clear button, and either
     * answer dismisses the dialog.
     */
    private void showDiaLog() {
        if (null == deleteDialog) {
            deleteDialog = new CommomDialog(this, R.style.dialog, "若清空历史记录，将无法恢复，是否继续", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        Constants.TenderBidData.clear();
                        mHistoricalAdapter.notifyDataSetChanged();
                        mNodata.setVisibility(View.VISIBLE);
                        mClear_text.setVisibility(Constants.TenderBidData.size() == 0 ? View.GONE :
                                View.VISIBLE);
                        deleteDialog.dismiss();
                    } else {
                        deleteDialog.dismiss();
                    }
                }
            }).setTitle("历史搜索记录").setNegativeButton("取消").setPositiveButton("确定");
        }
    }

    @Override
    @OnClick({R.id.input, R.id.cancel, R.id.clear_text})
    public void onClick(View view) {
        // The input case does nothing, cancel closes the screen, and clear_text opens the
        // confirmation only when there is history to clear.
        switch (view.getId()) {
            case R.id.input:
                break;
            case R.id.cancel:
                finish();
                break;
            case R.id.clear_text:
                if (Constants.TenderBidData.size() > 0) {
                    deleteDialog.show();
                }
                break;
        }
    }

    @Override
    public void initRecylerView(int layoutId) {
        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(layoutManager);
        //加载为空时显示的UI
        mUtils = new ProgressActivityUtils(this, mTenderProgressActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUtils.showLoading();
                page = 1;
                loadDataAndFrush(value, page);
            }
        });
        mAdapter = new TenderQuickAdapter(layoutId, data);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent = new Intent(SearchTenderActivity.this, TenderDetailActivity.class);
                // The tapped position indexes data directly.
                intent.putExtra("_id", data.get(i).get_id());
                startActivity(intent);
            }
        });
        mRecylerview.setAdapter(mAdapter);
        // Load more runs only on an explicit pull, not automatically at the end of the list, and
        // over-scroll bounce is off.
        mRefueshView.setEnableAutoLoadmore(false);
        mRefueshView.setEnableOverScrollBounce(false);
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadDataAndFrush(value, page);
            }
        });
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is advanced before the request, and loadDataAndFrush steps it back if the
                // request fails.
                page++;
                loadDataAndFrush(value, page);
            }
        });
    }

    /**
     * Fetches one page of results for the keyword and region. Page 1 re-enables load more, shows
     * progress and replaces the list, while later pages append to it. The page parameter shadows
     * the field: the callbacks compare against the requested page and write the field only on
     * failure.
     */
    private void loadDataAndFrush(String value, final int page) {
        if (page == 1) {
            mRefueshView.setEnableLoadmore(true);
            showProgress();
        }
        NetAPI.getInstance().searchTender(value, page, region, new MyCallBack<Tenders>() {
            @Override
            public void onSuccess(Tenders tenders, Call call, Response response) {
                mHistorical.setVisibility(View.GONE);
                hideProgress();
                // A nonzero error code is handled like a network failure.
                if (tenders.getErrorCode() == 0) {
                    if (page == 1) {
                        SearchTenderActivity.this.data.clear();
                    }
                    for (int i = 0; i < tenders.getData().size(); i++) {
                        Tender tender = tenders.getData().get(i);
                        SearchTenderActivity.this.data.add(tender);
                    }
                    mAdapter.notifyDataSetChanged();
                    mRefueshView.finishLoadmore();
                    // A page of fewer than 10 items is taken as the end: a reply of 7 items turns
                    // load more off until the next page-1 request turns it back on.
                    if (tenders.getData().size() < 10) {
                        mRefueshView.setEnableLoadmore(false);
                    }
                    // The empty view appears only when the whole accumulated list is empty, so an
                    // empty later page leaves earlier results on screen.
                    if (SearchTenderActivity.this.data.size() == 0) {
                        mUtils.showEmptyView("暂无相关信息");
                    } else {
                        mUtils.showContent();
                    }
                } else {
                    mRefueshView.finishLoadmore();
                    // Steps the field back so the next load more asks for the same page again: a
                    // failed page 3 leaves page at 2, and the next pull requests 3.
                    if (page > 1) {
                        SearchTenderActivity.this.page = page - 1;
                    }
                    mUtils.showErrorView("网络加载错误");
                }
                // Ends the pull-to-refresh state whether or not the reply carried an error.
                mRefueshView.finishRefresh();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                hideProgress();
                mHistorical.setVisibility(View.GONE);
                mRefueshView.finishLoadmore();
                if (page > 1) {
                    SearchTenderActivity.this.page = page - 1;
                }
                // Passing false marks the refresh as failed.
                mRefueshView.finishRefresh(false);
                mUtils.showErrorView("网络加载错误");
                super.onError(call, response, e);
            }
        });
    }

    /**
     * Does nothing; it only satisfies BaseQuickAdapter.OnItemClickListener.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Does nothing; all setup happens in initView.
     */
    @Override
    protected void initData() {

    }
}
