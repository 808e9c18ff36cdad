/*
 * Builds one qualification tab per distinct certificate type found in the company's certificate
 * list, and puts an "all" tab first. The constructor reads the list from Constants.companyDetail,
 * so that field must already hold the company's data. Each tab gets its own fragment, tagged with
 * its tab index.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.fragment.EnterpriseQuaAllFragment;
import com.raldera.biao.biaoboss.activity.queryinfo.model.CompanyQualificationModel;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryCompanyInfoModel;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.config.Constants;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseQualificationAdapter extends FragmentPagerAdapter {
    private List<QueryCompanyInfoModel.CompanyCertListBean> mList;
    private Integer[] mQualifications = {-1, 3, 4, 1, 2, 6, 5, 7};

    private List<CompanyQualificationModel> mQualificationList;
    private List<Integer> quaList = new ArrayList<>();
    private List<BaseFragment> mFragments;
    private List<String>title;
    public EnterpriseQualificationAdapter(FragmentManager fm) {
        super(fm);
        initFiltrate();
    }

    private void initFiltrate(){
            // Constants.companyDetail and its certificate list must be non-null here, or the loop
            // below fails.
            mList = Constants.companyDetail.getCompanyCertList();
            //创建资质证书过滤列表
            quaList = new ArrayList<>();

            mQualificationList = new ArrayList<>();
            // Type -1 is always the first tab.
            mQualificationList.add(new CompanyQualificationModel(-1));
            quaList.add(-1);
            // Types are kept in first-seen order with duplicates skipped. For example, cert types
            // [3,1,3,2] give quaList [-1,3,1,2] and four tabs.
            for (QueryCompanyInfoModel.CompanyCertListBean bj : mList) {
                if (!quaList.contains(bj.getCertType())) {
                    mQualificationList.add(new CompanyQualificationModel(bj.getCertType()));
                    quaList.add(bj.getCertType());
                }
            }
            mFragments = new ArrayList<>();
            for (int i = 0; i < mQualificationList.size(); i++) {
                 EnterpriseQuaAllFragment fragment = new EnterpriseQuaAllFragment();
                 // The tag is the tab index, not the certificate type. In the example above, the
                 // tab for type 3 gets tag 1.
                 fragment.setTagId(i);
                 mFragments.add(fragment);
            }
    }


    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }
    @Override
    public int getCount() {
        // The count comes from mQualificationList, which has the same size as mFragments because
        // both are built from it.
        return mQualificationList.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {
        // Each tab title is the name that CompanyQualificationModel gives for that tab's type.
        return  mQualificationList.get(position).getName();
    }
}
