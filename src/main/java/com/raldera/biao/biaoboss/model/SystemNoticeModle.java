/*
 * Summary result whose data groups four parts: order and pendingPayment, both SystemOrderBean, a
 * kuaidi entry with a count, project name and creation time, and a system entry with a title and
 * creation time. Any part absent from the input is null, so each needs its own check, and the
 * creation times stay strings.
 */
package com.raldera.biao.biaoboss.model;

import com.raldera.biao.biaoboss.bean.SystemOrderBean;

public class SystemNoticeModle {

    private int errorCode;
    private DataBean data;

    public int getErrorCode() {
        return errorCode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private SystemOrderBean order;
        /**
         * Shares its type with order, so a change to SystemOrderBean reshapes both fields at once.
         */
        private SystemOrderBean pendingPayment;
        private KuaidiBean kuaidi;
        private SystemBean system;

        public SystemOrderBean getOrder() {
            return order;
        }

        public SystemOrderBean getPendingPayment() {
            return pendingPayment;
        }

        public KuaidiBean getKuaidi() {
            return kuaidi;
        }

        public SystemBean getSystem() {
            return system;
        }

        public static class KuaidiBean {

            private int count;
            private String projectName;
            private String createAt;

            public int getCount() {
                return count;
            }

            public String getProjectName() {
                return projectName;
            }

            public String getCreateAt() {
                return createAt;
            }
        }

        public static class SystemBean {

            private String title;
            private String createAt;

            public String getTitle() {
                return title;
            }

            public String getCreateAt() {
                return createAt;
            }
        }
    }
}
