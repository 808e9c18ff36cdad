/*
 * Shows the user's full card list, fetched in one request rather than paged, sorted A to Z, with a
 * letter side bar for jumping. Two lists are kept: mCardcaseBeen holds every card, and mShowModels
 * holds the subset the adapter displays. Search filters locally from the full list without another
 * request. A CardcaseEvent reporting a change triggers a reload. Each successful load posts the
 * card list as a sticky EventBus event, and a tapped card is posted sticky before its detail
 * screen opens.
 */
package com.raldera.biao.biaoboss.fragment.cardcase;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardcase.CardcaseCodeActivity;
import com.raldera.biao.biaoboss.activity.cardcase.CardcaseDetailActicity;
import com.raldera.biao.biaoboss.adapter.CardcaseAdapter;
import com.raldera.biao.biaoboss.base.BaseFragmentIml;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.bean.CardcaseBean;
import com.raldera.biao.biaoboss.event.CardcaseEvent;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.LetterComparator;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.view.LinearLayoutManagerWrapper;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.nanchen.wavesidebar.Trans2PinYinUtil;
import com.nanchen.wavesidebar.WaveSideBarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CardcaseNameFragment extends BaseFragmentIml {
    private static final String TAG = "CardcaseNameFragment";


    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.main_side_bar)
    WaveSideBarView mMainSideBar;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    /**
     * Full sorted result of the last successful load. Search always filters from this list, so
     * narrowing never loses cards.
     */
    private ArrayList<CardcaseBean> mCardcaseBeen;
    private CardcaseAdapter mAdapter;
    /**
     * The adapter's backing list. Every position in the click and side-bar handlers indexes this
     * list, not mCardcaseBeen.
     */
    private ArrayList<CardcaseBean> mShowModels;
    private ProgressActivityUtils mUtils;
    private int page;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.fragment_cardcasename;
    }

    @Override
    protected void initView() {
        // The null checks keep lists that are already filled when initView runs again, so the
        // adapter is built over the same objects.
        if (mCardcaseBeen == null) {
            mCardcaseBeen = new ArrayList<>();
        }
        if (mShowModels == null) {
            mShowModels = new ArrayList<>();
        }
        initRecylerView(R.layout.item_cardcase_new);
    }

    /**
     * Rebuilds the shown list from all cards, keeping those whose pinyin or raw name contains the
     * text. The match is case-sensitive. An empty string matches every card, so clearing the
     * search restores the full list.
     */
    @Override
    public void onSearchChange(String string) {
        mShowModels.clear();
        for (CardcaseBean model : mCardcaseBeen) {
            String str = Trans2PinYinUtil.trans2PinYin(model.getName());
            if (!(str.contains(string) || model.getName().contains(string))) {
                continue;
            }
            mShowModels.add(model);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        loadDataAndFrush();
    }

    /**
     * Shows the progress state, fetches all cards, and on success rebuilds both lists. Only
     * onSuccess is handled, so hideProgress and the refresh below happen only in that callback.
     */
    private void loadDataAndFrush() {
        showProgress();
        NetAPI.getInstance().getCardcase(new MyCallBack<BaseModel<List<CardcaseBean>>>() {
            @Override
            public void onSuccess(BaseModel<List<CardcaseBean>> modle, Call call, Response response) {
                hideProgress();
                if (modle.getErrorCode() == 0) {
                    if (modle.getData() != null) {
                        for (CardcaseBean bean : modle.getData()) {
                            // Each bean's index is set before sorting and display, because the
                            // side bar matches letters against getIndex.
                            bean.initIndex();
                        }
                    }
                    // Both lists are cleared only when the error code is 0, so a failed response
                    // leaves the previous cards visible.
                    mCardcaseBeen.clear();
                    mShowModels.clear();
                    if (modle.getData() != null && modle.getData().size() > 0) {
                        mCardcaseBeen.addAll(modle.getData());
                        Collections.sort(mCardcaseBeen, new LetterComparator()); // 根据 A-Z 进行排序
                        // The shown list is reset to the full sorted list, which drops any search
                        // filter that was active.
                        mShowModels.addAll(mCardcaseBeen);
                    }
                    if (modle.getData() != null) {
                        // Posts the server's list, not the sorted copy. Because the event is
                        // sticky, subscribers that register later still receive it.
                        EventBus.getDefault().postSticky(modle.getData());
                    }
                }
                // Runs on every success callback, whatever the error code.
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void initRecylerView(int layoudId) {
        LinearLayoutManager lm = new LinearLayoutManagerWrapper(getActivity());
        lm.setSmoothScrollbarEnabled(true);
        lm.setAutoMeasureEnabled(true);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(lm);
        mUtils = new ProgressActivityUtils(getActivity(), mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The adapter holds mShowModels itself, so search and reload only need
        // notifyDataSetChanged, not a new adapter.
        mAdapter = new CardcaseAdapter(layoudId, mShowModels);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped card reaches the detail screen as a sticky event, not as an intent
                // extra. Only the state flag travels in the intent.
                EventBus.getDefault().postSticky(mShowModels.get(position));
                Intent intent = new Intent(getActivity(), CardcaseDetailActicity.class);
                intent.putExtra("state", 0);
                startActivity(intent);

            }
        });
        // A click on a child view of a row opens the code screen for that card's _id instead of
        // the detail screen.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), CardcaseCodeActivity.class);
                intent.putExtra("_id", mShowModels.get(position).get_id());
                startActivity(intent);
            }
        });
        mRecylerview.setAdapter(mAdapter);
        // Scrolls to the first shown card whose index equals the chosen letter, placing it at the
        // top with offset 0. If no card matches, the list does not move.
        mMainSideBar.setOnSelectIndexItemListener(new WaveSideBarView.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String letter) {

                for (int i = 0; i < mShowModels.size(); i++) {
                    if (mShowModels.get(i).getIndex().equals(letter)) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecylerview.getLayoutManager();
                        layoutManager.scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }
        });

    }


    @Override
    public boolean isUseEventBus() {
        return true;
    }

    /**
     * Reloads from the server only when the event reports a change. Other CardcaseEvents are
     * ignored.
     */
    @Subscribe
    public void onEvent(CardcaseEvent event) {

        if (event.getChanged())
            loadDataAndFrush();
    }

}
