/*
 * Binds each card to a row with name, gender icon, phone, rounded avatar and up to two company
 * names. A section header with the card's index appears only where that index differs from the
 * previous card's. That previous card is read from the same list the base adapter holds, so cards
 * sharing an index must sit next to each other.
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
import com.raldera.biao.biaoboss.bean.CardcaseBean;
import com.raldera.biao.biaoboss.bean.CardcaseCompanyBean;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class CardcaseAdapter extends BaseQuickAdapter<CardcaseBean,BaseViewHolder>{
    private LinearLayout mCompanys;

    /**
     * Same list reference as the base adapter, kept so convert can read the card above the current
     * one.
     */
    private List<CardcaseBean> data;

    /**
     * Same as QuickAdapter#QuickAdapter(Context,int) but with
     * some initialization data.
     *
     * @param layoutResId The layout resource id of each item.
     * @param data
     */
    public CardcaseAdapter(@LayoutRes int layoutResId, @Nullable List<CardcaseBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, CardcaseBean item) {
        helper.addOnClickListener(R.id.cardcase_code);

        // Example: indexes A, A, B at positions 0, 1, 2 show a header at 0, hide it at 1 and show
        // it at 2. Position 0 is never compared, so index -1 is never read.
        int position = helper.getPosition();
        if (position != 0 && data.get(position-1).getIndex().equals(item.getIndex())){
            helper.setVisible(R.id.tv_index,false);
        }else{
            helper.setVisible(R.id.tv_index,true).setText(R.id.tv_index, item.getIndex());
        }

        helper.setText(R.id.user_name, UiUtils.checkString(item.getName()));
        // The boy icon is used only when the gender equals "男"; any other value, including an
        // empty one from checkString, gets the girl icon.
        helper.setImageDrawable(R.id.user_gender,
                UiUtils.getResources().getDrawable(UiUtils
                        .checkString(item.getGender()).equals("男") ? R.drawable.icon_boy_normal : R.drawable.icon_girl_normal));
        helper.setText(R.id.user_phone, UiUtils.appendString(UiUtils.checkString(item.getMobilePhone())));
        ///////////////////////////////////////////////////////////////////////////
        // 初始化组件以及镶嵌图片
        ///////////////////////////////////////////////////////////////////////////
        SimpleDraweeView head = (SimpleDraweeView) helper.getView(R.id.head_portrait);
        GenericDraweeHierarchy mHierarchy = head.getHierarchy();
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(5f);
        mHierarchy.setRoundingParams(roundingParams);
        head.setHierarchy(mHierarchy);
        // An empty or null avatar address falls back to the bundled head drawable and logs the
        // card name; otherwise the address is parsed into a Uri and loaded.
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
        // Example: three companies fill both slots, turn the second black and show a badge of 3,
        // while one company fills only the first slot and leaves the gray placeholder. getCompanys
        // must not be null here, since size is called on it directly.
        if (item.getCompanys().size() > 0) {
            helper.setText(R.id.user_company1, item.getCompanys().get(0).getCompanyName());
            if (item.getCompanys().size() > 1){
                helper.setText(R.id.user_company2, item.getCompanys().get(1).getCompanyName());
                helper.setTextColor(R.id.user_company2,UiUtils.getColor(R.color.color_black_333));
            }
            if (item.getCompanys().size() > 2) {
                helper.setVisible(R.id.company_conunt_ll,true);
                helper.setText(R.id.company_count, item.getCompanys().size() + "");
            }
        }

    }
}
