/*
 * Handles JPush broadcasts by their action strings and logs most of them, but acts on two. A
 * received notification becomes an EventBus read event chosen by the type in its JSON extra. An
 * opened notification is routed by openNotifition to a screen, using type, url and other fields of
 * the same JSON extra. Order notifications branch again on orderType through three helper methods,
 * and tender notifications fetch their detail over the network before opening. printBundle only
 * formats the extras for the debug log at the start of onReceive.
 */
package com.raldera.biao.biaoboss.receiver;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.raldera.biao.biaoboss.activity.ProfessionWebActivity;
import com.raldera.biao.biaoboss.activity.WebActivity;
import com.raldera.biao.biaoboss.activity.WebOrderDetailActivity;
import com.raldera.biao.biaoboss.activity.order.OrderDetailActicity;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.event.SystemNotice;
import com.raldera.biao.biaoboss.event.TenderNotice;
import com.raldera.biao.biaoboss.model.OrderInfo;
import com.raldera.biao.biaoboss.model.QueryTender;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.Logger;
import com.raldera.biao.biaoboss.utils.SPUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.Iterator;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    /**
     * Log tag shared by onReceive, openNotifition and printBundle.
     */
    private static final String TAG = "JPush";

    @SuppressLint("WrongConstant")
    @Override
    public void onReceive(final Context context, Intent intent) {
        // Any exception in the branches below is caught and logged, including a null extras
        // bundle, which fails in printBundle before any branch runs.
        try {
            Bundle bundle = intent.getExtras();
            // printBundle is built for every broadcast, even when the action falls through to the
            // unhandled branch.
            Logger.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
                    // The branches are exclusive and compared against the intent action. Any
                    // action not listed is only logged.
                    if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                        String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                        Logger.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

                    } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                        Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

                    } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                        Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                        //  接收的通知的标识符
                        int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                        Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

                        String upString = bundle.getString("cn.jpush.android.EXTRA");
                        JSONObject upJ = null;
                        String upType = null;
                        // A null or malformed extra makes the JSONObject constructor throw, and
                        // the method returns without posting any event.
                        try {
                            upJ = new JSONObject(upString);
                            // optString returns an empty string for a missing key, so upType is
                            // never null past this point, and an unmatched type posts nothing.
                            upType = upJ.optString("type");
                        } catch (Exception e) {
                            return;
                        }

                        // "kuaidi" and "order" both post the same SystemNotice marked read.
                        // "tender" posts a TenderNotice instead.
                        if (upType.equals("kuaidi")) {     //物流消息
                            SystemNotice systemNotice = new SystemNotice();
                            systemNotice.setRead(true);
                            EventBus.getDefault().post(systemNotice);
                        } else if (upType.equals("order")) {  //  订单消息
                            SystemNotice systemNotice = new SystemNotice();
                            systemNotice.setRead(true);
                            EventBus.getDefault().post(systemNotice);
                        } else if (upType.equals("tender")) {  ///招标公告
                            TenderNotice tenderNotice = new TenderNotice();
                            tenderNotice.setRead(true);
                            EventBus.getDefault().post(tenderNotice);
                        }

                    } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                        Logger.d(TAG, "[MyReceiver] 用户点击打开了通知");
                        //打开自定义的Activity
                        openNotifition(context, bundle);

                    } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                        Logger.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

                    } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                        // Defaults to false when the extra is absent.
                        boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                        Logger.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
                    } else {
                        Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
                    }
        } catch (Exception e) {
            Log.e(TAG, "[MyReceiver] onReceive error", e);
        }
    }

    //  打开通知跳转的Activity
    private void openNotifition(Context context, Bundle bundle) {
        // Routes an opened notification by the "type" in its JSON extra. Logistics and the
        // fallback case open a WebActivity directly, orders go to a helper by orderType, and
        // tenders wait for a network response before starting a screen.
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        JSONObject j = null;
        String type = null;
        String url = null;
        // If the extra cannot be parsed, no screen opens.
        try {
            j = new JSONObject(extras);
            type = j.optString("type");
            url = j.optString("url");
        } catch (Exception e) {
            return;
        }
        Log.e(TAG, "openNotifition: extras=" + extras);
        Log.e(TAG, "openNotifition: url=" + url);

        Intent intent;
        // type comes from optString, so a missing type is an empty string and ends in the final
        // else branch, which opens the raw url.
        if (type.equals("kuaidi")) {    //物流消息
            String com = j.optString("com");
            String num = j.optString("num");

            intent = new Intent(context, WebActivity.class);
            // For com "sf" and num "123" this gives NEWWEBHEAD +
            // "pages/logistics?com=sf&num=123&random=417". The last value is 0 to 999, so repeated
            // opens of the same shipment get differing URLs.
            intent.putExtra("url", Constants.URLS.NEWWEBHEAD + "pages/logistics?com=" + com +
                    "&num=" + num + "&random=" + new Random().nextInt(1000));
            intent.putExtra("title", "物流信息");
            // A BroadcastReceiver context is not an Activity, so starting an activity from it
            // needs FLAG_ACTIVITY_NEW_TASK. Every startActivity in this class sets it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        } else if (type.equals("order")) {
            String orderType = j.optString("orderType");
            String orderId = j.optString("id");

            // "1" fetches the order before opening, "3" and "4" open WebOrderDetailActivity with
            // that number as its type, and "5" opens the household-order web page. Any other value
            // starts no screen.
            switch (orderType) {
                case "1":
                    getTenderOrderDetail(context, orderId);
                    break;
                case "2":

                    break;
                case "3":
                    getWebOrderDetail(3, orderId, context);
                    break;
                case "4":
                    getWebOrderDetail(4, orderId, context);
                    break;
                case "5":       //基本家政订单
                    getBasicHousOrderDetail(orderId, context);
                    break;
            }
        } else if (type.equals("tender")) {
            String _id = j.optString("id");
            String status = j.optString("status");
            // Maps the tender status to a notice type: bidOpen gives 1, bidDecision 2 and
            // bidWinning 3. Any other status, including a missing one, leaves 0.
            int noticeType = 0;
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
            // noticeType is reassigned in the switch, so it is not effectively final. This copy
            // lets the anonymous callback capture it.
            int finalNoticetype = noticeType;
            NetAPI.getInstance().getTenderDetail(_id, new MyCallBack<QueryTender>() {
                @Override
                public void onSuccess(QueryTender data, Call call, Response response) {

                    // A screen opens only when errorCode is 0 and data is present. Otherwise a
                    // network-error toast is shown.
                    if (data.getErrorCode() == 0 && data.getData() != null) {
                        // A sticky post keeps this event in EventBus, so a subscriber that
                        // registers after startActivity still receives it.
                        EventBus.getDefault().postSticky(data.getData());
                        Intent intent = new Intent(context, TenderDetailActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("noticetype", finalNoticetype);
                        context.startActivity(intent);
                    } else {
                        ToastUtils.myToast("网络错误");
                    }

                }
            });
        } else {
            // Fallback for any other type, including an empty one: opens the notification's url
            // with its title in a WebActivity.
            String title = j.optString("title");
            intent = new Intent(context, WebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", UiUtils.checkString(title));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

    }

    /**
     * Opens the household-order web page with no network call. The order id is in both the URL
     * query and the orderId extra, and type is 2, pay is true, and the stored token is attached.
     */
    private void getBasicHousOrderDetail(String id, Context context) {
        Intent intent = new Intent(context, ProfessionWebActivity.class);
        // Reads the saved login token, with "" as the default passed to SPUtils.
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
     * Hands only the order kind (3 or 4) and id to WebOrderDetailActivity, with no request made
     * here.
     */
    private void getWebOrderDetail(int orderType, String id, Context context) {
        Intent intent = new Intent(context, WebOrderDetailActivity.class);
        intent.putExtra("type", orderType);
        intent.putExtra("orderId", id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Fetches the order by id and opens OrderDetailActicity only when errorCode is 0. Any other
     * result shows nothing to the user.
     */
    private void getTenderOrderDetail(Context context, String id) {
        NetAPI.getInstance().getOrdersById(id, new MyCallBack<OrderInfo>() {
            @Override
            public void onSuccess(OrderInfo data, Call call, Response response) {
                if (data.getErrorCode() == 0) {
                    Intent intent = new Intent(context, OrderDetailActicity.class);
                    // The order data travels as a sticky event rather than an intent extra. Only
                    // fileHost goes in the intent.
                    EventBus.getDefault().postSticky(data.getData());
                    intent.putExtra("fileHost", data.getFileHost());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });
    }


    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one "\nkey:..., value:..." line per bundle key, reading each value with the
        // getter that matches its known type.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // The notification id is stored as an int and the connection flag as a boolean, so
            // getString would not return their values.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or absent extra string is logged and skipped, so it adds no line.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        // Expands the extra JSON into one line per field, each prefixed by the
                        // outer key. For example, {"type":"order","id":"7"} gives "[type - order]"
                        // and "[id - 7]".
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // A malformed extra logs an error and adds no lines, but the loop goes on to
                    // the remaining keys.
                    Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // Bundle.getString returns null for a value of another type, so such keys print
                // "null".
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

}
