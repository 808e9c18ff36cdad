/*
 * One worker line: name, count and price, all kept as strings, so any cost arithmetic must parse
 * them first.
 */
package com.raldera.biao.biaoboss.activity.certificate.model;

public class EvaluateWorkerData {
    private String count;
    private String price;
    private String name;

    public String getCount() {
        return count;
    }

    public String getPrice() {
        return price;
    }

    public String getName() {
        return name;
    }
}
