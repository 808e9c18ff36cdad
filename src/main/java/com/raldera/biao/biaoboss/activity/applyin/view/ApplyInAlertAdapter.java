/*
 * Shows each StoreServiceModel in the service-choice list as a row with its name and a check mark.
 * The model's selected flag sets the mark's visibility and the name's color. A tap on the row's
 * name_item view is reported as a child click for the owning dialog to handle, and the adapter
 * itself never changes the selection.
 */
package com.raldera.biao.biaoboss.activity.applyin.view;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.applyin.model.StoreServiceModel;

import java.util.ArrayList;
import java.util.List;

public class ApplyInAlertAdapter extends BaseQuickAdapter<StoreServiceModel, BaseViewHolder> {

    private int checkItemPosition = -1;
    private List<String> nameId = new ArrayList<>();
    private List<StoreServiceModel> data;

    public ApplyInAlertAdapter(int layoutResId, @Nullable List<StoreServiceModel> data) {
        super(layoutResId, data);
        this.data = data;

    }

    @Override
    protected void convert(BaseViewHolder holder, StoreServiceModel item) {
        // addOnClickListener registers name_item, so a tap on it reaches the
        // OnItemChildClickListener with the row's position.
        holder.setText(R.id.name, item.getName())
                .setVisible(R.id.imageViewCheckMark, item.isSelected())
                .addOnClickListener(R.id.name_item);


        TextView nameTv = holder.getView(R.id.name);
        ImageView imageViewCheckMark = holder.getView(R.id.imageViewCheckMark);

        // This branch sets the final state. setVisible above only switches between VISIBLE and
        // INVISIBLE, while here an unselected row's mark becomes GONE and its name turns grey.
        if (!item.isSelected()) {
            nameTv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            imageViewCheckMark.setVisibility(View.GONE);

        } else {
            nameTv.setTextColor(mContext.getResources().getColor(R.color.company_tab_chose));
            imageViewCheckMark.setVisibility(View.VISIBLE);
        }
    }


}
