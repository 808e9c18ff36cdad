/*
 * Lists strings as numbered rows labelled with their position plus one, and can cap the list at
 * two rows through a fold flag read in getItemCount.
 */
package com.raldera.biao.biaoboss.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;

import java.util.List;

public class CardcaseCompanyQuaAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
    private boolean isUnfold = true;

    private List<String> data;

    /**
     * Same as QuickAdapter#QuickAdapter(Context,int) but with
     * some initialization data.
     *
     * @param layoutResId The layout resource id of each item.
     * @param data
     */
    public CardcaseCompanyQuaAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.data = data;
    }

    //设置折叠状态
    public void setUnfold(boolean isUnfold){
        this.isUnfold = isUnfold;
    }
    //获取折叠状态
    public boolean getUnfold(){
        return isUnfold;
    }

    /**
     * Example: four entries with the flag true give 2; with the flag false, or two or fewer
     * entries, the base count is used. The list must not be null here.
     */
    @Override
    public int getItemCount() {
//其他布局数量不变
        return data.size() <=2 || !isUnfold ? super.getItemCount() : 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.index,helper.getPosition()+1+"")
                .setText(R.id.apply_text_companyname,item);

    }
}
