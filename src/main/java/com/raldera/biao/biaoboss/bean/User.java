/*
 * Mutable profile of four strings, uid, name, iconurl and gender, each with a getter and a setter.
 * Gender is free text rather than a fixed set, and every field reads null until set.
 */
package com.raldera.biao.biaoboss.bean;

public class User {

    private String uid;
    private String name;
    private String iconurl;
    private String gender;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconurl() {
        return iconurl;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
