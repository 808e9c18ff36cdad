/*
 * Holds a tag's _id and tagName strings, exposed through getters only.
 */
package com.raldera.biao.biaoboss.activity.tagmanagement.model;

public class TaglistBean {
    private String _id;
    private String tagName;

    public String get_id() {
        return _id;
    }

    public String getTagName() {
        return tagName;
    }
}
