/*
 * Binds each of a card's companies into an editable row: company name in an AutoCompleteTextView,
 * department and position fields, a set-default button and a delete button. Typing in the name and
 * department reaches SaveEditCompanyListener through MyTextCompanySwitcher watchers numbered 0 and
 * 1, and the name watcher is also given true. Position, set-default and delete are wired as child
 * clicks, so the position text is only set here and not watched. Both watchers are stored under
 * the same key, R.id.edit_companyName, which is why removeWatcher reads that key whatever view it
 * gets.
 */
package com.raldera.biao.biaoboss.activity.cardholder.adapter;

import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardholder.interFace.MyTextCompanySwitcher;
import com.raldera.biao.biaoboss.activity.cardholder.interFace.SaveEditCompanyListener;
import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class CardEditCompanyAdapter extends BaseQuickAdapter<BusinessCard.CompanysBean,BaseViewHolder>{
    private SaveEditCompanyListener mListener;
    public CardEditCompanyAdapter(int layoutResId, @Nullable List<BusinessCard.CompanysBean> data,SaveEditCompanyListener listener) {
        super(layoutResId, data);
        mListener=listener;

    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessCard.CompanysBean item) {
        // Must run before setText, or setting the text would be reported through watchers left
        // from the row this view showed before.
        removeWatcher(helper, R.id.edit_companyName);
        removeWatcher(helper, R.id.edit_department);
        helper.setText(R.id.edit_companyName, UiUtils.checkString(item.getCompanyName()))
                .setText(R.id.edit_department, UiUtils.checkString(item.getDepartment()))
                .setText(R.id.edit_position, UiUtils.checkString(item.getPosition()))
                .setBackgroundRes(R.id.set_default,item.getIsMainComp()==0?R.drawable.card_btn_default_normal:R.drawable.card_btn_default_select)
                .addOnClickListener(R.id.set_default)
                .addOnClickListener(R.id.delete)
                .addOnClickListener(R.id.edit_position);

        AutoCompleteTextView auto=helper.getView(R.id.edit_companyName);
        auto.setTag(helper.getLayoutPosition());
        MyTextCompanySwitcher autoWatcher=new MyTextCompanySwitcher(mListener,0,true,auto);
        auto.addTextChangedListener(autoWatcher);
        auto.setTag(R.id.edit_companyName,autoWatcher);

        EditText edit=helper.getView(R.id.edit_department);
        edit.setTag(helper.getLayoutPosition());
        MyTextCompanySwitcher editWatcher=new MyTextCompanySwitcher(mListener,1,edit);
        edit.addTextChangedListener(editWatcher);
        edit.setTag(R.id.edit_companyName,editWatcher);
    }

    /**
     * Casts to EditText, which an AutoCompleteTextView also is, so one helper serves both fields.
     */
    private void removeWatcher(BaseViewHolder helper, int viewId) {
        EditText view=helper.getView(viewId);
        Object old=view.getTag(R.id.edit_companyName);
        if(old instanceof TextWatcher){
            view.removeTextChangedListener((TextWatcher) old);
        }
    }
}
