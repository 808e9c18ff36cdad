/*
 * Receives JPush SDK callbacks through overridden methods rather than action strings. Custom
 * messages post read events chosen by their JSON extra type. Opened notifications and notification
 * button clicks both go through openNotifition, which checks status first and then type to pick a
 * screen. Tag, alias, mobile-number and check-tag results are forwarded to TagAliasOperatorHelper
 * before the superclass handler runs, and the other callbacks only log.
 */
package com.raldera.biao.biaoboss.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.raldera.biao.biaoboss.activity.ProfessionWebActivity;
import com.raldera.biao.biaoboss.activity.WebActivity;
import com.raldera.biao.biaoboss.activity.WebOrderDetailActivity;
import com.raldera.biao.biaoboss.activity.order.OrderDetailActicity;
import com.raldera.biao.biaoboss.activity.subscribe.SubscribeActivity;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.event.SystemNotice;
import com.raldera.biao.biaoboss.event.TenderNotice;
import com.raldera.biao.biaoboss.model.OrderInfo;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.SPUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.Random;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class PushMessageReceiver extends JPushMessageReceiver {
    /**
     * Log tag for every callback in this receiver.
     */
    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
        String push_text = customMessage.message;
        String extra = customMessage.extra;
        String type = null;
        // A null or malformed extra makes parsing throw, and the method returns without posting.
        try {
            JSONObject j = new JSONObject(extra);
            type = j.optString("type");
        } catch (Exception e) {
            return;
        }

        // "kuaidi" and "order" post the same read SystemNotice, "tender" posts a read
        // TenderNotice, and any other type posts nothing.
        if (type.equals("kuaidi")) {     //物流消息
            SystemNotice systemNotice = new SystemNotice();
            systemNotice.setRead(true);
            EventBus.getDefault().post(systemNotice);
        } else if (type.equals("order")) {  //  订单消息
            SystemNotice systemNotice = new SystemNotice();
            systemNotice.setRead(true);
            EventBus.getDefault().post(systemNotice);
        } else if (type.equals("tender")) {  ///招标公告
            TenderNotice tenderNotice = new TenderNotice();
            tenderNotice.setRead(true);
            EventBus.getDefault().post(tenderNotice);
        }
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        // notificationExtras is a JSON string handed to the same router used for button clicks.
        Log.e(TAG, "[onNotifyMessageOpened] " + notificationMessage);
        //打开自定义的Activity
        openNotifition(context, notificationMessage.notificationExtras);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        Bundle nActionExtraBundle = intent.getExtras();
        // The button's extra is read under this exact key, and a null value means the click is
        // only logged.
        String nActionExtras = nActionExtraBundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        if (nActionExtras == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        openNotifition(context, nActionExtras);
    }

    /**
     * Checks are ordered and each one returns. status "subscription" wins over any type, then
     * "kuaidi", then "order", and everything else opens the tender detail.
     */
    private void openNotifition(Context context, String s) {
        String extras = s;
        JSONObject j = null;
        String type = null;
        String url = null;
        // Unparsable extras open no screen.
        try {
            j = new JSONObject(extras);
            type = j.optString("type");
            url = j.optString("url");
        } catch (Exception e) {
            return;
        }

        Intent intent;
        String _id = j.optString("id");
        String status = j.optString("status");

        // This check comes before the type checks, so a subscription status with any type opens
        // SubscribeActivity.
        if (status.equals("subscription")) {
            intent = new Intent(context, SubscribeActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is required because a receiver context is not an Activity.
            // Every launch below sets it too.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        if (type.equals("kuaidi")) {    //物流消息
            intent = new Intent(context, WebActivity.class);
            intent.putExtra("url", Constants.URLS.NEWWEBHEAD + "pages/logistics?com=" + j.optString("com") +
                    "&num=" + j.optString("num") + "&random=" + new Random().nextInt(1000));
            intent.putExtra("title", "物流信息");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        if (type.equals("order")) {
            // "1" fetches the order first, "3" and "4" open WebOrderDetailActivity with that
            // number, and "5" opens the household-order page. Other values start nothing, and the
            // method returns either way.
            switch (j.optString("orderType")) {
                case "1":
                    getTenderOrderDetail(context, _id);
                    break;
                case "3":
                    getWebOrderDetail(3, _id, context);
                    break;
                case "4":
                    getWebOrderDetail(4, _id, context);
                    break;
                case "5":       //基本家政订单
                    getBasicHousOrderDetail(_id, context);
                    break;
            }
            return;
        }
        // Every remaining type ends up here, including "tender" and an empty type.
        int noticeType = 0;
        // bidOpen maps to 1, bidDecision to 2 and bidWinning to 3. Any other status leaves 0; for
        // example, status "bidWinning" with id "abc" opens the detail with noticetype 3.
        switch (status) {
            case "bidDecision":
                noticeType = 2;
                break;
            case "bidWinning":
                noticeType = 3;
                break;
            case "bidOpen":
                noticeType = 1;
                break;
        }
        intent = new Intent(context, TenderDetailActivity.class);
        // Passes the raw id and the NewAnnouncement flag instead of fetching tender detail in this
        // receiver.
        intent.putExtra("_id", _id);
        intent.putExtra("NewAnnouncement", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("noticetype", noticeType);
        context.startActivity(intent);
    }


    /**
     * Opens the household-order web page with the saved token, type 2, pay true, and the id in
     * both the URL and the orderId extra.
     */
    private void getBasicHousOrderDetail(String id, Context context) {
        Intent intent = new Intent(context, ProfessionWebActivity.class);
        String token = SPUtils.get(UiUtils.getContext(), "token", "").toString();
        intent.putExtra("url", Constants.URLS.WEBHEAD + "/#/basicHouseholdOrder?id=" + id + "&status=1");
        intent.putExtra("title", "订单详情");
        intent.putExtra("type", 2);
        intent.putExtra("token", token);
        intent.putExtra("pay", true);
        intent.putExtra("orderId", id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Passes only the order kind and id, so no request happens in this receiver.
     */
    private void getWebOrderDetail(int orderType, String id, Context context) {
        Intent intent = new Intent(context, WebOrderDetailActivity.class);
        intent.putExtra("type", orderType);
        intent.putExtra("orderId", id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens OrderDetailActicity only when the fetch returns errorCode 0. The order itself is
     * posted as a sticky event, and fileHost goes in the intent.
     */
    private void getTenderOrderDetail(Context context, String id) {
        NetAPI.getInstance().getOrdersById(id, new MyCallBack<OrderInfo>() {
            @Override
            public void onSuccess(OrderInfo data, Call call, Response response) {
                if (data.getErrorCode() == 0) {
                    Intent intent = new Intent(context, OrderDetailActicity.class);
                    EventBus.getDefault().postSticky(data.getData());
                    intent.putExtra("fileHost", data.getFileHost());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // The helper sees the result before the superclass handler. The same order holds for the
        // three callbacks below.
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    /**
     * This callback and the ones below only log their arguments.
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageArrived] " + notificationMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + notificationMessage);

    }

    @Override
    public void onRegister(Context context, String s) {
        Log.e(TAG, "[onRegister] " + s);
    }

    @Override
    public void onConnected(Context context, boolean b) {
        Log.e(TAG, "[onConnected] " + b);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }
}
