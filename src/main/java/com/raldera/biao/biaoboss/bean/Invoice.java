/*
 * Serializable invoice holding billing details, an amount, mailing details, and status, courier,
 * shipment and date fields. Billing and mailing fields have setters, while status, courier
 * company, shipment number and the three date strings have getters only, so nothing in this class
 * assigns them. The amount is held as text but set from an int.
 */
package com.raldera.biao.biaoboss.bean;

import java.io.Serializable;

public class Invoice implements Serializable {

    private int typeId;
    private int status;
    private String companyName;
    private String taxpayerID;
    private String registeredSddress;
    private String registeredTelephone;
    private String bank;
    private String bankAccount;
    /**
     * Stored as a String and set only through setMoney(int); getMoney returns that text without
     * parsing it.
     */
    private String money;
    private String addressee;
    private String addresseeTelephone;
    /**
     * Address carries address, addressee and addresseeTelephone, which can be copied into
     * recipientAddress, addressee and addresseeTelephone here.
     */
    private String recipientAddress;
    private String courierCompany;
    private String shipmentNumber;
    /**
     * The three dates are kept as strings exactly as received; no parsing or format check happens
     * here.
     */
    private String invoiceDate;
    private String applyDate;
    private String createAt;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getStatus() {
        return status;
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

    public String getMoney() {
        return money;
    }

    public String getAddressee() {
        return addressee;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee;
    }

    public String getAddresseeTelephone() {
        return addresseeTelephone;
    }

    public void setAddresseeTelephone(String addresseeTelephone) {
        this.addresseeTelephone = addresseeTelephone;
    }

    public String getRecipientAddress() {
        return recipientAddress;
    }

    public void setRecipientAddress(String recipientAddress) {
        this.recipientAddress = recipientAddress;
    }

    public String getCourierCompany() {
        return courierCompany;
    }

    public String getShipmentNumber() {
        return shipmentNumber;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getCreateAt() {
        return createAt;
    }

    /**
     * Converts with String.valueOf: 1500 becomes "1500" and -20 becomes "-20". No decimal places
     * or currency formatting are added, and there is no String overload.
     */
    public void setMoney(int money) {
        this.money = String.valueOf(money);
    }
}
