/*
 * Form for applying for a performance guarantee. It fills one PerformanceOrder from radio groups,
 * text fields and a picker of qualification grades. The valuation button copies the form into the
 * order and asks the presenter for a price. The presenter answers through onValuationSuccess,
 * which shows the quote dialog and saves the quoted deposit and fee into the same order.
 * Committing from the dialog sends that order to the presenter, and onCommitSuccess then opens the
 * result screen and closes this form.
 */
package com.raldera.biao.biaoboss.activity.performance;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.ProfessionOrderActivity;
import com.raldera.biao.biaoboss.activity.ServiceActivity;
import com.raldera.biao.biaoboss.activity.performance.presenter.PerformanceTenderPresenter;
import com.raldera.biao.biaoboss.activity.performance.view.PerformanceTenderView;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.bean.PerformanceOrder;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.ContextMenuItem;
import com.raldera.biao.biaoboss.view.SHContextMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * 履约保函
 */
public class PerformanceTenderActivity extends BaseActivity implements PerformanceTenderView {


    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.title_more)
    ImageButton mTitleMore;
    @BindView(R.id.custom_tender_name)
    EditText mCustomTenderName;
    @BindView(R.id.group1button1)
    RadioButton mGroup1button1;
    @BindView(R.id.group1button2)
    RadioButton mGroup1button2;
    @BindView(R.id.group1)
    RadioGroup mGroup1;
    @BindView(R.id.group2button1)
    RadioButton mGroup2button1;
    @BindView(R.id.group2button2)
    RadioButton mGroup2button2;
    @BindView(R.id.group2)
    RadioGroup mGroup2;
    @BindView(R.id.group3button1)
    RadioButton mGroup3button1;
    @BindView(R.id.group3button2)
    RadioButton mGroup3button2;
    @BindView(R.id.group3)
    RadioGroup mGroup3;
    @BindView(R.id.buildCompanies)
    EditText mBuildCompanies;
    @BindView(R.id.constructionCompanies)
    EditText mConstructionCompanies;
    @BindView(R.id.qualificationsGrade)
    TextView mQualificationsGrade;
    @BindView(R.id.qualificationsName)
    EditText mQualificationsName;
    @BindView(R.id.contactNumber)
    EditText mContactNumber;
    @BindView(R.id.contactPerson)
    EditText mContactPerson;
    @BindView(R.id.valuation)
    Button mValuation;
    @BindView(R.id.combo_require_true)
    RadioButton mComboRequireTrue;
    @BindView(R.id.combo_require_false)
    RadioButton mComboRequireFalse;
    @BindView(R.id.combo_require)
    RadioGroup mComboRequire;
    @BindView(R.id.guaranteeMoney)
    EditText mGuaranteeMoney;
    @BindView(R.id.guaranteeTerm)
    EditText mGuaranteeTerm;
    /**
     * Picker whose selected index is stored in the order as the qualification grade.
     */
    private OptionsPickerView mqualificationOption;
    /**
     * Same order as the grades string array; a picker index is an index into this list.
     */
    private List<String> qualificationsGrades;
    private PerformanceTenderPresenter mPresenter;
    private PerformanceDialog mDialog;
    /**
     * Single order reused for every valuation and commit, so values set earlier stay on it until
     * they are overwritten.
     */
    private PerformanceOrder mOrder;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_performancetender;
    }

    @Override
    protected void initView() {
        mPresenter = new PerformanceTenderPresenter(this);
        mOrder = new PerformanceOrder();
    }

    @Override
    protected void initData() {
        super.initData();
        mTitle.setText("履约保函");
        mTitleMore.setVisibility(View.VISIBLE);
        initDialog();

    }

    private void initDialog() {
        // Sends the shared order, which by now holds the deposit and fee copied in from the last
        // quote.
        mDialog = new PerformanceDialog(this, new PerformanceDialog.onCommitListener() {
            @Override
            public void onCommit() {
                mPresenter.commitOrder(mOrder);
            }
        });
        qualificationsGrades = new ArrayList<>();
        // The array is copied into a list because setPicker is given this list.
        String[] grades = UiUtils.getStrings(R.array.qualificationsGrades);
        for (String string : grades) {
            qualificationsGrades.add(string);
        }
        // setOutSideCancelable(false) means only the picker's own buttons close it.
        mqualificationOption = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Stores the index, not the text: choosing the third grade shows its name and
                // stores 2.
                mQualificationsGrade.setText(qualificationsGrades.get(options1));
                mOrder.setQualificationsGrade(options1);
            }
        }).setTitleText("选择承建单位与项目对应资质等级").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK)
                .setContentTextSize(20).setOutSideCancelable(false).build();
        mqualificationOption.setPicker(qualificationsGrades);
    }

    @OnClick({R.id.exit_button, R.id.title_more, R.id.qualificationsGrade, R.id.valuation})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_more:
                // Two-item menu: position 0 opens the order records screen with type 0, and
                // position 1 opens customer service.
                SHContextMenu menu = new SHContextMenu(this, R.layout.popwindow_performance, R.layout.popmenu_item_performance);
                List<ContextMenuItem> list = new ArrayList<>();
                list.add(new ContextMenuItem(null, "申请记录", true, "#FFFFFF"));
                list.add(new ContextMenuItem(null, "客户服务", true, "#FFFFFF"));
                menu.setItemList(list);
                menu.setOnItemSelectListener(new SHContextMenu.OnItemSelectListener() {
                    @Override
                    public void onItemSelect(int position) {
                        switch (position) {
                            case 0:
                                Intent intent = new Intent(PerformanceTenderActivity.this, ProfessionOrderActivity.class);
                                intent.putExtra("type", 0);
                                startActivity(intent);
                                break;
                            case 1:
                                launch(ServiceActivity.class);
                                break;
                        }
                    }
                });
                // Anchored under the title's more button with an offset of 40.
                menu.showMenu(mTitleMore, 40);
                break;
            case R.id.qualificationsGrade:
                mqualificationOption.show();
                break;
            case R.id.exit_button:
                finish();
                break;
            case R.id.valuation:
                // The form is copied into the order before validation, so the order is updated
                // even when a check below returns early.
                initOrder();
                // Only emptiness is checked; parseInt below throws NumberFormatException for text
                // that is not a whole number in int range, e.g. 3000000000.
                if (TextUtils.isEmpty(mGuaranteeMoney.getText().toString())) {
                    ToastUtils.myToast("请输入担保金额");
                    return;
                }
                if (TextUtils.isEmpty(mGuaranteeTerm.getText().toString())) {
                    ToastUtils.myToast("请输入担保年限");
                    return;
                }
                // The bank name is fixed here and is not taken from the form.
                mOrder.setBank("建设银行");
                mOrder.setGuaranteeMoney(Integer.parseInt(UiUtils.checkString(mGuaranteeMoney.getText().toString())));
                mOrder.setGuaranteeTerm(Integer.parseInt(UiUtils.checkString(mGuaranteeTerm.getText().toString())));
                // The result comes back through onValuationSuccess.
                mPresenter.valuationPrice(mOrder);
                break;
        }
    }

    private void initOrder() {
        // Any state other than the first button checked, including no selection, maps to the
        // second value: here guarantee type 2. The groups below follow the same rule.
        if (mComboRequire.getCheckedRadioButtonId() == R.id.combo_require_true) {
            mOrder.setGuaranteeType(1);
        } else {
            mOrder.setGuaranteeType(2);
        }
        if (mGroup1.getCheckedRadioButtonId() == R.id.group1button1) {
            mOrder.setIsMunicipal(true);
        } else {
            mOrder.setIsMunicipal(false);
        }
        if (mGroup2.getCheckedRadioButtonId() == R.id.group2button1) {
            mOrder.setProjectType(1);
        } else {
            mOrder.setProjectType(2);
        }
        // Stored as a literal region label: inside Guangdong or outside it.
        if (mGroup3.getCheckedRadioButtonId() == R.id.group3button1) {
            mOrder.setProjectAddress("广东省内");
        } else {
            mOrder.setProjectAddress("广东省外");
        }
        // The project name goes through checkCompany while the other fields go through
        // checkString.
        mOrder.setProjectName(UiUtils.checkCompany(mCustomTenderName.getText().toString()));
        mOrder.setBuildCompanies(UiUtils.checkString(mBuildCompanies.getText().toString()));
        mOrder.setConstructionCompanies(UiUtils.checkString(mConstructionCompanies.getText().toString()));
        mOrder.setQualificationsName(UiUtils.checkString(mQualificationsName.getText().toString()));
        mOrder.setContactNumber(UiUtils.checkString(mContactNumber.getText().toString()));
        mOrder.setContactPerson(UiUtils.checkString(mContactPerson.getText().toString()));
    }

    @Override
    public void onValuationSuccess(PerformanceOrder order) {
        // show() must come before setData, since the dialog's text views are looked up during its
        // first onCreate.
        mDialog.show();
        mDialog.setData(order);
        // Copied so the commit sends the quoted deposit and fee.
        mOrder.setDeposit(order.getDeposit());
        mOrder.setFormalitiesFee(order.getFormalitiesFee());
    }

    @Override
    public void onCommitSuccess() {
        mDialog.dismiss();
        launch(CommitSuccessActivity.class);
        // The form is finished so Back from the result screen does not return to it.
        finish();
    }


}
