/*
 * Lets the user tick qualification names in a search result list and sends the chosen set back
 * over EventBus. Two sticky events feed it: onEventResult stores the result names in mResult, and
 * onEvent stores the names picked earlier in qualias. onSearch turns mResult into rows,
 * pre-selects rows whose name is in qualias, and builds the list adapter. Row taps and the
 * all-select button then flip the selection flags. The finish button runs returnQua, which posts a
 * CardcaseQua holding the earlier picks that are not among the results plus the selected rows,
 * then closes the screen.
 */
package com.raldera.biao.biaoboss.activity.cardcase;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardcase.view.CardSearchQuaView;
import com.raldera.biao.biaoboss.adapter.CardcaseSearchQuaAdapter;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.bean.CardcaseSearchQua;
import com.raldera.biao.biaoboss.event.CardSearchResult;
import com.raldera.biao.biaoboss.event.CardcaseQua;
import com.raldera.biao.biaoboss.event.CardcaseQuaSearch;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.view.LinearLayoutManagerWrapper;
import com.raldera.biao.biaoboss.view.MyItemDecoration;
import com.raldera.biao.biaoboss.view.ProgressActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CardSearchQualiActivity extends BaseActivity implements CardSearchQuaView {

    private static final String TAG = "CardSearchQualiActivity";
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    private ProgressActivityUtils mUtils;
    private CardcaseSearchQuaAdapter mAdapter;
    private String mCompany;
    private List<CardcaseSearchQua> qualist;
    @BindView(R.id.all_select)
    TextView mAllSelect;
    @BindView(R.id.finish)
    TextView mFinish;
    private HashSet<String> qualias;
    /**
     * Holds the value the next all-select press will apply. It starts true, so the first press
     * selects every row.
     */
    private Boolean isAll = true;
    private List<String> mResult;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_cardsearch;
    }

    @Override
    protected void initView() {
        mUtils = new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        mCompany = getIntent().getStringExtra("companyName");
        qualist = new ArrayList<>();
    }

    @Override
    public void initRecylerView(int layoutResID) {
        // Each call builds a new adapter over the current qualist, so it must run after onSearch
        // has rebuilt that list. Otherwise the adapter would show the old list.
        LinearLayoutManager lm = new LinearLayoutManagerWrapper(this);
        lm.setSmoothScrollbarEnabled(true);
        lm.setAutoMeasureEnabled(true);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        mAdapter = new CardcaseSearchQuaAdapter(layoutResID, qualist);
        mRecylerview.setLayoutManager(lm);
        mRecylerview.addItemDecoration(new MyItemDecoration());
        mRecylerview.setNestedScrollingEnabled(false);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // qualist is the list the adapter was built on, so the position indexes it
                // directly; the tap flips that row's flag and redraws the list.
                qualist.get(position).setSelect(!qualist.get(position).isSelect());
                adapter.notifyDataSetChanged();
            }
        });
        mRecylerview.setAdapter(mAdapter);
    }

    @Override
    protected void initDate() {
        onSearch();
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Subscribe(sticky = true)
    public void onEvent(CardcaseQuaSearch bean) {
        List<String> data = bean.getQuas();
        // List.remove(Object) drops only the first empty string, so an empty placeholder does not
        // become a picked name. This changes the event's own list.
        data.remove("");
        // A new set is built for each event, so duplicate names collapse and earlier picks are
        // replaced rather than merged.
        qualias = new HashSet<>();
        for (String companyqua : data) {
            qualias.add(companyqua);
        }
    }


    @Subscribe(sticky = true)
    public void onEventResult(CardSearchResult result) {
        mResult = result.getResult();
        Log.e(TAG, "onEventResult: " + mResult.size());

    }

    @Override
    public void noCompany() {
        mUtils.showEmptyView("无相关公司资质");
    }

    @Override
    public void onSearch() {

        // mResult and qualias are read without checks here, so both sticky handlers must have run
        // before this method.
        mUtils.showContent();
        qualist=new ArrayList<>();
        for (String item : mResult) {
            CardcaseSearchQua bean = new CardcaseSearchQua();
            bean.setQuaName(item);
            qualist.add(bean);
        }

        // Example: qualias {A, C} and mResult [A, B] give row A selected and row B not. C has no
        // row; returnQua carries it over.
        for (String qua : qualias) {
            for (int i = 0; i < qualist.size(); i++) {
                if (qualist.get(i).getQuaName().equals(qua)) {
                    qualist.get(i).setSelect(true);
                }
            }
        }
        initRecylerView(R.layout.item_cardsearchqua);
    }

    @Override
    public void returnQua() {
        CardcaseQua bean = new CardcaseQua();

        List<String> quaData = new ArrayList<String>();

        // list2 and list3 together compute qualias minus the result names. Adding list2 and then
        // removing it leaves only the earlier picks that have no row.
        HashSet<String> list2 = new HashSet<String>();
        list2.addAll(mResult);


        HashSet<String> list3 = new HashSet<String>();
        list3.addAll(qualias);
        list3.addAll(list2);

        // Example: qualias {A, C}, mResult [A, B], and the user leaves A ticked and ticks B. Then
        // list3 is {C} and quaData ends as [C, A, B]. If A had been unticked it would be dropped,
        // because it has a row.
        list3.removeAll(list2); //只保留不在搜索结果中的已选资质

        for (String item : list3) {
            quaData.add(item);
        }

        for (CardcaseSearchQua searchQua : qualist) {
            if (searchQua.isSelect()) {
                quaData.add(searchQua.getQuaName());
            }
        }

        // When nothing is chosen, a lone empty string is sent, so the posted list is never empty.
        if (quaData.size() == 0) {
            quaData.add("");
        }
        bean.setQuas(quaData);
        // This is a plain post, not a sticky one, so only subscribers registered now receive it;
        // the screen then closes.
        EventBus.getDefault().post(bean);

        finish();
    }

    @Override
    public void onError() {
        mUtils.showErrorView("网络不给力,请稍后重试");
    }

    /**
     * Example: the first press sets every row to true and isAll to false; the second press clears
     * every row and sets isAll back to true.
     */
    public void allSelect() {
        for (CardcaseSearchQua item : qualist) {
            item.setSelect(isAll);
        }
        isAll = !isAll;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    @OnClick({R.id.finish, R.id.all_select})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.finish:
                returnQua();
                break;
            case R.id.all_select:
                allSelect();
                break;
            default:
        }
    }
}
