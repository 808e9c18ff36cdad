/*
 * Implements OnFilterReciver with an empty onRevicived, so a received filter bean is ignored.
 */
package com.raldera.biao.biaoboss.fragment.tenderinfo;

import com.raldera.biao.biaoboss.bean.TenderQualificationFilfterBean;

public class OnFilterImp implements OnFilterReciver {
    public void onRevicived(TenderQualificationFilfterBean bean) {

    }
}
