/*
 * Edits a company's list of qualification entries and returns it to the caller. initView copies
 * any list passed under "editQua" into data. initRecylerView builds a footer button that appends a
 * blank entry, and initAdapter creates the adapter, whose SaveEdit callback writes each edited
 * field back into data. A new row is added only when the last row has its name, level, validity
 * and granting department filled. Save returns data under "quaList" with RESULT_OK, while cancel
 * finishes without setting a result.
 */
package com.raldera.biao.biaoboss.activity.cardholder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardholder.adapter.CardCompanyEditInfo2Adapter;
import com.raldera.biao.biaoboss.activity.cardholder.interFace.SaveEditCompanyInfoListener;
import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.activity.cardholder.view.WrapContentLinearLayoutManager;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.MyItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业资质添加
 */

public class CardcaseAddQualiaActivity extends BaseActivity {

    /**
     * Used as the cancel control on this screen.
     */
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
    private CardCompanyEditInfo2Adapter mAdapter;
    /**
     * Declared as ArrayList because putSerializable needs a Serializable value.
     */
    private ArrayList<BusinessCard.CompanysBean.QualificationBean> data;
    /**
     * Footer button inflated once and reattached to each new adapter.
     */
    private View mCompanyButton;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_cardcompanyaddqua;
    }

    @Override
    protected void initView() {
        mTitle.setText("添加资质");
        // The exit button is hidden, so cancel is the way out without saving.
        mExitButton.setVisibility(View.INVISIBLE);
        mAllSelect.setVisibility(View.VISIBLE);
        mTitleText.setVisibility(View.VISIBLE);
        mAllSelect.setText("取消");
        mTitleText.setText("保存");
        data = new ArrayList<>();
        // If the extra is absent, the list starts empty.
        List<BusinessCard.CompanysBean.QualificationBean> editQua =
                (List<BusinessCard.CompanysBean.QualificationBean>) getIntent().getSerializableExtra("editQua");
        if (editQua != null) {
            data.addAll(editQua);
        }
    }

    @Override
    protected void initData() {
        initRecylerView(R.layout.item_cardeditcompanyinfo2);

    }

    @Override
    public void initRecylerView(final int layoutResID) {
        mRecylerview.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mCompanyButton = View.inflate(UiUtils.getContext(), R.layout.item_cardedit_bottun1, null);
        TextView itemText = (TextView) mCompanyButton.findViewById(R.id.item_text);
        itemText.setText("添加资质");
        mCompanyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no rows, the first blank row is added and the existing adapter is
                // refreshed.
                if (data.size() == 0) {
                    data.add(new BusinessCard.CompanysBean.QualificationBean());
                    mAdapter.notifyDataSetChanged();

                } else {

                    // Only the last row is checked; if any of its four fields is empty, the tap is
                    // ignored. For example, a last row with name and level but no validity adds
                    // nothing.
                    if (TextUtils.isEmpty(data.get(data.size() - 1).getNameX())
                            || TextUtils.isEmpty(data.get(data.size() - 1).getLevel())
                            || TextUtils.isEmpty(data.get(data.size() - 1).getValidity())
                            || TextUtils.isEmpty(data.get(data.size() - 1).getGrantDept())) {
                        return;
                    }
                    data.add(new BusinessCard.CompanysBean.QualificationBean());
                    // The adapter is rebuilt instead of refreshed; the footer is removed from the
                    // old adapter first so the same view can join the new one, since a view has
                    // only one parent.
                    mAdapter.removeAllFooterView();
                    mAdapter = null;
                    initAdapter(layoutResID);

                }


            }
        });
        initAdapter(layoutResID);
    }

    private void initAdapter(final int layoutResID) {
        // Type codes: 1 name, 2 level, 3 validity, 4 granting department; any other code changes
        // nothing.
        mAdapter = new CardCompanyEditInfo2Adapter(layoutResID, data, this, new SaveEditCompanyInfoListener() {
            @Override
            public void SaveEdit(int position, int type, String info) {
                BusinessCard.CompanysBean.QualificationBean qualificationBean = data.get(position);
                switch (type) {
                    case 1:
                        qualificationBean.setNameX(info);
                        // The full name is the name followed by the level; setting name "X" on a
                        // row whose level is "Y" gives "XY", and case 2 builds it the same way.
                        qualificationBean.setFullName(info + UiUtils.checkString(data.get(position).getLevel()));
                        break;
                    case 2:
                        qualificationBean.setLevel(info);
                        qualificationBean.setFullName(UiUtils.checkString(data.get(position).getNameX()) + info);
                        break;
                    case 3:
                        qualificationBean.setValidity(info);
                        break;
                    case 4:
                        qualificationBean.setGrantDept(info);
                        break;
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Deleting a row rebuilds the adapter and footer the same way as adding one.
                if (view.getId() == R.id.delete) {
                    data.remove(position);
                    mAdapter.removeAllFooterView();
                    mAdapter = null;
                    initAdapter(layoutResID);
                }

            }
        });
        mRecylerview.setAdapter(mAdapter);
        mAdapter.addFooterView(mCompanyButton);
        // initAdapter runs on every add and delete, so the decoration is added only once;
        // otherwise each call would stack another.
        if (mRecylerview.getItemDecorationCount() == 0) {
            mRecylerview.addItemDecoration(new MyItemDecoration());
        }
    }

    @OnClick({R.id.all_select, R.id.title_text})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.all_select:
                this.finish();
                break;
            case R.id.title_text:
                // The result reuses the launching intent, so it still carries the original extras
                // next to "quaList".
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("quaList", data);
                intent.putExtras(bundle);
                // Rows still left incomplete are returned as they are.
                setResult(RESULT_OK, intent);
                this.finish();
                break;
        }


    }
}
