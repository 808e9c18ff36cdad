/*
 * Update-check response of an int errorCode and a nested DataBean with version text, a download
 * link, update notes and a forceUpdate flag. data is null when absent, so read isForceUpdate only
 * after a null check; an absent flag reads false.
 */
package com.raldera.biao.biaoboss.bean;

public class VersionBean {

    private int errorCode;
    private DataBean data;

    public int getErrorCode() {
        return errorCode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String version;
        private String downloadLink;
        private String updateContent;
        private boolean forceUpdate;

        public String getVersion() {
            return version;
        }

        public String getDownloadLink() {
            return downloadLink;
        }

        public String getUpdateContent() {
            return updateContent;
        }

        public boolean isForceUpdate() {
            return forceUpdate;
        }
    }
}
