/*
 * Turns the host activity's QueryCompanyInfoModel into one flat list of header and child rows in
 * three collapsible sections, shows it in a RecyclerView, and mirrors the current section's title,
 * count and arrow in a sticky header container. Each section's show flag decides whether its
 * children are added; tapping a header row or the sticky header flips the flag and initAdapter
 * rebuilds the list. initData must set mModel before initAdapter runs, and initAdapter runs before
 * initRecylerView, which builds the adapter over the filled list. Header positions are found from
 * per-section row counts that initAdapter recomputes.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.fragment;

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
import com.raldera.biao.biaoboss.activity.cardholder.modle.CardCompanyHeader;
import com.raldera.biao.biaoboss.activity.queryinfo.QueryCompanyDetailActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.adapter.CompanyInfoMoreAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.model.CompanyDetailMoreModel;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryCompanyInfoModel;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.oubowu.stickyitemdecoration.StickyHeadContainer;
import com.oubowu.stickyitemdecoration.StickyItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class QueryCompanyDetailFragment4 extends BaseFragment {

    private static final String TAG = "QueryCompanyDetailFragm";
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.conut)
    TextView mConut;
    @BindView(R.id.pull)
    ImageView mPull;
    @BindView(R.id.layout_item1)
    LinearLayout mLayoutItem1;
    @BindView(R.id.shc)
    StickyHeadContainer mShc;

    /**
     * Shared row list: initAdapter refills it and the adapter from initRecylerView is built over
     * it.
     */
    private List<CompanyDetailMoreModel> data;
    private CompanyInfoMoreAdapter mAdapter;
    private boolean show1 = false;//是否展开
    private boolean show2 = false;//是否展开
    private boolean show3 = false;//是否展开
    private boolean show4 = false;//是否展开
    /**
     * Recomputed on each rebuild from row types; the click and sticky-header code use them to
     * locate section headers.
     */
    private int mData1Size;
    private int mData2Size;
    private int mData3Size;
    private int mData4Size;
    private QueryCompanyInfoModel mModel;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.fragment_cardcompanydetailmore;
    }

    @Override
    protected void initView() {
        data = new ArrayList<>();
    }

    @Override
    protected void initData() {
        mModel = ((QueryCompanyDetailActivity) getActivity()).getData();
        initAdapter();
        initRecylerView(0);
    }

    private void initAdapter() {
        // The list is cleared and refilled rather than replaced, so the object passed to the
        // adapter stays the one holding the current rows.
        if (data == null) {
            data = new ArrayList<>();
        }
        data.clear();
        CardCompanyHeader companyManHeader;
        // A null or empty list gives a header count of 0; the header is added even when the
        // section has no rows.
        if (mModel.getCompanyManList() == null || mModel.getCompanyManList().size() == 0) {
            companyManHeader = new CardCompanyHeader("企业负责人信息", 0, false);
        } else {
            companyManHeader = new CardCompanyHeader("企业负责人信息", mModel.getCompanyManList().size(), false);

        }
        // The header gets the section's show flag; children follow only while that flag is true,
        // numbered from 1 within the section.
        companyManHeader.setClosed(show1);
        data.add(new CompanyDetailMoreModel(companyManHeader));
        if (mModel.getCompanyManList() != null && show1) {
            int i = 1;
            for (QueryCompanyInfoModel.CompanyManListBean item : mModel.getCompanyManList()) {
                data.add(new CompanyDetailMoreModel(i, item));
                i++;
            }
        }

        CardCompanyHeader regManHeader;
        if (mModel.getRegMan() == null || mModel.getRegMan().size() == 0) {
            regManHeader = new CardCompanyHeader("注册人员", 0, false);
        } else {
            regManHeader = new CardCompanyHeader("注册人员", mModel.getRegMan().size(), false);
        }
        regManHeader.setClosed(show2);
        data.add(new CompanyDetailMoreModel(regManHeader));
        if (mModel.getRegMan() != null && show2) {
            int i = 1;
            for (QueryCompanyInfoModel.RegModle item : mModel.getRegMan()) {
                data.add(new CompanyDetailMoreModel(i, item));
                i++;
            }
        }
        if (mModel.getNotRegMan() != null && show3) {
            int i = 1;
            for (QueryCompanyInfoModel.RegModle item : mModel.getNotRegMan()) {
                data.add(new CompanyDetailMoreModel(i, item,true));
                i++;
            }
        }
        CardCompanyHeader personSafeHeader;
        if (mModel.getPersonSafeList() == null || mModel.getPersonSafeList().size() == 0) {
            personSafeHeader = new CardCompanyHeader("人员安全证书", 0, false);
        } else {
            personSafeHeader = new CardCompanyHeader("人员安全证书", mModel.getPersonSafeList().size(), false);
        }
        personSafeHeader.setClosed(show4);

        data.add(new CompanyDetailMoreModel(personSafeHeader));
        if (mModel.getPersonSafeList() != null && show4) {
            int i = 1;
            for (QueryCompanyInfoModel.PersonSafeListBean item : mModel.getPersonSafeList()) {
                data.add(new CompanyDetailMoreModel(i, item));
                i++;
            }
        }
        // mData1Size counts COMPANYMAN rows and mData2Size REGISTRAR rows; every other row, the
        // three headers included, adds to mData4Size. With 3 company rows shown, the second header
        // sits at position 4.
        mData1Size = 0;
        mData2Size = 0;
        mData3Size = 0;
        mData4Size = 0;
        for (CompanyDetailMoreModel item : data) {
            if (item.getItemType() == CompanyDetailMoreModel.COMPANYMAN) {
                ++mData1Size;
            } else if(item.getItemType() == CompanyDetailMoreModel.REGISTRAR){
                ++mData2Size;
            }else{
                ++mData4Size;
            }
        }

        // On the first build from initData the adapter does not exist yet, so only later rebuilds
        // notify it.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Last position reported by the sticky container; onClick uses it to pick which section the
     * sticky header belongs to.
     */
    private int mShowIndex;
    @Override
    public void initRecylerView(int position) {
        // Runs when the sticky container's content changes for a position, refreshing the title,
        // the arrow from the section's show flag, and the count from the model list size.
        mShc.setDataCallback(new StickyHeadContainer.DataCallback() {
            @Override
            public void onDataChange(int pos) {
                mShowIndex=pos;
                // Example with mData1Size 3 and mData2Size 2: positions 0 to 3 show the first
                // title, 4 to 6 the second, and 7 on the third. A null model list shows a count
                // of 0.
                if (pos <= mData1Size) {
                    mTitle.setText("企业负责人信息");
                    mPull.setImageResource(!show1?R.drawable.icon_pulldownll_normal:R.drawable.icon_pullup);
                    mConut.setText("("+(mModel.getCompanyManList() == null ? 0 : mModel.getCompanyManList().size())+")");
                } else if (pos <= mData1Size + mData2Size+1) {
                    mTitle.setText("注册人员");
                    mPull.setImageResource(!show2?R.drawable.icon_pulldownll_normal:R.drawable.icon_pullup);
                    mConut.setText("("+(mModel.getRegMan() == null ? 0 : mModel.getRegMan().size())+")");
                } else {
                    mPull.setImageResource(!show4?R.drawable.icon_pulldownll_normal:R.drawable.icon_pullup);
                    mTitle.setText("人员安全证书");
                    mConut.setText("("+(mModel.getPersonSafeList() == null ? 0 : mModel.getPersonSafeList().size())+")");
                }
            }
        });
        // This replaces the debouncing listener set on the same view during binding, so clicks
        // reach onClick directly.
        mLayoutItem1.setOnClickListener(this);
        mRecylerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new CompanyInfoMoreAdapter(data);
        // Position 0 is the first header and mData1Size + 1 the second; any other clicked child
        // position flips the third section. Example: with 2 company rows shown, position 3 toggles
        // show2.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == 0) {
                    show1 = !show1;
                    initAdapter();
                } else if (position == mData1Size + 1) {
                    show2 = !show2;
                    initAdapter();
                } else {
                    show4 = !show4;
                    initAdapter();
                }

            }
        });

        // Passes TITLE as the header row type to the sticky decoration that drives mShc.
        mRecylerview.addItemDecoration(new StickyItemDecoration(mShc, CompanyDetailMoreModel.TITLE));
        mRecylerview.setAdapter(mAdapter);
    }

    @Override
    @OnClick(R.id.layout_item1)
    public void onClick(View view) {
        // Same rule as the row click, but keyed on mShowIndex: 0 toggles section one, mData1Size +
        // 1 section two, any other value section three.
        if (view.getId() == R.id.layout_item1) {
            if (mShowIndex == 0) {
                show1 = !show1;
                initAdapter();
            } else if (mShowIndex == mData1Size + 1) {
                show2 = !show2;
                initAdapter();
            }else{
                show4 = !show4;
                initAdapter();

            }
        }
    }
}
