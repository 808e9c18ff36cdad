/*
 * Login result: an error code, a message, a token string and a DataBean holding the user's
 * profile, two int counters, a vip value and an address list. Both classes implement Serializable,
 * so a whole result can go through Java serialization, but only while every value it reaches is
 * serializable too, including the Address entries and whatever object vip holds. No
 * serialVersionUID is declared, so the JVM derives one from the class shape, and adding, removing
 * or retyping a field makes data written by the older shape fail to read back.
 */
package com.raldera.biao.biaoboss.model;

import com.raldera.biao.biaoboss.bean.Address;

import java.io.Serializable;
import java.util.List;

public class Login implements Serializable {

    private int errorCode;
    private String msg;
    /**
     * Kept apart from the request header: send reads its token from preferences, so this value
     * affects later calls only if something stores it under the token key.
     */
    private String token;
    private DataBean data;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String _id;
        private String userName;
        private String mobilePhone;
        private String email;
        private String gender;
        private String headPortrait;
        private String actualName;
        private String editUserName;
        private String position;
        private String brief;
        private int monthDeal;
        private int balance;
        /**
         * vip is typed Object, so its runtime shape depends on the mapper; with Gson a JSON object
         * arrives as a map and a number as a Double, and callers must test the type first.
         */
        private Object vip;
        private String unionId;
        private boolean receiveWinningBidNotice;
        private List<String> compcertNew;
        private List<Address> address;

        public String get_id() {
            return _id;
        }

        public String getUserName() {
            return userName;
        }

        /**
         * Only nine fields have setters; _id, mobilePhone, editUserName, monthDeal, balance, vip,
         * unionId and address have none and keep what was read.
         */
        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getActualName() {
            return actualName;
        }

        public void setActualName(String actualName) {
            this.actualName = actualName;
        }

        public String getEditUserName() {
            return editUserName;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public int getMonthDeal() {
            return monthDeal;
        }

        public int getBalance() {
            return balance;
        }

        public Object getVip() {
            return vip;
        }

        public String getUnionId() {
            return unionId;
        }

        public boolean getReceiveWinningBidNotice() {
            return receiveWinningBidNotice;
        }

        public void setReceiveWinningBidNotice(boolean receiveWinningBidNotice) {
            this.receiveWinningBidNotice = receiveWinningBidNotice;
        }

        public List<String> getCompcertNew() {
            return compcertNew;
        }

        public void setCompcertNew(List<String> compcertNew) {
            this.compcertNew = compcertNew;
        }

        public List<Address> getAddress() {
            return address;
        }
    }
}
