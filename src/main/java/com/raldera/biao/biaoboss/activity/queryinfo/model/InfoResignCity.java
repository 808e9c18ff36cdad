/*
 * Models a region as a code, a name and a list of child regions of the same type, so regions nest
 * to any depth as a tree.
 */
package com.raldera.biao.biaoboss.activity.queryinfo.model;

import java.util.List;

public class InfoResignCity {
    private String code;
    private String name;
    private List<InfoResignCity> regions;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<InfoResignCity> getRegions() {
        return regions;
    }

    public void setRegions(List<InfoResignCity> regions) {
        this.regions = regions;
    }
}
