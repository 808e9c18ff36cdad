/*
 * Edits a company's list of work safety licences, shown as a vertical list with an add button as
 * its footer. The rows are copied out of the company bean into a fragment-owned list, and the
 * adapter writes user edits back into those items through a save callback keyed by field type.
 * Adding or deleting a row rebuilds the adapter around the same list and button. When the fragment
 * is destroyed, the list goes back into the bean, which is posted on the default EventBus.
 */
package com.raldera.biao.biaoboss.activity.cardholder.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardholder.adapter.CardCompanyEditInfo3Adapter;
import com.raldera.biao.biaoboss.activity.cardholder.interFace.SaveEditCompanyInfoListener;
import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.activity.cardholder.view.WrapContentLinearLayoutManager;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.MyItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 企业信息编辑安全生产许可证
 */

public class BaseCardCompanyEditFragment3 extends BaseCardCompanyEditFragment {

    /**
     * Licence rows; every adapter built receives this same list, so mutations to it drive what is
     * displayed.
     */
    private List<BusinessCard.CompanysBean.WorkSafetyLicenseBean> data;
    private CardCompanyEditInfo3Adapter mAdapter;

    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    private BusinessCard.CompanysBean mCompanysBean;
    /**
     * Footer add button, created once and handed from each old adapter to the next.
     */
    private View mCompanyButton;

    @Override
    public void setCompanysBean(BusinessCard.CompanysBean companysBean) {
        mCompanysBean=companysBean;
        // Refills the existing list when there is one, so a live adapter picks up the rows after
        // notifyDataSetChanged; a null or empty licence list leaves it empty.
        if (data==null){
            data=new ArrayList<>();
        }
        data.clear();
        if (mCompanysBean.getWorkSafetyLicense()!=null&&mCompanysBean.getWorkSafetyLicense().size()>0)
            data.addAll(mCompanysBean.getWorkSafetyLicense());

        if (mAdapter!=null){
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initLayoutResID() {
        // Fragment root layout in the base class field; the row layout is passed to
        // initRecylerView instead.
        layoutResID=R.layout.item_recylerview_view;
    }

    @Override
    protected void initView() {
        // Always starts from a new empty list, dropping rows that setCompanysBean may have added
        // earlier; initData refills it.
        data=new ArrayList<>();
        initRecylerView(R.layout.item_cardeditcompanyinfo3);
    }

    @Override
    protected void initData() {
        // Reads mCompanysBean, so setCompanysBean must have run before initData.
        data.clear();
        if (mCompanysBean.getWorkSafetyLicense()!=null&&mCompanysBean.getWorkSafetyLicense().size()>0)
            data.addAll(mCompanysBean.getWorkSafetyLicense());

        if (mAdapter!=null){
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The layoutResID parameter is the row layout and hides the base class field; the click
     * handler captures it for every adapter rebuild.
     */
    @Override
    public void initRecylerView(int layoutResID) {
        mRecylerview.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));

        mCompanyButton = View.inflate(UiUtils.getContext(), R.layout.item_cardedit_bottun1, null);
        ((TextView)mCompanyButton.findViewById(R.id.item_text)).setText("添加安全生产许可证");
        mCompanyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no rows, the current adapter already holds the list, so a refresh is
                // enough. Otherwise a new row is added only when the last row has name, tolerance
                // range, start time, issuing department and end time all non-empty; for example, a
                // missing end time makes the click do nothing.
                if (data.size()==0){
                    data.add(new BusinessCard.CompanysBean.WorkSafetyLicenseBean());
                    mAdapter.notifyDataSetChanged();
                }else {
                    if (TextUtils.isEmpty(data.get(data.size() - 1).getNameX())||TextUtils.isEmpty(data.get(data.size() - 1).getToleranceRange())||TextUtils.isEmpty(data.get(data.size() - 1).getStartTime())||TextUtils.isEmpty(data.get(data.size() - 1).getGrantDept())||TextUtils.isEmpty(data.get(data.size() - 1).getEndTime())){
                        return;
                    }
                    data.add(new BusinessCard.CompanysBean.WorkSafetyLicenseBean());
                    //更新Adapter

                    mAdapter.removeAllFooterView();
                    // The button was just removed from the old adapter's footer so that the new
                    // adapter can add it again; a view can have only one parent.
                    mAdapter=null;
                    initAdapter(layoutResID);
                }
            }
        });

        mRecylerview.addItemDecoration(new MyItemDecoration());
        initAdapter(layoutResID);
    }

    private void initAdapter(final int layoutResID) {
        // Builds a fresh adapter over the shared data list and installs it, replacing whatever
        // adapter was there.
        mAdapter=new CardCompanyEditInfo3Adapter(layoutResID, data, getActivity(), new SaveEditCompanyInfoListener() {
            @Override
            public void SaveEdit(int position, int type, String content) {
                BusinessCard.CompanysBean.WorkSafetyLicenseBean workSafetyLicenseBean = data.get(position);
                // type selects the edited field: 1 name, 2 tolerance range, 3 start time, 4 end
                // time, 5 issuing department; any other value changes nothing. Unlike
                // qualifications, no combined full name is kept.
                switch (type){
                    case 1:
                        workSafetyLicenseBean.setNameX(content);
                        break;
                    case 2:
                        workSafetyLicenseBean.setToleranceRange(content);
                        break;
                    case 3:
                        workSafetyLicenseBean.setStartTime(content);
                        break;
                    case 4:
                        workSafetyLicenseBean.setEndTime(content);
                        break;
                    case 5:
                        workSafetyLicenseBean.setGrantDept(content);
                        break;
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.delete){
                    // The click position is taken as the data index; after removal the adapter is
                    // rebuilt as after an add.
                    data.remove(position);
                    //更新Adapter
                    mAdapter.removeAllFooterView();
                    mAdapter=null;
                    initAdapter(layoutResID);
                }
            }
        });

        // The footer goes in after the adapter is installed, placing the add button below the
        // licence rows.
        mRecylerview.setAdapter(mAdapter);
        mAdapter.addFooterView(mCompanyButton);
    }

    @Override
    public void returnData() {
        // The bean ends up holding this fragment's list object itself; edit type 3 is set before
        // posting, while the qualification fragment uses 2.
        mCompanysBean.setWorkSafetyLicense(data);
        mCompanysBean.setEditType(3);
        EventBus.getDefault().post(mCompanysBean);
    }

    @Override
    public void onDestroy() {
        // Posts the edited list when the fragment is destroyed; this needs mCompanysBean to have
        // been set.
        returnData();
        super.onDestroy();
    }


}
