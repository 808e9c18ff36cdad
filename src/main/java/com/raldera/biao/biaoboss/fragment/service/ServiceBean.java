/*
 * Immutable pair of an int img and a desc string, both fixed by the constructor.
 */
package com.raldera.biao.biaoboss.fragment.service;

public class ServiceBean {

    private int img;
    private String desc;

    public ServiceBean(int img, String desc) {
        this.img = img;
        this.desc = desc;
    }

    public int getImg() {
        return img;
    }

    public String getDesc() {
        return desc;
    }
}
