package com.raldera.biao.biaoboss.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.applyin.CompanyIntroductionActivity;
import com.raldera.biao.biaoboss.activity.applyin.MyStoreActivity;
import com.raldera.biao.biaoboss.activity.supplydemand.SearchSupplyDemandActivity;
import com.raldera.biao.biaoboss.activity.supplydemand.SupplyDemandActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Supply-demand search; the service-store screens nothing reaches, started by intent. */
@Config(qualifiers = "w360dp-h900dp")
public class MoreScreensTest extends MeBase {

    @Test
    public void searchSupplyDemandPosts() {
        SupplyDemandActivity screen = start(SupplyDemandActivity.class, new Intent());
        click(screen.findViewById(R.id.search_btn));
        SearchSupplyDemandActivity search = next(screen, SearchSupplyDemandActivity.class);
        EditText input = search.findViewById(R.id.input);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertTrue(shows(search.findViewById(R.id.tender_progressActivity), "请输入搜索内容") != null);
        input.setText("塔吊");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rows = search.findViewById(R.id.recylerview);
        waitFor("found", () -> shows(rows, "提供塔吊租赁服务") != null);
        assertTrue(shows(rows, "求购一批钢筋，规格HRB400") == null);
    }

    @Test
    public void storeScreensStartedByIntent() {
        signIn("13800138000");
        MyStoreActivity mine = start(MyStoreActivity.class, new Intent());
        assertTrue(!mine.isFinishing());
        String store = backend.collection("stores").get(0).get("_id").getAsString();
        CompanyIntroductionActivity intro = start(CompanyIntroductionActivity.class, new Intent().putExtra("companyNameID", store));
        String name = backend.collection("stores").get(0).get("companyName").getAsString();
        waitFor("store profile", () -> shows(intro.getWindow().getDecorView(), name) != null);
    }
}
