/*
 * Callback the bond tender presenter uses after a successful submit.
 */
package com.raldera.biao.biaoboss.activity.bondtender.view;

import com.raldera.biao.biaoboss.base.IView;

public interface BondTenderView extends IView {
    void commitSuccess();
}
