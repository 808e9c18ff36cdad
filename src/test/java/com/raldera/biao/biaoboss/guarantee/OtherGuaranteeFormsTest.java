/*
 * Covers the request forms that store to guarantee_requests rather than guarantee_orders, plus the
 * bid-deposit form that stores to bond_tenders. Three forms are filled by one shared routine and
 * their stored type checked, a picture strip is filled to nine and then sent, and a project is
 * picked through the tender search, whose rows state why a tender can't be bought. fillAndSend
 * keeps the order each form expects: fields first, a bad phone to trip validation, then the
 * corrected phone and a send that waits for the success toast.
 */
package com.raldera.biao.biaoboss.guarantee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.DeclarationPerformanceBondActivity;
import com.raldera.biao.biaoboss.activity.MigrantWorkerActivity;
import com.raldera.biao.biaoboss.activity.PerformanceBondActivity;
import com.raldera.biao.biaoboss.activity.basichousehold.BasichouseHoldSearchTenderActivity;
import com.raldera.biao.biaoboss.activity.bondtender.BondTenderActivity;
import com.raldera.biao.biaoboss.activity.performance.CommitSuccessActivity;

import org.junit.Test;

/** 履约 / 预付款 / 农民工 guarantee requests (kept apart from the orders of 我的订单), the tender search that fills them, and the unreached bid-deposit form. */
public class OtherGuaranteeFormsTest extends GuaranteeBase {

    /**
     * Fills the fields these forms share and sends twice: first with the six-digit phone 138001,
     * which the form rejects by toast, then with an eleven-digit one, waiting for 申请报单成功. Every
     * caller gets the price 200 and the expiry day 12, and the form must use these view ids.
     */
    void fillAndSend(Activity form, String project) {
        type(form, R.id.projectName, project);
        type(form, R.id.guarantee_price, "200");
        type(form, R.id.people_name, "张伟");
        type(form, R.id.phone, "138001");
        type(form, R.id.project_expiryDay, "12");
        click(form.findViewById(R.id.qr_btn));
        assertEquals("请输入正确的电话号码", toast());
        type(form, R.id.phone, "13800138000");
        click(form.findViewById(R.id.qr_btn));
        waitFor("sent", () -> "申请报单成功".equals(toast()));
    }

    @Test
    public void performanceAdvanceAndMigrantRequestsAreStoredWithTheirType() {
        user(PHONE);
        // forms and types are parallel arrays: the declaration and migrant forms both store types
        // 3, the performance form stores 2.
        Class<?>[] forms = {DeclarationPerformanceBondActivity.class, PerformanceBondActivity.class, MigrantWorkerActivity.class};
        int[] types = {3, 2, 3};
        for (int i = 0; i < 3; i++) {
            // The unchecked cast lets start take each class out of the Class<?> array.
            Activity form = start((Class<Activity>) forms[i], new Intent());
            // An empty form is sent first, and the toast names the first missing field, 工程名称.
            click(form.findViewById(R.id.qr_btn));
            assertEquals("工程名称", toast());
            fillAndSend(form, "请求工程" + i);
            // Each round's project name is unique (请求工程0, 请求工程1, 请求工程2), so doc finds this form's
            // request and not an earlier one.
            JsonObject stored = doc("guarantee_requests", "project_name", "请求工程" + i);
            assertEquals(types[i], stored.get("types").getAsInt());
            assertEquals("200", stored.get("project_price").getAsString());
            // After a successful send the form clears its project name.
            assertEquals("", text(form, R.id.projectName));
        }
    }

    @Test
    public void fullStripOfPicturesGetsItsAddTileBackAfterSending() throws Exception {
        user(PHONE);
        // A 20×20 JPEG is written to the cache directory so the picture that gets picked is a real
        // file.
        java.io.File pic = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "file1.jpg");
        try (java.io.FileOutputStream o = new java.io.FileOutputStream(pic)) {
            android.graphics.Bitmap.createBitmap(20, 20, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, o);
        }
        // The album holds this single path, and MediaScanner is registered under the MediaStore
        // authority, so queries for the picked media URI are answered by it.
        com.raldera.biao.biaoboss.MediaScanner.album.clear();
        com.raldera.biao.biaoboss.MediaScanner.album.add(pic.getAbsolutePath());
        org.robolectric.Robolectric.setupContentProvider(com.raldera.biao.biaoboss.MediaScanner.class, android.provider.MediaStore.AUTHORITY);
        PerformanceBondActivity form = start(PerformanceBondActivity.class, new Intent());
        android.support.v7.widget.RecyclerView strip = form.findViewById(R.id.recylerview);
        Intent picked = new Intent().setData(android.net.Uri.parse("content://media/external/images/media/1"));
        // layout gives the strip its first child; the first view inside that child is the add
        // tile, which the loop keeps clicking.
        layout(form);
        android.view.View add = ((android.view.ViewGroup) strip.getChildAt(0)).getChildAt(0);
        for (int n = 1; n <= 9; n++) {
            // got is an effectively final copy of n for the lambda below.
            int got = n;
            // Each round opens the picker popup, chooses 从相册选择 and returns the same URI as the
            // result; the wait ends when the adapter's data holds n pictures, e.g. 3 after the
            // third round.
            click(add);
            tap(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "从相册选择");
            shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, picked);
            waitFor("picture " + n, () -> ((com.chad.library.adapter.base.BaseQuickAdapter) strip.getAdapter()).getData().size() == got);
        }
        // With nine pictures the item count equals the data size, so no add tile is left.
        assertEquals("no add tile at nine", 9, strip.getAdapter().getItemCount());
        // Sending stores all nine under project_file and then resets the strip to the add tile
        // alone.
        fillAndSend(form, "九图工程");
        assertEquals(9, doc("guarantee_requests", "project_name", "九图工程").getAsJsonArray("project_file").size());
        assertEquals("the add tile is back", 1, strip.getAdapter().getItemCount());
        // The next request goes out with no pictures, and its stored record has no project_file,
        // so the previous request's pictures are not carried over.
        fillAndSend(form, "无图工程");
        assertNull("no pictures of the request before", doc("guarantee_requests", "project_name", "无图工程").get("project_file"));
    }

    @Test
    public void projectPickedFromTenderSearchShowsWhyNotBuyable() throws Exception {
        user(PHONE);
        DeclarationPerformanceBondActivity form = start(DeclarationPerformanceBondActivity.class, new Intent());
        // BuyTenderData is static state the search screen reads as its history; it is cleared
        // first so the history holds 龙岗 alone.
        com.raldera.biao.biaoboss.config.Constants.BuyTenderData.clear();
        com.raldera.biao.biaoboss.config.Constants.BuyTenderData.add("龙岗");
        click(form.findViewById(R.id.project_search));
        BasichouseHoldSearchTenderActivity search = next(form, BasichouseHoldSearchTenderActivity.class);
        // find returns null when no view under the root shows the text.
        assertNull("no empty-history hint beside a history", find(root(search), "暂无历史搜索记录"));
        EditText input = search.findViewById(R.id.input);
        // onEditorAction with IME_ACTION_SEARCH runs the search as the keyboard's search key
        // would.
        input.setText("龙岗");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        android.view.View row = row(search, R.id.recylerview, 0);
        assertEquals("该工程类型无法购买保函", ((android.widget.TextView) row.findViewById(R.id.reason)).getText().toString());
        // A copy of the first tender with a new _id, a new name and a submitEndTender already past
        // makes the search show the late-deadline reason.
        JsonObject late = backend.collection("tenders").get(0).deepCopy();
        late.addProperty("_id", "7a00000000000000000000ff");
        late.addProperty("tenderName", "过期截标工程");
        late.getAsJsonObject("tenderMore").addProperty("submitEndTender", "2020-01-01 09:00:00");
        backend.collection("tenders").add(late);
        // The copy is removed in finally, so later searches, including the 南山 one below, never
        // meet it.
        try {
            input.setText("过期截标");
            input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            waitFor("late", () -> "该工程已过截标时间".equals(((android.widget.TextView) row(search, R.id.recylerview, 0).findViewById(R.id.reason)).getText().toString()));
        } finally {
            backend.collection("tenders").remove(late);
        }
        input.setText("南山");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("南山", () -> ((android.widget.TextView) row(search, R.id.recylerview, 0).findViewById(R.id.tenderName)).getText().toString().contains("南山"));
        row = row(search, R.id.recylerview, 0);
        // A tender that can be bought shows an empty reason.
        assertEquals("", ((android.widget.TextView) row.findViewById(R.id.reason)).getText().toString());
        picture(search, "guarantee-tender-search");
        // Choosing the row returns to the form and fills its project name from the tender.
        click(row.findViewById(R.id.choose));
        assertEquals("南山区科技园道路改造工程", text(form, R.id.projectName));
    }

    @Test
    public void bidDepositFormCommitsAndShowsSuccess() {
        user(PHONE);
        BondTenderActivity form = start(BondTenderActivity.class, new Intent());
        assertEquals("no 更多 it does not handle", 0, words(form.getWindow().getDecorView(), "更多"));
        type(form, R.id.companyName, "深圳建工集团有限公司");
        type(form, R.id.projectName, "保证金工程");
        type(form, R.id.applyMoney, "30");
        type(form, R.id.contactPerson, "张伟");
        type(form, R.id.contactNumber, "13800138000");
        // No record exists before the commit, so the one found afterwards was made by this commit.
        assertNull(doc("bond_tenders", "projectName", "保证金工程"));
        click(form.findViewById(R.id.commit));
        // The commit is answered asynchronously; success is shown by starting
        // CommitSuccessActivity.
        waitFor("committed", () -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals(CommitSuccessActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        assertEquals("深圳建工集团有限公司", doc("bond_tenders", "projectName", "保证金工程").get("companyName").getAsString());
    }
}
