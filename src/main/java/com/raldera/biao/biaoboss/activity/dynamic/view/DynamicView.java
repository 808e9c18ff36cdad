/*
 * Contract for a posting screen: one method to start a post and three to receive its result.
 */
package com.raldera.biao.biaoboss.activity.dynamic.view;

import java.util.ArrayList;

public interface DynamicView {
    void postDynamic(String message, ArrayList<String> picList);
    void postError();
    void postSuccess();
    void postGroupSuccess();
}
