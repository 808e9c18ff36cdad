/*
 * Holds one comment-like entry with its id, author, text and the id of the entry it answers, all
 * read through getters only.
 */
package com.raldera.biao.biaoboss.activity.supplydemand.model;

public class MySupplyDemandDetailBean {

    public String get_id() {
        return _id;
    }

    public String getUser() {
        return user;
    }

    public String getContent() {
        return content;
    }

    public String getToWhom() {
        return toWhom;
    }

    private String content;
    private String user;
    private String toWhom;//回复对象的id

    private String _id;

}
