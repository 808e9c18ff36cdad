/*
 * Binds one business-card row for a list that can show per-row add and delete-selection controls.
 * isAdded is set only through the constructors and shows an add button whose icon marks cards
 * already in the passed cards list. isDelete, changed through setDelete, shows a check mark drawn
 * from each item's checked state. Taps on the add button and on the card-code view reach the
 * adapter's child click listener. The rest of the bind fills the name, gender icon, phone, a
 * rounded head image and up to two company names.
 */
package com.raldera.biao.biaoboss.adapter;

import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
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

import java.util.ArrayList;
import java.util.List;

public class CardcaseEditAdapter extends BaseQuickAdapter<CardcaseBean, BaseViewHolder> {

    /**
     * Read on every bind, so a new value shows only on rows bound after setDelete.
     */
    private Boolean isDelete = false;
    private Boolean isAdded = false;
    private List<CardcaseCompanyBean.CardBean> data;
    private LinearLayout mCompanys;
    /**
     * Cards to mark as added; null or empty leaves every add icon in its plain state.
     */
    private ArrayList<CardcaseBean> cards;

    public CardcaseEditAdapter(@LayoutRes int layoutResId, @Nullable List<CardcaseBean> data) {
        super(layoutResId, data);
    }

    public CardcaseEditAdapter(@LayoutRes int layoutResId, @Nullable List<CardcaseBean> data, boolean isAdded) {
        super(layoutResId, data);
        this.isAdded = isAdded;
    }
    public CardcaseEditAdapter(@LayoutRes int layoutResId, @Nullable List<CardcaseBean> data, boolean isAdded, ArrayList<CardcaseBean> cards) {
        super(layoutResId, data);
        this.isAdded = isAdded;
        this.cards = cards;
    }

    public Boolean getDelete() {
        return isDelete;
    }

    public void setDelete(Boolean delete) {
        isDelete = delete;
    }

    @Override
    protected void convert(BaseViewHolder helper, CardcaseBean item) {
        if (isAdded) {
            helper.setVisible(R.id.add_img, true).setBackgroundRes(R.id.add_img, R.drawable.icon_addcompany1_normal);
            // Mark cards that are already in the added list
            if(cards!=null&&cards.size()>0){
                // Matches by _id; the first match switches the icon to the added one and stops the
                // scan.
                for (CardcaseBean card:cards) {
                    if(card.get_id().equals(item.get_id())){
                        helper.setBackgroundRes(R.id.add_img, R.drawable.icon_added1_normal);
                        break;
                    }
                }
            }
            helper.addOnClickListener(R.id.add_img);
        }
        helper.setVisible(R.id.choose_img, isDelete);
        helper.setImageDrawable(R.id.choose_img, item.isChecked() ? UiUtils.getResources().getDrawable(R.drawable.icon_tick_normal) : UiUtils.getResources().getDrawable(R.drawable.icon_notick_normal));
        helper.addOnClickListener(R.id.cardcase_code);
        helper.setText(R.id.user_name, UiUtils.checkString(item.getName()));
        // The boy icon is used only when the checked gender equals the fixed value; any other
        // value, including an empty one, picks the girl icon.
        helper.setImageDrawable(R.id.user_gender, UiUtils.getResources().getDrawable(UiUtils.checkString(item.getGender()).equals("男") ? R.drawable.icon_boy_normal : R.drawable.icon_girl_normal));
        helper.setText(R.id.user_phone, UiUtils.appendString(item.getMobilePhone()));
        // Defaults for the company area, overwritten below as far as the company count allows;
        // without them a recycled row would keep a previous card's companies.
        helper.setVisible(R.id.company_conunt_ll, false);
        helper.setText(R.id.user_company1, "");
        helper.setText(R.id.user_company2, "查看更多");
        helper.setTextColor(R.id.user_company2, UiUtils.getColor(R.color.color_gray_999999));
        SimpleDraweeView head = helper.getView(R.id.head_portrait);
        GenericDraweeHierarchy mHierarchy = head.getHierarchy();
        // Corners are rounded with radius 7, not cut as a circle.
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(7f);
        roundingParams.setRoundAsCircle(false);
        mHierarchy.setRoundingParams(roundingParams);
        head.setHierarchy(mHierarchy);
        head.setImageURI(Uri.parse(UiUtils.checkString(item.getHeadPortrait())));
        // With one company only the first line is filled and the gray placeholder stays. Two
        // companies give two names in dark text. Three or more also show the total in the count
        // view, for example "3".
        if (item.getCompanys().size() > 0) {
            helper.setText(R.id.user_company1, item.getCompanys().get(0).getCompanyName());
            if (item.getCompanys().size() > 1) {
                helper.setText(R.id.user_company2, item.getCompanys().get(1).getCompanyName());
                helper.setTextColor(R.id.user_company2, UiUtils.getColor(R.color.color_black_333));
                if (item.getCompanys().size() > 2) {
                    helper.setVisible(R.id.company_conunt_ll, true);
                    helper.setText(R.id.company_count, "" + item.getCompanys().size());
                }
            }
        }
    }
}
