/*
 * Robolectric tests drive several standalone screens through taps and sticky EventBus posts, then
 * check the intents those screens start, the toasts they show and the picture files they write. A
 * save is checked by counting files in the screen's external Pictures directory. The count adds up
 * across screens within one test, so the ranking save expects 2 after the poster's 1. Push
 * notification tests feed JSON payloads to the two receivers and read the next activity the
 * application starts. The WeChat test calls the entry screen's response handler directly with a
 * success code and a refusal code.
 */
package com.raldera.biao.biaoboss.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.CheckScaningActivity;
import com.raldera.biao.biaoboss.activity.ServiceActivity;
import com.raldera.biao.biaoboss.activity.WebActivity;
import com.raldera.biao.biaoboss.activity.photo.SaveImageViewActivity;
import com.raldera.biao.biaoboss.activity.photo.SavePicViewActivity;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.event.ShareEvent;
import com.raldera.biao.biaoboss.event.ScanningImg;
import com.raldera.biao.biaoboss.receiver.MyReceiver;
import com.raldera.biao.biaoboss.receiver.PushMessageReceiver;
import com.raldera.biao.biaoboss.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import cn.jpush.android.api.NotificationMessage;

import java.io.File;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Customer service, full-screen images, saved posters, push notifications opened, the WeChat share result. */
@Config(qualifiers = "w360dp-h900dp")
public class ScreensTest extends MeBase {

    /**
     * Sends a down event and then an up event 50 ms later at the view's centre. It then advances
     * the main looper by 400 ms, so the work the touch posts, such as showing the popup, has run
     * before the test looks for it.
     */
    private static void tap(android.view.View v) {
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
    }

    /**
     * Counts the files in the app-specific external Pictures directory. listFiles returns null
     * when the directory is missing or cannot be listed, and that case counts as zero.
     */
    private static int savedPictures(Activity screen) {
        File[] files = screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        return files == null ? 0 : files.length;
    }

    @Test
    public void customerServiceCallAndSaveQrCode() throws Exception {
        signIn("13800138000");
        meTab();
        // Opens customer service from the row with that label in the Me tab's list.
        click(withText(main.findViewById(R.id.recylerview), "客服中心"));
        ServiceActivity service = next(main, ServiceActivity.class);
        click(service.findViewById(R.id.call_service));
        // The dial intent is only recorded by the shadow, not carried out. Its data must be tel:
        // followed by the service_phone string resource.
        Intent dial = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + service.getString(R.string.service_phone), dial.getDataString());
        // A long press on the QR code brings up the popup whose save button writes the image.
        service.findViewById(R.id.qr_code).performLongClick();
        click(popup().findViewById(R.id.save));
        assertEquals("保存成功", toast());
        assertEquals(1, savedPictures(service));
    }

    @Test
    public void fullScreenImagesSaveAndShareNotAvailable() throws Exception {
        // The image list and the starting index 1 (the second URL) travel as a sticky event, so
        // the event must be posted before the activity starts.
        ScanningImg img = new ScanningImg();
        img.setImgUrls(Arrays.asList(backend.url() + "/files/a.png", backend.url() + "/files/b.png"));
        img.setIndex(1);
        EventBus.getDefault().postSticky(img);
        CheckScaningActivity scan = start(CheckScaningActivity.class, new Intent());
        picture(scan, "check-scaning");
        com.jude.rollviewpager.RollPagerView pager = scan.findViewById(R.id.viewpager);
        tap(pager);
        click(popup().findViewById(R.id.save));
        assertEquals("保存成功", toast());
        assertEquals(1, savedPictures(scan));
        // A second tap reopens the popup, this time for share. The screen must stay open after
        // sharing.
        tap(pager);
        click(popup().findViewById(R.id.share));
        idle();
        assertTrue(!scan.isFinishing());
        // The screen closes only through its finish button.
        click(scan.findViewById(R.id.finish));
        assertTrue(scan.isFinishing());
    }

    @Test
    public void savePosterAndRankingImages() throws Exception {
        SaveImageViewActivity poster = start(SaveImageViewActivity.class, new Intent().putExtra("winningBidder", "深圳建工集团有限公司")
                .putExtra("WinningBidPrice", "100").putExtra("WinningTime", "2026-12-17").putExtra("name", "南山区科技园道路改造工程").putExtra("imgUrl", ""));
        picture(poster, "winning-poster");
        // The save button must not sit inside my_long_img, the view that gets saved, so the button
        // stays out of the written image.
        assertNull("保存 stays out of the saved image", poster.findViewById(R.id.my_long_img).findViewById(R.id.saveBtn));
        click(poster.findViewById(R.id.saveBtn));
        assertEquals("保存成功", toast());
        assertEquals(1, savedPictures(poster));
        // The ranking screen writes into the same Pictures directory, so after its save the count
        // is 2, counting the poster.
        SavePicViewActivity ranking = start(SavePicViewActivity.class, new Intent().putExtra("time", "本月").putExtra("city", "深圳市").putExtra("qiyeType", "施工"));
        click(ranking.findViewById(R.id.saveBtn));
        assertEquals(2, savedPictures(ranking));
    }

    @Test
    public void tenderCardWithMyContactIsSaved() {
        signIn("13800138000");
        meTab();
        // The card prints the signed-in user's phone, so the test waits for the profile to reach
        // Constants.user before starting the card.
        waitFor("me", () -> com.raldera.biao.biaoboss.config.Constants.user != null);
        // The second stored tender is parsed and posted as the sticky event that the card screen
        // reads.
        com.raldera.biao.biaoboss.bean.Tender tender = new com.google.gson.Gson().fromJson(backend.collection("tenders").get(1), com.raldera.biao.biaoboss.bean.Tender.class);
        EventBus.getDefault().postSticky(tender);
        com.raldera.biao.biaoboss.activity.photo.SaveTenderImageViewActivity card = start(com.raldera.biao.biaoboss.activity.photo.SaveTenderImageViewActivity.class, new Intent());
        // Both the tender title and the signed-in user's number must appear somewhere in the
        // card's view tree.
        assertTrue(shows(card.getWindow().getDecorView(), "福田中心区办公楼物业服务") != null);
        assertTrue(shows(card.getWindow().getDecorView(), "13800138000") != null);
        click(card.findViewById(R.id.saveBtn));
        assertEquals("保存成功", toast());
        assertEquals(1, savedPictures(card));
    }

    /**
     * Acts as if the user opened a JPush notification. It builds the NOTIFICATION_OPENED broadcast
     * with the JSON payload as its extra, hands the broadcast to MyReceiver directly, and returns
     * the first activity the application then starts.
     */
    private Intent opened(String extra) {
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.EXTRA", extra);
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(), push);
        return started();
    }

    private Intent started() {
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda keep the intent it polled. Each
        // getNextStartedActivity call consumes one entry, so the non-null value has to be kept,
        // not fetched again.
        waitFor("screen opened", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void openPushNotifications() {
        signIn("13800138000");
        // A kuaidi payload opens the web screen on a logistics page whose query carries the
        // courier code and tracking number.
        Intent logistics = opened("{\"type\":\"kuaidi\",\"com\":\"sf\",\"num\":\"SF100\"}");
        assertEquals(WebActivity.class.getName(), logistics.getComponent().getClassName());
        assertTrue(logistics.getStringExtra("url").contains("pages/logistics?com=sf&num=SF100"));
        // A tender payload with status bidWinning opens tender details with noticetype 3.
        Intent tender = opened("{\"type\":\"tender\",\"id\":\"7a0000000000000000000002\",\"status\":\"bidWinning\"}");
        assertEquals(TenderDetailActivity.class.getName(), tender.getComponent().getClassName());
        assertEquals(3, tender.getIntExtra("noticetype", 0));
        // Order payloads are routed by orderType: 1, 3 and 5 each open a different screen, which
        // is compared by class name.
        Intent order = opened("{\"type\":\"order\",\"orderType\":\"1\",\"id\":\"610000000000000000000001\"}");
        assertEquals("com.raldera.biao.biaoboss.activity.order.OrderDetailActicity", order.getComponent().getClassName());
        assertEquals("com.raldera.biao.biaoboss.activity.WebOrderDetailActivity", opened("{\"type\":\"order\",\"orderType\":\"3\",\"id\":\"x1\"}").getComponent().getClassName());
        assertEquals("com.raldera.biao.biaoboss.activity.ProfessionWebActivity", opened("{\"type\":\"order\",\"orderType\":\"5\",\"id\":\"x2\"}").getComponent().getClassName());
        // For the news type, the payload's url and title come through unchanged as extras.
        Intent other = opened("{\"type\":\"news\",\"url\":\"https://example.org/n/1\",\"title\":\"通知\"}");
        assertEquals("https://example.org/n/1", other.getStringExtra("url"));
        assertEquals("通知", other.getStringExtra("title"));
    }

    @Test
    public void openOrderNotificationFromPushSdk() {
        signIn("13800138000");
        // The same order payload used above, this time as the notificationExtras of an SDK
        // message, must open the same order screen through PushMessageReceiver.
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = "{\"type\":\"order\",\"orderType\":\"1\",\"id\":\"610000000000000000000001\"}";
        new PushMessageReceiver().onNotifyMessageOpened(RuntimeEnvironment.getApplication(), message);
        assertEquals("com.raldera.biao.biaoboss.activity.order.OrderDetailActicity", started().getComponent().getClassName());
    }

    @Test
    public void wechatShareResult() {
        WXEntryActivity entry = start(WXEntryActivity.class, new Intent());
        SendMessageToWX.Resp ok = new SendMessageToWX.Resp();
        // errCode 0 is the SDK's success code, and success is reported as a sticky ShareEvent.
        ok.errCode = 0;
        entry.onResp(ok);
        ShareEvent shared = EventBus.getDefault().getStickyEvent(ShareEvent.class);
        assertNotNull(shared);
        SendMessageToWX.Resp denied = new SendMessageToWX.Resp();
        // -4 is the SDK's auth-denied code. A refusal shows only the failure toast.
        denied.errCode = -4;
        entry.onResp(denied);
        assertEquals("分享失败", toast());
    }
}
