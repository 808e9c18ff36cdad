/*
 * Binds each AskBuyModel to one list row: name, company, message and content texts, two formatted
 * times, a buy or supply label, an avatar, a trade label taken from the shared
 * ConstantModel.SupplyDemandTradeList, and a shortened region name. Taps on the detail, delete and
 * call_phone children are registered so the host's item-child listener can act on them. Each
 * optional view is set in both branches because the library reuses row views, and a skipped reset
 * would leave the previous row's value on screen.
 */
package com.raldera.biao.biaoboss.activity.supplydemand.adapter;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.supplydemand.model.AskBuyModel;
import com.raldera.biao.biaoboss.config.ConstantModel;
import com.raldera.biao.biaoboss.utils.CityUtils;
import com.raldera.biao.biaoboss.utils.TimeUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class MyJoinFragmentAdapter extends BaseQuickAdapter<AskBuyModel, BaseViewHolder> {



    public MyJoinFragmentAdapter(int layoutResId, @Nullable List<AskBuyModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AskBuyModel item) {

        // The creation time is formatted by UiUtils.getProgressTime1, but the message time uses
        // TimeUtils.getAskShortTime. Both pass through checkStringNew before display.
        String createTime=UiUtils.checkStringNew(UiUtils.getProgressTime1(item.getCreateAt()));
        String messageTime=UiUtils.checkStringNew(TimeUtils.getAskShortTime(item.getMessageDate()));
        helper.setText(R.id.time,createTime)
                .setText(R.id.name, UiUtils.checkStringNew(item.getName()))
                .setText(R.id.companyName, UiUtils.checkStringNew(item.getCompanyName()))
                .addOnClickListener(R.id.detail)
                .addOnClickListener(R.id.delete)
                .addOnClickListener(R.id.call_phone)
                .setText(R.id.time1,messageTime)
                .setText(R.id.liuyan,UiUtils.checkStringNew(item.getMessage()))
                .setText(R.id.content,UiUtils.checkStringNew(item.getContent()));
        // A types value of 0 shows 求购, and every other value, not only 1, shows 供应.
        if (item.getTypes() == 0) {
            helper.setText(R.id.gongType, "求购");
        } else {
            helper.setText(R.id.gongType, "供应");
        }

        // Any non-null string is parsed as the image URI. Null clears the view so a recycled row
        // drops the old picture.
        if ((item.getHeadPortrait() != null)) {
            SimpleDraweeView headPortrait = (SimpleDraweeView) helper.getView(R.id.head_portrait);
            headPortrait.setImageURI(Uri.parse(item.getHeadPortrait()));
        } else {
            ((SimpleDraweeView) helper.getView(R.id.head_portrait)).setImageURI((Uri) null);
        }


        TextView jianzhu = (TextView) helper.getView(R.id.jianzhu);
        // getTrade() is used directly as an index into the shared trade list, so it must lie
        // between 0 and the list size minus one. The label stays hidden while that list is empty.
        if (ConstantModel.SupplyDemandTradeList.size()>0){
            jianzhu.setVisibility(View.VISIBLE);
            jianzhu.setText(ConstantModel.SupplyDemandTradeList.get(item.getTrade()));
        }else {
            jianzhu.setText("");
            jianzhu.setVisibility(View.GONE);
        }

        // With several regions the second entry (the city) is shown
        TextView region = (TextView) helper.getView(R.id.region);
        if (item.getRegionList() != null && item.getRegionList().size() > 0) {
            region.setVisibility(View.VISIBLE);
            if (item.getRegionList().size() == 1) {
                // String.replace removes every 省 and 市 in the looked-up name, not only a trailing
                // one.
                region.setText((CityUtils.getCityName(item.getRegionList().get(0))).replace("省", "").replace("市", ""));
            } else {
                region.setText((CityUtils.getCityName(item.getRegionList().get(1))).replace("省", "").replace("市", ""));
            }
        } else {
            region.setVisibility(View.GONE);
            region.setText("");
        }


    }

}
