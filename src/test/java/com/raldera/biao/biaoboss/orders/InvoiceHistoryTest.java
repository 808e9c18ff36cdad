/*
 * Walks the invoice flow screen by screen. It signs in, opens the invoice index and switches to
 * its second tab to reach the history list. From there it opens the 400.0 invoice, then opens both
 * its order list and its billing details from that detail screen. Each step waits for or asserts
 * text laid out on the current screen. The dates checked are derived from today: the invoice was
 * applied for 20 days ago and its order paid 5 days before that.
 */
package com.raldera.biao.biaoboss.orders;

import android.content.Intent;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.invoice.InvoiceHistoryActivity;
import com.raldera.biao.biaoboss.activity.invoice.InvoiceIndexActivity;
import com.raldera.biao.biaoboss.activity.invoice.InvoiceMoreInfoActivity;
import com.raldera.biao.biaoboss.activity.invoice.InvoiceNewDetailActivity;
import com.raldera.biao.biaoboss.activity.invoice.InvoiceOrderDetailActivity;

import org.junit.Test;

public class InvoiceHistoryTest extends OrdersBase {

    @Test
    public void browseHistoryAndViewInvoiceWithTrackingOrdersAndBillingInfo() throws Exception {
        signIn(PHONE);
        InvoiceIndexActivity index = start(InvoiceIndexActivity.class, new Intent());
        click(index.findViewById(R.id.tab2));
        InvoiceHistoryActivity history = next(index, InvoiceHistoryActivity.class);
        waitFor("history", () -> shows(history, "400.0"));
        java.time.LocalDate applied = java.time.LocalDate.now().minusDays(20);
        // getValue() runs from 1 for Monday to 7 for Sunday, so the modulo maps Sunday to 0 and
        // picks the first character of the table. A Wednesday gives 3 % 7 = 3, the fourth
        // character.
        shown(history, applied + " 周" + "日一二三四五六".charAt(applied.getDayOfWeek().getValue() % 7));
        picture(history, "invoice-history");

        click(row(shown(history, "400.0")));
        InvoiceNewDetailActivity detail = next(history, InvoiceNewDetailActivity.class);
        waitFor("tracking", () -> shows(detail, "已签收"));
        shown(detail, "普通发票");
        shown(detail, "深圳市南山区科技园1号");
        picture(detail, "invoice-detail");

        click(detail.findViewById(R.id.checkOrder));
        InvoiceOrderDetailActivity orders = next(detail, InvoiceOrderDetailActivity.class);
        shown(orders, "科技园片区市政道路改造");
        java.time.LocalDate paid = applied.minusDays(5);
        shown(orders, paid + " 周" + "日一二三四五六".charAt(paid.getDayOfWeek().getValue() % 7));

        // The more-info screen is expected as the next one started from the detail screen, not
        // from the order list opened just before.
        click(detail.findViewById(R.id.more));
        InvoiceMoreInfoActivity more = next(detail, InvoiceMoreInfoActivity.class);
        shown(more, "44201500000000000001");
    }
}
