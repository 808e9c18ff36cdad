/*
 * Lets the user pick any number of company types from a fixed list and returns the picks to the
 * caller. initView reads the caller's current picks from the "chooseList" extra, and initListData
 * builds the nine entries and marks the matching ones. Tapping a row flips its chosen flag.
 * Confirm rebuilds chooseList from the flagged entries and returns it with RESULT_OK in the Intent
 * that started this screen, while cancel closes without setting a result.
 */
package com.raldera.biao.biaoboss.activity.cardholder;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardholder.adapter.CardCompanyTypeChooseAdapter;
import com.raldera.biao.biaoboss.activity.cardholder.modle.CompanyType;
import com.raldera.biao.biaoboss.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业类型选择页
 */
public class CardCompanyTypeChooseActivity extends BaseActivity {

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
    private CardCompanyTypeChooseAdapter mAdapter;
    /**
     * The entries shown by the adapter, in display order. The chosen flags on these entries are
     * the live selection.
     */
    private List<CompanyType> data;
    /**
     * Holds the caller's picks on entry and the confirmed picks on exit.
     */
    private ArrayList<Integer> choosList;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_cardcompanytypechoose;
    }

    @Override
    protected void initView() {
        mTitle.setText("选择企业类型");
        mExitButton.setVisibility(View.INVISIBLE);
        mAllSelect.setVisibility(View.VISIBLE);
        mTitleText.setVisibility(View.VISIBLE);
        mAllSelect.setText("取消");
        mTitleText.setText("确认");
        choosList = new ArrayList<>();
        data = new ArrayList<>();
        // 获取上个页面初始选中的
        // The "chooseList" extra is required, because addAll throws on null.
        choosList.addAll(getIntent().getIntegerArrayListExtra("chooseList"));
        initListData();
        initRecylerView(R.layout.item_choosetag);
    }


    /**
     * 初始化列表
     */
    private void initListData() {
        // The keys are fixed here, and the order they are added is the order in which they are
        // displayed.
        CompanyType companyType1 = new CompanyType();
        companyType1.setKey(1);
        data.add(companyType1);
        CompanyType companyType2 = new CompanyType();
        companyType2.setKey(24);
        data.add(companyType2);
        CompanyType companyType3 = new CompanyType();
        companyType3.setKey(19);
        data.add(companyType3);
        CompanyType companyType4 = new CompanyType();
        companyType4.setKey(9);
        data.add(companyType4);
        CompanyType companyType5 = new CompanyType();
        companyType5.setKey(21);
        data.add(companyType5);
        CompanyType companyType6 = new CompanyType();
        companyType6.setKey(4);
        data.add(companyType6);
        CompanyType companyType7 = new CompanyType();
        companyType7.setKey(7);
        data.add(companyType7);
        CompanyType companyType8 = new CompanyType();
        companyType8.setKey(8);
        data.add(companyType8);
        CompanyType companyType9 = new CompanyType();
        companyType9.setKey(18);
        data.add(companyType9);
        // Marks each entry whose key appears in choosList. Keys not found are ignored, and a
        // repeated key just marks the same entry again. For example, chooseList [9, 18] marks the
        // fourth and ninth entries.
        for (Integer integer : choosList) {
            for (CompanyType companyType : data) {
                if (companyType.getKey() == integer) {
                    companyType.setChoose(true);
                    break;
                }
            }
        }
    }


    @Override
    protected void initData() {

    }

    @Override
    @OnClick({R.id.all_select, R.id.title_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_select:
                finish();
                break;
            case R.id.title_text:
                // Picks are gathered in list order, not tap order, so choosing 18 and then 1
                // returns [1, 18]. With nothing chosen, an empty list is returned.
                choosList.clear();
                for (CompanyType companyType : data) {
                    if (companyType.isChoose()) {
                        choosList.add(companyType.getKey());
                    }
                }
                // Writes into the Intent that started this screen and returns it, so the caller
                // reads the result under the same "chooseList" key it sent.
                getIntent().putIntegerArrayListExtra("chooseList", choosList);
                setResult(Activity.RESULT_OK, getIntent());
                finish();
                break;
        }
    }

    @Override
    public void initRecylerView(int layoutid) {
        mRecylerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new CardCompanyTypeChooseAdapter(layoutid, data);
        mRecylerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CompanyType companyType = data.get(position);
                // Flips only the tapped entry. The whole list is redrawn, so every row shows its
                // current flag.
                companyType.setChoose(!companyType.isChoose());
                mAdapter.notifyDataSetChanged();
            }
        });

    }
}
