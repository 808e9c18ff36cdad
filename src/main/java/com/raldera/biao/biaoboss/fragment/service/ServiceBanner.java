/*
 * Plain data holder for two named ad groups, ad_0 and ad_1, each pairing a name with a list. The
 * first group's list holds banner items and the second holds ServiceRank entries. There is no
 * logic, and any field may be null until set.
 */
package com.raldera.biao.biaoboss.fragment.service;

import java.util.List;

public class ServiceBanner {

    /**
     * First ad group: a name plus the ServiceBannerItem entries.
     */
    private Ad0Bean ad_0;
    /**
     * Second ad group: a name plus the ServiceRank entries.
     */
    private Ad1Bean ad_1;

    public Ad0Bean getAd_0() {
        return ad_0;
    }

    public void setAd_0(Ad0Bean ad_0) {
        this.ad_0 = ad_0;
    }

    public Ad1Bean getAd_1() {
        return ad_1;
    }

    public void setAd_1(Ad1Bean ad_1) {
        this.ad_1 = ad_1;
    }

    /**
     * Element type of ad_0.
     */
    public static class Ad0Bean {
        private String name;
        private List<ServiceBannerItem> list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ServiceBannerItem> getList() {
            return list;
        }

        public void setList(List<ServiceBannerItem> list) {
            this.list = list;
        }

    }

    /**
     * Element type of ad_1; it has the same shape as Ad0Bean but a different list element.
     */
    public static class Ad1Bean {
        private String name;
        private List<ServiceRank> list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ServiceRank> getList() {
            return list;
        }

        public void setList(List<ServiceRank> list) {
            this.list = list;
        }

    }
}
