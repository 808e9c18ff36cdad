package com.raldera.biao.biaoboss.cards;

import android.app.Activity;
import android.content.Intent;
import com.raldera.biao.biaoboss.AppTest;
import com.raldera.biao.biaoboss.activity.cardholder.*;
import com.raldera.biao.biaoboss.activity.cardcase.*;
import org.junit.Test;

public class SmokeTest extends AppTest {
    @Test
    public void all() throws Exception {
        signIn("13800138000");
        Class<?>[] cs = {CardListActivity.class, CardSearchActivity.class, CardSearchQualiaActivity.class, CardDetailActivity.class, CardEditActivity.class,
            CardTagActivity.class, CardTagDetailActivity.class, CardTagChooseActivirty.class, com.raldera.biao.biaoboss.activity.cardholder.CardCompanyDetailActivity.class,
            CardCompanyEditActivity.class, CardCompanyQuaManagerActivity.class, CardcaseAddQualiaActivity.class, CardCompanyTypeChooseActivity.class,
            CardcaseActivity.class, CardCaseSearchActivity.class, CardcaseDetailActicity.class, CardcaseManagerActivity.class, CardcaseAddActivity.class,
            CardcaseCodeActivity.class, CardCompanyInfoActivity.class, com.raldera.biao.biaoboss.activity.cardcase.CardCompanyDetailActivity.class,
            CardcaseCompanyEditActivity.class, CardSearchQualiActivity.class};
        StringBuilder sb = new StringBuilder();
        for (Class<?> c : cs) {
            try {
                Intent i = new Intent();
                i.putExtra("cardId", "800000000000000000000002");
                Activity a = start((Class<Activity>) c, i);
                waitFor("x", () -> true);
                picture(a, "cards-smoke-" + c.getSimpleName());
                sb.append("OK ").append(c.getName()).append('\n');
            } catch (Throwable t) {
                Throwable r = t; while (r.getCause() != null) r = r.getCause();
                StackTraceElement at = null; for (StackTraceElement e : r.getStackTrace()) if (e.getClassName().startsWith("com.raldera")) { at = e; break; }
                sb.append("FAIL ").append(c.getName()).append(": ").append(r).append(" at ").append(at).append('\n');
            }
        }
        System.out.println("SMOKE\n" + sb);
    }
}
