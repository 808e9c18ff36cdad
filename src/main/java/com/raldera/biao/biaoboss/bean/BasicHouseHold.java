/*
 * Collects one order's data: project, tender, guarantee, bidder bank details, coupon and delivery
 * fields. Many fields have a setter but no getter, so the class gives no way to read them back.
 * The getters cover order number, status, types, project name, tender end time, guarantee money,
 * bidder and bank name, subjection and the coupon fields. Both list-taking setters keep only the
 * first element.
 */
package com.raldera.biao.biaoboss.bean;

import java.util.List;

public class BasicHouseHold {

    private String orderNumber;
    /**
     * status and projectType have getters but no setters, so nothing in this class assigns them.
     */
    private int status;
    private int projectType;
    private int orderType;
    private int platform;
    /**
     * isCustom and isCustom0 are separate int fields with separate setters; setting one leaves the
     * other unchanged.
     */
    private int isCustom;
    private int isCustom0;
    private int isMonthDeal;
    private String projectName;
    private String projectNum;
    private String projectAddress;
    private String projectExpiryDay;
    private String tenderPerson;
    private String tenderEndTime;
    private int city;
    private String cityCode;
    private int guaranteeTime;
    /**
     * Stored as float, so amounts carry float rounding: 0.1f is held as the nearest float, not
     * exactly 0.1; couponPrice behaves the same.
     */
    private float guaranteeMoney;
    private String guaranteeFormatNum;
    private String guaranteeFormatName;
    private String guaranteeFormatFile;
    private String bidderName;
    private String contactPerson;
    private String contactPhone;
    private String bankId;
    private String bankName;
    /**
     * A boolean here, whereas BasicAccountCompanyInfo stores subjection as an int.
     */
    private boolean subjection;
    /**
     * The only accessor is setIsShenZhenBank and there is no getter, so the field is written but
     * never read back in this class.
     */
    private boolean isShenZhenBank;
    private String openingPermit;
    private String couponUserId;
    private float couponPrice;
    /**
     * The delivery details addressee, phone and receiveAddress are plain strings with setters
     * only.
     */
    private String addressee;
    private String phone;
    private String receiveAddress;

    public String getOrderNumber() {
        return orderNumber;
    }

    public int getStatus() {
        return status;
    }

    public int getProjectType() {
        return projectType;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setIsCustom(int isCustom) {
        this.isCustom = isCustom;
    }

    public void setIsCustom0(int isCustom0) {
        this.isCustom0 = isCustom0;
    }

    public void setIsMonthDeal(int isMonthDeal) {
        this.isMonthDeal = isMonthDeal;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectNum(String projectNum) {
        this.projectNum = projectNum;
    }

    public void setProjectAddress(String projectAddress) {
        this.projectAddress = projectAddress;
    }

    public void setProjectExpiryDay(String projectExpiryDay) {
        this.projectExpiryDay = projectExpiryDay;
    }

    public void setTenderPerson(String tenderPerson) {
        this.tenderPerson = tenderPerson;
    }

    public String getTenderEndTime() {
        return tenderEndTime;
    }

    public void setTenderEndTime(String tenderEndTime) {
        this.tenderEndTime = tenderEndTime;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setGuaranteeTime(int guaranteeTime) {
        this.guaranteeTime = guaranteeTime;
    }

    public float getGuaranteeMoney() {
        return guaranteeMoney;
    }

    public void setGuaranteeMoney(float guaranteeMoney) {
        this.guaranteeMoney = guaranteeMoney;
    }

    public void setGuaranteeFormatNum(String guaranteeFormatNum) {
        this.guaranteeFormatNum = guaranteeFormatNum;
    }

    public void setGuaranteeFormatName(String guaranteeFormatName) {
        this.guaranteeFormatName = guaranteeFormatName;
    }

    /**
     * An order holds one file: the first of the list is kept, as in BasichouseholdOrder.
     */
    public void setGuaranteeFormatFile(List<String> guaranteeFormatFile) {
        this.guaranteeFormatFile = guaranteeFormatFile.get(0);
    }

    public String getBidderName() {
        return bidderName;
    }

    public void setBidderName(String bidderName) {
        this.bidderName = bidderName;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public boolean isSubjection() {
        return subjection;
    }

    public void setSubjection(boolean subjection) {
        this.subjection = subjection;
    }

    public void setIsShenZhenBank(boolean isShenZhenBank) {
        this.isShenZhenBank = isShenZhenBank;
    }

    /**
     * Same rule as setGuaranteeFormatFile: ["p1", "p2"] stores "p1", and an empty or null list
     * throws.
     */
    public void setOpeningPermit(List<String> openingPermit) {
        this.openingPermit = openingPermit.get(0);
    }

    public String getCouponUserId() {
        return couponUserId;
    }

    public void setCouponUserId(String couponUserId) {
        this.couponUserId = couponUserId;
    }

    public float getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(float couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }
}
