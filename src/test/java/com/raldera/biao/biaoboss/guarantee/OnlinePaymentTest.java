/*
 * Drives the online-payment application for one tender from the form's opening to the order page
 * under Robolectric. The form is started with the project name and region a buy button would pass,
 * and an early commit trips the amount check. A bidder, a bank, a guarantee price and an address
 * are then chosen, each through its own screen, and the choice returns to the form, so the steps
 * must run in this order. The test user's monthDeal is changed in place to 0 for the run and set
 * back in finally.
 */
package com.raldera.biao.biaoboss.guarantee;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.OnlinePaymentActivity;
import com.raldera.biao.biaoboss.activity.address.ChooseAddressActivity;
import com.raldera.biao.biaoboss.activity.basichousehold.BankSearchActivity;
import com.raldera.biao.biaoboss.activity.basichousehold.BasichouseHoldOrderActivity;
import com.raldera.biao.biaoboss.activity.company.BasicChooseCompanyActivity;

import org.junit.Test;

/** The application for a chosen tender (from the tender's buy button): bidder, bank, live price, address, then payment. */
public class OnlinePaymentTest extends GuaranteeBase {

    @Test
    public void applyForChosenTenderThenGoToPayment() throws Exception {
        // doc returns the stored users record itself, so the change below alters what the backend
        // answers for this user.
        JsonObject u = doc("users", "mobilePhone", PHONE);
        u.addProperty("monthDeal", 0);
        try {
            user(PHONE);
            // The form reads the region extra to fill company_address, which the next assertion
            // pins to 广州市 for this code.
            Intent buy = new Intent().putExtra("projectName", "广州天河学校教学楼设计").putExtra("region", "440100");
            OnlinePaymentActivity form = start(OnlinePaymentActivity.class, buy);
            assertEquals("广州市", text(form, R.id.company_address));
            assertEquals("the order's default shown as chosen", android.graphics.Color.WHITE, ((android.widget.TextView) form.findViewById(R.id.noneedsubjection)).getCurrentTextColor());
            // Committing before any price is entered stops at the amount check, so no order is
            // sent yet.
            click(form.findViewById(R.id.comit_order));
            assertEquals("担保金额不能为空", toast());

            click(form.findViewById(R.id.people_add));
            // next takes the activity the form just started; tapping row 0 picks the bidder, and
            // the form shows it once the choice comes back.
            BasicChooseCompanyActivity bidders = next(form, BasicChooseCompanyActivity.class);
            click(row(bidders, R.id.recylerview, 0));
            waitFor("bidder", () -> text(form, R.id.tou_name).equals("深圳建工集团有限公司"));

            click(form.findViewById(R.id.bankClick));
            BankSearchActivity banks = next(form, BankSearchActivity.class);
            // Typing 建设 filters the bank list; waiting for exactly one row makes row 0 the bank
            // the order page later shows.
            type(banks, R.id.input, "建设");
            waitFor("bank", () -> ((RecyclerView) banks.findViewById(R.id.recylerview)).getAdapter().getItemCount() == 1);
            click(row(banks, R.id.recylerview, 0).findViewById(R.id.detail));
            // A bare '.' goes in before '5', so the live-price calculation first meets input that
            // is not a number; the shown fee then settles at 400 for this region.
            type(form, R.id.guarantee_price, ".");
            type(form, R.id.guarantee_price, "5");
            waitFor("price outside Shenzhen", () -> text(form, R.id.paymoney).equals("400"));

            click(form.findViewById(R.id.add_address_la));
            // The address picker is built by hand from the intent the form sent, and its result
            // intent is fed back with receiveResult, which delivers it to the form's
            // onActivityResult.
            Intent asked = shadowOf(form).getNextStartedActivity();
            ChooseAddressActivity addresses = org.robolectric.Robolectric.buildActivity(ChooseAddressActivity.class, asked).setup().get();
            click(row(addresses, R.id.recylerview, 0).findViewById(R.id.address_detail));
            shadowOf(form).receiveResult(asked, Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
            assertEquals("广东省深圳市南山区科技园1号", text(form, R.id.add_address));
            picture(form, "guarantee-online-payment");

            // The commit is answered asynchronously, so the order page is taken only after a
            // started activity appears, and it must show the bank picked above.
            click(form.findViewById(R.id.comit_order));
            waitFor("order page", () -> shadowOf(form).peekNextStartedActivity() != null);
            BasichouseHoldOrderActivity page = next(form, BasichouseHoldOrderActivity.class);
            waitFor("order shown", () -> text(page, R.id.bankType).equals("中国建设银行深圳分行"));
            // The stored order keeps the live price 400 as totalAmount and starts unpaid.
            JsonObject made = doc("guarantee_orders", "projectName", "广州天河学校教学楼设计");
            assertEquals("400", made.get("totalAmount").getAsString());
            assertEquals(0, made.get("isPayed").getAsInt());
        } finally {
            // Runs even when an assertion fails, so the user record always goes back to monthDeal
            // 1.
            u.addProperty("monthDeal", 1);
        }
    }
}
