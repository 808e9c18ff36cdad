/*
 * Describes one person: a name, one change entry and a list of certificate entries. The outer
 * class and the two nested types it holds implement Serializable, so the whole object graph can go
 * through Java serialization. ChangeBean repeats ChangeItem's fields but is not referenced by the
 * outer class. Apart from Name, whose value can only be read here, every field has a getter and a
 * setter that store and return the given reference unchanged.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.model;

import java.io.Serializable;
import java.util.List;

public class QueryNewPersonModel implements Serializable{

    private String Name;
    /**
     * A single entry, not a list. Its type must be Serializable for this field to serialize.
     */
    private ChangeItem Change;
    /**
     * Serializing this field works only if the list implementation and every CertificateItem in it
     * are serializable.
     */
    private List<CertificateItem> Certificate;

    /**
     * There is no setter for Name, so it keeps whatever value it was filled with outside this
     * class, or null.
     */
    public String getName() {
        return Name;
    }

    public ChangeItem getChange() {
        return Change;
    }

    public void setChange(ChangeItem change) {
        Change = change;
    }

    public List<CertificateItem> getCertificate() {
        // Returns the stored list itself, so changes made through the result show up in this
        // model. It may be null.
        return Certificate;
    }

    public void setCertificate(List<CertificateItem> certificate) {
        Certificate = certificate;
    }

    /**
     * Has the same three fields as ChangeItem. Unlike ChangeItem, it does not implement
     * Serializable.
     */
    static public class ChangeBean {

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
     * Must stay Serializable because the outer class holds it in a field that is serialized.
     */
    static public class ChangeItem implements Serializable {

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
     * Holds one certificate's fields as strings. RegEndString is read-only here, while the other
     * nine fields each have a setter.
     */
    static public class CertificateItem implements Serializable {

        private String RegTypeFull;
        private String RegCompany;
        private String RegPro;
        private String CertNum;
        private String RegCode;
        private String RegEnd;
        private String WorkCompany;
        private String RegType;
        private String RegLv;
        /**
         * Has no setter, so it is set only by whatever fills the fields directly. It stays null
         * otherwise.
         */
        private String RegEndString;

        public String getRegEndString() {
            return RegEndString;
        }

        public String getRegType() {
            return RegType;
        }

        public void setRegType(String regType) {
            RegType = regType;
        }

        public String getRegLv() {
            return RegLv;
        }

        public void setRegLv(String regLv) {
            RegLv = regLv;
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
