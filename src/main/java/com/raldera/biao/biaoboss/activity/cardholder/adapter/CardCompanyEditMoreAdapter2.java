/*
 * Binds each technology-list row into three editable fields (name, type name and cert id) and a
 * delete button, sending edits through MyTextCompanyEditInfoSwitcher watchers numbered 1 to 3 to
 * the listener given at construction. Every bind runs the same order: remove the previous
 * watchers, set the row's text, store the layout position as each field's plain tag, then attach
 * new watchers. addWatcher keeps each watcher under a keyed tag equal to the field's id so that
 * removeWatcher can find it when the view is recycled.
 */
package com.raldera.biao.biaoboss.activity.cardholder.adapter;

import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardholder.interFace.MyTextCompanyEditInfoSwitcher;
import com.raldera.biao.biaoboss.activity.cardholder.interFace.SaveEditCompanyInfoListener;
import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class CardCompanyEditMoreAdapter2 extends BaseQuickAdapter<BusinessCard.CompanysBean.TechnologyListBean,BaseViewHolder>{

    private SaveEditCompanyInfoListener mListener;
    public CardCompanyEditMoreAdapter2(int layoutResId, @Nullable List<BusinessCard.CompanysBean.TechnologyListBean> data,SaveEditCompanyInfoListener listener) {
        super(layoutResId, data);
        mListener=listener;

    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessCard.CompanysBean.TechnologyListBean item) {
        // Removal must come before setText, or the new row's text would be reported through
        // watchers built for the row this view held before.
        removeWatcher((EditText) helper.getView(R.id.name));
        removeWatcher((EditText) helper.getView(R.id.typeName));
        removeWatcher((EditText) helper.getView(R.id.altCertId));
        helper.setText(R.id.name, UiUtils.checkString(item.getName()))
                .setText(R.id.typeName, UiUtils.checkString(item.getTypeName()))
                .setText(R.id.altCertId, UiUtils.checkString(item.getAltCertId()))
        .addOnClickListener(R.id.delete);

        // The field numbers are 1 name, 2 typeName and 3 altCertId, as the listener reads them.
        EditText edit1=helper.getView(R.id.name);
        edit1.setTag(helper.getLayoutPosition());
        addWatcher(edit1, 1);
        EditText edit2=helper.getView(R.id.typeName);
        edit2.setTag(helper.getLayoutPosition());
        addWatcher(edit2, 2);
        EditText edit3=helper.getView(R.id.altCertId);
        edit3.setTag(helper.getLayoutPosition());
        addWatcher(edit3, 3);

    }

    private void removeWatcher(EditText edit) {
        Object old = edit.getTag(edit.getId());
        if (old instanceof TextWatcher) {
            edit.removeTextChangedListener((TextWatcher) old);
        }
    }

    /**
     * Each call makes a new watcher, and a recycled EditText keeps every watcher ever added to it,
     * so storing this one under the key edit.getId() lets the next bind remove exactly it.
     */
    private void addWatcher(EditText edit, int field) {
        TextWatcher watcher = new MyTextCompanyEditInfoSwitcher(mListener, field, edit);
        edit.setTag(edit.getId(), watcher);
        edit.addTextChangedListener(watcher);
    }

}
