/*
 * Fragment that lets the user choose several certificate entries of a named company.
 * setCompanyName runs a company search, takes the first match's id and calls getCompanyDetail.
 * That method flattens every certificate group's detail entries into one list and shows it.
 * Tapping a row toggles its selected flag, and the submit button gathers the selected entries and
 * passes them to the host QualificationNewAddActivity through finishedChoose. initData loads
 * nothing, so rows appear only after setCompanyName is called.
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
import com.raldera.biao.biaoboss.activity.qualification.QualificationNewAddActivity;
import com.raldera.biao.biaoboss.activity.qualification.adapter.TenderChooseQualification2Adapter;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryCompanyInfoModel;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.bean.NewCompanyBean;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class QualificationAddFragment2 extends BaseFragment {
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.submit)
    Button mSubmit;
    private List<QueryCompanyInfoModel.CompanyCertListBean.DetailsBean> data;
    private TenderChooseQualification2Adapter mAdapter;
    private String companyName;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.fragment_qualification3;
    }

    @Override
    protected void initView() {
        data = new ArrayList<>();
        initRecylerView(R.layout.item_recyler_textview);
    }

    @Override
    protected void initData() {

    }

    public void setCompanyName(String name) {
        this.companyName = name;
        // Requests page 1 of the search. Results are ignored unless the error code is 0 and the
        // list is non-empty, and only the first company is used.
        NetAPI.getInstance().searchBindCompany(name, 1, new MyCallBack<BaseModel<List<NewCompanyBean>>>() {
            @Override
            public void onSuccess(BaseModel<List<NewCompanyBean>> response, Call call, Response response2) {
                if (response.getErrorCode() == 0) {
                    if (response.getData() != null && !response.getData().isEmpty()) {
                        NewCompanyBean newCompanyBean = response.getData().get(0);
                        getCompanyDetail(newCompanyBean.get_id());
                    }
                }
            }
        });
    }

    public void getCompanyDetail(String companyId) {
        NetAPI.getInstance().queryCompanyDetail(companyId, new MyCallBack<BaseModel<QueryCompanyInfoModel>>() {
            @Override
            public void onSuccess(BaseModel<QueryCompanyInfoModel> response, Call call, Response response2) {
                if (response.getErrorCode() == 0) {
                    QueryCompanyInfoModel companyInfoModel = response.getData();
                    // Example: two certificate groups with 2 and 3 entries give one list of 5
                    // rows, in group order.
                    List<QueryCompanyInfoModel.CompanyCertListBean.DetailsBean> list = new ArrayList<>();
                    for (QueryCompanyInfoModel.CompanyCertListBean bean : companyInfoModel.getCompanyCertList()) {
                        for (QueryCompanyInfoModel.CompanyCertListBean.DetailsBean detailsBean : bean.getDetails()) {
                            list.add(detailsBean);
                        }
                    }
                    // The field is replaced with a new list, so the adapter must be rebuilt around
                    // it rather than just notified. The rebuild happens only while the recycler
                    // view is bound, which avoids touching a null view.
                    data = list;
                    if (mRecylerview != null) {
                        initRecylerView(R.layout.item_recyler_textview);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    @Override
    public void initRecylerView(int layoutId) {
        mRecylerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Each call builds a new adapter over the current data list. The click listener reads the
        // field at click time, so it always sees whichever list is current.
        mAdapter = new TenderChooseQualification2Adapter(layoutId, data);
        mRecylerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection lives on the item itself, so the toggle survives the full refresh and
                // any rebuild that uses the same item objects.
                data.get(position).setSelected(!data.get(position).isSelected());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.submit)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                QualificationNewAddActivity qualificationNewAddActivity = (QualificationNewAddActivity) getActivity();
                List<QueryCompanyInfoModel.CompanyCertListBean.DetailsBean> list = new ArrayList<>();
                for (QueryCompanyInfoModel.CompanyCertListBean.DetailsBean detailsBean : data) {
                    if (detailsBean.isSelected()) {
                        list.add(detailsBean);
                    }
                }
                // With nothing selected the click does nothing. For example, with entries 2 and 4
                // of five selected, a two-element list is handed over in list order.
                if (list.size() > 0) {
                    qualificationNewAddActivity.finishedChoose(list);
                }
                break;
        }
    }
}
