/*
 * Describes one person's details: an id, a name, a list of change entries and a list of
 * certificate entries. Unlike QueryNewPersonModel, Change is a list here and nothing implements
 * Serializable. Every field has a plain getter and setter that store and return the reference as
 * given, with no null defaults.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.model;

import java.util.List;

public class QueryPersonDetailModel {

    private String _id;
    private String Name;
    /**
     * Holds several change entries, whereas QueryNewPersonModel keeps only one.
     */
    private List<ChangeBean> Change;
    /**
     * Uses this file's own CertificateBean, which has no RegEndString field.
     */
    private List<CertificateBean> Certificate;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    /**
     * Returns the stored list, which may be null. Edits made through it change this model.
     */
    public List<ChangeBean> getChange() {
        return Change;
    }

    public void setChange(List<ChangeBean> Change) {
        this.Change = Change;
    }

    public List<CertificateBean> getCertificate() {
        return Certificate;
    }

    public void setCertificate(List<CertificateBean> Certificate) {
        this.Certificate = Certificate;
    }

    /**
     * Has the same three string fields as ChangeBean in QueryPersonModel, but the two are separate
     * types and cannot be assigned to each other.
     */
    public static class ChangeBean {

        private String Type;
        private String ChangeTime;
        private String Record;

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getChangeTime() {
            return ChangeTime;
        }

        public void setChangeTime(String ChangeTime) {
            this.ChangeTime = ChangeTime;
        }

        public String getRecord() {
            return Record;
        }

        public void setRecord(String Record) {
            this.Record = Record;
        }
    }

    /**
     * Holds nine certificate fields, each with a getter and a setter and no default value.
     */
    public static class CertificateBean {

        private String CertNum;
        private String RegCode;
        private String RegPro;
        private String RegEnd;
        private String RegType;
        private String RegLv;
        private String WorkCompany;
        private String RegCompany;
        private String RegTypeFull;

        public String getRegType() {
            return RegType;
        }

        public void setRegType(String RegType) {
            this.RegType = RegType;
        }

        public String getRegLv() {
            return RegLv;
        }

        public void setRegLv(String RegLv) {
            this.RegLv = RegLv;
        }

        public String getRegTypeFull() {
            return RegTypeFull;
        }

        public void setRegTypeFull(String RegTypeFull) {
            this.RegTypeFull = RegTypeFull;
        }

        public String getCertNum() {
            return CertNum;
        }

        public void setCertNum(String CertNum) {
            this.CertNum = CertNum;
        }

        public String getRegCode() {
            return RegCode;
        }

        public void setRegCode(String RegCode) {
            this.RegCode = RegCode;
        }

        public String getRegPro() {
            return RegPro;
        }

        public void setRegPro(String RegPro) {
            this.RegPro = RegPro;
        }

        public String getRegCompany() {
            return RegCompany;
        }

        public void setRegCompany(String RegCompany) {
            this.RegCompany = RegCompany;
        }

        public String getRegEnd() {
            return RegEnd;
        }

        public void setRegEnd(String RegEnd) {
            this.RegEnd = RegEnd;
        }

        public String getWorkCompany() {
            return WorkCompany;
        }

        public void setWorkCompany(String WorkCompany) {
            this.WorkCompany = WorkCompany;
        }
    }
}
