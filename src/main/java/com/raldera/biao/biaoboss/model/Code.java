/*
 * Typed result through BaseModel whose data carries a single code string.
 */
package com.raldera.biao.biaoboss.model;

import com.raldera.biao.biaoboss.base.BaseModel;

public class Code extends BaseModel<Code.DataBean> {
    public static class DataBean {

        private String code;

        public String getCode() {
            return code;
        }
    }
}
