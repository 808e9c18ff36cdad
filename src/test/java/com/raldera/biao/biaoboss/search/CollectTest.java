/*
 * Tests for the tender collection screens: the two-tab list, its search screen and the
 * batch-delete editor, all backed by the test backend's "tender_collections" and "tenders"
 * collections. The @Before step moves one collected tender's end date into the past so it falls
 * under the closed tab, then opens the collection screen. Tests that need paging add deep copies
 * of a stored entry so the total passes the page size of 20. They then check that pulling up shows
 * each row once.
 */
package com.raldera.biao.biaoboss.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.collect.CollectActivity;
import com.raldera.biao.biaoboss.activity.collect.EditCollectActivity;
import com.raldera.biao.biaoboss.activity.collect.SearchCollectActivity;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The old tender collection (CollectActivity): bidding / closed tabs, search, batch delete. */
public class CollectTest extends SearchBase {
    /**
     * Opened again before each test by open().
     */
    private CollectActivity screen;

    /** Tender 2 (collected) closed yesterday. */
    @Before
    public void open() throws Exception {
        signIn("13800138000");
        // The end date is today minus one day in ISO form, so the tender is closed whatever day
        // the test runs.
        JsonObject closed = SubscribeTest.doc(backend.collection("tenders"), "7a0000000000000000000002");
        closed.addProperty("endTime", java.time.LocalDate.now().minusDays(1).toString());
        screen = start(CollectActivity.class, new Intent());
        picture(screen, "collect-old");
    }

    /**
     * Sets the text, then sends a full ENTER press, down then up, which the search box takes as a
     * submit.
     */
    static void enter(EditText input, String text) {
        input.setText(text);
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void biddingAndClosedTabsThenOpenOne() throws Exception {
        // Both tabs hold a view with this id, and the first one found is the bidding tab's list.
        RecyclerView bidding = all(screen.getWindow().getDecorView(), R.id.recylerview).stream().map(v -> (RecyclerView) v).findFirst().get();
        waitFor("bidding", () -> count(bidding) > 0);
        assertEquals(1, count(bidding));
        has("南山区科技园道路改造工程", shown(bidding));
        picture(screen, "collect");

        ((TabLayout) screen.findViewById(R.id.tablayout)).getTabAt(1).select();
        // The closed tender is found by content across every list with the id, rather than by
        // which tab view is showing.
        waitFor("closed", () -> all(screen.getWindow().getDecorView(), R.id.recylerview).stream().anyMatch(v -> shown(v).contains("福田中心区办公楼物业服务")));

        click(row(bidding, 0));
        // The next started activity is peeked until the detail screen appears, because it may not
        // start at once.
        waitFor("detail", () -> shadowOf(screen).peekNextStartedActivity() != null);
        TenderDetailActivity detail = next(screen, TenderDetailActivity.class);
        assertEquals("7a0000000000000000000001", detail.getTender().get_id());
    }

    @Test
    public void pullingUpTwiceShowsEachCollectedTenderOnce() {
        // 25 bidding and 25 closed ones: the tabs page by 20, so the second page is partly filled.
        for (String id : new String[]{"600000000000000000000001", "600000000000000000000002"})
            for (int i = 0; i < 24; i++) backend.collection("tender_collections").add(SubscribeTest.doc(backend.collection("tender_collections"), id).deepCopy());
        CollectActivity again = start(CollectActivity.class, new Intent());
        java.util.List<android.view.View> lists = all(again.getWindow().getDecorView(), R.id.recylerview);
        // There is one list per tab, and each is paged on its own.
        assertEquals(2, lists.size());
        for (android.view.View v : lists) {
            RecyclerView list = (RecyclerView) v;
            waitFor("first page", () -> count(list) == 20);
            pullUp(list);
            pullUp(list);
            assertEquals(25, count(list));
        }
    }

    @Test
    public void searchCollectedTendersByState() {
        click(screen.findViewById(R.id.search_button));
        SearchCollectActivity s = next(screen, SearchCollectActivity.class);
        RecyclerView list = s.findViewById(R.id.recylerview);
        EditText input = s.findViewById(R.id.input);
        enter(input, "区");
        waitFor("open ones", () -> count(list) > 0);
        assertEquals(1, count(list));
        has("南山区科技园道路改造工程", shown(list));

        // The state menu is a popup ListView. Position 1 switches the search to 已截标, and the same
        // term then finds the closed tender.
        click(s.findViewById(R.id.search_type));
        ListView menu = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        menu.performItemClick(null, 1, 1);
        assertEquals("已截标", ((android.widget.TextView) s.findViewById(R.id.search_type)).getText().toString());
        enter(input, "区");
        waitFor("closed ones", () -> shown(list).contains("福田中心区办公楼物业服务"));
        click(row(list, 0));
        waitFor("detail", () -> shadowOf(s).peekNextStartedActivity() != null);
        assertEquals("7a0000000000000000000002", next(s, TenderDetailActivity.class).getTender().get_id());
        // 南山 matches only an open tender, so the closed search finds nothing.
        enter(input, "南山");
        waitFor("none", () -> shown(s).contains("暂无相关标书"));

        // 25 closed ones: the search pages by 20, so a pull brings the last 5, each row once.
        for (int i = 0; i < 24; i++) backend.collection("tender_collections").add(SubscribeTest.doc(backend.collection("tender_collections"), "600000000000000000000002").deepCopy());
        // A new term restarts the search at the first page before the pull.
        enter(input, "福田");
        waitFor("first page", () -> count(list) > 0);
        pullUp(list);
        assertEquals(25, count(list));
    }

    @Test
    public void batchDeleteNeedsAChoiceThenConfirms() {
        // With 24 copies, the bidding entry appears 25 times, more than one page, so the editor
        // must page to show all of them.
        for (int i = 0; i < 24; i++) backend.collection("tender_collections").add(SubscribeTest.doc(backend.collection("tender_collections"), "600000000000000000000001").deepCopy());
        click(screen.findViewById(R.id.edit_collect));
        EditCollectActivity edit = next(screen, EditCollectActivity.class);
        RecyclerView list = edit.findViewById(R.id.recylerview);
        waitFor("rows", () -> count(list) > 0);
        pullUp(list);
        assertEquals(25, count(list));
        // Deleting with nothing chosen only warns by toast. After select-all, delete asks for
        // confirmation in a dialog.
        click(edit.findViewById(R.id.delete));
        assertEquals("请选择删除的标书", ShadowToast.getTextOfLatestToast());
        click(edit.findViewById(R.id.all_select));
        click(edit.findViewById(R.id.delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        has("确认删除", shown(confirm.getWindow().getDecorView()));
        click(confirm.findViewById(R.id.submit));
        waitFor("deleted", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("empty", () -> shown(edit).contains("暂无标书收藏"));
        // All 25 copies of the bidding entry are gone, leaving only the closed tender's entry.
        assertEquals(1, backend.collection("tender_collections").size());
        assertEquals(null, SubscribeTest.doc(backend.collection("tender_collections"), "600000000000000000000001"));
    }
}
