/*
 * Renders account entries with bidder, contact and bank fields, marking the first row as the
 * default entry and giving every other row a set-as-frequent action. When an entry has an
 * opening-permit path, a placeholder layout is collapsed to zero width and a one-image grid is
 * filled; tapping the image opens a photo preview. When there is no permit, the placeholder's
 * original width is restored and the grid is cleared. Rows are recycled, so the placeholder's
 * first-seen width is kept in a view tag and put back later.
 */
package com.raldera.biao.biaoboss.adapter;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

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

public class BasicAccountFragmentAdapter extends BaseQuickAdapter<BasicAccountCompanyInfo, BaseViewHolder> {

    private String[] bank_type;

    public BasicAccountFragmentAdapter(@LayoutRes int layoutResId, @Nullable List<BasicAccountCompanyInfo> data) {
        super(layoutResId, data);
        bank_type = UiUtils.getResources().getStringArray(R.array.BasicAccountBankType);
    }

    @Override
    protected void convert(BaseViewHolder helper, BasicAccountCompanyInfo item) {
        // The default mark depends only on position 0, not on any item field. Null text fields
        // show "--". Showing look_more and hiding bottom_content on every bind resets a recycled
        // row to its collapsed state.
        helper.setImageResource(R.id.default_address_img, (helper.getPosition() == 0 ? R.drawable.icon_tick_big_normal : R.drawable.icon_notick_normal))
                .setTextColor(R.id.default_address_desc, (helper.getPosition() == 0 ? 0xff0ac6cb : 0xff666666))
                .setVisible(R.id.default_icon, (helper.getPosition() == 0))
                .setVisible(R.id.set_default, (helper.getPosition() != 0))
                .setText(R.id.default_address_desc, (helper.getPosition() == 0 ? "默认信息" : "设为常用"))
                .setText(R.id.bidderName, (item.getBidderName() == null ? "--" : item.getBidderName()))
                .setText(R.id.contactPerson, (item.getContactPerson() == null ? "--" : item.getContactPerson()))
                .setText(R.id.contactPhone, (item.getContactPhone() == null ? "--" : item.getContactPhone()))
                .setText(R.id.bankType, (item.getBankName() == null ? "--" : item.getBankName()))
                .setVisible(R.id.look_more, true)
                .setVisible(R.id.bottom_content, false)
                .addOnClickListener(R.id.edit_ll)
                .addOnClickListener(R.id.delete_ll)
                .addOnClickListener(R.id.look_more)
                .addOnClickListener(R.id.pack_up)
                .addOnClickListener(R.id.set_default);
        // pics holds the full image URL for the preview and list holds the raw path for the grid
        // adapter; each gets exactly one entry when a permit exists.
        final List<UpPicResult.DataBean> pics = new ArrayList<>();
        List<String> list = new ArrayList<>();
        LinearLayout noLayout = helper.getView(R.id.noLayout);
        if (item.getOpeningPermit() != null) {
            noLayout.setVisibility(View.INVISIBLE);
            // The original width is recorded only once, before it is set to 0, so a recycled row
            // that later has no permit can restore it.
            if (noLayout.getTag(R.id.noLayout) == null) {
                noLayout.setTag(R.id.noLayout, noLayout.getLayoutParams().width);
            }
            noLayout.getLayoutParams().width = 0;
            UpPicResult.DataBean bean = new UpPicResult.DataBean();
            // The stored path has the old file-head prefix removed and the BaseOssUrl_admin base
            // prepended to form the preview URL.
            bean.setUrl(Constants.URLS.BaseOssUrl_admin + item.getOpeningPermit().replace(Constants.URLS.OLDFILEHEAD, ""));
            pics.add(bean);
            list.add(item.getOpeningPermit());
            GridView noScrollgridview = helper.getView(R.id.noScrollgridview);
            GridBasicAdapter adapter = new GridBasicAdapter(UiUtils.getContext(), list);
            noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    previewPhoto(position, pics, false);
                }
            });
            noScrollgridview.setAdapter(adapter);
        } else {
            // A null tag means this row was never collapsed, so its width is left as it is.
            Object width = noLayout.getTag(R.id.noLayout);
            if (width != null) {
                noLayout.getLayoutParams().width = (Integer) width;
            }
            noLayout.setVisibility(View.VISIBLE);
            noLayout.requestLayout();
            GridView noScrollgridview = helper.getView(R.id.noScrollgridview);
            // Clearing the listener and adapter stops a recycled row from showing or previewing
            // another entry's permit image.
            noScrollgridview.setOnItemClickListener(null);
            noScrollgridview.setAdapter(null);
        }
    }


    /**
     * 预览图片
     */
    public void previewPhoto(int position, List<UpPicResult.DataBean> pics, boolean iscustom) {
        //预览图片
        Intent intent = new Intent(mContext, PreviewPhotoActivity.class);
        // The tapped index goes under ID beside a fixed "1" under position. The list is cast to
        // Serializable, which holds here because convert passes an ArrayList.
        intent.putExtra("position", "1");
        intent.putExtra("ID", position);
        intent.putExtra("isCustom", iscustom);
        intent.putExtra("result", (Serializable) pics);
        mContext.startActivity(intent);
    }
}
