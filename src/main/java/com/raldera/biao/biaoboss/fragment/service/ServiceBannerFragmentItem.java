/*
 * Fragment that shows one banner image and toasts that item's url when tapped. setImgUrl must be
 * called before initData runs, because initData reads imgUrl to build the image address.
 */
package com.raldera.biao.biaoboss.fragment.service;

import android.net.Uri;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.utils.ToastUtils;

public class ServiceBannerFragmentItem extends BaseFragment {
    @BindView(R.id.img)
    SimpleDraweeView mImg;
    private ServiceBannerItem imgUrl;

    public void setImgUrl(ServiceBannerItem imgUrl) {
        this.imgUrl = imgUrl;
    }

    @Override
    protected void initLayoutResID() {
        layoutResID= R.layout.item_servicebannerfragment;
    }

    @Override
    protected void initData() {
        // The image address is BaseOssUrl_root followed by the item's icon path.
        mImg.setImageURI(Uri.parse(Constants.URLS.BaseOssUrl_root + imgUrl.getIcon()));
    }

    @Override
    protected void initView() {

    }

    /**
     * The base handler runs first, and then a tap on the image shows the item's url as a toast.
     */
    @Override
    @OnClick(R.id.img)
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.img:
                ToastUtils.myToast(imgUrl.getUrl());
                break;
            default:
                break;

        }
    }
}
