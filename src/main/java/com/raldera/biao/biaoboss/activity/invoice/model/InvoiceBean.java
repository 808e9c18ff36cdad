/*
 * Extends BillingInfo with what an invoice needs beyond billing details: recipient contact data,
 * amount, remark and the list of orders it covers. It also carries read-only status, creation and
 * shipping values. Recipient fields, money, remark and orders have setters. Status, creation time,
 * creation day, courier and shipment number can only be read, so they change only by reflection or
 * deserialization.
 */
package com.raldera.biao.biaoboss.activity.invoice.model;

import com.raldera.biao.biaoboss.bean.BillingInfo;

import java.io.Serializable;
import java.util.List;

public class InvoiceBean extends BillingInfo {
    private String addressee;
    private String addresseeTelephone;
    private String recipientAddress;
    private float money;
    private String remark;
    private int status;
    private String createAt;
    private int createDay;
    private String courierCompany;
    private String shipmentNumber;
    /**
     * getOrders returns this stored list itself, not a copy.
     */
    private List<OrdersBean> orders;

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

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStatus() {
        return status;
    }

    public String getCreateAt() {
        return createAt;
    }

    public int getCreateDay() {
        return createDay;
    }

    public String getCourierCompany() {
        return courierCompany;
    }

    public String getShipmentNumber() {
        return shipmentNumber;
    }

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public void setOrders(List<OrdersBean> orders) {
        this.orders = orders;
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing InvoiceBean,
     * and outside code must create one as invoice.new OrdersBean().
     */
    public class OrdersBean implements Serializable {
        private int id;
        private int orderType;
        private String projectName;
        private String bidderName;
        private float money;
        private String paySuccessTime;
        private int paySuccessDay;

        /**
         * id and orderType have setters but no getters, so they cannot be read back through this
         * class.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getBidderName() {
            return bidderName;
        }

        public float getMoney() {
            return money;
        }

        /**
         * paySuccessTime is kept as a string next to the int paySuccessDay; both can only be read.
         */
        public String getPaySuccessTime() {
            return paySuccessTime;
        }

        public int getPaySuccessDay() {
            return paySuccessDay;
        }
    }
}
