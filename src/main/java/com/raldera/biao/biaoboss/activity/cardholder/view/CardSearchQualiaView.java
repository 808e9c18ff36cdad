package com.raldera.biao.biaoboss.activity.cardholder.view;

import com.raldera.biao.biaoboss.activity.cardholder.modle.SearchQuaResult;

import java.util.List;

/**
 * Qualification search screen: both the keyword and the user id are passed as text. Results come
 * through searchSuccess and failures through loadErr.
 */
public interface CardSearchQualiaView {

    /*
     * 搜索
     * @param keyword 关键字
     * @param userId 用户id
     */

    void search(String keyword, String userId);

    /*
     获取资质列表
     */
    void searchSuccess(List<SearchQuaResult> certificatesBeans);

    /*
     *   加载错误
     */
    void loadErr(String str);
}
