/*
 * Top of an evaluation result, pairing the standard criteria lists with the cost breakdown; a part
 * missing from the source stays null.
 */
package com.raldera.biao.biaoboss.activity.certificate.model;

public class EvaluateDataModel {
    private EvaluateStandardData standard;
    private EvaluateCostData cost;

    public EvaluateStandardData getStandard() {
        return standard;
    }

    public EvaluateCostData getCost() {
        return cost;
    }
}
