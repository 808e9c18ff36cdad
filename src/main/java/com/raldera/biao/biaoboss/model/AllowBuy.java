/*
 * Pairs an int errorCode with a DataBean of nine boolean flags, t0 through t8, each with its own
 * is/set pair and no logic linking them. Every flag starts false, so a flag nobody set reads the
 * same as one set to false.
 */
package com.raldera.biao.biaoboss.model;

public class AllowBuy {

    private int errorCode;
    /**
     * Null until setData runs, so calling getData().isT0() on a fresh AllowBuy throws
     * NullPointerException.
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

    /**
     * Static, so it can be built on its own and handed to setData without an enclosing AllowBuy.
     */
    public static class DataBean {

        /**
         * Declared from t8 down to t0, but no code here depends on that order.
         */
        private boolean t8;
        private boolean t7;
        private boolean t6;
        private boolean t5;
        private boolean t4;

        private boolean t3;
        private boolean t2;
        private boolean t1;
        private boolean t0;

        public boolean isT8() {
            return t8;
        }

        public void setT8(boolean t8) {
            this.t8 = t8;
        }

        public boolean isT7() {
            return t7;
        }

        public void setT7(boolean t7) {
            this.t7 = t7;
        }

        public boolean isT6() {
            return t6;
        }

        public void setT6(boolean t6) {
            this.t6 = t6;
        }

        public boolean isT5() {
            return t5;
        }

        public void setT5(boolean t5) {
            this.t5 = t5;
        }

        public boolean isT4() {
            return t4;
        }

        public void setT4(boolean t4) {
            this.t4 = t4;
        }

        public boolean isT3() {
            return t3;
        }

        public void setT3(boolean t3) {
            this.t3 = t3;
        }

        public boolean isT2() {
            return t2;
        }

        public void setT2(boolean t2) {
            this.t2 = t2;
        }

        public boolean isT1() {
            return t1;
        }

        public void setT1(boolean t1) {
            this.t1 = t1;
        }

        public boolean isT0() {
            return t0;
        }

        public void setT0(boolean t0) {
            this.t0 = t0;
        }
    }
}
