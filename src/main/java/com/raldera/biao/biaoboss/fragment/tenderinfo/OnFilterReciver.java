/*
 * Callback that delivers a TenderQualificationFilfterBean to a listener.
 */
package com.raldera.biao.biaoboss.fragment.tenderinfo;

import com.raldera.biao.biaoboss.bean.TenderQualificationFilfterBean;

public interface OnFilterReciver {
    void onRevicived(TenderQualificationFilfterBean bean);
}
