/*
 * Binds a list of plain strings into editable rows with a delete button, and hands typing to
 * SaveEditListener through a MyTextSwitcher attached to each row's EditText. On each bind the
 * watcher from the view's previous row is removed before the new text is set, and a new one is
 * attached after the layout position is stored in the plain tag.
 */
package com.raldera.biao.biaoboss.activity.cardholder.adapter;

import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardholder.interFace.MyTextSwitcher;
import com.raldera.biao.biaoboss.activity.cardholder.interFace.SaveEditListener;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class CardEditBaseAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
    private SaveEditListener mListener;

    public CardEditBaseAdapter(int layoutResId, @Nullable List<String> data,SaveEditListener listener) {
        super(layoutResId, data);
        mListener=listener;

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        EditText edit=helper.getView(R.id.edit);
        // The watcher lives under the keyed tag R.id.edit, apart from the plain tag that holds the
        // position, so both fit on the same view.
        Object oldWatcher=edit.getTag(R.id.edit);
        if (oldWatcher instanceof TextWatcher) {
            edit.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        helper.setText(R.id.edit, UiUtils.checkString(item))
                .addOnClickListener(R.id.delete);
        edit.setTag(helper.getLayoutPosition());
        MyTextSwitcher watcher=new MyTextSwitcher(mListener,edit);
        edit.addTextChangedListener(watcher);
        edit.setTag(R.id.edit, watcher);
    }
}
