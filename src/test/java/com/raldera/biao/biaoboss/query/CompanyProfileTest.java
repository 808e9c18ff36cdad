/*
 * Opens the company detail screen for one seeded company and checks each sub-screen it links to.
 * Most tests start from profile(), which waits until the company name appears. open() clicks a row
 * and returns the activity it started. list() waits for a RecyclerView to reach a row count, then
 * asserts that exact count and returns the list text. pages() flips a ViewPager through every page
 * and collects the visible text. Some tests edit backend documents before opening a screen, such
 * as removing the company or adding penalties or notices, so edits must come before the screen
 * that loads them.
 */
package com.raldera.biao.biaoboss.query;

import com.raldera.biao.biaoboss.AppTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.LoginActivity;
import com.raldera.biao.biaoboss.activity.user.InfoErrorrActivity;
import com.raldera.biao.biaoboss.login.LoginContext;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.AdministrativeDetailActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.AdministrativePunishmentActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.CommercialActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.CompanyAnnCardActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.CompanyBiddingActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.CompanyDetailActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.CompanyRecruitmentActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.CompanyResultsActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.CompanyWinningActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.CourtAnnDetailActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.CourtAnnouncementActivitty;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.CredibilityInformationActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.CreditEvaluationActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.EnterpriseQualificationActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.EnterpriseStaffActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.HearyAnnDetailActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.HearyAnnouncementActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.PersonnelInforlActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.RefereeDocumentsActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.RefereeDocumentsDetailActivity;
import com.raldera.biao.biaoboss.activity.recruitment.RecruitmentAddActivity;
import com.raldera.biao.biaoboss.activity.recruitment.RecruitmentDetailActivity;

import org.junit.Test;

/** The company profile (深圳建工集团有限公司, certified) and every page it opens. */
public class CompanyProfileTest extends AppTest {
    static final String COMPANY = "6c0000000000000000000001";

    private CompanyDetailActivity profile() {
        // The profile is looked up by the _id extra; the name extra is used later for a second
        // company.
        CompanyDetailActivity detail = start(CompanyDetailActivity.class, new Intent().putExtra("_id", COMPANY));
        waitFor("profile", () -> shown(detail).contains("深圳建工集团有限公司"));
        return detail;
    }

    private <T extends Activity> T open(Activity from, int row, Class<T> screen) {
        click(from.findViewById(row));
        return next(from, screen);
    }

    private static String list(Activity screen, String what, int rows) {
        RecyclerView list = screen.findViewById(R.id.recylerview);
        // Waiting for at least the expected count, then asserting equality, makes extra rows fail
        // at once instead of waiting forever.
        waitFor(what, () -> count(list) >= rows);
        assertEquals(rows, count(list));
        return shown(list);
    }

    private static String pages(Activity screen) {
        ViewPager pager = screen.findViewById(R.id.viewpager);
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // Each page is selected without animation and must show some text before the whole
            // screen's text is appended, so the result may repeat text shared by every page.
            pager.setCurrentItem(i, false);
            int page = i;
            waitFor("page " + i, () -> !shown(pager).isEmpty());
            all.append(shown(screen));
        }
        return all.toString();
    }

    @Test
    public void profileShowsStatusContactAndGatesTheErrorReport() throws Exception {
        CompanyDetailActivity detail = profile();
        String text = shown(detail);
        has("企业已认证", text);
        has("王建国", text);
        has("联系电话：0755-88880001", text);
        picture(detail, "company-profile");
        click(detail.findViewById(R.id.companyAuthenticatio));
        // A certified company answers the certification tap with this toast.
        assertEquals("该公司已认证", toast());

        // Signed out, the error report leads to login; after signing in, the same profile screen
        // opens the report with the company name as an extra.
        LoginContext.getInstance().logout();
        click(detail.findViewById(R.id.error_btn));
        next(detail, LoginActivity.class);
        signIn("13800138000");
        click(detail.findViewById(R.id.error_btn));
        assertEquals("深圳建工集团有限公司", next(detail, InfoErrorrActivity.class).getIntent().getStringExtra("companyName"));

        CompanyDetailActivity byName = start(CompanyDetailActivity.class, new Intent().putExtra("name", "广东华工建设有限公司"));
        waitFor("by name", () -> shown(byName).contains("陈华"));
        has("企业审核中", shown(byName));
        click(byName.findViewById(R.id.companyAuthenticatio));
        // A company under review shows 企业审核中, and its certification tap toasts the review message.
        assertEquals("该公司正在认证审核中", toast());

        CompanyDetailActivity gone = start(CompanyDetailActivity.class, new Intent().putExtra("_id", "nope"));
        // An unknown id yields the load-failure toast, and the risk and safety rows then start no
        // activity.
        waitFor("failure", () -> "加载失败，请稍后重试".equals(toast()));
        click(gone.findViewById(R.id.fx_layout1));
        click(gone.findViewById(R.id.az_layout));
        assertEquals(null, org.robolectric.Shadows.shadowOf(gone).getNextStartedActivity());
    }

    @Test
    public void qualificationsByType() throws Exception {
        EnterpriseQualificationActivity screen = open(profile(), R.id.zhi_layout, EnterpriseQualificationActivity.class);
        has("建筑工程施工总承包", pages(screen));
        picture(screen, "company-qualifications");
    }

    @Test
    public void staffCertificatesAndKeyPersonnel() {
        CompanyDetailActivity detail = profile();
        EnterpriseStaffActivity staff = open(detail, R.id.ry_layout, EnterpriseStaffActivity.class);
        has("粤14420200001", pages(staff));
        PersonnelInforlActivity people = open(detail, R.id.qy_layout, PersonnelInforlActivity.class);
        String key = list(people, "key personnel", 1);
        has("法定代表人", key);
        has("主要管理人员", key);
    }

    @Test
    public void safetyCertificates() {
        CompanyAnnCardActivity screen = open(profile(), R.id.az_layout, CompanyAnnCardActivity.class);
        has("(粤)JZ安许证字[2020]01", list(screen, "certificates", 1));
    }

    @Test
    public void businessInfoTabs() throws Exception {
        CommercialActivity screen = open(profile(), R.id.gx_layout, CommercialActivity.class);
        ViewPager pager = screen.findViewById(R.id.viewpager);
        // Holds the expected text of each tab in page order; index i is the page being checked.
        String[] each = {"91440300MA5XXXXX1", "60%", "注册资本变更", "王建国", "评价年度：2023"};
        for (int i = 0; i < each.length; i++) {
            pager.setCurrentItem(i, false);
            String want = each[i];
            waitFor("page " + i, () -> shown(screen).contains(want));
            picture(screen, "business-info-" + i);
        }
    }

    @Test
    public void businessInfoOfAGoneCompanyClosesItsProgress() throws Exception {
        CompanyDetailActivity detail = profile();
        // The company is removed after the profile has loaded, so the business-info request fails;
        // every dialog shown so far must then be closed.
        backend.collection("companies").removeIf(c -> COMPANY.equals(c.get("_id").getAsString()));
        CommercialActivity screen = open(detail, R.id.gx_layout, CommercialActivity.class);
        waitFor("refused", () -> "加载失败，请稍后重试".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        picture(screen, "business-info-gone");
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) assertFalse("progress closed", d.isShowing());
    }

    @Test
    public void tendersWinningBidsAndResults() {
        CompanyDetailActivity detail = profile();
        has("福田中心区办公楼物业服务", list(open(detail, R.id.tb_layout1, CompanyBiddingActivity.class), "tenders", 6));
        // The winning list holds 2 rows and must not include the project that appears only among
        // the 6 tenders.
        String won = list(open(detail, R.id.tb_layout2, CompanyWinningActivity.class), "winning bids", 2);
        has("广州天河学校教学楼设计", won);
        assertFalse(won.contains("福田中心区办公楼物业服务"));
        has("宝安区道路提升工程", list(open(detail, R.id.tb_layout3, CompanyResultsActivity.class), "results", 2));
    }

    @Test
    public void legalRisksWithDetails() throws Exception {
        CompanyDetailActivity detail = profile();
        // Each row gives the profile row id, the list screen, its detail screen, text expected in
        // the list, and text expected in the detail.
        Object[][] pages = {
                {R.id.fx_layout1, HearyAnnouncementActivity.class, HearyAnnDetailActivity.class, "建设工程施工合同纠纷", "李法官"},
                {R.id.fx_layout2, RefereeDocumentsActivity.class, RefereeDocumentsDetailActivity.class, "买卖合同纠纷一审民事判决书", "买卖合同纠纷一审民事判决书"},
                {R.id.fx_layout3, CourtAnnouncementActivitty.class, CourtAnnDetailActivity.class, "起诉状副本及开庭传票", "公告送达起诉状副本"},
                {R.id.fx_layout5, AdministrativePunishmentActivity.class, AdministrativeDetailActivity.class, "深圳市住房和建设局", "扬尘防治不到位"}};
        for (Object[] p : pages) {
            @SuppressWarnings("unchecked") Activity listed = open(detail, (Integer) p[0], (Class<Activity>) p[1]);
            has((String) p[3], list(listed, p[1].toString(), 1));
            picture(listed, listed.getClass().getSimpleName());
            // Tapping the first list row must open that kind's detail screen.
            click(row(listed.findViewById(R.id.recylerview), 0));
            @SuppressWarnings("unchecked") Activity shownDetail = next(listed, (Class<Activity>) p[2]);
            has((String) p[4], shown(shownDetail));
        }

        // 13 industrial and 13 creditable penalties: ten rows a page across the kinds, each shown once in the app's order.
        com.google.gson.JsonObject penalties = backend.collection("companies").get(0).getAsJsonObject("administrativePenalty");
        // The first creditableChina entry is taken out and used as the template for the 26 added
        // penalties.
        com.google.gson.JsonObject penalty = penalties.getAsJsonArray("creditableChina").remove(0).getAsJsonObject();
        java.util.List<String> want = new java.util.ArrayList<>(), have = new java.util.ArrayList<>();
        for (int i = 0; i < 26; i++) {
            com.google.gson.JsonObject p = penalty.deepCopy();
            p.addProperty("DOCNO", "罚" + i);
            // Indexes 0 to 12 go to industrialCommercialPunish and 13 to 25 to creditableChina,
            // and want records their DOCNO values in index order.
            penalties.getAsJsonArray(i < 13 ? "industrialCommercialPunish" : "creditableChina").add(p);
            want.add("罚" + i);
        }
        AdministrativePunishmentActivity punishments = open(detail, R.id.fx_layout5, AdministrativePunishmentActivity.class);
        RecyclerView rows = punishments.findViewById(R.id.recylerview);
        list(punishments, "page 1", 10);
        // 26 rows load at ten a page as 10, 10 and 6. After the first page, three pull-ups reach
        // all 26, and the exact list match catches any row loaded twice.
        pullUp(rows);
        pullUp(rows);
        pullUp(rows);
        for (int i = 0; i < count(rows); i++) {
            // Each position is scrolled into view before it is read, since RecyclerView keeps no
            // view for rows off screen.
            rows.scrollToPosition(i);
            have.add(((TextView) row(rows, i).findViewById(R.id.name)).getText().toString());
        }
        assertEquals(want, have);
    }

    @Test
    public void hearingNoticesLoadTheirSecondPageOnce() {
        com.google.gson.JsonObject company = backend.collection("companies").stream().filter(c -> COMPANY.equals(c.get("_id").getAsString())).findFirst().get();
        com.google.gson.JsonArray notices = company.getAsJsonArray("CountNotices");
        // One notice plus ten copies makes 11, so page one shows 10 rows and page two adds 1.
        for (int i = 0; i < 10; i++) notices.add(notices.get(0).deepCopy());
        HearyAnnouncementActivity screen = open(profile(), R.id.fx_layout1, HearyAnnouncementActivity.class);
        RecyclerView rows = screen.findViewById(R.id.recylerview);
        list(screen, "page 1", 10);
        // Row 9, the last on page one, is touched before the pull.
        row(rows, 9);
        com.raldera.biao.biaoboss.home.HomeTabTest.pull(screen.findViewById(R.id.refueshView), 650, 50);
        waitFor("page 2", () -> count(rows) > 10);
        // After the first extra row appears, pending replies are drained and the count must stay
        // at exactly 11, so a second load of page two would fail.
        awaitReplies();
        assertEquals(11, count(rows));
    }

    @Test
    public void dishonestyAndCreditPagesAreEmpty() {
        CompanyDetailActivity detail = profile();
        has("失信信息", shown(open(detail, R.id.fx_layout4, CredibilityInformationActivity.class)));
        has("信用评价", shown(open(detail, R.id.xy_layout, CreditEvaluationActivity.class)));
    }

    @Test
    public void jobPostsAndPublishWhenAllowed() {
        // Signing in before the profile opens lets the job-posts screen offer edit0, which starts
        // the add screen with this company's id.
        signIn("13800138000");
        CompanyRecruitmentActivity screen = open(profile(), R.id.qt_layout, CompanyRecruitmentActivity.class);
        has("造价工程师", list(screen, "job posts", 2));
        click(row(screen.findViewById(R.id.recylerview), 0));
        next(screen, RecruitmentDetailActivity.class);
        click(screen.findViewById(R.id.edit0));
        RecruitmentAddActivity add = next(screen, RecruitmentAddActivity.class);
        assertEquals(COMPANY, add.getIntent().getStringExtra("companyId"));
    }
}
