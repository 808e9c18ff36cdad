/*
 * Holds a flat set of string fields such as name, money, contacts, address and registration data,
 * plus an integer Parm, a MetaBean with create and update times, and five lists of nested record
 * types. The nested types are static classes with only fields and accessors, so they can be built
 * and filled without an outer instance. No method computes or checks anything: every getter
 * returns exactly what the matching setter stored, and any field never set reads as null, or 0 for
 * ints. Field names mostly begin with capitals, and the accessors expose them under bean-style
 * names.
 */
package com.raldera.biao.biaoboss.bean;

import java.util.List;

public class CardSearchBean {

    /**
     * Money is kept as a string, so any amount formatting comes from whoever sets it and no
     * arithmetic happens here.
     */
    private String Money;
    private String ContactMan;
    private String ContactPhone;
    private String Email;
    private String Fax;
    private String RegAddress;
    private String Name;
    private String _id;
    private String Representative;
    private String RegTime;
    private String OrgCode;
    /**
     * Parm is the only top-level int; it reads 0 when unset, which cannot be told apart from an
     * explicit 0.
     */
    private int Parm;
    /**
     * meta is null until setMeta runs; getMeta returns that same MetaBean, so edits made through
     * it show up here.
     */
    private MetaBean meta;

    /**
     * The five lists below each stay null until their setter runs; an empty list and a never-set
     * list are different states a reader must handle separately.
     */
    private List<CompanyCertListBean> CompanyCertList;
    private List<CompanyManListBean> CompanyManList;
    private List<PersonSafeListBean> PersonSafeList;
    private List<SafeProductListBean> SafeProductList;
    private List<TechnologyListBean> TechnologyList;

    /**
     * SubName sits apart from the other strings but behaves the same way: stored and returned
     * unchanged.
     */
    private String SubName;

    public String getSubName() {
        return SubName;
    }

    /**
     * These setters assign without this. because Java names are case-sensitive: the parameter
     * subName does not shadow the field SubName, so the plain assignment reaches the field.
     */
    public void setSubName(String subName) {
        SubName = subName;
    }

    public String getRegTime() {
        return RegTime;
    }

    public void setRegTime(String regTime) {
        RegTime = regTime;
    }

    public String getRepresentative() {
        return Representative;
    }

    public void setRepresentative(String representative) {
        Representative = representative;
    }

    public String getOrgCode() {
        return OrgCode;
    }

    public void setOrgCode(String orgCode) {
        OrgCode = orgCode;
    }

    public int getParm() {
        return Parm;
    }

    public void setParm(int parm) {
        Parm = parm;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String money) {
        Money = money;
    }

    public String getContactMan() {
        return ContactMan;
    }

    public void setContactMan(String contactMan) {
        ContactMan = contactMan;
    }

    public String getContactPhone() {
        return ContactPhone;
    }

    public void setContactPhone(String contactPhone) {
        ContactPhone = contactPhone;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getFax() {
        return Fax;
    }

    public void setFax(String fax) {
        Fax = fax;
    }

    public String getRegAddress() {
        return RegAddress;
    }

    public void setRegAddress(String regAddress) {
        RegAddress = regAddress;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String get_id() {
        return _id;
    }

    /**
     * Here the parameter has the same name as the field, so this._id is needed; dropping it would
     * assign the parameter to itself and leave the field null.
     */
    public void set_id(String _id) {
        this._id = _id;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    /**
     * Returns the stored list reference itself, so adding or removing items through it changes
     * this bean's list.
     */
    public List<CompanyCertListBean> getCompanyCertList() {
        return CompanyCertList;
    }

    public void setCompanyCertList(List<CompanyCertListBean> companyCertList) {
        CompanyCertList = companyCertList;
    }

    public List<CompanyManListBean> getCompanyManList() {
        return CompanyManList;
    }

    public void setCompanyManList(List<CompanyManListBean> companyManList) {
        CompanyManList = companyManList;
    }

    public List<PersonSafeListBean> getPersonSafeList() {
        return PersonSafeList;
    }

    public void setPersonSafeList(List<PersonSafeListBean> personSafeList) {
        PersonSafeList = personSafeList;
    }

    public List<SafeProductListBean> getSafeProductList() {
        return SafeProductList;
    }

    public void setSafeProductList(List<SafeProductListBean> safeProductList) {
        SafeProductList = safeProductList;
    }

    public List<TechnologyListBean> getTechnologyList() {
        return TechnologyList;
    }

    public void setTechnologyList(List<TechnologyListBean> technologyList) {
        TechnologyList = technologyList;
    }

    /**
     * Timestamps are plain strings; nothing here parses or compares createAt and updateAt, so
     * their format is whatever the caller stored.
     */
    public static class MetaBean {

        private String createAt;
        private String updateAt;

        public String getCreateAt() {
            return createAt;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public String getUpdateAt() {
            return updateAt;
        }

        public void setUpdateAt(String updateAt) {
            this.updateAt = updateAt;
        }
    }

    /**
     * Record whose Id and CertType are ints, while the DetailsBean nested inside it keeps its Id
     * as a String; the two ids are separate fields of different types.
     */
    public static class CompanyCertListBean {

        /**
         * CertType reads 0 when unset, the same as an explicit 0.
         */
        private int CertType;
        private String Code;
        private int Id;
        private String Name;
        private String Org;
        private String PubTime;
        /**
         * certNum is the one lowercase field here, so its setter uses this.certNum to tell the
         * field from the same-named parameter.
         */
        private String certNum;
        /**
         * Details holds the nested DetailsBean rows for this entry and is null until setDetails
         * runs.
         */
        private List<DetailsBean> Details;

        public int getCertType() {
            return CertType;
        }

        public void setCertType(int certType) {
            CertType = certType;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String code) {
            Code = code;
        }

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getOrg() {
            return Org;
        }

        public void setOrg(String org) {
            Org = org;
        }

        public String getPubTime() {
            return PubTime;
        }

        public void setPubTime(String pubTime) {
            PubTime = pubTime;
        }

        public String getCertNum() {
            return certNum;
        }

        public void setCertNum(String certNum) {
            this.certNum = certNum;
        }

        public List<DetailsBean> getDetails() {
            return Details;
        }

        public void setDetails(List<DetailsBean> details) {
            Details = details;
        }

        /**
         * Every field is a String, including CompanyId and CertId, so ids and times are held as
         * text and nothing here parses PubTime or LifeTime.
         */
        public static class DetailsBean {

            private String Id;
            private String CompanyId;
            private String Name;
            private String CertId;
            private String Lev;
            private String Org;
            private String PubTime;
            private String LifeTime;

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                Id = id;
            }

            public String getCompanyId() {
                return CompanyId;
            }

            public void setCompanyId(String companyId) {
                CompanyId = companyId;
            }

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }

            public String getCertId() {
                return CertId;
            }

            public void setCertId(String certId) {
                CertId = certId;
            }

            public String getLev() {
                return Lev;
            }

            public void setLev(String lev) {
                Lev = lev;
            }

            public String getOrg() {
                return Org;
            }

            public void setOrg(String org) {
                Org = org;
            }

            public String getPubTime() {
                return PubTime;
            }

            public void setPubTime(String pubTime) {
                PubTime = pubTime;
            }

            public String getLifeTime() {
                return LifeTime;
            }

            public void setLifeTime(String lifeTime) {
                LifeTime = lifeTime;
            }
        }
    }

    /**
     * Four string fields with matching accessors; none is required, and any unset one reads as
     * null.
     */
    public static class CompanyManListBean {

        private String Name;
        private String Phone;
        private String Job;
        private String UserType;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String phone) {
            Phone = phone;
        }

        public String getJob() {
            return Job;
        }

        public void setJob(String job) {
            Job = job;
        }

        public String getUserType() {
            return UserType;
        }

        public void setUserType(String userType) {
            UserType = userType;
        }
    }

    /**
     * All six fields are strings; CompanyId is stored like the rest and nothing in the class
     * checks it against the outer record's _id.
     */
    public static class PersonSafeListBean {

        /**
         * Id here is a String, unlike the int Id in CompanyCertListBean, so the two are not
         * interchangeable.
         */
        private String Id;
        private String Name;
        private String LicsId;
        private String IssueDate;
        private String IssueDept;
        private String CompanyId;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getLicsId() {
            return LicsId;
        }

        public void setLicsId(String licsId) {
            LicsId = licsId;
        }

        public String getIssueDate() {
            return IssueDate;
        }

        public void setIssueDate(String issueDate) {
            IssueDate = issueDate;
        }

        public String getIssueDept() {
            return IssueDept;
        }

        public void setIssueDept(String issueDept) {
            IssueDept = issueDept;
        }

        public String getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(String companyId) {
            CompanyId = companyId;
        }
    }

    /**
     * ValidStartDate and ValidEndDate are independent strings; nothing orders or compares them, so
     * an end date before the start is stored as is.
     */
    public static class SafeProductListBean {

        private String Id;
        private String LicsId;
        private String LicsRange;
        private String ValidStartDate;
        private String ValidEndDate;
        private String IssueDept;
        private String CompanyId;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getLicsId() {
            return LicsId;
        }

        public void setLicsId(String licsId) {
            LicsId = licsId;
        }

        public String getLicsRange() {
            return LicsRange;
        }

        public void setLicsRange(String licsRange) {
            LicsRange = licsRange;
        }

        public String getValidStartDate() {
            return ValidStartDate;
        }

        public void setValidStartDate(String validStartDate) {
            ValidStartDate = validStartDate;
        }

        public String getValidEndDate() {
            return ValidEndDate;
        }

        public void setValidEndDate(String validEndDate) {
            ValidEndDate = validEndDate;
        }

        public String getIssueDept() {
            return IssueDept;
        }

        public void setIssueDept(String issueDept) {
            IssueDept = issueDept;
        }

        public String getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(String companyId) {
            CompanyId = companyId;
        }
    }

    /**
     * Keeps two id fields that differ only in case: int id and String Id.
     */
    public static class TechnologyListBean {

        /**
         * The lowercase int id is the one getId returns; it defaults to 0.
         */
        private int id;
        private String CompanyId;
        private String CategoryId;
        private String CategoryName;
        /**
         * The String Id is written only by setId(String), and no getter here reads it back.
         */
        private String Id;
        private String Name;
        private String RegCertNo;
        /**
         * Typename keeps a lowercase n, so its accessors are getTypename and setTypename rather
         * than getTypeName.
         */
        private String Typename;
        private String IdNumber;
        private String AltCertId;
        private String AltQualLv;

        public String getAltCertId() {
            return AltCertId;
        }

        public void setAltCertId(String altCertId) {
            AltCertId = altCertId;
        }

        public String getAltQualLv() {
            return AltQualLv;
        }

        public void setAltQualLv(String altQualLv) {
            AltQualLv = altQualLv;
        }

        public String getCategoryId() {
            return CategoryId;
        }

        public void setCategoryId(String categoryId) {
            CategoryId = categoryId;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(String categoryName) {
            CategoryName = categoryName;
        }

        public String getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(String companyId) {
            CompanyId = companyId;
        }

        /**
         * This overload and setId(int) share a name but write different fields; the argument's
         * static type picks which one, so setId(5) fills id and setId("5") fills Id.
         */
        public void setId(String id) {
            Id = id;
        }

        public String getIdNumber() {
            return IdNumber;
        }

        public void setIdNumber(String idNumber) {
            IdNumber = idNumber;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getRegCertNo() {
            return RegCertNo;
        }

        public void setRegCertNo(String regCertNo) {
            RegCertNo = regCertNo;
        }

        public String getTypename() {
            return Typename;
        }

        public void setTypename(String typename) {
            Typename = typename;
        }

        /**
         * Returns the int id only; a value passed to setId(String) is not visible through this
         * method.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

}
