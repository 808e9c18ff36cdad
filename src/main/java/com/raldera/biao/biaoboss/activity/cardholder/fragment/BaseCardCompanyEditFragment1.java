/*
 * Edit form for one company of a business card. The caller hands in the CompanysBean, and initData
 * fills the EditTexts from it. The registration time comes from a DatePickerDialog and the company
 * types from CardCompanyTypeChooseActivity. When the fragment is destroyed, returnData copies the
 * form back into the same bean, marks it with edit type 1 and posts it on the default EventBus, so
 * edits leave the fragment only through that event.
 */
package com.raldera.biao.biaoboss.activity.cardholder.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ldf.calendar.model.CalendarDate;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardholder.CardCompanyTypeChooseActivity;
import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.utils.CardUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class BaseCardCompanyEditFragment1 extends BaseCardCompanyEditFragment {

    @BindView(R.id.companyName)
    EditText mCompanyName;
    @BindView(R.id.subName)
    EditText mSubName;
    @BindView(R.id.organizationCode)
    EditText mOrganizationCode;
    @BindView(R.id.companyType)
    EditText mCompanyType;
    @BindView(R.id.contactMan)
    EditText mContactMan;
    @BindView(R.id.contactPhone)
    EditText mContactPhone;
    @BindView(R.id.corporate)
    EditText mCorporate;
    @BindView(R.id.email)
    EditText mEmail;
    @BindView(R.id.address)
    EditText mAddress;
    @BindView(R.id.regCapital)
    EditText mRegCapital;
    @BindView(R.id.regTime)
    EditText mRegTime;
    /**
     * Separate from the parent's private field of the same name; the override below writes only
     * this one, so the inherited getCompanysBean does not return it.
     */
    private BusinessCard.CompanysBean mCompanysBean;
    /**
     * currentDate and the three ints below hold today's date, captured once in initView and used
     * as the picker's start date.
     */
    private CalendarDate currentDate;
    private int mYear;
    private int mMonth;
    private int mDay;

    @Override
    public void setCompanysBean(BusinessCard.CompanysBean companysBean) {
        mCompanysBean = companysBean;
    }

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.fragemnt_cardcompanyedit1;
    }

    @Override
    protected void initView() {
        currentDate = new CalendarDate();
        // 得到系统的日期
        mYear = currentDate.getYear();
        // DatePickerDialog counts months from 0, so one is subtracted here and added back in
        // onDateSet; the third month arrives as 2 and is written as 3.
        mMonth = currentDate.getMonth()-1;
        mDay = currentDate.getDay();
    }

    @Override
    protected void initData() {
        // With no bean, the form stays empty.
        if (mCompanysBean!=null){
            mCompanyName.setText(UiUtils.checkString(mCompanysBean.getCompanyName()));
            mSubName.setText(UiUtils.checkString(mCompanysBean.getSubName()));
            mOrganizationCode.setText(UiUtils.checkString(mCompanysBean.getOrganizationCode()));
            mContactMan.setText(UiUtils.checkString(mCompanysBean.getContactMan()));
            mContactPhone.setText(UiUtils.checkString(mCompanysBean.getContactPhone()));
            mCorporate.setText(UiUtils.checkString(mCompanysBean.getCorporate()));
            mEmail.setText(UiUtils.checkString(mCompanysBean.getEmail()));
            mAddress.setText(UiUtils.checkString(mCompanysBean.getAddress()));
            String regCapital = mCompanysBean.getRegCapital();
            // A stored value like "500 万元" is cut to "500" in the bean itself, so the suffix is
            // gone even if the user edits nothing.
            if(!TextUtils.isEmpty(regCapital)&&regCapital.endsWith(" 万元")){
                mCompanysBean.setRegCapital(regCapital.replace(" 万元",""));
            }
            mRegCapital.setText(UiUtils.checkString(mCompanysBean.getRegCapital()));
            // The registration time is shown through UiUtils formatting, while the picker writes
            // year-month-day without zero padding; returnData stores whichever text is in the
            // field.
            mRegTime.setText(UiUtils.getTenderInforTimeDay(mCompanysBean.getRegTime()));
            initCompanyType();

        }
    }

    @OnClick({ R.id.regTime,R.id.companyType})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.regTime:
                // The picker always opens on today's date, not on the date already in the field.
                new DatePickerDialog(getActivity()       // 跳出日期选择器
                        , new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        mRegTime.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    }
                }, mYear, mMonth, mDay).show();
                break;

            case R.id.companyType:
                Intent companyType = new Intent(getActivity(),
                        CardCompanyTypeChooseActivity.class);
                // Request code 1 is matched in onActivityResult; the cast needs the bean's list to
                // be an ArrayList at runtime.
                companyType.putIntegerArrayListExtra("chooseList", (ArrayList<Integer>) mCompanysBean.getCompanyType());
                startActivityForResult(companyType, 1);
                break;
        }
    }
    @Override
    public void returnData(){
        mCompanysBean.setCompanyName(mCompanyName.getText().toString());
        mCompanysBean.setSubName(mSubName.getText().toString());
        mCompanysBean.setOrganizationCode(mOrganizationCode.getText().toString());
        mCompanysBean.setContactMan(mContactMan.getText().toString());
        mCompanysBean.setContactPhone(mContactPhone.getText().toString());
        mCompanysBean.setCorporate(mCorporate.getText().toString());
        mCompanysBean.setEmail(mEmail.getText().toString());
        mCompanysBean.setAddress(mAddress.getText().toString());
        mCompanysBean.setRegCapital(mRegCapital.getText().toString());
        mCompanysBean.setRegTime(mRegTime.getText().toString());
        mCompanysBean.setEditType(1);
        EventBus.getDefault().post(mCompanysBean);
    }

    @Override
    public void onDestroy() {
        // Posts the edits whenever the fragment is destroyed, before the base class's own
        // onDestroy runs.
        returnData();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled results leave the type list unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            mCompanysBean.setCompanyType(data.getIntegerArrayListExtra("chooseList"));
            initCompanyType();

        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Joins the display names from CardUtils.getCompanyType with commas; types [2, 5] give name(2)
     * + "," + name(5), and a null or empty list clears the field.
     */
    private void initCompanyType() {
        String companyType = "";
        if(mCompanysBean.getCompanyType()!=null&&mCompanysBean.getCompanyType().size()>0){
            for (int i = 0; i< mCompanysBean.getCompanyType().size(); i++) {
                int type = mCompanysBean.getCompanyType().get(i);
                if(i==0){
                    companyType+= CardUtils.getCompanyType(type);
                }else{
                    companyType+=","+CardUtils.getCompanyType(type);
                }

            }
        }
        mCompanyType.setText(companyType);
    }
}
