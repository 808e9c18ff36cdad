/*
 * Binds cards to rows without a section header, adding the card's position line, and can cap the
 * list at three rows. The cap is driven by a flag changed through setUnfold and read in
 * getItemCount. The row count is only re-read when the adapter is notified of a change, so a
 * refresh is needed after changing the flag.
 */
package com.raldera.biao.biaoboss.adapter;

import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.bean.CardcaseCompanyBean;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class CardcaseAdapter1 extends BaseQuickAdapter<CardcaseCompanyBean.CardBean, BaseViewHolder> {
    private LinearLayout mCompanys;
    /**
     * True by default, so a list with more than three cards starts out showing only three rows;
     * false lets every card show.
     */
    private boolean isUnfold = true;

    private List<CardcaseCompanyBean.CardBean> data;

    /**
     * Same as QuickAdapter#QuickAdapter(Context,int) but with
     * some initialization data.
     *
     * @param layoutResId The layout resource id of each item.
     * @param data
     */
    public CardcaseAdapter1(@LayoutRes int layoutResId, @Nullable List<CardcaseCompanyBean.CardBean> data) {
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
     * Example: five cards with the flag true give 3. With the flag false, three or fewer cards, or
     * a null list, the base adapter's own count is returned.
     */
    @Override
    public int getItemCount() {
//其他布局数量不变
        return data == null || data.size() <=3 || !isUnfold ? super.getItemCount() : 3;
    }

    @Override
    protected void convert(BaseViewHolder helper, CardcaseCompanyBean.CardBean item) {
        // The index header is always hidden, since these rows are not grouped.
        helper.setVisible(R.id.tv_index,false);
        helper.addOnClickListener(R.id.cardcase_code);

        helper.setText(R.id.user_name, UiUtils.checkString(item.getName()));
        helper.setImageDrawable(R.id.user_gender,
                UiUtils.getResources().getDrawable(UiUtils
                        .checkString(item.getGender()).equals("男") ? R.drawable.icon_boy_normal : R.drawable.icon_girl_normal));
        helper.setText(R.id.user_phone, UiUtils.appendString(item.getMobilePhone()));
        ///////////////////////////////////////////////////////////////////////////
        // 初始化组件以及镶嵌图片
        ///////////////////////////////////////////////////////////////////////////
        SimpleDraweeView head = (SimpleDraweeView) helper.getView(R.id.head_portrait);
        GenericDraweeHierarchy mHierarchy = head.getHierarchy();
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(5f);
        mHierarchy.setRoundingParams(roundingParams);
        head.setHierarchy(mHierarchy);
        // An empty or null avatar address falls back to the bundled head drawable; otherwise it is
        // parsed into a Uri and loaded.
        if (TextUtils.isEmpty(item.getHeadPortrait()) || item.getHeadPortrait()==null) {
            Log.e(TAG, "convert: "+item.getName() );
            head.setImageDrawable(UiUtils.getResources().getDrawable(R.drawable.head));
        } else {
            head.setImageURI(Uri.parse(item.getHeadPortrait()));
        }
        //绘制职位
        helper.setText(R.id.user_position, UiUtils.checkString(item.getPosition()));
        //查看更多组件
        //绘制公司章
        helper.setVisible(R.id.company_conunt_ll,false);
        helper.setText(R.id.user_company1,"");
        helper.setText(R.id.user_company2,"查看更多");
        helper.setTextColor(R.id.user_company2,UiUtils.getColor(R.color.color_gray_999999));

        // A null company list is tolerated and leaves the defaults. Names here are plain strings,
        // and the count badge is reached only inside the second-company branch, so four companies
        // show a badge of 4.
        if (item.getCompanys()!=null && item.getCompanys().size() > 0) {
            helper.setText(R.id.user_company1, item.getCompanys().get(0));
            if (item.getCompanys().size() > 1){
                helper.setText(R.id.user_company2, item.getCompanys().get(1));
                helper.setTextColor(R.id.user_company2,UiUtils.getColor(R.color.color_black_333));
                if (item.getCompanys().size() > 2) {
                    helper.setVisible(R.id.company_conunt_ll,true);
                    helper.setText(R.id.company_count, item.getCompanys().size() + "");
                }
            }
        }
    }
}
