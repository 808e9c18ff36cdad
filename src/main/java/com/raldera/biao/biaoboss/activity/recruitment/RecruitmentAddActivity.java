/*
 * Shows a form for publishing a job post, or for editing one when a RecruitmentBean arrives in the
 * intent, and sends it through AddRecritsPresenter. initView creates the presenter and asks it for
 * option lists. The presenter answers through GetDataExperience, which builds four option pickers
 * that store the chosen position in experience, education, jobType and wages. initData reads
 * company details and the optional bean from the intent and fills in the form. The tag row opens
 * TagManagementActivity, whose result replaces the tag ids; Save checks the required fields, then
 * creates or updates depending on flag, and SaveComanyInfo closes the screen on success.
 */
package com.raldera.biao.biaoboss.activity.recruitment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.recruitment.model.CreatRecruitResult;
import com.raldera.biao.biaoboss.activity.recruitment.model.RecruitmentBean;
import com.raldera.biao.biaoboss.activity.recruitment.presenter.AddRecritsPresenter;
import com.raldera.biao.biaoboss.activity.recruitment.view.AddRecritsView;
import com.raldera.biao.biaoboss.activity.tagmanagement.TagManagementActivity;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements AddRecritsView so the presenter can call back with the option lists and with the save
 * result.
 */
public class RecruitmentAddActivity extends BaseActivity implements AddRecritsView {
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.job_names)
    EditText mJobNames;
    @BindView(R.id.experience_names)
    TextView mExperienceNames;
    @BindView(R.id.education_names)
    TextView mEducationNames;
    @BindView(R.id.nature_job)
    TextView mNatureJob;
    @BindView(R.id.money_scope)
    TextView mMoneyScope;
    @BindView(R.id.description_edit)
    EditText mDescriptionEdit;
    @BindView(R.id.label_flag)
    TextView mLabelFlag;
    @BindView(R.id.companyName)
    TextView mCompanyName;
    @BindView(R.id.phones)
    EditText mPhones;
    @BindView(R.id.save)
    Button mSave;
    private AddRecritsPresenter mAddRecritsPresenter;
    /**
     * Tag names from the last TagManagementActivity result; used only to build the label text.
     */
    private List<String> TagNameList;
    /**
     * Tag ids sent on save. In edit mode they are filled from the bean, and a tag-screen result
     * replaces the whole list.
     */
    private List<String> TagNameListId;

    String jobName;
    private String mDescriptionEdits;
    private String mPhone;

    /**
     * Tag names copied from the bean in edit mode, kept in the same order as TagNameListId.
     */
    private List<String> TagNameLists;
    private String companyId;
    private String companyName;
    private ArrayList<String> regionList;
    private String Address;
    private RecruitmentBean mRecruitmentBean;
    private OptionsPickerView mOptionsPickerView;
    private OptionsPickerView mOptionsPickerViews;
    private OptionsPickerView mOptionsPickerViews1;
    private OptionsPickerView mOptionsPickerViews2;

    /**
     * Request code for the tag screen; onActivityResult acts only on results for this code.
     */
    private static int REQUESTCODE = 1;
    /**
     * These four fields hold positions in the picker lists, not labels. They start at 0, and these
     * positions are what Save sends.
     */
    private int experience;
    private int education;
    private int wages;
    private int jobType;
    /**
     * Mode switch read from the intent: the exact value "flag" takes the create path and shows a
     * toast on success; any other value takes the update path for mRecruitmentBean.
     */
    private String flag;
    @BindView(R.id.tagss)
    LinearLayout mLinearLayoutTag;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_recruitment_add;
    }

    @Override
    protected void initView() {
        mTitle.setText("发布职位");
        // The presenter answers through GetDataExperience, and that callback is what creates the
        // four pickers.
        mAddRecritsPresenter = new AddRecritsPresenter(this);
        mAddRecritsPresenter.getDataExperience();
        // Both lists start empty, so a new post is saved with no tag ids unless the tag screen
        // returns some.
        TagNameListId = new ArrayList<>();
        TagNameLists = new ArrayList<>();
    }

    @Override
    protected void initData() {
        // Intent values describe the company for a new post; in edit mode the bean overwrites
        // several of them below.
        companyName = getIntent().getStringExtra("title");
        mCompanyName.setText(companyName);

        companyId = getIntent().getStringExtra("companyId");

        regionList = new ArrayList<>();
        regionList = getIntent().getStringArrayListExtra("regionList");
        Address = getIntent().getStringExtra("address");

        flag = getIntent().getStringExtra("flag");
        // A bean is present only when editing; its values replace the company fields and fill in
        // every input.
        mRecruitmentBean = (RecruitmentBean) getIntent().getSerializableExtra("RecruitmentBean");
        if (mRecruitmentBean != null) {
            mJobNames.setText(mRecruitmentBean.getJobName());

            companyId = mRecruitmentBean.getCompanyId();
            companyName = mRecruitmentBean.getCompanyName();
            regionList = mRecruitmentBean.getRegionList();
            Address = mRecruitmentBean.getAddress();

            // Stored values are positions into these label lists: an experience of 2 shows the
            // third entry, "1-3年". A position past the end of a list throws
            // IndexOutOfBoundsException.
            List<String> experiences = new ArrayList<>();
            experiences.add("经验不限");
            experiences.add("1年以下");
            experiences.add("1-3年");
            experiences.add("3-5年");
            experiences.add("5-10年");
            experiences.add("10年以上");

            List<String> educations = new ArrayList<>();
            educations.add("学历不限");
            educations.add("初中");
            educations.add("高中");
            educations.add("中专");
            educations.add("大专");
            educations.add("本科");
            educations.add("研究生");
            educations.add("博士");
            educations.add("MBA/EMBA");

            List<String> jobtypes = new ArrayList<>();
            jobtypes.add("不限");
            jobtypes.add("全职");
            jobtypes.add("兼职");
            jobtypes.add("实习");

            List<String> wage = new ArrayList<>();
            wage.add("面议");
            wage.add("2000以下");
            wage.add("2000-4000");
            wage.add("4000-6000");
            wage.add("6000-8000");
            wage.add("8000-10000");
            wage.add("10000以上");

            mExperienceNames.setText(experiences.get(mRecruitmentBean.getExperience()));
            mEducationNames.setText(educations.get(mRecruitmentBean.getEducation()));
            mNatureJob.setText(jobtypes.get(mRecruitmentBean.getJobType()));
            mMoneyScope.setText(wage.get(mRecruitmentBean.getWages()));
            mDescriptionEdit.setText(mRecruitmentBean.getDesc());

            // Copying the positions means Save sends the bean's own choices for any option the
            // user leaves untouched, rather than 0.
            experience = mRecruitmentBean.getExperience();
            education = mRecruitmentBean.getEducation();
            wages = mRecruitmentBean.getWages();
            jobType = mRecruitmentBean.getJobType();

            if (TagNameLists != null) {
                // Requires and tag are read in step, so the i-th name stays paired with the i-th
                // id; tag needs at least as many entries as requires.
                for (int i = 0; i < mRecruitmentBean.getRequires().size(); i++) {
                    TagNameLists.add(mRecruitmentBean.getRequires().get(i));
                    TagNameListId.add(mRecruitmentBean.getTag().get(i));
                }

                // The join appends "、" after each name and then drops the last character, so [A,
                // B] becomes "A、B、" and then "A、B". The size check avoids calling substring(0, -1)
                // on an empty string.
                if (TagNameLists.size() > 0) {
                    String tagName = "";
                    for (String s : TagNameLists) {
                        tagName += s + "、";
                    }

                    tagName = tagName.substring(0, tagName.length() - 1);

                    mLabelFlag.setText(tagName);
                }
            }

            // Shows the bean's company name in place of the intent's title set earlier.
            mCompanyName.setText(mRecruitmentBean.getCompanyName());
            mPhones.setText(mRecruitmentBean.getPhone());

        }
    }

    /**
     * Called after a create or an update. A null result means it failed and the screen stays;
     * otherwise it returns result code 2 with an empty intent, then closes.
     */
    @Override
    public void SaveComanyInfo(CreatRecruitResult creatRecruitResult) {
        if (creatRecruitResult == null) {
            ToastUtils.myToast("网络错误，请稍后重试");
            return;
        }
        // Only the create path shows a success toast; an update closes without one.
        if (flag.equals("flag")) {
            ToastUtils.myToast("发布成功");
        }

        setResult(2, new Intent());
        finish();
    }

    @Override
    public void GetDataExperience(final List<String> experience, final List<String> education, final List<String> natureJob, final List<String> moneyScope) {
        // Each listener stores the chosen position in its activity field and shows the label at
        // that position in the list it picks from.
        mOptionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View view) {
                String tx = experience.get(options1).toString();

                experience(options1);
                mExperienceNames.setText(tx);
            }

            private void experience(int options1) {
                RecruitmentAddActivity.this.experience = options1;
            }
        }).setTitleText("经验要求").build();
        mOptionsPickerViews = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View view) {
                String tx = education.get(options1).toString();
                mEducationNames.setText(tx);
                education(options1);
            }

            private void education(int options1) {
                RecruitmentAddActivity.this.education = options1;
            }
        }).setTitleText("学历要求").build();
        mOptionsPickerViews1 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View view) {
                String tx = natureJob.get(options1).toString();
                mNatureJob.setText(tx);
                jobType(options1);
            }

            private void jobType(int options1) {
                RecruitmentAddActivity.this.jobType = options1;
            }


        }).setTitleText("工作性质").build();
        mOptionsPickerViews2 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View view) {
                String tx = moneyScope.get(options1).toString();
                money(options1);
                mMoneyScope.setText(tx);
            }

            private void money(int options1) {
                RecruitmentAddActivity.this.wages = options1;
            }

        }).setTitleText("月薪范围").build();
        // The lists are attached after the pickers are built; the show calls in onViewClicked
        // depend on this callback having run.
        mOptionsPickerView.setPicker(experience);
        mOptionsPickerViews.setPicker(education);
        mOptionsPickerViews1.setPicker(natureJob);
        mOptionsPickerViews2.setPicker(moneyScope);
    }


    /**
     * One handler serves all seven clickable views and branches on the view id.
     */
    @OnClick({R.id.experience_names, R.id.education_names, R.id.nature_job, R.id.money_scope, R.id.exit_button, R.id.tagss, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.experience_names:
                mOptionsPickerView.show();
                break;
            case R.id.education_names:
                mOptionsPickerViews.show();

                break;
            case R.id.nature_job:
                mOptionsPickerViews1.show();
                break;
            case R.id.money_scope:
                mOptionsPickerViews2.show();
                break;
            case R.id.exit_button:
                finish();
                break;
            case R.id.tagss:
                // Opened for a result; onActivityResult picks up the tag names and ids when the
                // tag screen returns code 2.
                Intent intent = new Intent(this, TagManagementActivity.class);
                startActivityForResult(intent, REQUESTCODE);
                break;
            case R.id.save:
                // The job name and description are sent even when empty; only job type, wages and
                // phone must be non-empty.
                jobName = mJobNames.getText().toString();

                mDescriptionEdits = mDescriptionEdit.getText().toString();
                mPhone = mPhones.getText().toString();
                // Job type and wages are checked by their shown labels, which stay empty until
                // picked or filled from the bean, but their positions are what gets sent.
                String JobType = mNatureJob.getText().toString();
                String Wages = mMoneyScope.getText().toString();
                if (jobName != null && JobType != null && !JobType.equals("") && Wages != null && !Wages.equals("") && mPhone != null && !mPhone.equals("")) {
                    // Create sends no id. Update passes the edited bean's id, so it needs the bean
                    // from the intent.
                    if (flag.equals("flag")) {
                        mAddRecritsPresenter.SaveCompanyInfo(jobName, experience, education, wages, mDescriptionEdits, jobType, companyName, mPhone, TagNameListId, companyId, regionList, Address);

                    } else {
                        mAddRecritsPresenter.UpdateInfo(mRecruitmentBean.get_id(), jobName, experience, education, wages, mDescriptionEdits, jobType, companyName, mPhone, TagNameListId, companyId, regionList, Address);
                    }
                } else {
                    ToastUtils.myToast("带*信息必填，请输入完整信息");
                }

                break;
        }
    }

    /**
     * Returns s without the character at pos; for example ("abc", 1) gives "ac". pos must be from
     * 0 to length-1, or substring throws.
     */
    public static String removeCharAt(String s, int pos) {
        return s.substring(0, pos) + s.substring(pos + 1);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both result code 2 and this request code must match; any other result leaves the tags
        // unchanged.
        if (resultCode == 2) {
            if (requestCode == REQUESTCODE) {
                TagNameList = data.getStringArrayListExtra("tagname");

                LayoutInflater mLayoutInflater = LayoutInflater.from(this);
                // The id list is replaced as a whole, so tags chosen earlier or loaded from the
                // bean are dropped unless the tag screen returned them again.
                TagNameListId = data.getStringArrayListExtra("tagid");

                // Same join as in initData; an empty selection clears the label instead.
                if (TagNameList.size() > 0) {
                    String tagName = "";
                    for (String s : TagNameList) {
                        tagName += s + "、";
                    }

                    tagName = tagName.substring(0, tagName.length() - 1);

                    mLabelFlag.setText(tagName);
                } else {
                    mLabelFlag.setText("");
                }

            }
        }

    }
}
