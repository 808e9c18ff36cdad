/*
 * Searches achievement records by company name through a paged network call and shows the results
 * in a pull-to-refresh list. It also keeps a history of search terms in the static list
 * Constants.SearchAchievementNewData, which is shown as a tag cloud. initView builds the
 * clear-history dialog, the result list, the tag cloud and the input listeners. A keyboard search,
 * a history tag tap, the retry view, pull-to-refresh and load-more all end in loadDataAndFrush.
 * That call reads the shared fields value, the current query, and page, the last page that
 * returned data.
 */
package com.raldera.biao.biaoboss.activity.search;

import android.app.Dialog;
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
import com.raldera.biao.biaoboss.activity.queryinfo.CheckResultsActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.adapter.CheckResultsNewAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.model.CheckResultsInfoModel;
import com.raldera.biao.biaoboss.activity.search.adapter.TagBaseAdapter;
import com.raldera.biao.biaoboss.activity.search.view.TagCloudLayout;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.config.Constants;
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

public class SearchNewResultsActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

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

    private List<String> historicalData;
    @BindView(R.id.container)
    TagCloudLayout mContainer;
    @BindView(R.id.clear_text)
    TextView mClear_text;


    private CheckResultsNewAdapter mAdapter;


    private List<CheckResultsInfoModel> data;

    private ProgressActivityUtils mUtils;

    /**
     * The last page that returned data: a fresh search or refresh resets it to 1, and only a
     * successful non-empty response advances it, so a failed load-more asks for the same next page
     * again on the following pull.
     */
    private int page = 1;

    private TagBaseAdapter mHistoricalAdapter;

    private CommomDialog deleteDialog;
    /**
     * Mirrors the input text through onTextChanged and is the query that every reload sends; a tag
     * tap sets it directly as well as through setText.
     */
    private String value;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_search_tender;
    }

    @Override
    protected void initView() {

        // Builds deleteDialog first, because the clear_text handler shows it directly.
        showDiaLog();
        mInput.setHint("请输入您要查询的企业名称");
        data = new ArrayList<>();

        // Also creates mUtils, which the search action listener below needs for its empty view.
        initRecylerView0(1);


        // With no history, the "no data" text shows and the clear button hides; both are
        // recomputed wherever the history changes.
        if (Constants.SearchAchievementNewData.size() == 0) {
            mNodata.setVisibility(View.VISIBLE);
        }
        mClear_text.setVisibility(Constants.SearchAchievementNewData.size() == 0 ? View.GONE : View.VISIBLE);
        mHistoricalAdapter = new TagBaseAdapter(this, Constants.SearchAchievementNewData);
        mContainer.setAdapter(mHistoricalAdapter);
        // Tapping a tag reruns that term from page 1 without moving it within the history.
        mContainer.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                String s = Constants.SearchAchievementNewData.get(position);
                mInput.setText(s);
                value = s;
                hintKeyboard();
                page = 1;
                loadDataAndFrush(s, page);
            }

        });

        mInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Becomes true when the submitted term is already in the history, so it is not
                // added twice.
                boolean isFlag = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hintKeyboard();
                    mNodata.setVisibility(View.GONE);
                    mHistorical.setVisibility(View.GONE);
                    page = 1;
                    if (!TextUtils.isEmpty(value)) {
                        for (String s : Constants.SearchAchievementNewData) {
                            if (s.equals(value)) {
                                isFlag = true;
                                break;
                            }
                        }
                        // A new term goes to the front: history [A, B] plus a search for C becomes
                        // [C, A, B]. The shared list is cleared and refilled in place rather than
                        // reassigned, so the list object given to TagBaseAdapter still holds the
                        // new order before notifyDataSetChanged.
                        if (!isFlag) {
                            historicalData = new ArrayList<>();
                            historicalData.add(value);
                            for (String m : Constants.SearchAchievementNewData) {
                                historicalData.add(m);
                            }
                            Constants.SearchAchievementNewData.clear();
                            Constants.SearchAchievementNewData.addAll(historicalData);
                            mHistoricalAdapter.notifyDataSetChanged();
                        }
                        mRecylerview.setVisibility(View.VISIBLE);
                        mClear_text.setVisibility(Constants.SearchAchievementNewData.size() == 0 ? View.GONE : View.VISIBLE);
                        loadDataAndFrush(value, page);
                    } else {
                        mUtils.showEmptyView("请输入搜索内容");
                    }
                    // Returning false leaves the editor action unconsumed, so the editor's default
                    // handling still runs.
                    return false;
                }
                return false;
            }
        });

        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit brings the history panel back; both a successful and a failed load hide
                // it again.
                mHistorical.setVisibility(View.VISIBLE);

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                value = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Hides the soft keyboard only when the input method is active and a focused view with a
     * window token exists; otherwise it does nothing.
     */
    private void hintKeyboard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if (imm.isActive() && getCurrentFocus() != null) {
            //拿到view的token 不为空
            if (getCurrentFocus().getWindowToken() != null) {
                //表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Creates the clear-history confirmation only once. Confirming empties the shared history,
     * shows the "no data" text and hides the clear button; either choice dismisses the dialog.
     */
    private void showDiaLog() {
        if (deleteDialog == null) {
            deleteDialog = new CommomDialog(this, R.style.dialog, "若清空历史记录，将无法恢复，是否继续", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(final Dialog dialog, boolean confirm) {
                    if (confirm) {//删除
                        Constants.SearchAchievementNewData.clear();
                            mHistoricalAdapter.notifyDataSetChanged();
                            mNodata.setVisibility(View.VISIBLE);
                        mClear_text.setVisibility(Constants.SearchAchievementNewData.size() == 0 ? View.GONE : View.VISIBLE);
                        deleteDialog.dismiss();
                    } else {//关闭dialog
                        deleteDialog.dismiss();
                    }
                }
            }).setTitle("历史搜索记录")
                    .setNegativeButton("取消")
                    .setPositiveButton("确定");
        }
    }


    @Override
    protected void initData() {
    }

    @Override
    @OnClick({R.id.cancel, R.id.clear_text, R.id.input})
    public void onClick(View view) {
        // Cancel closes the screen, and clear_text opens the confirmation only when there is
        // history to clear; a click on the input matches no case and does nothing here.
        switch (view.getId()) {
            //取消
            case R.id.cancel:
                finish();
                break;
            case R.id.clear_text:
                if (Constants.SearchAchievementNewData.size() > 0) {
                    deleteDialog.show();
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Sets up a vertical list, a status helper whose retry reloads page 1 of the current query,
     * the adapter over data, and the refresh and load-more handlers.
     */
    public void initRecylerView0(int isType) {

        LinearLayoutManager layoutManager = new LinearLayoutManagerWrapper(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecylerview.setLayoutManager(layoutManager);
        mUtils = new ProgressActivityUtils(this, mTenderProgressActivity,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mUtils.showLoading();
                        page = 1;
                        loadDataAndFrush(value, page);
                    }
                });


        mAdapter = new CheckResultsNewAdapter(R.layout.check_results_new_item, data);
        mRecylerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //预览
                Intent intent = new Intent(SearchNewResultsActivity.this, CheckResultsActivity.class);
                // position indexes data, the same list the adapter displays, and the item's name
                // is passed on as the "name" extra.
                String name = data.get(position).getName();
                intent.putExtra("name", name);
                startActivity(intent);
            }
        });

        // With auto load-more off, the next page loads only on an explicit pull-up.
        mRefueshView.setEnableAutoLoadmore(false);
        mRefueshView.setEnableOverScrollBounce(false);//是否启用越界回弹
        mRefueshView.setRefreshHeader(new ClassicsHeader(SearchNewResultsActivity.this));
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadDataAndFrush(value, 1);
            }
        });
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Requests the page after the last one that returned data; the page field itself
                // changes only once that page arrives with rows.
                loadDataAndFrush(value, page + 1);
            }
        });
    }

    /**
     * 网络请求
     */
    private void loadDataAndFrush(String text, final int page) {
        // The page parameter shadows the field. Only a first-page load shows the progress
        // indicator and re-enables load-more.
        if (page == 1) {
            showProgress();
            mRefueshView.setEnableLoadmore(true);
        }

        NetAPI.getInstance().getAchievementSearchInfo(page, text, new MyCallBack<BaseModel<List<CheckResultsInfoModel>>>() {
            @Override
            public void onSuccess(BaseModel<List<CheckResultsInfoModel>> model, Call call, Response response) {
                // Both refresh and load-more are finished on every response, whichever gesture
                // started the request.
                mHistorical.setVisibility(View.GONE);
                hideProgress();
                mRefueshView.finishRefresh();
                mRefueshView.finishLoadmore();
                if (model.getErrorCode() == 0) {

                    if (model.getData() != null && model.getData().size() > 0) {
                        // Page 1 replaces the list and later pages append to it: after pages 1 and
                        // 2 with 10 rows each, data holds 20, and a new search clears it back to
                        // the new first 10.
                        if (page == 1) {
                            data.clear();
                        }
                        mUtils.showContent();
                        data.addAll(model.getData());
                        // Marks the page as loaded only after rows were added, so the next
                        // load-more asks for the page after it.
                        SearchNewResultsActivity.this.page = page;
                        mAdapter.notifyDataSetChanged();

                    } else {
                        // An empty first page shows the "no records" view; an empty later page
                        // ends load-more as failed and keeps the rows already shown.
                        if (page == 1) {
                            mUtils.showEmptyView("暂无记录");
                        } else {
                            mRefueshView.finishLoadmore(false);//传入false表示加载失败
                        }
                    }

                } else {
                    // A non-zero error code is treated the same as an empty result.
                    if (page == 1) {
                        mUtils.showEmptyView("暂无记录");
                    } else {
                        mRefueshView.finishLoadmore(false);//传入false表示加载失败
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                hideProgress();
                mHistorical.setVisibility(View.GONE);
                mRefueshView.finishLoadmore();
                mRefueshView.finishRefresh(false);//传入false表示加载失败
                // The error view replaces the list, and its retry handler from mUtils reloads page
                // 1 of the current query.
                mUtils.showErrorView("网络加载错误");
            }


        });


    }

}
