/*
 * Lets the user toggle which of a company's qualifications are shown, add or replace
 * qualifications on another screen, and save the list. The list arrives as a sticky event into
 * data, which the adapter displays directly. Tapping a row flips its isShow flag between 0 and 1.
 * The footer button sends the rows marked isEdit to CardcaseAddQualiaActivity, and the list that
 * screen returns replaces those rows. Saving passes data to the presenter, and on success a sticky
 * CardEditEvent is posted before the screen closes.
 */
package com.raldera.biao.biaoboss.activity.cardholder;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardholder.adapter.CardCompanyquaChooseAdapter;
import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.activity.cardholder.presenter.CardCompanyQuaManagerPresenter;
import com.raldera.biao.biaoboss.activity.cardholder.view.CardCompanyQuaManagerView;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.event.CardEditEvent;
import com.raldera.biao.biaoboss.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 企业资质管理
 */
public class CardCompanyQuaManagerActivity extends BaseActivity implements CardCompanyQuaManagerView {

    @BindView(R.id.all_select)
    TextView mAllSelect;
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;

    private CardCompanyquaChooseAdapter mAdapter;
    /**
     * Shared by the adapter, the event handler and the save call. The adapter holds this same
     * list, so it is cleared and refilled in place rather than replaced.
     */
    private List<BusinessCard.CompanysBean.QualificationBean> data;
    private View mCompanyButton;
    private String companyId;
    private CardCompanyQuaManagerPresenter mPresenter;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_cardcompanyquamanage;
    }

    @Override
    protected void initView() {
        // Only created when still null, so a list that onEvent has already filled is kept.
        if (data == null) {
            data = new ArrayList<>();
        }
        mTitle.setText("管理资质");
        mExitButton.setVisibility(View.INVISIBLE);
        mAllSelect.setVisibility(View.VISIBLE);
        mTitleText.setVisibility(View.VISIBLE);
        mAllSelect.setText("取消");
        mTitleText.setText("保存");
        companyId = getIntent().getStringExtra("companyId");
        mPresenter = new CardCompanyQuaManagerPresenter(this);
        initRecylerView(R.layout.item_cardcompanychoosequa);
    }


    @Override
    @OnClick({R.id.all_select, R.id.title_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_select:
                finish();
                break;
            case R.id.title_text:
                saveCompanyQua(companyId, data);
                break;
        }
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    /**
     * Sticky, so qualifications posted before this screen registered are still delivered. A null
     * or empty list adds nothing, and a non-empty list is appended, so a second delivery adds its
     * rows again.
     */
    @Subscribe(sticky = true)
    public void onEvent(List<BusinessCard.CompanysBean.QualificationBean> qualifications) {
        if (data == null) {
            data = new ArrayList<>();
        }
        if (qualifications != null && qualifications.size() > 0) {
            data.addAll(qualifications);
        }
    }

    @Override
    public void initRecylerView(int layoutid) {
        mRecylerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new CardCompanyquaChooseAdapter(layoutid, data);
        mRecylerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 1 becomes 0, and any other value becomes 1.
                data.get(position).setIsShow(data.get(position).getIsShow() == 1 ? 0 : 1);
                mAdapter.notifyDataSetChanged();
            }
        });

        mCompanyButton = View.inflate(this, R.layout.item_cardedit_bottun1, null);
        ((TextView) mCompanyButton.findViewById(R.id.item_text)).setText("添加资质");
        mCompanyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CardCompanyQuaManagerActivity.this, CardcaseAddQualiaActivity.class);
                // Only rows with isEdit set are passed under "editQua". ArrayList is Serializable,
                // so the list can travel as one extra.
                List<BusinessCard.CompanysBean.QualificationBean> editqua = new ArrayList<>();
                for (BusinessCard.CompanysBean.QualificationBean qualificationBean : data) {
                    if (qualificationBean.isEdit()) {
                        editqua.add(qualificationBean);
                    }
                }
                intent.putExtra("editQua", (Serializable) editqua);
                // Request code 1 is the value onActivityResult checks for.
                startActivityForResult(intent, 1);
            }
        });
        mAdapter.addFooterView(mCompanyButton);
    }

    @Override
    public void saveCompanyQua(String companyId, List<BusinessCard.CompanysBean.QualificationBean> data) {
        // Sends the field, which is the same list that onClick passes in.
        mPresenter.saveQua(companyId, this.data);
    }

    @Override
    public void saveSuccess() {
        // Sticky, so a subscriber that registers after this screen has closed still receives the
        // event.
        EventBus.getDefault().postSticky(new CardEditEvent(true));
        ToastUtils.myToast("保存成功");
        finish();
    }

    @Override
    public void saveError(String message) {
        ToastUtils.myToast(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                List<BusinessCard.CompanysBean.QualificationBean> list = new ArrayList<>();
                // Non-edited rows keep their order, and the returned list is appended after them.
                // For example, data [A(edit), B, C(edit)] with a returned [A2, D] becomes [B, A2,
                // D]. Any other result code leaves data unchanged.
                for (BusinessCard.CompanysBean.QualificationBean qualificationBean : this.data) {
                    if (!qualificationBean.isEdit()) {
                        list.add(qualificationBean);
                    }
                }
                this.data.clear();
                this.data.addAll(list);
                // Here the parameter data is the result Intent, not the field. A result without
                // "quaList" passes null to addAll, which throws.
                this.data.addAll((ArrayList<BusinessCard.CompanysBean.QualificationBean>) data.getSerializableExtra("quaList"));
                this.mAdapter.notifyDataSetChanged();
            }
        }
    }
}
