/*
 * Shows a list of qualification entries that the user can toggle, and on submit passes the chosen
 * ones to QualificationActivity.finishedChoose. setData refills the single list the adapter was
 * built on, so it can be called only after initData has created both.
 */
package com.raldera.biao.biaoboss.activity.qualification.child;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.qualification.QualificationActivity;
import com.raldera.biao.biaoboss.activity.qualification.adapter.TenderChooseQualification3Adapter;
import com.raldera.biao.biaoboss.activity.qualification.model.QualificationBean;
import com.raldera.biao.biaoboss.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class QualificationFragment3 extends BaseFragment {
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.submit)
    Button mSubmit;

    private TenderChooseQualification3Adapter mAdapter;
    private List<QualificationBean> data;

    /**
     * Replaces the contents in place rather than reassigning data, so the adapter keeps showing
     * the same list instance.
     */
    public void setData(List<QualificationBean> qualification3Bean) {
        data.clear();
        data.addAll(qualification3Bean);
        mAdapter.notifyDataSetChanged();
    }

    public QualificationFragment3() {

    }

    @Override
    protected void initLayoutResID() {
        layoutResID =R.layout.fragment_qualification3;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        initRecylerView(R.layout.item_recyler_textview);
    }


    @Override
    public void initRecylerView(int resId) {
        data = new ArrayList<>();
        mRecylerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new TenderChooseQualification3Adapter(resId, data);
        mRecylerview.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap flips that entry's selected flag and redraws, allowing any number of
                // entries to be selected.
                data.get(position).setSelected(!data.get(position).isSelected());
                mAdapter.notifyDataSetChanged();
            }

        });


    }

    @Override
    @OnClick({R.id.submit})
    public void onClick(View view) {

        if (view.getId() == R.id.submit) {
            QualificationActivity activity = (QualificationActivity) getActivity();
            if (data != null && data.size() > 0) {

                // A selected leading "不限" entry means every level, so every entry after it is
                // submitted whatever its own flag. For example, [不限 selected, L1, L2] submits [L1,
                // L2].
                if(data.get(0).isSelected() && data.get(0).getLev().equals("不限")&& data.size()>1){
                    // subList is a view backed by data, not a copy.
                    activity.finishedChoose(data.subList(1,data.size()));
                }else{
                    // Otherwise only the selected entries are submitted, and nothing is sent when
                    // none are selected.
                    List<QualificationBean> temp = new ArrayList<>();
                    for (QualificationBean bean : data) {
                        if (bean.isSelected()) temp.add(bean);
                    }
                    if (temp.size() > 0) activity.finishedChoose(temp);
                }
            }else{
                // An empty list still completes the choice, passing an empty selection.
                activity.finishedChoose(new ArrayList<QualificationBean>());
            }
        }
    }



}
