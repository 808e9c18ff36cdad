/*
 * Loads one company's detail record and shows it in nine text fields. initData reads the company
 * id from the host CommercialActivity and calls getCompanyDetail, which asks NetAPI for that id
 * with both numeric arguments fixed at 1. When the error code is zero, the callback stores the
 * result in mCompanyInfo and calls setUIData. Any other code, or a network error, hides the
 * progress indicator and shows a toast, and the fields keep their layout text.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail.fragment;

import android.widget.TextView;

import butterknife.BindView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.CommercialActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryCompanyInfoModel;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

import okhttp3.Call;
import okhttp3.Response;

public class BascInformationFragment extends BaseFragment {
    @BindView(R.id.name1)
    TextView mName1;
    @BindView(R.id.name2)
    TextView mName2;
    @BindView(R.id.name3)
    TextView mName3;
    @BindView(R.id.name4)
    TextView mName4;
    @BindView(R.id.name5)
    TextView mName5;
    @BindView(R.id.name6)
    TextView mName6;
    @BindView(R.id.name7)
    TextView mName7;
    @BindView(R.id.name8)
    TextView mName8;
    @BindView(R.id.name9)
    TextView mName9;
    /**
     * This is set only by a successful response, and setUIData reads it without a null check, so
     * setUIData must run after that assignment.
     */
    private QueryCompanyInfoModel mCompanyInfo;
    private String _id;
    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_basc_information;
    }

    @Override
    protected void initView() {
        showProgress();
    }
    /**
     * Three of the nine fields get fixed text rather than model values: the second and sixth show
     * 暂无, and the fifth shows 存续.
     */
    public void setUIData(){
        mName1.setText(UiUtils.checkStringNew(mCompanyInfo.getCreditCode()));
        mName2.setText(UiUtils.checkStringNew("暂无"));
        mName3.setText(UiUtils.checkStringNew(mCompanyInfo.getMoney()));
        mName4.setText(UiUtils.checkStringNew(mCompanyInfo.getRegTime()));
        mName5.setText("存续");
        mName6.setText("暂无");
        mName7.setText(UiUtils.checkStringNew(mCompanyInfo.getContactPhone()));
        mName8.setText(UiUtils.checkStringNew(mCompanyInfo.getEmail()));
        mName9.setText(UiUtils.checkStringNew(mCompanyInfo.getRunAddress()));

    }
   public void  getCompanyDetail(String companyId){
        NetAPI.getInstance().queryCompanyDetailId(companyId, 1, 1, new MyCallBack<BaseModel<QueryCompanyInfoModel>>() {
            @Override
            public void onSuccess(BaseModel<QueryCompanyInfoModel> model, Call call, Response response) {
                // The fields are filled before the progress indicator is hidden. Every reply path
                // hides the indicator, so it never stays visible after a response.
                if(model.getErrorCode()==0){
                    mCompanyInfo = model.getData();
                    setUIData();
                    hideProgress();
                }else{
                    hideProgress();
                    ToastUtils.myToast("加载失败，请稍后重试");
                }
            }
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                hideProgress();
                ToastUtils.myToast("网络错误，请稍后重试");
            }
        });
    }

    @Override
    protected void initData() {
        // The cast requires the fragment to be hosted by CommercialActivity; any other host throws
        // ClassCastException.
        _id = ((CommercialActivity) getActivity()). get_id();
        getCompanyDetail(_id);
    }
}
