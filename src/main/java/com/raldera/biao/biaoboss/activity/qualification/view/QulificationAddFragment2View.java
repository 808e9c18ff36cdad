/*
 * Declares an empty class with no members and no supertype.
 */
package com.raldera.biao.biaoboss.activity.qualification.view;

public class QulificationAddFragment2View {
}
