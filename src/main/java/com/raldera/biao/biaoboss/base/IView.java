/*
 * Marker interface with no members, for view types in this layer.
 */
package com.raldera.biao.biaoboss.base;

public interface IView {
}
