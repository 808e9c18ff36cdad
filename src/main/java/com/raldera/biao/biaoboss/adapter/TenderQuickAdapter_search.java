/*
 * Binds each Tender row of a search result list and lets the user expand an extra card beneath it.
 * convert normalises the project type to 0..8 so it can index the Constants image and colour
 * arrays. It fills valuation, release day and name, and applies grey styling when status is 2. It
 * shows the first qualification in a text view and the rest as "#name" rows, built through a
 * scratch list kept on the adapter. Each bind then collapses the card, resets the pulldown icon
 * and installs a click listener on the pickup area. That listener toggles the card and swaps the
 * icon.
 */
package com.raldera.biao.biaoboss.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.bean.Tender;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class TenderQuickAdapter_search extends BaseQuickAdapter<Tender, BaseViewHolder> {
    private List<Tender> data;
    /**
     * Fixed at construction and shared by every row; a value of 2 switches all rows to the grey
     * style.
     */
    private int status;
    /**
     * Scratch list used only inside convert; it is filled, trimmed and cleared within one call, so
     * it carries nothing between rows.
     */
    private List<Tender.QualificationsBean> mQualificationLists;
    private LinearLayout mQualificationList;

    public TenderQuickAdapter_search(int layoutResId, List<Tender> data, int status) {
        super(layoutResId, data);
        this.data = data;
        this.status = status;
    }

    @Override
    protected void convert(final BaseViewHolder helper, Tender item) {

        // Out-of-range types are reset to 0 on the bean itself, so the value is always a valid
        // index for TenderImg, TenderColor, TenderImg_close and the projectType strings; a stored
        // type of -1 or 9 becomes 0.
        if (item.getProjectType() < 0 || item.getProjectType() > 8) {
            item.setProjectType(0);
        }

        helper.setText(R.id.tenderValuation, UiUtils.checkTenderMoney(item.getTenderValuation())).
                setText(R.id.tender_Time, UiUtils.getTenderInforTimeDay(item.getReleaseTime())).
                setImageResource(R.id.tender_Type_img, Constants.TenderImg[item.getProjectType()]).
                setBackgroundRes(R.id.color_tendertype, Constants.TenderColor[item.getProjectType()]).
                setTextColor(R.id.tender_Type, UiUtils.getColor(Constants.TenderColor[item.getProjectType()])).
                setText(R.id.tenderName, UiUtils.checkString(item.getTenderName()));
        if (item.getProjectType() >= 0 && item.getProjectType() <= 8) {
            helper.setText(R.id.tender_Type, UiUtils.getStrings(R.array.projectType)[item.getProjectType()]);
        } else {
            helper.setText(R.id.tender_Type, "其他");
        }

        //状态为2时置灰显示
        if (status == 2) {
            // Must follow the chained setters above, since it overwrites the type colours with
            // grey and swaps the icon for the TenderImg_close entry of the same type.
            helper.setBackgroundColor(R.id.color_tendertype, 0xFF999999).
                    setTextColor(R.id.tender_Type, 0xFF999999).
                    setTextColor(R.id.tenderValuation, 0xFF999999).
                    setTextColor(R.id.tenderName, 0xFF999999).
                    setImageResource(R.id.tender_Type_img, Constants.TenderImg_close[item.getProjectType()]);
        }

        if (item.getQualifications() != null) {
            if (item.getQualifications().size() > 0) {
                helper.setText(R.id.aptitude_text, UiUtils.getAptitude(item.getQualifications().get(0).getName()));
                //大于一的话，下拉框
                if (item.getQualifications().size() > 1) {

                    helper.setVisible(R.id.pulldown_view, true);
                    if (mQualificationLists == null) {
                        mQualificationLists = new ArrayList<>();
                    }
                    // Copy all qualifications, then drop the first, which aptitude_text already
                    // shows; with A, B, C only B and C become "#" rows.
                    mQualificationLists.addAll(item.getQualifications());
                    mQualificationLists.remove(0);
                    mQualificationList = (LinearLayout) helper.getView(R.id.qualifications);
                    // A recycled holder still has the previous tender's rows, so they are removed
                    // before adding new ones.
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
                    // Emptying the shared list keeps the next convert call from inheriting this
                    // row's entries.
                    mQualificationLists.clear();
                } else {

                    helper.setVisible(R.id.pulldown_view, false);
                    // With exactly one qualification there are no extra rows, so any left from an
                    // earlier bind are cleared.
                    LinearLayout qualifications = (LinearLayout) helper.getView(R.id.qualifications);
                    qualifications.removeAllViews();
                }

            } else {

                // An empty list blanks the text and hides the pulldown, the same as the null case
                // below.
                helper.setText(R.id.aptitude_text, "");
                helper.setVisible(R.id.pulldown_view, false);
                LinearLayout qualifications = (LinearLayout) helper.getView(R.id.qualifications);
                qualifications.removeAllViews();
            }
            // Re-applies the visibility the inner branches already set: visible only for more than
            // one qualification.
            helper.setVisible(R.id.pulldown_view, item.getQualifications().size() > 1 ? true : false);
        } else {
            helper.setText(R.id.aptitude_text, "");
            helper.setVisible(R.id.pulldown_view, false);
            LinearLayout qualifications = (LinearLayout) helper.getView(R.id.qualifications);
            qualifications.removeAllViews();
        }

        //点击下拉框，展开附加信息
        helper.getView(R.id.cardview).setVisibility(View.GONE);
        // Every bind starts collapsed: the card is hidden just above and the icon reset here, so a
        // recycled holder left expanded does not show its card under another tender.
        helper.getView(R.id.pulldown_view).setBackgroundResource(R.drawable.icon_pulldownll_normal1);
        final RelativeLayout pickup = (RelativeLayout) helper.getView(R.id.pickup);
        // setOnClickListener replaces any listener from an earlier bind of this holder; the
        // handler looks the views up through helper at click time.
        pickup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                //获取布局
                final CardView cardview = (CardView) helper.getView(R.id.cardview);
                // Toggle on the card's current state: a visible card is hidden and the icon
                // returns to icon_pulldownll_normal1; a hidden one is shown with
                // icon_packup_normal1.
                if (cardview.getVisibility() == View.VISIBLE) {

                    //点击收起
                    cardview.setVisibility(View.GONE);
                    ImageView imagView = (ImageView) helper.getView(R.id.pulldown_view);
                    imagView.setBackgroundResource(R.drawable.icon_pulldownll_normal1);
                } else {
                    //点击展开
                    cardview.setVisibility(View.VISIBLE);
                    ImageView imagView = (ImageView) helper.getView(R.id.pulldown_view);
                    imagView.setBackgroundResource(R.drawable.icon_packup_normal1);
                }
            }
        });
    }
}
