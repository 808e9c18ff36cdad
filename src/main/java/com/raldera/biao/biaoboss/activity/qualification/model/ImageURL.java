/*
 * Carries a single image path string, which is read through getPath.
 */
package com.raldera.biao.biaoboss.activity.qualification.model;

public class ImageURL {
    private String path;


    public String getPath() {
        return path;
    }
}
