/*
 * Binds a flat list of CardCompanyDetail items into a RecyclerView that mixes four row kinds:
 * header rows and three kinds of numbered detail rows, each with its own layout. The item's type
 * picks the branch in convert. That branch reads the matching part of the item (getBean1,
 * getBean2, getBean3 or getHeader), so each item must carry the part for its type. Header rows
 * register a click on their layout and show an icon that reflects whether the section is closed.
 * They are also made to span the full width in grid layouts.
 */
package com.raldera.biao.biaoboss.activity.cardholder.adapter;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardholder.modle.CardCompanyDetail;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.oubowu.stickyitemdecoration.FullSpanUtil;

import java.util.List;

public class CardCompanyDetailFrgament4Adapter extends BaseMultiItemQuickAdapter<CardCompanyDetail, BaseViewHolder> {


    public CardCompanyDetailFrgament4Adapter(List<CardCompanyDetail> data) {
        super(data);
        // Each of the four type constants gets its own layout. convert handles these same four
        // types, and any other type matches no case and is left unbound.
        addItemType(CardCompanyDetail.COMPANYMAN, R.layout.item_cardcompanymore1);
        addItemType(CardCompanyDetail.TECHNOLOGY, R.layout.item_cardcompanymore2);
        addItemType(CardCompanyDetail.PERSONSAFE, R.layout.item_cardcompanymore3);
        addItemType(CardCompanyDetail.HEADER, R.layout.item_fragment4header);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardCompanyDetail item) {
        switch (helper.getItemViewType()){
            case CardCompanyDetail.COMPANYMAN:
                // Zero-pads one-digit indexes: 7 gives "07" and 12 gives "12". The next two
                // branches repeat the same rule.
                if(item.getIndex()<10){
                    helper.setText(R.id.index,"0"+item.getIndex());
                }else{
                    helper.setText(R.id.index,""+item.getIndex());
                }
                // COMPANYMAN items must carry bean1. Every text field passes through
                // UiUtils.checkCompany before it is shown.
                helper.setText(R.id.job, UiUtils.checkCompany(item.getBean1().getJob()))
                        .setText(R.id.userType,UiUtils.checkCompany(item.getBean1().getUserType()))
                        .setText(R.id.name,UiUtils.checkCompany(item.getBean1().getName()))
                        .setText(R.id.phone,UiUtils.checkCompany(item.getBean1().getPhone()));
                break;
            case CardCompanyDetail.TECHNOLOGY:
                if(item.getIndex()<10){
                    helper.setText(R.id.index,"0"+item.getIndex());
                }else{
                    helper.setText(R.id.index,""+item.getIndex());
                }
                // TECHNOLOGY rows read only bean2, so those items must carry it.
                helper.setText(R.id.name,UiUtils.checkCompany(item.getBean2().getName()))
                        .setText(R.id.altCertId,UiUtils.checkCompany(item.getBean2().getAltCertId()))
                        .setText(R.id.typeName,UiUtils.checkCompany(item.getBean2().getTypeName()));
                break;
            case CardCompanyDetail.PERSONSAFE:
                if(item.getIndex()<10){
                    helper.setText(R.id.index,"0"+item.getIndex());
                }else{
                    helper.setText(R.id.index,""+item.getIndex());
                }
                // PERSONSAFE rows read bean3. issueDate is formatted by
                // UiUtils.getTenderInforTimeCompanyDay, while the other fields go through
                // checkCompany.
                helper.setText(R.id.name,UiUtils.checkCompany(item.getBean3().getName()))
                        .setText(R.id.issueDept,UiUtils.checkCompany(item.getBean3().getIssueDept()))
                        .setText(R.id.issueDate,UiUtils.getTenderInforTimeCompanyDay(item.getBean3().getIssueDate()))
                        .setText(R.id.licsId,UiUtils.checkCompany(item.getBean3().getLicsId()));
                break;
            case CardCompanyDetail.HEADER:
                // The count is wrapped in parentheses, so 3 shows as "(3)". Clicks on layout_item1
                // go to the adapter's child-click listener. The pull icon is the pull-down one
                // while the section is open and the pull-up one once isClosed is true.
                helper.setText(R.id.title,item.getHeader().getTitle())
                        .setText(R.id.conut,"("+item.getHeader().getCount()+")")
                        .addOnClickListener(R.id.layout_item1)
                        .setImageResource(R.id.pull,!item.getHeader().isClosed() ? R.drawable.icon_pulldownll_normal:R.drawable.icon_pullup);
                break;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // HEADER is the header view type. FullSpanUtil makes those rows span the full width in grid
        // layouts, so this must change along with addItemType(HEADER, ...).
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, CardCompanyDetail.HEADER);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Same full-span rule for HEADER, applied as each view attaches, which staggered layouts
        // need.
        FullSpanUtil.onViewAttachedToWindow(holder, this, CardCompanyDetail.HEADER);
    }
}
