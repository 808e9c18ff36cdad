/*
 * Shows one company's detail page. initView picks a query by id or by name, the query callback
 * stores the returned company in mCompanyInfo, and setUIData fills the header, the certification
 * banner and the counters from it. Row clicks go through onClick, which opens a sub-screen in one
 * of two ways: it passes the company's name or _id as extras, or it puts the whole company into
 * the static Constants.companyDetail before launching. The certification banner can also start the
 * audit screen for a result, and onActivityResult then marks the loaded company as under review.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.CompanyAuditActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryCompanyInfoModel;
import com.raldera.biao.biaoboss.activity.user.InfoErrorrActivity;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.login.LoginContext;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CompanyDetailActivity extends BaseActivity {
    @BindView(R.id.companyName)
    TextView mCompanyName;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.regCapital)
    TextView mRegCapital;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.count1)
    TextView mCount1;
    @BindView(R.id.count2)
    TextView mCount2;
    @BindView(R.id.count3)
    TextView mCount3;
    @BindView(R.id.phone)
    TextView mPhone;
    @BindView(R.id.authenText)
    TextView mAuthenText;
    @BindView(R.id.companyAuthenticatio)
    RelativeLayout mCompanyAuthenticatio;

    @BindView(R.id.authenImg)
    ImageView mAuthenImg;
    /**
     * Null until a query succeeds. Only the two query callbacks assign it; setUIData, onClick and
     * onActivityResult read it, and onActivityResult also changes its status.
     */
    private QueryCompanyInfoModel mCompanyInfo;
    /**
     * Starts as an empty list, but setUIData replaces it with the company's certificate list,
     * which may be null; the null check in setUIData covers that case.
     */
    private List<QueryCompanyInfoModel.CompanyCertListBean> mList=new ArrayList<>();
    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_company_detail;
    }

    @Override
    protected void initView() {
        String _id = getIntent().getStringExtra("_id");
        String name = getIntent().getStringExtra("name");
        // The name query runs only when _id is empty and name is not; every other case queries by
        // _id. Example: _id "" with name "X" goes by name, _id "a" with any name goes by id, and
        // both empty also goes by id.
        if (TextUtils.isEmpty(_id) && !TextUtils.isEmpty(name)) {
            getCompanyNameDetail(name);
        } else {
            getCompanyDetail(_id);
        }

    }

    /**
     * Called only from a successful query callback, right after mCompanyInfo is assigned, so it
     * reads the company without a null check.
     */
    public void setUIData() {
        mCompanyName.setText(UiUtils.checkCompany(mCompanyInfo.getName()));
        mName.setText(UiUtils.checkCompany(mCompanyInfo.getRepresentative()));
        mRegCapital.setText(UiUtils.checkMoney(mCompanyInfo.getMoney()));
        mTime.setText(UiUtils.getTenderInforTimeCompanyDay(mCompanyInfo.getRegTime()));
        mList=mCompanyInfo.getCompanyCertList();
        // The banner first gets the filled background and white text that statuses 0, 1 and -1
        // share, so those branches only change icon and text; the final else, for any other status
        // value, switches to a white background, the selected icon and coloured text.
        mCompanyAuthenticatio.setBackgroundColor(0xff0d8af0);
        mAuthenText.setTextColor(0xffffffff);
        if(mCompanyInfo.getStatus()==0 ){
            mAuthenImg.setImageResource(R.drawable.icon_certification_normal__name);
            mAuthenText.setText("企业未认证");
        }else if (mCompanyInfo.getStatus()==1){
            mAuthenImg.setImageResource(R.drawable.icon_certification_normal__name);
            mAuthenText.setText("企业审核中");
        }else if(mCompanyInfo.getStatus()==-1){
            mAuthenImg.setImageResource(R.drawable.icon_certification_normal__name);
            mAuthenText.setText("企业审核不通过");
        }else{
            mCompanyAuthenticatio.setBackgroundColor(0xffffffff);
            mAuthenImg.setImageResource(R.drawable.icon_certification_selected);
            mAuthenText.setText("企业已认证");
            mAuthenText.setTextColor(0xff0d8af0);
        }
        // count1 is the total number of detail entries across all certificates, not the number of
        // certificates. Two certificates with 3 and 2 details show 5. Each entry is built as name
        // followed by level, but only the list size is shown.
        List<String> certNames=new ArrayList<>();
        if(mList!=null) {
            for(QueryCompanyInfoModel.CompanyCertListBean cert: mList){
                List<QueryCompanyInfoModel.CompanyCertListBean.DetailsBean> details= cert.getDetails();
                for(QueryCompanyInfoModel.CompanyCertListBean.DetailsBean detail:details){
                    certNames.add(detail.getName()+detail.getLev());
                }
            }
            mCount1.setText(certNames.size() + "");
        }else{
            mCount1.setText("0");
        }
        // count2 is the size of the safe product list, or 0 when that list is null.
        if(mCompanyInfo.getSafeProductList()!=null){
            mCount2.setText(mCompanyInfo.getSafeProductList().size()+"");
        }else{
            mCount2.setText("0");
        }
        mPhone.setText("联系电话：" +  UiUtils.checkMoney(mCompanyInfo.getContactPhone()));
    }

    @Override
    @OnClick({R.id.exit_button, R.id.az_layout, R.id.xy_layout,
            R.id.tb_layout1, R.id.tb_layout2, R.id.tb_layout3,
            R.id.fx_layout1, R.id.fx_layout2, R.id.fx_layout3,
            R.id.fx_layout4, R.id.fx_layout5, R.id.qt_layout, R.id.gx_layout, R.id.qy_layout, R.id.ry_layout, R.id.error_btn, R.id.zhi_layout, R.id.companyAuthenticatio})
    public void onClick(View view) {
        // Every id listed in @OnClick comes here. A new row needs both an id in that list and a
        // case here.
        // Rows that read the loaded company do nothing until it has loaded.
        if (mCompanyInfo == null && view.getId() != R.id.exit_button && view.getId() != R.id.xy_layout
                && view.getId() != R.id.fx_layout4) {
            // exit_button, xy_layout and fx_layout4 get past this check because their cases never
            // touch mCompanyInfo.
            return;
        }
        switch (view.getId()) {
            case R.id.az_layout:
                // Screens opened this way receive the company through the static
                // Constants.companyDetail rather than intent extras, so it must be assigned before
                // the launch; qy, ry and zhi follow the same pattern.
                Constants.companyDetail = mCompanyInfo;
                launch(CompanyAnnCardActivity.class);
                break;
//信用评价
            case R.id.xy_layout:
                launch(CreditEvaluationActivity.class);
                break;
//行业业绩，招标
            case R.id.tb_layout1:
                // The three tender rows pass only the company name; the risk rows below pass only
                // its _id.
                Intent mInterResult = new Intent(this, CompanyBiddingActivity.class);
                mInterResult.putExtra("name", mCompanyInfo.getName());
                startActivity(mInterResult);
                break;
//行业业绩中标
            case R.id.tb_layout2:
                Intent mIntentFourOne = new Intent(this, CompanyWinningActivity.class);
                mIntentFourOne.putExtra("name", mCompanyInfo.getName());
                startActivity(mIntentFourOne);
                break;
            //行业业绩结果
            case R.id.tb_layout3:
                Intent mIntentTofour = new Intent(this, CompanyResultsActivity.class);
                mIntentTofour.putExtra("name", mCompanyInfo.getName());
                startActivity(mIntentTofour);
                break;
            case R.id.fx_layout1:
                Intent mIntentGray = new Intent(this, HearyAnnouncementActivity.class);
                mIntentGray.putExtra("_id", mCompanyInfo.get_id());
                startActivity(mIntentGray);

                break;
            case R.id.fx_layout2:
                Intent mIntentGrayfx2 = new Intent(this, RefereeDocumentsActivity.class);
                mIntentGrayfx2.putExtra("_id", mCompanyInfo.get_id());
                startActivity(mIntentGrayfx2);
                break;
            //法院公告
            case R.id.fx_layout3:
                Intent mIntentGrayfx4 = new Intent(this, CourtAnnouncementActivitty.class);
                mIntentGrayfx4.putExtra("_id", mCompanyInfo.get_id());
                startActivity(mIntentGrayfx4);
                break;
            case R.id.fx_layout4:
                // Like xy_layout, this row opens its screen without passing any company data,
                // which is why it works before loading.
                launch(CredibilityInformationActivity.class);
                break;
            //行政处罚
            case R.id.fx_layout5:
                Intent mIntentGrayed = new Intent(this, AdministrativePunishmentActivity.class);
                mIntentGrayed.putExtra("_id", mCompanyInfo.get_id());
                startActivity(mIntentGrayed);
                break;
            //其他
            case R.id.qt_layout:
                Intent mInter = new Intent(this, CompanyRecruitmentActivity.class);
                mInter.putExtra("_id", mCompanyInfo.get_id());
                mInter.putExtra("name", mCompanyInfo.getName());
                startActivity(mInter);

                break;
            case R.id.gx_layout:
                // gx_layout hands over the company both ways: through the static field and as an
                // _id extra.
                Constants.companyDetail = mCompanyInfo;
                Intent mIntentGGG = new Intent(this, CommercialActivity.class);
                mIntentGGG.putExtra("_id", mCompanyInfo.get_id());
                startActivity(mIntentGGG);
                break;
            case R.id.qy_layout:
                Constants.companyDetail = mCompanyInfo;
                launch(PersonnelInforlActivity.class);
                break;
            case R.id.ry_layout:
                Constants.companyDetail = mCompanyInfo;
                launch(EnterpriseStaffActivity.class);
                break;
            case R.id.exit_button:
                finish();
                break;
            //信息纠错
            case R.id.error_btn:
                // The correction screen opens only when LoginContext's next(this) returns true;
                // otherwise the click does nothing further.
                if (LoginContext.getInstance().next(this)) {
                    Intent mIntent = new Intent(this, InfoErrorrActivity.class);
                    mIntent.putExtra("companyName", mCompanyInfo.getName());
                    mIntent.putExtra("companyId", mCompanyInfo.get_id());
                    startActivity(mIntent);
                }
                break;
            case R.id.zhi_layout:
                Constants.companyDetail = mCompanyInfo;
                launch(EnterpriseQualificationActivity.class);
                break;
            case R.id.companyAuthenticatio:
                if(mCompanyInfo!=null){
                    // Only statuses 0 and -1 may apply for certification. Request code 1 is what
                    // onActivityResult checks to know the audit screen has finished. Status 1 and
                    // any other value only show a toast.
                    if(mCompanyInfo.getStatus()==0||mCompanyInfo.getStatus()==-1){
                        if (LoginContext.getInstance().next(this)) {
                            Intent mIntent = new Intent(this, CompanyAuditActivity.class);
                            mIntent.putExtra("name", mCompanyInfo.getName());
                            startActivityForResult(mIntent, 1);
                        }
                    }else if(mCompanyInfo.getStatus()==1){
                        ToastUtils.myToast("该公司正在认证审核中");
                    }else{
                        ToastUtils.myToast("该公司已认证");
                    }
                }
                break;
        }
    }

    public void getCompanyNameDetail(String name) {
        // onSuccess accepts the reply only when errorCode is 0 and data is non-null. Any other
        // reply, and a failure reported to onError, leaves mCompanyInfo as it was and shows a
        // toast, so the company rows stay inert if nothing has loaded.
        NetAPI.getInstance().queryCompanyNameDetail(name, new MyCallBack<BaseModel<QueryCompanyInfoModel>>() {
            @Override
            public void onSuccess(BaseModel<QueryCompanyInfoModel> queryCompanyInfoModelBaseModel, Call call, Response response) {
                if (queryCompanyInfoModelBaseModel.getErrorCode() == 0 && queryCompanyInfoModelBaseModel.getData() != null) {
                    mCompanyInfo = queryCompanyInfoModelBaseModel.getData();
                    setUIData();
                } else {
                    ToastUtils.myToast("加载失败，请稍后重试");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // The inherited error handling runs before the toast is shown.
                super.onError(call, response, e);
                ToastUtils.myToast("网络错误，请稍后重试");
            }
        });
    }

    public void getCompanyDetail(String _id) {
        // Handled the same way as getCompanyNameDetail, but the lookup is by _id; initView also
        // comes here when both extras are empty, passing whatever _id holds.
        NetAPI.getInstance().queryCompanyDetail(_id, new MyCallBack<BaseModel<QueryCompanyInfoModel>>() {
            @Override
            public void onSuccess(BaseModel<QueryCompanyInfoModel> queryCompanyInfoModelBaseModel, Call call, Response response) {
                if (queryCompanyInfoModelBaseModel.getErrorCode() == 0 && queryCompanyInfoModelBaseModel.getData() != null) {
                    mCompanyInfo = queryCompanyInfoModelBaseModel.getData();
                    setUIData();
                } else {
                    ToastUtils.myToast("加载失败，请稍后重试");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.myToast("网络错误，请稍后重试");
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1 matches the request code used when the audit screen is started.
        if (resultCode == RESULT_OK && requestCode == 1) {
            mAuthenImg.setImageResource(R.drawable.icon_certification_normal);
            mAuthenText.setText("企业审核中");
            // Only the local copy changes, and the banner background and text colour stay as
            // setUIData left them. Because the status is now 1, the next tap on the banner takes
            // the toast branch instead of reopening the audit screen.
            mCompanyInfo.setStatus(1);
        }
    }
}
