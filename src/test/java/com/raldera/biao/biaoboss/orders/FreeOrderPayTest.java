/*
 * Adds a copy of seeded guarantee order 901 with a total of 0, finds it under the orders screen's
 * payment tab, and pays it from BasichouseHoldOrderActivity. The order must be marked paid in the
 * backend with no payment record. Then both buttons on PaySuccessActivity are exercised, and the
 * order must appear as invoiceable under today's date. The copy is removed from the backend's
 * collection at the end.
 */
package com.raldera.biao.biaoboss.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.MainActivity;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.MyOrderMainActivity;
import com.raldera.biao.biaoboss.activity.basichousehold.BasichouseHoldOrderActivity;
import com.raldera.biao.biaoboss.activity.order.OrderActivity;
import com.raldera.biao.biaoboss.activity.order.PaySuccessActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FreeOrderPayTest extends OrdersBase {

    @Test
    public void freeOrderIsPaidWithoutPaymentThenResultGoesHome() throws Exception {
        signInWithProfile();
        // deepCopy leaves seeded order 901 untouched, and the new _id and id keep the copy apart
        // from it.
        JsonObject free = doc("guarantee_orders", "id", "901").deepCopy();
        free.addProperty("_id", "65000000000000000000ff01");
        free.addProperty("id", 9801);
        free.addProperty("projectName", "坪山区污水管网免费工程");
        free.addProperty("totalAmount", "0");
        backend.collection("guarantee_orders").add(free);

        MyOrderMainActivity main = start(MyOrderMainActivity.class, new Intent());
        click(main.findViewById(R.id.content1));
        OrderActivity orders = next(main, OrderActivity.class);
        click(orders.findViewById(R.id.payment_tab));
        waitFor("free order listed", () -> shows(orders, "坪山区污水管网免费工程"));
        click(row(shown(orders, "坪山区污水管网免费工程")).findViewById(R.id.paybtn));
        BasichouseHoldOrderActivity order = next(orders, BasichouseHoldOrderActivity.class);
        waitFor("order loaded", () -> order.findViewById(R.id.comit_order).isShown());
        click(order.findViewById(R.id.comit_order));
        // free is the same object placed in the collection, so the backend marking it paid is seen
        // here directly.
        waitFor("paid free", () -> free.get("isPayed").getAsInt() == 1);
        waitFor("result screen", () -> org.robolectric.Shadows.shadowOf(order).peekNextStartedActivity() != null);
        // No entry in payments may mention this order's _id, which shows the zero total skipped
        // payment entirely.
        assertEquals(0, backend.collection("payments").stream().filter(p -> p.toString().contains("65000000000000000000ff01")).count());

        PaySuccessActivity result = next(order, PaySuccessActivity.class);
        picture(result, "pay-success");
        click(result.findViewById(R.id.next));
        // The next button opens MainActivity; the order button then shows the acceptance toast and
        // closes the result screen.
        next(result, MainActivity.class);
        click(result.findViewById(R.id.order_btn));
        assertEquals("该订单已接收，将在控制价公示后1-2天内为您出具保函，请耐心等候。", ShadowToast.getTextOfLatestToast());
        assertTrue(result.isFinishing());

        // Paid, it is offered for an invoice under its pay day, as a wallet-paid order is.
        com.raldera.biao.biaoboss.activity.invoice.InvoiceOrderListActivity invoiceable = start(com.raldera.biao.biaoboss.activity.invoice.InvoiceOrderListActivity.class, new Intent());
        waitFor("free order offered", () -> shows(invoiceable, "坪山区污水管网免费工程"));
        java.time.LocalDate today = java.time.LocalDate.now();
        // getValue() runs from 1 for Monday to 7 for Sunday, and % 7 turns Sunday into 0, so the
        // index picks 日 for Sunday and 一 to 六 for Monday to Saturday; a Wednesday gives 3, and the
        // header reads 周三.
        shown(invoiceable, today + " 周" + "日一二三四五六".charAt(today.getDayOfWeek().getValue() % 7));
        backend.collection("guarantee_orders").remove(free);
    }
}
