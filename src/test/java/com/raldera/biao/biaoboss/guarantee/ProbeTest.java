package com.raldera.biao.biaoboss.guarantee;

import android.app.Activity;
import android.content.Intent;

import com.raldera.biao.biaoboss.activity.*;
import com.raldera.biao.biaoboss.activity.basichousehold.*;
import com.raldera.biao.biaoboss.activity.bindcompany.*;
import com.raldera.biao.biaoboss.activity.bondtender.*;
import com.raldera.biao.biaoboss.activity.monthdeal.*;
import com.raldera.biao.biaoboss.activity.performance.*;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ProbeTest extends GuaranteeBase {
    @Test
    public void probe() throws Exception {
        user(PHONE);
        Class<?>[] all = {BasichouseHoldCreatActivity.class, BasichouseHoldOrderActivity.class, BasichouseHoldSearchTenderActivity.class, BankSearchActivity.class,
                BindCompanyActivity.class, SearchCompanyActivity.class, BondTenderActivity.class, PerformanceTenderActivity.class, CommitSuccessActivity.class,
                AppleMonthlyStatement.class, MonthDealActivity.class, CustomApplyTenderActivity.class, OnlinePaymentActivity.class, OfflinePaymentActivity.class,
                DeclarationPerformanceBondActivity.class, PerformanceBondActivity.class, MigrantWorkerActivity.class, ProfessionWebActivity.class,
                ProfessionOrderActivity.class, WebOrderDetailActivity.class};
        for (Class<?> c : all) {
            try {
                Intent i = new Intent();
                i.putExtra("id", "650000000000000000000001");
                i.putExtra("url", "http://localhost/x");
                i.putExtra("projectName", "科技园片区市政道路改造");
                Activity a = (Activity) Robolectric.buildActivity((Class) c, i).setup().get();
                Thread.sleep(300);
                idle();
                picture(a, "probe-" + c.getSimpleName());
                System.out.println("PROBE OK " + c.getSimpleName());
            } catch (Throwable t) {
                System.out.println("PROBE FAIL " + c.getSimpleName() + " " + t);
                Throwable x = t; while (x.getCause() != null) x = x.getCause();
                for (StackTraceElement e : x.getStackTrace()) if (e.getClassName().contains("biaoboss")) { System.out.println("   at " + e); break; }
                if (x != t) System.out.println("   cause " + x);
            }
        }
    }
}
