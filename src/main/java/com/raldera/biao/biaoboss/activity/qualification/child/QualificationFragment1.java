/*
 * Fragment listing qualification categories with single selection. initData first builds the
 * recycler view around a fresh empty list, then asks the presenter for categories. These come back
 * through getCategory and are filtered before display. Picking a row highlights it and sends the
 * category's name and id to the host QualificationActivity via updateTab1.
 */
package com.raldera.biao.biaoboss.activity.qualification.child;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.qualification.QualificationActivity;
import com.raldera.biao.biaoboss.activity.qualification.adapter.TenderChooseQualificationAdapter;
import com.raldera.biao.biaoboss.activity.qualification.model.QualificationBean;
import com.raldera.biao.biaoboss.activity.qualification.presenter.QualificationFragment1Presenter;
import com.raldera.biao.biaoboss.activity.qualification.view.QualificationFragment1View;
import com.raldera.biao.biaoboss.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class QualificationFragment1 extends BaseFragment implements QualificationFragment1View {

    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    private List<QualificationBean> data;
    private TenderChooseQualificationAdapter mAdapter;
    private int selected = -1;
    private QualificationFragment1Presenter mPresenter;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.item_recylerview_view;
    }

    @Override
    protected void initView() {
        mPresenter = new QualificationFragment1Presenter(this);
    }

    @Override
    protected void initData() {
        // The order matters: getCategory writes into the list and adapter that initRecylerView
        // creates, so both must exist before the presenter answers.
        initRecylerView(R.layout.item_recyler_textview);
        mPresenter.getQualificationCategory();
    }

    @Override
    public void initRecylerView(int layoutId) {
        data = new ArrayList<>();
        mRecylerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter = new TenderChooseQualificationAdapter(layoutId, data);
        // Passing the remembered selection lets a rebuilt adapter keep the previously picked
        // position checked. It is -1, meaning none, until the first click.
        mAdapter.setIndex(selected);
        mRecylerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selected = position;
                mAdapter.setIndex(position);
                mAdapter.notifyDataSetChanged();
                ((QualificationActivity) getActivity()).updateTab1(data.get(position).getName(), data.get(position).get_id());
            }
        });
    }

    @Override
    public void getCategory(List<QualificationBean> data) {
        this.data.clear();
        for (QualificationBean bean : data) {
            // Two category names are dropped. For example, five categories that include both of
            // them leave three rows, in their original order.
            if (!bean.getName().equals("无") && !bean.getName().equals("其他")) {
                this.data.add(bean);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

}
