/*
 * Empty model class with no fields or methods.
 */
package com.raldera.biao.biaoboss.activity.applyin.model;

public class StoreServiceList {
}
