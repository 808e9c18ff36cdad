/*
 * Cost of one worker category: a total cost string, with the list of EvaluateWorkerData lines
 * alongside it.
 */
package com.raldera.biao.biaoboss.activity.certificate.model;

import java.util.List;

public class EvaluateWorkerModel {
    private String cost;
    private List<EvaluateWorkerData> worker;

    public String getCost() {
        return cost;
    }

    public List<EvaluateWorkerData> getWorker() {
        return worker;
    }
}
