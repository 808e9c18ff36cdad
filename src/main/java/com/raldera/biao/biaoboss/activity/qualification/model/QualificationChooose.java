/*
 * Holds an id, a title and a subtitle, each with a getter and setter; being Serializable, an
 * instance can travel whole as an Intent extra.
 */
package com.raldera.biao.biaoboss.activity.qualification.model;

import java.io.Serializable;

public class QualificationChooose implements Serializable {
    private String id;
    private String title;
    private String subTitle;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
