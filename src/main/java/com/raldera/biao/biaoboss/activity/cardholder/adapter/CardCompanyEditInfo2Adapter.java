/*
 * Binds a company's qualification entries into editable rows and forwards edits to a
 * SaveEditCompanyInfoListener. On each bind, convert first detaches the watchers it attached to
 * the row's views earlier and then writes the item's values. It then tags each field with the
 * row's layout position and attaches a new MyTextCompanyEditInfoSwitcher that holds the listener,
 * a field constant and the view. The validity field opens a date picker, and the chosen date
 * reaches the listener through that field's watcher, just as typed text does.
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

public class CardCompanyEditInfo2Adapter extends BaseQuickAdapter<BusinessCard.CompanysBean.QualificationBean, BaseViewHolder> {

    private SaveEditCompanyInfoListener mListener;
    private Activity mActivity;
    /**
     * Today's date is captured once, at construction. Every date picker this adapter opens starts
     * on it, not on the field's current value.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    public CardCompanyEditInfo2Adapter(int layoutResId, @Nullable List<BusinessCard.CompanysBean.QualificationBean> data, Activity activity, SaveEditCompanyInfoListener listener) {
        super(layoutResId, data);
        mListener = listener;
        mActivity = activity;
        CalendarDate today = new CalendarDate();
        mYear = today.getYear();
        // DatePickerDialog takes a zero-based month, where 0 is January. Subtracting one assumes
        // CalendarDate counts months from 1.
        mMonth = today.getMonth() - 1;
        mDay = today.getDay();
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessCard.CompanysBean.QualificationBean item) {
        // Watchers must come off before setText. A recycled view still carries the previous row's
        // watcher, and the text writes below would otherwise be reported as edits through that old
        // watcher.
        removeOldWatcher(helper.getView(R.id.name), R.id.name);
        removeOldWatcher(helper.getView(R.id.level), R.id.level);
        removeOldWatcher(helper.getView(R.id.validity), R.id.validity);
        removeOldWatcher(helper.getView(R.id.grantDept), R.id.grantDept);
        helper.setText(R.id.name, UiUtils.checkString(item.getNameX()))
                .setText(R.id.level,UiUtils.checkString(item.getLevel()))
                .setText(R.id.grantDept,UiUtils.checkString(item.getGrantDept()))
                .setText(R.id.validity,UiUtils.getTenderInforTimeDay(item.getValidity()))
                .addOnClickListener(R.id.delete);

        EditText name = helper.getView(R.id.name);
        // The plain tag holds the row position. The watcher sits under the keyed tag R.id.name, so
        // the two do not overwrite each other.
        name.setTag(helper.getLayoutPosition());
        // Field constants here are name 1, level 2, validity 3 and grantDept 4.
        addWatcher(name, R.id.name, new MyTextCompanyEditInfoSwitcher(mListener,1,name));

        EditText level = helper.getView(R.id.level);
        level.setTag(helper.getLayoutPosition());
        addWatcher(level, R.id.level, new MyTextCompanyEditInfoSwitcher(mListener,2,level));

        EditText validity = helper.getView(R.id.validity);
        validity.setTag(helper.getLayoutPosition());
        validity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The picker's month is zero-based, hence month + 1. Nothing is
                        // zero-padded, so day 6 of month index 2 becomes year-3-6.
                        validity.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                    }
                }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });
        // The picker's setText fires this watcher, so a picked date reaches mListener with
        // constant 3, just as typed text would.
        addWatcher(validity, R.id.validity, new MyTextCompanyEditInfoSwitcher(mListener,3,validity));

        EditText grantDept = helper.getView(R.id.grantDept);
        grantDept.setTag(helper.getLayoutPosition());
        addWatcher(grantDept, R.id.grantDept, new MyTextCompanyEditInfoSwitcher(mListener,4,grantDept));

    }

    /**
     * Looks up the watcher that addWatcher stored under key. A view that was never bound has no
     * such tag and is left as it is.
     */
    private void removeOldWatcher(EditText editText, int key) {
        Object old = editText.getTag(key);
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
    }

    /**
     * View.setTag(int, Object) accepts only resource ids as keys, which the R.id values are.
     * Storing the watcher lets the next convert of this view remove it.
     */
    private void addWatcher(EditText editText, int key, TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
        editText.setTag(key, watcher);
    }
}
