/*
 * Serves both as a response envelope, holding an int errorCode and a data list of OrderOff items,
 * and as each item, which carries a user id, contact details, a region, a price and creation time
 * as text. There are no setters, only getters.
 */
package com.raldera.biao.biaoboss.bean;

import java.io.Serializable;
import java.util.List;

public class OrderOff implements Serializable {
    private int errorCode;

    /**
     * created_at : 2017-08-29 00:00:00
     * project_price : 17.00
     */

    private List<OrderOff> data;
    private String biao_userid;
    private String contact_name;
    private String contact_phone;
    private String created_at;
    private String project_region;
    /**
     * The price is kept as a String such as "17.00", so it must be parsed before any arithmetic.
     */
    private String project_price;

    public String getProject_name() {
        return project_name;
    }

    public String getProject_region() {
        return project_region;
    }

    public String getProject_price() {
        return project_price;
    }

    private String project_name;

    public int getErrorCode() {
        return errorCode;
    }

    public List<OrderOff> getData() {
        return data;
    }

    public String getBiao_userid() {
        return biao_userid;
    }

    public String getContact_name() {
        return contact_name;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public String getCreated_at() {
        return created_at;
    }


}
