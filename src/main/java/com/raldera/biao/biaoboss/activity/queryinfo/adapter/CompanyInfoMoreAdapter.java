/*
 * Renders a sectioned list of CompanyDetailMoreModel items of five view types: COMPANYMAN,
 * REGISTRAR, OTHERPEOPLE, PERSONSAFE and the TITLE header. The constructor maps each type to its
 * layout, and convert then switches on the holder's view type and reads the matching bean
 * (getBean1 to getBean4) or the header. Header rows register a click on layout_item1 and pick
 * their arrow icon from the closed flag, so opening or closing a section is left to the click
 * listener and the data list. Both attach callbacks pass TITLE to FullSpanUtil so header rows span
 * the full width.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.adapter;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.model.CompanyDetailMoreModel;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.oubowu.stickyitemdecoration.FullSpanUtil;

import java.util.List;

public class CompanyInfoMoreAdapter extends BaseMultiItemQuickAdapter<CompanyDetailMoreModel, BaseViewHolder> {

    public CompanyInfoMoreAdapter(List<CompanyDetailMoreModel> data) {
        super(data);
        // REGISTRAR and OTHERPEOPLE share item_cardcompanymore2 and fill the same view ids,
        // differing only in which bean they read.
        addItemType(CompanyDetailMoreModel.COMPANYMAN, R.layout.item_cardcompanymore1);
        addItemType(CompanyDetailMoreModel.REGISTRAR, R.layout.item_cardcompanymore2);
        addItemType(CompanyDetailMoreModel.OTHERPEOPLE, R.layout.item_cardcompanymore2);
        addItemType(CompanyDetailMoreModel.PERSONSAFE, R.layout.item_cardcompanymore3);
        // TITLE is the sticky header type
        addItemType(CompanyDetailMoreModel.TITLE, R.layout.item_fragment4header);

    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyDetailMoreModel item) {
        // The view type comes from each item's type in the multi-item adapter, and a type with no
        // case leaves the row untouched.
        switch (helper.getItemViewType()) {
            case CompanyDetailMoreModel.COMPANYMAN:
                // The index comes from the item rather than the layout position, so header rows do
                // not shift the numbering. Values below ten are zero-padded, so 3 shows "03" and
                // 12 shows "12".
                if (item.getIndex() < 10) {
                    helper.setText(R.id.index, "0" + (item.getIndex()));
                } else {
                    helper.setText(R.id.index, "" + (item.getIndex()));
                }
                // Only the bean for the row's type is read, so getBean1() must be non-null for
                // COMPANYMAN rows. Each field passes through UiUtils.checkCompany before display.
                helper.setText(R.id.job, UiUtils.checkCompany(item.getBean1().getJob()))
                        .setText(R.id.userType, UiUtils.checkCompany(item.getBean1().getUserType()))
                        .setText(R.id.name, UiUtils.checkCompany(item.getBean1().getName()))
                        .setText(R.id.phone, UiUtils.checkCompany(item.getBean1().getPhone()));
                break;
            case CompanyDetailMoreModel.REGISTRAR:
                if (item.getIndex() < 10) {
                    helper.setText(R.id.index, "0" + (item.getIndex()));
                } else {
                    helper.setText(R.id.index, "" + (item.getIndex()));
                }
                helper.setText(R.id.name, UiUtils.checkCompany(item.getBean2().getRegName()))
                        .setText(R.id.altCertId, UiUtils.checkCompany(item.getBean2().getRegType()))
                        .setText(R.id.typeName, UiUtils.checkCompany(item.getBean2().getRegCode()));
                break;
            case CompanyDetailMoreModel.OTHERPEOPLE:
                if (item.getIndex() < 10) {
                    helper.setText(R.id.index, "0" + (item.getIndex()));
                } else {
                    helper.setText(R.id.index, "" + (item.getIndex()));
                }
                helper.setText(R.id.name, UiUtils.checkCompany(item.getBean3().getRegName()))
                        .setText(R.id.altCertId, UiUtils.checkCompany(item.getBean3().getRegType()))
                        .setText(R.id.typeName, UiUtils.checkCompany(item.getBean3().getRegCode()));
                break;
            case CompanyDetailMoreModel.PERSONSAFE:
                if (item.getIndex() < 10) {
                    helper.setText(R.id.index, "0" + (item.getIndex()));
                } else {
                    helper.setText(R.id.index, "" + (item.getIndex()));
                }
                // The issue date uses the company day formatter rather than checkCompany, unlike
                // the other fields of this row.
                helper.setText(R.id.name, UiUtils.checkCompany(item.getBean4().getName()))
                        .setText(R.id.issueDept, UiUtils.checkCompany(item.getBean4().getIssueDept()))
                        .setText(R.id.issueDate, UiUtils.getTenderInforTimeCompanyDay(item.getBean4().getIssueDate()))
                        .setText(R.id.licsId, UiUtils.checkCompany(item.getBean4().getLicsId()));
                break;
            case CompanyDetailMoreModel.TITLE:
                // The count is wrapped in parentheses, so 5 shows "(5)". The pull-down icon shows
                // while the header is open and the pull-up icon once it is closed, and clicks on
                // layout_item1 reach the adapter's child click listener.
                helper.setText(R.id.title, item.getHeader().getTitle())
                        .setText(R.id.conut, "(" + item.getHeader().getCount() + ")")
                        .addOnClickListener(R.id.layout_item1)
                        .setImageResource(R.id.pull, !item.getHeader().isClosed() ? R.drawable.icon_pulldownll_normal : R.drawable.icon_pullup);
                break;
        }


    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Lets FullSpanUtil give TITLE header rows the full row width when the list uses a grid-style
        // layout.
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, CompanyInfoMoreAdapter.this, CompanyDetailMoreModel.TITLE);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // This is the per-holder counterpart of the hook above, applied to TITLE rows as each one
        // is attached to the window.
        FullSpanUtil.onViewAttachedToWindow(holder, CompanyInfoMoreAdapter.this, CompanyDetailMoreModel.TITLE);
    }
}
