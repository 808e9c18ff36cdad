/*
 * Declares an empty class with no fields, no methods and no superclass beyond Object.
 */
package com.raldera.biao.biaoboss.activity.order;

public class OrderPagerAdapter {
}
