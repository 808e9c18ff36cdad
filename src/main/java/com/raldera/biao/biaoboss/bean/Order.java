/*
 * Holds the fields of one order as a plain serializable record, mostly read and written through
 * one-to-one getters and setters with no logic linking fields. A few accessors reshape data
 * instead: the two scan-list getters substitute an empty list for null, the guarantee format file
 * is stored as one string but exchanged as a list, and the id setter forces string concatenation.
 * Coupon and scanning-copy details live in two nested serializable classes that the order
 * references.
 */
package com.raldera.biao.biaoboss.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Order implements Serializable{

    /**
     * Boxed Boolean that starts as false, but setCommonwealth can still store null;
     * getCommonwealth then returns null, and unboxing that into a boolean throws a
     * NullPointerException.
     */
    private Boolean isCommonwealth=false;

    public Boolean getCommonwealth() {
        return isCommonwealth;
    }

    public void setCommonwealth(Boolean commonwealth) {
        isCommonwealth = commonwealth;
    }

    private boolean isOrderd=false;
    private String email;
    private String orderCompleteTime;//	    订单完成时间
    private String paySuccessTime;//	             支付成功时间
    private String updatedAt;//	                        修改时间
    private String bidderName;//    投标人名称
    private String projectNum;//	    标段/包
    private String projectName;//	    标段/包名称
    private String projectType;

    public String getCourierCompany() {
        return courierCompany;
    }

    public void setCourierCompany(String courierCompany) {
        this.courierCompany = courierCompany;
    }

    private String courierCompany;//	    快递公司订单
    /**
     * Kept as an int, not a boolean; it is read and written through getIsMonthDeal and
     * setIsMonthDeal further down.
     */
    private int isMonthDeal;//	        是否月结账户下的订单

    public String getTenderId() {
        return tenderId;
    }

    public void setTenderId(String tenderId) {
        this.tenderId =  tenderId;
    }

    private String tenderId;//	    标段id

    public boolean isOrderd() {
        return isOrderd;
    }

    public void setOrderd(boolean orderd) {
        isOrderd = orderd;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    private String id;
    private String orderNumber;//“订单号“,
    private String tenderName;//“标段名称“,
    private String tenderNum;//“标段编号“,
    private String tenderEndTime;
    private int __v;
    private String beneficiariesName;//“收款人名称“,
    /**
     * This is the only amount held as a double. The other fee fields are ints and totalAmount is a
     * String, so any arithmetic across them needs explicit conversion.
     */
    private double guaranteeMoney;//“保证金金额“,
    private int integral;//"积分",
    private int formalitiesFee;//"手续费",
    private int otherMoney;//"其他费用",
    private int offerMoney;//"承诺价格",
    private int payType;// "1":微信支付 "2":翼支付 "3":支付宝支付 "4":银联,
    private String totalAmount;//"支付金额",
    private String addressee;//"收件人",
    private String receiveAddress;//"收件地址",
    private String phone;//"电话",
    private String projectSite;//"项目地址",
    private String createdAt;//"下单时间",
    /**
     * Stored exactly as given; setStatus does not check the value against the listed codes.
     */
    private int status;//订单状态 0 待付款 1 待快递 2待收货 3已完成 4待确件 5取标书 6 待上传 7 待指定 8 待收货 9 已发快递 10 待指定 11待指派
    /**
     * Stored and returned by reference with no null substitution, unlike the scan lists, so
     * callers must handle null themselves.
     */
    private List<String> companyName;//"联保单位",
    private boolean isProcessed;
    private boolean isSendEmail;

    /**
     * Returns a new empty list when the field is null, so callers can iterate without a null
     * check. Items added to that empty list are not kept, because the field stays null.
     */
    public List<String> getScanDocuments() {
        if (scanDocuments==null){
            return new ArrayList<>();
        }
        return scanDocuments;
    }



    /**
     * Uses the same null-to-empty-list substitution as getScanDocuments. Adding to the returned
     * empty list likewise leaves the field null.
     */
    public List<String> getScanSubjectionProves() {
        if (scanSubjectionProves==null){
            return new ArrayList<>();
        }
        return scanSubjectionProves;
    }

    /**
     * This class has no setter for isExpressed, isPayed's getter, the two scan lists or errorCode;
     * only isPayed gains a setter further down.
     */
    public int getIsExpressed() {
        return isExpressed;
    }

    public int getIsPayed() {
        return isPayed;
    }
    private int isExpressed;//	是否使用快递服务 0：否 1：是
    private int isPayed;//	        是否已支付
    private int promotionMoney;
    private int totalPromotion;
    private List<String> scanDocuments;//	扫描件
    private List<String> scanSubjectionProves;//	隶属证明扫描件
    private int guaranteeFormat;//	保函格式 0：纸质版 1：电子版
    /**
     * Held as a single string even though its getter and setter exchange List<String>.
     */
    private String guaranteeFormatFile;//	保函格式的电子文件
    /**
     * getScanningCopy returns this field as-is, so unlike the scan lists it may be null.
     */
    private List<ScanningCopyBean> scanningCopy;
    private String shipmentNumber;
    /**
     * Null until setCoupon is called; getCoupon returns it without substitution.
     */
    private CouponBean coupon;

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

    public int getCanceling() {
        return canceling;
    }

    public void setCanceling(int canceling) {
        this.canceling = canceling;
    }

    private int canceling =0;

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

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Pairs an int type id with a double value. An order holds at most one, through its coupon
     * field.
     */
    public static class CouponBean implements Serializable{
        /**
         * typeId : 1
         * value : 50
         */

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
    /**
     * Has a getter but no setter, so it stays at its false default unless written by other means.
     */
    private boolean errorCode;


    /**
     * Describes one scanned copy: a file path, a guarantee number, and a company name. Under Gson,
     * the company name maps from the JSON key "companyName" into the field companyNameX.
     */
    public static class ScanningCopyBean implements Serializable{
        /**
         * file : /Uploads//20170822/17082317243851.jpeg
         */

        @SerializedName("companyName")
        private String companyNameX;
        private String file;

        public String getGuaranteeNumber() {
            return guaranteeNumber;
        }

        public void setGuaranteeNumber(String guaranteeNumber) {
            this.guaranteeNumber = guaranteeNumber;
        }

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
    }
    /**
     * Returns a boolean even though the name suggests an error code.
     */
    public boolean getErrorCode(){
        return errorCode;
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
     * Builds a fresh one-element list on every call, so the result is never empty. If the setter
     * was never called the element is null; after an empty or null list was set, it is an empty
     * string.
     */
    public List<String> getGuaranteeFormatFile() {
        List<String> list=new ArrayList<>();
        list.add(guaranteeFormatFile);
        return list;
    }

    /**
     * Keeps only the first element. For example, ["a.pdf", "b.pdf"] stores "a.pdf" and drops the
     * rest, while null or an empty list stores an empty string.
     */
    public void setGuaranteeFormatFile(List<String> guaranteeFormatFile) {
        if (guaranteeFormatFile!=null && !guaranteeFormatFile.isEmpty()){
            this.guaranteeFormatFile = guaranteeFormatFile.get(0);
        }else {
            this.guaranteeFormatFile="";
        }

    }

    public String getShipmentNumber() {
        return shipmentNumber;
    }

    public void setShipmentNumber(String shipmentNumber) {
        this.shipmentNumber = shipmentNumber;
    }

    /**
     * A plain flag; nothing in this class ties it to projectType or status.
     */
    public void setOrderType0(boolean orderType0) {
        this.orderType0 = orderType0;
    }

    public boolean getOrderType0() {
        return orderType0;
    }

    private boolean orderType0;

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

    public int getIsMonthDeal() {
        return isMonthDeal;
    }

    public String getId() {
        return id;
    }

    /**
     * Concatenating with "" means a null argument is stored as the four-character text "null", not
     * as null.
     */
    public void setId(String id) {
        this.id = ""+id;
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

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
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

    /**
     * Returns the stored list itself, not a copy, so a caller's changes to it show up in this
     * order.
     */
    public List<String> getCompanyName() {
        return companyName;
    }

    public void setCompanyName(List<String> companyName) {
        this.companyName = companyName;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    /**
     * May return null, because no empty-list substitution is made here.
     */
    public List<ScanningCopyBean> getScanningCopy() {
        return scanningCopy;
    }

    public void setScanningCopy(List<ScanningCopyBean> scanningCopy) {
        this.scanningCopy = scanningCopy;
    }
}
