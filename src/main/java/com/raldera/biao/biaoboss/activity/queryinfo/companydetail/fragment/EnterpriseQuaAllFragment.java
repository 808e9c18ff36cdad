/*
 * Lists certificate detail entries from the shared Constants.companyDetail cert list, filtered to
 * one certificate type chosen by tagId. initFiltrate collects the distinct cert types, in the
 * order first seen, into quaList, with -1 at index 0 standing for all types. initNewData then
 * turns tagId into a type through quaList and gathers each matching bean's details as name
 * followed by level. setTagId has to be called before the view is initialised, because
 * initRecylerView reads tagId only then.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.adapter.EnterpriseQuaAllAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.model.CompanyQualificationModel;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryCompanyInfoModel;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.view.LinearLayoutManagerWrapper;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseQuaAllFragment extends BaseFragment {

    /**
     * Left at 0 it picks index 0 of quaList, which is -1, so every type is shown.
     */
    private int tagId;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    private EnterpriseQuaAllAdapter mAdapter;
    private List<String> data;
    private int page = 1;
    private Integer[] mQualifications = {-1, 3, 4, 1, 2, 6, 5, 7};
    private List<CompanyQualificationModel> mQualificationList;
    private List<QueryCompanyInfoModel.CompanyCertListBean> mList;//这是拿到的资质的集合
    private List<Integer> quaList = new ArrayList<>();
    private ProgressActivityUtils mUtils;

    public EnterpriseQuaAllFragment setTagId(int posTag) {
        tagId = posTag;
        return this;
    }

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.item_recylerview;
    }

    @Override
    protected void initView() {
        data = new ArrayList<>();
        initFiltrate();
        mUtils = new ProgressActivityUtils(getActivity(), mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        initRecylerView(R.layout.enterprise_qua_item);
    }

    private void initFiltrate() {
        mList = Constants.companyDetail.getCompanyCertList();
        quaList = new ArrayList<>();
        mQualificationList = new ArrayList<>();
        // quaList and mQualificationList grow in step, so the same index names the same type in
        // both.
        mQualificationList.add(new CompanyQualificationModel(-1));
        quaList.add(-1);
        for (QueryCompanyInfoModel.CompanyCertListBean entity : mList) {
            // Example: cert types 3, 1, 3, 5 give quaList -1, 3, 1, 5; the repeated 3 is skipped.
            if (!quaList.contains(entity.getCertType())) {
                mQualificationList.add(new CompanyQualificationModel(entity.getCertType()));
                quaList.add(entity.getCertType());
            }
        }
    }

    private void initNewData(int type) {
        List<String> myData = new ArrayList<>();
        // type must be below quaList.size() or get throws; with the example above, tag 2 gives
        // type 1.
        int associatedWithTypeId = quaList.get(type);//当前type对应的资质类型id，-1表示不筛选
        for (QueryCompanyInfoModel.CompanyCertListBean bean : mList) {
            if ((associatedWithTypeId == -1) || (associatedWithTypeId == bean.getCertType())) {
                for (QueryCompanyInfoModel.CompanyCertListBean.DetailsBean bean1 : bean.getDetails()) {
                    // Name and level are joined with no separator between them.
                    myData.add(bean1.getName() + bean1.getLev());
                }

            }
        }
        data = myData;
    }

    @Override
    public void initRecylerView(int layoutId) {
        super.initRecylerView(layoutId);
        // Must come before the adapter is built, since initNewData replaces data and the adapter
        // takes whichever list data holds at construction.
        initNewData(tagId);
        mRecylerview.setLayoutManager(new LinearLayoutManagerWrapper(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new EnterpriseQuaAllAdapter(layoutId, data);
        mRecylerview.setAdapter(mAdapter);
        mRefueshView.setEnableRefresh(false);//是否启用下拉刷新功能
        mRefueshView.setEnableLoadmore(false);//是否启用上拉加载功能
    }

    @Override
    protected void initData() {
    }
}
