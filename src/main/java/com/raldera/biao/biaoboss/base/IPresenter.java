/*
 * Presenter base that keeps the view it drives, given at construction.
 */
package com.raldera.biao.biaoboss.base;

public class IPresenter<T> {

    protected T mView;
    public IPresenter(T mView){
        this.mView=mView;
    }
}
