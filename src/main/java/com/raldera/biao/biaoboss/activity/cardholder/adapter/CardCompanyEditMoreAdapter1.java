/*
 * Binds each company-member row into four editable text fields and a delete button, and routes
 * typing in the fields to the shared SaveEditCompanyInfoListener through
 * MyTextCompanyEditInfoSwitcher watchers built with field numbers 1 to 4. Rows are recycled, so
 * convert works in a fixed order: it detaches the watchers left on the views, sets the new text,
 * stores the layout position in each field's plain tag, and then attaches fresh watchers. The two
 * static helpers keep each watcher under a keyed tag equal to the view's own id, so the next bind
 * can find it and remove it.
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

public class CardCompanyEditMoreAdapter1 extends BaseQuickAdapter<BusinessCard.CompanysBean.CompanyManListBean,BaseViewHolder>{

    private SaveEditCompanyInfoListener mListener;
    public CardCompanyEditMoreAdapter1(int layoutResId, @Nullable List<BusinessCard.CompanysBean.CompanyManListBean> data,SaveEditCompanyInfoListener listener) {
        super(layoutResId, data);
        mListener=listener;

    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessCard.CompanysBean.CompanyManListBean item) {
        // Watchers come off before setText, because setText fires TextWatcher callbacks and the
        // watchers still attached belong to the row this recycled view showed last.
        detachWatcher((EditText) helper.getView(R.id.name));
        detachWatcher((EditText) helper.getView(R.id.job));
        detachWatcher((EditText) helper.getView(R.id.phone));
        detachWatcher((EditText) helper.getView(R.id.userType));
        helper.setText(R.id.name, UiUtils.checkString(item.getName()))
                .setText(R.id.job, UiUtils.checkString(item.getJob()))
                .setText(R.id.phone, UiUtils.checkString(item.getPhone()))
                .setText(R.id.userType, UiUtils.checkString(item.getUserType()))
        .addOnClickListener(R.id.delete);

        EditText edit1=helper.getView(R.id.name);
        // The layout position goes into the plain tag, which is separate from the keyed tag that
        // holds the watcher, so neither overwrites the other.
        edit1.setTag(helper.getLayoutPosition());
        attachWatcher(edit1, new MyTextCompanyEditInfoSwitcher(mListener,1,edit1));
        EditText edit2=helper.getView(R.id.job);
        edit2.setTag(helper.getLayoutPosition());
        attachWatcher(edit2, new MyTextCompanyEditInfoSwitcher(mListener,2,edit2));
        EditText edit3=helper.getView(R.id.phone);
        edit3.setTag(helper.getLayoutPosition());
        attachWatcher(edit3, new MyTextCompanyEditInfoSwitcher(mListener,3,edit2));
        EditText edit4=helper.getView(R.id.userType);
        edit4.setTag(helper.getLayoutPosition());
        attachWatcher(edit4, new MyTextCompanyEditInfoSwitcher(mListener,4,edit4));


    }

    /**
     * Does nothing on a first bind, when the keyed tag is still null.
     */
    private static void detachWatcher(EditText edit) {
        Object old = edit.getTag(edit.getId());
        if (old instanceof TextWatcher) {
            edit.removeTextChangedListener((TextWatcher) old);
        }
    }

    private static void attachWatcher(EditText edit, TextWatcher watcher) {
        edit.setTag(edit.getId(), watcher);
        edit.addTextChangedListener(watcher);
    }

}
