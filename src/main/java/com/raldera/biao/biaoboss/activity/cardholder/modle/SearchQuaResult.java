/*
 * Read-only holder of a record id and a user id; neither field has a setter.
 */
package com.raldera.biao.biaoboss.activity.cardholder.modle;

public class SearchQuaResult {
    private String _id;
    private String userId;

    public String get_id() {
        return _id;
    }

    public String getUserId() {
        return userId;
    }
}
