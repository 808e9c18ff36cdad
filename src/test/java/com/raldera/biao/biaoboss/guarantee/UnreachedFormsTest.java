/*
 * Starts two forms directly with empty intents and checks what each stores. The older bid form
 * writes a guarantee_orders record as a month deal and goes on to MainActivity; the
 * offline-payment form writes a request that then appears in the offline tab of the order screen.
 * Each form is first sent incomplete to reach its validation toast.
 */
package com.raldera.biao.biaoboss.guarantee;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.MainActivity;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.CustomApplyTenderActivity;
import com.raldera.biao.biaoboss.activity.MyOrderMainActivity;
import com.raldera.biao.biaoboss.activity.OfflinePaymentActivity;
import com.raldera.biao.biaoboss.activity.order.OrderOffActivity;

import org.junit.Test;

/** Forms that nothing in the app opens, started as their intent would: the older bid form and the offline-payment form. */
public class UnreachedFormsTest extends GuaranteeBase {

    @Test
    public void olderBidFormSubmitsAsMonthDeal() {
        user(PHONE);
        CustomApplyTenderActivity form = start(CustomApplyTenderActivity.class, new Intent());
        assertEquals("投标保函申请", text(form, R.id.title));
        type(form, R.id.custom_tender_name, "旧表单工程");
        // Only the project name is filled, so the form refuses the submit.
        click(form.findViewById(R.id.comit_order));
        assertEquals("请完善信息再进行提交", toast());
        type(form, R.id.input_money, "8");
        type(form, R.id.edit_bidderName, "深圳建工集团有限公司");
        click(form.findViewById(R.id.comit_order));
        waitFor("submitted", () -> "提交成功".equals(toast()));
        JsonObject made = doc("guarantee_orders", "projectName", "旧表单工程");
        // The order is stored as a month deal with status 0, and city 0 is the form's preset, 深圳市.
        assertEquals(1, made.get("isMonthDeal").getAsInt());
        assertEquals(0, made.get("status").getAsInt());
        assertEquals("in the city: 深圳市, the form's preset", 0, made.get("city").getAsInt());
        // After submitting, the form goes on to MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlinePaymentRequestIsStored() {
        user(PHONE);
        OfflinePaymentActivity form = start(OfflinePaymentActivity.class, new Intent());
        type(form, R.id.projectName, "线下工程");
        click(form.findViewById(R.id.qr_btn));
        assertEquals("担保金额不能为空", toast());
        type(form, R.id.guarantee_price, "50");
        type(form, R.id.people_name, "张伟");
        type(form, R.id.phone, "13800138000");
        click(form.findViewById(R.id.qr_btn));
        waitFor("sent", () -> "申请报单成功".equals(toast()));
        // A successful send clears the project name.
        assertEquals("", text(form, R.id.projectName));
        MyOrderMainActivity orders = start(MyOrderMainActivity.class, new Intent());
        // content2 opens OrderOffActivity, the list of offline orders.
        click(orders.findViewById(R.id.content2));
        OrderOffActivity offline = next(orders, OrderOffActivity.class);
        waitFor("among the offline orders", () -> shown(offline).contains("线下工程"));
        // The expected row text carries today's date as its creation time, since the request was
        // created during this test.
        has("线下工程\n工程地区\n深圳市\n业务对接人\n张伟\n创建时间\n" + java.time.LocalDate.now() + "\n保函金额:¥\n50\n", shown(offline));
    }
}
