/*
 * Serializable record of one guarantee order: order bookkeeping such as number, status, payment
 * and timestamps, the tender project it covers, prices and discounts, the opening bank, delivery
 * and contact details, and uploaded bidder scan files. Being Serializable, a whole instance can be
 * put into an Intent or Bundle, which is why the nested ScanningCopyBean is Serializable as well.
 * Most accessors just return or store a field, but a few reshape values: the project address
 * getter rewrites one city name, the subjection flag is kept as 0 or 1 behind a boolean API, and
 * two single-file fields are exposed as one-element lists.
 */
package com.raldera.biao.biaoboss.activity.basichousehold.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BasichouseholdOrder implements Serializable {

    /**
     * isPayed and orderType have getters but no setters, so they only hold values put in by
     * reflection and otherwise read as 0.
     */
    private int isPayed;
    private int orderType;

    private List<ScanningCopyBean> scanningCopy;//投标人扫描件上传

    private int canceling = 0;

    private String courierCompany;//快递公司
    private String shipmentNumber;//发货编号

    /**
     * An int despite its name: isCustom() returns the raw number and setCustom stores it
     * unchanged, so it can hold values other than 0 and 1.
     */
    private int isCustom = 0;
    /**
     * Starts as the standard-format label, so an order with no format set still has a name to
     * show.
     */
    private String guaranteeFormatName = "标准版格式";// 保函格式名字
    private String couponPrice;//优惠券金额
    private String expiration; // 保函有效期至


    public String getCouponPrice() {
        return couponPrice;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getIsPayed() {
        return isPayed;
    }

    public int getCanceling() {
        return canceling;
    }

    public void setCanceling(int canceling) {
        this.canceling = canceling;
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

    public int isCustom() {
        return isCustom;
    }

    public void setCustom(int custom) {
        isCustom = custom;
    }

    public int getGuaranteeTime() {
        return guaranteeTime;
    }

    public String getGuaranteeFormatName() {
        return guaranteeFormatName;
    }

    public void setGuaranteeFormatName(String guaranteeFormatName) {
        this.guaranteeFormatName = guaranteeFormatName;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public String getExpiration() {
        return expiration;
    }

    /**
     * Numeric order id; it defaults to 0 until setId is called.
     */
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    //订单
    private String userId;
    private String orderNumber;
    private int status;
    private String createdAt;
    private String updatedAt;
    //信息
    private String tenderId;
    private String projectSite;
    private String projectName;
    private String projectNum;
    private int projectType;
    private String projectAddress;
    private String tenderPerson;
    private String tenderEndTime;
    private String guaranteeMoney;
    /**
     * Integer counterpart of guaranteeMoney, which is held as a String; each has its own setter,
     * so nothing keeps the two in agreement.
     */
    private int originalGuaranteeMoney;

    //优惠卷优惠金额和折上折优惠金额
    private int promotionMoney;
    private int totalPromotion;
    // 保函有效期
    private int guaranteeTime;
    //是否订金赎回
    private int subjection;

    //额外价格
    private int subjectionPrice;
    /**
     * The total is a String, unlike the int price, fee and discount fields around it, so it has to
     * be parsed before any arithmetic.
     */
    private String totalAmount;

    //*开户银行
    private String bankName;
    //深圳区域
    private boolean isShenZhenBank;

    //*项目有效期至
    private String projectExpiryDay;

    //*收件人
    private String addressee;
    //*接收地址
    private String receiveAddress;
    //*联系电话
    private String contactPhone;
    //*联系人
    private String contactPerson;
    //*投标人名称
    private String bidderName;
    /**
     * bankType is a bare int with no range check in its setter; its numbers carry meaning only for
     * the code that reads them.
     */
    private int bankType;
    private String operator;
    private int formalitiesFee;


    private String phone;
    private String guaranteeFormatFile;//保函格式文件
    /**
     * Holds one file reference as a string, though its accessors work with lists; see
     * getOpeningPermit and setOpeningPermit.
     */
    private String openingPermit;
    private String sendEmail;//接受电子保函邮箱
    private boolean isSendEmail;//是否发送电子保函
    private boolean isProcessed;//	是否已制作
    private String paySuccessTime;//订单付款成功时间


    public String getPaySuccessTime() {
        return paySuccessTime;
    }

    public void setPaySuccessTime(String paySuccessTime) {
        this.paySuccessTime = paySuccessTime;
    }

    public int getPayType() {
        return payType;
    }

    public int getIsMonthDeal() {
        return isMonthDeal;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    /**
     * payType and isMonthDeal are declared after their accessors; isMonthDeal has only a getter,
     * so it reads as 0 unless filled by reflection.
     */
    private int payType;

    /**
     * Separate from sendEmail and the isSendEmail flag; each of the three has its own accessors
     * and none is derived from another.
     */
    private String email;

    private int isMonthDeal;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getTenderId() {
        return tenderId;
    }

    public void setTenderId(String tenderId) {
        this.tenderId = tenderId;
    }

    public String getProjectSite() {
        return projectSite;
    }

    public boolean isIsShenZhenBank() {
        return isShenZhenBank;
    }

    public void setIsShenZhenBank(boolean isShenZhenBank) {
        this.isShenZhenBank = isShenZhenBank;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectNum() {
        return projectNum;
    }

    public void setProjectNum(String projectNum) {
        this.projectNum = projectNum;
    }

    public int getProjectType() {
        return projectType;
    }

    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }

    public String getProjectAddress() {
        // The bare city name "深圳" is rewritten to "深圳市" and stored back into the field, so this
        // getter changes state and later reads and serialization see the suffixed form; any other
        // value, including null, is returned unchanged.
        if ("深圳".equals(projectAddress)) {
            projectAddress = "深圳市";
        }
        return projectAddress;
    }

    public void setProjectAddress(String projectAddress) {
        this.projectAddress = projectAddress;
    }

    public String getTenderPerson() {
        return tenderPerson;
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

    public String getGuaranteeMoney() {
        return guaranteeMoney;
    }

    public void setGuaranteeMoney(String guaranteeMoney) {
        this.guaranteeMoney = guaranteeMoney;
    }

    public int getOriginalGuaranteeMoney() {
        return originalGuaranteeMoney;
    }

    public void setOriginalGuaranteeMoney(int originalGuaranteeMoney) {
        this.originalGuaranteeMoney = originalGuaranteeMoney;
    }

    public int getFormalitiesFee() {
        return formalitiesFee;
    }

    public void setFormalitiesFee(int formalitiesFee) {
        this.formalitiesFee = formalitiesFee;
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

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getBankName() {
        return bankName;
    }

    /**
     * projectExpiryDay has a getter but no setter, so it reads as null unless filled by
     * reflection.
     */
    public String getProjectExpiryDay() {
        return projectExpiryDay;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * Only exactly 1 counts as true, so a value other than 0 or 1 read in from outside, e.g. 2,
     * reads as false.
     */
    public boolean isSubjection() {
        return subjection == 1;
    }

    /**
     * Maps the boolean onto the stored int: true becomes 1, false becomes 0.
     */
    public void setSubjection(boolean subjection) {
        if (subjection) {
            this.subjection = 1;
        } else {
            this.subjection = 0;
        }
    }

    public int getSubjectionPrice() {
        return subjectionPrice;
    }

    public void setSubjectionPrice(int subjectionPrice) {
        this.subjectionPrice = subjectionPrice;
    }

    public int getBankType() {
        return bankType;
    }

    public void setBankType(int bankType) {
        this.bankType = bankType;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSendEmail() {
        return sendEmail;
    }

    public void setSendEmail(String sendEmail) {
        this.sendEmail = sendEmail;
    }

    /**
     * isSendEmail is the on/off switch for sending the electronic guarantee, while the address
     * itself sits in sendEmail.
     */
    public boolean isIsSendEmail() {
        return isSendEmail;
    }

    public void setIsSendEmail(boolean sendEmail) {
        isSendEmail = sendEmail;
    }

    public boolean isIsProcessed() {
        return isProcessed;
    }

    public void setIsProcessed(boolean processed) {
        isProcessed = processed;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Builds a new one-element list on every call; if the field was never set the list holds a
     * single null, and after an empty set it holds "", so the returned list is never empty.
     */
    public List<String> getGuaranteeFormatFile() {
        List<String> list = new ArrayList<>();
        list.add(guaranteeFormatFile);
        return list;
    }

    /**
     * Keeps only the first element; null or empty input stores "" rather than null. For example,
     * setting [a, b] stores "a", and the getter then returns [a], so b is lost.
     */
    public void setGuaranteeFormatFile(List<String> guaranteeFormatFile) {
        if (guaranteeFormatFile != null && !guaranteeFormatFile.isEmpty()) {
            this.guaranteeFormatFile = guaranteeFormatFile.get(0);
        } else {
            this.guaranteeFormatFile = "";
        }
    }

    /**
     * Wraps openingPermit the same way as getGuaranteeFormatFile: always a fresh one-element list,
     * holding null if nothing was ever set.
     */
    public List<String> getOpeningPermit() {
        List<String> list = new ArrayList<>();
        list.add(openingPermit);
        return list;
    }

    /**
     * Only the first entry is kept; null or an empty list becomes "".
     */
    public void setOpeningPermit(List<String> openingPermit) {
        if (openingPermit != null && !openingPermit.isEmpty()) {
            this.openingPermit = openingPermit.get(0);
        } else {
            this.openingPermit = "";
        }
    }

    /**
     * Returns the stored list itself, which is null until setScanningCopy or deserialization fills
     * it.
     */
    public List<ScanningCopyBean> getScanningCopy() {
        return scanningCopy;
    }

    public void setScanningCopy(List<ScanningCopyBean> scanningCopy) {
        this.scanningCopy = scanningCopy;
    }

    /**
     * Each entry pairs a company name and guarantee number with one uploaded file reference; it is
     * Serializable so it can travel inside the serialized enclosing order.
     */
    public static class ScanningCopyBean implements Serializable {

        private String companyName;
        private String guaranteeNumber;
        private String file;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getGuaranteeNumber() {
            return guaranteeNumber;
        }

        public void setGuaranteeNumber(String guaranteeNumber) {
            this.guaranteeNumber = guaranteeNumber;
        }

        public String getFile() {
            return file;
        }

        public void setFile(String file) {
            this.file = file;
        }
    }
}
