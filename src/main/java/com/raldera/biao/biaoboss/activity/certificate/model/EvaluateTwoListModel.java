/*
 * Middle level of the named tree under EvaluateListModel, holding a name and its
 * EvaluateThreeListModel children.
 */
package com.raldera.biao.biaoboss.activity.certificate.model;

import java.util.List;

public class EvaluateTwoListModel {
    private String name;
    private List<EvaluateThreeListModel> data;

    public List<EvaluateThreeListModel> getData() {
        return data;
    }

    public String getName() {
        return name;
    }
}
