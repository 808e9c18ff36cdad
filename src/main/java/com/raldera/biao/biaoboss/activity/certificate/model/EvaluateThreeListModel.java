/*
 * Read-only holder of id, name and fullName, plus twoName, which is the only field with a setter.
 */
package com.raldera.biao.biaoboss.activity.certificate.model;

public class EvaluateThreeListModel {
    private String id;
    private String name;
    private String fullName;
    private String twoName;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFullName() {
        return fullName;
    }

    public String getTwoName() {
        return twoName;
    }

    public void setTwoName(String twoName) {
        this.twoName = twoName;
    }
}
