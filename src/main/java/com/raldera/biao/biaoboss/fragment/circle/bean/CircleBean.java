/*
 * Holds an int joinStatus, 0 until setJoinStatus is called; no getter exists.
 */
package com.raldera.biao.biaoboss.fragment.circle.bean;

public class CircleBean {

    private int joinStatus;

    public void setJoinStatus(int joinStatus) {
        this.joinStatus = joinStatus;
    }
}
