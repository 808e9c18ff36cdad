/*
 * A search screen over the user's collected tenders. A keyword submitted from the keyboard's
 * search action asks NetAPI.quaryCollection for one page of results of the current `type` (1 or
 * 2), and the results land in the shared `data` list that the adapter renders. Pull-to-refresh
 * reloads page 1, and load-more works out the next page from the list size, assuming pages of 20.
 * The type menu clears the results and installs a new adapter for the new type. Tapping a result
 * fetches its detail, posts it as a sticky EventBus event and opens TenderDetailActivity.
 */
package com.raldera.biao.biaoboss.activity.collect;

import android.content.Context;
import android.support.annotation.LayoutRes;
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
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.adapter.TenderQuickAdapter_search;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.bean.Tender;
import com.raldera.biao.biaoboss.model.QueryTender;
import com.raldera.biao.biaoboss.model.Tenders;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.view.ContextMenuItem;
import com.raldera.biao.biaoboss.view.LinearLayoutManagerWrapper;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.raldera.biao.biaoboss.view.SHContextMenu_Search;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索收藏的项目
 */
public class SearchCollectActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.delete)
    ImageButton mDelete;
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
    @BindView(R.id.search_type)
    TextView mSearchType;
    /**
     * Page number for the next request. Page 1 means the result list is replaced rather than
     * appended to.
     */
    private int page = 1;
    /**
     * Last keyword taken from the input. It is reused by refresh, retry and load-more, and stays
     * null until the input first holds text when an editor action fires.
     */
    private String value;
    private ProgressActivityUtils mUtils;
    private TenderQuickAdapter_search mAdapter;
    /**
     * One list shared with every adapter this screen creates. It is only cleared and appended in
     * place, never replaced, so adapters keep seeing current results.
     */
    private List<Tender> data;
    /**
     * 标签的类型   1 招标中 2 已截标
     */
    private int type = 1;

    /**
     * 初始化layoutId
     */
    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_search_collect;
    }

    @Override
    protected void initData() {
    }

    /**
     * 监听 回车,显示数据
     */
    @Override
    protected void initView() {
        // The list must exist before initRecylerView, because the adapter is built around this
        // same instance.
        data = new ArrayList<>();
        initRecylerView(R.layout.item_tenderlist);

        mInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyword is stored for any editor action while the field is non-empty, even
                // one that does not go on to search.
                if (!TextUtils.isEmpty(mInput.getText())) {
                    value = mInput.getText().toString();
                    // The SEARCH action, or a non-null key event with "unspecified" (0) as the
                    // action, triggers a search. An empty field never searches;
                    // returning false lets the editor handle the key normally.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && event != null)) {
                        //搜索
                        mUtils.showLoading();
                        // A new search always restarts paging at 1.
                        page = 1;
                        loadDataAndFrush(value, page);
                        //隐藏输入法
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // This toggles the soft keyboard rather than forcing it hidden, so it
                        // relies on the keyboard being open when the user submits.
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        return true;
                    }
                }
                return false;
            }
        });
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows only while there is text. INVISIBLE keeps its layout
                // space, so the input does not shift.
                if (TextUtils.isEmpty( s )) {
                    mDelete.setVisibility( View.INVISIBLE );

                } else {
                    mDelete.setVisibility( View.VISIBLE );
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }
    @OnClick({R.id.delete, R.id.cancel, R.id.search_type})
    @Override
    public void onClick(View v) {
        // Handles the three views wired in SearchCollectActivity_ViewBinding; their clicks arrive
        // already debounced.
        switch (v.getId()){
            case R.id.delete:
                // Clearing `value` as well means a later pull-to-refresh searches with an empty
                // keyword, not the old one.
                value = "";
                mInput.setText("");
                break;
            case R.id.cancel:
                finish();
                break;
            case R.id.search_type:
                // The order items are added in fixes the indexes handled below: 0 is 招标中 (type 1)
                // and 1 is 已截标 (type 2).
                SHContextMenu_Search search_menu = new SHContextMenu_Search(this);
                List<ContextMenuItem> itemList = new ArrayList<>();
                itemList.add(new ContextMenuItem(null, "招标中", true, "#FFFFFF"));
                itemList.add(new ContextMenuItem(null, "已截标", true, "#FFFFFF"));
                search_menu.setItemList(itemList);
                search_menu.setOnItemSelectListener(new SHContextMenu_Search.OnItemSelectListener() {
                    @Override
                    public void onItemSelect(int selectItem) {
                        switch (selectItem) {
                            case 0:
                                mSearchType.setText("招标中");
                                // Picking the type already shown only sets the label. A real
                                // change rebuilds the adapter because the type is passed to its
                                // constructor. Nothing is reloaded here, so the list stays empty
                                // until the next search or refresh.
                                if (type == 2) {
                                    data.clear();
                                    type = 1;
                                    page = 1;
                                    mAdapter = new TenderQuickAdapter_search(R.layout.item_tenderlist, data, type);
                                    mAdapter.setOnItemClickListener(SearchCollectActivity.this);
                                    mRecylerview.setAdapter(mAdapter);
                                    mAdapter.notifyDataSetChanged();
                                }
                                break;
                            case 1:
                                mSearchType.setText("已截标");
                                if (type == 1) {
                                    data.clear();
                                    type = 2;
                                    page = 1;
                                    mAdapter = new TenderQuickAdapter_search(R.layout.item_tenderlist, data, type);
                                    mAdapter.setOnItemClickListener(SearchCollectActivity.this);
                                    mRecylerview.setAdapter(mAdapter);
                                    mAdapter.notifyDataSetChanged();
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
                search_menu.showMenu(mSearchType);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化recylerview
     */
    @Override
    public void initRecylerView(@LayoutRes int layoutId) {
        // Vertical list that auto-measures its height inside the refresh layout.
        LinearLayoutManagerWrapper llm = new LinearLayoutManagerWrapper(this);
        //优化滑动
        llm.setSmoothScrollbarEnabled(true);
        llm.setAutoMeasureEnabled(true);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(llm);
        //ProgressActivity，网络异常或者没数据的时候使用，网络重新加载逻辑
        mUtils = new ProgressActivityUtils(this, mTenderProgressActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUtils.showLoading();
                loadDataAndFrush(value, 1);
            }
        });

        //初始化适配器,传递数据和渲染视图
        mAdapter = new TenderQuickAdapter_search(layoutId, data, type);
        mAdapter.setOnItemClickListener(this);
        mRecylerview.setAdapter(mAdapter);
        //设置刷新头
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));

        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always asks for page 1, which clears the old results on success.
                loadDataAndFrush(value, 1);
            }
        });
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Integer division turns the loaded count into the next page. For example, 40
                // items gives 40/20+1 = 3. A short page (such as 45 items) also maps to 3, but a
                // page with fewer than 20 items already disables load-more.
                page = data.size() / 20 + 1;
                loadDataAndFrush(value, page);
            }
        });
    }

    /**
     * 获取recylerview需要加载的数据和刷新视图
     */
    private void loadDataAndFrush(String keyWord, final int page) {
        // Clears the first_input text before every request.
        mFirstInput.setText( "" );
        // Load-more is off while a request is in flight, so a second page cannot be requested at
        // the same time. Only a successful full page turns it back on.
        mRefueshView.setEnableLoadmore(false);
        NetAPI.getInstance().quaryCollection(page, type, keyWord, new MyCallBack<Tenders>() {
            @Override
            public void onSuccess(Tenders tenders, Call call, Response response) {
                // errorCode 0 is treated as success; any other code shows the error view.
                if (tenders.getErrorCode() == 0) {
                    mUtils.showContent();
                    //如果是刷新，清空原来的数据
                    if (page == 1) {
                        data.clear();
                        if (tenders.getData().size() == 0){
                            // The empty view appears only when the first page is empty. An empty
                            // later page leaves the existing results showing.
                            mUtils.showEmptyView( "暂无相关标书" );
                        }
                    }
                    //添加数据到集合
                    for (int i = 0; i < tenders.getData().size(); i++) {
                        Tender tender = tenders.getData().get(i);
                        data.add(tender);
                    }
                    mAdapter.notifyDataSetChanged();
                    mRefueshView.finishLoadmore();
                    mRefueshView.setEnableLoadmore(true);
                    //如果数据小于20条，说明没有更多数据，禁用上拉加载
                    if (tenders.getData().size() < 20) {
                        mRefueshView.finishLoadmore();
                        mRefueshView.setEnableLoadmore(false);
                    }
                } else {
                    // Load-more stays disabled after an error code until a later successful full
                    // page.
                    mRefueshView.finishLoadmore();
                    mUtils.showErrorView( "网络加载错误" );
                }
                // Both branches end the refresh animation, whether the request came from refresh
                // or not.
                mRefueshView.finishRefresh();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                mRefueshView.finishLoadmore();
                // Passing false ends the refresh animation with a failed state.
                mRefueshView.finishRefresh(false);
                mUtils.showErrorView( "网络加载错误" );
                super.onError(call, response, e);
            }
        });
    }

    /**
     * 点击item跳转到详情
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        //网络请求，获取该标书的详细信息
        showProgress();
        // `position` indexes the shared `data` list the adapter renders, so it points to the
        // tapped tender.
        NetAPI.getInstance().getTenderDetail(data.get(position).getTenderId(), new MyCallBack<QueryTender>() {
            @Override
            public void onSuccess(QueryTender queyTender, Call call, Response response) {
                hideProgress();
                if (queyTender.getErrorCode() == 0) {
                    //通过EventBus粘性事件，把标书详情传递到 TenderDetailActivity.java中
                    EventBus.getDefault().postSticky(queyTender.getData());
                    //启动 TenderDetailActivity.java 展示 招标详情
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

}
