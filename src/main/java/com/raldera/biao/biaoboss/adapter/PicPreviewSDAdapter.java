/*
 * Pages through ImageItem paths as zoomable, fit-centred images. setDetailList replaces the list
 * by reference without notifying, so the owner must call notifyDataSetChanged afterwards.
 */
package com.raldera.biao.biaoboss.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.drawable.ScalingUtils;
import com.raldera.biao.biaoboss.bean.ImageItem;
import com.raldera.biao.biaoboss.view.ZoomableDraweeView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PicPreviewSDAdapter extends PagerAdapter {
    private Context mContext;
    /**
     * Starts empty, so getCount works before setDetailList is called.
     */
    private List<ImageItem> mList = new ArrayList<>();

    public PicPreviewSDAdapter(Context context) {
        mContext = context;
    }

    public void setDetailList(List<ImageItem> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as gone on each notifyDataSetChanged, so the pager destroys and
        // rebuilds them all from the current list.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ZoomableDraweeView image = new ZoomableDraweeView(mContext);
        image.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        String path = mList.get(position).getImagePath();
        image.setImageURI(path.startsWith("http") ? Uri.parse(path) : Uri.fromFile(new File(path)));
        container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, which is also what isViewFromObject
        // compares against.
        container.removeView((View) object);
    }
}
