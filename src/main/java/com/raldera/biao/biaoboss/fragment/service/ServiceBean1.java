/*
 * Read-only int imgResrouse and title; nothing here assigns them, so they read 0 and null.
 */
package com.raldera.biao.biaoboss.fragment.service;

public class ServiceBean1 {

    private int imgResrouse;
    private String title;

    public int getImgResrouse() {
        return imgResrouse;
    }

    public String getTitle() {
        return title;
    }
}
