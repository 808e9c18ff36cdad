/*
 * Drives the company query screen against the test backend, checking that each filter reaches the
 * list and that rows lead on to the profile, search and certification screens. Every test starts
 * from query(), which waits until the type grid exists and three company rows are listed, so rows
 * 0 to 2 can be read at once. Later steps change a backend collection or a filter, then wait for
 * the list to settle before asserting. Added companies are deep copies of a seeded record, so only
 * the id, the name and the field under test differ from valid data.
 */
package com.raldera.biao.biaoboss.query;

import com.raldera.biao.biaoboss.AppTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.LoginActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.CheckCompanyActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.CompanyAuditActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.CompanyDetailActivity;
import com.raldera.biao.biaoboss.activity.search.SearchCompayActivity;
import com.raldera.biao.biaoboss.login.LoginContext;
import com.raldera.biao.biaoboss.view.image_selector.MultiImageSelectorActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** 查企业: the company query with its filters, the profile it opens, search by name and certification. */
public class CompanyQueryTest extends AppTest {

    /**
     * Signs in first so that actions needing a session work later in the test. The wait needs both
     * the filter grid and exactly three rows, because the tests index rows 0 to 2 without checking
     * the count.
     */
    private CheckCompanyActivity query() {
        signIn("13800138000");
        CheckCompanyActivity screen = start(CheckCompanyActivity.class, new Intent());
        waitFor("companies and filters", () -> screen.findViewById(R.id.constellation) != null && count(screen.findViewById(R.id.recylerview)) == 3);
        return screen;
    }

    @Test
    public void queryByCompanyTypeAndOpenProfile() throws Exception {
        CheckCompanyActivity screen = query();
        RecyclerView list = screen.findViewById(R.id.recylerview);
        has("深圳建工集团有限公司", shown(list));
        GridView types = screen.findViewById(R.id.constellation);
        // The deep copy keeps every other field of the first seeded company. Inserting it at index
        // 0 makes it the first record the backend holds, and its six types are more than one row
        // can show.
        JsonObject mine = backend.collection("companies").get(0).deepCopy();
        mine.addProperty("_id", "6c00000000000000000000a2");
        mine.addProperty("Name", "深圳全能工程有限公司");
        mine.add("CorpType", com.google.gson.JsonParser.parseString("[1,2,4,5,6,7]"));
        backend.collection("companies").add(0, mine);
        // Position 3 picks the fourth type cell. The wait expects three rows with the six-type
        // copy first.
        types.performItemClick(null, 3, 3);
        waitFor("建筑业企业", () -> count(list) == 3 && shown(row(list, 0)).contains("深圳全能工程有限公司"));
        // With six type tags the row must show its more marker, because the tags overflow.
        assertEquals("types past the row's width", View.VISIBLE, row(list, 0).findViewById(R.id.more).getVisibility());
        View wide = row(list, 0), look = wide.findViewById(R.id.btn_detail);
        int w = screen.getResources().getDisplayMetrics().widthPixels; // the phone's width, which the row's types are fitted to
        // The row is measured with an exact width and an unspecified height, then laid out.
        // Without this step every view in the offscreen test would report zero size, and the width
        // check below would mean nothing.
        wide.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        wide.layout(0, 0, w, wide.getMeasuredHeight());
        // Both the more marker and the detail button must fit: the marker has a nonzero width, and
        // the button's right edge does not pass its parent's width.
        assertTrue("更多 and 查看 within the row at the phone's width", wide.findViewById(R.id.more).getWidth() > 0 && look.getRight() <= ((View) look.getParent()).getWidth());
        // Position 1 leaves a single company with a single type, so the more marker must not be
        // visible.
        types.performItemClick(null, 1, 1);
        waitFor("勘察企业 only", () -> count(list) == 1);
        has("深圳市城市规划设计院", shown(row(list, 0)));
        assertEquals("one type: no 更多", false, row(list, 0).findViewById(R.id.more).getVisibility() == View.VISIBLE);
        picture(screen, "query-company");

        // The profile loads after the screen opens, so its text is awaited before anything is
        // checked.
        click(row(list, 0).findViewById(R.id.btn_detail));
        CompanyDetailActivity detail = next(screen, CompanyDetailActivity.class);
        waitFor("profile", () -> shown(detail).contains("刘设计"));
        String text = shown(detail);
        // The company opened here is the one without certification, so the profile shows the
        // not-certified label.
        has("企业未认证", text);
        has("联系电话：0755-88880003", text);
        picture(detail, "company-detail");
    }

    @Test
    public void wholeProvinceAndMoreFiltersNarrowTheCompanies() {
        CheckCompanyActivity screen = query();
        RecyclerView list = screen.findViewById(R.id.recylerview);
        // The region filter is a pair of lists: a province on the left and a city on the right,
        // where 全部 stands for the whole province. A province with no seeded companies shows the
        // empty-state text rather than an empty list.
        pick(screen, R.id.recyclerview_left, "湖南省");
        pick(screen, R.id.recyclerview_right, "全部");
        waitFor("none in 湖南省", () -> shown(screen).contains("暂无相关企业"));
        pick(screen, R.id.recyclerview_left, "广东省");
        pick(screen, R.id.recyclerview_right, "全部");
        waitFor("all in 广东省", () -> !shown(screen).contains("暂无相关企业") && count(list) == 3);

        ((GridView) all(screen.getWindow().getDecorView(), R.id.gridview1).get(0)).performItemClick(null, 1, 1);
        // The more-filters views are looked up from the decor view and the first match is taken.
        // The second cell of the first grid keeps only 本土 companies, and the enterMore view
        // applies the choice.
        click(all(screen.getWindow().getDecorView(), R.id.enterMore).get(0));
        waitFor("本土 only", () -> count(list) == 2);
        assertEquals(false, shown(list).contains("深圳市城市规划设计院"));

        // A company with 注册资本 500 is added. According to the wait messages, the other two
        // companies hold 5000 and 10000. The 500 company then appears in the 500-1000万 band, and
        // the 0-500万 band comes up empty, which shows that 500 belongs to the upper band.
        JsonObject mine = backend.collection("companies").get(0).deepCopy();
        mine.addProperty("_id", "6c00000000000000000000a1");
        mine.addProperty("Name", "深圳五百万建设有限公司");
        mine.addProperty("Money", "500");
        backend.collection("companies").add(mine);
        GridView capital = (GridView) all(screen.getWindow().getDecorView(), R.id.gridview2).get(0);
        // Position 2 of the capital grid is 500-1000万 and position 1 is 0-500万. Each choice is
        // applied with enterMore.
        capital.performItemClick(null, 2, 2);
        click(all(screen.getWindow().getDecorView(), R.id.enterMore).get(0));
        waitFor("500-1000万 by 注册资本: 500 in, 5000 and 10000 out", () -> count(list) == 1 && shown(list).contains("深圳五百万建设有限公司"));
        capital.performItemClick(null, 1, 1);
        click(all(screen.getWindow().getDecorView(), R.id.enterMore).get(0));
        waitFor("0-500万 ends below 500", () -> shown(screen).contains("暂无相关企业"));
    }

    @Test
    public void searchCompaniesByPartOfTheNameAndOpenOneWithoutBinding() throws Exception {
        CheckCompanyActivity screen = query();
        click(screen.findViewById(R.id.search_btn));
        SearchCompayActivity search = next(screen, SearchCompayActivity.class);
        EditText input = search.findViewById(R.id.input);
        input.setText("深圳");
        // The keyboard's search action is sent to the field, and that action is what submits the
        // query.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.recylerview);
        waitFor("search result", () -> count(list) > 0);
        // Both seeded companies whose names contain 深圳 come back, in the backend's order.
        assertEquals(2, count(list));
        has("深圳建工集团有限公司", shown(row(list, 0)));
        has("深圳市城市规划设计院", shown(row(list, 1)));
        // The first hit already sits in me_companies before any row is opened. The size check
        // after opening a row shows that opening it from search adds no second entry.
        assertEquals("深圳建工集团有限公司", backend.collection("me_companies").get(0).get("name").getAsString());
        picture(search, "search-company");

        click(row(list, 0));
        CompanyDetailActivity detail = next(search, CompanyDetailActivity.class);
        // The search row passes the company id to the profile as the _id extra.
        assertEquals("6c0000000000000000000001", detail.getIntent().getStringExtra("_id"));
        waitFor("profile", () -> shown(detail).contains("王建国"));
        assertEquals(1, backend.collection("me_companies").size());
    }

    @Test
    public void applyForCertificationWithPhotos() throws Exception {
        CheckCompanyActivity screen = query();
        RecyclerView list = screen.findViewById(R.id.recylerview);
        int unverified = -1;
        // The list follows the backend's order, so the unverified company's row is found by its
        // text. If no row matches, the index stays at -1.
        for (int i = 0; i < 3; i++) if (shown(row(list, i)).contains("深圳市城市规划设计院")) unverified = i;
        // While logged out, the certify button must lead only to the login screen. The null check
        // shows that nothing else was started. After logging in again, the same button opens the
        // audit form.
        LoginContext.getInstance().logout();
        click(row(list, unverified).findViewById(R.id.btn_click));
        next(screen, LoginActivity.class);
        assertNull(shadowOf(screen).getNextStartedActivity());
        LoginContext.getInstance().login();
        click(row(list, unverified).findViewById(R.id.btn_click));
        CompanyAuditActivity audit = next(screen, CompanyAuditActivity.class);
        has("深圳市城市规划设计院", shown(audit));

        // Validation runs in two stages. First the contact fields must be filled, then the photos
        // must be uploaded, and each stage reports its own toast.
        click(audit.findViewById(R.id.commit));
        assertEquals("请填写完整!", toast());
        ((EditText) audit.findViewById(R.id.contactMan)).setText("刘设计");
        ((EditText) audit.findViewById(R.id.mobilePhone)).setText("13900139000");
        click(audit.findViewById(R.id.commit));
        assertEquals("请上传相关资料!", toast());

        // Each of the three pickers opens the multi-image selector for a result. The test answers
        // with a one-path list under select_result, pointing at a small temp file.
        int[] pickers = {R.id.IDCardFront, R.id.IDCardBack, R.id.businessLicense};
        for (int i = 0; i < 3; i++) {
            click(audit.findViewById(pickers[i]));
            Intent pick = shadowOf(audit).getNextStartedActivityForResult().intent;
            assertEquals(MultiImageSelectorActivity.class.getName(), pick.getComponent().getClassName());
            File photo = File.createTempFile("photo" + i, ".jpg");
            // The last byte depends on the index, so the three files differ.
            Files.write(photo.toPath(), new byte[]{1, 2, 3, (byte) i});
            ArrayList<String> chosen = new ArrayList<>();
            chosen.add(photo.getPath());
            shadowOf(audit).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", chosen));
        }
        List<JsonObject> audits = backend.collection("company_audits");
        // The size is recorded before the commit, so the wait detects the new audit whatever
        // entries came before. The checks read index 0, so they rely on the newest audit being
        // first.
        int before = audits.size();
        click(audit.findViewById(R.id.commit));
        waitFor("audit stored", () -> audits.size() > before);
        JsonObject stored = audits.get(0);
        assertEquals("深圳市城市规划设计院", stored.get("companyName").getAsString());
        assertEquals("刘设计", stored.get("contactMan").getAsString());
        // Each photo field must hold a value containing certification, which the temp path does
        // not. The stored value is therefore not the local file path.
        for (String photo : new String[]{"IDCardFront", "IDCardBack", "businessLicense"}) has("certification", stored.get(photo).getAsString());
        waitFor("closed", audit::isFinishing);
        assertEquals("认证已提交!", toast());
        // A fresh query screen reloads from the backend. While the audit is pending, the certify
        // button is INVISIBLE, which hides it but keeps its space in the row.
        RecyclerView again = query().findViewById(R.id.recylerview);
        for (int i = 0; i < 3; i++) if (shown(row(again, i)).contains("深圳市城市规划设计院")) {
            assertEquals("under review: no 企业认证 any more", View.INVISIBLE, row(again, i).findViewById(R.id.btn_click).getVisibility());
        }
    }
}
