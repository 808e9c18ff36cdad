/*
 * A single pair of name and content text, used as the entry type of the EvaluateStandardData
 * lists.
 */
package com.raldera.biao.biaoboss.activity.certificate.model;

public class EvaluatePropertyData {
    private String name;
    private String content;

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }
}
