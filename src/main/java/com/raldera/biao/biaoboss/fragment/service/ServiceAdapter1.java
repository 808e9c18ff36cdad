/*
 * Binds each ServiceBean1 to a cell by setting its title text. Its drawable resource becomes the
 * placeholder of a Fresco SimpleDraweeView, and since no image URI is set, the placeholder is what
 * appears.
 */
package com.raldera.biao.biaoboss.fragment.service;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;

import java.util.List;

public class ServiceAdapter1 extends BaseQuickAdapter<ServiceBean1,BaseViewHolder> {

    public ServiceAdapter1(int layoutResId, @Nullable List<ServiceBean1> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceBean1 item) {
        helper.setText(R.id.name,item.getTitle());

        SimpleDraweeView img=helper.getView(R.id.icon);
        // The hierarchy is read, given the new placeholder and set back on the same view.
        GenericDraweeHierarchy hierarchy = img.getHierarchy();
        hierarchy.setPlaceholderImage(item.getImgResrouse());
        img.setHierarchy(hierarchy);
    }
}
