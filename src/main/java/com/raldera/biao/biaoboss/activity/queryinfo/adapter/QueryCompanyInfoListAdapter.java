/*
 * Binds company search results. Each row shows the name, representative, registered capital and
 * registration date, shows renzheng for status 2 and btn_click only for status -1 or 0, and
 * registers btn_click and btn_detail for the child click listener. Company type tags are built as
 * MyCardCompanyTypeView objects and added to the types container until their summed width would
 * reach 80% of the screen width, after which the more marker is shown.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryCompanyNewInfoModel;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.MyCardCompanyTypeView;

import java.util.ArrayList;
import java.util.List;

public class QueryCompanyInfoListAdapter extends BaseQuickAdapter<QueryCompanyNewInfoModel, BaseViewHolder> {

    public QueryCompanyInfoListAdapter(int layoutResId, @Nullable List<QueryCompanyNewInfoModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryCompanyNewInfoModel item) {
        helper.setText(R.id.companyName, UiUtils.checkString(item.getName()))
                .setText(R.id.position, UiUtils.checkCompany(item.getRepresentative()))
                .setText(R.id.regCapital, UiUtils.checkCompany(item.getMoney()))
                .setText(R.id.time, UiUtils.getTenderInforTimeCompanyDay(item.getRegTime()))
                .addOnClickListener(R.id.btn_click)
                .addOnClickListener(R.id.btn_detail);
        helper.setVisible(R.id.renzheng, item.getStatus() == 2);
        if (item.getStatus() == -1||item.getStatus() == 0){
            helper.setVisible(R.id.btn_click,true);
        }else {
            helper.setVisible(R.id.btn_click,false);
        }
        LinearLayout type = (LinearLayout) helper.getView(R.id.types);
        // Row views are recycled, so the tag container is cleared and the more marker hidden
        // before this item's tags are added.
        type.removeAllViews();
        helper.setVisible(R.id.more, false);
        List<MyCardCompanyTypeView> typeViews = new ArrayList<>();
        // A null or empty type list shows no_info instead of any tags.
        if (item.getCorpType() == null || item.getCorpType().size() == 0) {
            helper.setVisible(R.id.no_info, true);
        } else {
            helper.setVisible(R.id.no_info, false);
            for (int i : item.getCorpType()) {
                typeViews.add(new MyCardCompanyTypeView(i));
            }

            int widthPixels = UiUtils.getResources().getDisplayMetrics().widthPixels;
            int maxWidth = widthPixels;
            int width = 0;
            // UNSPECIFIED specs let each tag measure at its natural width, which the running sum
            // needs.
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            // add type tags until they would take more than 80% of the screen width
            for (int i = 0; i < typeViews.size(); i++) {
                FrameLayout view = typeViews.get(i).getRootView();
                view.measure(widthMeasureSpec, heightMeasureSpec);
                int measuredWidth = view.getMeasuredWidth();
                width = width + measuredWidth;
                // The running width includes the current tag. On a 1080 px screen the limit is 864
                // px, so tags of 300 px each sum to 600 and then 900, and the third tag is dropped
                // while more appears. The first tag that does not fit ends the loop, so later,
                // narrower tags are not tried.
                if (width<maxWidth*0.8){
                type.addView(view);
                }else {
                    helper.setVisible(R.id.more,true);
                    break;
                }
            }
        }


    }
}
