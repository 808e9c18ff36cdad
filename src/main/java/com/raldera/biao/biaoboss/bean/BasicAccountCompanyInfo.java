/*
 * Serializable holder of bidder name, contact, bank and opening-permit details; every field except
 * _id has a setter.
 */
package com.raldera.biao.biaoboss.bean;

import java.io.Serializable;
import java.util.List;

public class BasicAccountCompanyInfo implements Serializable {

    private String _id;
    private String bidderName;
    private String contactPerson;
    private String contactPhone;
    private String bankName;
    private String bankId;
    /**
     * Held as an int here, while BasicHouseHold keeps subjection as a boolean, so copying a value
     * between them needs a conversion.
     */
    private int subjection;
    private String openingPermit;

    public String get_id() {
        return _id;
    }

    public String getBidderName() {
        return bidderName;
    }

    public void setBidderName(String bidderName) {
        this.bidderName = bidderName;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public int getSubjection() {
        return subjection;
    }

    public void setSubjection(int subjection) {
        this.subjection = subjection;
    }

    public String getOpeningPermit() {
        return openingPermit;
    }

    /**
     * Keeps only the list's first entry: ["a.jpg", "b.jpg"] stores "a.jpg". An empty list throws
     * IndexOutOfBoundsException and a null list throws NullPointerException, so callers must pass
     * at least one item.
     */
    public void setOpeningPermit(List<String> openingPermit) {
        this.openingPermit = openingPermit.get(0);
    }
}
