/*
 * Empty class with no fields or methods, so instances hold no data of their own.
 */
package com.raldera.biao.biaoboss.bean;

public class FollowBean {
}
