/*
 * Binds companies to rows with name, legal person and registered address, and marks companies
 * whose user matches the one held in Constants.user with an orange suffix. The last column works
 * in one of two modes chosen at construction. In add mode it offers a link action, or shows that
 * the company is already linked, based on a list of ids; otherwise it shows registered capital.
 */
package com.raldera.biao.biaoboss.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.bean.CardcaseCompanyBean;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class CardcaseCompanyAdapter extends BaseQuickAdapter<CardcaseCompanyBean, BaseViewHolder> {
    private boolean isAdd;
    /**
     * Ids of companies already linked. It is read only in add mode and set only by the
     * four-argument constructor.
     */
    private ArrayList<String> addsID;
    /**
     * Same as QuickAdapter#QuickAdapter(Context,int) but with
     * some initialization data.
     *
     * @param layoutResId The layout resource id of each item.
     * @param data
     */
    public CardcaseCompanyAdapter(@LayoutRes int layoutResId, @Nullable List<CardcaseCompanyBean> data, Boolean isAdd) {
        super(layoutResId, data);
        this.isAdd = isAdd;
    }

    public CardcaseCompanyAdapter(@LayoutRes int layoutResId, @Nullable List<CardcaseCompanyBean> data, Boolean isAdd, ArrayList<String> addsID) {
        super(layoutResId, data);
        this.isAdd = isAdd;
        this.addsID = addsID;
    }
    @Override
    protected void convert(BaseViewHolder helper, CardcaseCompanyBean item) {
        // The plain name is always written first, so a recycled row loses any suffix and colour
        // span left from a previous company.
        helper.setText(R.id.company, item.getCompanyName())
                .setText(R.id.legal_person, item.getCorporate())
                .setText(R.id.address, item.getRegAddress());
        if(item.getUser().equals(Constants.user.getData().get_id())){
            helper.setText(R.id.company, item.getCompanyName()+"(创)");
            TextView company = helper.getView(R.id.company);
            company.setText(item.getCompanyName()+"(创)");
            SpannableStringBuilder builder = new SpannableStringBuilder(company.getText().toString());
            ForegroundColorSpan orangeSpan = new ForegroundColorSpan(0xfff79a37);
            // The span starts at the end of the plain name and runs to the end of the text, so
            // only the suffix is coloured. For a four-character name it covers offsets 4 to 7, the
            // three suffix characters.
            builder.setSpan(orangeSpan,item.getCompanyName().length(),company.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            company.setText(builder);
        }

        if (isAdd){
            // Ids are compared after checkString. A company whose id is in addsID gets the
            // non-clickable linked label; any other gets the clickable link action.
            if (!addsID.contains(UiUtils.checkString(item.get_id()))){
                helper
                        .addOnClickListener(R.id.operation)
                        .setText(R.id.operation, "关联")
                        .setTextColor(R.id.operation, UiUtils.getColor(R.color.indicator_color) );
            }else {
                helper.getView(R.id.operation).setOnClickListener(null);
                helper.getView(R.id.operation).setClickable(false);
                helper
                        .setText(R.id.operation, "已关联")
                        .setTextColor(R.id.operation, UiUtils.getColor(R.color.color_order3) );
            }
        }else{
            // Appending an empty string turns the capital into text for the label.
            helper.setText(R.id.operation, item.getRegCapital()+"")
                    .setTextColor(R.id.operation, UiUtils.getColor(R.color.color_black_333) );

        }
    }
}
