/*
 * Binds BusinessCard items to card-holder list rows: an index header, the holder's name, a
 * circular bordered avatar, and the position and company of the main company. The index header
 * appears only on the first row of each run of equal getIndex() values. That is decided by
 * comparing the item with the previous entry in data. With isTagList true, layout position and
 * data index match; with false, the row at layout position p is compared as if it held data item
 * p-1. Clicks on delete and content go to the adapter's child click listener.
 */
package com.raldera.biao.biaoboss.activity.cardholder.adapter;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class CardListAdapter extends BaseQuickAdapter<BusinessCard, BaseViewHolder> {


    /**
     * The same list handed to the base adapter, kept so convert can look up the neighbouring item
     * when deciding on the index header.
     */
    private List<BusinessCard> data;
    private boolean isTagList;

    public CardListAdapter(int layoutResId, @Nullable List<BusinessCard> data) {
        super(layoutResId, data);
        isTagList = false;
        this.data = data;
    }

    public CardListAdapter(int layoutResId, @Nullable List<BusinessCard> data,boolean isTagList) {
        super(layoutResId, data);
        this.data = data;
        this.isTagList = isTagList;
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessCard item) {

        // This is a layout position, not a data index, and the two branches translate it
        // differently. Example with isTagList false: the row at position 3 is compared with data
        // item 1, so its header shows only if that item's index differs.
        int position = helper.getLayoutPosition();
        //该列表第一个则显示索引或者该名片索引与上一个不同则显示
        if(isTagList){
            if (position == 0 || !data.get(position-1).getIndex().equals(item.getIndex())) {
                helper.setVisible(R.id.tv_index, true)
                        .setText(R.id.tv_index, "" + item.getIndex());
            } else {
                helper.setVisible(R.id.tv_index, false);
            }
        }else{
            // Position 1 is treated as the first card here, so it always shows its header.
            if(position == 1 || !data.get(position - 2).getIndex().equals(item.getIndex())){
                helper.setVisible(R.id.tv_index,true)
                        .setText(R.id.tv_index,""+item.getIndex());
            }else{
                helper.setVisible(R.id.tv_index,false);
            }
        }
        helper.setText(R.id.name, UiUtils.checkString(item.getName()))
                .addOnClickListener(R.id.delete)
                .addOnClickListener(R.id.content)
        ;

        SimpleDraweeView draweeView = helper.getView(R.id.icon);
        GenericDraweeHierarchy hierarchy =draweeView.getHierarchy();
        // Round-as-circle is switched on below, so the avatar is drawn as a circle with a border
        // of width 1 in color_black_333 rather than with 5-unit corners.
        RoundingParams params = RoundingParams.fromCornersRadius(5);
        params.setBorderWidth(1);
        params.setBorderColor(UiUtils.getColor(R.color.color_black_333));
        params.setRoundAsCircle(true);
        hierarchy.setRoundingParams(params);
        draweeView.setHierarchy(hierarchy);
        // A null or empty avatar falls back to the head drawable and logs the card's name;
        // otherwise the URL is handed to Fresco.
        if(!TextUtils.isEmpty(item.getAvatar()) &&item.getAvatar() != null){
            draweeView.setImageURI(Uri.parse(item.getAvatar()));
        }else{
            Log.e(TAG, "convert: "+item.getName() );
            draweeView.setImageDrawable(UiUtils.getResources().getDrawable(R.drawable.head));
        }
        // Only a company with isMainComp == 1 fills position and company. With 3 companies, the
        // company text reads "<name>等3家公司". If no company is main, both views are left
        // empty.
        helper.setText(R.id.position, "")
                .setText(R.id.company, "");
        // If several companies have isMainComp 1, each overwrites the two texts, and the last one
        // wins.
        for (BusinessCard.CompanysBean bean:item.getCompanys()) {

            if(bean.getIsMainComp()==1){
                helper.setText(R.id.position, UiUtils.checkString(bean.getPosition()));
                if(item.getCompanys().size()>1){
                    helper.setText(R.id.company, UiUtils.checkString(bean.getCompanyName())+"等"+item.getCompanys().size()+"家公司");
                }else{
                    helper.setText(R.id.company, UiUtils.checkString(bean.getCompanyName()));
                }

            }
        }


    }

}
