/*
 * Exercises each search screen against seeded backend data: a keyword fills the list, a tapped row
 * opens a detail screen with the right id, and searched terms become history tags. History lives
 * in static lists on Constants, so noHistory empties them before each test, and tests read those
 * lists directly. The found helper is the common entry point: start, search, wait for a first row,
 * then assert the exact count. Some picks, such as a company record or a person, are read back
 * from static Constants fields after a row is tapped.
 */
package com.raldera.biao.biaoboss.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.article.ArticleActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.CheckResultsActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.CheckResultsDeailActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.PersonInfoDetailActivity;
import com.raldera.biao.biaoboss.activity.search.SearchHomeActivity;
import com.raldera.biao.biaoboss.activity.search.SearchNewResultsActivity;
import com.raldera.biao.biaoboss.activity.search.SearchPeopleActivity;
import com.raldera.biao.biaoboss.activity.search.SearchQualificationActivity;
import com.raldera.biao.biaoboss.activity.search.SearchQueryAfficheActivity;
import com.raldera.biao.biaoboss.activity.search.SearchResultsActivity;
import com.raldera.biao.biaoboss.activity.search.SearchTenderActivity;
import com.raldera.biao.biaoboss.activity.search.SearchWinningActivity;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.view.CommomDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The search screens: type a term, press search, see what the backend found, open a result; history tags. */
public class SearchScreensTest extends SearchBase {

    /**
     * Without this reset, terms searched in an earlier test would reappear as tags, and
     * historyIsReusedAndCleared, which counts exactly two tags, would fail.
     */
    @Before
    public void noHistory() {
        for (List<String> h : new List[]{Constants.TenderBidData, Constants.TenderWinningData, Constants.AfficheData, Constants.SearchAchievementNewData,
                Constants.SearchAchievementData, Constants.SearchPeopleData, Constants.SearchQuaData, Constants.HomeData}) h.clear();
    }

    /** Starts the screen, searches the term and waits for the list to fill. */
    static <T extends Activity> T found(Class<T> screen, Intent intent, String term, int rows) {
        // Awaiting any row first and then asserting the exact count means a term matching more
        // rows than expected fails here; for example, 工程 inside one company must give 2.
        T s = start(screen, intent);
        RecyclerView list = s.findViewById(R.id.recylerview);
        search(s, R.id.input, term);
        waitFor(term, () -> count(list) > 0);
        assertEquals(rows, count(list));
        return s;
    }

    static RecyclerView list(Activity s) {
        return s.findViewById(R.id.recylerview);
    }

    @Test
    public void searchTendersByKeywordAndOpenOne() throws Exception {
        SearchTenderActivity s = found(SearchTenderActivity.class, new Intent(), "南山", 1);
        picture(s, "search-tender");
        has("南山区科技园道路改造工程", shown(list(s)));
        click(row(list(s), 0));
        assertEquals("7a0000000000000000000001", next(s, TenderDetailActivity.class).getIntent().getStringExtra("_id"));
    }

    @Test
    public void searchWinningBidsAndOpenOne() throws Exception {
        SearchWinningActivity s = found(SearchWinningActivity.class, new Intent(), "物业", 1);
        picture(s, "search-winning");
        has("福田中心区办公楼物业服务", shown(list(s)));
        click(row(list(s), 0));
        Intent detail = next(s, TenderDetailActivity.class).getIntent();
        assertEquals("7a0000000000000000000002", detail.getStringExtra("_id"));
        // The winning-bid search opens the same detail screen as the tender search, told apart by
        // NewAnnouncement set to true.
        assertTrue(detail.getBooleanExtra("NewAnnouncement", false));
    }

    @Test
    public void searchAnnouncementsByTypeAndOpenOne() throws Exception {
        // The type extra 2 sets the starting announcement type; the change button then opens a
        // grid of types over a background that hides again once a type is picked.
        SearchQueryAfficheActivity s = found(SearchQueryAfficheActivity.class, new Intent().putExtra("type", 2), "福田", 1);
        has("福田中心区办公楼物业服务", shown(list(s)));
        click(s.findViewById(R.id.change_btn));
        GridView types = s.findViewById(R.id.constellation);
        assertEquals(View.VISIBLE, s.findViewById(R.id.constellation_bg).getVisibility());
        // performItemClick at position 8 picks the ninth type; the detail opened afterwards
        // carries TenderType 9, one above the position clicked.
        types.performItemClick(null, 8, 8);
        waitFor("type 8", () -> shown(list(s)).contains("中标公告"));
        assertEquals(View.GONE, s.findViewById(R.id.constellation_bg).getVisibility());
        picture(s, "search-affiche");
        click(row(list(s), 0));
        Intent detail = next(s, TenderDetailActivity.class).getIntent();
        assertEquals("7f0000000000000000000071", detail.getStringExtra("_id"));
        assertEquals(9, detail.getIntExtra("TenderType", -1));
        assertEquals("深圳建工集团有限公司", detail.getStringExtra("winningBidder"));
    }

    @Test
    public void searchCompanyPerformanceAndOpenTheCompany() throws Exception {
        // 建工 is checked only for its summary 中标数 2; a second, fresh screen then searches 华工 and
        // opens that company, whose name goes on as the name extra.
        SearchNewResultsActivity s = found(SearchNewResultsActivity.class, new Intent(), "建工", 1);
        has("中标数 2", shown(list(s)));
        s = found(SearchNewResultsActivity.class, new Intent(), "华工", 1);
        picture(s, "search-performance");
        has("广东华工建设有限公司", shown(list(s)));
        click(row(list(s), 0));
        assertEquals("广东华工建设有限公司", next(s, CheckResultsActivity.class).getIntent().getStringExtra("name"));
    }

    @Test
    public void searchWithinOneCompanysResults() throws Exception {
        Intent company = new Intent().putExtra("name", "深圳建工集团有限公司");
        // Inside one company the term narrows 2 rows for 工程 to none for 监理 and 1 for 学校, so each
        // new term replaces the previous one rather than adding to it.
        SearchResultsActivity s = found(SearchResultsActivity.class, company, "工程", 2);
        search(s, R.id.input, "监理");
        waitFor("nothing", () -> shown(s).contains("暂无记录"));
        search(s, R.id.input, "学校");
        waitFor("again", () -> count(list(s)) == 1);
        has("南山区学校扩建工程", shown(list(s)));
        picture(s, "search-results");
        click(row(list(s), 0));
        next(s, CheckResultsDeailActivity.class);
        // The tapped record reaches the detail screen through the static CheckResultsInfoData, not
        // the intent, so the check reads it there.
        assertEquals("780000000000000000000001", Constants.CheckResultsInfoData.get_id());
    }

    @Test
    public void searchPeopleByNameAndOpenOne() throws Exception {
        SearchPeopleActivity s = found(SearchPeopleActivity.class, new Intent(), "陈华", 1);
        picture(s, "search-people");
        has("陈华", shown(list(s)));
        // An empty search runs first, then 陈 is typed and the first history tag tapped; the list
        // shows 陈华, so the tag's own term, not the typed 陈, is what gets searched.
        search(s, R.id.input, "");
        ((android.widget.EditText) s.findViewById(R.id.input)).setText("陈");
        click(((ViewGroup) s.findViewById(R.id.container)).getChildAt(0));
        awaitReplies();
        has("陈华", shown(list(s)));
        click(row(list(s), 0));
        next(s, PersonInfoDetailActivity.class);
        assertEquals("陈华", Constants.CertificateData.getName());
    }

    @Test
    public void searchQualificationsAndPickOne() throws Exception {
        SearchQualificationActivity s = found(SearchQualificationActivity.class, new Intent(), "市政", 1);
        picture(s, "search-qualification");
        has("市政公用工程施工总承包二级", shown(list(s)));
        // Same tag flow for qualifications: 市 is typed and the 市政 tag runs the search.
        search(s, R.id.input, "");
        ((android.widget.EditText) s.findViewById(R.id.input)).setText("市");
        click(((ViewGroup) s.findViewById(R.id.container)).getChildAt(0));
        awaitReplies();
        has("市政公用工程施工总承包二级", shown(list(s)));
        click(row(list(s), 0));
        // A qualification pick ends the screen with RESULT_OK and a data extra holding one item,
        // instead of opening a detail screen.
        assertTrue(s.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(s).getResultCode());
        ArrayList<?> picked = (ArrayList<?>) shadowOf(s).getResultIntent().getSerializableExtra("data");
        assertEquals(1, picked.size());
    }

    @Test
    public void searchNewsArticlesAndOpenOne() throws Exception {
        SearchHomeActivity s = found(SearchHomeActivity.class, new Intent(), "新规", 1);
        picture(s, "search-articles");
        has("深圳发布建设工程招标投标新规", shown(list(s)));
        click(row(list(s), 0));
        assertEquals("5e0000000000000000000001", next(s, ArticleActivity.class).getIntent().getStringExtra("articeId"));
    }

    /**
     * An empty search shows the prompt and records nothing; searching 南山, 福田, 南山 leaves [福田, 南山],
     * so a repeated term moves to the end instead of appearing twice.
     */
    @Test
    public void historyIsReusedAndCleared() throws Exception {
        SearchTenderActivity s = start(SearchTenderActivity.class, new Intent());
        search(s, R.id.input, "");
        has("请输入搜索内容", shown(s));
        assertEquals(0, Constants.TenderBidData.size());
        search(s, R.id.input, "南山");
        waitFor("first", () -> count(list(s)) == 1);
        search(s, R.id.input, "福田");
        waitFor("second", () -> shown(list(s)).contains("福田中心区"));
        search(s, R.id.input, "南山");
        waitFor("third", () -> shown(list(s)).contains("南山区科技园"));
        assertEquals(java.util.Arrays.asList("福田", "南山"), Constants.TenderBidData);

        // A fresh screen rebuilds its tags from the static list, so tag 0 is 福田 and tag 1 is 南山,
        // which is why tapping index 1 shows the 南山 tender.
        SearchTenderActivity again = start(SearchTenderActivity.class, new Intent());
        ViewGroup tags = again.findViewById(R.id.container);
        assertEquals(2, tags.getChildCount());
        assertEquals(View.VISIBLE, again.findViewById(R.id.clear_text).getVisibility());
        picture(again, "search-history");
        click(tags.getChildAt(1));
        waitFor("from tag", () -> count(list(again)) == 1);
        has("南山区科技园道路改造工程", shown(list(again)));

        // Clearing first asks in a confirmation dialog; its submit button empties the list,
        // removes the tags and hides the clear button.
        click(again.findViewById(R.id.clear_text));
        CommomDialog dialog = (CommomDialog) ShadowDialog.getLatestDialog();
        has("若清空历史记录，将无法恢复，是否继续", shown(dialog.getWindow().getDecorView()));
        click(dialog.findViewById(R.id.submit));
        assertEquals(0, Constants.TenderBidData.size());
        assertEquals(0, tags.getChildCount());
        assertEquals(View.GONE, again.findViewById(R.id.clear_text).getVisibility());
    }
}
