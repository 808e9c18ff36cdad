/*
 * Holds one order as a flat set of fields, each reached through plain getters and setters with no
 * logic between them beyond setId's string concatenation. The fields cover tender and project
 * identity, bidder and beneficiary names, the guarantee amount, fees, promotions and the total,
 * payment and processing flags, delivery details and timestamps. Implementing Serializable lets
 * the whole order go through Java serialization, which also needs every object it holds at run
 * time to be serializable. The two nested types, ScanningCopyBean and CouponBean, share their
 * names with types in Order, while the fields here use Order's versions.
 */
package com.raldera.biao.biaoboss.model;

import com.google.gson.annotations.SerializedName;
import com.raldera.biao.biaoboss.bean.Order;

import java.io.Serializable;
import java.util.List;

public class NewOrder implements Serializable {
    /**
     * An int flag rather than a boolean, like isPayed, isExpressed and canceling. Each starts at
     * 0; canceling is set to 0 explicitly, with the same result.
     */
    private int isMonthDeal;

    public int getIsMonthDeal() {
        return isMonthDeal;
    }

    /**
     * Elements are Order.ScanningCopyBean, not the nested ScanningCopyBean declared below, so a
     * list built from the nested class won't compile as an argument to setScanningCopy.
     */
    private List<Order.ScanningCopyBean> scanningCopy;
    private String tenderId;
    private String orderNumber;
    private String projectName;
    private String projectNum;
    private String bidderName;
    private String tenderName;
    private String tenderNum;
    private String id;
    private String tenderEndTime;
    private String projectSite;
    private String beneficiariesName;
    /**
     * The only double among the amounts. The fee, offer and promotion amounts are int and
     * totalAmount is float, so sums are widened: guaranteeMoney 1000.5 plus formalitiesFee 20
     * gives the double 1020.5.
     */
    private double guaranteeMoney;
    private String addressee;
    private String receiveAddress;
    private String phone;
    private String email;
    private int integral;
    private int formalitiesFee;
    private int otherMoney;
    private String projectType;
    private int offerMoney;
    private int promotionMoney;
    private int totalPromotion;
    private float totalAmount;
    private int payType;
    private int __v;
    /**
     * The timestamps here, which are createdAt, updatedAt, paySuccessTime, orderCompleteTime and
     * tenderEndTime, are kept as raw Strings, so any parsing or date ordering is left to the
     * caller.
     */
    private String createdAt;
    private int isPayed;
    /**
     * The accessors are isIsProcessed and setIsProcessed because the field name already carries
     * the "is" prefix; isSendEmail follows the same pattern.
     */
    private boolean isProcessed;
    private boolean isSendEmail;
    private int status;
    /**
     * Has only a getter, so nothing in this class moves it off its default false.
     */
    private boolean errorCode;
    private String paySuccessTime;
    private String orderCompleteTime;
    private String updatedAt;
    private int guaranteeFormat;

    /**
     * The list fields start null, and the getters hand back the stored list itself, so callers
     * must check for null, and any change they make to a list shows up here.
     */
    private List<String> guaranteeFormatFile;
    private List<String> companyName;
    /**
     * Typed by Order.CouponBean, so an instance of the nested CouponBean declared below can't be
     * passed to setCoupon.
     */
    private Order.CouponBean coupon;
    private String shipmentNumber;
    private String courierCompany;

    public List<String> getGuaranteeFormatFile() {
        return guaranteeFormatFile;
    }

    public String getCourierCompany() {
        return courierCompany;
    }

    public void setCourierCompany(String courierCompany) {
        this.courierCompany = courierCompany;
    }

    //是否邮寄
    private int isExpressed;

    public int getIsPayed() {
        return isPayed;
    }

    public String getShipmentNumber() {
        return shipmentNumber;
    }

    public void setShipmentNumber(String shipmentNumber) {
        this.shipmentNumber = shipmentNumber;
    }

    public int getIsExpressed() {
        return isExpressed;
    }

    public Order.CouponBean getCoupon() {
        return coupon;
    }

    public void setCoupon(Order.CouponBean coupon) {
        this.coupon = coupon;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getGuaranteeFormat() {
        return guaranteeFormat;
    }

    public void setGuaranteeFormat(int guaranteeFormat) {
        this.guaranteeFormat = guaranteeFormat;
    }

    /**
     * A boxed Boolean starting at false. setCommonwealth(null) makes getCommonwealth return null,
     * and code that then unboxes it, such as if (order.getCommonwealth()), throws
     * NullPointerException.
     */
    private Boolean isCommonwealth = false;
    private  boolean isOrderd =false;
    public Boolean getCommonwealth() {
        return isCommonwealth;
    }

    public void setCommonwealth(Boolean commonwealth) {
        isCommonwealth = commonwealth;
    }

    public boolean isOrderd() {
        return isOrderd;
    }

    public void setOrderd(boolean orderd) {
        isOrderd = orderd;
    }




    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }


    private int canceling = 0;

    public int getCanceling() {
        return canceling;
    }

    public void setCanceling(int canceling) {
        this.canceling = canceling;
    }

    public String getOrderCompleteTime() {
        return orderCompleteTime;
    }

    public void setOrderCompleteTime(String orderCompleteTime) {
        this.orderCompleteTime = orderCompleteTime;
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

    public String getProjectNum() {
        return projectNum;
    }

    public void setProjectNum(String projectNum) {
        this.projectNum = projectNum;
    }

    public String getProjectName() {
        return projectName;
    }
    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public String getTenderId() {
        return tenderId;
    }

    public void setTenderId(String tenderId) {
        this.tenderId = tenderId;
    }

    public int getPromotionMoney() {
        return promotionMoney;
    }

    public void setPromotionMoney(int promotionMoney) {
        this.promotionMoney = promotionMoney;
    }

    public int getTotalPromotion() {
        return totalPromotion;
    }

    public void setTotalPromotion(int totalPromotion) {
        this.totalPromotion = totalPromotion;
    }



    public void setIsMonthDeal(int isMonthDeal) {
        this.isMonthDeal = isMonthDeal;
    }

    public void setIsPayed(int isPayed) {
        this.isPayed = isPayed;
    }



    public String getId() {
        return id;
    }

    /**
     * String concatenation turns a null argument into the text "null", so getId never returns null
     * after this setter has run; any non-null String is stored unchanged.
     */
    public void setId(String id) {
        this.id = id + "";
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getProjectSite() {
        return projectSite;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getTenderName() {
        return tenderName;
    }

    public void setTenderName(String tenderName) {
        this.tenderName = tenderName;
    }

    public String getTenderNum() {
        return tenderNum;
    }

    public void setTenderNum(String tenderNum) {
        this.tenderNum = tenderNum;
    }

    public String getTenderEndTime() {
        return tenderEndTime;
    }

    public void setTenderEndTime(String tenderEndTime) {
        this.tenderEndTime = tenderEndTime;
    }

    public String getBeneficiariesName() {
        return beneficiariesName;
    }

    public void setBeneficiariesName(String beneficiariesName) {
        this.beneficiariesName = beneficiariesName;
    }

    public double getGuaranteeMoney() {
        return guaranteeMoney;
    }

    public void setGuaranteeMoney(double guaranteeMoney) {
        this.guaranteeMoney = guaranteeMoney;
    }

    public void setProjectSite(String projectSite) {
        this.projectSite = projectSite;
    }

    public String getAddressee() {
        return addressee;
    }

    public void setAddressee(String addressee) {
        this.addressee = addressee;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getFormalitiesFee() {
        return formalitiesFee;
    }

    public void setFormalitiesFee(int formalitiesFee) {
        this.formalitiesFee = formalitiesFee;
    }

    public int getOtherMoney() {
        return otherMoney;
    }

    public void setOtherMoney(int otherMoney) {
        this.otherMoney = otherMoney;
    }

    public int getOfferMoney() {
        return offerMoney;
    }

    public void setOfferMoney(int offerMoney) {
        this.offerMoney = offerMoney;
    }

    public float getTotalAmount() {
        return totalAmount;
    }

    /**
     * Takes an int that widens to the float field, so setTotalAmount(150) stores 150.0f and this
     * setter never stores a fraction, while getTotalAmount still returns a float.
     */
    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int get__v() {
        return __v;
    }

    public void set__v(int __v) {
        this.__v = __v;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public boolean isIsProcessed() {
        return isProcessed;
    }

    public void setIsProcessed(boolean isProcessed) {
        this.isProcessed = isProcessed;
    }

    public boolean isIsSendEmail() {
        return isSendEmail;
    }

    public void setIsSendEmail(boolean isSendEmail) {
        this.isSendEmail = isSendEmail;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<String> getCompanyName() {
        return companyName;
    }

    public void setCompanyName(List<String> companyName) {
        this.companyName = companyName;
    }

    public List<Order.ScanningCopyBean> getScanningCopy() {
        return scanningCopy;
    }

    public void setScanningCopy(List<Order.ScanningCopyBean> scanningCopy) {
        this.scanningCopy = scanningCopy;
    }

    public boolean getErrorCode() {
        return errorCode;
    }

    public static class ScanningCopyBean implements Serializable {
        /**
         * companyName : string
         * file : string
         * guaranteeNumber : string
         */

        @SerializedName("companyName")
        private String companyNameX;
        private String file;
        private String guaranteeNumber;

        public String getCompanyNameX() {
            return companyNameX;
        }

        public void setCompanyNameX(String companyNameX) {
            this.companyNameX = companyNameX;
        }

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public String getGuaranteeNumber() {
            return guaranteeNumber;
        }

        public void setGuaranteeNumber(String guaranteeNumber) {
            this.guaranteeNumber = guaranteeNumber;
        }
    }

    /**
     * typeId and value read 0 and 0.0 until set; nothing else in this class uses them.
     */
    public static  class CouponBean {

        private int typeId;
        private double value;

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }
    }
}
