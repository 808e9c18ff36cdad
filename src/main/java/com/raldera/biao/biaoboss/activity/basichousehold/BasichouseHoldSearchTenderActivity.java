/*
 * Searches tenders by keyword and lets the user pick one or open its details. Typing updates
 * keyword and shows the history panel again. A search key press or a tap on a history tag resets
 * to page one and asks the presenter for results. Those results come back through getTenderList,
 * get their names and buy state adjusted by checkBuyStatus, and fill the list. Search history
 * lives in the shared Constants.BuyTenderData list, newest keyword first, and a confirm dialog can
 * clear it. Per-type purchase flags arrive separately through getAllowBuy and only affect lists
 * received after them.
 */
package com.raldera.biao.biaoboss.activity.basichousehold;

import android.app.Dialog;
import android.content.Intent;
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
import com.raldera.biao.biaoboss.activity.basichousehold.adapter.BasichouseholdSearchTenderAdapter;
import com.raldera.biao.biaoboss.activity.basichousehold.model.TenderChooseEvent;
import com.raldera.biao.biaoboss.activity.basichousehold.presenter.BasichouseHoldSearchTenderPresenter;
import com.raldera.biao.biaoboss.activity.basichousehold.view.BasichouseHoldSearchTenderView;
import com.raldera.biao.biaoboss.activity.search.adapter.TagBaseAdapter;
import com.raldera.biao.biaoboss.activity.search.view.TagCloudLayout;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.bean.Tender;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.model.AllowBuy;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BasichouseHoldSearchTenderActivity extends BaseActivity implements BasichouseHoldSearchTenderView {

    @BindView(R.id.input)
    EditText mInput;
    @BindView(R.id.cancel)
    TextView mCancel;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;

    /**
     * Backing list handed to mAdapter; it is cleared and refilled in place, never replaced, so the
     * adapter keeps seeing the same list.
     */
    private List<Tender> data;

    private ProgressActivityUtils mUtils;
    private BasichouseholdSearchTenderAdapter mAdapter;
    @BindView(R.id.historical_record)
    LinearLayout mHistorical;
    @BindView(R.id.no_data)
    TextView mNodata;

    private BasichouseHoldSearchTenderPresenter mPresenter;
    //搜索内容
    private String keyword = "";
    /**
     * 1-based page sent to the presenter; getTenderList drops the old rows only when this is 1.
     */
    private int page = 1;
    /**
     * Null until getAllowBuy delivers it; while null, checkBuyStatus skips the per-type check.
     */
    private AllowBuy.DataBean mAllowBuy;
    @BindView(R.id.container)
    TagCloudLayout mContainer;
    private List<String> historicalData;
    private TagBaseAdapter mHistoricalAdapter;
    private CommomDialog deleteDialog;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_basichousehold_searchtender;
    }


    @Override
    protected void initView() {
        mPresenter = new BasichouseHoldSearchTenderPresenter(this);
        //历史记录
        showDiaLog();
        // The tag adapter is given the shared history list itself, and the code below edits that
        // list in place and then calls notifyDataSetChanged.
        mHistoricalAdapter = new TagBaseAdapter(this, Constants.BuyTenderData);
        mContainer.setAdapter(mHistoricalAdapter);
        // The empty-history hint is only switched on here and after clearing; a search hides it.
        if (Constants.BuyTenderData.size() == 0) {
            mNodata.setVisibility(View.VISIBLE);
        }
        mContainer.setItemClickListener(new TagCloudLayout.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                // A tag tap runs the same search as the keyboard action but adds nothing to
                // history, since the tag is already in it.
                String now = Constants.BuyTenderData.get(position);
                mInput.setText(now);
                keyword = now;
                hintKeyboard();
                page = 1;
                showProgress();
                mPresenter.getTenderList(page, keyword);
            }
        });

        //输入框监听   数据改变的监听
        mInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hintKeyboard();
                    mNodata.setVisibility(View.GONE);
                    mHistorical.setVisibility(View.GONE);
                    page = 1;

                    // An empty keyword sends no request and shows an empty view with a prompt
                    // instead.
                    if (!TextUtils.isEmpty(keyword)) {
                        boolean exist = false;
                        // Exact-match scan; a keyword already in history keeps its place rather
                        // than moving to the front.
                        for (String str : Constants.BuyTenderData) {
                            if (str.equals(keyword)) {
                                exist = true;
                                break;
                            }
                        }
                        //新关键字加到历史记录最前面
                        if (!exist) {
                            // New keyword goes first, then the old entries in order: history [a,
                            // b] and keyword c give [c, a, b].
                            historicalData = new ArrayList<>();
                            historicalData.add(keyword);
                            for (String search : Constants.BuyTenderData) {
                                historicalData.add(search);
                            }
                            // The shared list is rewritten in place rather than replaced, then the
                            // tag adapter is told to redraw.
                            Constants.BuyTenderData.clear();
                            Constants.BuyTenderData.addAll(historicalData);
                            mHistoricalAdapter.notifyDataSetChanged();
                        }

                        //展示数据
                        mRecylerview.setVisibility(View.VISIBLE);
                        showProgress();
                        mPresenter.getTenderList(page, keyword);
                    } else {
                        mUtils.showEmptyView("请输入搜索内容");
                    }
                }
                // Returning false leaves the action unconsumed, so the system's default handling
                // still runs.
                return false;
            }
        });
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit, including the setText from a tag tap, brings the history panel back;
                // the next result hides it again.
                mHistorical.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                keyword = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void hintKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active and a focused view with a window
        // token exists; otherwise it does nothing.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    @Override
    protected void initData() {
        // The retry handler of the progress view reloads page one for the current keyword.
        mUtils = new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                mPresenter.getTenderList(page, keyword);
            }
        });
        initRecylerView(R.layout.item_basichousehold_search);
        // Requests the per-type purchase flags; the answer arrives in getAllowBuy.
        mPresenter.getAllowBuy();
    }

    private void showDiaLog() {
        // Built once and reused. onClick only shows it when history is non-empty, and confirming
        // empties the shared list and shows the empty hint.
        if (deleteDialog == null) {
            deleteDialog = new CommomDialog(this, R.style.dialog, "若清空历史记录，将无法恢复，是否继续", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        //清空数据
                        Constants.BuyTenderData.clear();
                        mHistoricalAdapter.notifyDataSetChanged();
                        mNodata.setVisibility(View.VISIBLE);
                        deleteDialog.dismiss();
                    } else {
                        deleteDialog.dismiss();
                    }
                }
            }).setTitle("历史搜索记录").setNegativeButton("取消").setPositiveButton("确定");
        }
    }

    @OnClick({R.id.cancel, R.id.clear_text})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.clear_text:
                if (Constants.BuyTenderData.size() > 0) {
                    //确认是否清空
                    deleteDialog.show();
                }
                break;
        }
    }

    @Override
    public void initRecylerView(int layout) {

        super.initRecylerView(layout);
        data = new ArrayList<>();
        mRecylerview.setLayoutManager(new LinearLayoutManagerWrapper(this, LinearLayout.VERTICAL, false));
        mAdapter = new BasichouseholdSearchTenderAdapter(layout, data);
        mRecylerview.setAdapter(mAdapter);
        mRefueshView.setRefreshHeader(new ClassicsHeader(this));
        // Load-more runs only when the user pulls; getTenderList turns it on or off after each
        // page.
        mRefueshView.setEnableAutoLoadmore(false);
        mRefueshView.setEnableOverScrollBounce(false);
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                mPresenter.getTenderList(page, keyword);
            }
        });
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The next page is derived from the rows held, at 10 per page: 20 rows give page
                // 3.
                page = (data.size() / 10) + 1;
                mPresenter.getTenderList(page, keyword);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // A sticky post lets the detail screen pick up this tender after it starts;
                    // the noBuy extra is sent with it.
                    case R.id.detail:
                        //传递给详情页
                        EventBus.getDefault().postSticky(data.get(position));
                        //查看详情
                        Intent intent = new Intent(BasichouseHoldSearchTenderActivity.this, TenderDetailActivity.class);
                        intent.putExtra("noBuy", true);
                        startActivity(intent);
                        break;
                    // A plain, non-sticky post: only subscribers registered at this moment receive
                    // the chosen tender before this screen closes.
                    case R.id.choose:
                        TenderChooseEvent event = new TenderChooseEvent();
                        event.setTender(data.get(position));
                        EventBus.getDefault().post(event);
                        finish();
                        break;
                }
            }
        });
    }

    @Override
    public void getTenderList(List<Tender> data2) {
        // Both indicators are stopped, whichever of refresh or load-more started the request.
        hideProgress();
        mHistorical.setVisibility(View.GONE);
        mRefueshView.finishRefresh();
        mRefueshView.finishLoadmore();
        // Page one replaces the rows; later pages append to them.
        if (page == 1) {
            this.data.clear();
        }
        // Each tender is adjusted in place before it is shown.
        for (Tender tender : data2) {
            checkBuyStatus(tender);
        }

        this.data.addAll(data2);
        if (this.data.size() == 0) {
            mUtils.showEmptyView("暂无记录");
        } else {
            mUtils.showContent();
        }

        // Only a full page of 10 keeps load-more on; a page of 7 rows ends paging.
        mRefueshView.setEnableLoadmore(data2.size() == 10);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Edits a tender in place. A missing tender name and number are filled from the tender-project
     * fields, or from the project fields when those are empty too. It then may set allowBuy to
     * false with a tip, either because the type's flag is off or because the submission deadline
     * has passed.
     */
    private void checkBuyStatus(Tender tender) {
        //招标名称为空时用项目名称补上
        if (TextUtils.isEmpty(tender.getTenderName())) {
            if (TextUtils.isEmpty(tender.getTenderProjectName())) {
                tender.setTenderName(tender.getProjectName());
                tender.setTenderNum(tender.getProjectNum());
            } else {
                tender.setTenderName(tender.getTenderProjectName());
                tender.setTenderNum(tender.getTenderProjectNum());
            }
        }
        // Types 0 to 8 map to the flags T0 to T8. Any other type, or any type while the flags have
        // not arrived, skips this check and keeps the buy state it arrived with.
        switch (mAllowBuy == null ? -1 : tender.getProjectType()) {
            case 0:
                // Returning right after colseBuy keeps the type tip from being replaced by the
                // deadline tip.
                if (!mAllowBuy.isT0()) {
                    colseBuy(tender);
                    return;
                }
                break;
            case 1:
                if (!mAllowBuy.isT1()) {
                    colseBuy(tender);
                    return;
                }
                break;
            case 2:
                if (!mAllowBuy.isT2()) {
                    colseBuy(tender);
                    return;
                }
                break;
            case 3:
                if (!mAllowBuy.isT3()) {
                    colseBuy(tender);
                    return;
                }
                break;
            case 4:
                if (!mAllowBuy.isT4()) {
                    colseBuy(tender);
                    return;
                }
                break;
            case 5:
                if (!mAllowBuy.isT5()) {
                    colseBuy(tender);
                    return;
                }
                break;
            case 6:
                if (!mAllowBuy.isT6()) {
                    colseBuy(tender);
                    return;
                }
                break;
            case 7:
                if (!mAllowBuy.isT7()) {
                    colseBuy(tender);
                    return;
                }
                break;
            case 8:
                if (!mAllowBuy.isT8()) {
                    colseBuy(tender);
                    return;
                }
                break;
        }

        // Tenders that are already not buyable skip the deadline check and keep the tip they came
        // with.
        if (!tender.getAllowBuy()) {
            return;
        }

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d1 = new Date(System.currentTimeMillis());
        df.format(d1);

        // The deadline text must match the pattern above, or the parse below fails.
        String deadline = UiUtils.getTenderInforTimess(tender.getTenderMore().getSubmitEndTender());

        //已过截标时间则不可购买
        Date d2 = null;
        try {
            d2 = df.parse(deadline);
            // A positive difference means now is past the deadline; a deadline one minute ago
            // gives 60000.
            long diff = d1.getTime() - d2.getTime();
            if (diff > 0) {
                tender.setAllowBuy(false);
                tender.setCannotBuyTips("该工程已过截标时间");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by all nine type cases so they set the same state and tip.
     */
    private void colseBuy(Tender tender) {
        tender.setAllowBuy(false);
        tender.setCannotBuyTips("该工程类型无法购买保函");
    }

    @Override
    public void getAllowBuy(AllowBuy.DataBean result) {
        // Only stored: tenders already shown are not rechecked, so the flags apply from the next
        // list result on.
        this.mAllowBuy = result;
    }
}
