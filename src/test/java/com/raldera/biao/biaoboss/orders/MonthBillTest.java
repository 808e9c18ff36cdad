/*
 * Checks that the month bill refuses payment while any of its orders lacks an issued guarantee. It
 * adds two copies of order 903 to the backend, one issued (status 2, 300) and one waiting (status
 * 0, 500). It takes the seeded 903 out of the month deal so the bill counts exactly these two.
 * Once the waiting order is flipped to issued, the pay dialog opens for their 800 total. The
 * finally block restores the seeded order and removes both copies, so other tests see the original
 * data.
 */
package com.raldera.biao.biaoboss.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.monthdeal.MonthDealActivity;
import com.raldera.biao.biaoboss.view.PayDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The month bill can be paid only when every order of the month has its guarantee issued. */
public class MonthBillTest extends OrdersBase {

    /**
     * The last four characters of the 24-character id become the numeric id, e.g.
     * "650000000000000000007701" gives 7701. The returned object is the one stored in the backend,
     * so later changes to it change what the backend serves.
     */
    private static JsonObject monthOrder(String id, int status, String amount) {
        JsonObject o = doc("guarantee_orders", "id", "903").deepCopy();
        o.addProperty("_id", id);
        o.addProperty("id", Integer.parseInt(id.substring(20)));
        o.addProperty("status", status);
        o.addProperty("totalAmount", amount);
        o.addProperty("createdAt", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        backend.collection("guarantee_orders").add(o);
        return o;
    }

    @Test
    public void monthBillPayableOnlyWhenEveryOrderIsIssued() throws Exception {
        signInWithProfile();
        JsonObject issued = monthOrder("650000000000000000007701", 2, "300");
        JsonObject waiting = monthOrder("650000000000000000007702", 0, "500");
        JsonObject seeded = doc("guarantee_orders", "id", "903");
        // The copies were taken before this line, so only the seeded document loses its month-deal
        // flag; orderTotal must then read 2.
        seeded.addProperty("isMonthDeal", 0);
        try {
            MonthDealActivity bill = start(MonthDealActivity.class, new Intent());
            waitFor("bill", () -> "2".equals(((TextView) bill.findViewById(R.id.orderTotal)).getText().toString()));
            assertEquals("1", ((TextView) bill.findViewById(R.id.finishOrder)).getText().toString());
            picture(bill, "month-bill");
            click(bill.findViewById(R.id.pay));
            // One of the two orders is still at status 0, and the toast carries that count.
            assertEquals("您当前还有1笔订单未出函，请等订单出函后再点击付款，谢谢", ShadowToast.getTextOfLatestToast());
            assertTrue(!(ShadowDialog.getLatestDialog() instanceof PayDialog) || !ShadowDialog.getLatestDialog().isShowing());

            // Mutating the returned object updates the backend in place, and a freshly started
            // screen fetches the bill again.
            waiting.addProperty("status", 2);
            MonthDealActivity again = start(MonthDealActivity.class, new Intent());
            waitFor("bill issued", () -> "2".equals(((TextView) again.findViewById(R.id.finishOrder)).getText().toString()));
            click(again.findViewById(R.id.pay));
            Dialog pay = ShadowDialog.getLatestDialog();
            assertTrue(pay instanceof PayDialog && pay.isShowing());
            // Non-digits are stripped so that only the amount is compared: 300 + 500 = 800.
            assertEquals("800", ((TextView) pay.findViewById(R.id.money)).getText().toString().replaceAll("[^0-9]", ""));
        } finally {
            seeded.addProperty("isMonthDeal", 1);
            backend.collection("guarantee_orders").remove(issued);
            backend.collection("guarantee_orders").remove(waiting);
        }
    }
}
