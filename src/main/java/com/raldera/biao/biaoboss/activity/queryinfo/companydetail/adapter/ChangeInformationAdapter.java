/*
 * Fills one row of the change history list. It shows the changed item, the date, a 1-based row
 * number, and the before and after values, each joined into one styled line. The before and after
 * lists are read directly, so each must be non-null.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail.adapter;

import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model.ChangeInformationModel;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

/**
* @Description:    变更信息
*/
public class ChangeInformationAdapter extends BaseQuickAdapter<ChangeInformationModel, BaseViewHolder> {


    public ChangeInformationAdapter(int layoutResId, @Nullable List<ChangeInformationModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeInformationModel item) {

        helper.setText(R.id.name, UiUtils.checkStringNew(item.getChangeProjet()))
                .setText(R.id.time, UiUtils.checkStringNew(item.getChangeDate()))
                .setText(R.id.btn_count,(helper.getPosition()+1)+"");
        TextView qian=helper.getView(R.id.qian);
        String text="◆ 变更前：";
        // The values are joined with ";", so ["A","B"] gives "◆ 变更前：A;B". An empty list gives "◆
        // 变更前：暂无".
        if (item.getBeforeChange().size()>0){
            for (int i = 0; i < item.getBeforeChange().size(); i++) {
                if (i!=0){
                    text+=";";
                }
                text+=item.getBeforeChange().get(i);
            }
        }else {
            text+="暂无";
        }
        SpannableStringBuilder style=new SpannableStringBuilder(text);
        // In "◆ 变更前：", index 0 is the diamond and index 1 the space, so the span [2,6) greys
        // exactly the four label characters. The diamond and the values keep the default colour.
        style.setSpan(new ForegroundColorSpan(0xff666666),2,6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        qian.setText(style);
        TextView huo=helper.getView(R.id.huo);
        String text1="◆ 变更后：";
        // The after-change line is built the same way as the before-change line.
        if (item.getAfterChange().size()>0){
            for (int i = 0; i < item.getAfterChange().size(); i++) {
                if (i!=0){
                    text1+=";";
                }
                text1+=item.getAfterChange().get(i);
            }
        }else {
            text1+="暂无";
        }
        SpannableStringBuilder style1=new SpannableStringBuilder(text1);
        // The same 2 to 6 range works because "变更后：" has as many characters as "变更前：".
        style1.setSpan(new ForegroundColorSpan(0xff666666),2,6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        huo.setText(style1);
    }
}
