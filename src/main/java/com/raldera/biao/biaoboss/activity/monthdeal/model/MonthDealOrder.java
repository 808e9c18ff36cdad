/*
 * Holds one monthly-settled order with plain getters and setters. The adapter compares the integer
 * flags (canceling, isPayed, isExpressed, isMonthDeal) with 0 or 1, and status chooses how the row
 * is drawn. The two scan-list getters substitute an empty list for null, so callers can call
 * size() on them directly.
 */
package com.raldera.biao.biaoboss.activity.monthdeal.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 保存月结的订单
 */
public class MonthDealOrder {

    private int canceling;// 在取消订单，为0时显示取消订单，为1时不显
    private int id;
    private String projectName;
    /**
     * A whole-number amount; the adapter shows it only when it is greater than zero.
     */
    private int totalAmount;
    private String projectNum;
    private String paySuccessTime;
    private int isPayed;//是否付款，0：未付款
    private String bidderName;
    private String orderNumber;
    private boolean isSendEmail;
    private boolean isProcessed;
    private String tenderEndTime;
    private String createdAt;
    /**
     * The adapter styles the values -1, 0, 1, 2 and 4, where 4 means cancelled.
     */
    private int status;
    private int isExpressed;
    private int isMonthDeal;
    private String courierCompany;
    private String shipmentNumber;
    /**
     * These lists may be null, so read them through their getters, which never return null.
     */
    private List<String> scanDocuments;
    private List<String> scanSubjectionProves;

    public int getIsMonthDeal() {
        return isMonthDeal;
    }

    public int getCanceling() {
        return canceling;
    }

    public void setCanceling(int canceling) {
        this.canceling = canceling;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getPaySuccessTime() {
        return paySuccessTime;
    }

    public void setPaySuccessTime(String paySuccessTime) {
        this.paySuccessTime = paySuccessTime;
    }

    public String getBidderName() {
        return bidderName;
    }

    public void setBidderName(String bidderName) {
        this.bidderName = bidderName;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public boolean isIsSendEmail() {
        return isSendEmail;
    }

    public void setIsSendEmail(boolean isSendEmail) {
        this.isSendEmail = isSendEmail;
    }

    public boolean isIsProcessed() {
        return isProcessed;
    }

    public void setIsProcessed(boolean isProcessed) {
        this.isProcessed = isProcessed;
    }

    public String getTenderEndTime() {
        return tenderEndTime;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getStatus() {
        return status;
    }

    public int getIsExpressed() {
        return isExpressed;
    }

    public int getIsPayed() {
        return isPayed;
    }

    /**
     * A null field yields a fresh empty list on each call, so items added to it are not kept on
     * the order. A non-null field is returned as the stored list itself, so changes to it do
     * stick.
     */
    public List<String> getScanDocuments() {
        if(scanDocuments==null)
            return new ArrayList<>();
        else
            return scanDocuments;
    }

    /**
     * Uses the same null handling as getScanDocuments: an empty, unstored list when null, else the
     * stored list.
     */
    public List<String> getScanSubjectionProves() {
        if(scanSubjectionProves==null)
            return new ArrayList<>();
        else
            return scanSubjectionProves;
    }

    public void setTenderEndTime(String tenderEndTime) {
        this.tenderEndTime = tenderEndTime;
    }

    public String getProjectNum() {
        return projectNum;
    }

    public void setProjectNum(String projectNum) {
        this.projectNum = projectNum;
    }

    public String getCourierCompany() {
        return courierCompany;
    }

    public void setCourierCompany(String courierCompany) {
        this.courierCompany = courierCompany;
    }

    public String getShipmentNumber() {
        return shipmentNumber;
    }

    public void setShipmentNumber(String shipmentNumber) {
        this.shipmentNumber = shipmentNumber;
    }
}
