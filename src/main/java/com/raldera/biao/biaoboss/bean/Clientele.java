/*
 * Read-only record of a user name, gender and mobile phone; it has no setters, so nothing in the
 * class assigns them.
 */
package com.raldera.biao.biaoboss.bean;

public class Clientele {

    private String userName;
    private String gender;
    private String mobilePhone;

    public String getUserName() {
        return userName;
    }

    public String getGender() {
        return gender;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }
}
