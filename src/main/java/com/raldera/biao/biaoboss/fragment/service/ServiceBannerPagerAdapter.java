/*
 * Looping pager adapter for a RollPagerView, backed by a list of banner items. setList must be
 * called before the pager asks for a count or a page. getRealCount gives LoopPagerAdapter the true
 * item count so it can wrap positions, and getView builds a fresh full-size image view for each
 * page.
 */
package com.raldera.biao.biaoboss.fragment.service;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.List;

public class ServiceBannerPagerAdapter extends LoopPagerAdapter {
    private List<ServiceBannerItem> list;

    public ServiceBannerPagerAdapter(RollPagerView viewPager) {
        super(viewPager);
    }

    public List<ServiceBannerItem> getList() {
        return list;
    }

    public void setList(List<ServiceBannerItem> list) {
        this.list = list;
    }


    @Override
    public View getView(ViewGroup container, int position) {
        // A new view is created on every call; nothing is reused between pages.
        SimpleDraweeView view = new SimpleDraweeView(UiUtils.getContext());
        // Each page loads BaseOssUrl_root followed by that item's icon path.
        view.setImageURI(Uri.parse(Constants.URLS.BaseOssUrl_root + list.get(position).getIcon()));
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    public int getRealCount() {
        // Returns the real item count; with three items, LoopPagerAdapter wraps its positions back
        // onto indexes 0 to 2.
        return list.size();
    }
}
