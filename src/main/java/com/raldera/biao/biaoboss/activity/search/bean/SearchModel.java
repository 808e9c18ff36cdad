/*
 * An empty public class with no fields or methods.
 */
package com.raldera.biao.biaoboss.activity.search.bean;

public class SearchModel {
}
