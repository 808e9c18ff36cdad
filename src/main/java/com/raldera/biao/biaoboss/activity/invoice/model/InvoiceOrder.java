/*
 * Holds the data of one order row; InvoiceOrderListPresenter receives these as a list from the
 * server reply and passes them to its view. There is no logic, only plain getters and setters, and
 * fields are declared between the accessors rather than at the top, which does not change
 * behavior.
 */
package com.raldera.biao.biaoboss.activity.invoice.model;

import java.io.Serializable;

/**
 * Serializable works without any extra code because every field is an int or a String.
 */
public class InvoiceOrder implements Serializable {

    private int orderType;
    private int paySuccessDay;

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getPaySuccessDay() {
        return paySuccessDay;
    }

    public void setPaySuccessDay(int paySuccessDay) {
        this.paySuccessDay = paySuccessDay;
    }

    public String getBeginAt() {
        return beginAt;
    }

    private String beginAt;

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

    private int id;
    private String projectName;
    /**
     * Held as an int, so the amount is a whole number no larger than 2147483647.
     */
    private int totalAmount;
    private String paySuccessTime;

    public String getBidderName() {
        return bidderName;
    }

    public void setBidderName(String bidderName) {
        this.bidderName = bidderName;
    }

    private String bidderName;

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    private int month;

}
