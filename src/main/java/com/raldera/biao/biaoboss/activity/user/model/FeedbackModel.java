/*
 * Collects a feedback type code, its text and a list of image strings through setters. It declares
 * no getters.
 */
package com.raldera.biao.biaoboss.activity.user.model;

import java.util.List;

public class FeedbackModel {
    private int feedbackType;
    private String content;
    private List<String> imgList;

    public void setFeedbackType(int feedbackType) {
        this.feedbackType = feedbackType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }
}
