/*
 * Starts directly by intent the invoice, tender search, coupon and partner screens that no
 * navigation reaches. It applies for an invoice on pending orders, first hitting the empty-company
 * check and then picking an address. It keeps a chosen special invoice's bank account as typed,
 * pages through 25 seeded invoices being issued, and opens issued and pending invoice details. It
 * also searches old tender orders and shows coupons with their rules, the task centre and the
 * partner page.
 */
package com.raldera.biao.biaoboss.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.WebActivity;
import com.raldera.biao.biaoboss.activity.address.ChooseAddressActivity;
import com.raldera.biao.biaoboss.activity.coupons.CityPartnerActivity;
import com.raldera.biao.biaoboss.activity.coupons.CouponsNewActivity;
import com.raldera.biao.biaoboss.activity.coupons.TaskCenterActivity;
import com.raldera.biao.biaoboss.activity.invoice.ApplyInvoiceActivity;
import com.raldera.biao.biaoboss.activity.invoice.ChooseInvoiceInfoActivity;
import com.raldera.biao.biaoboss.activity.invoice.InvoiceActivity;
import com.raldera.biao.biaoboss.activity.invoice.InvoiceDetailActivity;
import com.raldera.biao.biaoboss.activity.order.TenderOrderSearchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Screens nothing in the app opens, started by intent as their code expects. */
public class UnreachedScreensTest extends OrdersBase {

    @Test
    public void oldInvoiceCentreAppliesForPendingOrdersAndShowsIssuedInvoice() throws Exception {
        signInWithProfile();
        InvoiceActivity centre = start(InvoiceActivity.class, new Intent());
        // The pending-invoice total of 1000 must appear before the apply button is used.
        waitFor("pending total", () -> shows(centre, "1000"));
        // The apply button is found from the root view of the shown total, which belongs to a
        // fragment inside the centre.
        click(shown(centre, "1000").getRootView().findViewById(R.id.apply_invoice));
        ApplyInvoiceActivity apply = next(centre, ApplyInvoiceActivity.class);
        click(apply.findViewById(R.id.commit));
        // Submitting with no company name must be refused with a toast before any request.
        assertEquals("单位名称不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) apply.findViewById(R.id.edit_companyname)).setText("深圳市城市规划设计院");
        ((EditText) apply.findViewById(R.id.invoice_num_edit)).setText("91440300MA5XXXXX3");
        // The array receives the request code of the address screen, to be passed back to the
        // apply screen.
        int[] code = new int[1];
        click(apply.findViewById(R.id.add_address));
        ChooseAddressActivity address = nextForResult(apply, ChooseAddressActivity.class, code);
        waitFor("addresses", () -> shows(address, "广东省深圳市南山区科技园1号"));
        click(row(shown(address, "广东省深圳市南山区科技园1号")));
        // Delivers the chosen address to the apply screen the way a finished child's result would.
        returnTo(apply, code[0], address);
        click(apply.findViewById(R.id.commit));
        waitFor("applied", () -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject invoice = doc("invoices", "companyName", "深圳市城市规划设计院");
        // The invoice is stored for the whole pending total, 1000. It is then removed so later
        // tests do not find it by company name.
        assertEquals(1000, invoice.get("money").getAsInt());
        backend.collection("invoices").remove(invoice);

        ((ViewPager) centre.findViewById(R.id.detail)).setCurrentItem(1, false);
        android.view.View records = centre.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.raldera.biao.biaoboss.fragment.invoice.InvoiceRecordFragment).findFirst().get().getView();
        // root re-lays out the screen and idles the main looper on every poll, so the fragment's
        // view is populated before it is searched.
        waitFor("issued invoices", () -> root(centre) != null && text(records, "深圳建工集团有限公司") != null);
        // The issued invoice is dated 18 days before today, in yyyy-MM-dd form.
        assertNotNull("开票日期", text(records, java.time.LocalDate.now().minusDays(18).toString()));
        click(row(text(records, "深圳建工集团有限公司")));
        InvoiceDetailActivity detail = next(centre, InvoiceDetailActivity.class);
        shown(detail, "91440300MA5XXXXX1");
    }

    /**
     * Picks a stored special-invoice billing record (typeId 2) and submits it. The invoice must
     * keep typeId 2 and the bank account exactly as typed, spaces included.
     */
    @Test
    public void oldInvoiceApplyKeepsAChosenSpecialBankAccountAsTyped() throws Exception {
        signInWithProfile();
        JsonObject info = new JsonObject();
        info.addProperty("_id", "6b00000000000000000000a2");
        info.addProperty("userId", "5c0000000000000000000001");
        info.addProperty("typeId", 2);
        info.addProperty("companyName", "深圳市城市规划设计院");
        info.addProperty("taxpayerID", "91440300MA5XXXXX3");
        info.addProperty("registeredSddress", "深圳市福田区福中路1号");
        info.addProperty("registeredTelephone", "0755-88880003");
        info.addProperty("bank", "招商银行深圳分行");
        info.addProperty("bankAccount", "6214 8365 5512 3456 789");
        backend.collection("billing_infos").add(info);
        // The amount is passed in the intent, as the centre would pass its pending total.
        ApplyInvoiceActivity apply = start(ApplyInvoiceActivity.class, new Intent().putExtra("money", "1000"));
        click(apply.findViewById(R.id.special_invoice));
        int[] code = new int[1];
        click(apply.findViewById(R.id.choose_invoiceinfo));
        ChooseInvoiceInfoActivity choose = nextForResult(apply, ChooseInvoiceInfoActivity.class, code);
        waitFor("billing infos", () -> shows(choose, "深圳市城市规划设计院"));
        click(row(shown(choose, "深圳市城市规划设计院")));
        // The chosen billing record is returned to the apply screen before submitting.
        returnTo(apply, code[0], choose);
        picture(apply, "old-invoice-apply-special");
        click(apply.findViewById(R.id.commit));
        waitFor("applied", () -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject invoice = doc("invoices", "companyName", "深圳市城市规划设计院");
        assertEquals(2, invoice.get("typeId").getAsInt());
        assertEquals("6214 8365 5512 3456 789", invoice.get("bankAccount").getAsString());
    }

    @Test
    public void oldInvoiceCentreListsAnInvoiceBeingIssuedAndOpensIt() throws Exception {
        signInWithProfile();
        // A copy of the seeded invoice is set to status 1 with no invoice date, which makes it an
        // invoice being issued. All 25 copies share the same _id.
        JsonObject applied = doc("invoices", "_id", "6d0000000000000000000001").deepCopy();
        applied.addProperty("_id", "6d00000000000000000000a1");
        applied.addProperty("status", 1);
        applied.addProperty("typeId", 2);
        applied.addProperty("companyName", "深圳市城市规划设计院");
        applied.addProperty("taxpayerID", "91440300MA5XXXXX3");
        applied.remove("invoiceDate");
        for (int i = 0; i < 25; i++) backend.collection("invoices").add(applied.deepCopy());
        InvoiceActivity centre = start(InvoiceActivity.class, new Intent());
        android.view.View pending = centre.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.raldera.biao.biaoboss.fragment.invoice.ApplyInvoiceFragment).findFirst().get().getView();
        waitFor("invoice being issued", () -> text(pending, "深圳市城市规划设计院") != null);
        // 25 being issued (under the list's header) and 26 in all: both lists page by 20, so a pull brings the rest, each row once.
        android.support.v7.widget.RecyclerView being = find(pending, android.support.v7.widget.RecyclerView.class);
        pullUp(being);
        assertEquals(26, count(being));
        // The row of an invoice being issued must name its type as a special VAT invoice.
        has("增值税专用发票", shown(row(text(pending, "深圳市城市规划设计院"))));
        picture(centre, "old-invoice-centre");
        click(row(text(pending, "深圳市城市规划设计院")));
        InvoiceDetailActivity detail = next(centre, InvoiceDetailActivity.class);
        shown(detail, "91440300MA5XXXXX3");

        ((ViewPager) centre.findViewById(R.id.detail)).setCurrentItem(1, false);
        android.support.v7.widget.RecyclerView all = find(centre.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.raldera.biao.biaoboss.fragment.invoice.InvoiceRecordFragment).findFirst().get().getView(), android.support.v7.widget.RecyclerView.class);
        // The record list is waited on until rows arrive, so the pull does not run on an empty
        // list.
        waitFor("all invoices", () -> count(all) > 0);
        pullUp(all);
        assertEquals(26, count(all));
    }

    @Test
    public void searchOldTenderOrders() throws Exception {
        signIn(PHONE);
        TenderOrderSearchActivity s = start(TenderOrderSearchActivity.class, new Intent());
        // With no search history on first start, the 清空 control must not appear at all.
        assertEquals("no history, so no 清空", 0, words(s.getWindow().getDecorView(), "清空"));
        EditText input = s.findViewById(R.id.input);
        input.setText("福田");
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor("results", () -> shows(s, "福田区政务中心物业管理"));
    }

    @Test
    public void myCouponsWithRulesAndTaskCentreShare() throws Exception {
        signIn(PHONE);
        CouponsNewActivity coupons = start(CouponsNewActivity.class, new Intent());
        waitFor("coupons", () -> shows(coupons, "保函满减券"));
        // Usable and used coupons appear in separate rows, each with its own action text.
        has("立即使用", shown(row(shown(coupons, "保函满减券"))));
        has("已使用", shown(row(shown(coupons, "已使用优惠券"))));
        click(coupons.findViewById(R.id.activity_rules));
        // The rules open in a web screen titled 使用规则.
        assertEquals("使用规则", next(coupons, WebActivity.class).getIntent().getStringExtra("title"));

        TaskCenterActivity task = start(TaskCenterActivity.class, new Intent());
        click(task.findViewById(R.id.more_coupons_btn));
        // The share action from the task centre is only expected to leave the screen alive, with
        // its window still present.
        assertNotNull(task.getWindow());

        CityPartnerActivity partner = start(CityPartnerActivity.class, new Intent());
        shown(partner, "标经理邀你来建筑行业掘金");
    }
}
