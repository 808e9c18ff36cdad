/*
 * Edits a company's list of qualification certificates, shown as a vertical list with an add
 * button as its footer. setCompanysBean copies the bean's qualifications into the fragment's own
 * list, and the adapter shows that list and writes user edits back into its items through a save
 * callback. Adding or deleting a row rebuilds the adapter around the same list and footer button.
 * When the fragment is destroyed, the list is written back into the bean and the bean is posted on
 * the default EventBus.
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
import com.raldera.biao.biaoboss.activity.cardholder.adapter.CardCompanyEditInfo2Adapter;
import com.raldera.biao.biaoboss.activity.cardholder.interFace.SaveEditCompanyInfoListener;
import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.activity.cardholder.view.WrapContentLinearLayoutManager;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.MyItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 企业信息编辑资质证书
 */

public class BaseCardCompanyEditFragment2 extends BaseCardCompanyEditFragment {

    /**
     * Rows the adapter displays; every adapter built is handed this same list object, so changes
     * made to it are what the screen shows.
     */
    private List<BusinessCard.CompanysBean.QualificationBean> data;
    private CardCompanyEditInfo2Adapter mAdapter;

    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    private BusinessCard.CompanysBean mCompanysBean;
    /**
     * Add button, inflated once and moved as the footer from each old adapter to its replacement.
     */
    private View mCompanyButton;

    @Override
    public void setCompanysBean(BusinessCard.CompanysBean companysBean) {
        mCompanysBean=companysBean;
        // The existing list is kept and refilled, so an adapter already holding it shows the new
        // rows after notifyDataSetChanged; an absent or empty qualification list leaves it empty.
        if (data==null){
            data=new ArrayList<>();
        }
        data.clear();
        if (mCompanysBean.getQualification()!=null&&mCompanysBean.getQualification().size()>0)
            data.addAll(mCompanysBean.getQualification());

        if (mAdapter!=null){
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initLayoutResID() {
        // Root layout of the fragment, stored in the base class field; the row layout is passed
        // separately to initRecylerView.
        layoutResID=R.layout.item_recylerview_view;
    }

    @Override
    protected void initView() {
        // Creates the list only if setCompanysBean has not already done so, so rows set before the
        // view exists are kept.
        if (data==null) data=new ArrayList<>();
        initRecylerView(R.layout.item_cardeditcompanyinfo2);
    }

    @Override
    protected void initData() {
        // Only refreshes; the rows themselves come from setCompanysBean.
        if (mAdapter!=null){
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Here layoutResID is the row layout parameter, which hides the base class field of the same
     * name; the click handler captures this parameter, so rebuilt adapters keep using the row
     * layout.
     */
    @Override
    public void initRecylerView(int layoutResID) {
        mRecylerview.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));

        mCompanyButton = View.inflate(UiUtils.getContext(), R.layout.item_cardedit_bottun1, null);
        ((TextView)mCompanyButton.findViewById(R.id.item_text)).setText("添加资质");
        mCompanyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no rows, a refresh is enough because the current adapter already holds the
                // list. Otherwise a row is appended only when the last row has name, level,
                // validity and issuing department all filled; for example, a last row with an
                // empty validity makes the click do nothing.
                if (data.size()==0){
                    data.add(new BusinessCard.CompanysBean.QualificationBean());
                    mAdapter.notifyDataSetChanged();
                }else {
                    if (TextUtils.isEmpty(data.get(data.size() - 1).getNameX())||TextUtils.isEmpty(data.get(data.size()-1).getLevel())||TextUtils.isEmpty(data.get(data.size()-1).getValidity())||TextUtils.isEmpty(data.get(data.size() - 1).getGrantDept())){
                        return;
                    }
                    data.add(new BusinessCard.CompanysBean.QualificationBean());
                    //更新Adapter

                    mAdapter.removeAllFooterView();
                    // The shared button has just been detached from the old adapter's footer, so
                    // the new adapter can attach it again, since a view can have only one parent.
                    mAdapter=null;
                    initAdapter(layoutResID);
                }
            }
        });

        mRecylerview.addItemDecoration(new MyItemDecoration());
        initAdapter(layoutResID);
    }

    private void initAdapter(final int layoutResID) {
        // Each call builds a fresh adapter over the same data list and installs it in place of the
        // previous one.
        mAdapter=new CardCompanyEditInfo2Adapter(layoutResID, data, getActivity(), new SaveEditCompanyInfoListener() {
            @Override
            public void SaveEdit(int position, int type, String content) {
                BusinessCard.CompanysBean.QualificationBean qualificationBean = data.get(position);
                // type tells which field of the row was edited: 1 name, 2 level, 3 validity, 4
                // issuing department; other values are ignored. Name and level edits also rebuild
                // fullName as name followed by level, passing the field not being edited through
                // UiUtils.checkString.
                switch (type){
                    case 1:
                        qualificationBean.setNameX(content);
                        qualificationBean.setFullName(content+ UiUtils.checkString(qualificationBean.getLevel()));
                        break;
                    case 2:
                        qualificationBean.setLevel(content);
                        qualificationBean.setFullName(UiUtils.checkString(qualificationBean.getNameX())+content);
                        break;
                    case 3:
                        qualificationBean.setValidity(content);
                        break;
                    case 4:
                        qualificationBean.setGrantDept(content);
                        break;
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.delete){
                    // position is used directly as the index into data, and the adapter is then
                    // rebuilt the same way as after an add.
                    data.remove(position);
                    //更新Adapter
                    mAdapter.removeAllFooterView();
                    mAdapter=null;
                    initAdapter(layoutResID);
                }
            }
        });

        // The footer is added after the adapter is installed, so the add button sits below the
        // rows.
        mRecylerview.setAdapter(mAdapter);
        mAdapter.addFooterView(mCompanyButton);
    }

    @Override
    public void returnData() {
        // The bean now holds this fragment's own list, not a copy. Edit type 2 is set before
        // posting, while the licence fragment uses 3.
        mCompanysBean.setQualification(data);
        mCompanysBean.setEditType(2);
        EventBus.getDefault().post(mCompanysBean);
    }

    @Override
    public void onDestroy() {
        // Publishes the edits on destruction; setCompanysBean must have been called first, since
        // returnData dereferences mCompanysBean.
        returnData();
        super.onDestroy();
    }

}
