/*
 * Every test opens My supply and demand from the Me tab with the same account through `mine`. Each
 * then uses `firstRow` to select a pager page by the class of its fragment and to get that page's
 * first row once a known text shows. Results are checked in the fake backend with `count`, which
 * matches records by target or own id. The load-more tests append copies of seed records before
 * opening the screen, then pull up twice and expect each row exactly once. One test points the
 * shared server address at a failing path during the first pull-ups and restores it afterwards.
 */
package com.raldera.biao.biaoboss.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.supplydemand.MySupplyDemandActivity;
import com.raldera.biao.biaoboss.activity.supplydemand.ReleaseRequirementActivity;
import com.raldera.biao.biaoboss.activity.supplydemand.fragment.MyCollectionFragment;
import com.raldera.biao.biaoboss.activity.supplydemand.fragment.MyJoinFragment;
import com.raldera.biao.biaoboss.activity.supplydemand.fragment.MySupplyDemandFragment;
import com.raldera.biao.biaoboss.activity.supplydemand.fragment.MySupplyFragment;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** My supply and demand (from the Me tab): published posts, drafts, participations and collected posts. */
@Config(qualifiers = "w360dp-h900dp")
public class MySupplyTest extends MeBase {

    private MySupplyDemandActivity mine() {
        signIn("13800138000");
        meTab();
        waitFor("menu", () -> shows(main.findViewById(R.id.recylerview), "我的供需") != null);
        click(withText(main.findViewById(R.id.recylerview), "我的供需"));
        return next(main, MySupplyDemandActivity.class);
    }

    /**
     * If several pages match, the last one is selected; if none match, the current page stays. The
     * view lookup needs getItem to return the fragment the pager already shows. The row returned
     * is the list's first child, not necessarily the one holding the waited text.
     */
    private View firstRow(MySupplyDemandActivity screen, Class<? extends Fragment> page, String text) throws Exception {
        android.support.v4.view.ViewPager pager = screen.findViewById(R.id.viewpager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            if (page.isInstance(((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i))) pager.setCurrentItem(i, false);
        }
        idle();
        Fragment f = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        RecyclerView rows = f.getView().findViewById(R.id.recylerview);
        waitFor(text, () -> shows(rows, text) != null);
        picture(screen, "my-supply-" + pager.getCurrentItem());
        return rows.getChildAt(0);
    }

    /**
     * Join and collect records are matched on targetId, and posts on their own _id. So
     * count("sd_join", id) counts the participations in post id.
     */
    private long count(String col, String id) {
        return backend.collection(col).stream().filter(d -> id.equals(d.has("targetId") ? d.get("targetId").getAsString() : d.get("_id").getAsString())).count();
    }

    @Test
    public void editAndDeletePublishedPost() throws Exception {
        MySupplyDemandActivity screen = mine();
        click(firstRow(screen, MySupplyFragment.class, "提供塔吊租赁服务").findViewById(R.id.edit));
        ReleaseRequirementActivity edit = next(screen, ReleaseRequirementActivity.class);
        // Running the main looper for 100 ms lets the edit screen create its pager pages before
        // the current page's view is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View form = edit.mAdapter.getItem(((ViewPager) edit.findViewById(R.id.viewpager)).getCurrentItem()).getView();
        ((EditText) form.findViewById(R.id.content_edit)).setText("提供塔吊和升降机租赁服务");
        click(form.findViewById(R.id.right));
        waitFor("edited", () -> "发布成功".equals(toast()));
        // Still 5 records, so editing updated the post instead of adding one.
        assertEquals(5, backend.collection("supply_demands").size());
        assertEquals("提供塔吊和升降机租赁服务", backend.collection("supply_demands").stream().filter(d -> d.get("_id").getAsString().equals("900000000000000000000002")).findFirst().get().get("content").getAsString());
        // The row is looked up again after returning from the edit screen. Its parent list is kept
        // to check the empty state afterwards.
        View row = firstRow(screen, MySupplyFragment.class, "提供塔吊租赁服务"), list = (View) row.getParent();
        click(row.findViewById(R.id.delete));
        waitFor("deleted", () -> "删除成功".equals(toast()));
        assertEquals(0, count("supply_demands", "900000000000000000000002"));
        // Once the last post is gone, the page shows its empty state, which invites publishing.
        waitFor("nothing published", () -> shows(list.getRootView(), "暂无数据，立即发布") != null);
        assertTrue("deleted post gone", shows(list, "提供塔吊租赁服务") == null);
    }

    @Test
    public void publishAndDeleteDraft() throws Exception {
        MySupplyDemandActivity screen = mine();
        click(firstRow(screen, MySupplyDemandFragment.class, "草稿：寻找园林绿化分包").findViewById(R.id.releaseBtn));
        waitFor("published", () -> "发布成功".equals(toast()));
        assertEquals(5, backend.collection("supply_demands").size());
        // Publishing a draft turns its record to status 1 without adding a record, so the total
        // stays 5.
        assertTrue(backend.collection("supply_demands").stream().anyMatch(d -> d.get("_id").getAsString().equals("900000000000000000000003") && d.get("status").getAsInt() == 1));
    }

    @Test
    public void pullingUpShowsNoRowTwice() throws Exception {
        // Ten copies of the draft and ten joins pointing at them are added. Ids are the prefix
        // plus i plus "0", for example i=3 gives "910000000000000000000030".
        for (int i = 0; i < 10; i++) {
            com.google.gson.JsonObject draft = backend.collection("supply_demands").get(2).deepCopy(), join = backend.collection("sd_join").get(0).deepCopy();
            draft.addProperty("_id", "9100000000000000000000" + i + "0");
            join.addProperty("_id", "9300000000000000000000" + i + "0");
            join.addProperty("targetId", draft.get("_id").getAsString());
            backend.collection("supply_demands").add(draft);
            backend.collection("sd_join").add(join);
        }
        MySupplyDemandActivity screen = mine();
        RecyclerView drafts = (RecyclerView) firstRow(screen, MySupplyDemandFragment.class, "草稿：寻找园林绿化分包").getParent();
        pullUp(drafts);
        pullUp(drafts);
        // 11 is the ten copies plus the seeded draft. Fewer would mean missing pages, more would
        // mean repeated rows.
        assertEquals(11, count(drafts));
        RecyclerView joined = (RecyclerView) firstRow(screen, MyJoinFragment.class, "求购一批钢筋，规格HRB400").getParent();
        pullUp(joined);
        pullUp(joined);
        assertEquals(11, count(joined));
    }

    @Test
    public void aRefusedLoadMoreIsAskedAgain() throws Exception {
        // Ten copies of the published post are added, each with a collection record that targets
        // it.
        for (int i = 0; i < 10; i++) {
            com.google.gson.JsonObject post = backend.collection("supply_demands").get(1).deepCopy();
            post.addProperty("_id", "9100000000000000000000" + i + "0");
            backend.collection("supply_demands").add(post);
            com.google.gson.JsonObject collect = backend.collection("sd_collect").get(0).deepCopy();
            collect.addProperty("_id", "9400000000000000000000" + i + "0");
            collect.addProperty("targetId", post.get("_id").getAsString());
            backend.collection("sd_collect").add(collect);
        }
        MySupplyDemandActivity screen = mine();
        RecyclerView published = (RecyclerView) firstRow(screen, MySupplyFragment.class, "提供塔吊租赁服务").getParent();
        RecyclerView collected = (RecyclerView) firstRow(screen, MyCollectionFragment.class, "求购一批钢筋，规格HRB400").getParent();
        // BASEURL is a static field shared across tests. It is pointed at a path that fails so the
        // first load-more of each list fails, and finally restores it even if a pull throws.
        String server = com.raldera.biao.biaoboss.config.Constants.URLS.BASEURL;
        com.raldera.biao.biaoboss.config.Constants.URLS.BASEURL = server + "/gone";
        try {
            pullUp(published);
            pullUp(collected);
        } finally {
            com.raldera.biao.biaoboss.config.Constants.URLS.BASEURL = server;
        }
        // With the server back, the same pull-ups must load the page that failed, reaching 11 rows
        // each.
        pullUp(published);
        pullUp(collected);
        assertEquals(11, count(published));
        assertEquals(11, count(collected));
    }

    @Test
    public void deleteParticipationAndCollection() throws Exception {
        // A copy of the first comment with new content is inserted at index 0. The join row is
        // expected to show it as the latest comment.
        com.google.gson.JsonObject later = backend.collection("sd_comments").get(0).deepCopy();
        later.addProperty("_id", "930000000000000000000002");
        later.addProperty("content", "可以送货上门吗？");
        backend.collection("sd_comments").add(0, later);
        MySupplyDemandActivity screen = mine();
        View joined = firstRow(screen, MyJoinFragment.class, "求购一批钢筋，规格HRB400");
        assertTrue("my latest comment shown as 我的留言", shows(joined, "可以送货上门吗？") != null);
        click(joined.findViewById(R.id.delete));
        waitFor("participation deleted", () -> "删除成功".equals(toast()));
        assertEquals(0, count("sd_join", "900000000000000000000001"));
        // Toasts are cleared so the next wait can only pass on the second deletion's 删除成功.
        org.robolectric.shadows.ShadowToast.reset();
        click(firstRow(screen, MyCollectionFragment.class, "求购一批钢筋，规格HRB400").findViewById(R.id.delete));
        waitFor("collection deleted", () -> "删除成功".equals(toast()));
        assertEquals(0, count("sd_collect", "900000000000000000000001"));
    }
}
