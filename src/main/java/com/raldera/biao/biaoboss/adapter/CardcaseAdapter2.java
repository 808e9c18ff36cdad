/*
 * Binds cards to rows with name, gender icon, phone, position, rounded avatar and up to two
 * company names, and can cap the list at three rows through a fold flag. Each row also has a
 * button on the right, hidden only on the card whose user matches the id given at construction.
 * Taps on that button and on the card code reach listeners through the base adapter's child-click
 * callback.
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

public class CardcaseAdapter2 extends BaseQuickAdapter<CardcaseCompanyBean.CardBean, BaseViewHolder> {
    private LinearLayout mCompanys;
    private boolean isUnfold = true;
    /**
     * Set only by the three-argument constructor. With the two-argument one it stays null, no card
     * matches it, and every row shows the right button.
     */
    private String userId;
    private List<CardcaseCompanyBean.CardBean> data;

    /**
     * Same as QuickAdapter#QuickAdapter(Context,int) but with
     * some initialization data.
     *
     * @param layoutResId The layout resource id of each item.
     * @param data
     */
    public CardcaseAdapter2(@LayoutRes int layoutResId, @Nullable List<CardcaseCompanyBean.CardBean> data) {
        super(layoutResId, data);
        this.data = data;
    }
    public CardcaseAdapter2(@LayoutRes int layoutResId, @Nullable List<CardcaseCompanyBean.CardBean> data,String userID) {
        super(layoutResId, data);
        this.data = data;
        userId = userID;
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
     * Caps at three rows only while the flag is true and the list holds more than three cards. A
     * null list or a false flag falls back to the base count.
     */
    @Override
    public int getItemCount() {
//其他布局数量不变
        return data == null || data.size() <=3 || !isUnfold ? super.getItemCount() : 3;
    }

    @Override
    protected void convert(BaseViewHolder helper, CardcaseCompanyBean.CardBean item) {
        // Rows here are never grouped, so the index header stays hidden.
        helper.setVisible(R.id.tv_index,false);

        helper.addOnClickListener(R.id.cardcase_code);

        helper.setText(R.id.user_name, UiUtils.appendString(item.getName()));
        helper.setImageDrawable(R.id.user_gender,
                UiUtils.getResources().getDrawable(UiUtils
                        .checkString(item.getGender()).equals("男") ? R.drawable.icon_boy_normal : R.drawable.icon_girl_normal));
        helper.setText(R.id.user_phone, UiUtils.checkString(item.getMobilePhone()));
        helper.setText(R.id.user_position, UiUtils.checkString(item.getPosition()));

        helper.addOnClickListener(R.id.right);
        // Both branches set visibility explicitly, so a recycled row that hid the button for the
        // matching user shows it again for other cards. Example: with userId u1, only a card whose
        // user is u1 hides the button.
        if (UiUtils.checkString(item.getUserX()).equals(userId)) {
            helper.setVisible(R.id.right, false);
        }else {
            helper.setVisible(R.id.right, true);
        }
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
        //查看更多组件
        //绘制公司章
        helper.setVisible(R.id.company_conunt_ll,false);
        helper.setText(R.id.user_company1,"");
        helper.setText(R.id.user_company2,"查看更多");
        helper.setTextColor(R.id.user_company2,UiUtils.getColor(R.color.color_gray_999999));

        // A null company list leaves the reset defaults in place; the badge is reached only inside
        // the second-company branch, from three companies on.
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
