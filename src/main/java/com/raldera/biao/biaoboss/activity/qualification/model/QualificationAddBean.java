/*
 * Wraps a list of strings, exposed only through a getter.
 */
package com.raldera.biao.biaoboss.activity.qualification.model;

import java.util.List;

public class QualificationAddBean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
