/*
 * Binds each string in the list, treated as a local file path, to one grid cell: the image is
 * shown in the R.id.add view, and clicks on that view and on R.id.delete go to the adapter's
 * child-click listener.
 */
package com.raldera.biao.biaoboss.activity.dynamic.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;

import java.util.List;

public class DynamicImgListAdapter extends BaseQuickAdapter<String,BaseViewHolder> {



    public DynamicImgListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String uri) {
        baseViewHolder.addOnClickListener(R.id.delete).addOnClickListener(R.id.add);
        SimpleDraweeView draweeView = baseViewHolder.getView(R.id.add);
        draweeView.setImageURI("file://"+ uri);
    }
}
