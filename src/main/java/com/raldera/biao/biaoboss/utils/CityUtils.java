/*
 * Resolves between region ids and names using a province, city and region tree parsed from JSON in
 * Constants.CITYSTRING. Each public method first calls getCityList, which fills the static list
 * and an id-to-name map the first time. Map values are space-joined: a province id maps to its
 * name, a city id to "province city", and a region id to "province city region". The display
 * methods split or rewrite those values.
 */
package com.raldera.biao.biaoboss.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.model.CityModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CityUtils {
    /**
     * A non-null, non-empty list marks the data as loaded; both loaders check this first and
     * return early.
     */
    private static List<CityModel> list ;
    private static Map<String,String> cityMap;
    //根据名字获取id
    public static String getCityId (String name) {
        //先获取list集合
        getCityList();
        // A space means a "province city" pair; only the first two parts are compared, exactly, so
        // region names are never reached on this path.
        if (name.contains(" ")) {
            //说明为区域联动查询，省份 城市
            String[] split = name.split(" ");
            for (CityModel cityModel : list) {
                if (cityModel.getName().equals(split[0])) {
                    for (CityModel.CityBean cityBean : cityModel.getCity()) {
                        if (cityBean.getName().equals(split[1])) {
                            return cityBean.getId();
                        }
                    }
                }
            }
        }else {
            //模糊查询
            for (CityModel cityModel : list) {
                if (cityModel.getName().contains(name)) {
                    return cityModel.getId();
                }
                for (CityModel.CityBean cityBean : cityModel.getCity()) {
                    if (cityBean.getName().contains(name)) {
                        return cityBean.getId();
                    }
                    for (CityModel.CityBean.RegionBean regionBean:cityBean.getRegion()){
                        if (regionBean.getName().contains(name)) {
                            return regionBean.getId();
                        }
                    }
                }
            }
        }
        // An empty string means no province, city or region matched.
        return "";
    }


    /**
     * cityId must be a key of the map. An empty id gives the placeholder text "暂无地区".
     */
    public static String getSimpleCity(String cityId) {
        if (TextUtils.isEmpty(cityId)) return "暂无地区";
        getCityList();
        String s = cityMap.get(cityId);
        String []array = s.split(" ");
        //较长时取城市部分
        if (cityMap.get(cityId).length()>3 && array.length>1){
            return array[1].replace("市","");
        }else{
            return cityMap.get(cityId).replace("市","");
        }

    }
    public static String getSimpleCity0(String cityId) {
        if (TextUtils.isEmpty(cityId)) return "暂无地区";
        getCityList();
        // Same choice as getSimpleCity, but "市" is kept.
        if (cityMap.get(cityId).length()>3 && cityMap.get(cityId).contains(" ")){
            return cityMap.get(cityId).split(" ")[1];
        }else{
            return cityMap.get(cityId);
        }

    }
    public static String getSimpleCity1(String cityId) {
        if (TextUtils.isEmpty(cityId)) return "暂无地区";
        getCityList();

        // The first space-separated part is always the province name, for province, city and
        // region ids alike.
        return cityMap.get(cityId).split(" ")[0];



    }
    public static String getCityName(String cityId) {
        if (TextUtils.isEmpty(cityId)) return "暂无地区";
        getCityList();
        // HashMap.get returns null for an id that is not in the map.
        return cityMap.get(cityId);
    }
    public static String getCityName0(String cityId) {
        if (TextUtils.isEmpty(cityId)) return "暂无地区";
        getCityList();

     // replaceFirst changes only the first space, so "广东 广州 天河区" becomes "广东-广州 天河区".
     return cityMap.get(cityId).replaceFirst(" ","-");
    }

    /**
     * Builds the same structures as getCityList but joins province and city with a hyphen. Both
     * fill the same static fields, so whichever runs first decides the format and the other
     * returns early.
     */
    private static void getCityList0() {
        if (list != null && list.size() != 0) return;
        String json = Constants.CITYSTRING;
        Gson gson = new Gson();
        list = gson.fromJson(json, new TypeToken<List<CityModel>>() {
        }.getType());
        cityMap= new HashMap<>();
        for (CityModel cityModel : list){
            cityMap.put(cityModel.getId(),cityModel.getName());

            for (CityModel.CityBean cityBean : cityModel.getCity()){
                cityMap.put(cityBean.getId(),cityModel.getName()+"-"+cityBean.getName());

                for (CityModel.CityBean.RegionBean region:cityBean.getRegion()){
                    cityMap.put(region.getId(),cityModel.getName()+"-"+cityBean.getName()+" "+region.getName());
                }
            }
        }
    }
    private static void getCityList() {
        // If the JSON parses to an empty list, the guard fails and the parse is repeated on every
        // call.
        if (list != null && list.size() != 0) return;
        String json = Constants.CITYSTRING;
        Gson gson = new Gson();
        list = gson.fromJson(json, new TypeToken<List<CityModel>>() {
        }.getType());
        cityMap= new HashMap<>();
        // Later puts replace earlier ones, so a duplicate id keeps the last name written.
        for (CityModel cityModel : list){
            cityMap.put(cityModel.getId(),cityModel.getName());

            for (CityModel.CityBean cityBean : cityModel.getCity()){
                cityMap.put(cityBean.getId(),cityModel.getName()+" "+cityBean.getName());

                for (CityModel.CityBean.RegionBean region:cityBean.getRegion()){
                    cityMap.put(region.getId(),cityModel.getName()+" "+cityBean.getName()+" "+region.getName());
                }
            }
        }
    }
}
