/*
 * Holds a status and project type that can only be set; projectType is a boxed Integer, so it can
 * stay null, unlike status, which defaults to 0.
 */
package com.raldera.biao.biaoboss.activity.collect.model;

public class TenderCollectionScreen {
    private int status;
    private Integer projectType;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setProjectType(Integer projectType) {
        this.projectType = projectType;
    }
}
