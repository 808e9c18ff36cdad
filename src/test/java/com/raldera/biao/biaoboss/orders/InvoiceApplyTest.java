/*
 * Applies for an invoice from start to finish: pick the paid orders, choose a billing info and a
 * delivery address in screens opened for a result, submit, then find the invoice in the history
 * and open its detail. Along the way it checks the form's refusals for a missing company and for
 * an incomplete special VAT invoice. The test expects one invoiceable order, 902, worth 600. At
 * the end it resets that order's invoiced flag and removes the new invoice, so the shared backend
 * data is as before.
 */
package com.raldera.biao.biaoboss.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.address.ChooseAddressActivity;
import com.raldera.biao.biaoboss.activity.invoice.ChooseInvoiceInfoActivity;
import com.raldera.biao.biaoboss.activity.invoice.InvoiceCommitActivity;
import com.raldera.biao.biaoboss.activity.invoice.InvoiceHistoryActivity;
import com.raldera.biao.biaoboss.activity.invoice.InvoiceIndexActivity;
import com.raldera.biao.biaoboss.activity.invoice.InvoiceNewApplyActivity;
import com.raldera.biao.biaoboss.activity.invoice.InvoiceNewDetailActivity;
import com.raldera.biao.biaoboss.activity.invoice.InvoiceOrderListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class InvoiceApplyTest extends OrdersBase {

    @Test
    public void pickOrdersChooseBillingInfoAndAddressThenApply() throws Exception {
        signInWithProfile();
        InvoiceIndexActivity index = start(InvoiceIndexActivity.class, new Intent());
        click(index.findViewById(R.id.tab1));
        InvoiceOrderListActivity list = next(index, InvoiceOrderListActivity.class);
        waitFor("paid orders", () -> shows(list, "福田区政务中心物业管理"));
        // The paid order is expected two days back, listed under a month header with a two-digit
        // month such as 03月 and under a day header built as in FreeOrderPayTest.
        java.time.LocalDate paid = java.time.LocalDate.now().minusDays(2);
        shown(list, String.format("%02d月", paid.getMonthValue()));
        shown(list, paid + " 周" + "日一二三四五六".charAt(paid.getDayOfWeek().getValue() % 7));
        // Select-all must count one order and sum 600.0, so order 902 is the only one on offer.
        click(list.findViewById(R.id.selectedAll));
        // The count and the total are read from the bar that holds the next button.
        android.view.View bar = (android.view.View) list.findViewById(R.id.next).getParent();
        assertEquals("1", ((android.widget.TextView) bar.findViewById(R.id.order_count)).getText().toString());
        assertEquals("600.0", ((android.widget.TextView) bar.findViewById(R.id.money)).getText().toString());
        picture(list, "invoice-orders");
        click(list.findViewById(R.id.next));
        InvoiceNewApplyActivity apply = next(list, InvoiceNewApplyActivity.class);

        // The explanation link starts InvoiceExplainActivity, and the form stays where it is.
        click(apply.findViewById(R.id.invoice_explain));
        next(apply, com.raldera.biao.biaoboss.activity.invoice.InvoiceExplainActivity.class);
        // Submitting with no billing info chosen is refused on the missing company.
        click(apply.findViewById(R.id.commit));
        assertEquals("公司不能为空", ShadowToast.getTextOfLatestToast());

        int[] code = new int[1];
        click(apply.findViewById(R.id.choose_invoiceinfo));
        ChooseInvoiceInfoActivity info = nextForResult(apply, ChooseInvoiceInfoActivity.class, code);
        waitFor("billing infos", () -> shows(info, "深圳建工集团有限公司"));
        // The choice screen lists billing infos without a delete action.
        assertFalse("no 删除 the choice screen does not act on", shows(info, "删除"));
        click(row(shown(info, "深圳建工集团有限公司")));
        returnTo(apply, code[0], info);
        // Picking the row fills the form, including the tax number from that billing info.
        assertEquals("91440300MA5XXXXX1", ((EditText) apply.findViewById(R.id.invoice_num_edit)).getText().toString());

        click(shown(apply, "增值税专用发票"));
        ((EditText) apply.findViewById(R.id.register_address_edit)).setText("");
        click(apply.findViewById(R.id.commit));
        assertEquals("开具增值税专用发票需把更多信息填写完整", ShadowToast.getTextOfLatestToast());
        click(shown(apply, "普通发票"));

        click(apply.findViewById(R.id.add_address));
        ChooseAddressActivity address = nextForResult(apply, ChooseAddressActivity.class, code);
        waitFor("addresses", () -> shows(address, "广东省深圳市南山区科技园1号"));
        click(row(shown(address, "广东省深圳市南山区科技园1号")));
        returnTo(apply, code[0], address);
        picture(apply, "invoice-apply");

        // The invoice count before submitting lets the wait tell when exactly one has been added.
        int before = backend.collection("invoices").size();
        click(apply.findViewById(R.id.commit));
        waitFor("applied", () -> backend.collection("invoices").size() == before + 1);
        waitFor("commit screen", () -> org.robolectric.Shadows.shadowOf(apply).peekNextStartedActivity() != null);
        next(apply, InvoiceCommitActivity.class);
        // The new invoice is expected at index 0 of the collection, carrying the chosen company,
        // the address's addressee and order 902.
        JsonObject invoice = backend.collection("invoices").get(0);
        assertEquals("深圳建工集团有限公司", invoice.get("companyName").getAsString());
        assertEquals("张伟", invoice.get("addressee").getAsString());
        assertEquals(902, invoice.getAsJsonArray("orders").get(0).getAsJsonObject().get("id").getAsInt());
        JsonObject order = doc("guarantee_orders", "id", "902");
        // Applying marks the order as invoiced.
        assertTrue(order.get("invoiced").getAsBoolean());
        // The index screen is still open, so its second tab leads to the history.
        click(index.findViewById(R.id.tab2));
        InvoiceHistoryActivity history = next(index, InvoiceHistoryActivity.class);
        waitFor("the new invoice in the history", () -> shows(history, "600.0"));
        click(row(shown(history, "600.0")));
        InvoiceNewDetailActivity detail = next(history, InvoiceNewDetailActivity.class);
        waitFor("its state", () -> shows(detail, "正在处理"));
        // Undoing both changes leaves order 902 invoiceable and the invoices collection as it was,
        // for later tests.
        order.addProperty("invoiced", false);
        backend.collection("invoices").remove(invoice);
    }
}
