/*
 * Declares an empty class with no fields or methods.
 */
package com.raldera.biao.biaoboss.activity.post.model;

public class CommentModel {
}
