/*
 * Error code plus one data object with a url and a path string. Only the inner DataBean is
 * Serializable and has setters, so it can be stored, passed on and edited apart from the result
 * that carried it.
 */
package com.raldera.biao.biaoboss.model;

import java.io.Serializable;

public class UpPicResult {

    private int errorCode;
    private DataBean data;

    public int getErrorCode() {
        return errorCode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String url;
        private String path;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
