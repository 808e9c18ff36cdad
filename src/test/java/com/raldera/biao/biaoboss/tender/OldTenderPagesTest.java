/*
 * Adds the older native tender-detail fragments one by one into a real detail screen and checks
 * that each binds its views. Six fragments hold only a fixed text, which is compared in order. The
 * summary and information pages show values from the opened tender, and the information page shows
 * only the rows of that tender's project type.
 */
package com.raldera.biao.biaoboss.tender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.AppTest;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.fragment.tenderdetail.AuditResultsFragment;
import com.raldera.biao.biaoboss.fragment.tenderdetail.ChangeAnnouncementFragment;
import com.raldera.biao.biaoboss.fragment.tenderdetail.ControlAnnouncementFragment;
import com.raldera.biao.biaoboss.fragment.tenderdetail.MeetingInformationFragment;
import com.raldera.biao.biaoboss.fragment.tenderdetail.OpenBidsFragment;
import com.raldera.biao.biaoboss.fragment.tenderdetail.ScalingTenderFragment;
import com.raldera.biao.biaoboss.fragment.tenderdetail.SelectionTenderFragment;
import com.raldera.biao.biaoboss.fragment.tenderdetail.TenderDetailFragment;
import com.raldera.biao.biaoboss.fragment.tenderdetail.TenderInformationFragment;
import com.raldera.biao.biaoboss.fragment.tenderdetail.TendererAgentFragment;
import com.raldera.biao.biaoboss.fragment.tenderdetail.WinningAnnouncementFragment;

import org.junit.Test;

/** The native tender-detail pages of an older version, bound through their $$ViewBinder files inside the detail screen. */
public class OldTenderPagesTest extends AppTest {

    /**
     * commitNow attaches the page at once. The assertion message is the page's class name, so a
     * page whose view is missing is named in the failure.
     */
    static Fragment show(TenderDetailActivity host, Fragment page) {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertNotNull(page.getClass().getSimpleName(), page.getView());
        return page;
    }

    @Test
    public void oldPagesBindTheirViews() throws Exception {
        TenderDetailActivity host = TenderDetailTest.open(TenderDetailTest.ROAD);
        Fragment[] placeholders = {new AuditResultsFragment(), new ChangeAnnouncementFragment(), new MeetingInformationFragment(),
                new OpenBidsFragment(), new ScalingTenderFragment(), new SelectionTenderFragment()};
        // Each text belongs to the fragment at the same index in placeholders.
        String[] texts = {"9", "4", "6", "开标公示", "8", "5"};
        for (int i = 0; i < placeholders.length; i++) {
            assertEquals(texts[i], ((TextView) show(host, placeholders[i]).getView().findViewById(R.id.testview)).getText().toString());
        }
        Fragment summary = show(host, new TenderDetailFragment());
        // The name row is a table item whose value sits in its inner item_tabletext.
        assertEquals("南山区科技园道路改造工程", ((TextView) summary.getView().findViewById(R.id.tenderName).findViewById(R.id.item_tabletext)).getText().toString());
        assertEquals("SZ2024-001", ((TextView) summary.getView().findViewById(R.id.tenderNum)).getText().toString());
        // These pages are only added, which requires each to create a view.
        for (Fragment page : new Fragment[]{new ControlAnnouncementFragment(), new TendererAgentFragment(), new WinningAnnouncementFragment()}) {
            show(host, page);
        }
        picture(host, "tender-old-pages");
    }

    /** The tender information page fills the rows of the tender's project type. */
    @Test
    public void informationPageShowsTheRowsOfItsType() throws Exception {
        // Fields are added to tender 0's live tenderMore before it is opened, so the page reads
        // them from the loaded tender.
        JsonObject more = backend.collection("tenders").get(0).getAsJsonObject("tenderMore");
        more.addProperty("projectManagerLowestQualifications", "一级建造师");
        more.addProperty("projectManagerMajor", "市政公用工程");
        Fragment page = show(TenderDetailTest.open(TenderDetailTest.ROAD), new TenderInformationFragment());
        assertEquals("一级建造师", ((TextView) page.getView().findViewById(R.id.projectManagerLowestQualifications).findViewById(R.id.item_tabletext)).getText().toString());
        assertEquals("市政公用工程", ((TextView) page.getView().findViewById(R.id.projectManagerMajor).findViewById(R.id.item_tabletext)).getText().toString());

        // Tender 3 is of another project type. Its information page shows director and applicant
        // rows, and the director row is a plain TextView, not a table item.
        more = backend.collection("tenders").get(3).getAsJsonObject("tenderMore");
        more.addProperty("directorLowestQualifications", "注册监理工程师");
        more.addProperty("applicantLowestQualifications", "市政公用工程监理甲级");
        page = show(TenderDetailTest.open("7a0000000000000000000004"), new TenderInformationFragment());
        assertEquals("注册监理工程师", ((TextView) page.getView().findViewById(R.id.directorLowestQualifications)).getText().toString());
    }
}
