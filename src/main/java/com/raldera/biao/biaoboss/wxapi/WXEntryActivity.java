/*
 * Receives WeChat SDK callbacks and turns a share's result code into app feedback. Success posts a
 * sticky ShareEvent on the default EventBus, while denial and any other code show a toast, and
 * user cancellation does nothing. Requests and responses are first handed to the Umeng callback
 * activity.
 */
package com.raldera.biao.biaoboss.wxapi;

import android.util.Log;

import com.raldera.biao.biaoboss.event.ShareEvent;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {
    private static final String TAG = "WXEntryActivity";

    @Override
    public void onReq(BaseReq baseReq) {
        super.onReq(baseReq);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        super.onResp(baseResp);
        Log.e(TAG, "onResp: " + baseResp.errCode);
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            String extraData = ((WXLaunchMiniProgram.Resp) baseResp).extMsg;
        }
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                //0
                ShareEvent shareEvent = new ShareEvent();
                shareEvent.setMsg("分享成功");
                // The event is sticky, so a subscriber that registers after this activity returns
                // still receives the latest success event.
                EventBus.getDefault().postSticky(shareEvent);
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                //-4
                ToastUtils.myToast("分享失败");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //-2
                break;
            // Any code not matched above, other than success, denial or cancel, shows a generic
            // toast.
            default:
                ToastUtils.myToast("分享返回");
                break;
        }
    }
}
