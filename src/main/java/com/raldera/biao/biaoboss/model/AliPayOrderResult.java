/*
 * Specializes BaseModel with DataBean, whose only content is the read-only payParameter string.
 */
package com.raldera.biao.biaoboss.model;

import com.raldera.biao.biaoboss.base.BaseModel;

public class AliPayOrderResult extends BaseModel<AliPayOrderResult.DataBean> {
    public static class DataBean {

        private String payParameter;

        public String getPayParameter() {
            return payParameter;
        }
    }
}
