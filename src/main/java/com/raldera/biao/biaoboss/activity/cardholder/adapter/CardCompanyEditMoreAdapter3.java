/*
 * Binds each personnel-safety row into name, licence id, issue date and issue department fields
 * and a delete button, reporting edits through MyTextCompanyEditInfoSwitcher watchers that carry a
 * field number. The issue date is picked rather than typed: tapping the field opens a
 * DatePickerDialog, and the chosen date is written into the field, where the watcher numbered 4
 * sees it. The dialog's starting date is the day the adapter was built, kept in three fields. As
 * in the other edit adapters, old watchers are removed before new text is set, and fresh ones are
 * attached afterwards.
 */
package com.raldera.biao.biaoboss.activity.cardholder.adapter;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.support.annotation.Nullable;
import android.text.TextWatcher;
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

public class CardCompanyEditMoreAdapter3 extends BaseQuickAdapter<BusinessCard.CompanysBean.PersonSafeListBean,BaseViewHolder>{

    private SaveEditCompanyInfoListener mListener;
    private Activity mActivity;
    /**
     * Set once in the constructor and never changed, so every dialog opens on the construction
     * day, not on the row's stored issue date.
     */
    private int mYear;//年
    private int mMonth;//月
    private int mDay;//日
    public CardCompanyEditMoreAdapter3(int layoutResId, @Nullable List<BusinessCard.CompanysBean.PersonSafeListBean> data, Activity activity, SaveEditCompanyInfoListener listener) {
        super(layoutResId, data);
        mListener=listener;
        mActivity=activity;

        CalendarDate date=new CalendarDate();
        mYear=date.getYear();
        // DatePickerDialog counts months from 0, so the month from CalendarDate is lowered by one
        // here and raised again in onDateSet.
        mMonth=date.getMonth()-1;
        mDay=date.getDay();
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessCard.CompanysBean.PersonSafeListBean item) {
        removeOldWatcher(helper.getView(R.id.name));
        removeOldWatcher(helper.getView(R.id.licsId));
        removeOldWatcher(helper.getView(R.id.issueDate));
        removeOldWatcher(helper.getView(R.id.issueDept));
        // The issue date text comes from UiUtils.getTenderInforTimeDay rather than checkString, so
        // that helper decides the format shown.
        helper.setText(R.id.name, UiUtils.checkString(item.getName()))
                .setText(R.id.licsId, UiUtils.checkString(item.getLicsId()))
                .setText(R.id.issueDept, UiUtils.checkString(item.getIssueDept()))
                .setText(R.id.issueDate, UiUtils.getTenderInforTimeDay(item.getIssueDate()))
        .addOnClickListener(R.id.delete);

        EditText edit1=helper.getView(R.id.name);
        edit1.setTag(helper.getLayoutPosition());
        addWatcher(edit1,1);
        EditText edit2=helper.getView(R.id.licsId);
        edit2.setTag(helper.getLayoutPosition());
        addWatcher(edit2,2);
        final EditText editIssueDate=helper.getView(R.id.issueDate);
        editIssueDate.setTag(helper.getLayoutPosition());
        editIssueDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // A pick with monthOfYear 2 and dayOfMonth 5 appends "-3-5" after the
                        // year; month and day are not zero-padded. setText triggers text watchers,
                        // so this write goes through the field-4 watcher attached below.
                        editIssueDate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    }
                }, mYear, mMonth,mDay).show();
            }
        });
        // The click listener is set again on each bind and replaces the previous one, so the
        // dialog always writes into the date field of the row shown now.
        addWatcher(editIssueDate,4);
        EditText edit3=helper.getView(R.id.issueDept);
        edit3.setTag(helper.getLayoutPosition());
        // Field numbers do not follow layout order here: the issue date is 4 and the issue
        // department is 3.
        addWatcher(edit3,3);

    }

    /**
     * Takes a View and casts it to EditText only once a watcher is found, so every id passed in
     * must belong to an EditText.
     */
    private void removeOldWatcher(View view) {
        Object old = view.getTag(view.getId());
        if (old instanceof TextWatcher) {
            ((EditText) view).removeTextChangedListener((TextWatcher) old);
        }
    }

    private void addWatcher(EditText edit, int field) {
        MyTextCompanyEditInfoSwitcher watcher = new MyTextCompanyEditInfoSwitcher(mListener, field, edit);
        edit.setTag(edit.getId(), watcher);
        edit.addTextChangedListener(watcher);
    }

}
