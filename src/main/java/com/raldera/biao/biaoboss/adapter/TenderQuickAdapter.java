/*
 * Binds tender rows: a title from the first non-null name field, the valuation, a project type
 * label, a mini-project flag and a shortened region. It also shows deadline and release days with
 * partly colored text, and a 1-based rank. Taps on the row container are throttled to one per
 * three seconds. Each tap that gets through goes to the base adapter's item click listener with
 * the row's position at click time.
 */
package com.raldera.biao.biaoboss.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.bean.Tender;
import com.raldera.biao.biaoboss.utils.CityUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TenderQuickAdapter extends BaseQuickAdapter<Tender, BaseViewHolder> {
    private LinearLayout mQualificationList;
    private List<Tender> data;
    private BaseQuickAdapter mAdapter;

    public TenderQuickAdapter(int layoutResId, List<Tender> data) {
        super(layoutResId, data);
        this.data = data;
        // The anonymous Observer below cannot use this to mean the adapter, so the adapter is kept
        // here and passed to onItemClick.
        mAdapter = this;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Tender item) {
        // An out-of-range type is reset to 0 on the item itself. This keeps the later projectType
        // array lookup within 0 to 8.
        if (item.getProjectType() < 0 || item.getProjectType() > 8) {
            item.setProjectType(0);
        }

        if (item.getProjectType() < 0 || item.getProjectType() > 8) {
            item.setProjectType(0);
        }

        // Title priority is tenderName, then tenderProjectName, then projectName.
        if (item.getTenderName() != null) {
            helper.setText(R.id.home_item_title1, UiUtils.checkString(item.getTenderName()));
        } else if (item.getTenderProjectName() != null) {
            helper.setText(R.id.home_item_title1, UiUtils.checkString(item.getTenderProjectName()));
        } else {
            helper.setText(R.id.home_item_title1, UiUtils.checkString(item.getProjectName()));
        }

        if (item.getTenderValuation() != null) {
            // Only the exact string "0" hides the amount. "0.0" would be parsed and shown as
            // "0.00". Text that is not a number makes parseFloat throw NumberFormatException.
            if (!item.getTenderValuation().equals("0")) {
                float flo = Float.parseFloat(item.getTenderValuation());
                // "0.00" keeps two decimals and one integer digit: 123.456 gives "123.46", 0.5
                // gives "0.50".
                String b = new DecimalFormat("0.00").format(flo);
                helper.setVisible(R.id.price_db, true)
                        .setText(R.id.price_db, "标段金额" + b + "万元");
            } else {
                helper.setVisible(R.id.price_db, false)
                        .setText(R.id.price_db, "");
            }

        } else {
            helper.setVisible(R.id.price_db, false)
                    .setText(R.id.price_db, "");
        }
        if (item.getProjectType() > -1 && item.getProjectType() < 9) {
            helper.setText(R.id.tenderType, UiUtils.getStrings(R.array.projectType)[item.getProjectType()]);
        } else {
            helper.setText(R.id.tenderType, "其他");
        }
        helper.setVisible(R.id.miniTender, item.getMiniProject())
                .setText(R.id.region, CityUtils.getCityName(item.getRegion()).replace("省", "").replace("市", ""));
        // getTenderMore() must not be null, or this line throws.
        String time = item.getTenderMore().getSubmitEndTender();
        String startTime = item.getReleaseTime();
        if (time != null) {
            helper.setText(R.id.time, UiUtils.getTenderInforTimeDay(time) + " 截止");
            final TextView termOfValidity = helper.getView(R.id.time);
            SpannableStringBuilder builder = new SpannableStringBuilder(termOfValidity.getText().toString());
            ForegroundColorSpan colorSpanHome = new ForegroundColorSpan(0xfff55a5a);
            // Colors characters 11 and 12, since the end index 13 is exclusive. If the day text is
            // 10 characters, these are the two characters after the space. The formatted text must
            // be at least 13 characters long, or setSpan throws.
            builder.setSpan(colorSpanHome, 11, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            termOfValidity.setText(builder);
        } else {
            helper.setText(R.id.time, UiUtils.getTenderInforTimeDay(""));
        }
        if (startTime != null) {
            helper.setText(R.id.start_time, UiUtils.getTenderInforTimeDay(startTime) + " 发布");
            final TextView termOfStartTime = helper.getView(R.id.start_time);
            SpannableStringBuilder builders = new SpannableStringBuilder(termOfStartTime.getText().toString());
            ForegroundColorSpan colorSpanHomes = new ForegroundColorSpan(0xff0d8af0);
            // Same fixed 11 to 13 span as the deadline, applied to the release text in blue.
            builders.setSpan(colorSpanHomes, 11, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            termOfStartTime.setText(builders);
        } else {
            helper.setText(R.id.start_time, UiUtils.getTenderInforTimeDay(""));
        }
        TextView title = helper.getView(R.id.home_item_title1);
        title.setSingleLine(false);
        title.setMaxLines(2);
        title.setEllipsize(TextUtils.TruncateAt.END);
        // Each bind adds a new click subscription to the container view. throttleFirst passes the
        // first click and drops any others within the next three seconds.
        RxView.clicks(helper.getView(R.id.home_item1))
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        // The position is read when the click happens, so it follows the row if
                        // items have moved since binding.
                        int position = helper.getLayoutPosition();
                        // An item click listener must be set on the adapter, or this call throws
                        // NullPointerException.
                        getOnItemClickListener()
                                .onItemClick(mAdapter, helper.itemView, position);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // The rank is the layout position plus one, so the first row shows "1".
        helper.setText(R.id.top_count0, String.valueOf(helper.getLayoutPosition() + 1));
    }

}
