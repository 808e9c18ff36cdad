/*
 * Binds each AskBuyModel to a row with creation time, comment count, content, buy or supply label,
 * trade label and shortened region. Each row also gets a horizontal strip of content images, built
 * as a nested RecyclerView. Taps on delete, detail, detail1, edit and releaseBtn are registered
 * for the host's item-child listener. Every optional view is given text and visibility in both
 * branches because row views are recycled.
 */
package com.raldera.biao.biaoboss.activity.supplydemand.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.supplydemand.model.AskBuyModel;
import com.raldera.biao.biaoboss.config.ConstantModel;
import com.raldera.biao.biaoboss.utils.CityUtils;
import com.raldera.biao.biaoboss.utils.TimeUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class MyNoSupplyAdapter  extends BaseQuickAdapter<AskBuyModel, BaseViewHolder> {


    private int type;
    private List<String> TradeList;
    /**
     * Reassigned on every bind, so it refers to the image list of the most recently bound row.
     */
    private RecyclerView mGridView;

    public MyNoSupplyAdapter(int resId, @Nullable  List<AskBuyModel> data,List<String> TradeList) {
        super(resId, data);
        this.TradeList=TradeList;
    }

    private MyNoSupplyAdapter mAskBuyListAdapter;
    @Override
    protected void convert(BaseViewHolder helper, AskBuyModel item) {

        // The creation time is shown in the view with id phone. The comment count is appended to
        // 留言, so a count of 3 reads 留言3.
        helper
                .setText(R.id.phone, TimeUtils.getAskShortTime(item.getCreateAt()))
                .setText(R.id.liuyan,"留言"+item.getCount())
                .addOnClickListener(R.id.delete)
                .addOnClickListener(R.id.detail)
                .addOnClickListener(R.id.detail1)
                .addOnClickListener(R.id.edit)
                .addOnClickListener(R.id.releaseBtn)
                .setText(R.id.content, UiUtils.checkStringNew(item.getContent()));

        // A fresh list is made on every bind, and the item's image entries are copied into it, so
        // the image adapter does not hold the model's own list.
        List<String> data=new ArrayList<>();
        mGridView = helper.getView(R.id.imgList);
        RelativeLayout detail1 = helper.getView(R.id.detail1);
        // The image strip and detail1 are shown only when at least one image exists. With none, an
        // adapter over the empty list is still set below.
        if (item.getContentImg()!=null&&item.getContentImg().size()>0){
            mGridView.setVisibility(View.VISIBLE);
            detail1.setVisibility(View.VISIBLE);
            data.addAll(item.getContentImg());
        }else {
            detail1.setVisibility(View.GONE);
            mGridView.setVisibility(View.GONE);
        }

        // A new adapter and horizontal layout manager are created on each bind. Nested scrolling
        // is turned off so the inner strip does not take part in its parent's nested scrolling.
        GridImgListAdapter   adapter = new GridImgListAdapter(R.layout.item_img_list_gridview, data);
        mGridView.setAdapter(adapter);
        mGridView.setNestedScrollingEnabled(false);
        mGridView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));



        if (item.getTypes() == 0) {
            helper.setText(R.id.gongType, "求购");
        } else {
            helper.setText(R.id.gongType, "供应");
        }

        TextView jianzhu = (TextView) helper.getView(R.id.jianzhu);
        // getTrade() indexes the shared trade list directly and must be a valid index. The label
        // is hidden while the list is empty.
        if (ConstantModel.SupplyDemandTradeList.size()>0){
            jianzhu.setVisibility(View.VISIBLE);
            jianzhu.setText(ConstantModel.SupplyDemandTradeList.get(item.getTrade()));
        }else {
            jianzhu.setText("");
            jianzhu.setVisibility(View.GONE);
        }

        TextView region = (TextView) helper.getView(R.id.region);
        if (item.getRegionList() != null && item.getRegionList().size() > 0) {
            region.setVisibility(View.VISIBLE);
            // A single region code shows that entry, and two or more show the second. Every 省 and
            // 市 is removed from the looked-up name.
            if (item.getRegionList().size() == 1) {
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
