/*
 * Describes one person: an id, a name, a single certificate and a list of change entries. This is
 * the reverse of QueryNewPersonModel, which keeps one change entry and a list of certificates. All
 * fields use plain getters and setters that pass references through unchanged, so any of them can
 * be null.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.model;

import java.util.List;

public class QueryPersonModel {

    private String _id;
    /**
     * A single certificate object, not a list like in QueryPersonDetailModel.
     */
    private CertificateBean Certificate;
    private String Name;
    /**
     * Holds several change entries. A null value here means none were set.
     */
    private List<ChangeBean> Change;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    /**
     * Returns the stored object itself, so changing its fields changes this model.
     */
    public CertificateBean getCertificate() {
        return Certificate;
    }

    public void setCertificate(CertificateBean Certificate) {
        this.Certificate = Certificate;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public List<ChangeBean> getChange() {
        return Change;
    }

    public void setChange(List<ChangeBean> Change) {
        this.Change = Change;
    }

    /**
     * Holds the same nine fields as QueryPersonDetailModel.CertificateBean, but it is a separate
     * type.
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

    /**
     * Its Type, ChangeTime and Record fields are plain strings with no parsing or defaults.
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
}
