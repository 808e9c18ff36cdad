/*
 * Declares an empty public class with no fields or methods.
 */
package com.raldera.biao.biaoboss.bean;

public class BeanTest {
}
