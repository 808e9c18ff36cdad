/*
 * Binds tender notice rows with the title, an unread dot and the creation day. A labeled detail
 * follows, chosen by the type set at construction: 1 shows the project type, 2 the target method
 * and 3 the winning bidder. For 2 and 3, an empty value is shown as "无". For any other type the
 * detail views keep whatever the layout or an earlier bind left there.
 */
package com.raldera.biao.biaoboss.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.bean.TenderNoticeBean;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class TenderNoiceAdapter extends BaseQuickAdapter<TenderNoticeBean, BaseViewHolder> {
    /**
     * Fixed for the adapter's lifetime, so every row shows the same kind of detail.
     */
    private int type;

    public TenderNoiceAdapter(@LayoutRes int layoutResId, @Nullable List<TenderNoticeBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, TenderNoticeBean item) {

        helper.setText(R.id.item_title, item.getTenderName())
                .setVisible(R.id.unread, !item.isIsRead())
                .setText(R.id.item_time, UiUtils.getTenderInforTimeDay(item.getCreateAt()));
        switch (type) {
            case 1:

                // getProjectType() is used directly as an index into both Constants.TenderType and
                // Constants.TenderColor, so it must lie within both arrays.
                helper.setText(R.id.item_desctitle, "工程类型:")
                        .setText(R.id.item_desc, Constants.TenderType[item.getProjectType()])
                        .setTextColor(R.id.item_desc, UiUtils.getColor(Constants.TenderColor[item.getProjectType()]));

                break;
            case 2:

                // An empty or null method shows "无" in the grey color. Otherwise the text is shown
                // in the bid-design color.
                helper.setText(R.id.item_desctitle, "定标方式:")
                        .setTextColor(R.id.item_desc, UiUtils.getColor(TextUtils.isEmpty(item.getTargetMethod()) ? R.color.common_icon_text999 : R.color.color_bidDesign))
                        .setText(R.id.item_desc, TextUtils.isEmpty(item.getTargetMethod()) ? "无" : item.getTargetMethod());


                break;
            case 3:

                // The winner color is applied whether or not a bidder is present.
                helper.setText(R.id.item_desctitle, "中标人:")
                        .setText(R.id.item_desc, TextUtils.isEmpty(item.getWinningBidder()) ? "无" : item.getWinningBidder())
                        .setTextColor(R.id.item_desc, UiUtils.getColor(R.color.color_wining));

                break;

        }
    }
}
