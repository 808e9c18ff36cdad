/*
 * Single-method contract through which a host is told which fragment is currently selected.
 */
package com.raldera.biao.biaoboss.utils;

import com.raldera.biao.biaoboss.base.BaseFragment;

public interface BackHandledInterface{

    /**
     * 当前页面为fragment时候处理返回事件
     */
    void setSelectedFragment(BaseFragment selectedFragment);
}
