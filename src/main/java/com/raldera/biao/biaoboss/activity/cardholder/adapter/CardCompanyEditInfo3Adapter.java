/*
 * Binds a company's work safety licence entries into editable rows and forwards edits to a
 * SaveEditCompanyInfoListener. On each bind, convert tags each field with the row's layout
 * position and writes the item's values. It then attaches a MyTextCompanyEditInfoSwitcher to each
 * field, with constants 1 to 5. The start and end time fields open date pickers that write the
 * chosen date back into the field, so the date reaches the listener through the same watcher as
 * typed text.
 */
package com.raldera.biao.biaoboss.activity.cardholder.adapter;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ldf.calendar.model.CalendarDate;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardholder.interFace.MyTextCompanyEditInfoSwitcher;
import com.raldera.biao.biaoboss.activity.cardholder.interFace.SaveEditCompanyInfoListener;
import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class CardCompanyEditInfo3Adapter extends BaseQuickAdapter<BusinessCard.CompanysBean.WorkSafetyLicenseBean, BaseViewHolder> {

    private SaveEditCompanyInfoListener mListener;
    private Activity mActivity;
    /**
     * The picker start values are fixed at construction. mMonth holds the zero-based month that
     * DatePickerDialog expects, one less than CalendarDate's month.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    public CardCompanyEditInfo3Adapter(int layoutResId, @Nullable List<BusinessCard.CompanysBean.WorkSafetyLicenseBean> data, Activity activity, SaveEditCompanyInfoListener listener) {
        super(layoutResId, data);
        mActivity = activity;
        mListener = listener;
        CalendarDate today = new CalendarDate();
        mYear = today.getYear();
        mMonth = today.getMonth() - 1;
        mDay = today.getDay();
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessCard.CompanysBean.WorkSafetyLicenseBean item) {
        // Each field's tag holds the row's layout position. Dates are formatted by
        // getTenderInforTimeCompanyDay and text by checkString, and the delete view is registered
        // for the adapter's child-click callback.
        helper.setTag(R.id.name, helper.getLayoutPosition())
                .setTag(R.id.toleranceRange, helper.getLayoutPosition())
                .setTag(R.id.startTime, helper.getLayoutPosition())
                .setTag(R.id.endTime, helper.getLayoutPosition())
                .setTag(R.id.grantDept, helper.getLayoutPosition())
                .setText(R.id.name, UiUtils.checkString(item.getNameX()))
                .setText(R.id.toleranceRange,UiUtils.checkString(item.getToleranceRange()))
                .setText(R.id.startTime,UiUtils.getTenderInforTimeCompanyDay(item.getStartTime()))
                .setText(R.id.endTime,UiUtils.getTenderInforTimeCompanyDay(item.getEndTime()))
                .setText(R.id.grantDept,UiUtils.checkString(item.getGrantDept()))
                .addOnClickListener(R.id.delete);

        EditText name = helper.getView(R.id.name);
        name.setTag(helper.getLayoutPosition());
        // Field constants are name 1, toleranceRange 2, startTime 3, endTime 4 and grantDept 5.
        name.addTextChangedListener(new MyTextCompanyEditInfoSwitcher(mListener,1,name));

        EditText toleranceRange = helper.getView(R.id.toleranceRange);
        toleranceRange.setTag(helper.getLayoutPosition());
        toleranceRange.addTextChangedListener(new MyTextCompanyEditInfoSwitcher(mListener,2,toleranceRange));

        EditText startTime = helper.getView(R.id.startTime);
        startTime.setTag(helper.getLayoutPosition());
        // A click opens a picker on the construction-day date, not on the value already in the
        // field.
        startTime.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The picker's month is zero-based, hence + 1. Nothing is padded, so day 5
                        // of month index 0 becomes year-1-5.
                        startTime.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                    }
                }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });
        // The picker's setText fires this watcher, so a picked start date reaches mListener with
        // constant 3, just as typed text would.
        startTime.addTextChangedListener(new MyTextCompanyEditInfoSwitcher(mListener,3,startTime));

        EditText endTime = helper.getView(R.id.endTime);
        endTime.setTag(helper.getLayoutPosition());
        // Same picker pattern as startTime, also opening on the construction-day date.
        endTime.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        endTime.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                    }
                }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });
        // Reports endTime changes, typed or picked, with constant 4.
        endTime.addTextChangedListener(new MyTextCompanyEditInfoSwitcher(mListener,4,endTime));

        EditText grantDept = helper.getView(R.id.grantDept);
        grantDept.setTag(helper.getLayoutPosition());
        // grantDept is the fifth field and reports its changes with constant 5.
        grantDept.addTextChangedListener(new MyTextCompanyEditInfoSwitcher(mListener,5,grantDept));

    }
}
