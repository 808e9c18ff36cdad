/*
 * Adds a billing info from InvoiceInfoManagerActivity, reached through the invoice index's third
 * tab, and then deletes it. The company field fetches suggestions from the backend's companies
 * collection, and picking one fills the tax number with that company's CreditCode. Saving leads to
 * InvoiceCommitActivity, and the result goes back to the manager list through the request code in
 * code[0].
 */
package com.raldera.biao.biaoboss.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.invoice.AddInvoiceInfoActivity;
import com.raldera.biao.biaoboss.activity.invoice.InvoiceCommitActivity;
import com.raldera.biao.biaoboss.activity.invoice.InvoiceIndexActivity;
import com.raldera.biao.biaoboss.activity.invoice.InvoiceInfoManagerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BillingInfoTest extends OrdersBase {

    @Test
    public void addBillingInfoWithCompanySuggestionThenDeleteIt() throws Exception {
        signIn(PHONE);
        InvoiceIndexActivity index = start(InvoiceIndexActivity.class, new Intent());
        click(index.findViewById(R.id.tab3));
        InvoiceInfoManagerActivity manager = next(index, InvoiceInfoManagerActivity.class);
        waitFor("billing infos", () -> shows(manager, "91440300MA5XXXXX1"));

        int[] code = new int[1];
        click(manager.findViewById(R.id.add_invoiceinfo));
        AddInvoiceInfoActivity add = nextForResult(manager, AddInvoiceInfoActivity.class, code);
        click(add.findViewById(R.id.save));
        // With nothing filled in, save is refused first on the missing company.
        assertEquals("公司不能为空", ShadowToast.getTextOfLatestToast());
        // The expected tax number comes from the same backend document the suggestion is built
        // from.
        String name = "广东华工建设有限公司", credit = doc("companies", "Name", name).get("CreditCode").getAsString();
        ((EditText) add.findViewById(R.id.edit_companyname)).setText("华工");
        waitFor("suggestions", () -> shows(add, name));
        click(row(shown(add, name)));
        assertEquals(credit, ((EditText) add.findViewById(R.id.invoice_num_edit)).getText().toString());
        // The special VAT invoice type also demands a registered address, so saving under it
        // fails; switching back to 普通发票 lets the save through.
        click(shown(add, "增值税专用发票"));
        click(add.findViewById(R.id.save));
        assertEquals("注册地址不能为空", ShadowToast.getTextOfLatestToast());
        click(shown(add, "普通发票"));
        picture(add, "billing-info-add");
        click(add.findViewById(R.id.save));
        waitFor("saved", () -> doc("billing_infos", "companyName", name) != null);
        // The commit screen starts only after the save reply, so the wait is needed before next()
        // looks for it.
        waitFor("commit screen", () -> org.robolectric.Shadows.shadowOf(add).peekNextStartedActivity() != null);
        next(add, InvoiceCommitActivity.class);
        returnTo(manager, code[0], add);
        waitFor("new info listed", () -> shows(manager, credit));

        click(row(shown(manager, credit)).findViewById(R.id.delete_btn));
        waitFor("deleted", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(doc("billing_infos", "companyName", name));
    }
}
