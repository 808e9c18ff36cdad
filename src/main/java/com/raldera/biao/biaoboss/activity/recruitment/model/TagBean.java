/*
 * Holds one tag record as returned by the tag lookup: its identifier, its display name and its
 * creation time, with the time kept as a string.
 */
package com.raldera.biao.biaoboss.activity.recruitment.model;

public class TagBean {
    private String _id;
    private String tagName;
    private String createAt;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }
}
