/*
 * On each location fix from the Baidu location SDK, it logs the address parts and requests the
 * region list. When the response's error code is 0, it stores the list in Constants.cityData. It
 * then resolves the located city to a code and name in Constants.CITYID and Constants.CITYName,
 * which are shared static state written later from the network callback. The code taken from
 * CityUtils.getCityId is kept only if it appears in the list. Otherwise the code falls back to
 * "440300" when that code is present.
 */
package com.raldera.biao.biaoboss.utils;

import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.raldera.biao.biaoboss.activity.queryinfo.model.InfoResignCity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 类描述：百度地图定位 监听
 */
public class MyLocationListener extends BDAbstractLocationListener {

    private static final String TAG = MyLocationListener.class.getSimpleName();


    @Override
    public void onReceiveLocation(BDLocation location) {
        String addr = location.getAddrStr();//获取详细地址信息
        String country = location.getCountry();//获取国家
        String province = location.getProvince();//获取省份
        // The city name is final so the anonymous callback below can read it after the request
        // completes.
        final String cityName = location.getCity();//获取城市
        String district = location.getDistrict();//获取区县
        String street = location.getStreet();//获取街道信息
        Log.e(TAG, "onReceiveLocation: addr = "+addr);
        Log.e(TAG, "onReceiveLocation: country = "+country);
        Log.e(TAG, "onReceiveLocation: province = "+province);
        Log.e(TAG, "onReceiveLocation: city = "+cityName);
        Log.e(TAG, "onReceiveLocation: district = "+district);
        Log.e(TAG, "onReceiveLocation: street = "+street);
        // A request is sent on every location callback, and only onSuccess is handled. A non-zero
        // error code leaves Constants unchanged.
        NetAPI.getInstance().getInfoRegion(new MyCallBack<BaseModel<List<InfoResignCity>>>() {
            @Override
            public void onSuccess(BaseModel<List<InfoResignCity>> listBaseModel, Call call, Response response) {
                if(listBaseModel.getErrorCode() == 0 ){
                    Constants.cityData = listBaseModel.getData();
                    String cityID = CityUtils.getCityId(cityName);
                    String cityNameWithOutS = cityName;
                    boolean matched = false;
                    boolean hasFallback = false;
                    outer:
                    for (InfoResignCity proviceCity : listBaseModel.getData()) {
                        for (InfoResignCity city:proviceCity.getRegions()) {
                            // On the first matching code, the name is taken from the list and both
                            // loops stop through the outer label.
                            if (cityID.equals(city.getCode())){
                                cityID = city.getCode();
                                cityNameWithOutS = city.getName();
                                matched = true;
                                break outer;
                            }else {
                                // The scan notes whether "440300" exists in the list, so the
                                // fallback is used only when that region is present.
                                if (city.getCode().equals("440300")){// 回退为深圳市
                                    hasFallback = true;
                                }
                            }
                        }
                    }
                    // Example: if the located code appears in no region but "440300" does, the
                    // result becomes 440300 with the name "深圳市".
                    if (!matched && hasFallback) {// 回退为深圳市
                        cityID ="440300";
                        cityNameWithOutS = "深圳市";
                    }
                    // If there is neither a match nor a fallback, the looked-up code is kept as
                    // is. Integer.valueOf throws NumberFormatException if that code is not
                    // numeric.
                    Constants.CITYID = Integer.valueOf(cityID);
                    Constants.CITYName = cityNameWithOutS;
                }
            }
        });

    }

}
