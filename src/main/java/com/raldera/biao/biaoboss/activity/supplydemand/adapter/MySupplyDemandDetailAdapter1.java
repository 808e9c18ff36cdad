/*
 * Binds each ContentCommentModel reply in a detail row's nested list: user name, time, avatar, and
 * a styled content line made of 回复, the recipient's name, a colon with two spaces, then the
 * message text. Taps on huifu are registered so that MySupplyDemandDetailAdapter can forward them
 * together with the parent id.
 */
package com.raldera.biao.biaoboss.activity.supplydemand.adapter;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.supplydemand.model.ContentCommentModel;
import com.raldera.biao.biaoboss.activity.supplydemand.model.MySupplyDemandDetailModel;
import com.raldera.biao.biaoboss.utils.TimeUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class MySupplyDemandDetailAdapter1 extends BaseQuickAdapter<ContentCommentModel, BaseViewHolder> {


    public MySupplyDemandDetailAdapter1(int resId, @Nullable List<ContentCommentModel> data) {
        super(resId, data);
    }

    List<MySupplyDemandDetailModel> data=new ArrayList<>();
    private MySupplyDemandDetailAdapter   mChildAdapter;

    @Override
    protected void convert(BaseViewHolder helper, ContentCommentModel item) {

        String createTime=UiUtils.checkStringNew(TimeUtils.getAskShortTime(item.getCreateAt()));
        helper.setText(R.id.name,  UiUtils.checkStringNew(item.getUserName()))
                .addOnClickListener(R.id.huifu)
                .setText(R.id.time,createTime);
        TextView textView = helper.getView(R.id.content);

        String userName1=UiUtils.checkStringNew(item.getToWhomName())+":  ";
        String content1="回复"+userName1+UiUtils.checkStringNew(item.getContent());
        SpannableStringBuilder style = new SpannableStringBuilder(content1);
        // The prefix 回复 covers indices 0 to 2 and is drawn grey (opaque 0x999999) at 12dip, the
        // true flag meaning density-independent units.
        style.setSpan(new ForegroundColorSpan(0xff999999), 0, "回复".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);// 设置指定位置文字的颜色
        style.setSpan(new AbsoluteSizeSpan(12, true), 0, "回复".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // These name styles end at userName1.length(). userName1 is n+3 characters for an
        // n-character name and starts at index 2, so the range 2 to n+3 covers the name and its
        // colon. For example, the name AB gives userName1 "AB:  " of length 5, and indices 2 to 5
        // cover "AB:".
        style.setSpan(new ForegroundColorSpan(0xff000000), "回复".length(), userName1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);// 设置指定位置文字的颜色
        style.setSpan(new AbsoluteSizeSpan(14, true), "回复".length(), userName1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        style.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), "回复".length(), userName1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The result is a grey prefix, then a black 14dip bold name and colon. The two spaces and
        // the message keep the TextView's own style.
        textView.setText(style);

        // The avatar is loaded only when the URL is neither null nor empty; otherwise it is cleared.
        if ((item.getUserHeadPortrait()!=null&&!item.getUserHeadPortrait().equals(""))) {
            SimpleDraweeView headPortrait = (SimpleDraweeView) helper.getView(R.id.head_portrait);
            headPortrait.setImageURI(Uri.parse(item.getUserHeadPortrait()));
        } else {
            ((SimpleDraweeView) helper.getView(R.id.head_portrait)).setImageURI((Uri) null);
        }

    }

}
