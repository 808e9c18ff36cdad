/*
 * Binds each CollectionTender row of a RecyclerView list to its view holder. The row shows the
 * wrapped Tender's valuation, release day, name, project type icon, colour and label, and a
 * selection tick. All rows are greyed out when the adapter's status is 2. The base adapter calls
 * convert for each row it shows. convert first normalises the project type so it can index the
 * Constants arrays, then styles the row, then fills the qualification area. The first
 * qualification goes into one text view and the rest are inflated as "#name" rows into a list
 * layout, using a scratch list that belongs to the adapter and is emptied after each use.
 */
package com.raldera.biao.biaoboss.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.bean.CollectionTender;
import com.raldera.biao.biaoboss.bean.Tender;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class TenderQuickAdapter_edit extends BaseQuickAdapter<CollectionTender, BaseViewHolder> {
    private List<CollectionTender> data;
    /**
     * Fixed at construction and shared by every row; a value of 2 switches all rows to the grey
     * style.
     */
    private int status;
    /**
     * Scratch list used only inside convert; it is filled, trimmed and cleared within a single
     * call, so it carries nothing from one row to the next.
     */
    private List<Tender.QualificationsBean> mQualificationLists;
    private LinearLayout mQualificationList;

    public TenderQuickAdapter_edit(int layoutResId, List<CollectionTender> data, int status) {
        super(layoutResId, data);
        this.data = data;
        this.status = status;
    }

    @Override
    protected void convert(final BaseViewHolder helper, CollectionTender item) {

        // Out-of-range types are reset to 0 on the bean itself, so the value stays a valid index
        // into TenderImg, TenderColor, TenderImg_close and the projectType string array; a stored
        // type of 9 or -1 is shown and kept as 0.
        if (item.getTender().getProjectType() < 0 || item.getTender().getProjectType() > 8) {
            item.getTender().setProjectType(0);
        }
        // The last setter picks the tick drawable when getSelecter is true and the empty tick
        // otherwise.
        helper.setText(R.id.tenderValuation, UiUtils.checkTenderMoney(item.getTender().getTenderValuation())).
                setText(R.id.tender_Time, UiUtils.getTenderInforTimeDay(item.getTender().getReleaseTime())).
                setImageResource(R.id.tender_Type_img, Constants.TenderImg[item.getTender().getProjectType()]).
                setBackgroundRes(R.id.color_tendertype, Constants.TenderColor[item.getTender().getProjectType()]).
                setTextColor(R.id.tender_Type, UiUtils.getColor(Constants.TenderColor[item.getTender().getProjectType()])).
                setText(R.id.tenderName, UiUtils.checkString(item.getTender().getTenderName())).
                setImageDrawable(R.id.choose_img, item.getSelecter() ? UiUtils.getResources().getDrawable(R.drawable.icon_tick_normal) : UiUtils.getResources().getDrawable(R.drawable.icon_notick_normal));
        if (item.getTender().getProjectType() >= 0 && item.getTender().getProjectType() <= 8) {
            helper.setText(R.id.tender_Type, UiUtils.getStrings(R.array.projectType)[item.getTender().getProjectType()]);
        } else {
            helper.setText(R.id.tender_Type, "其他");
        }

        //状态为2时置灰显示
        if (status == 2) {
            // This must stay after the chained setters above, because it overwrites the type
            // colours they set with grey and swaps the icon for the TenderImg_close entry of the
            // same type.
            helper.setBackgroundColor(R.id.color_tendertype, 0xFF999999).
                    setTextColor(R.id.tender_Type, 0xFF999999).
                    setTextColor(R.id.tenderValuation, 0xFF999999).
                    setTextColor(R.id.tenderName, 0xFF999999).
                    setImageResource(R.id.tender_Type_img, Constants.TenderImg_close[item.getTender().getProjectType()]);
        }

        if (item.getTender().getQualifications() != null) {
            if (item.getTender().getQualifications().size() > 0) {
                helper.setText(R.id.aptitude_text, UiUtils.getAptitude(item.getTender().getQualifications().get(0).getName()));
                //大于一的话，下拉框
                if (item.getTender().getQualifications().size() > 1) {

                    helper.setVisible(R.id.pulldown_view, true);
                    if (mQualificationLists == null) {
                        mQualificationLists = new ArrayList<>();
                    }
                    // Copy every qualification, then drop index 0, which is already shown in
                    // aptitude_text; for qualifications A, B, C the list holds B and C, and two
                    // rows are added.
                    mQualificationLists.addAll(item.getTender().getQualifications());
                    mQualificationLists.remove(0);
                    mQualificationList = (LinearLayout) helper.getView(R.id.qualifications);
                    // The holder may have been bound to another tender before, so its old rows are
                    // removed before the new ones go in.
                    mQualificationList.removeAllViews();
                    for (int i = 0; i < mQualificationLists.size(); i++) {
                        View inflate = ViewGroup.inflate(UiUtils.getContext(), R.layout.item_qualification, null);
                        TextView viewById = (TextView) inflate.findViewById(R.id.desc_qualication);
                        viewById.setText("#" + mQualificationLists.get(i).getName());
                        ViewGroup parent = (ViewGroup) viewById.getParent();
                        if (parent != null) {//如果已经有父容器的话，需要从父容器中移除
                            parent.removeAllViews();
                        }
                        //添加到资质列表布局中
                        mQualificationList.addView(viewById);
                    }
                    // Emptying the shared list keeps the next convert call from starting with this
                    // row's entries.
                    mQualificationLists.clear();
                } else {

                    helper.setVisible(R.id.pulldown_view, false);
                    // Exactly one qualification: no extra rows, and any left from a reused holder
                    // are cleared.
                    LinearLayout qualifications = (LinearLayout) helper.getView(R.id.qualifications);
                    qualifications.removeAllViews();
                }

            } else {

                // An empty list blanks the text and hides the pulldown just like the null case
                // below.
                helper.setText(R.id.aptitude_text, "");
                helper.setVisible(R.id.pulldown_view, false);
                LinearLayout qualifications = (LinearLayout) helper.getView(R.id.qualifications);
                qualifications.removeAllViews();
            }
            // Re-applies the visibility each inner branch has already set: shown only when there
            // is more than one qualification.
            helper.setVisible(R.id.pulldown_view, item.getTender().getQualifications().size() > 1 ? true : false);
        } else {
            helper.setText(R.id.aptitude_text, "");
            helper.setVisible(R.id.pulldown_view, false);
            LinearLayout qualifications = (LinearLayout) helper.getView(R.id.qualifications);
            qualifications.removeAllViews();
        }

    }
}
