/*
 * Mutable bundle of an image URL list, an int index and a fileHost string. The list is stored by
 * reference, and nothing here ties index to the list's bounds, so whoever reads it must check it
 * against the size.
 */
package com.raldera.biao.biaoboss.event;

import java.util.List;

public class ScanningImg {

    private List<String> imgUrls;
    private int index;
    private String fileHost;

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getFileHost() {
        return fileHost;
    }

    public void setFileHost(String fileHost) {
        this.fileHost = fileHost;
    }
}
