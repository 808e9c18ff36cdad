/*
 * Holds one tender record as plain data: text, flag and number fields, plus nested static classes
 * for the tenderee, the price controls, the winning bid, opening, evaluation, picketage, meetings,
 * changes and file entries. Nothing here checks, parses or derives a value except
 * setTenderValuation, which turns a double into decimal text. Every other setter stores its
 * argument, and every getter returns the stored value or reference unchanged. Every class
 * implements Serializable, so a Tender and its nested objects go through Java serialization
 * together, provided the lists put into them and their entries are serializable too.
 */
package com.raldera.biao.biaoboss.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * The nested classes are static, so an instance of one keeps no hidden reference to a Tender. That
 * lets a nested object be built, kept or serialized on its own, without the enclosing record.
 * Object fields that are never set stay null, so a caller must check each nested object or list
 * for null before reading through it.
 */
public class Tender implements Serializable {

    private String _id;
    private int __v;
    /**
     * Both timestamps are kept as the raw text they were set with. No format is enforced here, so
     * comparing or sorting them means parsing them first.
     */
    private String updateAt;
    private String createAt;
    private String Name;
    /**
     * A Boolean wrapper has three states. It starts as null, which is different from false, and
     * reading it into a primitive boolean while it is null throws a NullPointerException.
     */
    private Boolean allowBuy;
    /**
     * This is a primitive, so it reads false until it is set. Two getters, getAllowBuybasicAccount
     * and isAllowBuybasicAccount, both return this same field.
     */
    private boolean allowBuybasicAccount;
    private String otherQualifications;
    private String guaranteeAmount;
    /**
     * This starts as null because it has no initializer. The mini-project flag below starts as
     * false, so the two flags do not behave alike while unset.
     */
    private Boolean isMajorProject;
    /**
     * The explicit false means getMiniProject returns false rather than null until it is set.
     * Calling setMiniProject(null) still puts null back into the field.
     */
    private Boolean isMiniProject = false;

    private String projectAddress;
    private String projectNum;
    private String submitTenderAddress;
    private String tenderValuation;
    private String tenderNum;
    private String tenderProjectName;
    private String tenderProjectNum;
    /**
     * A primitive int, so it reads 0 until setProjectType is called. A stored 0 cannot be told
     * apart from a value that was never set.
     */
    private int projectType;
    private String tenderName;
    private String biddingMethod;
    private String announceProperty;
    private String evaluationMethod;
    private String qualificationReviewType;
    /**
     * The field name keeps the is prefix, but its accessors drop it: isAcceptUnions reads it and
     * setAcceptUnions writes it. Code that goes through fields by reflection sees a different name
     * from code that goes through the accessors, and the same holds for isPreElection.
     */
    private boolean isAcceptUnions;
    private boolean isPreElection;
    private String answerEndTime;
    private String questionEndTime;
    private String targetMethod;
    private String methodOfObtaining;
    private String source;
    private String remarks;
    private String tenderId;
    /**
     * The nested detail objects start as null. Each one is filled only when its setter is called,
     * and that setter stores the reference it is given.
     */
    private PicketageBean picketage;
    private OpenedBean opened;
    private EvaluationBean evaluation;
    private WinningBidBean winningBid;
    private ControlPriceBean controlPrice;
    private TenderMoreBean tenderMore;
    private TendereeBean tenderee;
    private String expiration;
    private String projectName;
    private String region;
    private String tenderContent;
    private String releaseTime;
    private String endTime;
    private boolean unionsClaim;
    private boolean review;
    private String cannotBuyTips;
    /**
     * The list getters below return the stored list itself. Adding to or removing from a returned
     * list therefore changes this Tender, and a list passed to a setter stays shared with the
     * caller.
     */
    private List<ChangeBean> change;
    private List<MeetingBean> meeting;
    private List<String> shortQualifications;
    private List<String> regionList;
    private List<QualificationsBean> qualifications;
    private List<TenderFilesBean> tenderFiles;
    private List<TenderFilesBean> tenderFilesFormat;

    /**
     * Returns the same field as isAllowBuybasicAccount further down. Because the field is a
     * primitive, this getter never returns null.
     */
    public boolean getAllowBuybasicAccount() {
        return allowBuybasicAccount;
    }

    public String getCannotBuyTips() {
        return cannotBuyTips;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setCannotBuyTips(String cannotBuyTips) {
        this.cannotBuyTips = cannotBuyTips;
    }

    /**
     * Returns the wrapper rather than a primitive. It is false by default, but it is null after
     * setMiniProject(null), so unboxing it needs a null check.
     */
    public Boolean getMiniProject() {
        return isMiniProject;
    }

    public void setMiniProject(Boolean miniProject) {
        isMiniProject = miniProject;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public String getTenderId() {
        return tenderId;
    }

    public void setTenderId(String tenderId) {
        this.tenderId = tenderId;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * This may return null as well as true or false. A check such as if (getAllowBuy()) throws a
     * NullPointerException when the value was never set, whereas
     * Boolean.TRUE.equals(getAllowBuy()) treats null as false.
     */
    public Boolean getAllowBuy() {
        return allowBuy;
    }

    public void setAllowBuy(Boolean allowBuy) {
        this.allowBuy = allowBuy;
    }

    /**
     * Holds the same element type as tenderFiles, but in a separate list with its own setter.
     * Filling one of the two lists leaves the other unchanged.
     */
    public List<TenderFilesBean> getTenderFilesFormat() {
        return tenderFilesFormat;
    }

    public void setTenderFilesFormat(List<TenderFilesBean> tenderFilesFormat) {
        this.tenderFilesFormat = tenderFilesFormat;
    }

    public String getGuaranteeAmount() {
        return guaranteeAmount;
    }

    public void setGuaranteeAmount(String guaranteeAmount) {
        this.guaranteeAmount = guaranteeAmount;
    }

    /**
     * Returns a Boolean that is null until setMajorProject is called. This differs from
     * getMiniProject, which starts at false.
     */
    public Boolean getMajorProject() {
        return isMajorProject;
    }

    public void setMajorProject(Boolean majorProject) {
        isMajorProject = majorProject;
    }

    public String getSubmitTenderAddress() {
        return submitTenderAddress;
    }

    public void setSubmitTenderAddress(String submitTenderAddress) {
        this.submitTenderAddress = submitTenderAddress;
    }

    public String getOtherQualifications() {
        return otherQualifications;
    }

    public void setOtherQualifications(String otherQualifications) {
        this.otherQualifications = otherQualifications;
    }

    /**
     * Each entry has a display format name, a url and a path, all stored as given. This class is
     * the element type of both tenderFiles and tenderFilesFormat.
     */
    public static class TenderFilesBean implements Serializable {

        private String formatName;
        private String url;
        private String _id;
        private String path;

        public String getFormatName() {
            return formatName;
        }

        public void setFormatName(String formatName) {
            this.formatName = formatName;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

    /**
     * The element type of the qualifications list. It pairs a name with a tid, and both are stored
     * as they were set.
     */
    public static class QualificationsBean implements Serializable {

        private String name;
        private String tid;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }
    }

    public int get__v() {
        return __v;
    }

    public void set__v(int __v) {
        this.__v = __v;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getAnnounceProperty() {
        return announceProperty;
    }

    public void setAnnounceProperty(String announceProperty) {
        this.announceProperty = announceProperty;
    }

    public String getAnswerEndTime() {
        return answerEndTime;
    }

    public void setAnswerEndTime(String answerEndTime) {
        this.answerEndTime = answerEndTime;
    }

    public String getBiddingMethod() {
        return biddingMethod;
    }

    public void setBiddingMethod(String biddingMethod) {
        this.biddingMethod = biddingMethod;
    }

    public ControlPriceBean getControlPrice() {
        return controlPrice;
    }

    public void setControlPrice(ControlPriceBean controlPrice) {
        this.controlPrice = controlPrice;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public EvaluationBean getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(EvaluationBean evaluation) {
        this.evaluation = evaluation;
    }

    public String getEvaluationMethod() {
        return evaluationMethod;
    }

    public void setEvaluationMethod(String evaluationMethod) {
        this.evaluationMethod = evaluationMethod;
    }

    /**
     * Reads the isAcceptUnions field. Being a primitive, it is false until setAcceptUnions(true)
     * is called.
     */
    public boolean isAcceptUnions() {
        return isAcceptUnions;
    }

    public void setAcceptUnions(boolean acceptUnions) {
        isAcceptUnions = acceptUnions;
    }

    public boolean isPreElection() {
        return isPreElection;
    }

    public void setPreElection(boolean preElection) {
        isPreElection = preElection;
    }

    public String getMethodOfObtaining() {
        return methodOfObtaining;
    }

    public void setMethodOfObtaining(String methodOfObtaining) {
        this.methodOfObtaining = methodOfObtaining;
    }

    public OpenedBean getOpened() {
        return opened;
    }

    public void setOpened(OpenedBean opened) {
        this.opened = opened;
    }

    public PicketageBean getPicketage() {
        return picketage;
    }

    public void setPicketage(PicketageBean picketage) {
        this.picketage = picketage;
    }

    public String getProjectAddress() {
        return projectAddress;
    }

    public void setProjectAddress(String projectAddress) {
        this.projectAddress = projectAddress;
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

    /**
     * Returns the raw int as stored. Nothing here limits its range or maps it to a meaning, so 0
     * can mean either unset or a stored 0.
     */
    public int getProjectType() {
        return projectType;
    }

    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }

    public String getQualificationReviewType() {
        return qualificationReviewType;
    }

    public void setQualificationReviewType(String qualificationReviewType) {
        this.qualificationReviewType = qualificationReviewType;
    }

    public String getQuestionEndTime() {
        return questionEndTime;
    }

    public void setQuestionEndTime(String questionEndTime) {
        this.questionEndTime = questionEndTime;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public boolean isReview() {
        return review;
    }

    public void setReview(boolean review) {
        this.review = review;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTargetMethod() {
        return targetMethod;
    }

    public void setTargetMethod(String targetMethod) {
        this.targetMethod = targetMethod;
    }

    public String getTenderContent() {
        return tenderContent;
    }

    public void setTenderContent(String tenderContent) {
        this.tenderContent = tenderContent;
    }

    public TenderMoreBean getTenderMore() {
        return tenderMore;
    }

    public void setTenderMore(TenderMoreBean tenderMore) {
        this.tenderMore = tenderMore;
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

    public String getTenderProjectName() {
        return tenderProjectName;
    }

    public void setTenderProjectName(String tenderProjectName) {
        this.tenderProjectName = tenderProjectName;
    }

    public String getTenderProjectNum() {
        return tenderProjectNum;
    }

    public void setTenderProjectNum(String tenderProjectNum) {
        this.tenderProjectNum = tenderProjectNum;
    }

    /**
     * Returns the text built by setTenderValuation, or null if that setter was never called. No
     * String setter exists for this field. The setter uses BigDecimal.valueOf(double), which
     * throws NumberFormatException for NaN or an infinite value, so the field then keeps its old
     * text. A negative value such as -3.50 becomes "-3.5". Writing the field directly by
     * reflection skips this formatting, so the field then holds whatever text was written.
     */
    public String getTenderValuation() {
        return tenderValuation;
    }

    // The valuation is passed as a number but kept as text
    public void setTenderValuation(double tenderValuation) {
        // Kept as plain decimal text with no trailing zeros or exponent, as the server sends it:
        // 1500.5 is "1500.5", 200 is "200", 12000000 is "12000000", 0.0005 is "0.0005",
        // 12345678.9 is "12345678.9" and 0 is "0".
        this.tenderValuation = BigDecimal.valueOf(tenderValuation).stripTrailingZeros().toPlainString();
    }

    public TendereeBean getTenderee() {
        return tenderee;
    }

    public void setTenderee(TendereeBean tenderee) {
        this.tenderee = tenderee;
    }

    public boolean isUnionsClaim() {
        return unionsClaim;
    }

    public void setUnionsClaim(boolean unionsClaim) {
        this.unionsClaim = unionsClaim;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }

    public WinningBidBean getWinningBid() {
        return winningBid;
    }

    public void setWinningBid(WinningBidBean winningBid) {
        this.winningBid = winningBid;
    }

    public List<ChangeBean> getChange() {
        return change;
    }

    public void setChange(List<ChangeBean> change) {
        this.change = change;
    }

    public List<MeetingBean> getMeeting() {
        return meeting;
    }

    public void setMeeting(List<MeetingBean> meeting) {
        this.meeting = meeting;
    }

    /**
     * The field holds a List<String>, but this getter hands it back as List<?>. A caller therefore
     * reads each element as an Object and must cast it to String itself.
     */
    public List<?> getShortQualifications() {
        return shortQualifications;
    }

    public void setShortQualifications(List<String> shortQualifications) {
        this.shortQualifications = shortQualifications;
    }

    public List<String> getRegionList() {
        return regionList;
    }

    public void setRegionList(List<String> regionList) {
        this.regionList = regionList;
    }

    public List<QualificationsBean> getQualifications() {
        return qualifications;
    }

    public void setQualifications(List<QualificationsBean> qualifications) {
        this.qualifications = qualifications;
    }

    /**
     * Returns the same primitive field as getAllowBuybasicAccount, so the two getters always
     * agree.
     */
    public boolean isAllowBuybasicAccount() {
        return allowBuybasicAccount;
    }

    public void setAllowBuybasicAccount(boolean allowBuybasicAccount) {
        this.allowBuybasicAccount = allowBuybasicAccount;
    }

    public List<TenderFilesBean> getTenderFiles() {
        return tenderFiles;
    }

    public void setTenderFiles(List<TenderFilesBean> tenderFiles) {
        this.tenderFiles = tenderFiles;
    }

    /**
     * One change entry for the tender, with a title, release time, content, change type and its
     * own attached files. The type name FilesBean inside this class refers to the nested
     * ChangeBean.FilesBean, not to Tender.FilesBean.
     */
    public static class ChangeBean implements Serializable {

        private String _id;
        private String title;
        private String releaseTime;
        private String content;
        private String changeType;
        /**
         * Entries are of type ChangeBean.FilesBean, which has fileName and _id. The outer
         * Tender.FilesBean has filename and no _id, so the two file types cannot be swapped for
         * each other.
         */
        private List<FilesBean> files;

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String getChangeType() {
            return changeType;
        }

        public void setChangeType(String changeType) {
            this.changeType = changeType;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<FilesBean> getFiles() {
            return files;
        }

        public void setFiles(List<FilesBean> files) {
            this.files = files;
        }

        /**
         * The file entry used only by ChangeBean. It keeps an id, a file name with a capital N, a
         * title and a url.
         */
        public static class FilesBean implements Serializable {

            private String _id;
            private String fileName;
            private String title;
            private String url;

            public String get_id() {
                return _id;
            }

            public void set_id(String _id) {
                this._id = _id;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * The file type that OpenedBean and ControlPriceBean refer to when they name FilesBean. Its
     * filename field is spelled in lower case, unlike fileName in ChangeBean.FilesBean.
     */
    public static class FilesBean implements Serializable {

        private String url;
        private String title;
        private String filename;

        public String getFilename() {
            return filename;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One meeting entry, holding a type, an address and a time, all stored as text. The time is
     * not parsed here.
     */
    public static class MeetingBean implements Serializable {

        private String meetingType;
        private String meetingAddress;
        private String meetingTime;
        private String _id;

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String getMeetingAddress() {
            return meetingAddress;
        }

        public void setMeetingAddress(String meetingAddress) {
            this.meetingAddress = meetingAddress;
        }

        public String getMeetingTime() {
            return meetingTime;
        }

        public void setMeetingTime(String meetingTime) {
            this.meetingTime = meetingTime;
        }

        public String getMeetingType() {
            return meetingType;
        }

        public void setMeetingType(String meetingType) {
            this.meetingType = meetingType;
        }
    }

    /**
     * Keeps the winning bid price and its times as text, plus an untyped list of files. The list
     * elements can be of any type, so Java serialization works only if each element is itself
     * serializable.
     */
    public static class WinningBidBean implements Serializable {

        private String winningBidPrice;
        /**
         * This field is public while the others are private. Code can therefore read or change it
         * either through getPublicTime and setPublicTime or directly, and both routes touch the
         * same value.
         */
        public String publicTime;

        private String releaseTime;
        private List<?> files;

        public String getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public String getWinningBidPrice() {
            return winningBidPrice;
        }

        public void setWinningBidPrice(String winningBidPrice) {
            this.winningBidPrice = winningBidPrice;
        }

        public String getPublicTime() {
            return publicTime;
        }

        public void setPublicTime(String publicTime) {
            this.publicTime = publicTime;
        }

        public List<?> getFiles() {
            return files;
        }

        public void setFiles(List<?> files) {
            this.files = files;
        }
    }

    /**
     * Contact details for the tenderee and its agent, each stored as plain text. This class
     * applies no format to phone numbers or names.
     */
    public static class TendereeBean implements Serializable {
        /**
         * This field is public as well as having accessors. Direct access and getRemarks or
         * setRemarks therefore read and write the same value.
         */
        public String remarks;
        private String agent;
        private String agentAgency;
        private String agentPhone;
        private String tendereeCompany;
        private String tendereeManager;
        private String tendereePhone;

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getAgent() {
            return agent;
        }

        public void setAgent(String agent) {
            this.agent = agent;
        }

        public String getAgentAgency() {
            return agentAgency;
        }

        public void setAgentAgency(String agentAgency) {
            this.agentAgency = agentAgency;
        }

        public String getAgentPhone() {
            return agentPhone;
        }

        public void setAgentPhone(String agentPhone) {
            this.agentPhone = agentPhone;
        }

        public String getTendereeCompany() {
            return tendereeCompany;
        }

        public void setTendereeCompany(String tendereeCompany) {
            this.tendereeCompany = tendereeCompany;
        }

        public String getTendereeManager() {
            return tendereeManager;
        }

        public void setTendereeManager(String tendereeManager) {
            this.tendereeManager = tendereeManager;
        }

        public String getTendereePhone() {
            return tendereePhone;
        }

        public void setTendereePhone(String tendereePhone) {
            this.tendereePhone = tendereePhone;
        }
    }

    /**
     * Extra tender conditions, kept almost entirely as free text, including the plan dates and
     * total investment. The two exceptions are the primitive booleans isTwoBids and
     * isDirectorClaimQualifications, which both read false until set.
     */
    public static class TenderMoreBean implements Serializable {

        private String applicantLowestQualifications;
        private String bidderApplicationMaterial;
        private String performanceProve;
        private String mainResult;
        private String otherClaim;
        private String tenderRecognizance;
        private String tenderCycle;
        private String tenderCompensate;
        private String projectSurvey;
        private String projectEnvironment;
        private String directorLowestQualifications;
        private String directorClaim;
        private String applicantSimilarProjectClaim;
        private String otherTenderCondition;
        private String planStartDate;
        private String planEndDate;
        private String picQualifications;
        private String performanceClaim;

        private String submitEndTender;
        private String totalInvestment;
        /**
         * The accessors for this field are isTwoBids and setTwoBids, without the is prefix that
         * the field name carries.
         */
        private boolean isTwoBids;

        private String tenderScope;

        private String qualifiedCondition;
        private String handleStartTime;
        private String handleEndTime;
        private String tenderArea;
        private String projectManagerLowestQualifications;
        private String directorMajorClaim;
        private String applicantProjectClaim;
        private String projectManagerMajor;

        public String getApplicantProjectClaim() {
            return applicantProjectClaim;
        }

        public void setApplicantProjectClaim(String applicantProjectClaim) {
            this.applicantProjectClaim = applicantProjectClaim;
        }

        public String getProjectManagerMajor() {
            return projectManagerMajor;
        }

        public void setProjectManagerMajor(String projectManagerMajor) {
            this.projectManagerMajor = projectManagerMajor;
        }

        public String getDirectorMajorClaim() {
            return directorMajorClaim;
        }

        public void setDirectorMajorClaim(String directorMajorClaim) {
            this.directorMajorClaim = directorMajorClaim;
        }

        public String getTenderArea() {
            return tenderArea;
        }

        public void setTenderArea(String tenderArea) {
            this.tenderArea = tenderArea;
        }

        public String getProjectManagerLowestQualifications() {
            return projectManagerLowestQualifications;
        }

        public void setProjectManagerLowestQualifications(String projectManagerLowestQualifications) {
            this.projectManagerLowestQualifications = projectManagerLowestQualifications;
        }

        public String getQualifiedCondition() {
            return qualifiedCondition;
        }

        public void setQualifiedCondition(String qualifiedCondition) {
            this.qualifiedCondition = qualifiedCondition;
        }

        public String getHandleStartTime() {
            return handleStartTime;
        }

        public void setHandleStartTime(String handleStartTime) {
            this.handleStartTime = handleStartTime;
        }

        public String getHandleEndTime() {
            return handleEndTime;
        }

        public void setHandleEndTime(String handleEndTime) {
            this.handleEndTime = handleEndTime;
        }

        public String getSubmitEndTender() {
            return submitEndTender;
        }

        public void setSubmitEndTender(String submitEndTender) {
            this.submitEndTender = submitEndTender;
        }

        public String getTotalInvestment() {
            return totalInvestment;
        }

        public void setTotalInvestment(String totalInvestment) {
            this.totalInvestment = totalInvestment;
        }

        public String getPlanStartDate() {
            return planStartDate;
        }

        public void setPlanStartDate(String planStartDate) {
            this.planStartDate = planStartDate;
        }

        public String getPlanEndDate() {
            return planEndDate;
        }

        public void setPlanEndDate(String planEndDate) {
            this.planEndDate = planEndDate;
        }

        public String getPicQualifications() {
            return picQualifications;
        }

        public void setPicQualifications(String picQualifications) {
            this.picQualifications = picQualifications;
        }

        public String getPerformanceClaim() {
            return performanceClaim;
        }

        public void setPerformanceClaim(String performanceClaim) {
            this.performanceClaim = performanceClaim;
        }

        public boolean isTwoBids() {
            return isTwoBids;
        }

        public void setTwoBids(boolean twoBids) {
            isTwoBids = twoBids;
        }

        public String getPerformanceProve() {
            return performanceProve;
        }

        public void setPerformanceProve(String performanceProve) {
            this.performanceProve = performanceProve;
        }

        public String getBidderApplicationMaterial() {
            return bidderApplicationMaterial;
        }

        public void setBidderApplicationMaterial(String bidderApplicationMaterial) {
            this.bidderApplicationMaterial = bidderApplicationMaterial;
        }

        public String getApplicantLowestQualifications() {
            return applicantLowestQualifications;
        }

        public void setApplicantLowestQualifications(String applicantLowestQualifications) {
            this.applicantLowestQualifications = applicantLowestQualifications;
        }

        public String getOtherClaim() {
            return otherClaim;
        }

        public void setOtherClaim(String otherClaim) {
            this.otherClaim = otherClaim;
        }

        public String getTenderScope() {
            return tenderScope;
        }

        public void setTenderScope(String tenderScope) {
            this.tenderScope = tenderScope;
        }

        public String getMainResult() {
            return mainResult;
        }

        public void setMainResult(String mainResult) {
            this.mainResult = mainResult;
        }

        public String getTenderRecognizance() {
            return tenderRecognizance;
        }

        public void setTenderRecognizance(String tenderRecognizance) {
            this.tenderRecognizance = tenderRecognizance;
        }

        public String getTenderCycle() {
            return tenderCycle;
        }

        public void setTenderCycle(String tenderCycle) {
            this.tenderCycle = tenderCycle;
        }

        public String getTenderCompensate() {
            return tenderCompensate;
        }

        public void setTenderCompensate(String tenderCompensate) {
            this.tenderCompensate = tenderCompensate;
        }

        public String getProjectSurvey() {
            return projectSurvey;
        }

        public void setProjectSurvey(String projectSurvey) {
            this.projectSurvey = projectSurvey;
        }

        public String getProjectEnvironment() {
            return projectEnvironment;
        }

        public void setProjectEnvironment(String projectEnvironment) {
            this.projectEnvironment = projectEnvironment;
        }

        public String getDirectorLowestQualifications() {
            return directorLowestQualifications;
        }

        public void setDirectorLowestQualifications(String directorLowestQualifications) {
            this.directorLowestQualifications = directorLowestQualifications;
        }

        public String getDirectorClaim() {
            return directorClaim;
        }

        public void setDirectorClaim(String directorClaim) {
            this.directorClaim = directorClaim;
        }

        /**
         * Reads a field that is declared at the end of this class. Java allows an instance method
         * to use a field declared later in the class body, so the order of declaration has no
         * effect here.
         */
        public boolean isDirectorClaimQualifications() {
            return isDirectorClaimQualifications;
        }

        public void setDirectorClaimQualifications(boolean directorClaimQualifications) {
            isDirectorClaimQualifications = directorClaimQualifications;
        }

        public String getApplicantSimilarProjectClaim() {
            return applicantSimilarProjectClaim;
        }

        public void setApplicantSimilarProjectClaim(String applicantSimilarProjectClaim) {
            this.applicantSimilarProjectClaim = applicantSimilarProjectClaim;
        }

        public String getOtherTenderCondition() {
            return otherTenderCondition;
        }

        public void setOtherTenderCondition(String otherTenderCondition) {
            this.otherTenderCondition = otherTenderCondition;
        }

        /**
         * A primitive boolean, so it reads false until setDirectorClaimQualifications(true) is
         * called.
         */
        private boolean isDirectorClaimQualifications;
    }

    /**
     * Picketage details, with contact and timing text plus three untyped lists. Elements of those
     * lists come back as Object and have to be cast by the reader.
     */
    public static class PicketageBean implements Serializable {

        private String finalistsMethod;
        private String tenderCandidate;
        private String contactPerson;
        private String contactPhone;
        private String picketageTime;

        /**
         * These lists are declared as List<?>, so their setters accept a list of any element type.
         * Nothing here checks what the elements are.
         */
        private List<?> ballotPicketage;
        private List<?> files;
        private List<?> votePicketage;

        public String getPicketageTime() {
            return picketageTime;
        }

        public void setPicketageTime(String picketageTime) {
            this.picketageTime = picketageTime;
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

        public String getFinalistsMethod() {
            return finalistsMethod;
        }

        public void setFinalistsMethod(String finalistsMethod) {
            this.finalistsMethod = finalistsMethod;
        }

        public String getTenderCandidate() {
            return tenderCandidate;
        }

        public void setTenderCandidate(String tenderCandidate) {
            this.tenderCandidate = tenderCandidate;
        }

        public List<?> getBallotPicketage() {
            return ballotPicketage;
        }

        public void setBallotPicketage(List<?> ballotPicketage) {
            this.ballotPicketage = ballotPicketage;
        }

        public List<?> getFiles() {
            return files;
        }

        public void setFiles(List<?> files) {
            this.files = files;
        }

        public List<?> getVotePicketage() {
            return votePicketage;
        }

        public void setVotePicketage(List<?> votePicketage) {
            this.votePicketage = votePicketage;
        }
    }

    /**
     * Holds the opening's release and update times, together with its files. The files are typed
     * as the outer Tender.FilesBean.
     */
    public static class OpenedBean implements Serializable {

        private String releaseTime;
        private String updatedTime;
        /**
         * Because this class is nested directly inside Tender, the name FilesBean here means
         * Tender.FilesBean.
         */
        private List<FilesBean> files;

        public String getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public String getUpdatedTime() {
            return updatedTime;
        }

        public void setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
        }

        public List<FilesBean> getFiles() {
            return files;
        }

        public void setFiles(List<FilesBean> files) {
            this.files = files;
        }
    }

    /**
     * Three untyped lists whose elements are not checked here. A reader has to cast each element,
     * and every element must be serializable for the object to go through Java serialization.
     */
    public static class EvaluationBean implements Serializable {

        private List<?> files;
        private List<?> invitedList;
        private List<?> randomList;

        public List<?> getFiles() {
            return files;
        }

        public void setFiles(List<?> files) {
            this.files = files;
        }

        public List<?> getInvitedList() {
            return invitedList;
        }

        public void setInvitedList(List<?> invitedList) {
            this.invitedList = invitedList;
        }

        public List<?> getRandomList() {
            return randomList;
        }

        public void setRandomList(List<?> randomList) {
            this.randomList = randomList;
        }
    }

    /**
     * The price figures are all kept as text, not as numbers. Any arithmetic or comparison on them
     * therefore needs parsing first, and this class never checks that the text holds a valid
     * number.
     */
    public static class ControlPriceBean implements Serializable {

        /**
         * This field name starts with a capital letter. Its accessors getPlanBuildNum and
         * setPlanBuildNum still follow the usual property naming.
         */
        private String PlanBuildNum;
        private String bidAuditUnit;
        private String censorshipPrice;
        private String examinationPrice;
        private String bidPrice;
        private String floatPoint;
        /**
         * This is a separate field from WinningBidBean.winningBidPrice. Setting either one leaves
         * the other unchanged.
         */
        private String winningBidPrice;
        private String preControlprice;
        private String upperLimitprice;
        private String lowerLimitprice;
        private String totalNonCompetitiveFee;
        private String fixedPrice;
        private String remarks;
        /**
         * Here too the name FilesBean resolves to the outer Tender.FilesBean, not to
         * ChangeBean.FilesBean.
         */
        private List<FilesBean> files;
        private String type;
        private String safetyMeasuresFee;
        private String unexaminedReason;
        private String publicTime;

        public String getPublicTime() {
            return publicTime;
        }

        public void setPublicTime(String publicTime) {
            this.publicTime = publicTime;
        }

        public String getUnexaminedReason() {
            return unexaminedReason;
        }

        public void setUnexaminedReason(String unexaminedReason) {
            this.unexaminedReason = unexaminedReason;
        }

        public String getSafetyMeasuresFee() {
            return safetyMeasuresFee;
        }

        public void setSafetyMeasuresFee(String safetyMeasuresFee) {
            this.safetyMeasuresFee = safetyMeasuresFee;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPlanBuildNum() {
            return PlanBuildNum;
        }

        /**
         * No this. prefix is needed because the lower-case parameter does not hide the capitalized
         * field name.
         */
        public void setPlanBuildNum(String planBuildNum) {
            PlanBuildNum = planBuildNum;
        }

        public String getBidAuditUnit() {
            return bidAuditUnit;
        }

        public void setBidAuditUnit(String bidAuditUnit) {
            this.bidAuditUnit = bidAuditUnit;
        }

        public String getCensorshipPrice() {
            return censorshipPrice;
        }

        public void setCensorshipPrice(String censorshipPrice) {
            this.censorshipPrice = censorshipPrice;
        }

        public String getExaminationPrice() {
            return examinationPrice;
        }

        public void setExaminationPrice(String examinationPrice) {
            this.examinationPrice = examinationPrice;
        }

        public String getBidPrice() {
            return bidPrice;
        }

        public void setBidPrice(String bidPrice) {
            this.bidPrice = bidPrice;
        }

        public String getFloatPoint() {
            return floatPoint;
        }

        public void setFloatPoint(String floatPoint) {
            this.floatPoint = floatPoint;
        }

        public String getWinningBidPrice() {
            return winningBidPrice;
        }

        public void setWinningBidPrice(String winningBidPrice) {
            this.winningBidPrice = winningBidPrice;
        }

        public String getPreControlprice() {
            return preControlprice;
        }

        public void setPreControlprice(String preControlprice) {
            this.preControlprice = preControlprice;
        }

        public String getUpperLimitprice() {
            return upperLimitprice;
        }

        public void setUpperLimitprice(String upperLimitprice) {
            this.upperLimitprice = upperLimitprice;
        }

        public String getLowerLimitprice() {
            return lowerLimitprice;
        }

        public void setLowerLimitprice(String lowerLimitprice) {
            this.lowerLimitprice = lowerLimitprice;
        }

        public String getTotalNonCompetitiveFee() {
            return totalNonCompetitiveFee;
        }

        public void setTotalNonCompetitiveFee(String totalNonCompetitiveFee) {
            this.totalNonCompetitiveFee = totalNonCompetitiveFee;
        }

        public String getFixedPrice() {
            return fixedPrice;
        }

        public void setFixedPrice(String fixedPrice) {
            this.fixedPrice = fixedPrice;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        /**
         * Returns the stored list itself, so a change made to the returned list shows up inside
         * this object.
         */
        public List<FilesBean> getFiles() {
            return files;
        }

        public void setFiles(List<FilesBean> files) {
            this.files = files;
        }
    }
}
