/*
 * Robolectric tests of the tender detail screen. Each test starts TenderDetailActivity with a
 * tender id in its "_id" extra, then acts on one part of it: the bridge web view, the collect,
 * buy-guarantee and share controls, or the winning-notice poster buttons. Results are read from
 * the intents the activity starts, from toasts, the clipboard and popup windows, and from row
 * counts in the backend's collections. Login state changes the outcome: a tap made before signIn
 * leads to LoginActivity, so tests open the screen again after signing in. The one test that
 * replaces a tender document puts the original back in a finally block.
 */
package com.raldera.biao.biaoboss.tender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.AppTest;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.LoginActivity;
import com.raldera.biao.biaoboss.activity.OnlinePaymentActivity;
import com.raldera.biao.biaoboss.activity.PdfActivity;
import com.raldera.biao.biaoboss.activity.photo.SaveTenderImageViewActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.CompanyDetailActivity;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.view.MyProgressBridgeView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TenderDetailTest extends AppTest {
    /**
     * Tender id used by most tests; its detail is expected to carry the name 南山区科技园道路改造工程.
     */
    static final String ROAD = "7a0000000000000000000001";

    /**
     * Starts the detail screen for one tender id and returns it only once its web view has been
     * given a URL, so callers can assert on the page URL and send bridge messages straight away.
     */
    static TenderDetailActivity open(String id) {
        TenderDetailActivity d = start(TenderDetailActivity.class, new Intent().putExtra("_id", id));
        MyProgressBridgeView web = d.findViewById(R.id.tenderdetail_webview);
        // With this wait, callers can call endsWith on getLastLoadedUrl without first checking it
        // for null.
        waitFor("page", () -> shadowOf(web).getLastLoadedUrl() != null);
        return d;
    }

    @Test
    public void readTenderPageAndItsBridgeCalls() throws Exception {
        TenderDetailActivity d = open(ROAD);
        picture(d, "tender-detail");
        MyProgressBridgeView web = d.findViewById(R.id.tenderdetail_webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("tenderIndex?id=" + ROAD));
        assertEquals("南山区科技园道路改造工程", d.getTender().getTenderName());

        // The "call" handler gets a bare phone number as its data and is expected to start a dial
        // intent whose data is that number as a tel: URI.
        web.jsBridgeSend("call", "0755-88880001", null);
        // Runs the main looper's queued work so whatever the handler posted has happened before
        // the next started activity is read; the same step follows each bridge message below.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent dial = shadowOf(d).getNextStartedActivity();
        assertEquals("tel:0755-88880001", dial.getDataString());

        // The "source" handler takes a JSON object and copies its sourceLink to the clipboard,
        // confirmed by the 复制成功 toast.
        web.jsBridgeSend("source", "{\"sourceLink\":\"http://source.example/notice/1\"}", null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ClipboardManager clip = (ClipboardManager) d.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://source.example/notice/1", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // The "company" handler opens CompanyDetailActivity and passes the JSON's name on in the
        // "name" extra.
        web.jsBridgeSend("company", "{\"name\":\"深圳建工集团有限公司\"}", null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent company = shadowOf(d).getNextStartedActivity();
        assertEquals(CompanyDetailActivity.class.getName(), company.getComponent().getClassName());
        assertEquals("深圳建工集团有限公司", company.getStringExtra("name"));

        // Calls the web view's download listener directly, as a WebView does when a download
        // starts; a PDF mime type is expected to open PdfActivity with the link in its "url"
        // extra.
        shadowOf(web).getDownloadListener().onDownloadStart("http://files.example/a.pdf", "", "", "application/pdf", 1);
        assertEquals("http://files.example/a.pdf", next(d, PdfActivity.class).getIntent().getStringExtra("url"));
    }

    @Test
    public void collectNeedsLoginThenAddsAndRemoves() {
        // Uses a tender other than ROAD, opened here before any sign-in.
        TenderDetailActivity d = open("7a0000000000000000000003");
        // Without a login, the collect button leads to LoginActivity and nothing is stored.
        click(d.findViewById(R.id.collect_lay));
        next(d, LoginActivity.class);

        // The screen is opened again after signIn so that the new activity starts with the user
        // logged in.
        signIn("13800138000");
        d = open("7a0000000000000000000003");
        // The count is read here instead of assumed, so the check holds for any seed: one tap must
        // add exactly one row, and a second tap must remove it again.
        int before = backend.collection("tender_collections").size();
        click(d.findViewById(R.id.collect_lay));
        // The toast shows that the server's answer has been handled; the row count is only
        // compared after it appears.
        waitFor("collected", () -> "添加收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 1, backend.collection("tender_collections").size());
        // A second tap on the same button toggles the collection off, signalled by the 取消收藏成功
        // toast.
        click(d.findViewById(R.id.collect_lay));
        waitFor("removed", () -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, backend.collection("tender_collections").size());
    }

    /** The buy button: open for an allowed type before the deadline (login first), closed by the type rule, the tender's flag or the deadline. */
    @Test
    public void buyGuaranteeGate() {
        // ROAD is a tender of an allowed type whose deadline is still ahead, so its button is
        // clickable even before login.
        Button buy = open(ROAD).findViewById(R.id.buy_bids);
        assertTrue(buy.isClickable());
        click(buy);
        // The button's context is the activity just opened, so it is cast back to
        // TenderDetailActivity to look for the next started screen.
        next((TenderDetailActivity) buy.getContext(), LoginActivity.class);

        signIn("13800138000");
        // Once signed in, the same tap goes to OnlinePaymentActivity, which receives the tender's
        // name as projectName along with a region extra.
        buy = open(ROAD).findViewById(R.id.buy_bids);
        click(buy);
        OnlinePaymentActivity pay = next((TenderDetailActivity) buy.getContext(), OnlinePaymentActivity.class);
        assertEquals("南山区科技园道路改造工程", pay.getIntent().getStringExtra("projectName"));
        assertEquals("440300", pay.getIntent().getStringExtra("region"));

        // This tender's type is not allowed, so the button is disabled and shows the generic
        // 暂不支持购买保函, the same text the past-deadline case shows below.
        buy = open("7a0000000000000000000006").findViewById(R.id.buy_bids);
        assertFalse(buy.isClickable());
        assertEquals("暂不支持购买保函", buy.getText().toString());

        // The document at index 1 of tenders is never edited itself: each case edits a deep copy
        // and stores it in its place, so the finally block can put the original back.
        JsonObject tender = backend.collection("tenders").get(1);
        JsonObject closed = tender.deepCopy();
        closed.addProperty("allowBuy", false);
        closed.addProperty("cannotBuyTips", "该项目不支持在线购买");
        // The copy turns allowBuy off; the button is then expected to show the tender's own
        // cannotBuyTips text instead of the generic one.
        backend.collection("tenders").set(1, closed);
        try {
            buy = open(tender.get("_id").getAsString()).findViewById(R.id.buy_bids);
            assertFalse(buy.isClickable());
            assertEquals("该项目不支持在线购买", buy.getText().toString());
            // A fresh copy of the original, so allowBuy keeps its seeded value and only the
            // deadline changes: tenderMore.submitEndTender becomes yesterday in yyyy-MM-dd form.
            closed = tender.deepCopy();
            closed.getAsJsonObject("tenderMore").addProperty("submitEndTender", java.time.LocalDate.now().minusDays(1).toString());
            backend.collection("tenders").set(1, closed);
            buy = open(tender.get("_id").getAsString()).findViewById(R.id.buy_bids);
            assertFalse(buy.isClickable());
            assertEquals("暂不支持购买保函", buy.getText().toString());
        } finally {
            // Restoring in finally stops the changed tender from reaching later tests, even when
            // an assertion above fails.
            backend.collection("tenders").set(1, tender);
        }
    }

    @Test
    public void shareOffersWeChatTargets() throws Exception {
        TenderDetailActivity d = open(ROAD);
        click(d.findViewById(R.id.share_btn));
        // The share button opens a popup window, and Robolectric's application shadow hands back
        // the latest one shown.
        android.widget.PopupWindow popup = shadowOf(d.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        android.widget.TextView friends = popup.getContentView().findViewById(R.id.tv_pick_phone);
        assertEquals("分享到微信", friends.getText().toString());
        assertEquals("分享到朋友圈", ((android.widget.TextView) popup.getContentView().findViewById(R.id.tv_pick_zone)).getText().toString());
        // Tapping the WeChat friends entry is only required not to throw; nothing is asserted
        // about the share itself.
        click(friends);
        // The cancel entry must dismiss the popup.
        click(popup.getContentView().findViewById(R.id.tv_cancel));
        assertFalse(popup.isShowing());
    }

    /** A tender the server does not have: tapping share does nothing. */
    @Test
    public void shareWithoutTheTenderDoesNothing() {
        // Started directly rather than through open: for an id the server does not have, the test
        // waits for the 网络错误 toast instead of a loaded page.
        TenderDetailActivity d = start(TenderDetailActivity.class, new Intent().putExtra("_id", "7a00000000000000000000ff"));
        waitFor("error", () -> "网络错误".equals(ShadowToast.getTextOfLatestToast()));
        click(d.findViewById(R.id.share_btn));
        // The activity is still alive after the tap, so share neither finished the screen nor
        // threw.
        assertFalse(d.isFinishing());
    }

    @Test
    public void winningNoticeOpensItsResultPosterAndTheCardForAnyTender() {
        // Starts with no tender image rows, so the poster link asserted below cannot be one taken
        // from the seed.
        backend.collection("tender_images").clear();
        user("13800138000");
        // With TenderType 9 the loaded URL carries index=9 before the id, and the poster button
        // savaimg is visible.
        TenderDetailActivity d = start(TenderDetailActivity.class, new Intent().putExtra("_id", ROAD).putExtra("TenderType", 9)
                .putExtra("winningBidder", "深圳建工集团有限公司").putExtra("WinningBidPrice", "100"));
        MyProgressBridgeView web = d.findViewById(R.id.tenderdetail_webview);
        waitFor("page", () -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("tenderIndex?index=9&id=" + ROAD));
        android.view.View poster = d.findViewById(R.id.savaimg);
        assertEquals(android.view.View.VISIBLE, poster.getVisibility());
        Intent[] opened = new Intent[1];
        // The image link can arrive after the screen opens, so the poster is tapped again on each
        // poll until the started intent carries an imgUrl. The intent is kept in a one-element
        // array because the lambda cannot assign a local variable.
        waitFor("poster with image", () -> {
            click(poster);
            opened[0] = shadowOf(d).getNextStartedActivity();
            return opened[0].getStringExtra("imgUrl") != null;
        });
        assertEquals(com.raldera.biao.biaoboss.activity.photo.SaveImageViewActivity.class.getName(), opened[0].getComponent().getClassName());
        // The link ends in /uploads/tender/ followed by the tender id and .png, and the winner
        // given in the extras is passed on unchanged.
        assertTrue(opened[0].getStringExtra("imgUrl").endsWith("/uploads/tender/" + ROAD + ".png"));
        assertEquals("深圳建工集团有限公司", opened[0].getStringExtra("winningBidder"));

        // The card button save_img opens SaveTenderImageViewActivity; the test waits for its image
        // view to get a controller before reading the card's text.
        click(d.findViewById(R.id.save_img));
        SaveTenderImageViewActivity card = next(d, SaveTenderImageViewActivity.class);
        com.facebook.drawee.view.SimpleDraweeView image = card.findViewById(R.id.img);
        waitFor("card image", () -> image.getController() != null);
        // The card's shown text must include the phone number of the user set up at the start of
        // the test.
        has("13800138000", shown(card));
    }
}
