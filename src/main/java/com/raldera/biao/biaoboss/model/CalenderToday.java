/*
 * Pairs an int errorCode with a DataBean of four Tender lists: picketage, openedBid, endTender and
 * winningBid. Each list starts as an empty ArrayList, so a fresh DataBean can be iterated without
 * null checks.
 */
package com.raldera.biao.biaoboss.model;

import com.raldera.biao.biaoboss.bean.Tender;

import java.util.ArrayList;
import java.util.List;

public class CalenderToday {

    private int errorCode;
    /**
     * Unlike the lists inside it, data itself starts null until setData runs.
     */
    private DataBean data;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The getters return these list objects themselves, so adding to a returned list changes
         * this bean.
         */
        private List<Tender> picketage = new ArrayList<>();
        private List<Tender> openedBid  = new ArrayList<>();
        private List<Tender> endTender = new ArrayList<>();
        private List<Tender> winningBid = new ArrayList<>();

        public List<Tender> getEndTender() {
            return endTender;
        }

        /**
         * Each setter replaces the list outright, so passing null makes the matching getter return
         * null despite the empty default.
         */
        public void setEndTender(List<Tender> endTender) {
            this.endTender = endTender;
        }

        public List<Tender> getOpenedBid() {
            return openedBid;
        }

        public void setOpenedBid(List<Tender> openedBid) {
            this.openedBid = openedBid;
        }

        public List<Tender> getPicketage() {
            return picketage;
        }

        public void setPicketage(List<Tender> picketage) {
            this.picketage = picketage;
        }

        public List<Tender> getWinningBid() {
            return winningBid;
        }

        public void setWinningBid(List<Tender> winningBid) {
            this.winningBid = winningBid;
        }
    }
}
