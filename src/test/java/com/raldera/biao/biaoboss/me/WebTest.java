/*
 * Drives the in-app web screen on the FAQ page and the store apply-in flow it can open, under
 * Robolectric against the backend that MeBase provides. page() signs a user in and starts
 * WebActivity with a url and a title. The first test calls the web view's client and download
 * listener directly. The other two send the page's "jump" message and then work the
 * ApplyInActivity that opens. The last test fills both pages of the form, uploads photos, submits,
 * and reads the saved document back out of backend's "stores" collection.
 */
package com.raldera.biao.biaoboss.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.PdfActivity;
import com.raldera.biao.biaoboss.activity.WebActivity;
import com.raldera.biao.biaoboss.activity.applyin.ApplyInActivity;
import com.raldera.biao.biaoboss.activity.applyin.CompanyIntroductionActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** In-app web pages: dialling tel: links, opening PDFs, the page's jump to the store apply-in form, its check and an application. */
public class WebTest extends MeBase {

    /**
     * Every test here starts from this page, so each needs the same signed-in user; the url points
     * at backend's /pages/faq, so the page loads from the test server.
     */
    private WebActivity page() {
        signIn("13800138000");
        return start(WebActivity.class, new Intent().putExtra("url", backend.url() + "/pages/faq").putExtra("title", "常见问题"));
    }

    @Test
    public void telLinksDialAndPdfDownloadsOpenInApp() {
        WebActivity web = page();
        BridgeWebView view = web.findViewById(R.id.webview);
        // Calling the client directly acts as the user tapping a tel: link; the screen must answer
        // by starting an activity whose data is that same tel: URI.
        shadowOf((WebView) view).getWebViewClient().shouldOverrideUrlLoading(view, "tel:4008008000");
        Intent dial = shadowOf(web).getNextStartedActivity();
        assertEquals("tel:4008008000", dial.getDataString());
        // A download whose MIME type is application/pdf must be shown inside the app by starting
        // PdfActivity, not handed to another app.
        shadowOf((WebView) view).getDownloadListener().onDownloadStart(backend.url() + "/files/none/guide.pdf", "", "", "application/pdf", 0);
        Intent pdf = shadowOf(web).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), pdf.getComponent().getClassName());
        // From here on, Robolectric makes startActivity throw when no activity resolves the
        // intent. The zip download below, which no app can view, therefore checks that the
        // listener copes with that and leaves the page open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf((WebView) view).getDownloadListener().onDownloadStart(backend.url() + "/files/none/guide.zip", "", "", "application/zip", 0);
        assertTrue("no app views the zip, the page stays", !web.isFinishing());
    }

    @Test
    public void pageJumpsToStoreApplyInWhichChecksTheForm() {
        WebActivity web = page();
        BridgeWebView view = web.findViewById(R.id.webview);
        // The page's "jump" message with type shop must lead to the store apply-in form; idle()
        // then runs the queued main-looper work, so the started activity is there for next().
        view.jsBridgeSend("jump", "{\"type\":\"shop\"}", null);
        idle();
        ApplyInActivity apply = next(web, ApplyInActivity.class);
        // Pressing next on an empty form must be refused with the "please complete the
        // information" toast, and the form stays open.
        click(apply.findViewById(R.id.btn_next));
        assertEquals("请完善信息！", toast());
        assertTrue(!apply.isFinishing());
    }

    /** Taps the strip's add tile and gives it a camera photo or an album picture, then waits for the upload. */
    private static void addPhoto(ApplyInActivity apply, int strip, boolean camera) throws Exception {
        RecyclerView photos = apply.findViewById(strip);
        shows(photos, "");
        // The strip's last item is taken as the add tile, and the click goes to its first child
        // view.
        click(((ViewGroup) photos.getChildAt(photos.getChildCount() - 1)).getChildAt(0));
        // The popup offers tv_pick_zone for the camera and tv_pick_phone for the album; takePhoto
        // or pickPicture then answers the chooser the screen started.
        click(popup().findViewById(camera ? R.id.tv_pick_zone : R.id.tv_pick_phone));
        if (camera) takePhoto(apply); else pickPicture(apply);
        // The adapter gains the item only once the upload has answered, and the wait is for
        // exactly one item, so each strip must be empty when this is called.
        waitFor("photo uploaded", () -> ((BaseQuickAdapter<?, ?>) photos.getAdapter()).getData().size() == 1);
    }

    @Test
    public void applyToOpenServiceStore() throws Exception {
        WebActivity web = page();
        cameraInstalled();
        ((BridgeWebView) web.findViewById(R.id.webview)).jsBridgeSend("jump", "{\"type\":\"shop\"}", null);
        idle();
        ApplyInActivity apply = next(web, ApplyInActivity.class);
        uploadReady(apply);
        awaitReplies();
        type(apply, R.id.company_name_edit, "广州筑信企业服务有限公司");
        type(apply, R.id.company_address_deil, "天河区体育西路1号");
        click(apply.findViewById(R.id.company_address_item));
        choose("广东省");
        choose("广州市");
        click(apply.findViewById(R.id.company_size_item));
        choose("11-50人");
        addPhoto(apply, R.id.recylerviewlicense, true);
        click(apply.findViewById(R.id.btn_next));
        // With the first page complete, next switches the same activity to its second page: the
        // company name field hides and the advantage field appears.
        assertTrue(!apply.findViewById(R.id.company_name_edit).isShown() && apply.findViewById(R.id.advantage_edit).isShown());
        click(apply.findViewById(R.id.business_item));
        // The service choices open in a dialog; the two picked here are expected in the saved list
        // in the order they were ticked.
        View services = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(withText(services, "资质办理").findViewById(R.id.name_item));
        click(withText(services, "注册公司").findViewById(R.id.name_item));
        click(services.findViewById(R.id.btn_determine));
        click(apply.findViewById(R.id.service_item));
        choose("广东省");
        choose("深圳市");
        // Each add_btn press appends the region just chosen, so the two presses give two service
        // regions; the second pick is 不限, so that entry is saved as the province's code alone.
        click(apply.findViewById(R.id.add_btn));
        click(apply.findViewById(R.id.service_item));
        choose("湖南省");
        choose("不限");
        click(apply.findViewById(R.id.add_btn));
        addPhoto(apply, R.id.recylerviewlogo, true);
        addPhoto(apply, R.id.recylerviewcase, false);
        type(apply, R.id.advantage_edit, "十年资质代办经验");
        type(apply, R.id.indicator_edit, "专注广州企业服务");
        type(apply, R.id.company_people_edit, "陈晨");
        type(apply, R.id.company_phone_edit, "13700137000");
        click(apply.findViewById(R.id.btn_determine));
        // Submitting ends in a dialog with the success text, and only after it appears is the
        // store document read back.
        waitFor("submitted", () -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您的信息已提交成功！") != null);
        // The new store is expected at index 0 of backend's stores collection.
        JsonObject store = backend.collection("stores").get(0);
        assertEquals("广州筑信企业服务有限公司", store.get("companyName").getAsString());
        // The form saves regions as codes: the 广东省/广州市 pick is expected as "440100", and the size
        // option 11-50人 as "2".
        assertEquals("440100", store.get("companyRegion").getAsString());
        assertEquals("2", store.get("companySize").getAsString());
        assertEquals("[\"资质办理\",\"注册公司\"]", store.get("service").toString());
        assertEquals("[\"440300\",\"430000\"]", store.get("serviceRegion").toString());
        assertEquals("13700137000", store.get("companyContactPhone").getAsString());
        // A new application is stored with status 0.
        assertEquals(0, store.get("status").getAsInt());
        // Each uploaded photo is saved as a path of four number segments ending in .jpg, and the
        // one album picture becomes the single case entry.
        assertTrue(store.get("companyLicense").getAsString().matches("\\d+/\\d+/\\d+/\\d+\\.jpg"));
        assertTrue(store.get("companyLogo").getAsString().matches("\\d+/\\d+/\\d+/\\d+\\.jpg"));
        assertEquals(1, store.get("companyCase").getAsJsonArray().size());
        assertEquals("5c0000000000000000000001", store.get("userId").getAsString());
        picture(ShadowDialog.getLatestDialog(), "store-submitted-dialog");
        // Confirming the success dialog closes the apply-in form.
        tap(ShadowDialog.getLatestDialog(), "确定");
        assertTrue(apply.isFinishing());
        // A new store has had no consultations and taken no orders yet.
        CompanyIntroductionActivity page = start(CompanyIntroductionActivity.class, new Intent().putExtra("companyNameID", store.get("_id").getAsString()));
        waitFor("its page", () -> shown(page).contains("咨询量：0人\n接单率：0％"));
    }
}
