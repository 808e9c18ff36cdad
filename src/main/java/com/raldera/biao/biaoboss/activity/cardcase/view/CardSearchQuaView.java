/*
 * Declares four no-argument callbacks that an implementing screen provides.
 */
package com.raldera.biao.biaoboss.activity.cardcase.view;

public interface CardSearchQuaView {
    void returnQua();

    void onSearch();

    void onError();

    void noCompany();
}
