/*
 * Lists a company's qualifications as text lines, each a name followed by a level, under a grid of
 * certificate types that filters them. The certificate list comes from the host activity's model.
 * initFiltrate derives the distinct types from it. A tap on the grid maps the tapped position to a
 * type through quaList, and initNewData rebuilds the text list for that type. Type -1 stands for
 * no filter and always sits in the first cell, so that cell shows every line.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.QueryCompanyDetailActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.adapter.CompanyQualificationListAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.adapter.CompanyQualificationTypeAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.model.CompanyQualificationModel;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryCompanyInfoModel;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.view.LinearLayoutManagerWrapper;
import com.raldera.biao.biaoboss.view.MyGridView;
import com.raldera.biao.biaoboss.view.MyItemDecoration;

import java.util.ArrayList;
import java.util.List;

/***************************************************
 * 企业资质
 **************************************************/
public class QueryCompanyDetailFragment2 extends BaseFragment {
    private CompanyQualificationListAdapter mAdapter;
    private static final String TAG = "QueryCompanyDetailFragm";
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    /**
     * Certificates from the host model. Each one has a type and a list of detail entries.
     */
    private List<QueryCompanyInfoModel.CompanyCertListBean> mList;
    private List<CompanyQualificationModel> mQualificationList;
    private CompanyQualificationTypeAdapter mHeaderAdapter;
    @BindView(R.id.constellation)
    MyGridView mConstellation;
    private   Integer[] mQualifications={-1,3,4,1,2,6,5,7};
    /**
     * Runs parallel to mQualificationList: grid position i has the type quaList.get(i).
     */
    private List<Integer> quaList=new ArrayList<>();

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.fragment_querycompanydetail2;
    }

    @Override
    protected void initView() {

    }

    /**
     * Builds the grid entries and quaList together: -1 first, then each certificate type once, in
     * first-seen order. For types 3, 1, 3 the result is -1, 3, 1, so cell 2 filters type 1.
     */
    private void initFiltrate(){
        quaList=new ArrayList<>();
        mQualificationList = new ArrayList<>();
        mQualificationList.add(new CompanyQualificationModel(-1));
        quaList.add(-1);
        for (QueryCompanyInfoModel.CompanyCertListBean bean:mList){
            if (!quaList.contains(bean.getCertType())){
                mQualificationList.add(new CompanyQualificationModel(bean.getCertType()));
                quaList.add(bean.getCertType());
            }
        }
    }

    @Override
    protected void initData() {
        // Needs the host to be QueryCompanyDetailActivity with its model loaded. initFiltrate must
        // run after this line because it reads mList.
        mList = ((QueryCompanyDetailActivity) getActivity()).getData().getCompanyCertList();
        initFiltrate();
        // The first list shows every detail line, which matches the unfiltered -1 cell that starts
        // the grid.
        List<String> listStr = new ArrayList<>();
        for (QueryCompanyInfoModel.CompanyCertListBean bean : mList) {
            List<QueryCompanyInfoModel.CompanyCertListBean.DetailsBean> details = bean.getDetails();
            for (QueryCompanyInfoModel.CompanyCertListBean.DetailsBean details1 : details) {
                listStr.add(details1.getName()+details1.getLev());
            }
        }

        mAdapter = new CompanyQualificationListAdapter(R.layout.item_cardcompanydetailqua, listStr);
        mHeaderAdapter = new CompanyQualificationTypeAdapter(getActivity(), mQualificationList);

        mConstellation.setAdapter(mHeaderAdapter);

        mConstellation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //资质类型头部渲染
                mHeaderAdapter.setCheckItem(i);
                // setCheckItem marks the tapped cell in the grid adapter, then initNewData swaps
                // the list contents.
                initNewData(i);

            }
        });

        mRecylerview.setLayoutManager(new LinearLayoutManagerWrapper(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecylerview.setAdapter(mAdapter);
        mRecylerview.addItemDecoration(new MyItemDecoration());
    }

    /**
     * Rebuilds the lines for the type at grid position index. A type of -1 keeps every
     * certificate, and any other value keeps only certificates of that type. A fresh list replaces
     * the adapter's data rather than editing the old one.
     */
    private void initNewData(int index) {
        List<String> listStr =new ArrayList<>();
        int type=quaList.get(index);
        for (QueryCompanyInfoModel.CompanyCertListBean bean : mList) {
            if(type==-1||type==bean.getCertType()) {
                List<QueryCompanyInfoModel.CompanyCertListBean.DetailsBean> details = bean.getDetails();
                for (QueryCompanyInfoModel.CompanyCertListBean.DetailsBean details1 : details) {
                    listStr.add(details1.getName()+details1.getLev());
                }
            }
        }
        mAdapter.setNewData(listStr);
    }
}
