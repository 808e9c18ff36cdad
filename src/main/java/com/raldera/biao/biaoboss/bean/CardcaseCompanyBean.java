/*
 * Serializable company entry for a card: names, addresses, an integer registered capital, lists of
 * company type codes and qualification strings, a position and a list of CardBean members. _id,
 * user and card have getters only; every other field can be set.
 */
package com.raldera.biao.biaoboss.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CardcaseCompanyBean implements Serializable {

    private String _id;
    private String user;
    private String companyName;
    private String corporate;
    private String address;
    private String regAddress;
    /**
     * An int, so a capital with a fractional part cannot be held.
     */
    private int regCapital;
    /**
     * Several type codes may be held per company, each as an Integer.
     */
    private List<Integer> companyType;
    private List<String> qualification;
    private String position;
    private List<CardBean> card;

    public String get_id() {
        return _id;
    }

    public String getUser() {
        return user;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCorporate() {
        return corporate;
    }

    public void setCorporate(String corporate) {
        this.corporate = corporate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRegAddress() {
        return regAddress;
    }

    public void setRegAddress(String regAddress) {
        this.regAddress = regAddress;
    }

    public int getRegCapital() {
        return regCapital;
    }

    public void setRegCapital(int regCapital) {
        this.regCapital = regCapital;
    }

    public List<Integer> getCompanyType() {
        return companyType;
    }

    public void setCompanyType(List<Integer> companyType) {
        this.companyType = companyType;
    }

    public List<String> getQualification() {
        return qualification;
    }

    public void setQualification(List<String> qualification) {
        this.qualification = qualification;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public List<CardBean> getCard() {
        return card;
    }

    /**
     * Serializable member of a card. Its own companys list holds plain strings, unlike
     * CardcaseBean, whose companys list holds CardcaseCompanyBean objects.
     */
    public static class CardBean implements Serializable {

        /**
         * SerializedName maps the JSON keys "_id" and "user" onto _idX and userX, so Gson reads
         * and writes those keys even though the Java fields are named differently.
         */
        @SerializedName("_id")
        private String _idX;
        @SerializedName("user")
        private String userX;
        /**
         * userId is a separate field from userX, which holds the "user" key; each has its own
         * getter.
         */
        private String userId;
        private String name;
        private String gender;
        private String mobilePhone;
        private String headPortrait;
        private String position;
        private List<String> companys;

        /**
         * Returns the value that came from the "_id" key.
         */
        public String get_idX() {
            return _idX;
        }

        public String getUserX() {
            return userX;
        }

        public String getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getGender() {
            return gender;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getPosition() {
            return position;
        }

        public List<String> getCompanys() {
            return companys;
        }
    }
}
