/*
 * One shareholder entry: partner, share ratio, subscribed amount, subscription date and
 * subscription type. All are kept as strings, and the getters return them without parsing or
 * formatting.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model;

public class EquityStructureModel {
    private String partners;
    private String shareholdingRatio;
    private String subscribed;
    private String subscribedDate;
    private String subscribedType;

    public String getPartners() {
        return partners;
    }

    public String getShareholdingRatio() {
        return shareholdingRatio;
    }

    public String getSubscribed() {
        return subscribed;
    }

    public String getSubscribedDate() {
        return subscribedDate;
    }

    public String getSubscribedType() {
        return subscribedType;
    }
}
