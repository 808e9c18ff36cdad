/*
 * Declares an empty class with no fields or methods.
 */
package com.raldera.biao.biaoboss.bean;

public class TenderTestBean {
}
