/*
 * Result with an error code, fileHost and a DataBean grouping an allow-buy object, the string list
 * formatFiles, vip entries and addresses; each nested object or list is null when absent.
 */
package com.raldera.biao.biaoboss.model;

import com.raldera.biao.biaoboss.bean.Address;

import java.util.List;

public class PageOrder {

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

        private AllowBuyBean allowBuy;
        private List<String> formatFiles;
        private List<VipBean> vip;
        private List<Address> address;

        public AllowBuyBean getAllowBuy() {
            return allowBuy;
        }

        public List<String> getFormatFiles() {
            return formatFiles;
        }

        public List<VipBean> getVip() {
            return vip;
        }

        public List<Address> getAddress() {
            return address;
        }

        /**
         * Adds nothing to AllowBuy.DataBean, so it carries exactly that class's fields under a
         * nested name of its own.
         */
        public static class AllowBuyBean extends AllowBuy.DataBean {
        }

        /**
         * Each vip entry has an id and two ints, full and value, which read 0 when missing.
         */
        public static class VipBean {

            private String _id;
            private int full;
            private int value;

            public String get_id() {
                return _id;
            }

            public int getFull() {
                return full;
            }

            public int getValue() {
                return value;
            }
        }
    }
}
