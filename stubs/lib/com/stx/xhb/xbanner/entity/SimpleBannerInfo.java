// Stand-in for XBanner SimpleBannerInfo: a banner item that gives its image address.
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo {
    public abstract Object getXBannerUrl();
}
