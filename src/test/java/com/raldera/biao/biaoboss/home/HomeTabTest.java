/*
 * Drives the app's home tab through Robolectric against the shared test backend, checking what the
 * tender list, article list, search bar, service grid, banner and ticker show and which screen
 * each tap starts. Every test begins signed out, with a freshly built MainActivity whose list
 * already holds more than one item: the header at position 0 and at least one tender row. The
 * helpers header and row scroll the list and idle the main looper before reading views, because
 * RecyclerView only binds what has been laid out. started and assertStarted consume the next
 * started intent, so taps are checked in order, and byId maps an intent's id back to the backend
 * record it should show.
 */
package com.raldera.biao.biaoboss.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.AppTest;
import com.raldera.biao.biaoboss.MainActivity;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.LoginActivity;
import com.raldera.biao.biaoboss.activity.WebActivity;
import com.raldera.biao.biaoboss.activity.recruitment.RecruitmentActivity;
import com.raldera.biao.biaoboss.activity.supplydemand.SupplyDemandActivity;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.activity.affiche.QueryAfficheActivity;
import com.raldera.biao.biaoboss.activity.article.ArticleActivity;
import com.raldera.biao.biaoboss.activity.basichousehold.BasichouseHoldCreatActivity;
import com.raldera.biao.biaoboss.activity.calendar.TenderCalenderActivity;
import com.raldera.biao.biaoboss.activity.certificate.BuildingServicesActivity;
import com.raldera.biao.biaoboss.activity.certificate.CertificateGueryActivity;
import com.raldera.biao.biaoboss.activity.monthdeal.MonthDealActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.BannerWebActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.CheckCompanyActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.CheckPeopleActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.CheckQualificationActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.CheckResultsNewActivity;
import com.raldera.biao.biaoboss.activity.search.SearchCompayActivity;
import com.raldera.biao.biaoboss.activity.search.SearchNewResultsActivity;
import com.raldera.biao.biaoboss.activity.search.SearchQueryAfficheActivity;
import com.raldera.biao.biaoboss.activity.search.SearchTenderActivity;
import com.raldera.biao.biaoboss.activity.subscribe.SubscribeActivity;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.activity.textBannerView.TextBannerView;
import com.raldera.biao.biaoboss.fragment.HomeMoreActivity;
import com.raldera.biao.biaoboss.activity.certificate.NewsInformationActivity;
import com.raldera.biao.biaoboss.login.LoginContext;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The home tab (NewHomeFragment, tab 1 of MainActivity): lists, search target, service grid, banner and ticker. */
public class HomeTabTest extends AppTest {
    private MainActivity main;
    /**
     * The home list: position 0 is the header with tabs, search and service grid, and later
     * positions are tender or article rows. Tests reassign it after switching tabs away and back.
     */
    private RecyclerView list;

    @Before
    public void openHome() {
        // Signed out first, so login-gated taps go to LoginActivity until a test calls signIn.
        LoginContext.getInstance().logout();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = main.findViewById(R.id.tender_recylerview);
        // More than one item means the header plus at least one loaded tender, which every test
        // needs before reading rows.
        waitFor("tenders", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
    }

    /**
     * Scrolling to the top and idling lays out the header first, since findViewByPosition returns
     * null for a position that isn't on screen.
     */
    private View header(int id) {
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        return list.getLayoutManager().findViewByPosition(0).findViewById(id);
    }

    private View row(int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent started() {
        // Pops the next intent from the shadow's queue, so two calls look at two different taps;
        // the assertion fails if nothing was started.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertTrue("a screen was started", intent != null);
        return intent;
    }

    private void assertStarted(Class<?> screen) {
        assertEquals(screen.getName(), started().getComponent().getClassName());
    }

    private static JsonObject byId(String collection, String id) {
        // Linear scan by _id; returns null when no record matches.
        for (JsonObject o : backend.collection(collection)) if (id.equals(o.get("_id").getAsString())) return o;
        return null;
    }

    @Test
    public void latestTendersShowAndOpenTheTappedOne() throws Exception {
        picture(main, "home-01-top");
        // Rows 1 and 2 are the first two tenders, since position 0 is the header.
        for (int i = 1; i <= 2; i++) {
            View row = row(i);
            String shown = ((TextView) row.findViewById(R.id.home_item_title1)).getText().toString();
            click(row.findViewById(R.id.home_item1));
            Intent intent = started();
            assertEquals(TenderDetailActivity.class.getName(), intent.getComponent().getClassName());
            // The _id extra must name the backend tender whose name the row showed.
            assertEquals(shown, byId("tenders", intent.getStringExtra("_id")).get("tenderName").getAsString());
        }
        picture(main, "home-01-tenders");
    }

    /** Drags a refresh layout from fromY to toY: down refreshes, up (with the list at its end) loads more. */
    public static void pull(View refresh, float fromY, float toY) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        // Four events sharing one timestamp at the horizontal centre: press at fromY, move
        // halfway, move to toY, release there; for example 50 to 650 passes through 350, a
        // 600-pixel drag down.
        for (float[] e : new float[][]{{MotionEvent.ACTION_DOWN, fromY}, {MotionEvent.ACTION_MOVE, (fromY + toY) / 2}, {MotionEvent.ACTION_MOVE, toY}, {MotionEvent.ACTION_UP, toY}}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, (int) e[0], x, e[1], 0));
        }
    }

    @Test
    public void pullingTheListDownShowsNewTendersAndEndsTheProgress() {
        // A copy of an existing tender goes first in the backend, so after the refresh it must
        // appear as row 1.
        JsonObject fresh = backend.collection("tenders").get(0).deepCopy();
        fresh.addProperty("_id", "7a00000000000000000000ff");
        fresh.addProperty("tenderName", "罗湖区新发布道路工程");
        backend.collection("tenders").add(0, fresh);
        pull(main.findViewById(R.id.refueshView), 50, 650);
        waitFor("new tender", () -> ((TextView) row(1).findViewById(R.id.home_item_title1)).getText().toString().equals("罗湖区新发布道路工程"));
        // The latest dialog is the refresh progress, and it must be closed once the reply is in.
        assertTrue("progress closed", !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Pulling up at the end loads the next page until one comes back empty; after another tab the list starts again at page 1. */
    @Test
    public void pullingUpLoadsMoreTendersAndTheListStartsAgainAfterAnotherTab() {
        // Six more tenders at the end of the backend give the list a second page, and their names
        // let the last row be identified.
        for (int i = 0; i < 6; i++) {
            JsonObject more = backend.collection("tenders").get(i).deepCopy();
            more.addProperty("_id", "7a00000000000000000001" + i + "0");
            more.addProperty("tenderName", "加页工程" + i);
            backend.collection("tenders").add(more);
        }
        View refresh = main.findViewById(R.id.refueshView);
        pull(refresh, 50, 650);
        // 11 is the header plus the first page; the next page adds 2 more rows, giving 13.
        waitFor("page 1", () -> list.getAdapter().getItemCount() == 11);
        // The list is scrolled to its last row first, because pulling up only loads more with the
        // list at its end.
        row(10);
        pull(refresh, 650, 50);
        waitFor("page 2", () -> list.getAdapter().getItemCount() == 13);
        click(row(12).findViewById(R.id.home_item1));
        // Row 12, the last, must be the last tender added above, 加页工程5.
        assertEquals("加页工程5", byId("tenders", started().getStringExtra("_id")).get("tenderName").getAsString());
        // A third pull gets an empty page, so nothing changes: wait for the replies rather than
        // for a condition, then check the count stayed 13.
        pull(refresh, 650, 50);
        awaitReplies();
        assertEquals("the list ends", 13, list.getAdapter().getItemCount());

        // After leaving the tab and coming back, the list view is looked up again; 11 rather than
        // 13 shows paging restarted at page 1.
        tab(main, "标讯");
        tab(main, "首页");
        list = main.findViewById(R.id.tender_recylerview);
        waitFor("page 1 again", () -> list.getAdapter().getItemCount() == 11);
    }

    @Test
    public void articlesTabShowsArticlesOfTheTagAndOpensOne() throws Exception {
        // right_item switches the list to articles and left_item switches it back to tenders.
        click(header(R.id.right_item));
        waitFor("articles", () -> list.getAdapter().getItemCount() > 1);
        View row = row(1);
        picture(main, "home-02-articles");
        String title = ((TextView) row.findViewById(R.id.name)).getText().toString();
        click(row);
        Intent intent = started();
        assertEquals(ArticleActivity.class.getName(), intent.getComponent().getClassName());
        // The article named by articeId must have the title the row showed, the expected tag and
        // its author as targetUserId, and the tag extra is 1.
        JsonObject article = byId("articles", intent.getStringExtra("articeId"));
        assertEquals(title, article.get("title").getAsString());
        assertEquals("5bd2fbf28e8dd4424c6d0df9", article.get("tag").getAsString());
        assertEquals(article.getAsJsonObject("user").get("_id").getAsString(), intent.getStringExtra("targetUserId"));
        assertEquals(1, intent.getIntExtra("tag", 0));
        // Back on the left tab, row 1 is a tender again with a non-empty title.
        click(header(R.id.left_item));
        assertTrue(((TextView) row(1).findViewById(R.id.home_item_title1)).getText().length() > 0);
    }

    /** Tenders arriving after the switch to articles stay out of the article list; after the articles end, tenders still page on. */
    @Test
    public void tendersAndArticlesKeepTheirOwnListAndPaging() {
        for (int i = 0; i < 6; i++) {
            JsonObject more = backend.collection("tenders").get(i).deepCopy();
            more.addProperty("_id", "7a00000000000000000002" + i + "0");
            backend.collection("tenders").add(more);
        }
        View refresh = main.findViewById(R.id.refueshView);
        // The articles tab is looked up before the pull, so the click follows it at once while the
        // tender reply is still pending.
        View articles = header(R.id.right_item);
        pull(refresh, 50, 650);
        click(articles);
        awaitReplies();
        // 3 is the header plus two articles: the pending tender page did not land in the article
        // list.
        assertEquals("only the articles", 3, list.getAdapter().getItemCount());
        row(2);
        // This pull up at the end of the article list ends its paging.
        pull(refresh, 650, 50);
        awaitReplies();

        click(header(R.id.left_item));
        // Back on tenders, the refreshed first page shows at once, with no wait.
        assertEquals(11, list.getAdapter().getItemCount());
        row(10);
        pull(refresh, 650, 50);
        // Tender paging still goes on after the article list has ended.
        waitFor("tender page 2", () -> list.getAdapter().getItemCount() == 13);
    }

    @Test
    public void aFailedPullOnTheArticlesEndsSoTheNextOneReloads() {
        click(header(R.id.right_item));
        waitFor("articles", () -> list.getAdapter().getItemCount() == 3);
        // The real address is kept for restoring; nothing answers on localhost port 9, so the next
        // pull fails.
        String server = Constants.URLS.BASEURL;
        Constants.URLS.BASEURL = "http://localhost:9/api/v1";
        pull(main.findViewById(R.id.refueshView), 50, 650);
        awaitReplies();
        Constants.URLS.BASEURL = server;
        // With one article removed, the next refresh shows up as a count of 2 (header plus one),
        // which happens only if the failed pull left the list able to refresh again.
        backend.collection("articles").remove(0);
        pull(main.findViewById(R.id.refueshView), 50, 650);
        waitFor("articles again", () -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void searchOpensTheChosenTarget() {
        // Each target row pairs with the screen at the same index; row1 comes last.
        int[] rows = {R.id.row2, R.id.row3, R.id.row4, R.id.row1};
        Class<?>[] screens = {SearchQueryAfficheActivity.class, SearchNewResultsActivity.class, SearchCompayActivity.class, SearchTenderActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(header(rows[i]));
            // The chosen row's text turns opaque white.
            assertEquals(0xffffffff, ((TextView) header(rows[i])).getCurrentTextColor());
            click(header(R.id.search));
            assertStarted(screens[i]);
        }
        // row4 is picked, then the tab is left and reopened: the choice resets to row1, so search
        // opens SearchTenderActivity.
        click(header(R.id.row4));
        tab(main, "标讯");
        tab(main, "首页");
        list = main.findViewById(R.id.tender_recylerview);
        waitFor("home again", () -> list.getAdapter().getItemCount() > 1);
        assertEquals(0xffffffff, ((TextView) header(R.id.row1)).getCurrentTextColor());
        click(header(R.id.search));
        assertStarted(SearchTenderActivity.class);
    }

    @Test
    public void serviceGridAsksForLoginThenOpensEachService() {
        RecyclerView grid = (RecyclerView) header(R.id.service);
        // Ten tiles; while signed out, the first tap opens LoginActivity instead of its service.
        assertEquals(10, grid.getAdapter().getItemCount());
        click(grid.getChildAt(0));
        assertStarted(LoginActivity.class);

        signIn("13800138000");
        Class<?>[] screens = {CheckCompanyActivity.class, CheckPeopleActivity.class, CheckQualificationActivity.class,
                CheckResultsNewActivity.class, QueryAfficheActivity.class, CertificateGueryActivity.class, SubscribeActivity.class,
                BuildingServicesActivity.class, BasichouseHoldCreatActivity.class, HomeMoreActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // The grid is fetched again on each pass, and tiles are found by adapter position, so
            // tile i must open screens[i].
            grid = (RecyclerView) header(R.id.service);
            click(grid.findViewHolderForAdapterPosition(i).itemView);
            assertStarted(screens[i]);
        }
    }

    private void clickBanner(int position) {
        // The banner's first child is its ViewPager. After jumping to the page without animation,
        // the child whose left edge equals the pager's scroll offset is the page in view. The
        // pager also keeps neighbouring pages as children, so the child index can't stand for the
        // position.
        ViewPager pager = (ViewPager) ((android.view.ViewGroup) header(R.id.xbanner)).getChildAt(0);
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                click(pager.getChildAt(i));
                return;
            }
        }
        // No child lines up with the scroll offset, so the page is not in view.
        throw new AssertionError("banner " + position + " not shown");
    }

    @Test
    public void bannerAsksForLoginThenOpensWebPageOrFeature() {
        // The backend supplies four banner pages.
        waitFor("banner", () -> ((ViewPager) ((android.view.ViewGroup) header(R.id.xbanner)).getChildAt(0)).getAdapter().getCount() == 4);
        clickBanner(0);
        assertStarted(LoginActivity.class);

        signIn("13800138000");
        clickBanner(0);
        Intent report = started();
        assertEquals(BannerWebActivity.class.getName(), report.getComponent().getClassName());
        // Once signed in, the first page's URL carries the token.
        assertTrue(report.getStringExtra("url"), report.getStringExtra("url").endsWith("/annual/index.html?token=" + com.raldera.biao.biaoboss.config.Constants.token));
        clickBanner(1);
        Intent campaign = started();
        assertEquals(BannerWebActivity.class.getName(), campaign.getComponent().getClassName());
        assertTrue(campaign.getStringExtra("url").endsWith("/campaign/index.html"));
        clickBanner(2);
        assertStarted(TenderCalenderActivity.class);
        clickBanner(3);
        assertStarted(CheckPeopleActivity.class);
    }

    @Test
    public void tickerLeadsToTenderCompanyQueryOrMonthBill() {
        // The ticker holds three messages. Each is put in view with setDisplayedChild before the
        // tap, which acts on the message shown.
        TextBannerView ticker = (TextBannerView) header(R.id.tv_banner);
        waitFor("ticker", () -> ticker.getChildCount() == 3);
        assertEquals("深圳建工集团有限公司 中标了", ((TextView) ticker.getChildAt(0)).getText().toString());
        assertEquals("广东华工建设有限公司 认证了企业", ((TextView) ticker.getChildAt(1)).getText().toString());

        ticker.setDisplayedChild(0);
        click(ticker);
        // This start comes some time after the tap, so the wait uses peek, which leaves the intent
        // queued for started().
        waitFor("tender detail", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent tender = started();
        assertEquals(TenderDetailActivity.class.getName(), tender.getComponent().getClassName());
        assertEquals(3, tender.getIntExtra("noticetype", 0));

        ticker.setDisplayedChild(1);
        click(ticker);
        assertStarted(CheckCompanyActivity.class);

        ticker.setDisplayedChild(2);
        click(ticker);
        // The third message needs login; after signIn the same message is still displayed, so a
        // second tap opens the month bill.
        assertStarted(LoginActivity.class);
        signIn("13800138000");
        click(ticker);
        assertStarted(MonthDealActivity.class);
        // Nothing else was started, so no tap launched a second screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private static void clickTile(HomeMoreActivity more, int row, int cell) {
        // Each row of the outer list holds its own service grid, so the row is scrolled and idled
        // into view before the cell is looked up by position.
        RecyclerView rows = more.findViewById(R.id.recylerview);
        rows.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.service);
        click(grid.findViewHolderForAdapterPosition(cell).itemView);
    }

    @Test
    public void moreFeaturesPageOpensItsGroupedTiles() throws Exception {
        signIn("13800138000");
        // Tile 9, the last, opens the more-features page.
        click(((RecyclerView) header(R.id.service)).findViewHolderForAdapterPosition(9).itemView);
        HomeMoreActivity more = next(main, HomeMoreActivity.class);
        picture(more, "home-03-more");
        assertEquals("更多功能", ((TextView) more.findViewById(R.id.title)).getText().toString());
        // Four groups of tiles.
        assertEquals(4, ((RecyclerView) more.findViewById(R.id.recylerview)).getAdapter().getItemCount());
        // In group 2 the first tile is a WebActivity titled 数据分析, whose URL ends with the token.
        clickTile(more, 2, 0);
        Intent web = shadowOf(more).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("数据分析", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").endsWith("?token=" + Constants.token));
        // 分享 is only for 详情 pages, which set up its share text: here it stays hidden (a tap would crash).
        assertEquals(View.GONE, Robolectric.buildActivity(WebActivity.class, web).setup().get().findViewById(R.id.share_btn).getVisibility());
        clickTile(more, 0, 0);
        assertEquals(CheckCompanyActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
        clickTile(more, 3, 1);
        assertEquals(RecruitmentActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
        clickTile(more, 3, 3);
        assertEquals(SupplyDemandActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
        clickTile(more, 3, 4);
        assertEquals(NewsInformationActivity.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tenderListShowsNetworkErrorWhenTheServerIsUnreachable() {
        // The base URL points where nothing answers, and a fresh MainActivity is built so that its
        // first load fails.
        Constants.URLS.BASEURL = "http://localhost:9/api/v1";
        MainActivity offline = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("error toast", () -> "网络错误请稍后重试".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        RecyclerView rows = offline.findViewById(R.id.tender_recylerview);
        // Only the header is left in the list.
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    private static boolean shows(View v, String text) {
        // Depth-first search for a TextView showing exactly this text; isShown also requires every
        // ancestor to be visible.
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void noTendersShowsTheEmptyView() {
        // The tenders are copied, the collection is emptied, and finally puts them back, so the
        // shared collection is whole again even if the wait fails.
        java.util.List<JsonObject> all = new java.util.ArrayList<>(backend.collection("tenders"));
        backend.collection("tenders").clear();
        try {
            MainActivity empty = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitFor("empty view", () -> shows(empty.getWindow().getDecorView(), "暂无记录"));
        } finally {
            backend.collection("tenders").addAll(all);
        }
    }
}
