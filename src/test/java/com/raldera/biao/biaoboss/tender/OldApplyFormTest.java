/*
 * Walks the oldest guarantee apply form from an empty submit to a created order. A sticky Tender
 * is posted before the screen starts so the form has a tender to work from. Companies are chosen
 * on the company screen, and that screen's result is handed back by hand. Then the form's email
 * and format checks each raise a toast, and the last submit creates an order whose fees are
 * checked on the form and on the pay screen. Both finally blocks remove the added company and
 * order and drop the sticky event.
 */
package com.raldera.biao.biaoboss.tender;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.AppTest;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.tender.AddCompanyActivity;
import com.raldera.biao.biaoboss.activity.tender.PayActivity;
import com.raldera.biao.biaoboss.activity.tender.TenderApplyActivity;
import com.raldera.biao.biaoboss.bean.Tender;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The oldest bid-guarantee form: choose and add order companies, the checks on empty or wrong fields, then the order is created. */
public class OldApplyFormTest extends AppTest {

    /** Scrolls to the guarantee-format spinner, opens it and picks the format with this name. */
    private static void format(TenderApplyActivity apply, String name) {
        // The spinner is scrolled into view and the looper idled before the click, so the popup
        // opens from a laid-out spinner.
        Spinner spinner = apply.findViewById(R.id.spinner_format);
        spinner.requestRectangleOnScreen(new Rect(0, 0, spinner.getWidth(), spinner.getHeight()));
        shadowOf(Looper.getMainLooper()).idle();
        click(spinner);
        // The options list lives in the application's latest popup window, not in the activity's
        // view tree.
        ListView items = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        for (int i = 0; i < items.getCount(); i++) {
            // The name is matched against the list's items, so a name that is not among them
            // selects nothing and the assertion below fails.
            if (name.equals(items.getItemAtPosition(i))) items.performItemClick(items.getChildAt(i), i, i);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(name, spinner.getSelectedItem());
    }

    @Test
    public void companiesChecksAndOrder() throws Exception {
        user("13800138000");
        // The order is priced from the 担保金额 typed, as the form shows it, not from the tender's valuation.
        backend.collection("tenders").get(0).remove("tenderValuation");
        // Posted sticky before start, so the screen receives this tender when it registers on the
        // bus.
        EventBus.getDefault().postSticky(new Gson().fromJson(backend.collection("tenders").get(0), Tender.class));
        TenderApplyActivity apply = start(TenderApplyActivity.class, new Intent());
        click(apply.findViewById(R.id.comit_order));
        // With no companies chosen, submit stops at the company-count toast.
        assertEquals("公司数量不能为0", ShadowToast.getTextOfLatestToast());

        click(apply.findViewById(R.id.add_btn));
        // The request intent is peeked before next takes it, since receiveResult below needs that
        // same intent to route the result.
        Intent asked = shadowOf(apply).peekNextStartedActivity();
        AddCompanyActivity companies = next(apply, AddCompanyActivity.class);
        RecyclerView list = companies.findViewById(R.id.recylerview);
        waitFor("companies", () -> list.getAdapter().getItemCount() == 2);
        ((TextView) companies.findViewById(R.id.add_company)).setText("东莞市建设工程有限公司");
        click(companies.findViewById(R.id.add));
        waitFor("added", () -> list.getAdapter().getItemCount() == 3);
        // The backend puts the new company first, while the list shows it last at row 2.
        JsonObject added = backend.collection("bidder_companies").get(0);
        try {
            assertEquals("东莞市建设工程有限公司", added.get("name").getAsString());
            has("东莞市建设工程有限公司", shown(row(list, 2))); // the new company last, where the list scrolls
            click(row(list, 2).findViewById(R.id.content));
            // Selecting the new company raises the count to 1; row 1 is then selected as well,
            // giving two companies.
            assertEquals("1", ((TextView) companies.findViewById(R.id.company_num)).getText().toString());
            click(row(list, 1).findViewById(R.id.content));
            click(companies.findViewById(R.id.finish));
            // The company screen's result intent is delivered to the form by hand, which returns
            // the chosen companies.
            shadowOf(apply).receiveResult(asked, Activity.RESULT_OK, shadowOf(companies).getResultIntent());

            ((TextView) apply.findViewById(R.id.input_money)).setText("50");
            ((TextView) apply.findViewById(R.id.input_email)).setText("zhangwei@");
            click(apply.findViewById(R.id.comit_order));
            // An address with nothing after the @ is refused by the email check.
            assertEquals("请输入正确的邮箱格式", ShadowToast.getTextOfLatestToast());
            ((TextView) apply.findViewById(R.id.input_email)).setText("zhangwei@example.com");
            format(apply, "招标文件规定格式");
            click(apply.findViewById(R.id.comit_order));
            // Choosing the tender document's own format raises a toast that this format is not
            // available.
            assertEquals("当前暂无该招标文件规定格式,请选择其他格式进行提交", ShadowToast.getTextOfLatestToast());
            format(apply, "银行统一保函格式");
            int orders = backend.collection("orders").size();
            click(apply.findViewById(R.id.comit_order));
            // The new order is found by the collection growing by one, and is then read from index
            // 0.
            waitFor("order", () -> backend.collection("orders").size() == orders + 1);
            JsonObject order = backend.collection("orders").get(0);
            try {
                assertEquals("东莞市建设工程有限公司", order.getAsJsonArray("companyName").get(1).getAsString());
                assertEquals("7a0000000000000000000001", order.get("tenderId").getAsString());
                waitFor("pay screen", () -> shadowOf(apply).peekNextStartedActivity() != null);
                // 应付金额: the band of 50 (200) less the VIP rule it reaches (20), for each of the two companies; the pay page asks the same.
                assertEquals("360", ((TextView) apply.findViewById(R.id.paymoney)).getText().toString());
                // 400 is the band fee of 200 for each of the two companies, before the discount.
                assertEquals(400, order.get("formalitiesFee").getAsInt());
                PayActivity pay = next(apply, PayActivity.class);
                // The promotion is 20 for each of the two companies, 40 in all, and 400 − 40 gives
                // the 360 to pay.
                assertEquals("40", ((TextView) pay.findViewById(R.id.promotionMoney)).getText().toString());
                assertEquals("360", ((TextView) pay.findViewById(R.id.paymoney)).getText().toString());
            } finally {
                backend.collection("orders").remove(order);
            }
        } finally {
            backend.collection("bidder_companies").remove(added);
            EventBus.getDefault().removeAllStickyEvents();
        }
    }
}
