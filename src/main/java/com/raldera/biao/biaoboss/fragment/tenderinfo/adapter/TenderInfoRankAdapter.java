/*
 * Binds rows of the winning-bidder ranking: each DataBean gives a company name from get_id() and a
 * win count, and the row shows its 1-based rank. Positions 0 to 2 replace the number with a medal
 * image and a highlighted count colour. Later rows keep the number on a circle with a gray count.
 */
package com.raldera.biao.biaoboss.fragment.tenderinfo.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.fragment.tenderinfo.TenderRankModel;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class TenderInfoRankAdapter extends BaseQuickAdapter<TenderRankModel.DataBean, BaseViewHolder> {


    public TenderInfoRankAdapter(@LayoutRes int layoutResId, @Nullable List<TenderRankModel.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TenderRankModel.DataBean item) {

        // rankimg and circle are hidden first so that a reused holder starts blank. Each branch
        // then shows only what it needs.
        helper.setText(R.id.companyName, item.get_id().getWinningBidder())
                .setText(R.id.count, item.getCount()+"")
                .setText(R.id.rank_text,(helper.getLayoutPosition()+1)+"")
                .setVisible(R.id.rankimg,false)
                .setVisible(R.id.circle,false);
        TextView textView = helper.getView(R.id.rank_text);


        switch (helper.getLayoutPosition()){
            case 0 :
                textView.setMaxWidth(UiUtils.dip2Px(20));
                helper.setVisible(R.id.rankimg,true)
                        .setVisible(R.id.rank_text,false)
                        .setTextColor(R.id.count, UiUtils.getColor(R.color.tab_news_bottomtext))
                        .setImageResource(R.id.rankimg,R.drawable.icon_1_normal);
                break;
            case 1:
                textView.setMaxWidth(UiUtils.dip2Px(20));
                helper.setVisible(R.id.rankimg,true)
                        .setVisible(R.id.rank_text,false)
                        .setTextColor(R.id.count, UiUtils.getColor(R.color.tab_news_bottomtext))
                        .setImageResource(R.id.rankimg,R.drawable.icon_2_normal);
                break;
            case 2:
                textView.setMaxWidth(UiUtils.dip2Px(20));
                helper.setVisible(R.id.rankimg,true)
                        .setVisible(R.id.rank_text,false)
                        .setTextColor(R.id.count, UiUtils.getColor(R.color.tab_news_bottomtext))
                        .setImageResource(R.id.rankimg,R.drawable.icon_3_normal);
                break;
            default:
                // Positions below 99 (ranks 1 to 99, at most two digits) get 20dp. From rank 100
                // the width rises to 220dp.
                if (helper.getLayoutPosition() < 99) {
                    textView.setMaxWidth(UiUtils.dip2Px(20));
                }else {
                    textView.setMaxWidth(UiUtils.dip2Px(220));
                }
                // rank_text is shown again here because a holder reused from a top-three row had
                // hidden it.
                helper.setVisible(R.id.circle,true)
                        .setVisible(R.id.rank_text,true)
                        .setTextColor(R.id.count, UiUtils.getColor(R.color.color_gray_999999));
                break;
        }

    }
}
