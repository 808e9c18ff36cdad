/*
 * Tag with an _id, a name and an int tag. _id starts as the string 0 rather than null, so an unset
 * tag still returns a non-null id; tag has no setter.
 */
package com.raldera.biao.biaoboss.fragment.news.model;

public class NewTag {

    private String _id = "0";
    private String tagName;
    private int tag;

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

    public int getTag() {
        return tag;
    }
}
