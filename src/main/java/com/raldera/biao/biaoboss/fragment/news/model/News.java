/*
 * Type with no fields, used as the item type of NewsRecyclerViewAdapter.
 */
package com.raldera.biao.biaoboss.fragment.news.model;

public class News {
}
