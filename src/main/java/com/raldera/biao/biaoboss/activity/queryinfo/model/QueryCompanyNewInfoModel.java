/*
 * Holds one company record as plain fields with getters only. Four getters replace a null field
 * with an empty string or an empty list, so callers can use the value directly; getName and get_id
 * can still return null.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.model;

import java.util.ArrayList;
import java.util.List;

public class QueryCompanyNewInfoModel {

    private String _id;
    private int Status;
    private String Money;
    private String Name;
    private String RegTime;
    private String Representative;
    private List<Integer> CorpType;

    public String getMoney() {
        return Money != null ? Money : "";
    }

    public String get_id() {
        return _id;
    }

    public List<Integer> getCorpType() {
        // A new empty list is built on every call, so when CorpType is null, anything added to the
        // returned list is not kept.
        List<Integer> list = new ArrayList<>();
        return CorpType != null ? CorpType : list;
    }

    public String getName() {
        return Name;
    }

    public String getRegTime() {
        return RegTime != null ? RegTime : "";
    }

    public int getStatus() {
        return Status;
    }

    public String getRepresentative() {
        return Representative != null ? Representative : "";
    }

}
