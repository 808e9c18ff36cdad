// Stand-in for Baidu BDLocation: a located address.
package com.baidu.location;

public class BDLocation {
    /**
     * These are never assigned here, so every getter returns null.
     */
    private String country, province, city, district, street, addrStr;

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getAddrStr() {
        return addrStr;
    }
}
