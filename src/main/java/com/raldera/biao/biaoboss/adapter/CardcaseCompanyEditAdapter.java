/*
 * Shows editable company names as numbered rows with a delete button, and pushes each edit back to
 * the editing activity by position. Each EditText carries two tags: its row position in the
 * default tag, and its current watcher under a keyed tag. The keyed tag lets a recycled view drop
 * the watcher from its previous row before new text is set.
 */
package com.raldera.biao.biaoboss.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardcase.CardcaseCompanyEditActivity;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class CardcaseCompanyEditAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private CardcaseCompanyEditActivity activity;

    /**
     * Same as QuickAdapter#QuickAdapter(Context,int) but with
     * some initialization data.
     *
     * @param layoutResId The layout resource id of each item.
     * @param data
     */
    public CardcaseCompanyEditAdapter(@LayoutRes int layoutResId, @Nullable List<String> data,CardcaseCompanyEditActivity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        EditText view = helper.getView(R.id.apply_text_companyname);
        // The old watcher is removed before setText. Otherwise filling the field with this row's
        // text would be reported under the previous row's position, and watchers would pile up on
        // reused views.
        Object oldWatcher = view.getTag(R.id.apply_text_companyname);
        if (oldWatcher instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        helper.setText(R.id.index,helper.getPosition()+1+"")
                .setText(R.id.apply_text_companyname,UiUtils.checkString(item))
                .setVisible(R.id.deleteButton,true)
                .addOnClickListener(R.id.deleteButton);

        // The watcher parses this position back out of the default tag on every change; for
        // example, the third row stores 2 and is labelled 3.
        view.setTag(helper.getPosition());
        MyTextSwitcher watcher = new MyTextSwitcher(view);
        view.addTextChangedListener(watcher);
        view.setTag(R.id.apply_text_companyname, watcher);

    }


    class MyTextSwitcher implements TextWatcher {
        private EditText view;
        private SaveEditListener listener;

        public MyTextSwitcher(EditText view){
            this.view = view;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The activity is the listener, so each change sends the whole current text, together
            // with the row position, to SaveEdit.
            listener = activity;
            if (s != null && listener != null){
                listener.SaveEdit(Integer.parseInt(view.getTag().toString()),s.toString());
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
    public interface SaveEditListener{
        void SaveEdit(int position,String content);
    }
}
