/*
 * Renders account entries for picking one. The first row's bidder name gets a highlighted tag, and
 * null contact and bank fields show fill-in prompts. Each row shows either a one-image grid of the
 * opening permit, whose tap opens a photo preview, or an empty placeholder, and whichever is
 * hidden is collapsed to zero height. savedHeight keeps each view's original layout height in a
 * tag, so a recycled row can switch between the two states and get the right height back.
 */
package com.raldera.biao.biaoboss.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.photo.PreviewPhotoActivity;
import com.raldera.biao.biaoboss.bean.BasicAccountCompanyInfo;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.model.UpPicResult;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BasicChooseCompanyAdapter extends BaseQuickAdapter<BasicAccountCompanyInfo, BaseViewHolder> {

    private String[] array;

    public BasicChooseCompanyAdapter(int layoutResId, @Nullable List<BasicAccountCompanyInfo> data) {
        super(layoutResId, data);
        array = UiUtils.getStrings(R.array.BasicAccountBankType);
    }

    @Override
    protected void convert(BaseViewHolder helper, BasicAccountCompanyInfo item) {
        if (helper.getPosition() == 0) {
            helper.setText(R.id.bidderName, "[常用]" + UiUtils.checkString(item.getBidderName()));
            TextView tx = (TextView) helper.getView(R.id.bidderName);
            SpannableStringBuilder builder = new SpannableStringBuilder(tx.getText().toString());
            ForegroundColorSpan blueSpan = new ForegroundColorSpan(0xff03a4f8);
            // The tag "[常用]" is four characters long, so the span from 0 to 4 colors only the tag.
            builder.setSpan(blueSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tx.setText(builder);
        } else {
            helper.setText(R.id.bidderName, UiUtils.checkString(item.getBidderName()));
        }
        helper.setText(R.id.contactPerson, item.getContactPerson() == null ? "联系人-未填" : item.getContactPerson())
                .setText(R.id.contactPhone, item.getContactPhone() == null ? "联系电话-未填" : item.getContactPhone())
                .setText(R.id.bank, item.getBankName() == null ? "基本户-未填" : item.getBankName());
        GridView gridView = helper.getView(R.id.noScrollgridview);
        LinearLayout noLayout = helper.getView(R.id.noLayout);
        final List<UpPicResult.DataBean> pics = new ArrayList<>();
        List<String> list = new ArrayList<>();
        if (item.getOpeningPermit() != null) {
            // Restores the grid's height in case this recycled row last showed no permit and had
            // it zeroed.
            gridView.getLayoutParams().height = savedHeight(gridView);
            gridView.setVisibility(View.VISIBLE);
            noLayout.setVisibility(View.INVISIBLE);
            // Caches the placeholder's height before the next line zeroes it; if it were zeroed
            // first, 0 would be cached and the placeholder could never be restored.
            savedHeight(noLayout);
            noLayout.getLayoutParams().height = 0;
            list.add(item.getOpeningPermit());
            UpPicResult.DataBean bean = new UpPicResult.DataBean();
            bean.setUrl(Constants.URLS.BaseOssUrl_admin + item.getOpeningPermit().replace(Constants.URLS.OLDFILEHEAD, ""));
            pics.add(bean);
            GridBasicAdapter adapter = new GridBasicAdapter(UiUtils.getContext(), list);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    previewPhoto(position, pics, false);
                }
            });
            gridView.setAdapter(adapter);
        } else {
            // Same order on this branch: cache first, then collapse.
            savedHeight(gridView);
            gridView.getLayoutParams().height = 0;
            gridView.setVisibility(View.INVISIBLE);
            noLayout.getLayoutParams().height = savedHeight(noLayout);
            noLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the height stored under the R.id.noLayout tag key, storing the view's current layout
     * height there on the first call. The key serves only as a tag slot, so the grid and the
     * placeholder each keep their own value. Example: a grid first seen at height 240 caches 240,
     * is set to 0, and a later call still returns 240. A non-pixel value such as WRAP_CONTENT is
     * cached and restored unchanged.
     */
    private static int savedHeight(View view) {
        Object height = view.getTag(R.id.noLayout);
        if (height == null) {
            height = view.getLayoutParams().height;
            view.setTag(R.id.noLayout, height);
        }
        return (Integer) height;
    }

    /**
     * 预览图片
     */
    public void previewPhoto(int position, List<UpPicResult.DataBean> pics, boolean iscustom) {
        //预览图片
        Intent intent = new Intent(mContext, PreviewPhotoActivity.class);
        // Builds the same preview extras as the account list adapter: the tapped index under ID
        // and the URL list cast to Serializable.
        intent.putExtra("position", "1");
        intent.putExtra("ID", position);
        intent.putExtra("isCustom", iscustom);
        intent.putExtra("result", (Serializable) pics);
        mContext.startActivity(intent);
    }
}
