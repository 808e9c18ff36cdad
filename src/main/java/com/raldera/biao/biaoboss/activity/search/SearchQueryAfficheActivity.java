/*
 * Runs a keyword search over announcement records with a tab for the announcement category, a
 * search-history tag cloud and a paged result list. Typing in the input updates value, and
 * pressing the keyboard's search action saves the term to the shared history list
 * Constants.AfficheData and calls loadDataAndFrush. Tapping a history tag, picking a category in
 * the grid, pull-to-refresh, load-more and the retry button also call loadDataAndFrush. Its
 * callback fills data and refreshes the adapter, or switches the progress layout to its empty or
 * error view. The fields type, page and value are shared by all these paths and make up the
 * current query.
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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.affiche.adapter.ProjectTypeAdapter;
import com.raldera.biao.biaoboss.activity.affiche.adapter.QueryAfficheAdapter;
import com.raldera.biao.biaoboss.activity.affiche.modle.Affiche;
import com.raldera.biao.biaoboss.activity.search.adapter.TagBaseAdapter;
import com.raldera.biao.biaoboss.activity.search.view.TagCloudLayout;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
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

public class SearchQueryAfficheActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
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
    @BindView(R.id.constellation)
    GridView constellation;
    @BindView(R.id.change_btn)
    ImageView mChangeImg;
    @BindView(R.id.constellation_bg)
    LinearLayout mConstellation_bg;
    @BindView(R.id.clear_text)
    TextView mClear_text;
    /**
     * Results for the current query, shared with mAdapter; page 1 replaces the contents and later
     * pages append to them.
     */
    private List<Affiche> data;
    private QueryAfficheAdapter mAdapter;
    private ProjectTypeAdapter mTypeAdapter;
    private ProgressActivityUtils mUtils;
    /**
     * Category index into projectText, sent to the server as is; initView overwrites it from the
     * intent, with 0 if the extra is missing.
     */
    private int type = 1;
    private int page = 1;
    private TagBaseAdapter mHistoricalAdapter;
    private String value;
    /**
     * Index of the page last requested; load-more raises it before the request, and onError lowers
     * it again when the request fails.
     */
    private int region;
    private ArrayList<String> projectText;
    /**
     * True while the category grid is collapsed; the change button reads it to decide whether to
     * open or close the grid.
     */
    private boolean isChange=true;
    private List<String> historicalData;
    private CommomDialog deleteDialog;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_search_query;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        value = "";
        // Builds the clear-history dialog up front, so the clear_text click can show it without
        // checking for null.
        showDiaLog();
        data = new ArrayList<>();
        // The order of these labels is the category index: position n in the grid becomes type n
        // in the request.
        projectText = new ArrayList<>();
            projectText.add("公告");
            projectText.add("变更公示");
            projectText.add("控制价公示");
            projectText.add("截标信息");
            projectText.add("会议信息");
            projectText.add("开标公示");
            projectText.add("评标公示");
            projectText.add("定标公示");
            projectText.add("中标公示");
            projectText.add("资审及业绩");
        initRecylerView(R.layout.item_home_tab1);
        // With no saved history, the no-data hint replaces the empty tag cloud and the clear
        // button is hidden.
        if(Constants.AfficheData.size()==0){
            mNodata.setVisibility(View.VISIBLE);
        }
        mClear_text.setVisibility(Constants.AfficheData.size()==0?View.GONE:View.VISIBLE);
        mTypeAdapter = new ProjectTypeAdapter(this, projectText);
        constellation.setAdapter(mTypeAdapter);
        // Highlights the category passed in by the caller, so the grid opens on the same tab as
        // the search.
        mTypeAdapter.setCheckItem(type);
        constellation.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A new category restarts from page 1 with the current keyword and collapses the
                // grid before loading.
                mTypeAdapter.setCheckItem(position);
                type = position;
                page = 1;
                setChangeType();
                loadDataAndFrush(value,page);
            }
        });
        mHistoricalAdapter = new TagBaseAdapter(SearchQueryAfficheActivity.this, Constants.AfficheData);
        mContainer.setAdapter(mHistoricalAdapter);
        mContainer.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                // Setting the text also fires the TextWatcher, which updates value; it is set
                // directly here as well so the load below uses the tag text.
                String name=Constants.AfficheData.get(position);
                mInput.setText(name);
                value=name;
                hintKeyboard();
                page=1;
                loadDataAndFrush(name,page);
            }
        });
        mInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action key is handled; other editor actions fall through to the
                // default handling because the method returns false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hintKeyboard();
                    mNodata.setVisibility(View.GONE);
                    mHistorical.setVisibility(View.GONE);
                    page=1;
                    // An empty keyword never reaches the server or the history; it only shows the
                    // prompt in the empty view.
                    if(!TextUtils.isEmpty(value)){
                        //历史记录查找
                        boolean exists=false;
                        for (String string:Constants.AfficheData) {
                            if(string.equals(value)){
                                exists=true;
                                break;
                            }
                        }
                        // A new term goes to the front of the history, followed by the older
                        // entries in their old order. For example, searching "b" with history [a,
                        // c] gives [b, a, c]. A term already in the list is neither added again
                        // nor moved. The list is changed in place with clear and addAll, so the
                        // list object handed to the tag adapter stays the same.
                        if(!exists){//不存在历史记录  插入记录
                            historicalData = new ArrayList<>();
                            historicalData.add(value);
                            for (String string:Constants.AfficheData) {
                                historicalData.add(string);
                            }
                            Constants.AfficheData.clear();
                            Constants.AfficheData.addAll(historicalData);
                            mHistoricalAdapter.notifyDataSetChanged();
                        }
                        mRecylerview.setVisibility(View.VISIBLE);
                        mClear_text.setVisibility(Constants.AfficheData.size()==0?View.GONE:View.VISIBLE);
                        loadDataAndFrush(value,page);
                    }else {
                            mUtils.showEmptyView("请输入搜索内容");
                    }
                }
                return false;
            }
        });
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit collapses the category grid and brings the history panel back, so the
                // user sees saved terms while typing.
                setChangeType();
                mHistorical.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // value always mirrors the input text, so every later reload uses whatever is
                // currently typed.
                value = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    //收起软键盘
    private void hintKeyboard() {
        // The hide call needs the window token of the focused view, so nothing is done when no
        // view has focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                //强制关闭弹出的键盘
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    protected void initData() {

    }

    private void showDiaLog(){//清空历史记录对话框
        // Built once and kept. After a confirm, the history is cleared in place, the no-data hint
        // is shown and the clear button is hidden because the list is now empty.
        if (deleteDialog==null){
            deleteDialog = new CommomDialog(SearchQueryAfficheActivity.this,R.style.dialog, "若清空历史记录，将无法恢复，是否继续", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm){
                        //确定
                        Constants.AfficheData.clear();
                        mHistoricalAdapter.notifyDataSetChanged();
                        mNodata.setVisibility(View.VISIBLE);
                        mClear_text.setVisibility(Constants.AfficheData.size()==0?View.GONE:View.VISIBLE);
                        deleteDialog.dismiss();
                    }else {
                        //取消
                        deleteDialog.dismiss();
                    }
                }
            }).setTitle("历史搜索记录").setNegativeButton("取消").setPositiveButton("确定");
        }
    }

    @Override
    @OnClick({R.id.input, R.id.cancel, R.id.change_btn, R.id.constellation_bg, R.id.clear_text})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.clear_text:
                //清空历史记录
                if (Constants.AfficheData.size()>0){
                    deleteDialog.show();
                }
                break;
            case R.id.change_btn:
                //显示标段类型
                mHistorical.setVisibility(View.GONE);
                // The change button toggles the grid: when collapsed it opens the grid, flips the
                // arrow to up and hides the keyboard so the grid is not covered; when open it
                // collapses the grid.
                if (isChange) {
                    mConstellation_bg.setVisibility(View.VISIBLE);
                    mChangeImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_upimg));
                    isChange = false;
                    hintKeyboard();
                } else {
                    setChangeType();
                }

                break;
            // Tapping the backdrop around the grid closes it without changing the category.
            case R.id.constellation_bg:
                setChangeType();
                break;
        }
    }


    /**
     * Returns the grid to its collapsed state: the flag is reset, the grid is hidden and the arrow
     * points down again.
     */
    private void setChangeType() {
        isChange = true;
        mConstellation_bg.setVisibility(View.GONE);
        mChangeImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_downimg));
    }

    @Override
    public void initRecylerView(int id) {
        LinearLayoutManager manager = new LinearLayoutManagerWrapper(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecylerview.setLayoutManager(manager);
        // The retry action on the progress layout's error or empty view shows loading and restarts
        // the current query from page 1.
        mUtils = new ProgressActivityUtils(this, mTenderProgressActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUtils.showLoading();
                page = 1;
                loadDataAndFrush(value, page);
            }
        });
        mAdapter = new QueryAfficheAdapter(R.layout.item_affiche_head, data);
        mAdapter.setOnItemClickListener(this);
        //点击条目
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Maps the search category to the detail screen's type: 0 and 3 give 0, 1 and 2
                // add two (1 gives 3), and 4 to 9 add one (9 gives 10).
                int TenderType = 0;
                switch (type) {
                    case 0:
                    case 3:
                        TenderType = 0;
                        break;
                    default:
                        if (type < 3) {
                            TenderType = type + 2;
                        } else {
                            TenderType = type + 1;
                        }
                        break;
                }
                Intent intent = new Intent(SearchQueryAfficheActivity.this, TenderDetailActivity.class);
                // Each extra is read from data at the tapped position, so data must match what the
                // adapter shows when the tap happens.
                intent.putExtra("_id", data.get(position).get_id());
                intent.putExtra("TenderType", TenderType);
                intent.putExtra("winningBidder", data.get(position).getWinningBidder());
                intent.putExtra("name", data.get(position).getName());
                intent.putExtra("WinningBidPrice", data.get(position).getWinningBidPrice());
                intent.putExtra("WinningTime", UiUtils.getDate(data.get(position).getReleaseTime()));
                startActivity(intent);
            }
        });
        mRecylerview.setAdapter(mAdapter);

        //刷新控件
        mRefueshView.setEnableAutoLoadmore(false);//关闭自动加载
        mRefueshView.setEnableOverScrollBounce(false);//关闭越界回弹
        mRefueshView.setRefreshHeader(new ClassicsHeader(SearchQueryAfficheActivity.this));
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
                // The page is raised before the request; onError lowers it again on failure, so
                // the next load-more asks for the same page once more.
                page++;
                loadDataAndFrush(value, page);

            }
        });
    }

    /**
     * The page parameter is a final copy for the callback and hides the field of the same name. On
     * page 1, load-more is enabled again, because an empty later page may have turned it off, and
     * the progress view is shown.
     */
    private void loadDataAndFrush(String value, final int page) {
        if (page == 1) {
            //如果是第一页就显示进度框
            mRefueshView.setEnableLoadmore(true);
            showProgress();
        }
        NetAPI.getInstance().getSearchAffiche(page, value, type, new MyCallBack<BaseModel<List<Affiche>>>() {

            @Override
            public void onSuccess(BaseModel<List<Affiche>> model, Call call, Response response) {
                // Every response ends both the pull-to-refresh and load-more animations, whichever
                // one started the request.
                mHistorical.setVisibility(View.GONE);
                hideProgress();
                mRefueshView.finishRefresh();
                mRefueshView.finishLoadmore();
                if (model.getErrorCode() == 0) {
                    if (model.getData() != null && model.getData().size() > 0) {
                        // The old list is cleared only when page 1 brings results. An empty page 1
                        // leaves the old rows in data, and the empty view covers them.
                        if (page == 1) {
                            data.clear();
                        }
                        mUtils.showContent();
                        data.addAll(model.getData());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        if (page == 1) {
                            mUtils.showEmptyView("暂无记录");
                        } else {
                            // An empty later page means the list is exhausted, so load-more is
                            // turned off until the next page-1 load turns it back on.
                            mRefueshView.setEnableLoadmore(false);
                        }
                    }
                } else {
                    // A non-zero error code shows the empty view on page 1, like an empty result;
                    // on a later page it marks the load-more as failed.
                    if (page == 1) {
                        mUtils.showEmptyView("暂无记录");
                    } else {
                        mRefueshView.finishLoadmore(false);
                        //没有更多数据啦!
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Undoes the raise done by load-more. For example, a failed page 3 sets the field
                // back to 2.
                if (page > 1) {
                    SearchQueryAfficheActivity.this.page = page - 1;
                }
                hideProgress();
                mHistorical.setVisibility(View.GONE);
                mRefueshView.finishLoadmore();
                // Refresh is finished as failed, and the error view replaces the list whatever
                // page failed.
                mRefueshView.finishRefresh(false);
                mUtils.showErrorView("网络加载错误");
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
