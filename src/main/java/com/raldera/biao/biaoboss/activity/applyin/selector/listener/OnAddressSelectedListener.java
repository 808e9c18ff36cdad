/*
 * Callback contract for a province, city, county and street selector. It has one method for each
 * level as it is picked and one for closing. onAddressSelected delivers all four levels of the
 * chosen address in one call.
 */
package com.raldera.biao.biaoboss.activity.applyin.selector.listener;

import com.raldera.biao.biaoboss.activity.applyin.selector.model.SelectorCity;
import com.raldera.biao.biaoboss.activity.applyin.selector.model.SelectorCounty;
import com.raldera.biao.biaoboss.activity.applyin.selector.model.SelectorProvince;
import com.raldera.biao.biaoboss.activity.applyin.selector.model.SelectorStreet;

public interface OnAddressSelectedListener {

    void onProvinceSelected(SelectorProvince province);

    void onCitySelected(SelectorCity city);

    void onCountySelected(SelectorCounty country);

    /**
     * Takes a SelectorCounty, the same type as onCountySelected, and is the call made for the
     * close action.
     */
    void onCloseSelected(SelectorCounty country);

    /**
     * 当前选择的地址。
     */
    void onAddressSelected(SelectorProvince province, SelectorCity city, SelectorCounty county, SelectorStreet street);
}
