/*
 * Fragment that loads a list of certificate names through its presenter and lets the user pick
 * one. initView creates the backing list, the recycler view and adapter, the presenter, and a
 * progress helper whose retry click calls initDate. initData then asks the presenter for
 * certificates, which arrive in GetCompcert. Picking a row highlights it and passes the chosen
 * string to the host QualificationNewAddActivity through updateTab1.
 */
package com.raldera.biao.biaoboss.activity.qualification.child;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.qualification.QualificationNewAddActivity;
import com.raldera.biao.biaoboss.activity.qualification.adapter.QualificationFragment1Adapter;
import com.raldera.biao.biaoboss.activity.qualification.presenter.QulificationFrag1Presenter;
import com.raldera.biao.biaoboss.activity.qualification.view.QulificationAddFragment1View;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.view.ProgressActivity;

import java.util.ArrayList;
import java.util.List;

public class QualificationAddFragment1 extends BaseFragment implements QulificationAddFragment1View {
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.tender_progressActivity)
    ProgressActivity mTenderProgressActivity;
    @BindView(R.id.bind_company)
    Button mButton;
    private List<String> data;
    private QualificationFragment1Adapter mFragment1Adapter;
    private int selected = -1;
    private QulificationFrag1Presenter mQulificationFrag1Presenter;
    private ProgressActivityUtils mProgressActivityUtils;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.quallification_fragment1;
    }

    @Override
    protected void initView() {
        // The list must exist before initRecylerView runs, because the adapter is built around
        // this same instance and later updates change it in place.
        data = new ArrayList<>();
        initRecylerView(R.layout.item_recyler_textview);
        mQulificationFrag1Presenter = new QulificationFrag1Presenter(this);
        mProgressActivityUtils = new ProgressActivityUtils(getActivity(), mTenderProgressActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDate();
            }
        });
    }

    @Override
    protected void initData() {
        mQulificationFrag1Presenter.bindingCompcert();
    }

    @Override
    public void initRecylerView(int layoutId) {
        mRecylerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mFragment1Adapter = new QualificationFragment1Adapter(layoutId, data);
        mRecylerview.setAdapter(mFragment1Adapter);
        mFragment1Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Highlighting relies on the adapter's index plus a full refresh. The host cast
                // requires the fragment to sit in QualificationNewAddActivity; any other host
                // throws ClassCastException.
                selected = position;
                mFragment1Adapter.setIndex(position);
                mFragment1Adapter.notifyDataSetChanged();
                ((QualificationNewAddActivity) getActivity()).updateTab1(data.get(position));
            }
        });
    }

    //获取证书
    @Override
    public void GetCompcert(List<String> data) {
        // A null or empty list keeps the current rows and shows the bind-company button instead.
        if (data != null && !data.isEmpty()) {
            // Clears and refills the list the adapter already holds instead of replacing the
            // field, so the adapter sees the new rows after notifyDataSetChanged. For example, a
            // response of three names replaces whatever rows were shown with exactly those three.
            this.data.clear();
            for (String string : data) {
                this.data.add(string);
            }
            mFragment1Adapter.notifyDataSetChanged();
        } else {
            mButton.setVisibility(View.VISIBLE);
        }
    }
}
