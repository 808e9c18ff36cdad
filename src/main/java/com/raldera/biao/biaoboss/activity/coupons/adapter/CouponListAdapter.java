/*
 * Renders each CouponsModel as one row of a coupon list through BaseQuickAdapter's convert
 * callback. The callback fills in the name and validity range, then picks the status label and
 * colors, then lays out the price area. A coupon counts as usable only when isValid and status are
 * both 1. Every other case is greyed out and labeled as used, expired or not usable. For discount
 * type 2, the static timeCompare helper decides whether the end time has passed.
 */
package com.raldera.biao.biaoboss.activity.coupons.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.coupons.model.CouponsModel;
import com.raldera.biao.biaoboss.utils.TimeUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.Date;
import java.util.List;

public class CouponListAdapter extends BaseQuickAdapter<CouponsModel, BaseViewHolder> {
    private int checkItemPosition = 0; //griview的点击位置
    private Context context;

    public CouponListAdapter(int layoutResId, @Nullable List<CouponsModel> data) {
        super(layoutResId, data);
    }

    /**
     * Records the position and forces every visible row to rebind through notifyDataSetChanged.
     */
    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Returns the parsed time minus the current time in milliseconds, so a negative result means
     * the time has already passed. For example, an end time one hour ago gives about -3600000. The
     * string is turned into milliseconds by TimeUtils.formatTime.
     */
    public static long timeCompare(String old) {
        long oldTime = TimeUtils.formatTime(old);
        long vtime = 0;//时间差 单位是毫秒
        Date begin = new Date(oldTime);
        Date end = new Date();
        vtime = begin.getTime() - end.getTime();
        TimeUtils.calculateDayStatus(begin, new Date());
        return vtime;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponsModel item) {
        helper.setText(R.id.name, item.getCoupons().getName())
                .setText(R.id.time, "有效期：" + UiUtils.getProgressTime2(item.getCoupons().getStartTime()) + "-" + UiUtils.getProgressTime2(item.getCoupons().getEndTime()));
        RelativeLayout leftItem = ((RelativeLayout) helper.getView(R.id.left_item));
        FrameLayout linview = ((FrameLayout) helper.getView(R.id.lineview));
        TextView lefPriceText = (TextView) helper.getView(R.id.left_price);
        TextView priceText = (TextView) helper.getView(R.id.price);
        TextView status = (TextView) helper.getView(R.id.right);
        TextView mindan = (TextView) helper.getView(R.id.mindan);
        TextView name = (TextView) helper.getView(R.id.name);
        // Stores the name's original color list in the view's own tag on first bind. The greyed
        // branch overwrites the color, and a recycled row that becomes usable again must get the
        // original back in the usable branch.
        if (name.getTag(R.id.name) == null) name.setTag(R.id.name, name.getTextColors());
        linview.setBackgroundResource(R.drawable.icon_xuxian);
        // Both flags must be 1. A row with isValid 1 but status 2 falls through to the used label
        // below.
        if (item.getIsValid() == 1 && item.getStatus() == 1) {  //未使用
            status.setTextColor(0xff4288F6);
            name.setTextColor((ColorStateList) name.getTag(R.id.name));
            leftItem.setBackgroundResource(R.drawable.you_shape);
            status.setText("立即使用");
        } else { //实效  使用 过期
            // Status 2 is checked first. After that, a type 2 coupon whose end time is still ahead
            // is labeled not usable rather than expired, and every other type is labeled expired.
            if (item.getStatus() == 2) {
                status.setText("已使用");
            } else {
                if (item.getCoupons().getDiscountsType() == 2) //免单卷
                {
                    long time = timeCompare(item.getCoupons().getEndTime());
                    if (time < 0) {
                        status.setText("已过期");
                    } else status.setText("不可使用");
                } else status.setText("已过期");
            }

            // Every row that is not usable gets the grey colors and background, because a recycled
            // holder would otherwise keep the previous row's look.
            status.setTextColor(0xff999999);
            name.setTextColor(0xff999999);
            leftItem.setBackgroundResource(R.drawable.you_shape2);
        }
        // Both branches set visibility, text size and text, so a recycled holder never mixes the
        // two layouts. Type 2 hides the left price, shows mindan and uses a size 18 label. Other
        // types show the price at size 28.
        if (item.getCoupons().getDiscountsType() == 2) {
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
