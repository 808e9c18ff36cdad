/*
 * Typed result through BaseModel whose data holds one payParameter object with six strings:
 * partnerid, prepayid, package, noncestr, timestamp and sign. Fields map to JSON keys by their
 * exact names, so renaming one breaks the mapping unless it gets a SerializedName as packageX has.
 */
package com.raldera.biao.biaoboss.model;

import com.google.gson.annotations.SerializedName;
import com.raldera.biao.biaoboss.base.BaseModel;

public class WXPayOrderResult extends BaseModel<WXPayOrderResult.DataBean> {
    public static class DataBean {

        private PayParameterBean payParameter;

        public PayParameterBean getPayParameter() {
            return payParameter;
        }

        public static class PayParameterBean {

            private String partnerid;
            private String prepayid;
            /**
             * package is a Java keyword and can't name a field, so the annotation binds the JSON
             * key package to packageX.
             */
            @SerializedName("package")
            private String packageX;
            private String noncestr;
            /**
             * timestamp is kept as a string, so it passes through with no number conversion.
             */
            private String timestamp;
            private String sign;

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getPackageX() {
                return packageX;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}
