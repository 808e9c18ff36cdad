/*
 * Shows one job posting, fetched by the "id" intent extra, and lets the user delete it, edit it,
 * dial the service number or open the posting's company. RecruitmentDetailPresenter loads the
 * posting and calls back getRecruitmentDetail. That method turns numeric codes into labels, stores
 * the posting and company ids used by later clicks, and passes the tag data to
 * RecruitmentDetailTagPresenter. The tag presenter calls back getRecruitmentTagList, which fills
 * the welfare flow layout and the requires list. requires is copied onto the posting when the edit
 * screen opens, and a result code of 2 from that screen reloads everything through initData.
 */
package com.raldera.biao.biaoboss.activity.recruitment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.CompanyDetailActivity;
import com.raldera.biao.biaoboss.activity.recruitment.model.DeleteRecruitResult;
import com.raldera.biao.biaoboss.activity.recruitment.model.RecruitmentBean;
import com.raldera.biao.biaoboss.activity.recruitment.model.TagBean;
import com.raldera.biao.biaoboss.activity.recruitment.presenter.RecruitmentDetailPresenter;
import com.raldera.biao.biaoboss.activity.recruitment.presenter.RecruitmentDetailTagPresenter;
import com.raldera.biao.biaoboss.activity.recruitment.view.RecruitmentDetailView;
import com.raldera.biao.biaoboss.activity.recruitment.view.RecrutmentTagView;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.CommomDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class RecruitmentDetailActivity extends BaseActivity implements RecruitmentDetailView, RecrutmentTagView {
    private RecruitmentDetailPresenter mPresenter;
    private RecruitmentDetailTagPresenter mTagPresenter;

    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.jobName)
    TextView mJobName;
    @BindView(R.id.wages)
    TextView mWages;
    @BindView(R.id.experience)
    TextView mExperience;
    @BindView(R.id.region)
    TextView mRegion;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.avatar)
    SimpleDraweeView mAvatar;
    @BindView(R.id.companyName)
    TextView mCompanyName;
    @BindView(R.id.companySize)
    TextView mCompanySize;
    @BindView(R.id.companyItem)
    LinearLayout mCompanyItem;
    @BindView(R.id.flowlayout)
    TagFlowLayout mFlowlayout;
    @BindView(R.id.call_service)
    TextView mCallService;
    @BindView(R.id.service_phone)
    TextView mServicePhone;
    @BindView(R.id.delete_job)
    Button mDeleteJob;
    @BindView(R.id.edit_job)
    Button mEditJob;
    @BindView(R.id.text_phone)
    TextView text_phone;
    @BindView(R.id.note_text)
    TextView note_text;
    @BindView(R.id.bottom_layout)
    LinearLayout bottom_layout;

    /**
     * Posting id from the launching intent; getDetail is called only when it is non-empty.
     */
    private String id;
    /**
     * Set only by getRecruitmentDetail, so the delete dialog acts on the posting last loaded.
     */
    private String recruitId;
    /**
     * Company id of the loaded posting; the company row opens the company screen only when this is
     * non-empty.
     */
    private String companyId0;
    private String companyName;
    private String type;//类型

    private String[] recruitmentType = UiUtils.getStrings(R.array.recutitment_type);
    private String[] recruitmentEducation = UiUtils.getStrings(R.array.recutitment_education);
    private CommomDialog extiDialog;
    /**
     * Welfare tag names from the last non-empty tag list, attached to the posting passed to the
     * edit screen.
     */
    private ArrayList<String> requires;
    /**
     * Request code for the edit screen, matched again in onActivityResult.
     */
    private static int TAGS = 1;
    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_recruitmentdetail;
    }

    @Override
    protected void initView() {
        // Both extras are read with string keys, so the launching screen must put them as Strings
        // under "id" and "type".
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // The action bar is shown only for type "1"; INVISIBLE still keeps its space in the
        // layout.
        if (type.equals("1")) {
            bottom_layout.setVisibility(View.VISIBLE);
        } else {
            bottom_layout.setVisibility(View.INVISIBLE);
        }
        mTitle.setText("职位详情");
        // Both presenters are created here because initData calls mPresenter.getDetail and later
        // callbacks use mTagPresenter.
        mPresenter = new RecruitmentDetailPresenter(this);
        mTagPresenter = new RecruitmentDetailTagPresenter(this);
        // The confirm dialog is built once and reused on each delete click; its positive branch
        // starts the delete and both branches close it.
        if (extiDialog == null) {
            extiDialog = new CommomDialog(this, R.style.dialog, "是否确认删除", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        // recruitId here is the posting _id (bean.get_id()), not the company id.
                        mPresenter.deleteCompany(recruitId,companyName);
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                    }
                }

            }).setNegativeButton("取消").setPositiveButton("确认");

        }
    }


    @Override
    protected void initData() {
        super.initData();
        // A fresh list on each load, including the reload after editing, so earlier tags do not
        // carry over.
        requires = new ArrayList<String>();
        if (!TextUtils.isEmpty(id))
            mPresenter.getDetail(id);
    }

    @Override
    @OnClick({R.id.exit_button, R.id.call_service, R.id.companyItem, R.id.delete_job, R.id.edit_job})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.exit_button:
                RecruitmentDetailActivity.this.finish();
                break;
            case R.id.companyItem:
                // Before the detail arrives, or when it has no company id, the tap does nothing.
                if (!TextUtils.isEmpty(companyId0)){
                Intent intent=new Intent(this, CompanyDetailActivity.class);
                intent.putExtra("_id",companyId0);
                startActivity(intent);
                }
                break;
            case R.id.call_service:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed. The number comes from the text set in
                // getRecruitmentDetail.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + mServicePhone.getText().toString());
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.delete_job:
                // The delete request is sent only after the user confirms in the dialog built in
                // initView.
                extiDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Presenter callback with the loaded posting: it caches the ids used by the click handlers and
     * fills every detail view.
     */
    @Override
    public void getRecruitmentDetail(final RecruitmentBean bean) {
        recruitId = bean.get_id();
        companyId0 = bean.getCompanyId();
        companyName = bean.getCompanyName();
        mJobName.setText(bean.getJobName());//工作名称
        // Tag names arrive later through getRecruitmentTagList, not in this call.
        mTagPresenter.getTag(bean.getTag());//职位福利列表
        note_text.setText(bean.getDesc());//职位描述

        String compemsation = "";
        // Wage codes 0 to 6 map to labels; any other code leaves the text empty.
        switch (bean.getWages()) {
            case 0:
                compemsation = "面议";
                break;
            case 1:
                compemsation = "2000以下";
                break;
            case 2:
                compemsation = "2000-4000";
                break;
            case 3:
                compemsation = "4000-6000";
                break;
            case 4:
                compemsation = "6000-8000";
                break;
            case 5:
                compemsation = "8000-10000";
                break;
            case 6:
                compemsation = "10000以上";
                break;
        }
        mWages.setText(compemsation);
        // Experience, education and job type each start at their "不限" label, so unknown codes show
        // that label. Codes 2, 5 and 1 give "1-3年/本科/全职".
        String experience = "经验不限";
        switch (bean.getExperience()) {
            case 0:
                experience = "经验不限";
                break;
            case 1:
                experience = "1年以下";
                break;
            case 2:
                experience = "1-3年";
                break;
            case 3:
                experience = "3-5年";
                break;
            case 4:
                experience = "5-10年";
                break;
            case 5:
                experience = "10年以上";
                break;
        }
        String education = "学历不限";
        switch (bean.getEducation()) {
            case 0:
                education = "学历不限";
                break;
            case 1:
                education = "初中";
                break;
            case 2:
                education = "高中";
                break;
            case 3:
                education = "中专";
                break;
            case 4:
                education = "大专";
                break;
            case 5:
                education = "本科";
                break;
            case 6:
                education = "研究生";
                break;
            case 7:
                education = "博士";
                break;
            case 8:
                education = "MBA/EMBA";
                break;
        }
        // This local shadows the type field, so the intent value read in initView is unchanged.
        String type = "不限";
        switch (bean.getJobType()) {
            case 0:
                type = "不限";
                break;
            case 1:
                type = "全职";
                break;
            case 2:
                type = "兼职";
                break;
            case 3:
                type = "实习";
                break;
        }
        mExperience.setText(experience + "/" + education + "/" + type);

        String region = "";
        // Region parts are joined with "-", with no trailing dash: ["A","B","C"] gives "A-B-C".
        if (bean.getRegionList()!=null&&bean.getRegionList().size()>0){
            for (int i = 0; i < bean.getRegionList().size(); i++) {
                region = region + bean.getRegionList().get(i);
                if (i!=bean.getRegionList().size()-1){
                region=region+"-";
                }
            }
        }

        mRegion.setText(region);//地区
        mAddress.setText(UiUtils.checkString(bean.getAddress()));//详细地址
        if (bean.getAvatar() != null)
            mAvatar.setImageURI(Uri.parse(bean.getAvatar()));
        mCompanyName.setText(bean.getCompanyName());
        String companySize = "";
        // A one-element size list [500] gives "500人/", and [20, 99] gives "20-99人/". The trailing
        // slash separates it from the corp name that follows.
        if (bean.getCompanySize() != null && bean.getCompanySize().size() > 0) {
            if (bean.getCompanySize().size() == 1) {
                companySize = bean.getCompanySize().get(0) + "人";
            } else {
                companySize = bean.getCompanySize().get(0) + "-" + bean.getCompanySize().get(1) + "人";
            }
            companySize += "/";
        }
        mServicePhone.setText(bean.getPhone());
        // With no corp name, the size text is never set and the view keeps its previous text.
        if (bean.getCorpName() != null)
            mCompanySize.setText(companySize + bean.getCorpName());

        // This listener takes the place of the one set by view binding, so after a load, tapping
        // edit opens the edit screen instead of reaching onClick.
        mEditJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RecruitmentDetailActivity.this, RecruitmentAddActivity.class);
                // The current welfare tags are copied onto the posting at tap time, so tags that
                // arrive after the detail are still included.
                bean.setRequires(requires);
                intent.putExtra("RecruitmentBean", bean);
                intent.putExtra("flag", "flags");
                startActivityForResult(intent, TAGS);
            }
        });
    }

    @Override
    public void getDeleteResult(DeleteRecruitResult bean) {
        ToastUtils.myToast("删除成功");
        // Result code 1 tells the launching screen that the posting was deleted.
        setResult(1,new Intent());
        RecruitmentDetailActivity.this.finish();
    }

    /**
     * 职位福利列表
     * @param list
     */
    @Override
    public void getRecruitmentTagList(List<TagBean> list) {
        // Only the tag names are kept, one flow-layout cell per name, in list order.
        final List<String> tstr = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            tstr.add(list.get(i).getTagName());
        }
        LayoutInflater mInflater = LayoutInflater.from(this);
        mFlowlayout.setAdapter(new TagAdapter<String>(tstr) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // attachToRoot is false because TagFlowLayout adds the returned view itself.
                TextView tv = (TextView) mInflater.inflate(R.layout.item_recruitment_welfare,
                        mFlowlayout, false);
                tv.setText(s);
                return tv;
            }
        });
        // An empty tag list leaves requires as it was; initData has already reset it on each load.
        if (tstr!=null&&tstr.size()>0){
            requires.clear();
            requires.addAll(tstr);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       // Only result code 2 from the edit screen triggers a full reload of the posting.
       if (resultCode==2&&requestCode==TAGS){
           initData();
       }
    }
}
