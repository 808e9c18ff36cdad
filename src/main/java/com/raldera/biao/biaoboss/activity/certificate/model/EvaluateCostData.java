/*
 * Cost part of an evaluation result. It holds the safety-management and service costs as name and
 * cost pairs, the labor cost split by worker category, and a total.
 */
package com.raldera.biao.biaoboss.activity.certificate.model;

public class EvaluateCostData {
    private EvaluateServiceCostModel safeCost;        //安管物价
    private EvaluateServiceCostModel serviceCost;      //服务费用
    private EvaluateEngineerData manCost;             //人工费用
    /**
     * The total is text, not a number; parse it before any arithmetic.
     */
    private String total;

    public EvaluateServiceCostModel getSafeCost() {
        return safeCost;
    }

    public EvaluateServiceCostModel getServiceCost() {
        return serviceCost;
    }

    public EvaluateEngineerData getManCost() {
        return manCost;
    }

    public String getTotal() {
        return total;
    }
}
