/*
 * Read-only wrapper that pairs an id and a name with one CompanyCertListModel held in
 * CompanyCertListUnfold. Every getter returns null until the fields are filled.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.model;

public class QualificationModel {

    private String _id;
    private String Name;

    private CompanyCertListModel CompanyCertListUnfold;

    public String get_id() {
        return _id;
    }

    public CompanyCertListModel getCompanyCertListUnfold() {
        return CompanyCertListUnfold;
    }

    public String getName() {
        return Name;
    }
}
