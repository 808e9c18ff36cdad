/*
 * Runs the older performance-guarantee form through validation, online valuation and commit, then
 * opens the application-records list for two kinds and pages through them. The valuation result
 * appears in a dialog whose commit button sends the order, finishes the form and opens
 * CommitSuccessActivity. For the records, 23 copies are added to performance_orders and to
 * guarantee_orders, so each list has more than one page.
 */
package com.raldera.biao.biaoboss.guarantee;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.ProfessionOrderActivity;
import com.raldera.biao.biaoboss.activity.performance.CommitSuccessActivity;
import com.raldera.biao.biaoboss.activity.performance.PerformanceTenderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The older performance-guarantee form (reached by nothing): online valuation, commit, and its application records. */
public class PerformanceTenderTest extends GuaranteeBase {

    @Test
    public void valuateThenCommitAndSeeRecords() {
        user(PHONE);
        PerformanceTenderActivity form = start(PerformanceTenderActivity.class, new Intent());
        type(form, R.id.custom_tender_name, "前海履约工程");
        type(form, R.id.contactPerson, "张伟");
        type(form, R.id.contactNumber, "13800138000");
        // Valuation before an amount is entered stops at 请输入担保金额.
        click(form.findViewById(R.id.valuation));
        assertEquals("请输入担保金额", toast());
        type(form, R.id.guaranteeMoney, "200000");
        type(form, R.id.guaranteeTerm, "2");
        // With an amount of 200000 and a term of 2, the dialog shows a fee of 2000.0元 and a
        // deposit of 20000.0元; the trailing .0 shows the values are printed as decimals.
        click(form.findViewById(R.id.valuation));
        waitFor("valuation", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog priced = ShadowDialog.getLatestDialog();
        assertEquals("2000.0元", ((TextView) priced.findViewById(R.id.formalitiesFee)).getText().toString());
        assertEquals("20000.0元", ((TextView) priced.findViewById(R.id.deposit)).getText().toString());
        click(priced.findViewById(R.id.commit));
        // The form finishes only once the commit's reply has been handled.
        waitFor("committed", () -> form.isFinishing());
        assertEquals(CommitSuccessActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // The stored fee is the number 2000, the value the dialog showed.
        assertEquals(2000, doc("performance_orders", "projectName", "前海履约工程").get("formalitiesFee").getAsInt());

        // 25 records of each kind: pages of 20, so a pull brings the last 5, each row once.
        for (int i = 0; i < 23; i++) {
            // deepCopy makes each added record a separate object with the same fields as the one
            // doc found.
            backend.collection("performance_orders").add(doc("performance_orders", "projectName", "前海履约工程").deepCopy());
            backend.collection("guarantee_orders").add(doc("guarantee_orders", "orderNumber", "BH2024000002").deepCopy());
        }
        // Type 0 shows the performance applications, titled 履约保函申请记录; type 2 below shows the
        // guarantee orders.
        ProfessionOrderActivity records = start(ProfessionOrderActivity.class, new Intent().putExtra("type", 0));
        assertEquals("履约保函申请记录", text(records, R.id.title));
        // Row 12 must exist within the first page, and the rows must show the project name and the
        // stored orderNumber.
        row(records, R.id.recylerview, 12);
        withText(records.findViewById(R.id.recylerview), "前海履约工程");
        String number = doc("performance_orders", "projectName", "前海履约工程").get("orderNumber").getAsString();
        withText(records.findViewById(R.id.recylerview), number);
        // pullUp loads the next page: 20 rows plus the last 5 give 25, with no row repeated.
        pullUp(records.findViewById(R.id.recylerview));
        assertEquals(25, count(records.findViewById(R.id.recylerview)));

        ProfessionOrderActivity basic = start(ProfessionOrderActivity.class, new Intent().putExtra("type", 2));
        // The same paging holds for the guarantee orders, whose rows show BH2024000002.
        row(basic, R.id.recylerview, 12);
        withText(basic.findViewById(R.id.recylerview), "BH2024000002");
        pullUp(basic.findViewById(R.id.recylerview));
        assertEquals(25, count(basic.findViewById(R.id.recylerview)));
    }
}
