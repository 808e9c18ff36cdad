/*
 * Drives several fragments and one chooser activity, each shown through Host.show or started
 * directly, and checks which screen each tap starts, what the screens show and what they store.
 * Most tests follow one pattern: tap while logged out and expect LoginActivity, sign in, then tap
 * the same entry and expect the real target. startedClass pops the next started intent, so each
 * assertion consumes exactly one start, and a tap that started nothing fails at once. The tests
 * that add data, post events or change the city put that state back at the end, so later tests see
 * the same backend and region.
 */
package com.raldera.biao.biaoboss.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.AppTest;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.LoginActivity;
import com.raldera.biao.biaoboss.activity.SearchActivity;
import com.raldera.biao.biaoboss.activity.notice.SystemNoticeActivity;
import com.raldera.biao.biaoboss.activity.notice.TenderNoticeActivity;
import com.raldera.biao.biaoboss.activity.WebActivity;
import com.raldera.biao.biaoboss.activity.basichousehold.BasichouseHoldCreatActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.BannerWebActivity;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.fragment.CalendarFragment;
import com.raldera.biao.biaoboss.fragment.HomeFragment;
import com.raldera.biao.biaoboss.fragment.HomeListFragment;
import com.raldera.biao.biaoboss.fragment.MyNewHomeFragment;
import com.raldera.biao.biaoboss.fragment.NewHomeTenderFragment;
import com.raldera.biao.biaoboss.fragment.TenderFragment;
import com.raldera.biao.biaoboss.fragment.TenderFragmentQualiaChooseActivity;
import com.raldera.biao.biaoboss.fragment.UserFragment;
import com.raldera.biao.biaoboss.fragment.WorkSpaceFragemnt;
import com.raldera.biao.biaoboss.fragment.service.ServiceFragment;
import com.raldera.biao.biaoboss.login.LoginContext;
import com.raldera.biao.biaoboss.model.Login;
import com.raldera.biao.biaoboss.utils.SPUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The older tabs and pickers that nothing in the app shows any more, hosted as their own code expects. */
public class OldTabsTest extends AppTest {

    /**
     * Takes the next intent off the shadow's queue, so a second call sees the following start; the
     * null assertion turns a tap that opened nothing into a clear failure instead of a
     * NullPointerException on getComponent.
     */
    private static String startedClass(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("a screen was started", intent);
        return intent.getComponent().getClassName();
    }

    /**
     * Fails with "view shown" when the id is absent under root, rather than letting a later click
     * run on null.
     */
    private static View find(View root, int id) {
        View v = root.findViewById(id);
        assertNotNull("view shown", v);
        return v;
    }

    @Test
    public void oldHomeTabGatesGuaranteeAndOpensNoticesSearchAndCity() {
        // Starts logged out so the guarantee entry takes the login branch first.
        LoginContext.getInstance().logout();
        Host host = Host.show(new HomeFragment());
        click(find(host.getWindow().getDecorView(), R.id.guarantee));
        assertEquals(LoginActivity.class.getName(), startedClass(host));

        // After signing in, the same guarantee view opens the order form, and the intents below
        // are popped in order, one per tap.
        signIn("13800138000");
        click(host.findViewById(R.id.guarantee));
        assertEquals(BasichouseHoldCreatActivity.class.getName(), startedClass(host));
        click(host.findViewById(R.id.system_notice));
        assertEquals(SystemNoticeActivity.class.getName(), startedClass(host));
        click(host.findViewById(R.id.home_searchview));
        assertEquals(SearchActivity.class.getName(), startedClass(host));
        click(host.findViewById(R.id.win_ll));
        assertEquals(TenderNoticeActivity.class.getName(), startedClass(host));
        // The pager's page 1 must carry the 最新中标公告 title.
        ViewPager pages = host.findViewById(R.id.viewpager);
        assertEquals("最新中标公告", pages.getAdapter().getPageTitle(1));

        // The city picker opens as a popup window, and the newest view held by the window manager
        // is taken as that popup.
        click(host.findViewById(R.id.home_chosecity));
        ShadowWindowManagerImpl windows = Shadow.extract(host.getWindowManager());
        View popup = windows.getViews().get(windows.getViews().size() - 1);
        ListView cities = popup.findViewById(R.id.lv_menu);
        // Picking row 1 of the popup list stores 440400 both in preferences under "city" and in
        // Constants.CITYID.
        cities.performItemClick(cities.getAdapter().getView(1, null, cities), 1, 1);
        assertEquals(440400, (int) SPUtils.get(UiUtils.getContext(), "city", 0));
        assertEquals(440400, Constants.CITYID);
        // Both are reset to 440300, the city the tender test also sets, so tests after this one
        // filter by the same region.
        SPUtils.put(UiUtils.getContext(), "city", 440300);
        Constants.CITYID = 440300;
    }

    @Test
    public void oldMeTabShowsUserVipAndBadgesAndGatesEntries() {
        LoginContext.getInstance().logout();
        // This first instance, shown while logged out, checks the coupon entry's toast and its
        // redirect to LoginActivity.
        Host out = Host.show(new UserFragment());
        click(out.findViewById(R.id.coupon_rl));
        assertEquals("您未登陆,请登陆", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), startedClass(out));

        signIn("13800138000");
        // A Login reply is built by hand from the backend's first user, with errorCode 0 and the
        // user under data, and posted sticky before the second UserFragment is shown, so that
        // fragment finds it.
        JsonObject me = backend.collection("users").get(0);
        JsonObject reply = new JsonObject();
        reply.addProperty("errorCode", 0);
        reply.add("data", me);
        EventBus.getDefault().postSticky(new Gson().fromJson(reply, Login.class));
        Host host = Host.show(new UserFragment());
        assertEquals(me.get("userName").getAsString(), ((TextView) host.findViewById(R.id.user_username)).getText().toString());
        View vip = host.findViewById(R.id.vip_icon);
        // The VIP icon and the unpaid badge turn visible only after later work, so both are polled
        // rather than read at once.
        waitFor("vip badge", () -> vip.getVisibility() == View.VISIBLE);
        TextView unpaid = host.findViewById(R.id.payment_count);
        waitFor("order badge", () -> unpaid.getVisibility() == View.VISIBLE);
        // The expected badge counts this user's orders whose status is -1; two such orders must
        // give the text "2".
        long toPay = backend.collection("guarantee_orders").stream()
                .filter(o -> o.get("userId").getAsString().equals(me.get("_id").getAsString()) && o.get("status").getAsInt() == -1).count();
        assertEquals("待付款 counts the unpaid orders", String.valueOf(toPay), unpaid.getText().toString());
        click(host.findViewById(R.id.link_rl));
        Intent links = shadowOf(host).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), links.getComponent().getClassName());
        assertEquals("实用链接", links.getStringExtra("title"));
        // Drops the sticky Login so later tests do not start with a user already posted.
        EventBus.getDefault().removeStickyEvent(Login.class);
    }

    @Test
    public void oldTenderTabFiltersByTypeAndOpensATender() throws Exception {
        // Fixes the region before the fragment loads, since both the list and the expected count
        // below depend on it.
        Constants.CITYID = 440300;
        Host host = Host.show(new TenderFragment());
        RecyclerView list = host.findViewById(R.id.tender_recylerview);
        waitFor("tenders", () -> list.getAdapter().getItemCount() > 0);
        GridView types = host.findViewById(R.id.constellation);
        // The loop keeps the last index whose item reads 施工; position > 0 proves the type was
        // found and is not the first entry.
        int position = -1;
        for (int i = 0; i < types.getAdapter().getCount(); i++) if ("施工".equals(String.valueOf(types.getAdapter().getItem(i)))) position = i;
        assertTrue("type 施工 offered", position > 0);
        // The view passed is just child 0; the position argument is what selects the type.
        types.performItemClick(types.getChildAt(0), position, position);
        // Expected rows are tenders with projectType 1 whose regionList JSON holds the city id as
        // a quoted string, or every such tender when CITYID is -1; with CITYID 440300 a regionList
        // of ["440300"] counts.
        int expected = 0;
        for (JsonObject t : backend.collection("tenders")) {
            if (t.get("projectType").getAsInt() == 1 && (Constants.CITYID == -1 || t.get("regionList").toString().contains("\"" + Constants.CITYID + "\""))) expected++;
        }
        assertTrue(expected > 0);
        // A final copy of the count, as the lambda below requires.
        int want = expected;
        waitFor("filtered", () -> list.getAdapter().getItemCount() == want);
        // Scrolling to the top and idling the main looper binds row 0, so its view holder exists
        // for the picture and the click.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        picture(host, "home-41-old-tenders");
        click(list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(TenderDetailActivity.class.getName(), startedClass(host));
    }

    @Test
    public void oldCalendarTabShowsTodaysClosingTendersAndOpensOne() {
        // A deep copy of the first tender with a new id and today's date as endTime gives today's
        // list one entry, and the finally block removes it even when an assertion fails.
        JsonObject closing = backend.collection("tenders").get(0).deepCopy();
        closing.addProperty("_id", "7a00000000000000000000c1");
        closing.addProperty("tenderName", "今日截标测试工程");
        closing.addProperty("endTime", java.time.LocalDate.now().toString());
        backend.collection("tenders").add(closing);
        try {
            Host host = Host.show(new CalendarFragment());
            // to_today selects today, whose closing tenders fill the list and hide no_date.
            click(host.findViewById(R.id.to_today));
            RecyclerView list = host.findViewById(R.id.recylerview);
            waitFor("today's tenders", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, host.findViewById(R.id.no_date).getVisibility());
            assertEquals("今日截标测试工程", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title)).getText().toString());
            click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.detail));
            // The detail start is polled for because it may follow more work on the looper, and
            // peek leaves it on the queue for startedClass.
            waitFor("tender detail", () -> shadowOf(host).peekNextStartedActivity() != null);
            assertEquals(TenderDetailActivity.class.getName(), startedClass(host));
        } finally {
            backend.collection("tenders").remove(closing);
        }
    }

    @Test
    public void oldNewsHomeListAndStubsShow() throws Exception {
        Host list = Host.show(new HomeListFragment());
        ViewPager pages = list.findViewById(R.id.viewpager);
        // Page titles exist only once the tags have loaded, and page 1 is read below, so the count
        // must exceed one.
        waitFor("tags", () -> pages.getAdapter() != null && pages.getAdapter().getCount() > 1);
        assertEquals("行业资讯", pages.getAdapter().getPageTitle(1));
        // These three fragments are only shown, checked for a built view and pictured under their
        // class names.
        for (android.support.v4.app.Fragment f : new android.support.v4.app.Fragment[]{new MyNewHomeFragment(), new NewHomeTenderFragment(), new WorkSpaceFragemnt()}) {
            Host host = Host.show(f);
            assertNotNull(f.getView());
            picture(host, "home-40-" + f.getClass().getSimpleName());
        }
    }

    @Test
    public void oldQualificationChooserReturnsThreeLevels() throws Exception {
        // The chooser moves through three levels: each tap on the first row of the current page
        // advances the pager, checked by the current item equalling the level.
        TenderFragmentQualiaChooseActivity chooser = start(TenderFragmentQualiaChooseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TenderFragmentQualiaChooseActivity.class));
        ViewPager pages = chooser.findViewById(R.id.viewpager);
        for (int level = 0; level < 3; level++) {
            int current = pages.getCurrentItem();
            assertEquals(level, current);
            // instantiateItem is used to reach the fragment behind the current page, and its list,
            // from the adapter.
            RecyclerView levelList = ((android.support.v4.app.Fragment) pages.getAdapter().instantiateItem(pages, current)).getView().findViewById(R.id.recylerview);
            click(levelList.findViewHolderForAdapterPosition(0).itemView);
        }
        // After the third level the chooser finishes with RESULT_OK and a serializable "data"
        // extra.
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        assertNotNull(shadowOf(chooser).getResultIntent().getSerializableExtra("data"));

        // A fresh chooser must show exactly one 关闭 text, and tapping it finishes the screen.
        TenderFragmentQualiaChooseActivity again = start(TenderFragmentQualiaChooseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TenderFragmentQualiaChooseActivity.class));
        assertEquals("one 关闭", 1, words(again.getWindow().getDecorView(), "关闭"));
        picture(again, "old-qualification-chooser");
        tap(again.getWindow().getDecorView(), "关闭");
        assertTrue("关闭 closes the chooser", again.isFinishing());
    }

    @Test
    public void oldServicesTabGatesTilesAndOpensServicesConsultancyAndBanner() {
        // Logged out, tile 0 must lead to LoginActivity.
        LoginContext.getInstance().logout();
        Host host = Host.show(new ServiceFragment());
        // Waits for replies so the tile lists and the banner have data before positions are read.
        awaitReplies();
        RecyclerView tiles = host.findViewById(R.id.service);
        click(tiles.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(LoginActivity.class.getName(), startedClass(host));

        signIn("13800138000");
        // Signed in, tile 0 opens the guarantee form, and tile 2 opens a page titled 数据分析 whose
        // url ends with the current token as a query parameter.
        click(tiles.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(BasichouseHoldCreatActivity.class.getName(), startedClass(host));
        click(tiles.findViewHolderForAdapterPosition(2).itemView);
        Intent data = shadowOf(host).getNextStartedActivity();
        assertEquals("数据分析", data.getStringExtra("title"));
        assertTrue(data.getStringExtra("url").endsWith("?token=" + Constants.token));

        // Row 4 of the second list passes its label as nameType and its index "4" as nameId.
        RecyclerView consult = host.findViewById(R.id.service1);
        click(consult.findViewHolderForAdapterPosition(4).itemView);
        Intent c = shadowOf(host).getNextStartedActivity();
        assertEquals("财税服务", c.getStringExtra("nameType"));
        assertEquals("4", c.getStringExtra("nameId"));

        // The banner's first child is taken as its ViewPager, and its first page, once loaded,
        // opens BannerWebActivity with the image url.
        ViewPager banner = (ViewPager) ((ViewGroup) host.findViewById(R.id.xbanner)).getChildAt(0);
        waitFor("banner", () -> banner.getAdapter().getCount() > 0);
        click(banner.getChildAt(0));
        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals(BannerWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("/service/1.png"));
    }
}
