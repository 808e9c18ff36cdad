/*
 * Binds tender records to numbered rows. A type flag switches every row between
 * tender-announcement wording, which uses the tender valuation and release time, and winning-bid
 * wording, which uses the winning bid's price and release time.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.bean.Tender;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class WinningBidAdapter extends BaseQuickAdapter<Tender,BaseViewHolder> {

    public WinningBidAdapter(int layoutResId, @Nullable List<Tender> data) {
        super(layoutResId, data);
    }

    /**
     * Zero selects the tender-announcement texts and any other value selects the winning-bid
     * texts. The setter does not refresh rows that are already bound.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, Tender item) {
        // The index is zero-padded for the first nine rows: position 0 shows "01", position 8
        // shows "09", and position 9 shows "10".
        if (helper.getLayoutPosition()<9){
            helper.setText(R.id.index,"0"+(helper.getLayoutPosition()+1));
        }else{
            helper.setText(R.id.index,(helper.getLayoutPosition()+1)+"");
        }
        // With a nonzero type, getWinningBid() must be non-null, because both the money and time
        // columns dereference it.
        helper.setText(R.id.tenderName,UiUtils.getTenderName(item)).
                setText(R.id.type,type==0?"招标公告":"中标公告").
                setText(R.id.money_title,type==0?"标段金额":"中标金额").
                setText(R.id.money,type==0?(item.getTenderValuation()+"万元"):(item.getWinningBid().getWinningBidPrice())).
                setText(R.id.company, UiUtils.checkCompany(item.getTenderee().getTendereeCompany())).
                setText(R.id.time,UiUtils.getTenderInforTimeDay(type==0?(item.getReleaseTime()):(item.getWinningBid().getReleaseTime())));

    }
}
