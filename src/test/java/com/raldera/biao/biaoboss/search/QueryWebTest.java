/*
 * Opens the announcement web screen with the extras built by page and checks what it loads and
 * offers: the share popup, a poster save that passes the bid details on, and the member refusal
 * when the vip extra is set. Both tests start from the same intent, so the address and the bidder
 * extras must stay in step with the id ending 71.
 */
package com.raldera.biao.biaoboss.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.QueryWebActivity;
import com.raldera.biao.biaoboss.activity.photo.SaveImageViewActivity;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.view.MyProgressBridgeView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The announcement web page (started as QueryAfficheActivity.loadWeb7 would): share, winning poster, VIP check. */
public class QueryWebTest extends SearchBase {
    static final String URL = Constants.URLS.NEWWEBHEAD + "pages/tenderInfo/tenderBulletin/?index=7&id=7f0000000000000000000071";

    /**
     * The id here matches the one inside URL, and the save check below expects these bidder and
     * price values back on the poster intent.
     */
    static Intent page() {
        return new Intent().putExtra("title", "详情").putExtra("url", URL).putExtra("type", "中标公示").putExtra("id", "7f0000000000000000000071")
                .putExtra("name", "中标公告：福田中心区办公楼物业服务").putExtra("winningBidder", "深圳建工集团有限公司")
                .putExtra("WinningBidPrice", "240").putExtra("WinningTime", "2026-12-16");
    }

    @Test
    public void announcementPageSharesAndSavesTheWinningPoster() throws Exception {
        QueryWebActivity w = start(QueryWebActivity.class, page());
        MyProgressBridgeView web = w.findViewById(R.id.webview);
        assertEquals(URL, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, w.findViewById(R.id.share_btn).getVisibility());
        picture(w, "query-web");
        click(word(w, "分享"));
        PopupWindow popup = shadowOf(w.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("分享到微信", ((TextView) popup.getContentView().findViewById(R.id.tv_pick_phone)).getText().toString());
        popup.dismiss();

        // A one-element array carries the intent out of the lambda, which can only capture
        // effectively final locals.
        Intent[] save = new Intent[1];
        // Each attempt clicks save and reads the next started intent; the wait ends only once one
        // carries imgUrl, so attempts made before the poster is ready are simply repeated.
        waitFor("poster", () -> {
            click(w.findViewById(R.id.savaimg));
            save[0] = shadowOf(w).getNextStartedActivity();
            return save[0].getStringExtra("imgUrl") != null;
        });
        assertEquals(SaveImageViewActivity.class.getName(), save[0].getComponent().getClassName());
        assertTrue(save[0].getStringExtra("imgUrl").endsWith("/uploads/winning/71.png"));
        assertEquals("深圳建工集团有限公司", save[0].getStringExtra("winningBidder"));
        assertEquals("240", save[0].getStringExtra("WinningBidPrice"));
    }

    @Test
    public void vipPageClosesForANonMember() {
        QueryWebActivity w = start(QueryWebActivity.class, page().putExtra("vip", true));
        MyProgressBridgeView web = w.findViewById(R.id.webview);
        // Robolectric's WebView loads nothing, so onPageFinished is called by hand to reach the
        // vip check that raises the refusal dialog.
        shadowOf(web).getWebViewClient().onPageFinished(web, URL);
        waitFor("refusal", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog refusal = (AlertDialog) ShadowDialog.getLatestDialog();
        has("开通会员后可查看", shown(refusal.getWindow().getDecorView()));
        // The positive button closes the dialog and also finishes the screen, leaving a non-member
        // with no page to read.
        click(refusal.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(w.isFinishing());
    }
}
