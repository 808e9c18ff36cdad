/*
 * Callbacks that ServicePresenter invokes with successful results: one for the ServiceBanner, one
 * for the list of new banner items.
 */
package com.raldera.biao.biaoboss.fragment.service;

import com.raldera.biao.biaoboss.base.IView;

import java.util.List;

public interface ServiceView extends IView{
    void getServiceInfo(ServiceBanner serviceBanner);
    void getNewServiceInfo(List<ServiceBannerItem> banner);
}
