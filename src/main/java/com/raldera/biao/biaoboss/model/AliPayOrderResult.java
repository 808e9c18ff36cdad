package com.raldera.biao.biaoboss.model;

public class AliPayOrderResult {

    private int errorCode;
    private String msg;
    private DataBean data;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String payParameter;

        public String getPayParameter() {
            return payParameter;
        }
    }
}
