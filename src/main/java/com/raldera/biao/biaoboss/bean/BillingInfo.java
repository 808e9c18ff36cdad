/*
 * Serializable billing profile with a read-only _id and settable type, company, taxpayer,
 * registered address and phone, and bank fields. Each settable field has a setter of the same name
 * on Invoice, so a profile can be copied into an invoice one field at a time.
 */
package com.raldera.biao.biaoboss.bean;

import java.io.Serializable;

public class BillingInfo implements Serializable {

    private String _id;
    /**
     * An int type code whose values are not defined here; Invoice carries the same typeId.
     */
    private int typeId;
    private String companyName;
    private String taxpayerID;
    private String registeredSddress;
    private String registeredTelephone;
    private String bank;
    private String bankAccount;

    public String get_id() {
        return _id;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getTaxpayerID() {
        return taxpayerID;
    }

    public void setTaxpayerID(String taxpayerID) {
        this.taxpayerID = taxpayerID;
    }

    public String getRegisteredSddress() {
        return registeredSddress;
    }

    public void setRegisteredSddress(String registeredSddress) {
        this.registeredSddress = registeredSddress;
    }

    public String getRegisteredTelephone() {
        return registeredTelephone;
    }

    public void setRegisteredTelephone(String registeredTelephone) {
        this.registeredTelephone = registeredTelephone;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }
}
