/*
 * Drives the announcement browser and the keyword searches beside it on seeded backend data. Each
 * test checks which titles each category page lists and which address a tapped row opens. Category
 * pages are switched with ViewPager index 7, which these tests pair with winning-bid titles, while
 * page 0 holds changes. The started helper takes the intent a screen launched and checks its
 * target class in one step.
 */
package com.raldera.biao.biaoboss.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.WebActivity;
import com.raldera.biao.biaoboss.activity.CheckAfficheActivity;
import com.raldera.biao.biaoboss.activity.SearchActivity;
import com.raldera.biao.biaoboss.activity.affiche.SearchAfficheActivity;
import com.raldera.biao.biaoboss.activity.affiche.SearchNewAfficheActivity;

import org.junit.Test;

/** The old announcement browser (bound by its $$ViewBinder) and the old announcement searches. */
public class OldAfficheTest extends SearchBase {

    /** The intent of the screen started last (web pages are not built here). */
    static Intent started(android.app.Activity from, Class<?> screen) {
        // getNextStartedActivity removes the oldest queued intent, so a second call sees the next
        // screen started, not this one again; with nothing started it yields null and the next
        // line fails the test.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void browseGroupedAnnouncementsAndOpenOne() throws Exception {
        // 25 changes: each category pages by 20, so a pull brings the last 5, each row once.
        for (int i = 0; i < 23; i++) backend.collection("affiches").add(SubscribeTest.doc(backend.collection("affiches"), "7f0000000000000000000000").deepCopy());
        CheckAfficheActivity c = start(CheckAfficheActivity.class, new Intent());
        assertEquals("查公告", ((TextView) c.findViewById(R.id.title)).getText().toString());
        RecyclerView list = c.findViewById(R.id.recylerview);
        // Only a first row is awaited here; the full 25 appear only after pullUp, so asserting the
        // total earlier would see the first page of 20.
        waitFor("changes", () -> count(list) > 0);
        has("变更公告：南山区科技园道路改造工程", shown(list));
        pullUp(list);
        assertEquals(25, count(list));
        assertEquals("变更公示", ((ViewPager) c.findViewById(R.id.viewpager)).getAdapter().getPageTitle(0));
        ((ViewPager) c.findViewById(R.id.viewpager)).setCurrentItem(7, false);
        waitFor("winning", () -> count(list) == 3);
        has("中标公告：罗湖区住宅小区物业服务", shown(list));
        picture(c, "old-affiche");
        click(row(list, 0));
        Intent web = started(c, WebActivity.class);
        // Passing the address as the message puts the actual URL into the failure report; the old
        // browser uses the path form /bulletin/7/, unlike the index=7 query form of the new
        // search.
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").endsWith("/bulletin/7/?id=7f0000000000000000000070"));
        click(c.findViewById(R.id.title_more));
        next(c, SearchAfficheActivity.class);
    }

    @Test
    public void oldAnnouncementSearchGroupsByCategory() {
        SearchAfficheActivity s = start(SearchAfficheActivity.class, new Intent());
        RecyclerView list = s.findViewById(R.id.recylerview);
        CollectTest.enter(s.findViewById(R.id.input), "福田");
        waitFor("changes", () -> count(list) == 1);
        has("变更公告：福田中心区办公楼物业服务", shown(list));
        ((ViewPager) s.findViewById(R.id.viewpager)).setCurrentItem(7, false);
        // The wait is on the text, not the count, because the change page also holds exactly one
        // row, so count == 1 would already hold before the switch lands.
        waitFor("winning", () -> shown(list).contains("中标公告：福田中心区办公楼物业服务"));
        assertEquals(1, count(list));
        click(row(list, 0));
        assertTrue(started(s, WebActivity.class).getStringExtra("url").endsWith("/bulletin/7/?id=7f0000000000000000000071"));
    }

    @Test
    public void newAnnouncementSearchByTypeTab() {
        SearchNewAfficheActivity s = start(SearchNewAfficheActivity.class, new Intent());
        RecyclerView list = s.findViewById(R.id.recylerview);
        CollectTest.enter(s.findViewById(R.id.input), "福田");
        waitFor("changes", () -> count(list) == 1);
        has("变更公告：福田中心区办公楼物业服务", shown(list));
        ((ViewPager) s.findViewById(R.id.viewpager)).setCurrentItem(7, false);
        waitFor("winning", () -> shown(list).contains("中标公告：福田中心区办公楼物业服务"));
        click(row(list, 0));
        Intent web = started(s, WebActivity.class);
        assertTrue(web.getStringExtra("url").endsWith("index=7&id=7f0000000000000000000071"));
        assertEquals("深圳建工集团有限公司", web.getStringExtra("winningBidder"));
    }

    @Test
    public void theKeyboardSearchKeySearches() {
        for (Class<? extends android.app.Activity> screen : java.util.Arrays.asList(SearchNewAfficheActivity.class, SearchAfficheActivity.class)) {
            android.app.Activity s = start(screen, new Intent());
            RecyclerView list = s.findViewById(R.id.recylerview);
            EditText input = s.findViewById(R.id.input);
            input.setText("福田");
            // IME_ACTION_SEARCH acts as the keyboard's search key; the text is set directly, so
            // the key alone must start the query on both screens.
            input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
            waitFor(screen.getSimpleName() + " changes", () -> count(list) == 1);
        }
    }

    /**
     * The tender search reacts to setText with no search key; it shows 暂无相关标书 when nothing
     * matches, and shows the input prompt again once delete clears the field.
     */
    @Test
    public void oldTenderSearchSearchesAsYouType() {
        SearchActivity s = start(SearchActivity.class, new Intent());
        RecyclerView list = s.findViewById(R.id.recylerview);
        ((EditText) s.findViewById(R.id.input)).setText("龙岗");
        waitFor("found", () -> count(list) == 1);
        has("龙岗区地质勘察项目", shown(list));
        ((EditText) s.findViewById(R.id.input)).setText("不存在的工程");
        waitFor("nothing", () -> shown(s).contains("暂无相关标书"));
        click(s.findViewById(R.id.delete));
        has("请输入搜索内容", shown(s));
    }
}
