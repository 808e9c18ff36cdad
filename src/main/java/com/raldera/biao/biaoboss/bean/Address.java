/*
 * Serializable address record, so it can be put in an Intent or Bundle. Only the default-address
 * flag has a setter; id, address text, addressee and phone have no setters in this class.
 */
package com.raldera.biao.biaoboss.bean;

import java.io.Serializable;

public class Address implements Serializable {

    private String _id;
    private String address;
    private String addressee;
    private String addresseeTelephone;
    private boolean defaultAddress;

    public String get_id() {
        return _id;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressee() {
        return addressee;
    }

    public String getAddresseeTelephone() {
        return addresseeTelephone;
    }

    public boolean getDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(boolean defaultAddress) {
        this.defaultAddress = defaultAddress;
    }
}
