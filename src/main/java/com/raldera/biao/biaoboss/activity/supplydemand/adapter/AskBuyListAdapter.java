/*
 * Binds each AskBuyModel post into a list row: poster, company, short time, content, avatar, a
 * horizontal image strip, a buy/supply label, a collect toggle, the trade name and the region. The
 * detail, share, call and image-area views are registered as child-click targets for the owner's
 * listener. The collect toggle is handled here with add or remove requests that flip the item's
 * isCollect flag on success. The trade label depends on ConstantModel.SupplyDemandTradeList, which
 * SupplyDemandActivity fills asynchronously.
 */
package com.raldera.biao.biaoboss.activity.supplydemand.adapter;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.supplydemand.model.AskBuyModel;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.config.ConstantModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.CityUtils;
import com.raldera.biao.biaoboss.utils.TimeUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AskBuyListAdapter extends BaseQuickAdapter<AskBuyModel, BaseViewHolder> {

    /**
     * Reassigned to the current row's image list on every convert call.
     */
    private RecyclerView mGridView;
    private AskBuyListAdapter mAskBuyListAdapter;


    public AskBuyListAdapter(int layoutResId, @Nullable List<AskBuyModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AskBuyModel item) {

        // 发布时间
        String time = UiUtils.checkStringNew(TimeUtils.getAskShortTime(item.getCreateAt()));

        // The view with id phone shows the post time; the four ids passed to addOnClickListener
        // are reported through the adapter's child-click callback.
        holder.setText(R.id.name, UiUtils.checkStringNew(item.getName()))
                .setText(R.id.companyName,UiUtils.checkStringNew(item.getCompanyName()))
                .setText(R.id.phone, time)
                .addOnClickListener(R.id.detail)
                .addOnClickListener(R.id.share_btn)
                .addOnClickListener(R.id.call_phone)
                .addOnClickListener(R.id.detail1)
                .setText(R.id.content, UiUtils.checkStringNew(item.getContent()));

        // 设置头像
        if (item.getHeadPortrait() != null) {
            // An avatar is loaded when a URL is present; otherwise a null URI clears any image
            // left from a recycled row.
            SimpleDraweeView introduceHead = (SimpleDraweeView) holder.getView(R.id.head_portrait);
            introduceHead.setImageURI(Uri.parse(item.getHeadPortrait()));
        } else {
            ((SimpleDraweeView) holder.getView(R.id.head_portrait)).setImageURI((Uri) null);
        }

        // A fresh empty list on each bind means a row without images never shows another row's
        // images.
        List<String> list = new ArrayList<>();

        mGridView = (RecyclerView) holder.getView(R.id.imgList);

        RelativeLayout detail1Layout = (RelativeLayout) holder.getView(R.id.detail1);
        // The image strip and the detail1 area are shown only when there is at least one content
        // image.
        if (item.getContentImg() != null && item.getContentImg().size() > 0) {

            mGridView.setVisibility(View.VISIBLE);
            detail1Layout.setVisibility(View.VISIBLE);

            list.addAll(item.getContentImg());
        } else {
            detail1Layout.setVisibility(View.GONE);
            mGridView.setVisibility(View.GONE);
        }

        GridImgListAdapter gridImgListAdapter = new GridImgListAdapter(R.layout.item_img_list_gridview, list);

        mGridView.setAdapter(gridImgListAdapter);

        // The inner list does not take part in nested scrolling, so vertical scrolling stays with
        // the outer list.
        mGridView.setNestedScrollingEnabled(false);

        // A horizontal layout makes the images scroll sideways in one line.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayout.HORIZONTAL, false);
        mGridView.setLayoutManager(mLayoutManager);

        // 供求类型   0 求购  ，  1 供应
        if (item.getTypes() == 0) {
            // A types value of 0 shows "求购"; any other value shows "供应".
            holder.setText(R.id.gongType, "求购");
        } else {
            holder.setText(R.id.gongType, "供应");
        }

        // Final so the collect callbacks can update this row's icon.
        final ImageView img = (ImageView) holder.getView(R.id.collect_btn);
        // 是否收藏过
        if (item.getIsCollect() == 0) {
            // isCollect 0 shows the plain icon; any other value shows the collected icon.
            img.setImageDrawable(mContext.getResources().getDrawable(R.drawable.navbar_icon_collect_normal));
        } else {
            img.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_gxfw_shouc2));
        }
        LinearLayout collectLay = (LinearLayout) holder.getView(R.id.collect_lay);
        // The current flag decides between the add and delete request. Each success callback flips
        // the flag and the icon, so the row changes only after the server succeeds. Example:
        // isCollect 0 leads to an add request, and on success the flag becomes 1 with the
        // collected icon.
        collectLay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // 添加收藏
                if (item.getIsCollect() == 0) {
                    NetAPI.getInstance().AddSupplyDemandCollect(item.get_id(), new MyCallBack<BaseModel>() {
                        @Override
                        public void onSuccess(BaseModel model, Call call, Response response) {
                            // The flag is read again when the response arrives instead of being
                            // taken from the time of the click.
                            if (item.getIsCollect() == 0) {
                                item.setIsCollect(1);
                                img.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_gxfw_shouc2));
                            } else {
                                item.setIsCollect(0);
                                img.setImageDrawable(mContext.getResources().getDrawable(R.drawable.navbar_icon_collect_normal));
                            }
                        }
                    });

                } else {
                    NetAPI.getInstance().DellSupplyDemandCollect(item.get_id(), new MyCallBack<BaseModel>() {
                        @Override
                        public void onSuccess(BaseModel model, Call call, Response response) {
                            if (item.getIsCollect() == 0) {
                                item.setIsCollect(1);
                                img.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_gxfw_shouc2));
                            } else {
                                item.setIsCollect(0);
                                img.setImageDrawable(mContext.getResources().getDrawable(R.drawable.navbar_icon_collect_normal));
                            }
                        }
                    });
                }
            }
        });

        TextView jianzhuText = (TextView) holder.getView(R.id.jianzhu);
        // The trade label is hidden while the global trade list is empty. A negative trade shows
        // "暂无"; otherwise trade is used as an index, so trade 2 shows the third name.
        if(ConstantModel.SupplyDemandTradeList.size()>0){
            jianzhuText.setVisibility(View.VISIBLE);
            // 行业
            if (item.getTrade()<0){
                jianzhuText.setText("暂无");
            }else {
                jianzhuText.setText(ConstantModel.SupplyDemandTradeList.get(item.getTrade()));
            }
        }else{
            jianzhuText.setText("");
            jianzhuText.setVisibility(View.GONE);
        }

        // 地区
        TextView regionText = (TextView) holder.getView(R.id.region);
        // With one region entry that entry is shown; with two or more the entry at index 1 is
        // used. Every "省" and "市" is removed from the looked-up name.
        if(item.getRegionList()!=null && item.getRegionList().size() > 0){
            regionText.setVisibility(View.VISIBLE);

            if(item.getRegionList().size()==1){
                regionText.setText(CityUtils.getCityName(item.getRegionList().get(0)).replace("省", "").replace("市", ""));
            }else{
                regionText.setText(CityUtils.getCityName(item.getRegionList().get(1)).replace("省", "").replace("市", ""));
            }
        }else{
            // Rows without regions hide and clear the label so recycled rows show nothing stale.
            regionText.setVisibility(View.GONE);
            regionText.setText("");
        }

    }
}
