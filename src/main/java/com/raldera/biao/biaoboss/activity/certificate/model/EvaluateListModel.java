/*
 * Top level of a three-level named tree: each entry holds a name and a list of
 * EvaluateTwoListModel children.
 */
package com.raldera.biao.biaoboss.activity.certificate.model;

import java.util.List;

public class EvaluateListModel {
    private String name;
    private List<EvaluateTwoListModel> data;

    public List<EvaluateTwoListModel> getData() {
        return data;
    }

    public String getName() {
        return name;
    }
}
