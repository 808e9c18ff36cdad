/*
 * One question in a QualificationHandle group, with a string id and its display name.
 */
package com.raldera.biao.biaoboss.activity.certificate.model;

public class QualificationHandleItem {
    private String id;
    private String questionName;

    public String getId() {
        return id;
    }

    public String getQuestionName() {
        return questionName;
    }
}
