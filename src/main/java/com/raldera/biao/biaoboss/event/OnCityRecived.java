/*
 * Carries a city id and name fixed at construction; only the name has a getter.
 */
package com.raldera.biao.biaoboss.event;

public class OnCityRecived {

    private int cityId;
    private String cityName;

    public OnCityRecived(int cityId, String cityName) {
        this.cityId = cityId;
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }
}
