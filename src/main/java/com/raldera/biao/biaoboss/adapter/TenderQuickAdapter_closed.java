/*
 * Binds closed tenders in grey: valuation, release day, a closed-type icon, a grey color bar and
 * type text, and the name. The first qualification fills the aptitude text. If there are more,
 * each of the rest is inflated as a "#name" line into the qualifications container and the
 * pull-down arrow is shown. Every bind hides the card and resets the arrow icon. Tapping pickup
 * toggles the card and swaps between the pull-down and pack-up icons.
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

public class TenderQuickAdapter_closed extends BaseQuickAdapter<Tender, BaseViewHolder> {
    private LinearLayout mQualificationList;
    /**
     * A scratch list shared across binds. It is filled, trimmed and cleared within a single bind.
     */
    private List<Tender.QualificationsBean> mQualificationLists;
    private List<Tender> data;

    public TenderQuickAdapter_closed( int layoutResId, List<Tender> data ) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, Tender item) {

        // Keeps the index within 0 to 8 for the TenderImg_close and projectType lookups, and
        // changes the item itself.
        if (item.getProjectType() < 0 || item.getProjectType() > 8) {
            item.setProjectType(0);
        }
        helper.setText(R.id.tenderValuation, UiUtils.checkTenderMoney(item.getTenderValuation()))
                .setText(R.id.tender_Time, UiUtils.getTenderInforTimeDay(item.getReleaseTime()))
                .setImageResource(R.id.tender_Type_img, Constants.TenderImg_close[item.getProjectType()])
                .setBackgroundColor(R.id.color_tendertype, 0xff999999)
                .setTextColor(R.id.tender_Type, 0xff999999)
                .setText(R.id.tenderName, UiUtils.checkString(item.getTenderName()));

        if (item.getProjectType() >= 0 && item.getProjectType() <= 8) {
            helper.setText(R.id.tender_Type, UiUtils.getStrings(R.array.projectType)[item.getProjectType()]);
        } else {
            helper.setText(R.id.tender_Type, "其他");
        }
        if (item.getQualifications() != null) {
            if (item.getQualifications().size() > 0) {
                helper.setText(R.id.aptitude_text, UiUtils.getAptitude(item.getQualifications().get(0).getName()));
                if (item.getQualifications().size() > 1) {

                    helper.setVisible(R.id.pulldown_view, true);
                    if (mQualificationLists == null) {
                        mQualificationLists = new ArrayList<>();
                    }
                    // Copying everything and then dropping index 0 leaves the second to last
                    // qualifications. Three qualifications produce two lines.
                    mQualificationLists.addAll(item.getQualifications());
                    mQualificationLists.remove(0);
                    mQualificationList = helper.getView(R.id.qualifications);
                    // The container may still hold lines from an item shown earlier in this row,
                    // so it is emptied before adding.
                    mQualificationList.removeAllViews();
                    for (int i = 0; i < mQualificationLists.size(); i++) {
                        View view = ViewGroup.inflate(UiUtils.getContext(), R.layout.item_qualification, null);
                        TextView textView = view.findViewById(R.id.desc_qualication);
                        textView.setText("#" + mQualificationLists.get(i).getName());
                        // The TextView is taken out of its inflated root. Adding a view that still
                        // has a parent throws IllegalStateException.
                        ViewGroup parent = (ViewGroup) textView.getParent();
                        if (parent != null) {
                            parent.removeAllViews();
                        }
                        mQualificationList.addView(textView);
                    }
                    // Emptied so the next bind starts from an empty list.
                    mQualificationLists.clear();

                } else {
                    helper.setVisible(R.id.pulldown_view, false);
                    helper.<LinearLayout>getView(R.id.qualifications).removeAllViews();
                }
            } else {
                helper.setText(R.id.aptitude_text, "");
                helper.setVisible(R.id.pulldown_view, false);
                helper.<LinearLayout>getView(R.id.qualifications).removeAllViews();

            }
            // For any non-null list this sets the same arrow visibility the branches above already
            // set: shown only for more than one qualification.
            helper.setVisible(R.id.pulldown_view, item.getQualifications().size() > 1 ? true : false);
        } else {
            helper.setText(R.id.aptitude_text, "");
            helper.setVisible(R.id.pulldown_view, false);
            helper.<LinearLayout>getView(R.id.qualifications).removeAllViews();
        }
        // The card is collapsed on every bind, so a reused row never keeps another item's expanded
        // state.
        helper.getView(R.id.cardview).setVisibility(View.GONE);
        helper.getView(R.id.pulldown_view).setBackgroundResource(R.drawable.icon_pulldownll_normal1);
        // The listener is replaced on every bind. It looks up the card and arrow through helper
        // when the tap happens.
        helper.<RelativeLayout>getView(R.id.pickup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CardView cardView = helper.getView(R.id.cardview);
                if (cardView.getVisibility() == View.VISIBLE) {
                    cardView.setVisibility(View.GONE);
                    ((ImageView) helper.getView(R.id.pulldown_view)).setBackgroundResource(R.drawable.icon_pulldownll_normal1);
                } else {
                    cardView.setVisibility(View.VISIBLE);
                    ((ImageView) helper.getView(R.id.pulldown_view)).setBackgroundResource(R.drawable.icon_packup_normal1);
                }
            }
        });
    }
}
