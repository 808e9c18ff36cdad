/*
 * Plain data holder for a guarantee format record: its number, display name, file reference and
 * region, plus a record id, a version counter and creation and update timestamps. Every field is
 * read and written only through its getter and setter, with no checks or conversions, so null
 * strings and a zero __v pass through unchanged.
 */
package com.raldera.biao.biaoboss.activity.basichousehold.model;

public class BankType {
    private String guaranteeFormatNum;
    private String guaranteeFormatName;
    private String guaranteeFormatFile;
    private String region;

    public String getGuaranteeFormatNum() {
        return guaranteeFormatNum;
    }

    public void setGuaranteeFormatNum(String guaranteeFormatNum) {
        this.guaranteeFormatNum = guaranteeFormatNum;
    }

    public String getGuaranteeFormatName() {
        return guaranteeFormatName;
    }

    public void setGuaranteeFormatName(String guaranteeFormatName) {
        this.guaranteeFormatName = guaranteeFormatName;
    }

    public String getGuaranteeFormatFile() {
        return guaranteeFormatFile;
    }

    public void setGuaranteeFormatFile(String guaranteeFormatFile) {
        this.guaranteeFormatFile = guaranteeFormatFile;
    }

    /**
     * Record metadata keeps the exact names _id and __v, so any name-based mapping must use those
     * keys; updateAt and createAt stay as unparsed strings.
     */
    private String _id;
    private int __v;
    private String updateAt;
    private String createAt;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public int get__v() {
        return __v;
    }

    public void set__v(int __v) {
        this.__v = __v;
    }

    public String getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(String updateAt) {
        this.updateAt = updateAt;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

}
