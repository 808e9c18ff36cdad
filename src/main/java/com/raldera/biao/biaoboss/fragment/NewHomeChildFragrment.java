/*
 * Subclass of NewHomeFragment whose initView and initData overrides are empty.
 */
package com.raldera.biao.biaoboss.fragment;

public class NewHomeChildFragrment extends NewHomeFragment {

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
    }
}
