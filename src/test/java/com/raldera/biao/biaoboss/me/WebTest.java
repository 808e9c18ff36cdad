package com.raldera.biao.biaoboss.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.PdfActivity;
import com.raldera.biao.biaoboss.activity.WebActivity;
import com.raldera.biao.biaoboss.activity.applyin.ApplyInActivity;

import org.junit.Test;

/** In-app web pages: dialling tel: links, opening PDFs, the page's jump to the store apply-in form and that form's check. */
public class WebTest extends MeBase {

    private WebActivity page() {
        signIn("13800138000");
        return start(WebActivity.class, new Intent().putExtra("url", backend.url() + "/pages/faq").putExtra("title", "常见问题"));
    }

    @Test
    public void telLinksDialAndPdfDownloadsOpenInApp() {
        WebActivity web = page();
        BridgeWebView view = web.findViewById(R.id.webview);
        shadowOf((WebView) view).getWebViewClient().shouldOverrideUrlLoading(view, "tel:4008008000");
        Intent dial = shadowOf(web).getNextStartedActivity();
        assertEquals("tel:4008008000", dial.getDataString());
        shadowOf((WebView) view).getDownloadListener().onDownloadStart(backend.url() + "/files/none/guide.pdf", "", "", "application/pdf", 0);
        Intent pdf = shadowOf(web).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), pdf.getComponent().getClassName());
    }

    @Test
    public void pageJumpsToStoreApplyInWhichChecksTheForm() {
        WebActivity web = page();
        BridgeWebView view = web.findViewById(R.id.webview);
        view.jsBridgeSend("jump", "{\"type\":\"shop\"}", null);
        idle();
        ApplyInActivity apply = next(web, ApplyInActivity.class);
        click(apply.findViewById(R.id.btn_next));
        assertEquals("请完善信息！", toast());
        assertTrue(!apply.isFinishing());
    }
}
