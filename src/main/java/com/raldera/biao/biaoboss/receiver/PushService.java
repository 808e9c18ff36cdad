/*
 * Subclasses JCommonService with no added members, so all behaviour is inherited.
 */
package com.raldera.biao.biaoboss.receiver;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
