/*
 * Lets the user search cards by typed text and add them to a collection. Each non-empty edit of
 * the input stores the text in value and loads page 1. Results go into data, a list the adapter
 * shares, and refresh, retry and load-more reuse value. cards holds the ids already added, either
 * received as a sticky event or added here, and the adapter reads that same list. Tapping a child
 * view adds a card unless its id is already in cards, and tapping a row posts the card and opens
 * the detail screen.
 */
package com.raldera.biao.biaoboss.activity.cardcase;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.adapter.CardcaseEditAdapter;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.bean.CardcaseBean;
import com.raldera.biao.biaoboss.event.CardcaseEvent;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.view.LinearLayoutManagerWrapper;
import com.raldera.biao.biaoboss.view.MyItemDecoration;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CardCaseSearchActivity extends BaseActivity {
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.input)
    EditText mInput;
    @BindView(R.id.delete)
    ImageButton mDelete;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    private CardcaseEditAdapter mAdapter;
    /**
     * The adapter holds this same list, so it is changed in place and never reassigned.
     */
    private ArrayList<CardcaseBean> data;
    private ProgressActivityUtils mUtils;
    /**
     * Set only by load-more; page 1 loads pass their number directly.
     */
    private int page;
    /**
     * Keeps the last non-empty query, because clearing the input does not reset it.
     */
    private String value = "";
    /**
     * Passed to the adapter at construction, so the in-place changes in addCollection and onEvent
     * show up after a notify.
     */
    private ArrayList<CardcaseBean> cards = new ArrayList<>();

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_cardcase_search;
    }

    @Override
    protected void initView() {

        mTitle.setText("添加名片");
        data = new ArrayList<>();
        // data must be created before this call, since the adapter is built around that list.
        initRecylerView(R.layout.item_cardcase_edit1);
        initSearchView();
    }

    @Override
    protected void initDate() {

    }

    private void initSearchView() {

        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Empty text triggers no load and leaves the current results shown.
                if (!TextUtils.isEmpty(s)) {
                    value = "" + s;
                    loadDataNet(1);
                }
                if (TextUtils.isEmpty(s)) {
                    mDelete.setVisibility(View.INVISIBLE);
                } else {
                    mDelete.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override

    public void initRecylerView(int layoutResID) {
        LinearLayoutManager lm = new LinearLayoutManagerWrapper(this);
        lm.setSmoothScrollbarEnabled(true);
        lm.setAutoMeasureEnabled(true);
        lm.setOrientation(OrientationHelper.VERTICAL);
        mRecylerview.setLayoutManager(lm);
        mAdapter = new CardcaseEditAdapter(layoutResID, data, true, cards);
        mRecylerview.setAdapter(mAdapter);
        // The retry action on the progress view reloads page 1 with the current value.
        mUtils = new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDataNet(1);
            }
        });

        mRefueshView.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(true));
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadDataNet(1);
            }
        });
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Derives the next page from the row count with a page size of 20; for example, 40
                // rows give 40 / 20 + 1 = 3.
                CardCaseSearchActivity.this.page = data.size() / 20 + 1;
                loadDataNet(CardCaseSearchActivity.this.page);
            }
        });
        mRecylerview.addItemDecoration(new MyItemDecoration());
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Cards are matched by _id with a linear scan, so an already added card only shows
                // a toast and sends no request.
                if (cards != null && cards.size() > 0) {
                    for (CardcaseBean bean : cards) {
                        // position indexes data, the list the adapter is showing.
                        if (bean.get_id().equals(data.get(position).get_id())) {
                            ToastUtils.myToast("该名片已添加");
                            return;
                        }
                    }
                    addCollection(data.get(position).get_id());

                } else {
                    addCollection(data.get(position).get_id());

                }


            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen picks up the selected card as a sticky event
                EventBus.getDefault().postSticky(data.get(position));
                // The detail screen is opened with state 1 and request code 1.
                Intent intent = new Intent(CardCaseSearchActivity.this, CardcaseDetailActicity.class);
                intent.putExtra("state", 1);
                startActivityForResult(intent, 1);


            }
        });

    }

    /**
     * On error code 0 this posts a CardcaseEvent marked as changed and records the id in cards.
     * That makes later taps on the same card show the already-added toast, and the adapter is
     * redrawn. Any other code shows a failure toast and leaves cards unchanged.
     */
    public void addCollection(final String _id) {
        NetAPI.getInstance().addCollectCard(_id, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel modle, Call call, Response response) {
                if (modle.getErrorCode() == 0) {
                    ToastUtils.myToast("添加成功");
                    CardcaseEvent event = new CardcaseEvent();
                    event.setChanged(true);
                    EventBus.getDefault().post(event);
                    // A bean holding only the id is enough, because the duplicate check compares
                    // nothing else.
                    CardcaseBean bean = new CardcaseBean();
                    bean.set_id(_id);
                    cards.add(bean);
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.myToast("添加失败");
                }
            }
        });

    }

    /**
     * Page 1 replaces the list and later pages append to it. With a nonzero error code the list is
     * left as it is and the refresh and load-more indicators are still finished.
     */
    private void loadDataNet(final int page) {
        NetAPI.getInstance().getCardcase(page, value, new MyCallBack<BaseModel<List<CardcaseBean>>>() {
            @Override
            public void onSuccess(BaseModel<List<CardcaseBean>> modle, Call call, final Response response) {
                if (modle.getErrorCode() == 0) {
                    // Page 1 clears the list before the new rows go in, so a refresh or a new
                    // query replaces the results instead of adding to them.
                    if (page == 1)
                        data.clear();
                    if (modle.getData() != null) {
                        if (modle.getData() != null && modle.getData().size() > 0)
                            data.addAll(modle.getData());
                        mAdapter.notifyDataSetChanged();
                    }
                    mRefueshView.finishLoadmore();
                    mRefueshView.finishRefresh();
                    // A page shorter than 20 rows is treated as the last one. For example, 13 rows
                    // turn load-more off, while exactly 20 rows leave it on, even if no more rows
                    // exist.
                    if (modle.getData() == null || modle.getData().size() < 20) {
                        mRefueshView.setEnableLoadmore(false);
                    } else {
                        mRefueshView.setEnableLoadmore(true);
                    }
                } else {
                    mRefueshView.finishLoadmore();
                    mRefueshView.finishRefresh();
                }
                // This runs on both branches, so the list is redrawn even when the error code is
                // nonzero.
                mAdapter.notifyDataSetChanged();

            }
        });

    }

    @Override
    @OnClick({R.id.exit_button})
    public void onClick(View v) {
        // exit_button is the only id handled, and it closes the screen.
        switch (v.getId()) {
            case R.id.exit_button:
                finish();
                break;
        }
    }

    @Override
    public boolean isUseEventBus() {
        // Returns true; the @Subscribe method below only receives events while the activity is
        // registered with EventBus.
        return true;
    }

    /**
     * This is a sticky subscription, so it also receives a card list posted before this screen
     * registered. A null or empty list is ignored and the current cards are kept. A non-empty list
     * replaces the contents of the list the adapter holds, so its added marks follow it.
     */
    @Subscribe(sticky = true)
    public void onEvent(final ArrayList<CardcaseBean> cards) {
        if (cards != null && cards.size() > 0) {
            // The list is refilled in place, not replaced, so the adapter's reference stays
            // current.
            this.cards.clear();
            this.cards.addAll(cards);
            // mAdapter is null until initRecylerView runs, so a list that arrives earlier is
            // stored without a redraw.
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }
}
