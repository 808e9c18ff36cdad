/*
 * Plain holder for an info-error entry: a compcert id and name, free-text content and an error
 * type. All four are strings with no checks, so each one stays null until its setter runs.
 */
package com.raldera.biao.biaoboss.activity.user.model;

public class InfoErrorModel{
    private String compcertId;
    private String compcertName;
    private String content;
    private String errorType;

    public void setCompcertId(String compcertId) {
        this.compcertId = compcertId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCompcertId() {
        return compcertId;
    }

    public String getContent() {
        return content;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public String getErrorType() {
        return errorType;
    }

    public String getCompcertName() {
        return compcertName;
    }

    public void setCompcertName(String compcertName) {
        this.compcertName = compcertName;
    }
}
