/*
 * Covers the subscription screen of a signed-in user against the backend's subscriptions
 * collection. The screen has a banner pager with one page per subscription, a list of tenders
 * matching the current page, and add, edit, delete and push-switch actions on each page. The open
 * fixture runs before each test, and again when a test changes backend data and needs a fresh
 * screen; it resets screen, pager and tenders together. Tests find a page by the text it shows,
 * not by index, and read or alter backend documents through doc.
 */
package com.raldera.biao.biaoboss.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.kyleduo.switchbutton.SwitchButton;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.subscribe.AddSubscribeActivity;
import com.raldera.biao.biaoboss.activity.subscribe.SubscribeActivity;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Project subscriptions: pages of subscriptions with their matching tenders, add, edit, delete, push switch. */
public class SubscribeTest extends SearchBase {
    /**
     * SHENZHEN is the subscription behind the 施工 page and GUANGZHOU the one behind the 设计 page, as
     * the tests below look them up.
     */
    static final String SHENZHEN = "8f0000000000000000000001", GUANGZHOU = "8f0000000000000000000002";
    private SubscribeActivity screen;
    private ViewPager pager;
    private RecyclerView tenders;

    @Before
    public void open() {
        signIn("13800138000");
        screen = start(SubscribeActivity.class, new Intent());
        // The banner's first child is taken as the ViewPager, so wrapping the pager in another
        // layout breaks every test here.
        pager = (ViewPager) ((ViewGroup) screen.findViewById(R.id.banner)).getChildAt(0);
        tenders = screen.findViewById(R.id.recylerview);
        waitFor("tenders", () -> count(tenders) > 0);
    }

    /**
     * Linear search by _id that returns null when absent, which deleteSubscription relies on.
     * Edits to the returned object show up in later backend replies, as the evaluationMethod check
     * shows. OldAfficheTest also uses it to copy a seeded announcement.
     */
    static JsonObject doc(List<JsonObject> docs, String id) {
        for (JsonObject d : docs) if (d.get("_id").getAsString().equals(id)) return d;
        return null;
    }

    /** The banner page that shows this text. */
    private View page(String text) {
        // The first page whose text contains the words wins, so the words must be unique to one
        // page; the error lists the whole pager text.
        for (int i = 0; i < pager.getChildCount(); i++) if (shown(pager.getChildAt(i)).contains(text)) return pager.getChildAt(i);
        throw new AssertionError("no page with " + text + " in\n" + shown(pager));
    }

    @Test
    public void subscriptionsShowTheirMatchingTenders() throws Exception {
        picture(screen, "subscribe");
        assertEquals(2, pager.getAdapter().getCount());
        has("每日推送\n\n城市：\n广州市\n工程类型：\n设计\n", shown(page("设计")));
        assertEquals(1, count(tenders));
        has("广州天河学校教学楼设计", shown(tenders));
        pager.setCurrentItem(1, false);
        waitFor("shenzhen", () -> shown(tenders).contains("南山区科技园道路改造工程"));
        assertEquals(1, count(tenders));
        click(row(tenders, 0));
        assertEquals("7a0000000000000000000001", next(screen, TenderDetailActivity.class).getIntent().getStringExtra("_id"));

        // Adding 抽签法 to the Shenzhen subscription narrows its match, and after reopening its page
        // shows 暂无记录, so tenders are filtered by evaluation method as well.
        doc(backend.collection("subscriptions"), SHENZHEN).addProperty("evaluationMethod", "抽签法");
        open();
        pager.setCurrentItem(1, false);
        waitFor("no 抽签法 tender in 深圳", () -> shown(screen).contains("暂无记录"));
    }

    @Test
    public void addSubscriptionWithCityTypeAndMethods() throws Exception {
        click(page("设计").findViewById(R.id.add_btn));
        // peek leaves the request queued for next() and keeps its intent to hand back with
        // receiveResult later.
        Intent started = shadowOf(screen).peekNextStartedActivityForResult().intent;
        AddSubscribeActivity add = next(screen, AddSubscribeActivity.class);
        has("添加工程订阅", shown(add));
        // Retries the region click until the dialog's ListView has entries, so the choices below
        // never meet an empty list.
        waitFor("regions", () -> {
            click(add.findViewById(R.id.layout_item0));
            return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class).getAdapter().getCount() > 0;
        });
        // Choosing 广东省 then 珠海市 stores the region code 440400 checked after saving.
        choose("广东省");
        choose("珠海市");
        click(add.findViewById(R.id.layout_item1));
        choose("监理");
        click(add.findViewById(R.id.layout_item2));
        choose("抽签定标");
        click(add.findViewById(R.id.layout_item3));
        choose("抽签法");
        picture(add, "subscribe-add");
        int before = backend.collection("subscriptions").size();
        click(add.findViewById(R.id.save_btn));
        waitFor("saved", add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        List<JsonObject> subs = backend.collection("subscriptions");
        assertEquals(before + 1, subs.size());
        // The new subscription is read from index 0, so saving puts it first in the collection;
        // the pager likewise shows it as page 0.
        JsonObject added = subs.get(0);
        assertEquals("440400", added.get("region").getAsString());
        assertEquals(2, added.get("projectType").getAsInt());
        assertEquals("抽签定标", added.get("targetMethod").getAsString());
        assertEquals("抽签法", added.get("evaluationMethod").getAsString());

        // Hands the add screen's OK result back, after which the screen reloads to three pages;
        // the wait also requires the latest dialog to be closed, so the reload has settled.
        shadowOf(screen).receiveResult(started, Activity.RESULT_OK, new Intent());
        waitFor("three pages loaded", () -> pager.getAdapter().getCount() == 3 && !ShadowDialog.getLatestDialog().isShowing());
        has("珠海", shown(page("监理")));
        assertEquals("the new subscription is the first page", 0, pager.getCurrentItem());
        waitFor("its tenders", () -> shown(tenders).contains("珠海香洲污水管网监理"));
    }

    @Test
    public void editSubscriptionKeepsItsValuesAndSavesTheChange() {
        click(page("设计").findViewById(R.id.edit_btn));
        AddSubscribeActivity edit = next(screen, AddSubscribeActivity.class);
        String shownText = shown(edit);
        has("编辑工程订阅", shownText);
        has("广州", shownText);
        has("设计", shownText);
        click(edit.findViewById(R.id.layout_item1));
        choose("物业");
        click(edit.findViewById(R.id.save_btn));
        waitFor("saved", edit::isFinishing);
        JsonObject sub = doc(backend.collection("subscriptions"), GUANGZHOU);
        assertEquals(8, sub.get("projectType").getAsInt());
        assertEquals("440100", sub.get("region").getAsString());
    }

    @Test
    public void editOfASubscriptionGoneFromTheServerFails() {
        click(page("设计").findViewById(R.id.edit_btn));
        AddSubscribeActivity edit = next(screen, AddSubscribeActivity.class);
        // Deleting the document after the edit screen opened makes the save fail; the screen shows
        // 修改失败 and stays open.
        backend.collection("subscriptions").remove(doc(backend.collection("subscriptions"), GUANGZHOU));
        click(edit.findViewById(R.id.save_btn));
        waitFor("refused", () -> "修改失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!edit.isFinishing());
    }

    @Test
    public void deleteSubscription() {
        click(page("设计").findViewById(R.id.delete_btn));
        waitFor("deleted", () -> pager.getAdapter().getCount() == 1);
        assertEquals(null, doc(backend.collection("subscriptions"), GUANGZHOU));
        waitFor("shenzhen tenders", () -> shown(tenders).contains("南山区科技园道路改造工程"));
    }

    @Test
    public void pushSwitchFollowsTheServer() {
        View shenzhen = page("施工");
        SwitchButton sw = shenzhen.findViewById(R.id.switch_view);
        assertTrue(sw.isChecked());
        // The tap goes to switch_click, not to the SwitchButton; its state is awaited rather than
        // read at once, and the stored active value goes 0 and then back to 1.
        click(shenzhen.findViewById(R.id.switch_click));
        waitFor("off", () -> !sw.isChecked());
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, doc(backend.collection("subscriptions"), SHENZHEN).get("active").getAsInt());
        click(shenzhen.findViewById(R.id.switch_click));
        waitFor("on", sw::isChecked);
        assertEquals(1, doc(backend.collection("subscriptions"), SHENZHEN).get("active").getAsInt());
    }

    @Test
    public void aNewUserSeesOnlyAddUntilSubscribedAndAgainAfterDeletingTheLast() throws Exception {
        signIn("13800138066");
        SubscribeActivity mine = start(SubscribeActivity.class, new Intent());
        awaitReplies();
        picture(mine, "subscribe-none");
        assertEquals(View.VISIBLE, mine.findViewById(R.id.no_data).getVisibility());
        assertEquals("no empty banner beside 添加工程订阅", View.GONE, mine.findViewById(R.id.date_layout).getVisibility());
        click(mine.findViewById(R.id.liji_btn));
        Intent started = shadowOf(mine).getNextStartedActivityForResult().intent;
        // Instead of driving the add screen, the test copies the Shenzhen document with a new _id,
        // region 441300 and this user's userId straight into the backend, then returns OK as the
        // add screen would.
        JsonObject sub = doc(backend.collection("subscriptions"), SHENZHEN).deepCopy();
        sub.addProperty("_id", "8f00000000000000000000ff");
        sub.addProperty("region", "441300");
        for (JsonObject u : backend.collection("users")) if (u.get("mobilePhone").getAsString().equals("13800138066")) sub.addProperty("userId", u.get("_id").getAsString());
        backend.collection("subscriptions").add(sub);
        shadowOf(mine).receiveResult(started, Activity.RESULT_OK, new Intent());
        waitFor("none in its region", () -> shown(mine).contains("暂无记录"));
        picture(mine, "subscribe-no-tenders");
        assertEquals(View.GONE, mine.findViewById(R.id.no_data).getVisibility());
        assertEquals("the subscription shows with its buttons", View.VISIBLE, mine.findViewById(R.id.date_layout).getVisibility());
        // Deletes through the first banner page's own delete button; with no subscription left,
        // the empty state returns and the banner hides.
        click(((ViewGroup) ((ViewGroup) mine.findViewById(R.id.banner)).getChildAt(0)).getChildAt(0).findViewById(R.id.delete_btn));
        waitFor("none left", () -> mine.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, mine.findViewById(R.id.date_layout).getVisibility());
    }
}
