/*
 * View callback that receives a loaded list, as ClientelePersent supplies it.
 */
package com.raldera.biao.biaoboss.activity.salesman.view;

import com.raldera.biao.biaoboss.base.IView;

import java.util.List;

public interface ClienteleView extends IView {

    void loadDate(List list);
}
