/*
 * Order request holder with setters but no getters, so its fields can only be read by reflection,
 * for example when a JSON library serializes the object. The field names are underscored, such as
 * project_name and guarantee_peroid, and serialization by field name uses them exactly as spelled.
 * types is the only int field, and setProject_file stores the reference to the caller's list.
 */
package com.raldera.biao.biaoboss.activity.basichousehold.model;

import java.util.List;

public class RequestOtherOrderModel {

    private String project_name;
    private int types;
    private String phone;
    private String contact_name;
    private String guarantee_peroid;
    private String project_price;
    private String project_address;
    private List<String> project_file;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTypes(int types) {
        this.types = types;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public void setGuarantee_peroid(String guarantee_peroid) {
        this.guarantee_peroid = guarantee_peroid;
    }

    public void setProject_address(String project_address) {
        this.project_address = project_address;
    }

    public void setProject_file(List<String> project_file) {
        this.project_file = project_file;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public void setProject_price(String project_price) {
        this.project_price = project_price;
    }
}
