/*
 * Holds a single image path string with a getter and a setter.
 */
package com.raldera.biao.biaoboss.bean;

public class ImageItem {

    private String imagePath;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
