/*
 * A named cost whose amount is kept as a string; used for the service and safety costs.
 */
package com.raldera.biao.biaoboss.activity.certificate.model;

public class EvaluateServiceCostModel {
    private String name;
    private String cost;

    public String getName() {
        return name;
    }

    public String getCost() {
        return cost;
    }
}
