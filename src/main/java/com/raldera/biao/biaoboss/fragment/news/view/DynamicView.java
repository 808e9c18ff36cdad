/*
 * View callbacks for like and unlike results, each identified by the affected item's list
 * position.
 */
package com.raldera.biao.biaoboss.fragment.news.view;

import com.raldera.biao.biaoboss.base.IView;

public interface DynamicView extends IView {

    void onLike(int position);

    void onUnLike(int position);
}
