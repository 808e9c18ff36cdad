/*
 * Shows three collapsible sections of company detail in one RecyclerView: responsible persons,
 * technical staff and personnel safety certificates. initAdapter flattens the stored company into
 * one list with a header row per section, followed by numbered item rows when that section's show
 * flag is set, and records how many item rows each section added. Those counts locate the headers:
 * 0, mData1Size + 1 and mData1Size + mData2Size + 2. Tapping a header in the list or the pinned
 * sticky header flips the matching flag and reruns initAdapter.
 */
package com.raldera.biao.biaoboss.activity.cardholder.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardholder.adapter.CardCompanyDetailFrgament4Adapter;
import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.activity.cardholder.modle.CardCompanyDetail;
import com.raldera.biao.biaoboss.activity.cardholder.modle.CardCompanyHeader;
import com.oubowu.stickyitemdecoration.StickyHeadContainer;
import com.oubowu.stickyitemdecoration.StickyItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CardCompanyDetailFragment4 extends BaseCardCompanyDetailFragment {
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.shc)
    StickyHeadContainer mShc;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.conut)
    TextView mConut;
    @BindView(R.id.pull)
    ImageView mPull;
    @BindView(R.id.layout_item1)
    LinearLayout mLayoutItem1;
    private CardCompanyDetailFrgament4Adapter mAdapter;
    private List<CardCompanyDetail> data;
    private BusinessCard.CompanysBean mCompanysBean;
    /**
     * Expanded state per section. All start collapsed, so at first only the three header rows are
     * listed.
     */
    private boolean show1 = false;
    private boolean show2 = false;
    private boolean show3 = false;

    /**
     * Item-row counts from the last initAdapter run. A collapsed section counts 0, which puts the
     * next header directly after the previous one.
     */
    private int mData1Size;
    private int mData2Size;
    private int mData3Size;
    /**
     * Adapter position last reported by the sticky header container; onClick uses it to pick the
     * section the pinned header toggles.
     */
    private int mShowIndex;

    @Override
    public BusinessCard.CompanysBean getCompanysBean() {
        return mCompanysBean;
    }

    @Override
    public void setCompanysBean(BusinessCard.CompanysBean companysBean) {
        this.mCompanysBean = companysBean;
        // Rebuilding here keeps the current show flags, so a new company appears with the same
        // sections expanded.
        initAdapter();
    }

    private void initAdapter() {
        // data can still be null if setCompanysBean runs before initView.
        if (data == null) {
            data = new ArrayList<>();
        }
        data.clear();
        CardCompanyHeader cardCompanyHeader;
        // A missing or empty list gives a header count of 0. The count always reflects the full
        // list, whether or not the section is expanded.
        if (mCompanysBean.getCompanyManList() == null ||
                mCompanysBean.getCompanyManList().size() == 0) {
            cardCompanyHeader = new CardCompanyHeader("企业负责人信息", 0, false);
        } else {
            cardCompanyHeader = new CardCompanyHeader("企业负责人信息", mCompanysBean.getCompanyManList().size(), false);
        }
        // The header receives the section's show flag through setClosed.
        cardCompanyHeader.setClosed(show1);
        CardCompanyDetail cardCompanyDetail = new CardCompanyDetail(CardCompanyDetail.HEADER, cardCompanyHeader);
        data.add(cardCompanyDetail);
        if (mCompanysBean.getCompanyManList() != null && show1) {
            // Item rows are numbered from 1 within each section.
            int count = 1;
            for (BusinessCard.CompanysBean.CompanyManListBean companyManListBean : mCompanysBean.getCompanyManList()) {
                cardCompanyDetail = new CardCompanyDetail(CardCompanyDetail.COMPANYMAN, count, companyManListBean);
                data.add(cardCompanyDetail);
                count++;
            }
        }


        if (mCompanysBean.getTechnologyList() == null ||
                mCompanysBean.getTechnologyList().size() == 0) {
            cardCompanyHeader = new CardCompanyHeader("技术力量", 0, false);
        } else {
            cardCompanyHeader = new CardCompanyHeader("技术力量", mCompanysBean.getTechnologyList().size(), false);
        }
        cardCompanyHeader.setClosed(show2);
        cardCompanyDetail = new CardCompanyDetail(CardCompanyDetail.HEADER, cardCompanyHeader);
        data.add(cardCompanyDetail);
        if (mCompanysBean.getTechnologyList() != null && show2) {
            int count = 1;
            for (BusinessCard.CompanysBean.TechnologyListBean technologyListBean : mCompanysBean.getTechnologyList()) {
                cardCompanyDetail = new CardCompanyDetail(CardCompanyDetail.TECHNOLOGY, count, technologyListBean);
                data.add(cardCompanyDetail);
                count++;
            }
        }


        if (mCompanysBean.getPersonSafeList() == null ||
                mCompanysBean.getPersonSafeList().size() == 0) {
            cardCompanyHeader = new CardCompanyHeader("人员安全证书", 0, false);
        } else {
            cardCompanyHeader = new CardCompanyHeader("人员安全证书", mCompanysBean.getPersonSafeList().size(), false);
        }
        cardCompanyHeader.setClosed(show3);
        cardCompanyDetail = new CardCompanyDetail(CardCompanyDetail.HEADER, cardCompanyHeader);
        data.add(cardCompanyDetail);
        if (mCompanysBean.getPersonSafeList() != null && show3) {
            int count = 1;
            for (BusinessCard.CompanysBean.PersonSafeListBean personSafeListBean : mCompanysBean.getPersonSafeList()) {
                cardCompanyDetail = new CardCompanyDetail(CardCompanyDetail.PERSONSAFE, count, personSafeListBean);
                data.add(cardCompanyDetail);
                count++;
            }
        }

        // The counts come from the finished list rather than from the bean lists, so a collapsed
        // section counts 0. The final else counts every other row, headers included.
        mData1Size = 0;
        mData2Size = 0;
        mData3Size = 0;
        for (CardCompanyDetail cardCompanyDetail1 : data) {
            if (cardCompanyDetail1.getItemType() == CardCompanyDetail.COMPANYMAN){
                mData1Size++;
            }else if (cardCompanyDetail1.getItemType() == CardCompanyDetail.TECHNOLOGY){
                mData2Size++;
            }else {
                mData3Size++;
            }
        }

        // Before initRecylerView has run there is no adapter, so the list is only filled.
        if (mAdapter != null) mAdapter.notifyDataSetChanged();

    }

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.fragment_cardcompanydetailmore;
    }

    @Override
    protected void initView() {
        // A fresh list replaces any list built earlier; initData repopulates it from
        // mCompanysBean.
        data = new ArrayList<>();
        initRecylerView(0);
    }

    @Override
    protected void initData() {
        initAdapter();
    }

    @Override
    public void initRecylerView(int layout) {
        // Maps the position reported by the sticky container to its section, then copies that
        // section's title, arrow icon and full item count into the pinned header views.
        mShc.setDataCallback(new StickyHeadContainer.DataCallback() {
            @Override
            public void onDataChange(int position) {
                mShowIndex = position;
                // Example: with 2 persons and 3 technical rows expanded, headers sit at 0, 3 and
                // 7. Positions 0 to 2 map to section one, 3 to 6 (at most 2 + 3 + 1) to section
                // two, and 7 onward to section three.
                if (position <= mData1Size){
                    mTitle.setText("企业负责人信息");
                    // The up arrow marks an expanded section and the down arrow a collapsed one.
                    mPull.setImageResource(show1 ? R.drawable.icon_pullup : R.drawable.icon_pulldownll_normal);
                    mConut.setText("("+(mCompanysBean.getCompanyManList() == null ? 0 : mCompanysBean.getCompanyManList().size())+")");
                }else if(position <= mData1Size + mData2Size + 1){
                    mTitle.setText("技术力量");
                    mPull.setImageResource(show2 ? R.drawable.icon_pullup : R.drawable.icon_pulldownll_normal);
                    mConut.setText("("+(mCompanysBean.getTechnologyList() == null ? 0 : mCompanysBean.getTechnologyList().size())+")");
                }else{
                    mPull.setImageResource(show3 ? R.drawable.icon_pullup : R.drawable.icon_pulldownll_normal);
                    mTitle.setText("人员安全证书");
                    mConut.setText("("+(mCompanysBean.getPersonSafeList() == null ? 0 : mCompanysBean.getPersonSafeList().size())+")");
                }
            }
        });
        // A view keeps one click listener, so this replaces any listener set on mLayoutItem1
        // before and routes taps straight to onClick.
        mLayoutItem1.setOnClickListener(this);
        mRecylerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new CardCompanyDetailFrgament4Adapter( data);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The section is chosen by header position: 0 is section one, mData1Size + 1 is
                // section two, and any other position is section three.
                if (position == 0){
                    show1 = !show1;
                    initAdapter();
                }else if (position == mData1Size + 1){
                    show2 = !show2;
                    initAdapter();
                }else {
                    show3 = !show3;
                    initAdapter();
                }
            }
        });
        // HEADER items (the section headers) are the ones pinned in mShc.
        mRecylerview.addItemDecoration(new StickyItemDecoration(mShc, CardCompanyDetail.HEADER));
        mRecylerview.setAdapter(mAdapter);
    }

    @Override
    @OnClick(R.id.layout_item1)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_item1:
                // Applies the same position test as the child-click handler to the last position
                // the sticky container reported.
                if (mShowIndex == 0){
                    show1 = !show1;
                    initAdapter();
                }else if (mShowIndex == mData1Size + 1){
                    show2 = !show2;
                    initAdapter();
                }else {
                    show3 = !show3;
                    initAdapter();
                }
                break;
        }
    }
}
