/*
 * A named group of qualification questions, each held as a QualificationHandleItem in the data
 * list.
 */
package com.raldera.biao.biaoboss.activity.certificate.model;

import java.util.List;

public class QualificationHandle {
    private String name;
    private List<QualificationHandleItem> data;

    public String getName() {
        return name;
    }

    public List<QualificationHandleItem> getData() {
        return data;
    }
}
