/*
 * Declares a one-method callback that hands back a single string result.
 */
package com.raldera.biao.biaoboss.fragment.tenderinfo.child;

public interface onResult {
     void onResult(String result);
}
