/*
 * Renders coupons in a selection list. The row whose _id equals the userId given to the
 * constructor shows its check mark as selected. Every row is drawn with the usable background and
 * a fixed dark name color, without the status branching of the main coupon list. The price area
 * follows the same discount type 2 layout rule.
 */
package com.raldera.biao.biaoboss.activity.coupons.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.coupons.model.CouponsModel;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class MyCouponsAdapter extends BaseQuickAdapter<CouponsModel, BaseViewHolder> {
    private int checkItemPosition = 0; //griview的点击位置
    private Context context;
    /**
     * Compared against each item's _id in convert. Calling equals on a null here would throw, so
     * callers pass an id or an empty string.
     */
    private String userId = "";
    private int orderType = 0;

    public MyCouponsAdapter(int layoutResId, @Nullable List<CouponsModel> data, String userId, int orderType) {
        super(layoutResId, data);
        this.userId = userId;
        this.orderType = orderType;
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponsModel item) {
        ImageView mSelect = (ImageView) helper.getView(R.id.checked);
        // equals is called on userId, so an item with a null _id just renders unselected.
        if (userId.equals(item.get_id())) {//选中的优惠卷
            mSelect.setSelected(true);
        } else mSelect.setSelected(false);
        helper.setText(R.id.name, item.getCoupons().getName())
                .setText(R.id.time, "有效期：" + UiUtils.getProgressTime2(item.getCoupons().getStartTime()) + "-" + UiUtils.getProgressTime2(item.getCoupons().getEndTime()));
        RelativeLayout leftItem = ((RelativeLayout) helper.getView(R.id.left_item));
        TextView name = (TextView) helper.getView(R.id.name);
        TextView lefPriceText = (TextView) helper.getView(R.id.left_price);
        TextView priceText = (TextView) helper.getView(R.id.price);
        TextView mindan = (TextView) helper.getView(R.id.mindan);
        // Background and name color are reset on every bind so recycled holders don't carry over
        // earlier state.
        leftItem.setBackgroundResource(R.drawable.you_shape);
        name.setTextColor(0xff333333);
        // Each branch sets visibility, text size and text of the price views, so the type 2 label
        // and the numeric price never mix in a recycled holder.
        if (item.getCoupons().getDiscountsType() == 2) //免单卷
        {
            lefPriceText.setVisibility(View.GONE);
            priceText.setTextSize(18);
            priceText.setText("免单券");
            mindan.setVisibility(View.VISIBLE);
        } else {
            mindan.setVisibility(View.GONE);
            lefPriceText.setVisibility(View.VISIBLE);
            priceText.setTextSize(28);
            priceText.setText(item.getCoupons().getPrice());
        }
    }
}
