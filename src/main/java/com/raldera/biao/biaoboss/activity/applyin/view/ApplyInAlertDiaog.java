/*
 * Builds a dialog that lists store services for multi-select, with a close icon and a confirm
 * button. Builder.create inflates the layout and attaches an ApplyInAlertAdapter backed by the
 * builder's own sericeList. Each row tap flips that model's selected flag, and confirm passes the
 * selected models to the onSericer listener. Because the adapter shares sericeList, items added
 * later through setSericeList appear in the dialog, but create must run first so that mAdapter
 * exists.
 */
package com.raldera.biao.biaoboss.activity.applyin.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.applyin.model.StoreServiceModel;
import com.raldera.biao.biaoboss.activity.textBannerView.DisplayUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ApplyInAlertDiaog extends Dialog {

    public ApplyInAlertDiaog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private Context context;
        private View contentView;
        private ApplyInAlertAdapter mAdapter;
        private Drawable drawable = null;
        /**
         * This list is shared with the adapter. setSericeList appends to it, so calling it twice
         * lists every item twice.
         */
        private List<StoreServiceModel> sericeList = new ArrayList<>();
        /**
         * This listener is optional. Without it, confirm still checks the count but reports the
         * selection to no one.
         */
        private onSericer emptyListener;

        public Builder(Context context) {
            this.context = context;
        }


        public void setEmptyListener(onSericer listener) {
            this.emptyListener = listener;

        }

        public void setSericeList(List<StoreServiceModel> list) {
            // Appends rather than replaces, then redraws. mAdapter stays null until create runs,
            // so this call must come after create.
            sericeList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }

        public interface onSericer {
            void onEmpty(List<StoreServiceModel> list); //成功的回调

        }


        public ApplyInAlertDiaog create() {

            final LayoutInflater inflater = LayoutInflater.from(context);
            final ApplyInAlertDiaog dialog = new ApplyInAlertDiaog(context, R.style.DialogStyle);
            View layout = contentView != null ? contentView : inflater.inflate(R.layout.apply_in_alert_diaog, null);
            ImageView closeBtn = layout.findViewById(R.id.close_btn);
            RecyclerView recyclerView = layout.findViewById(R.id.busine_recylerview);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            mAdapter = new ApplyInAlertAdapter(R.layout.apply_in_alert_diaog_item, sericeList);
            recyclerView.setAdapter(mAdapter);

            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.name_item:
                            //多选
                            StoreServiceModel model = sericeList.get(position);
                            // Only the tapped row is toggled. No limit applies here, so more than
                            // six rows can be checked, and the cap is enforced on confirm.
                            sericeList.get(position).setSelected(!model.isSelected());
                            mAdapter.notifyDataSetChanged();
                            break;

                    }
                }
            });
            RelativeLayout btnDetermine = layout.findViewById(R.id.btn_determine);
            btnDetermine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<StoreServiceModel> selectedServices = new ArrayList<>();
                    for (StoreServiceModel service : sericeList) {
                        if (service.isSelected()) {
                            selectedServices.add(service);
                        }

                    }
                    // With seven selected the toast shows and the listener is not called. With
                    // zero to six the listener receives the list, which can be empty. This handler
                    // does not dismiss the dialog.
                    if (selectedServices.size() > 6) {
                        ToastUtils.myToast("最多可添加6个业务范围");
                    }else{
                        if (null != emptyListener)
                            emptyListener.onEmpty(selectedServices);

                    }

                }
            });
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            // The width is forced to the screen width so the dialog spans the display, and the
            // height follows the content.
            dialog.setContentView(layout, new ViewGroup.LayoutParams(DisplayUtils.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT));
            return dialog;
        }


    }


}
