/*
 * Response body for the new service banner request: an error code, which ServicePresenter treats
 * as success when it is 0, and the list of banner items.
 */
package com.raldera.biao.biaoboss.fragment.service;

import java.util.List;

public class ServiceNewBanner {

    private int errorCode;
    private List<ServiceBannerItem> data;

    public List<ServiceBannerItem> getData() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setData(List<ServiceBannerItem> data) {
        this.data = data;
    }
}
