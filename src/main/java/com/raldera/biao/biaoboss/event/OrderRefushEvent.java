/*
 * Empty class: an instance carries no data, only its type.
 */
package com.raldera.biao.biaoboss.event;

public class OrderRefushEvent {
}
