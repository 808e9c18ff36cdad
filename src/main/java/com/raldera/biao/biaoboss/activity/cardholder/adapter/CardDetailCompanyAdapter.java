/*
 * Shows each company on a card's detail page: name, position, registered capital, registration
 * time, a default-company badge, and an edit button visible only when isMine is set. Below these
 * it rebuilds a row of company-type tags on every bind, adding tags left to right while their
 * summed measured width stays under 80% of the screen width, then showing a "more" view in place
 * of the rest. A null or empty type list shows the no-info view instead.
 */
package com.raldera.biao.biaoboss.activity.cardholder.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardholder.modle.BusinessCard;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.MyCardCompanyTypeView;

import java.util.ArrayList;
import java.util.List;

public class CardDetailCompanyAdapter extends BaseQuickAdapter<BusinessCard.CompanysBean,BaseViewHolder>{
    /**
     * Read in convert, so a change shows only on rows bound after it.
     */
    private boolean isMine=false;

    public CardDetailCompanyAdapter(int layoutResId, @Nullable List<BusinessCard.CompanysBean> data) {
        super(layoutResId, data);

    }

    public boolean isMine() {
        return isMine;
    }

    public void setMine(boolean mine) {
        isMine = mine;
    }


    @Override
    protected void convert(BaseViewHolder helper, BusinessCard.CompanysBean item) {
        helper.setText(R.id.companyName, UiUtils.checkString(item.getCompanyName()))
                .setText(R.id.position, UiUtils.checkCompany(item.getPosition()))
                .setText(R.id.regCapital, UiUtils.checkCompany(item.getRegCapital()))
                .setText(R.id.time, UiUtils.getTenderInforTimeCompanyDay(item.getRegTime()))
                .setVisible(R.id.defaultCompany, item.getIsMainComp()==1)
                .setVisible(R.id.edit,isMine)
                .setVisible(R.id.more,false)
        .addOnClickListener(R.id.edit);

        LinearLayout linearLayout=helper.getView(R.id.types);
        // Cleared first because a recycled row still holds the tag views of the company it showed
        // before.
        linearLayout.removeAllViews();
        List<MyCardCompanyTypeView> views=new ArrayList<>();
        if(item.getCompanyType()==null||item.getCompanyType().size()==0){

            helper.setVisible(R.id.no_info,true);
            return;

        }
        helper.setVisible(R.id.no_info,false);

        for(Integer i:item.getCompanyType()){

            views.add(new MyCardCompanyTypeView(i));

        }
        // On a screen 1080 pixels wide the limit is 864: with tags 300 pixels wide, the sums 300
        // and 600 pass, but the third tag makes 900, so it is not added, more is shown and the
        // remaining tags are skipped.
        int maxLength= UiUtils.getResources().getDisplayMetrics().widthPixels;
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int x = 0;
        for (int i=0;i<views.size();i++) {

            FrameLayout v = views.get(i).getRootView();
            //计算控件的宽高

            v.measure(h, w);
            x+=v.getMeasuredWidth();

            /**
             * 计算 总长度
             */
            if (x < maxLength * 0.8) {

                linearLayout.addView(v);

            } else {
                helper.setVisible(R.id.more,true);
                return;

            }
        }
    }
}
