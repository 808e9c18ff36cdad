/*
 * Binds tender rows in two layouts chosen by type: 0 shows project type, deadline and release
 * dates with coloured highlights, region, guarantee amount and a rank, while 1 shows the winning
 * bidder and its date. Both share a title taken from the first non-null of three names. Each bind
 * also subscribes to throttled clicks on home_item1 and forwards them to the item-click listener.
 */
package com.raldera.biao.biaoboss.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.bean.NewTenderBean;
import com.raldera.biao.biaoboss.utils.CityUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class NewTenderAdapter extends BaseQuickAdapter<NewTenderBean, BaseViewHolder> {
    /**
     * Set once in the constructor; convert switches on it, and values other than 0 and 1 bind only
     * the title and the click handler.
     */
    private int type; //0 是招标信息 1是中标公告
    private BaseQuickAdapter mAdapter;
    private Activity mContext;

    public NewTenderAdapter(int layoutResId, @Nullable List<NewTenderBean> data, int type) {
        super(layoutResId, data);
        mAdapter = this;
        this.type = type;
    }

    /**
     * mAdapter is set by both constructors, and it is what the throttled click passes to the
     * item-click listener.
     */
    public NewTenderAdapter(int layoutResId, @Nullable List<NewTenderBean> data, int type, Activity mContext) {
        super(layoutResId, data);
        this.mContext = mContext;
        mAdapter = this;
        this.type = type;
    }
    @Override
    protected void convert(BaseViewHolder helper, NewTenderBean item) {

        //  设置项目类型
        if (item.getProjectType() < 0 || item.getProjectType() > 8) {
            // The bean itself is changed, so an out-of-range type such as 12 or -1 is stored as 0
            // and later indexes the first entry of the projectType array.
            item.setProjectType(0);
        }
        //  设置项目名称  标题考虑标讯产品的标题  标讯里面有标讯名称和项目名称
        if (item.getTenderName() != null) {
            // Only null is checked, so an empty tender name still wins over the two project names.
            helper.setText(R.id.home_item_title1, UiUtils.checkString(item.getTenderName()));

        } else if (item.getTenderProjectName() != null) {
            helper.setText(R.id.home_item_title1, UiUtils.checkString(item.getTenderProjectName()));
        } else {
            helper.setText(R.id.home_item_title1, UiUtils.checkString(item.getProjectName()));
        }

        switch (type) {
            case 0:
                if (item.getProjectType() > -1 && item.getProjectType() < 9) {
                    helper.setText(R.id.tenderType, UiUtils.getStrings(R.array.projectType)[item.getProjectType()]);
                } else {
                    helper.setText(R.id.tenderType, "其他");
                }
                // getTenderMore() is dereferenced without a check, so every type-0 bean must carry
                // it.
                String endTenderTime = item.getTenderMore().getSubmitEndTender();
                String releaseTime = item.getReleaseTime();
                if (endTenderTime != null) {
                    helper.setText(R.id.time, UiUtils.getTenderInforTimeDay(endTenderTime) + " 截止");
                    TextView textView = helper.getView(R.id.time);
                    SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText().toString());
                    //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(0xFFF55A5A);
                    // The span colours characters 11 and 12 (end exclusive) of the formatted text,
                    // so that text must be at least 13 characters long.
                    builder.setSpan(foregroundColorSpan, 11, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(builder);
                } else {
                    helper.setText(R.id.time, UiUtils.getTenderInforTimeDay(""));
                }
                if (releaseTime != null) {
                    helper.setText(R.id.start_time, UiUtils.getTenderInforTimeDay(releaseTime) + " 发布");
                    TextView textView = (helper.getView(R.id.start_time));
                    SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText().toString());
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(0xFF0D8AF0);
                    builder.setSpan(foregroundColorSpan, 11, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(builder);
                } else {
                    helper.setText(R.id.start_time, UiUtils.getTenderInforTimeDay(""));
                }

                // Every 省 and 市 character is removed from the looked-up region name, and
                // miniTender is shown only for mini projects.
                helper.setText(R.id.region, CityUtils.getCityName(item.getRegion()).replace("省", "").replace("市", ""))
                        .setVisible(R.id.miniTender, item.getMiniProject());
                TextView title = helper.getView(R.id.home_item_title1);
                // Turning off single-line mode lets the title wrap to two lines before ending in
                // an ellipsis.
                title.setSingleLine(false);
                title.setMaxLines(2);
                title.setEllipsize(TextUtils.TruncateAt.END);
                // Any amount other than the exact string "0" shows the label, e.g. "50" gives the
                // guarantee text with 50 in it; getGuaranteeAmount must not return null.
                if (!item.getGuaranteeAmount().equals("0")) {
                    helper.setVisible(R.id.price_db, true).setText(R.id.price_db, "担保金额" + item.getGuaranteeAmount() + "万元");
                } else {
                    helper.setVisible(R.id.price_db, false).setText(R.id.price_db, "");
                }
                // The rank is the layout position plus one, so the first row shows 1.
                helper.setText(R.id.top_count0, String.valueOf(helper.getLayoutPosition() + 1));
                break;
            case 1:
                // Without a winning-bid object both fields are cleared so a recycled row does not
                // show another row's bidder.
                if (item.getWinningBid() != null) {
                    helper.setText(R.id.home_item_bidder1, UiUtils.checkString(item.getWinningBid().getWinningBidder()))
                            .setText(R.id.home_item_time1, UiUtils.getTenderInforTimeDay(item.getWinningBid().getReleaseTime()));
                } else {
                    helper.setText(R.id.home_item_bidder1, "")
                            .setText(R.id.home_item_time1, "");
                }

                break;
        }
        // throttleFirst lets the first click through and drops further clicks on the same view for
        // the next three seconds.
        RxView.clicks(helper.getView(R.id.home_item1))
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(Object o) {
                        // The position is read at click time rather than bind time, so it reflects
                        // moves since the row was bound; an item-click listener must already be
                        // set on the adapter.
                        int itemPosition = helper.getLayoutPosition();
                        getOnItemClickListener().onItemClick(mAdapter, helper.itemView, itemPosition);
                    }
                    @Override
                    public void onError(Throwable e) {
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

}
