/*
 * Binds one company card row: an optional owner action button, company-type tags, the holder's
 * position text, and a numbered qualification list whose third and later entries sit in a foldable
 * section opened by an arrow. Each bind first resets views that may be recycled from another item
 * (position text, pickup, fold and arrow visibility, extra qualification rows, arrow rotation),
 * and the steps after that only switch views on. The constructors only choose which of isMine and
 * userId are set; isMine defaults to false and userId to null.
 */
package com.raldera.biao.biaoboss.adapter;

import android.animation.ObjectAnimator;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.bean.CardcaseCompanyBean;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.ExpandLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class CardcaseDetailAdapter extends BaseQuickAdapter<CardcaseCompanyBean, BaseViewHolder> {

    /**
     * When true, rows show the top action button, and its icon and the creator badge depend on
     * whether the item belongs to the logged-in user.
     */
    private boolean isMine = false;
    /**
     * Card holder whose position is looked up among each company's cards; null or empty skips that
     * lookup.
     */
    private String userId;
    /**
     * Container for the third and later qualifications; reassigned on every bind, so it refers to
     * the row bound last.
     */
    private LinearLayout mQualiafications;

    public CardcaseDetailAdapter(@LayoutRes int layoutResId, @Nullable List<CardcaseCompanyBean> data) {
        super(layoutResId, data);
    }

    public CardcaseDetailAdapter(@LayoutRes int layoutResId, @Nullable List<CardcaseCompanyBean> data, String userId) {
        super(layoutResId, data);
        this.userId = userId;
    }

    public CardcaseDetailAdapter(@LayoutRes int layoutResId, @Nullable List<CardcaseCompanyBean> data, Boolean isMine) {
        super(layoutResId, data);
        this.isMine = isMine;
    }

    public CardcaseDetailAdapter(@LayoutRes int layoutResId, @Nullable List<CardcaseCompanyBean> data, Boolean isMine, String userId) {
        super(layoutResId, data);
        this.isMine = isMine;
        this.userId = userId;
    }

    @Override
    protected void convert(BaseViewHolder helper, CardcaseCompanyBean item) {
        // The trash icon and creator badge appear when the item's user equals the logged-in user's
        // id, and the link icon appears otherwise; taps reach the adapter's child click listener.
        if (isMine) {
            helper.setVisible(R.id.top_button, true)
                    .setBackgroundRes(R.id.top_button, item.getUser().equals(Constants.user.getData().get_id()) ? R.drawable.icon_trash1_normal : R.drawable.icon_link_normal).
                    setVisible(R.id.is_creat, item.getUser().equals(Constants.user.getData().get_id()))
                    .addOnClickListener(R.id.top_button);
        }
        LayoutInflater mInflater = LayoutInflater.from(UiUtils.getContext());
        TagFlowLayout view = helper.getView(R.id.flowlayout);

        // Each company type is an index into the projectType string array, so types [0, 2] become
        // the tags strings[0] and strings[2]; an index past the array's end throws.
        ArrayList<String> strs = new ArrayList<>();
        String[] strings = UiUtils.getStrings(R.array.projectType);
        for (int i = 0; i < item.getCompanyType().size(); i++) {
            strs.add(strings[item.getCompanyType().get(i)]);
        }
        view.setAdapter(new TagAdapter<String>(strs) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_flowtext, view, false);
                tv.setText(s);
                return tv;
            }
        });
        // Resets the fields that are only set conditionally below, since the holder may still show
        // values from a previous item.
        helper.setText(R.id.company_name, item.getCompanyName())
                .setText(R.id.position, "")
                .setVisible(R.id.pickup, false)
                .setVisible(R.id.foldview, false)
                .setVisible(R.id.pulldown_view, false);
        // The first card whose userId matches supplies the position; a non-empty position on the
        // item itself then overrides it.
        if (!TextUtils.isEmpty(userId)) {
            for (CardcaseCompanyBean.CardBean bean : item.getCard()) {
                if (!TextUtils.isEmpty(bean.getUserId()) && bean.getUserId().equals(userId)) {
                    helper.setText(R.id.position, bean.getPosition());
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(item.getPosition())) {
            helper.setText(R.id.position, UiUtils.checkString(item.getPosition()));
        }
        mQualiafications = helper.getView(R.id.qualifications);
        // Removes rows added for whatever item this holder showed before.
        mQualiafications.removeAllViews();
        // Numbering continues into the fold: four qualifications give "1、" and "2、" in the fixed
        // views, then rows "3、" and "4、" from the loop (i = 0 and 1, reading indexes 2 and 3).
        if (item.getQualification().size() > 0) {
            helper.setText(R.id.qualification1, "1、" + item.getQualification().get(0));
            if (item.getQualification().size() > 1) {
                helper.setVisible(R.id.pickup, true);
                helper.setText(R.id.qualification2, "2、" + item.getQualification().get(1));
                if (item.getQualification().size() > 2) {
                    helper.setVisible(R.id.foldview, true)
                            .setVisible(R.id.pulldown_view, true);
                    // Qualifications beyond the first two go into the foldable list
                    for (int i = 0; i < item.getQualification().size() - 2; i++) {
                        View inflate = ViewGroup.inflate(UiUtils.getContext(), R.layout.item_qualification2, null);
                        TextView child = inflate.findViewById(R.id.desc_qualication);
                        child.setTextColor(UiUtils.getColor(R.color.common_icon_text666));
                        child.setTextSize(13);
                        child.setText((i + 3) + "、" + item.getQualification().get(i + 2));
                        // A view that already has a parent cannot be added to another, so the
                        // TextView is detached from the inflated layout's root first.
                        ViewGroup parent = (ViewGroup) child.getParent();
                        if (parent != null) {
                            parent.removeAllViews();
                        }
                        mQualiafications.addView(child);
                    }
                }
                ExpandLayout foldview = helper.getView(R.id.foldview);
                foldview.initExpand(false);
                RelativeLayout pickup = helper.getView(R.id.pickup);
                ImageView myView = helper.getView(R.id.pulldown_view);
                RelativeLayout myView_rl = helper.getView(R.id.pulldown_view_rl);
                // A zero-duration animation sets the arrow back to 0 degrees, so a recycled row
                // never starts with the arrow still turned from an earlier expand.
                ObjectAnimator rotate = ObjectAnimator.ofFloat(myView, "rotation", 0f);
                rotate.setDuration(0);
                rotate.start();
                // The tap only acts while the arrow is visible, which the bind above allows only
                // with more than two qualifications.
                myView_rl.setOnClickListener(new View.OnClickListener() {
                    @RequiresApi(api = 21)
                    @Override
                    public void onClick(View v) {
                        if (item.getQualification().size() >= 2) {
                            ImageView myView = (ImageView) helper.getView(R.id.pulldown_view);
                            if (myView.getVisibility() == View.VISIBLE) {
                                ExpandLayout view = helper.getView(R.id.foldview);
                                // The fold height is 15 dp per qualification minus 1, so five
                                // qualifications give 74 dp, converted to pixels and set before
                                // toggling.
                                view.setViewDimensions(UiUtils.dip2Px(item.getQualification().size() * 15 - 1));
                                view.toggleExpand();
                                // The arrow turns from 0 to 180 degrees on expand and from 180 to
                                // 360 on collapse, which ends in the same pose as the starting 0.
                                if (view.isExpand()) {
                                    ObjectAnimator rotate = ObjectAnimator.ofFloat(myView, "rotation", 0f, 180f);
                                    rotate.setDuration(300);
                                    rotate.start();
                                } else {
                                    ObjectAnimator rotate = ObjectAnimator.ofFloat(myView, "rotation", 180f, 360f);
                                    rotate.setDuration(300);
                                    rotate.start();
                                }
                            }

                        }
                    }
                });
            }

        }
    }
}
