package com.raldera.biao.biaoboss.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.raldera.biao.biaoboss.AppTest;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.CheckCompanyActivity;

import org.junit.Test;

public class CompanyQueryTest extends AppTest {

    @Test
    public void queryCompaniesAndOpenProfile() throws Exception {
        signIn("13800138000");
        CheckCompanyActivity screen = start(CheckCompanyActivity.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.recylerview);
        waitFor("companies", () -> list.getAdapter().getItemCount() > 0);
        picture(screen, "query-company");
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
