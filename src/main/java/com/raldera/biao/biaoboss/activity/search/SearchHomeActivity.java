/*
 * Runs a search screen for articles: a tag cloud of past keywords kept in the shared list
 * Constants.HomeData, a text field whose text is mirrored into value, and a paged article list fed
 * by NetAPI.getHomeSearchList. A keyboard search or a tag tap resets page to 1 and calls
 * loadDataAndFrush, which replaces the list for page 1 and appends for later pages.
 * Pull-to-refresh, load-more and the state view's retry reuse that method with the stored value.
 * initView must build the dialog and call initRecylerView0 before any request, because mUtils,
 * mAdapter and deleteDialog are created there. Clearing the history empties the shared list only
 * after the confirm dialog.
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
import com.raldera.biao.biaoboss.activity.article.ArticleActivity;
import com.raldera.biao.biaoboss.activity.search.adapter.TagBaseAdapter;
import com.raldera.biao.biaoboss.activity.search.view.TagCloudLayout;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.fragment.news.adapter.NewsItemListAdapter;
import com.raldera.biao.biaoboss.fragment.news.model.Article;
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

public class SearchHomeActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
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

    private NewsItemListAdapter mAdapter;
    /**
     * Page of the next request; 1 means a fresh search that replaces the list, and load-more
     * raises it before asking.
     */
    private int page = 1;
    /**
     * Keyword sent by every request; kept in step with the field by onTextChanged and set directly
     * when a tag is tapped.
     */
    private String value;
    /**
     * Confirmation dialog built once in showDiaLog and reused each time clear-history is tapped.
     */
    private CommomDialog deleteDialog;
    /**
     * Backing list given to mAdapter; it is cleared and refilled in place so the adapter sees each
     * change after notifyDataSetChanged.
     */
    private List<Article> data;
    /**
     * Switches the progress container between loading, content, empty and error states; its retry
     * click reloads page 1.
     */
    private ProgressActivityUtils mUtils;
    /**
     * Scratch list used only to put a new keyword at the front of the history.
     */
    private List<String> historicalData;
    private TagBaseAdapter mHistoricalAdapter;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_search_tender;
    }

    @Override
    protected void initView() {
        mInput.setHint("行业动态 资讯新闻 轻松搜索");
        // Order matters: the dialog and the list setup, with mUtils and mAdapter, must exist
        // before any tag tap or search can fire.
        showDiaLog();
        data = new ArrayList<>();
        initRecylerView0(1);
        // The no-data label is shown only when history starts empty, and the clear button is
        // hidden in that same case.
        if (Constants.HomeData.size() == 0) {
            mNodata.setVisibility(View.VISIBLE);
        }
        mClear_text.setVisibility(Constants.HomeData.size() == 0 ? View.GONE : View.VISIBLE);
        // The tag adapter is given Constants.HomeData itself, so later edits to that list show
        // after notifyDataSetChanged.
        mHistoricalAdapter = new TagBaseAdapter(this, Constants.HomeData);
        mContainer.setAdapter(mHistoricalAdapter);
        mContainer.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                // A tapped tag is searched at once without moving it in the history; tapping the
                // third tag searches that word and leaves the order as it was.
                String tag = Constants.HomeData.get(position);
                mInput.setText(tag);
                value = tag;
                hintKeyboard();
                page = 1;
                loadDataAndFrush(tag, page);
            }
        });
        mInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key starts a query; other editor actions fall
                // through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 先隐藏键盘
                    hintKeyboard();
                    mNodata.setVisibility(View.GONE);
                    mHistorical.setVisibility(View.GONE);
                    page = 1;
                    // An empty field shows the empty-state message instead of sending a request.
                    if (!TextUtils.isEmpty(value)) {
                        // 已在历史记录中的关键词不再重复添加
                        boolean exists = false;
                        for (String s : Constants.HomeData) {
                            if (s.equals(value)) {
                                exists = true;
                                break;
                            }
                        }
                        // A new keyword goes to the front: with history [a, b] and value c the
                        // list becomes [c, a, b]; a repeated keyword leaves the order unchanged.
                        if (!exists) {
                            historicalData = new ArrayList<>();
                            historicalData.add(value);
                            for (String s : Constants.HomeData) {
                                historicalData.add(s);
                            }
                            // Refilled in place so Constants.HomeData stays the same list object
                            // that was handed to the tag adapter.
                            Constants.HomeData.clear();
                            Constants.HomeData.addAll(historicalData);
                            mHistoricalAdapter.notifyDataSetChanged();
                        }
                        mClear_text.setVisibility(Constants.HomeData.size() == 0 ? View.GONE : View.VISIBLE);
                        loadDataAndFrush(value, page);
                    } else {
                        mUtils.showEmptyView("请输入搜索内容");
                    }
                }

                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit brings the history panel back; a finished load, successful or not,
                // hides it again.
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
     * 隐藏键盘
     */
    private void hintKeyboard() {
        // Hides the soft keyboard only when an input method is active and a focused view has a
        // window token; otherwise it does nothing.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    protected void initData() {
    }

    private void showDiaLog() {
        // Built once; confirming empties the shared history, refreshes the tags, shows the no-data
        // label and hides the clear button, while both choices dismiss the dialog.
        if (deleteDialog == null) {
            deleteDialog = new CommomDialog(SearchHomeActivity.this, R.style.dialog, "若清空历史记录，将无法恢复，是否继续", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        Constants.HomeData.clear();
                        mHistoricalAdapter.notifyDataSetChanged();
                        mNodata.setVisibility(View.VISIBLE);
                        mClear_text.setVisibility(Constants.HomeData.size() == 0 ? View.GONE : View.VISIBLE);
                        deleteDialog.dismiss();
                    } else {
                        deleteDialog.dismiss();
                    }
                }
            }).setTitle("历史搜索记录").setNegativeButton("取消").setPositiveButton("确定");
        }
    }

    @OnClick({R.id.clear_text, R.id.cancel, R.id.input})
    @Override
    public void onClick(View v) {
        // Taps on the input field also reach here but match no case, so they do nothing.
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.clear_text:
                // The dialog is shown only when there is history to clear.
                if (Constants.HomeData.size() > 0) {
                    deleteDialog.show();
                }
                break;
        }
    }

    /**
     * Creates mUtils and mAdapter, which loadDataAndFrush relies on, so this must run before any
     * search.
     */
    public void initRecylerView0(int type) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManagerWrapper(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(linearLayoutManager);
        // Retry from the state view shows loading and reloads page 1 with the current keyword.
        mUtils = new ProgressActivityUtils(this, mTenderProgressActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUtils.showLoading();
                page = 1;
                loadDataAndFrush(value, 1);
            }
        });
        mAdapter = new NewsItemListAdapter(R.layout.item_article_type1, data, 1);
        mRecylerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped article, passing its id, its author's id and the first cover
                // image, or an empty string when the cover list is null or empty.
                Intent intent = new Intent(SearchHomeActivity.this, ArticleActivity.class);
                intent.putExtra("articeId", data.get(position).get_id());
                intent.putExtra("targetUserId", data.get(position).getUser().get_id());
                if (data.get(position).getCover() != null && !data.get(position).getCover().isEmpty()) intent.putExtra("imgUrl", data.get(position).getCover().get(0));
                else intent.putExtra("imgUrl", "");
                startActivity(intent);
            }
        });
        mRefueshView.setEnableAutoLoadmore(false);//关闭自动加载更多
        mRefueshView.setEnableOverScrollBounce(false);
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts from page 1 with the same keyword.
                page = 1;
                loadDataAndFrush(value, 1);
            }
        });
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more asks for the next page with the same keyword.
                page++;
                loadDataAndFrush(value, page);
            }
        });
    }

    /**
     * The page parameter shadows the field, and the callback reads this final copy, so a later
     * change to the field cannot alter how this response is handled.
     */
    private void loadDataAndFrush(String value, final int page) {
        // A first page shows the progress indicator and turns load-more back on for the new result
        // set.
        if (page == 1) {
            showProgress();
            mRefueshView.setEnableLoadmore(true);
        }
        NetAPI.getInstance().getHomeSearchList(page, value, new MyCallBack<BaseModel<List<Article>>>() {
            @Override
            public void onSuccess(BaseModel<List<Article>> model, Call call, Response response) {
                mHistorical.setVisibility(View.GONE);
                hideProgress();
                mRefueshView.finishRefresh();
                mRefueshView.finishLoadmore();
                // Error code 0 with rows clears the list on page 1 and appends otherwise; page 2
                // with 10 rows adds them after the first page's rows.
                if (model.getErrorCode() == 0) {
                    if (model.getData()!=null && model.getData().size() > 0) {
                        //更新数据
                        if (page == 1) {
                            data.clear();
                        }
                        mUtils.showContent();
                        data.addAll(model.getData());
                        mAdapter.notifyDataSetChanged();

                    } else {
                        // No rows on page 1 shows an empty state; on a later page only the
                        // load-more is finished as unsuccessful, keeping the rows already shown.
                        if (page == 1) {
                            //暂无数据
                            mUtils.showEmptyView("暂无记录");

                        } else {
                            mRefueshView.finishLoadmore(false);
                        }

                    }

                } else {
                    // A non-zero error code is handled the same way as an empty result.
                    if (page == 1) {
                        //暂无数据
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

            }
        });
    }

    /**
     * Left empty; opening an article is done by the anonymous listener set in initRecylerView0.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
