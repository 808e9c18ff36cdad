/*
 * Response holder for Home: error code, file host and a DataBean with banner entries, each a link
 * and a path, and notice entries holding a title. DataBean also nests two empty subclasses of the
 * top-level NewTenderBean.
 */
package com.raldera.biao.biaoboss.bean;

import java.util.List;

public class Home {

    private int errorCode;
    private String fileHost;
    private DataBean data;

    public int getErrorCode() {
        return errorCode;
    }

    public String getFileHost() {
        return fileHost;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<BannerBean> banner;
        private List<NoticeBean> notice;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<NoticeBean> getNotice() {
            return notice;
        }

        public static class BannerBean {

            private String link;
            private String path;

            public String getLink() {
                return link;
            }

            public String getPath() {
                return path;
            }
        }

        public static class NoticeBean {

            private String title;

            public String getTitle() {
                return title;
            }
        }

        /**
         * The superclass must be fully qualified because this nested class has the same simple
         * name, which would otherwise refer to itself; both nested classes add nothing and inherit
         * every NewTenderBean field.
         */
        public static class NewTenderBean extends com.raldera.biao.biaoboss.bean.NewTenderBean {
        }

        public static class NewWinningBidBean extends com.raldera.biao.biaoboss.bean.NewTenderBean {
        }
    }
}
