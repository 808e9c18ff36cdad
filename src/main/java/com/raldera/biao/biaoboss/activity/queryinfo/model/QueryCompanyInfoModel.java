/*
 * Holds one company query result for Gson: plain registration fields as strings, lists of nested
 * record types, and lists of detail records from the companydetail models. The nested static
 * classes supply the element types, and CompanyDetailMoreModel also wraps RegModle,
 * CompanyManListBean and PersonSafeListBean as rows. DataBean is a separate shape whose X-suffixed
 * fields take plain JSON keys through @SerializedName, and whose same-named nested classes shadow
 * the outer ones. Field initializers give "" and empty lists, so omitted keys read as empty values
 * rather than null, except for object fields that have no initializer.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.model;

import com.google.gson.annotations.SerializedName;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model.AdministrativeData;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model.ChangeInformationModel;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model.CountNoticesModel;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model.CourtAnnouncementModel;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model.EquityStructureModel;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model.JudgmentModel;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.model.TaxeInfoModel;

import java.util.ArrayList;
import java.util.List;

public class QueryCompanyInfoModel {

    /**
     * Top-level strings start as "" and lists as fresh empty ArrayLists. When Gson builds this
     * class through the implicit no-argument constructor, these initializers run, so keys absent
     * from the JSON keep the defaults. A key sent as explicit null still overwrites a String or
     * List field with null.
     */
    private String CreditCode = "";
    private String RegType = "";
    private String RunAddress = "";
    private String CityCode = "";
    private String Icon = "";
    /**
     * Status and errorCode are ints, so an absent key or a JSON null leaves them at 0. A value of
     * 0 therefore cannot be told apart from a missing one.
     */
    private int Status = 0;
    private String ContactMan = "";
    private String ContactPhone = "";
    private String Email = "";
    private String Money = "";
    private String Name = "";
    private String OrgCode = "";
    private String RegAddress = "";
    private String RegTime = "";
    private String Representative = "";
    private String SubName = "";
    private String _id = "";
    /**
     * CompanyCertList uses the outer CompanyCertListBean (CertType, Code, Id, Details), not
     * DataBean's nested class of the same simple name.
     */
    private List<CompanyCertListBean> CompanyCertList = new ArrayList();
    private List<CompanyManListBean> CompanyManList = new ArrayList<>();
    private List<Integer> CorpType = new ArrayList<>();
    private List<PersonSafeListBean> PersonSafeList = new ArrayList<>();
    private List<SafeProductListBean> SafeProductList = new ArrayList<>();
    private int errorCode = 0;
    private List<ChangeInformationModel> changeList = new ArrayList<>();
    private List<CountNoticesModel> CountNotices = new ArrayList<>();
    private List<JudgmentModel> Judgment = new ArrayList<>();
    private List<CourtAnnouncementModel> Announcement = new ArrayList<>();
    /**
     * administrativePenalty has no initializer, so it is null when the input has no such key.
     * getPenalty returns it under a name that differs from the field.
     */
    private AdministrativeData administrativePenalty;
    private List<EquityStructureModel> equityStructure = new ArrayList<>();
    private List<TaxeInfoModel> tTaxe = new ArrayList<>();
    /**
     * Like every list getter here, this returns the stored list itself, so adding to or clearing
     * the result changes this model.
     */
    public List<CompanyCertListBean> getCompanyCertList() {
        return CompanyCertList;
    }

    /**
     * RegMan and NotRegMan hold the same RegModle type, so an entry does not record which of the
     * two lists it came from.
     */
    private List<RegModle> RegMan = new ArrayList<>();


    public String getCityCode() {
        return CityCode;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public String getCreditCode() {
        return CreditCode;
    }

    public void setCreditCode(String creditCode) {
        CreditCode = creditCode;
    }

    public String getRegType() {
        return RegType;
    }

    public String getRunAddress() {
        return RunAddress;
    }

    public List<ChangeInformationModel> getChangeList() {
        return changeList;
    }

    public List<JudgmentModel> getJudgment() {
        return Judgment;
    }

    public List<CourtAnnouncementModel> getAnnouncement() {
        return Announcement;
    }

    public AdministrativeData getPenalty() {
        return administrativePenalty;
    }

    public List<CountNoticesModel> getCountNotices() {
        return CountNotices;
    }
    public List<EquityStructureModel> getEquityStructure() {
        return equityStructure;
    }

    public List<TaxeInfoModel> gettTaxe() {
        return tTaxe;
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

    public String getMoney() {
        return Money;
    }

    public void setMoney(String money) {
        Money = money;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getOrgCode() {
        return OrgCode;
    }

    public String getRegAddress() {
        return RegAddress;
    }

    public void setRegAddress(String regAddress) {
        RegAddress = regAddress;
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

    public String getSubName() {
        return SubName;
    }

    public void setSubName(String subName) {
        SubName = subName;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String id) {
        _id = id;
    }

    public List<CompanyManListBean> getCompanyManList() {
        return CompanyManList;
    }

    public List<Integer> getCorpType() {
        return CorpType;
    }

    public List<PersonSafeListBean> getPersonSafeList() {
        return PersonSafeList;
    }

    public List<SafeProductListBean> getSafeProductList() {
        return SafeProductList;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public List<RegModle> getRegMan() {
        return RegMan;
    }

    private List<RegModle> NotRegMan = new ArrayList<>();
    public List<RegModle> getNotRegMan() {
        return NotRegMan;
    }

    /**
     * setNotRegMan swaps the list reference. A list taken earlier from getNotRegMan is no longer
     * the model's own, and passing null makes getNotRegMan return null instead of an empty list.
     */
    public void setNotRegMan(List<RegModle> notRegMan) {
        NotRegMan = notRegMan;
    }

    public static class DataBean {

        /**
         * Example: {"ContactMan":"x"} fills ContactManX with "x", while a key literally named
         * ContactManX would not match.
         */
        @SerializedName("ContactMan")
        private String ContactManX = "";
        @SerializedName("ContactPhone")
        private String ContactPhoneX = "";
        @SerializedName("CreditCode")
        private String CreditCodeX = "";
        @SerializedName("Email")
        private String EmailX = "";
        @SerializedName("Fax")
        private String FaxX = "";
        @SerializedName("Money")
        private String MoneyX = "";
        @SerializedName("Name")
        private String NameX = "";
        @SerializedName("OrgCode")
        private String OrgCodeX = "";
        @SerializedName("RegAddress")
        private String RegAddressX = "";
        @SerializedName("RegAttach")
        private String RegAttachX = "";
        @SerializedName("RegTime")
        private String RegTimeX = "";
        @SerializedName("RegType")
        private String RegTypeX = "";
        @SerializedName("Representative")
        private String RepresentativeX = "";
        @SerializedName("RunAddress")
        private String RunAddressX = "";
        @SerializedName("SubName")
        private String SubNameX = "";
        @SerializedName("_id")
        private String _idX = "";

        /**
         * Inside DataBean, the simple name CompanyCertListBean resolves to DataBean's own nested
         * class (int FullName, NameX, Org, Details). That class shadows the outer class of the
         * same name, and the two are not interchangeable.
         */
        @SerializedName("CompanyCertList")
        private List<CompanyCertListBean> CompanyCertListX = new ArrayList();//资质信息
        private List<CompanyCertListUnfoldBean> CompanyCertListUnfold = new ArrayList();//资质信息
        @SerializedName("CompanyManList")
        private List<CompanyManListBean> CompanyManListX = new ArrayList<>();//法人
        @SerializedName("CorpName")
        private List<String> CorpName = new ArrayList<>();
        @SerializedName("CorpType")
        private List<Integer> CorpTypeX = new ArrayList<>();

        /**
         * NotRegManX, RegManX and TechnologyListX share the RegModle element type and are read
         * from the NotRegMan, RegMan and TechnologyList keys.
         */
        @SerializedName("NotRegMan")
        private List<RegModle> NotRegManX = new ArrayList<>();

        @SerializedName("PersonSafeList")
        private List<PersonSafeListBean> PersonSafeListX = new ArrayList<>();//安管人员
        @SerializedName("Record")
        private List<String> RecordX = new ArrayList<>();
        @SerializedName("RegMan")
        private List<RegModle> RegManX = new ArrayList<>();//注册执业人员
        @SerializedName("Regions")
        private List<String> RegionsX = new ArrayList<>();
        @SerializedName("SafeProductList")
        private List<SafeProductListBean> SafeProductListX = new ArrayList<>();//安许证

        @SerializedName("TechnologyList")
        private List<RegModle> TechnologyListX = new ArrayList<>();//高新技术

        /**
         * metaX has no initializer and stays null when the meta key is missing.
         */
        @SerializedName("meta")
        private MetaBean metaX;
        private String JianshetongMsg = "";
        private String NationMsg = "";
        /**
         * ParmX is read from the Parm key. Being an int, it stays 0 when the key is absent.
         */
        @SerializedName("Parm")
        private int ParmX =0;
        private String UpdateTime = "";

        public static class CompanyCertListUnfoldBean {

        }
        public static class CompanyCertListBean {

            /**
             * FullName here is an int defaulting to 0, while the nested DetailsBean keeps FullName
             * as a String. A non-numeric JSON string in this position makes Gson's int read fail.
             */
            private int FullName = 0;
            @SerializedName("Name")
            private String NameX = "";
            private String Org = "";
            /**
             * Details here holds DataBean.CompanyCertListBean.DetailsBean, which is distinct from
             * the outer CompanyCertListBean.DetailsBean even though both share the name.
             */
            private List<DetailsBean> Details = new ArrayList<>();

            public int getFullName() {
                return FullName;
            }

            public void setFullName(int FullName) {
                this.FullName = FullName;
            }

            public String getNameX() {
                return NameX;
            }

            public void setNameX(String nameX) {
                NameX = nameX;
            }

            public String getOrg() {
                return Org;
            }

            public void setOrg(String Org) {
                this.Org = Org;
            }


            /**
             * Only FullName has a getter here. The other fields, including NameX read from the
             * Name key, have no accessors in this class.
             */
            public static class DetailsBean {

                private String FullName = "";
                private String Lev = "";
                private String LifeTime = "";
                @SerializedName("Name")
                private String NameX = "";
                private String Org = "";
                private String PubTime = "";

                public String getFullName() {
                    return FullName;
                }

            }
        }
    }

    /**
     * Timestamps are kept as unparsed strings, and each defaults to "" when its key is absent.
     */
    public static class MetaBean {

        private String createAt = "";
        private String updateAt = "";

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
     * Read-only code, name and type triple shared by RegMan and NotRegMan, by DataBean's RegManX,
     * NotRegManX and TechnologyListX, and by CompanyDetailMoreModel's REGISTRAR and OTHERPEOPLE
     * rows. Each value defaults to "" and has no setter.
     */
    public static class RegModle{
        public String getRegCode() {
            return RegCode;
        }

        public String getRegName() {
            return RegName;
        }

        public String getRegType() {
            return RegType;
        }

        private String RegCode="";
        private String RegName="";
        private String RegType="";
    }
    /**
     * Entry type for both CompanyManList fields and for COMPANYMAN rows in CompanyDetailMoreModel.
     * Job, Name, Phone and UserType are free text with setters, each defaulting to "".
     */
    public static class CompanyManListBean {

        private String Job = "";
        private String Name = "";
        private String Phone = "";
        private String UserType = "";

        public String getJob() {
            return Job;
        }

        public void setJob(String job) {
            Job = job;
        }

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

        public String getUserType() {
            return UserType;
        }

        public void setUserType(String userType) {
            UserType = userType;
        }
    }
    /**
     * Certificate group held by the outer CompanyCertList. CertType is a read-only int defaulting
     * to 0, while Code, Id, Name and Org have setters. Details holds the group's per-item entries.
     */
    public static class CompanyCertListBean {

        private int CertType = 0;
        private String Code = "";
        private int Id = 0;
        private String Name = "";
        private String Org = "";
        private List<DetailsBean> Details = new ArrayList<>();

        public int getCertType() {
            return CertType;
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

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getOrg() {
            return Org;
        }

        public void setOrg(String org) {
            Org = org;
        }

        /**
         * Returns the live Details list, so toggling selected on an entry taken from it changes
         * the entries this model holds.
         */
        public List<DetailsBean> getDetails() {
            return Details;
        }

        /**
         * Under Gson's default field naming, each JSON key must match the field name as written.
         * qualificationId is therefore read from a lower-camel key, while CertId, CompanyId, Lev
         * and the rest use capitalised keys.
         */
        public static class DetailsBean {

            private String CertId = "";
            private String CompanyId = "";
            private String Id = "";
            private String qualificationId = "";
            private String Lev = "";
            private String Name = "";
            private String Org = "";
            private String PubTime = "";
            /**
             * selected defaults to false and, like every field, can also come from a JSON key of
             * the same name. setSelected changes it in memory only.
             */
            private boolean selected = false;

            private String FullName="";

            public String getQualificationId() {
                return qualificationId;
            }

            public String getFullName() {
                return FullName;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public String getCompanyId() {
                return CompanyId;
            }

            public void setCompanyId(String companyId) {
                CompanyId = companyId;
            }

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                Id = id;
            }

            public String getLev() {
                return Lev;
            }


            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getOrg() {
                return Org;
            }

            public void setOrg(String org) {
                Org = org;
            }
        }
    }

    /**
     * Entry type for PersonSafeList and for PERSONSAFE rows in CompanyDetailMoreModel. IssueDate
     * is kept as a string, and every field defaults to "" and has a getter and a setter.
     */
    public static class PersonSafeListBean {

        private String CompanyId = "";
        private String Id = "";
        private String IssueDate = "";
        private String IssueDept = "";
        private String LicsId = "";
        private String Name = "";

        public String getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(String companyId) {
            CompanyId = companyId;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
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

        public String getLicsId() {
            return LicsId;
        }

        public void setLicsId(String licsId) {
            LicsId = licsId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }
    }

    /**
     * Entry of five strings, each defaulting to "" and each with a getter and a setter.
     */
    public static class TechnologyListBean {
        private String AltCertId = "";
        private String CompanyId = "";
        private String Id = "";
        private String Name = "";
        private String Typename = "";
        public String getAltCertId() {
            return AltCertId;
        }

        public void setAltCertId(String altCertId) {
            AltCertId = altCertId;
        }

        public String getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(String companyId) {
            CompanyId = companyId;
        }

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

        public String getTypename() {
            return Typename;
        }

        public void setTypename(String typename) {
            Typename = typename;
        }
    }
    /**
     * Entry type for the SafeProductList fields. CompanyId, Id, IssueDept and LicsId have setters.
     * LicsRange and the two validity dates are read-only, unparsed strings that stay "" when
     * absent.
     */
    public static class SafeProductListBean {

        private String CompanyId = "";
        private String Id = "";
        private String IssueDept = "";
        private String LicsId = "";
        private String LicsRange = "";
        private String ValidEndDate = "";
        private String ValidStartDate = "";

        public String getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(String companyId) {
            CompanyId = companyId;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getIssueDept() {
            return IssueDept;
        }

        public void setIssueDept(String issueDept) {
            IssueDept = issueDept;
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

        public String getValidEndDate() {
            return ValidEndDate;
        }


        public String getValidStartDate() {
            return ValidStartDate;
        }

    }
}
