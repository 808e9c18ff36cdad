/*
 * Serializable contact card that holds person fields, a list of CardcaseCompanyBean entries, a
 * checked flag and an index letter used for grouping. The index stays null until initIndex derives
 * it from name, so initIndex must run after name is set and before getIndex is read.
 */
package com.raldera.biao.biaoboss.bean;

import com.nanchen.wavesidebar.Trans2PinYinUtil;

import java.io.Serializable;
import java.util.List;

public class CardcaseBean implements Serializable {

    private String _id;
    private String user;
    private String name;
    private String mobilePhone;
    private String gender;
    private String email;
    private String headPortrait;
    private List<CardcaseCompanyBean> companys;
    /**
     * Changed only through setChecked and independent of the card data.
     */
    private boolean checked;
    private String index;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getUser() {
        return user;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public List<CardcaseCompanyBean> getCompanys() {
        return companys;
    }

    public void setCompanys(List<CardcaseCompanyBean> companys) {
        this.companys = companys;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getIndex() {
        return index;
    }

    /**
     * Takes the first character of the pinyin returned by Trans2PinYinUtil and upper-cases it;
     * anything outside A to Z becomes "#". Pinyin "wang" gives "W"; "8a" gives "8", which fails
     * the [A-Z] match and becomes "#"; an empty result goes straight to "#".
     */
    public void initIndex() {
        String pinyin = Trans2PinYinUtil.trans2PinYin(name);
        String letter = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
        index = letter.matches("[A-Z]") ? letter : "#";
    }
}
