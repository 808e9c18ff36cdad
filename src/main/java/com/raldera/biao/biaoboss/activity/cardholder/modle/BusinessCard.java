/*
 * Models a business card and the companies attached to it as a tree of Serializable objects. A
 * card holds phone numbers, emails, CardTag tags and a list of CompanysBean, and each company
 * holds lists of qualifications, work safety licenses, staff, technology entries and personal
 * safety entries. Every nested type implements Serializable, so a whole card can be written with
 * Java serialization as long as the list instances are serializable too. The one computed value is
 * index, which initIndex derives from the pinyin of name and which the caller must refresh after
 * the name changes.
 */
package com.raldera.biao.biaoboss.activity.cardholder.modle;

import com.google.gson.annotations.SerializedName;
import com.nanchen.wavesidebar.Trans2PinYinUtil;

import java.io.Serializable;
import java.util.List;

public class BusinessCard implements Serializable {
    /**
     * Named _id so that a field-name based mapper such as Gson, whose annotations this file uses,
     * matches a JSON key "_id" with no annotation. It has a getter only.
     */
    private String _id;
    private String name;
    private String avatar;
    private String user;
    private boolean addis;
    /**
     * Lists of strings, so one card can carry several phone numbers and emails. Both stay null
     * until set.
     */
    private List<String> mobilePhone;
    private List<String> email;
    private List<CompanysBean> companys;
    private List<CardTag> tagList;
    /**
     * Holds one uppercase letter from A to Z or "#". Only initIndex sets it, so it is null before
     * the first call and setName leaves it unchanged.
     */
    private String index;

    /**
     * Converts name with Trans2PinYinUtil, trims the result and upper-cases its first character.
     * Example: a converted string " li lei " trims to "li lei", 'l' becomes 'L' and index is "L".
     * A converted "3d" gives '3', which is outside A to Z, so index is "#".
     */
    public void initIndex() {
        String pinyin = Trans2PinYinUtil.trans2PinYin(name).trim();
        // The length check guards charAt(0) when the converted string is empty. Without it that
        // case would throw StringIndexOutOfBoundsException instead of falling back to '#'.
        char c = pinyin.length() > 0 ? Character.toUpperCase(pinyin.charAt(0)) : '#';
        // The range test runs on the upper-cased character, so lowercase pinyin still maps to a
        // letter. Digits, punctuation and other scripts all fall into "#".
        index = c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    /**
     * Returns null if initIndex has not run yet.
     */
    public String getIndex() {
        return index;
    }

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    /**
     * Changes only name; call initIndex afterwards to keep index in step.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUser() {
        return user;
    }

    public boolean isAddis() {
        return addis;
    }

    public void setAddis(boolean addis) {
        this.addis = addis;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to the returned list changes this
     * card.
     */
    public List<String> getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(List<String> mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public List<String> getEmail() {
        return email;
    }

    public void setEmail(List<String> email) {
        this.email = email;
    }

    public List<CompanysBean> getCompanys() {
        return companys;
    }

    public void setCompanys(List<CompanysBean> companys) {
        this.companys = companys;
    }

    public List<CardTag> getTagList() {
        return tagList;
    }

    /**
     * One company entry on a card. Its descriptive fields are strings, isMainComp and editType are
     * plain ints, and edit is a boolean; each defaults to null, 0 or false when never set. The
     * class is static, so it can be created and serialized without an enclosing BusinessCard.
     */
    public static class CompanysBean implements Serializable {
        /**
         * _id can only be read and companyId can only be written here; they are separate fields.
         */
        private String _id;
        private String companyId;
        private String companyName;
        private String subName;
        private String corporate;
        private String regCapital;
        private String regTime;
        private String regAddress;
        private String address;
        private String organizationCode;
        private String contactMan;
        private String contactPhone;
        private String email;
        private String position;
        private String department;
        /**
         * Stored as an int rather than a boolean; nothing here limits its value.
         */
        private int isMainComp;
        private int editType;
        /**
         * Has a getter but no setter, so only reflection or Java deserialization can change it
         * from false.
         */
        private boolean edit;
        /**
         * Elements are boxed Integer, so unboxing a null element throws NullPointerException.
         */
        private List<Integer> companyType;
        private List<QualificationBean> qualification;
        private List<WorkSafetyLicenseBean> workSafetyLicense;
        private List<CompanyManListBean> companyManList;
        private List<TechnologyListBean> technologyList;
        private List<PersonSafeListBean> personSafeList;

        public String get_id() {
            return _id;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getSubName() {
            return subName;
        }

        public void setSubName(String subName) {
            this.subName = subName;
        }

        public String getCorporate() {
            return corporate;
        }

        public void setCorporate(String corporate) {
            this.corporate = corporate;
        }

        public String getRegCapital() {
            return regCapital;
        }

        public void setRegCapital(String regCapital) {
            this.regCapital = regCapital;
        }

        public String getRegTime() {
            return regTime;
        }

        public void setRegTime(String regTime) {
            this.regTime = regTime;
        }

        public String getRegAddress() {
            return regAddress;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getOrganizationCode() {
            return organizationCode;
        }

        public void setOrganizationCode(String organizationCode) {
            this.organizationCode = organizationCode;
        }

        public String getContactMan() {
            return contactMan;
        }

        public void setContactMan(String contactMan) {
            this.contactMan = contactMan;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public int getIsMainComp() {
            return isMainComp;
        }

        public void setIsMainComp(int isMainComp) {
            this.isMainComp = isMainComp;
        }

        public int getEditType() {
            return editType;
        }

        public void setEditType(int editType) {
            this.editType = editType;
        }

        public boolean isEdit() {
            return edit;
        }

        public List<Integer> getCompanyType() {
            return companyType;
        }

        public void setCompanyType(List<Integer> companyType) {
            this.companyType = companyType;
        }

        public List<QualificationBean> getQualification() {
            return qualification;
        }

        public void setQualification(List<QualificationBean> qualification) {
            this.qualification = qualification;
        }

        public List<WorkSafetyLicenseBean> getWorkSafetyLicense() {
            return workSafetyLicense;
        }

        public void setWorkSafetyLicense(List<WorkSafetyLicenseBean> workSafetyLicense) {
            this.workSafetyLicense = workSafetyLicense;
        }

        public List<CompanyManListBean> getCompanyManList() {
            return companyManList;
        }

        public void setCompanyManList(List<CompanyManListBean> companyManList) {
            this.companyManList = companyManList;
        }

        public List<TechnologyListBean> getTechnologyList() {
            return technologyList;
        }

        public void setTechnologyList(List<TechnologyListBean> technologyList) {
            this.technologyList = technologyList;
        }

        public List<PersonSafeListBean> getPersonSafeList() {
            return personSafeList;
        }

        public void setPersonSafeList(List<PersonSafeListBean> personSafeList) {
            this.personSafeList = personSafeList;
        }

        /**
         * One qualification entry of a company. isShow is an int with no range check, and edit,
         * like the company's, can only be read.
         */
        public static class QualificationBean implements Serializable {
            /**
             * Gson reads and writes this field under the JSON key "name". The Java field and its
             * accessors keep the name nameX.
             */
            @SerializedName("name")
            private String nameX;
            private String fullName;
            private String level;
            private String grantDept;
            private String validity;
            private int isShow;
            private boolean edit;

            public String getNameX() {
                return nameX;
            }

            public void setNameX(String nameX) {
                this.nameX = nameX;
            }

            public String getFullName() {
                return fullName;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getGrantDept() {
                return grantDept;
            }

            public void setGrantDept(String grantDept) {
                this.grantDept = grantDept;
            }

            public String getValidity() {
                return validity;
            }

            public void setValidity(String validity) {
                this.validity = validity;
            }

            public int getIsShow() {
                return isShow;
            }

            public void setIsShow(int isShow) {
                this.isShow = isShow;
            }

            public boolean isEdit() {
                return edit;
            }
        }

        /**
         * One work safety license entry. Start time, end time and tolerance range are kept as
         * strings, so no date or range parsing happens here.
         */
        public static class WorkSafetyLicenseBean implements Serializable {
            /**
             * Mapped to the JSON key "name" by Gson, as in QualificationBean.
             */
            @SerializedName("name")
            private String nameX;
            private String toleranceRange;
            private String startTime;
            private String endTime;
            private String grantDept;

            public String getNameX() {
                return nameX;
            }

            public void setNameX(String nameX) {
                this.nameX = nameX;
            }

            public String getToleranceRange() {
                return toleranceRange;
            }

            public void setToleranceRange(String toleranceRange) {
                this.toleranceRange = toleranceRange;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getGrantDept() {
                return grantDept;
            }

            public void setGrantDept(String grantDept) {
                this.grantDept = grantDept;
            }
        }

        /**
         * One staff entry; name, job, phone and userType are plain strings with a getter and
         * setter each.
         */
        public static class CompanyManListBean implements Serializable {
            private String name;
            private String job;
            private String phone;
            private String userType;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getJob() {
                return job;
            }

            public void setJob(String job) {
                this.job = job;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getUserType() {
                return userType;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }
        }

        /**
         * One technology entry holding name, typeName and altCertId as strings.
         */
        public static class TechnologyListBean implements Serializable {
            private String name;
            private String typeName;
            private String altCertId;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getAltCertId() {
                return altCertId;
            }

            public void setAltCertId(String altCertId) {
                this.altCertId = altCertId;
            }
        }

        /**
         * One personal safety entry; issueDate is kept as an unparsed string like the other
         * fields.
         */
        public static class PersonSafeListBean implements Serializable {
            private String name;
            private String licsId;
            private String issueDept;
            private String issueDate;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLicsId() {
                return licsId;
            }

            public void setLicsId(String licsId) {
                this.licsId = licsId;
            }

            public String getIssueDept() {
                return issueDept;
            }

            public void setIssueDept(String issueDept) {
                this.issueDept = issueDept;
            }

            public String getIssueDate() {
                return issueDate;
            }

            public void setIssueDate(String issueDate) {
                this.issueDate = issueDate;
            }
        }
    }
}
