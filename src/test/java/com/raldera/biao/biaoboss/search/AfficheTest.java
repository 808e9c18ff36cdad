/*
 * Tests for the announcement query screen: its type grid, pager tabs and filter lists, the list
 * they drive, opening a row and moving to search. Every filter narrows the same RecyclerView, so
 * each step waits for its expected row count before the next filter is applied. The second test
 * sends one refresh to an unreachable base URL, restores the URL, and checks that the next refresh
 * still reloads.
 */
package com.raldera.biao.biaoboss.search;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.ListView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.affiche.QueryAfficheActivity;
import com.raldera.biao.biaoboss.activity.search.SearchQueryAfficheActivity;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.home.HomeTabTest;

import org.junit.Test;

/** Announcements (查公告): type tabs, region / project type / release time filters, open one, search. */
public class AfficheTest extends SearchBase {

    @Test
    public void browseByTypeAndFiltersThenOpenOne() throws Exception {
        signIn("13800138000");
        QueryAfficheActivity q = start(QueryAfficheActivity.class, new Intent());
        RecyclerView list = q.findViewById(R.id.recylerview);
        waitFor("announcements", () -> count(list) == 2);
        has("招标公告：宝安区医院医疗设备采购", shown(list));
        // The type grid is found as the window's GridView. Position 9 filters to 其他, and position
        // 0 restores all types.
        GridView types = find(q.getWindow().getDecorView(), GridView.class);
        types.performItemClick(null, 9, 9);
        waitFor("其他 only", () -> count(list) == 1);
        has("招标公告：南山区科技园道路改造工程", shown(list));
        types.performItemClick(null, 0, 0);

        ((ViewPager) q.findViewById(R.id.viewpager)).setCurrentItem(8, false);
        waitFor("winning tab", () -> shown(list).contains("中标公告：罗湖区住宅小区物业服务"));
        assertEquals(3, count(list));
        types.performItemClick(null, 2, 2);
        waitFor("物业", () -> count(list) == 2);
        // The release-time list is the first ListView in the window, and position 1 is 3日内.
        ListView times = (ListView) all(q.getWindow().getDecorView(), -1).stream().filter(v -> v instanceof ListView).findFirst().get();
        times.performItemClick(null, 1, 1);
        waitFor("3日内", () -> count(list) == 1);
        has("中标公告：福田中心区办公楼物业服务", shown(list));
        picture(q, "affiche");

        click(row(list, 0));
        TenderDetailActivity detail = next(q, TenderDetailActivity.class);
        // The detail screen gets the announcement id and a TenderType of 9, while the search
        // screen opened from the same tab receives type 8.
        assertEquals("7f0000000000000000000071", detail.getIntent().getStringExtra("_id"));
        assertEquals(9, detail.getIntent().getIntExtra("TenderType", -1));
        waitFor("its tender", () -> detail.getTender().getTenderName() != null);
        assertEquals("福田中心区办公楼物业服务", detail.getTender().getTenderName());

        // Region is picked in two levels, province then city, and 广州市 has no announcements.
        pick(q, R.id.recyclerview_left, "广东省");
        pick(q, R.id.recyclerview_right, "广州市");
        waitFor("none in 广州", () -> shown(q).contains("暂无相关信息"));

        click(q.findViewById(R.id.search_btn));
        SearchQueryAfficheActivity search = next(q, SearchQueryAfficheActivity.class);
        assertEquals(8, search.getIntent().getIntExtra("type", -1));
    }

    @Test
    public void aFailedPullEndsSoTheNextOneReloads() {
        signIn("13800138000");
        QueryAfficheActivity q = start(QueryAfficheActivity.class, new Intent());
        RecyclerView list = q.findViewById(R.id.recylerview);
        waitFor("announcements", () -> count(list) == 2);
        // The base URL is a static field, so its value is kept and put back after the failed
        // refresh; later requests then reach the test backend again.
        String server = Constants.URLS.BASEURL;
        Constants.URLS.BASEURL = "http://localhost:9/api/v1";
        HomeTabTest.pull(q.findViewById(R.id.refueshView), 50, 650);
        awaitReplies();
        Constants.URLS.BASEURL = server;
        // One announcement is removed, so the second pull passes only if it really reloads.
        backend.collection("affiches").remove(0);
        HomeTabTest.pull(q.findViewById(R.id.refueshView), 50, 650);
        waitFor("announcements again", () -> count(list) == 1);
    }
}
