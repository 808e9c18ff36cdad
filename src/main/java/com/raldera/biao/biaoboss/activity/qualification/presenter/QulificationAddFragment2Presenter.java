/*
 * Declares an empty class with no members and no supertype.
 */
package com.raldera.biao.biaoboss.activity.qualification.presenter;

public class QulificationAddFragment2Presenter {
}
