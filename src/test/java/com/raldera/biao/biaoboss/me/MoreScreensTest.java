/*
 * Every test starts its first screen by intent, so none of them go through the Me tab. The
 * supply-demand search checks the empty-query prompt before searching with a keyword. The store
 * tests read seeded store records from the fake backend and pass their ids as extras. The
 * resubmission test edits the backend's record in place to make it rejected, then walks the apply
 * form to its confirmation dialog.
 */
package com.raldera.biao.biaoboss.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.applyin.ApplyInActivity;
import com.raldera.biao.biaoboss.activity.applyin.CompanyIntroductionActivity;
import com.raldera.biao.biaoboss.activity.applyin.ConsultancyActivity;
import com.raldera.biao.biaoboss.activity.applyin.MyStoreActivity;
import com.raldera.biao.biaoboss.activity.certificate.ValuationActivity;
import com.raldera.biao.biaoboss.activity.supplydemand.SearchSupplyDemandActivity;
import com.raldera.biao.biaoboss.activity.supplydemand.SupplyDemandActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Supply-demand search; the service-store screens nothing reaches, started by intent: my store, its profile, service companies by region and service, resubmitting a rejected one. */
@Config(qualifiers = "w360dp-h900dp")
public class MoreScreensTest extends MeBase {

    @Test
    public void searchSupplyDemandPosts() {
        // No sign-in happens, so search is exercised without a session.
        SupplyDemandActivity screen = start(SupplyDemandActivity.class, new Intent());
        click(screen.findViewById(R.id.search_btn));
        SearchSupplyDemandActivity search = next(screen, SearchSupplyDemandActivity.class);
        EditText input = search.findViewById(R.id.input);
        // Searching with an empty box shows the prompt in the progress view. idle lets that view
        // update before the check.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertTrue(shows(search.findViewById(R.id.tender_progressActivity), "请输入搜索内容") != null);
        input.setText("塔吊");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rows = search.findViewById(R.id.recylerview);
        waitFor("found", () -> shows(rows, "提供塔吊租赁服务") != null);
        // Only posts matching 塔吊 are listed, so the steel purchase post must be absent.
        assertTrue(shows(rows, "求购一批钢筋，规格HRB400") == null);
    }

    @Test
    public void storeScreensStartedByIntent() {
        signIn("13800138000");
        MyStoreActivity mine = start(MyStoreActivity.class, new Intent());
        // Signed in, the store screen stays open.
        assertTrue(!mine.isFinishing());
        // The first store record's _id is passed as companyNameID, and its companyName is what the
        // profile must show.
        String store = backend.collection("stores").get(0).get("_id").getAsString();
        CompanyIntroductionActivity intro = start(CompanyIntroductionActivity.class, new Intent().putExtra("companyNameID", store));
        String name = backend.collection("stores").get(0).get("companyName").getAsString();
        waitFor("store profile", () -> shows(intro.getWindow().getDecorView(), name) != null);
        // The valuation entry on the profile opens ValuationActivity.
        click(withText(root(intro), "资质估价"));
        next(intro, ValuationActivity.class);
        // The nameId and nameType extras select the companies to list. One seeded company must
        // appear and another must not.
        ConsultancyActivity found = start(ConsultancyActivity.class, new Intent().putExtra("nameId", "4").putExtra("nameType", "财税服务"));
        waitFor("companies of the region and service", () -> shows(root(found), "华南企业服务中心") != null);
        assertTrue(shows(root(found), "深圳资质通咨询有限公司") == null);
    }

    @Test
    public void resubmitRejectedStoreApplication() throws Exception {
        signIn("13800138000");
        // The asserts further down read this same object after resubmitting, so they see what the
        // backend wrote to it. Status "-1" is shown as 审核未通过.
        JsonObject store = backend.collection("stores").get(1);
        store.addProperty("status", "-1");
        MyStoreActivity mine = start(MyStoreActivity.class, new Intent());
        RecyclerView rows = mine.findViewById(R.id.recylerview);
        waitFor("my store", () -> shows(rows, "审核未通过") != null);
        picture(mine, "my-store");
        // Tapping the rejected status opens the apply form for editing.
        tap(mine.getWindow().getDecorView(), "审核未通过");
        ApplyInActivity edit = next(mine, ApplyInActivity.class);
        // The form explains the rejection in a dialog, and 重新申请 continues editing.
        waitFor("rejection told", () -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "重新申请") != null);
        picture(ShadowDialog.getLatestDialog(), "store-rejected-dialog");
        tap(ShadowDialog.getLatestDialog(), "重新申请");
        // The form comes prefilled with the stored company name.
        assertEquals("华南企业服务中心", ((EditText) edit.findViewById(R.id.company_name_edit)).getText().toString());
        // btn_next moves to the second page, where the service type grid shows 注册公司.
        click(edit.findViewById(R.id.btn_next));
        assertTrue(shows(edit.findViewById(R.id.constellation), "注册公司") != null);
        type(edit, R.id.advantage_edit, "当天出证");
        // business_item opens a dialog of services, where 资质办理 is ticked and confirmed.
        click(edit.findViewById(R.id.business_item));
        View services = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(withText(services, "资质办理").findViewById(R.id.name_item));
        click(services.findViewById(R.id.btn_determine));
        click(edit.findViewById(R.id.btn_determine));
        waitFor("resubmitted", () -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您的信息已提交成功！") != null);
        assertEquals("当天出证", store.get("advantage").getAsString());
        // The license and case pictures are not picked again, yet the stored ones are kept. The
        // case list is compared as JSON text.
        assertEquals("license/2.jpg", store.get("companyLicense").getAsString());
        assertEquals("[\"case/2.jpg\"]", store.get("companyCase").toString());
        tap(ShadowDialog.getLatestDialog(), "确定");
        assertTrue(edit.isFinishing());
        // After confirming, the form finishes and the row offers 编辑资料. It also lists the chosen
        // service, with a trailing space.
        waitFor("under review again", () -> shows(rows, "编辑资料") != null);
        assertTrue(shows(rows, "擅长服务：资质办理 ") != null);
    }
}
