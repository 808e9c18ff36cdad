/*
 * Declares a class with no fields, constructors or methods.
 */
package com.raldera.biao.biaoboss.activity.comment;

public class DefaultEditorHolder {
}
