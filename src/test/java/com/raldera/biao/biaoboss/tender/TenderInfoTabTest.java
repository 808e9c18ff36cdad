/*
 * Robolectric tests of the 标讯 tab of MainActivity and its three pager pages,
 * TenderBidInfoFragment, TenderOpenInfoFragment and TenderInfoRankFragment (pages 0 to 2). page
 * signs in, builds the main screen, selects the tab and returns the chosen page's view; show
 * switches pages afterwards and relies on the main field that page sets. Each test drives a page's
 * filters (type grids, the qualification picker, the city list, the dropdown menu) and reads rows
 * with texts to compare them with the backend's tenders. Where a test edits backend documents, it
 * does so before calling page, so the first load already sees the change.
 */
package com.raldera.biao.biaoboss.tender;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.raldera.biao.biaoboss.AppTest;
import com.raldera.biao.biaoboss.MainActivity;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.photo.SavePicViewActivity;
import com.raldera.biao.biaoboss.activity.qualification.QualificationActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.BannerWebActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.CompanyDetailActivity;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.home.HomeTabTest;
import com.raldera.biao.biaoboss.fragment.tenderinfo.child.TenderOpenInfoFragment;
import com.raldera.biao.biaoboss.utils.SPUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.MyDropDownMenu;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** The 标讯 tab: latest tenders, latest winning bids and the winning ranking, each with its filters. */
public class TenderInfoTabTest extends AppTest {
    /**
     * Set by page, or directly by a test; show, qualification and the main-screen assertions all
     * read it, so that setup must run first.
     */
    MainActivity main;

    /** Opens the 标讯 tab from the main screen and shows its page number {@code index}. */
    View page(int index) {
        signIn("13800138000");
        SPUtils.put(UiUtils.getContext(), "isFirstCanlender", false);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitReplies();
        tab(main, "标讯");
        // show looks the tab's fragment up by its "标讯" tag, so without this wait it could get
        // null.
        waitFor("tab", () -> main.getSupportFragmentManager().findFragmentByTag("标讯") != null);
        return show(index);
    }

    /** Turns the open 标讯 tab to its page number {@code index}. */
    View show(int index) {
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("标讯");
        ViewPager pager = tab.getView().findViewById(R.id.viewpager);
        // Passing false switches without the smooth-scroll animation, so the page is current at
        // once.
        pager.setCurrentItem(index, false);
        // Index to fragment class name: 0 TenderBidInfoFragment, 1 TenderOpenInfoFragment, 2
        // TenderInfoRankFragment; any other index throws ArrayIndexOutOfBoundsException.
        String name = new String[]{"TenderBidInfoFragment", "TenderOpenInfoFragment", "TenderInfoRankFragment"}[index];
        View[] shown = new View[1];
        // Polls the tab's child fragments until one with that simple class name has a view; if
        // several match, the last in the list wins.
        waitFor("page", () -> {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (f.getClass().getSimpleName().equals(name) && f.getView() != null) shown[0] = f.getView();
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    /**
     * Reads the text of one TextView from every row of a list. A RecyclerView only lays out rows
     * that fit, so the list is first measured and laid out 4000 pixels tall, with a width of 480
     * if it has not been measured yet. Rows beyond those 4000 pixels are missing from the result,
     * and a row without the id throws NullPointerException.
     */
    static List<String> texts(RecyclerView list, int id) {
        int width = list.getWidth() > 0 ? list.getWidth() : 480;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, width, 4000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        return out;
    }

    /**
     * Selects a city by calling the right-hand list's item click listener with the city's index in
     * the adapter data, passing null as the view. A city missing from the data gives index -1.
     */
    static void chooseCity(View page, String city) {
        RecyclerView right = page.findViewById(R.id.recyclerview_right);
        BaseQuickAdapter adapter = (BaseQuickAdapter) right.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, null, adapter.getData().indexOf(city));
    }

    /** Picks one qualification of 施工总承包 in the page's 资质 filter and applies it. */
    void qualification(View page, String name, String grade) {
        // add_btn starts QualificationActivity for a result; that request is peeked here without
        // consuming it, so next can still take the started activity while the request intent is
        // kept for the reply.
        click(page.findViewById(R.id.add_btn));
        ShadowActivity.IntentForResult asked = shadowOf(main).peekNextStartedActivityForResult();
        QualificationActivity picker = next(main, QualificationActivity.class);
        // Each level of the picker loads after the pick above it, so every pick first waits for
        // its entry to show.
        waitFor("categories", () -> shown(picker).contains("施工总承包"));
        pick(picker, R.id.recylerview, "施工总承包");
        waitFor("names", () -> shown(picker).contains(name));
        pick(picker, R.id.recylerview, name);
        waitFor("grades", () -> shown(picker).contains(grade));
        pick(picker, R.id.recylerview, grade);
        click(picker.findViewById(R.id.submit));
        // Robolectric does not pass a finished activity's result back on its own, so the picker's
        // result code and intent are handed to main here; only then does enter apply the filter.
        shadowOf(main).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        click(page.findViewById(R.id.enter));
    }

    @Test
    public void latestTendersFilteredByCityAndType() throws Exception {
        // Edits tender ...0006 in the store itself, before the page loads; its 0.5 must appear in
        // the fourth row as 标段金额0.50万元, with two decimals.
        for (com.google.gson.JsonObject t : backend.collection("tenders")) if (t.get("_id").getAsString().equals("7a0000000000000000000006")) t.addProperty("tenderValuation", "0.5");
        View page = page(0);
        RecyclerView list = page.findViewById(R.id.tender_recylerview);
        waitFor("tenders", () -> list.getAdapter().getItemCount() > 0);
        assertEquals(List.of("南山区科技园道路改造工程", "福田中心区办公楼物业服务", "宝安区医院医疗设备采购", "龙岗区地质勘察项目"), texts(list, R.id.home_item_title1));
        assertEquals("half of 万元 with its leading zero", "标段金额0.50万元", texts(list, R.id.price_db).get(3));
        // Scrolls to the last row and lays the list out only 120 pixels tall, so the first visible
        // row is no longer 0; to_top must bring it back to 0.
        list.scrollToPosition(3);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 120);
        click(page.findViewById(R.id.to_top));
        // Idling the main looper for two seconds lets the scroll started by to_top finish before
        // the first visible position is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals("back at the top", 0, ((android.support.v7.widget.LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());

        GridView types = page.findViewById(R.id.constellation);
        // Position 3 of the type grid (also passed as the row id) leaves a single tender, the
        // wait's 施工 case; position 0 below brings all four back.
        types.performItemClick(null, 3, 3);
        waitFor("施工 only", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(List.of("南山区科技园道路改造工程"), texts(list, R.id.home_item_title1));

        types.performItemClick(null, 0, 0);
        waitFor("all types", () -> list.getAdapter().getItemCount() == 4);
        // Picks 建筑工程施工总承包 一级 in the picker, which two of the four tenders match.
        qualification(page, "建筑工程施工总承包", "一级");
        waitFor("建筑工程施工总承包一级", () -> texts(list, R.id.home_item_title1).equals(List.of("南山区科技园道路改造工程", "福田中心区办公楼物业服务")));
        // A qualification chosen on this page must not reach the winning page: that fragment's
        // first hava_data view stays GONE.
        for (Fragment f : main.getSupportFragmentManager().findFragmentByTag("标讯").getChildFragmentManager().getFragments()) {
            if (f instanceof TenderOpenInfoFragment) assertEquals("the winning page keeps its own qualifications", View.GONE, all(f.getView(), R.id.hava_data).get(0).getVisibility());
        }
        ((GridView) page.findViewById(R.id.gridview1)).performItemClick(null, 2, 2);
        ((GridView) page.findViewById(R.id.gridview2)).performItemClick(null, 5, 5);
        // Position 2 of gridview1 and position 5 of gridview2 are applied by tapping enterMore;
        // together with the qualification still set, one tender is left.
        click(page.findViewById(R.id.enterMore));
        waitFor("定性评审法 and 直接定标", () -> texts(list, R.id.home_item_title1).equals(List.of("南山区科技园道路改造工程")));
        // Switching the city to 广州市 replaces the result with the single 广州 tender.
        chooseCity(page, "广州市");
        waitFor("广州", () -> texts(list, R.id.home_item_title1).equals(List.of("广州天河学校教学楼设计")));
        picture(main, "tender-tab-bids");

        // On this page search opens SearchTenderActivity, whereas the winning page opens
        // SearchWinningActivity.
        click(main.findViewById(R.id.search));
        assertEquals(com.raldera.biao.biaoboss.activity.search.SearchTenderActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The first row is now the 广州 tender, so tapping it opens the detail screen with that
        // tender's id in "_id".
        click(list.getChildAt(0));
        TenderDetailActivity detail = next(main, TenderDetailActivity.class);
        assertEquals("7a0000000000000000000003", detail.getIntent().getStringExtra("_id"));
    }

    @Test
    public void latestWinningBidsFilteredByCityAndQualification() throws Exception {
        View page = page(1);
        RecyclerView list = page.findViewById(R.id.tender_recylerview);
        waitFor("winning bids", () -> list.getAdapter().getItemCount() > 0);
        assertEquals("the latest win first", List.of("广东华工建设有限公司", "深圳建工集团有限公司"), texts(list, R.id.home_item_bidder1));
        // 珠海市 leaves one winning bid; 全部 then lifts the city filter and all four rows return.
        chooseCity(page, "珠海市");
        waitFor("珠海", () -> texts(list, R.id.home_item_title1).equals(List.of("珠海香洲污水管网监理")));
        chooseCity(page, "全部");
        waitFor("广东", () -> list.getAdapter().getItemCount() == 4);
        // This page keeps its own qualification filter, and 市政公用工程施工总承包 二级 keeps only the 珠海 row.
        qualification(page, "市政公用工程施工总承包", "二级");
        waitFor("市政公用工程施工总承包二级", () -> texts(list, R.id.home_item_title1).equals(List.of("珠海香洲污水管网监理")));
        // Holding the backend object's monitor blocks any request handling that synchronizes on
        // it, so the reply to this enter cannot be built inside the block. The list is therefore
        // seen empty between clearing and refilling, with no old row left to tap.
        synchronized (backend) { // confirmed again, the list is on its way: no row of the emptied list is left to tap
            click(page.findViewById(R.id.enter));
            assertEquals(0, list.getChildCount());
        }
        // Once the monitor is released, the reply arrives and the same single row is back.
        waitFor("珠海 again", () -> texts(list, R.id.home_item_title1).equals(List.of("珠海香洲污水管网监理")));
        picture(main, "tender-tab-winning");
        click(main.findViewById(R.id.search));
        assertEquals(com.raldera.biao.biaoboss.activity.search.SearchWinningActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        MyDropDownMenu menu = page.findViewById(R.id.dropDownMenu);
        // The dropdown's first TextView is a filter header, and clicking it opens the menu.
        click(find(menu, TextView.class));
        assertEquals(true, menu.isShowing());
        tab(main, "首页");
        assertEquals("a tab change closes the open filter", false, menu.isShowing());
    }

    @Test
    public void winningRankingOpensCompanyAndSavesImage() throws Exception {
        // The seeded wins are published in the coming days: here they are published today, so they count this month on any day.
        for (com.google.gson.JsonObject t : backend.collection("tenders")) if (t.get("winningBid") instanceof com.google.gson.JsonObject) t.getAsJsonObject("winningBid").addProperty("releaseTime", java.time.LocalDate.now().toString());
        View page = page(2);
        RecyclerView list = page.findViewById(R.id.recylerview);
        waitFor("ranking", () -> list.getAdapter().getItemCount() > 0);
        // Companies in order of their win count for the current month, so the one with more wins
        // comes first.
        assertEquals(List.of("深圳建工集团有限公司", "广东华工建设有限公司"), texts(list, R.id.companyName));
        picture(main, "tender-tab-rank");

        // Tapping the top company opens CompanyDetailActivity with that company's name.
        click(list.getChildAt(0));
        assertEquals("深圳建工集团有限公司", next(main, CompanyDetailActivity.class).getIntent().getStringExtra("name"));

        // The save button opens the long-image preview with the city currently chosen; none has
        // been picked yet, and 深圳市 is expected.
        click(page.findViewById(R.id.save_img));
        SavePicViewActivity save = next(main, SavePicViewActivity.class);
        assertEquals("深圳市", save.getIntent().getStringExtra("city"));
        click(save.findViewById(R.id.saveBtn));
        // findViewById on my_long_img returning null shows that saveBtn is not inside that view
        // after saving.
        assertEquals(null, save.findViewById(R.id.my_long_img).findViewById(R.id.saveBtn));
        // The saved picture is read back from the app's external Pictures directory, taking the
        // first file listed.
        java.io.File[] saved = save.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES).listFiles();
        // OR-ing with 0x0f0f0f sets the low four bits of each colour channel, so the result is -1
        // (0xFFFFFFFF) only for an opaque pixel whose red, green and blue are each at least 0xF0,
        // i.e. near white. For example, 0xFFF5F5F5 passes and 0xFF808080 does not.
        assertEquals(-1, android.graphics.BitmapFactory.decodeFile(saved[0].getPath()).getPixel(2, 2) | 0x0f0f0f);
        save.onBackPressed();
        click(page.findViewById(R.id.save_img));
        // After going back from the preview, a second preview must again list two companies in its
        // recylerview.
        assertEquals("rows again after back from the preview", 2, count(next(main, SavePicViewActivity.class).findViewById(R.id.recylerview)));

        // In 广州市 only 深圳建工集团有限公司 has a win.
        chooseCity(page, "广州市");
        waitFor("广州", () -> texts(list, R.id.companyName).equals(List.of("深圳建工集团有限公司")));

        // The day before the 1st of this month, so it always falls in the previous month, whatever
        // today is.
        java.time.LocalDate lastMonth = java.time.LocalDate.now().withDayOfMonth(1).minusDays(1);
        // Two extra 深圳 wins: the first tender was released last month but won this month, the
        // second released this month but won last month. Only the first may join the ranking,
        // which shows the count goes by the win's own release date.
        String[][] mine = {{"7a00000000000000000000a1", "深圳市城市规划设计院", lastMonth.toString(), java.time.LocalDate.now().toString()},
                {"7a00000000000000000000a2", "深圳上月中标有限公司", java.time.LocalDate.now().toString(), lastMonth.toString()}};
        for (String[] t : mine) {
            // Copies tenders[0] so each new document has a winningBid object to edit; the new ids
            // keep them apart from the seed, and both are appended at the end.
            com.google.gson.JsonObject tender = backend.collection("tenders").get(0).deepCopy();
            tender.addProperty("_id", t[0]);
            tender.addProperty("releaseTime", t[2]);
            tender.getAsJsonObject("winningBid").addProperty("winningBidder", t[1]);
            tender.getAsJsonObject("winningBid").addProperty("releaseTime", t[3]);
            backend.collection("tenders").add(tender);
        }
        // Choosing 深圳市 again reloads the ranking, now including the added tenders.
        chooseCity(page, "深圳市");
        waitFor("this month's wins, by the time each win was published", () -> texts(list, R.id.companyName).equals(List.of("深圳建工集团有限公司", "广东华工建设有限公司", "深圳市城市规划设计院")));
    }

    /** 最新招标 and 排行榜 close their progress after a pull; 最新招标 paged to its end starts again at page 1 after 排行榜. */
    @Test
    public void pulledListsEndTheirProgressAndStartAgainAfterAnotherPage() {
        View page = page(0);
        RecyclerView list = page.findViewById(R.id.tender_recylerview);
        waitFor("tenders", () -> list.getAdapter().getItemCount() == 4);
        // Pulled from 50 to 650 to refresh; awaitReplies lets the request finish before the
        // progress dialog is checked.
        HomeTabTest.pull(page.findViewById(R.id.refueshView), 50, 650);
        awaitReplies();
        assertEquals("progress closed", false, ShadowDialog.getLatestDialog().isShowing());
        // row brings the fourth and last row into view, then the opposite drag (650 to 50) asks
        // for rows past the end of the list.
        row(list, 3);
        HomeTabTest.pull(page.findViewById(R.id.refueshView), 650, 50);
        awaitReplies();

        // A refresh on the ranking page; back on page 0, the list must again hold exactly the four
        // rows of page 1.
        HomeTabTest.pull(show(2).findViewById(R.id.refueshView), 50, 650);
        awaitReplies();
        assertEquals("ranking's progress closed", false, ShadowDialog.getLatestDialog().isShowing());
        RecyclerView again = show(0).findViewById(R.id.tender_recylerview);
        waitFor("page 1 again", () -> again.getAdapter().getItemCount() == 4);
    }

    /** With no region list from the server, 标讯's city filter keeps the home tab's own 深圳市 entry; its 广东省 can be picked at once. */
    @Test
    public void cityFilterWithoutServerRegionsTakesItsEntry() throws Exception {
        // Points the app's base URL at a path where the server has no data, so no region list
        // arrives for the city filter.
        com.raldera.biao.biaoboss.config.Constants.URLS.BASEURL = backend.url() + "/unreachable";
        View page = page(0);
        // The dropdown's first TextView is the city header, whose text follows the city picked.
        TextView city = find(page.findViewById(R.id.dropDownMenu), TextView.class);
        click(city);
        picture(main, "tender-tab-city-no-server");
        // 广东省 is the home tab's own entry, so it can be chosen without any server reply.
        chooseCity(page, "广东省");
        assertEquals("广东省", city.getText().toString().trim());
    }

    /** A banner page's 标讯 jump finishes the page and brings the running main screen forward on its 标讯 tab. */
    @Test
    public void bannerTenderJumpShowsTheTenderTab() throws Exception {
        signIn("13800138000");
        SPUtils.put(UiUtils.getContext(), "isFirstCanlender", false);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitReplies();
        // Opens a banner page with a url and title; the jump is then sent on its bridge web view.
        BannerWebActivity banner = start(BannerWebActivity.class, new Intent().putExtra("url", "https://app.prodenv.example/#/annual").putExtra("title", "标经理"));
        ((BridgeWebView) banner.findViewById(R.id.webview)).jsBridgeSend("jump", "{\"type\":\"tender\"}", null);
        // Idling for 200 ms lets the bridge's "jump" message be handled before the started
        // activity is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertEquals(MainActivity.class.getName(), shadowOf(banner).getNextStartedActivity().getComponent().getClassName());
        // MainActivity's launch mode is singleTask, so the intent from the banner reaches the main
        // screen already running instead of creating a new one; that is why main itself is checked
        // for the 标讯 tab.
        assertEquals(android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK, main.getPackageManager().getActivityInfo(main.getComponentName(), 0).launchMode);
        assertEquals("标讯", ((FragmentTabHost) main.findViewById(R.id.tabHost)).getCurrentTabTag());
        picture(main, "banner-tender-jump");
    }
}
