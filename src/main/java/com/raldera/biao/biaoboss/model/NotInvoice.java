/*
 * Error code, a list of Invoice entries and a separate mayApply summary with two date strings and
 * a total. The dates stay as text, so comparing them needs parsing; totalAmount is a double, so
 * adding many values can leave binary rounding, as 0.1 + 0.2 gives 0.30000000000000004.
 */
package com.raldera.biao.biaoboss.model;

import com.raldera.biao.biaoboss.bean.Invoice;

import java.util.List;

public class NotInvoice {

    private int errorCode;
    private List<Invoice> data;
    private MayApplyBean mayApply;

    public int getErrorCode() {
        return errorCode;
    }

    public List<Invoice> getData() {
        return data;
    }

    public MayApplyBean getMayApply() {
        return mayApply;
    }

    public static class MayApplyBean {

        private String date;
        private String endApplyDate;
        private double totalAmount;

        public String getDate() {
            return date;
        }

        public String getEndApplyDate() {
            return endApplyDate;
        }

        public double getTotalAmount() {
            return totalAmount;
        }
    }
}
