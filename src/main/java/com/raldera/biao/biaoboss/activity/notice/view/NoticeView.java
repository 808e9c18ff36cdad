/*
 * Callback contract through which NoticePresenter delivers successfully fetched system and tender
 * notice models to a screen.
 */
package com.raldera.biao.biaoboss.activity.notice.view;

import com.raldera.biao.biaoboss.model.SystemNoticeModle;
import com.raldera.biao.biaoboss.model.TenderNoticeModle;

public interface NoticeView {

    void onSystemNoticeReceived(SystemNoticeModle modle);

    void onTenderNotiveReceived(TenderNoticeModle modle);
}
