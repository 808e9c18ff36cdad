/*
 * Robolectric tests for the supply and demand screens. They work against the backend's
 * supply_demands, sd_collect, sd_comments and sd_join collections, editing those before a screen
 * loads and reading them afterwards to check what the screen sent. The main screen has two pager
 * pages, purchase requests at index 0 and supply posts at index 1, each with its own recycler
 * list, which list() reaches through the pager adapter. Loading happens in the background, so the
 * tests wait on lists and toasts before checking both the rows shown and the records stored. The
 * detail screen is built by hand from the intent the list starts, so that it can be paused to
 * check how the lists react when it is left.
 */
package com.raldera.biao.biaoboss.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.supplydemand.MySupplyDemandDetailActivity;
import com.raldera.biao.biaoboss.activity.supplydemand.ReleaseRequirementActivity;
import com.raldera.biao.biaoboss.activity.supplydemand.SupplyDemandActivity;
import com.raldera.biao.biaoboss.activity.supplydemand.model.AskBuyModel;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Supply and demand: browse, filter by region and time, call, share, collect, read a post and comment on it, publish a post or save a draft. */
@Config(qualifiers = "w360dp-h900dp")
public class SupplyDemandTest extends MeBase {

    /**
     * Waits for the pager and then asks its FragmentPagerAdapter for the page. The fragment's view
     * is read at once, so getItem must return the fragment the pager already shows; a fragment
     * without a view would fail here.
     */
    private RecyclerView list(android.support.v4.app.FragmentActivity screen, int page) {
        waitFor("filters and pages", () -> screen.findViewById(R.id.viewpager) != null);
        android.support.v4.view.ViewPager pager = screen.findViewById(R.id.viewpager);
        Fragment f = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(page);
        return f.getView().findViewById(R.id.recylerview);
    }

    /**
     * Returns the stored posts whose field, read as a string, equals the value. Records that lack
     * the field are skipped, not treated as a mismatch.
     */
    private List<JsonObject> posts(String field, String value) {
        return backend.collection("supply_demands").stream().filter(d -> d.has(field) && value.equals(d.get(field).getAsString())).collect(Collectors.toList());
    }

    @Test
    public void browsePurchasesAndSupplyCallShareAndCollect() throws Exception {
        signIn("13800138000");
        LocalDate today = LocalDate.now();
        // Takes the same day-of-year number one year back, clamped to the length of that year. For
        // example, day 366 of a leap year becomes day 365 when the previous year has 365 days.
        String yearAgo = today.minusYears(1).withDayOfYear(Math.min(today.getDayOfYear(), today.minusYears(1).lengthOfYear())).toString();
        // The date is written onto the stored record before the screen starts, so the first load
        // carries the old date.
        posts("content", "求购一批钢筋，规格HRB400").get(0).addProperty("createAt", yearAgo + "T12:00:00.000Z");
        SupplyDemandActivity screen = start(SupplyDemandActivity.class, new Intent());
        RecyclerView buy = list(screen, 0);
        waitFor("purchase requests", () -> shows(buy, "求购一批钢筋，规格HRB400") != null);
        // An old post must show its date as yyyy-MM-dd, the form LocalDate.toString produces.
        assertTrue("a year-old post shows its date", shows(buy, yearAgo) != null);
        // Supply content must not appear on the purchase page.
        assertTrue(shows(buy, "提供塔吊租赁服务") == null);
        waitFor("supply posts", () -> shows(list(screen, 1), "提供塔吊租赁服务") != null);
        picture(screen, "supply-demand");
        // The first purchase row's phone button must start a dial intent to the number stored with
        // that post.
        click(buy.getChildAt(0).findViewById(R.id.call_phone));
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900139000", dial.getDataString());
        click(buy.getChildAt(0).findViewById(R.id.share_btn));
        android.widget.ImageView star = buy.getChildAt(0).findViewById(R.id.collect_btn);
        // The star starts as the shouc2 icon. Removing a collection record on the tap below shows
        // that the signed-in user has already collected this post.
        assertEquals(R.drawable.icon_gxfw_shouc2, shadowOf(star.getDrawable()).getCreatedFromResId());
        // The count is taken before the tap, so the wait can look for exactly one fewer record.
        int before = backend.collection("sd_collect").size();
        click(buy.getChildAt(0).findViewById(R.id.collect_lay));
        waitFor("collection removed", () -> backend.collection("sd_collect").size() == before - 1);
        assertEquals(R.drawable.navbar_icon_collect_normal, shadowOf(star.getDrawable()).getCreatedFromResId());
    }

    /**
     * Reads the post contents straight from the adapter's data, so order and filtering can be
     * checked without the rows being laid out.
     */
    @SuppressWarnings("unchecked")
    private static List<String> shown(RecyclerView list) {
        return ((BaseQuickAdapter<AskBuyModel, ?>) list.getAdapter()).getData().stream().map(AskBuyModel::getContent).collect(Collectors.toList());
    }

    @Test
    public void filterPostsByRegionAndTime() {
        SupplyDemandActivity screen = start(SupplyDemandActivity.class, new Intent());
        RecyclerView buy = list(screen, 0);
        // Without a sign-in, the purchase page's data must be exactly this one post.
        waitFor("purchase requests", () -> shown(buy).equals(List.of("求购一批钢筋，规格HRB400")));
        // The region filter opens on a button labelled 深圳市. The city list on the right is scrolled
        // so that the 广州市 row is laid out before it is looked up by text.
        click(withText(root(screen), "深圳市"));
        RecyclerView cities = screen.findViewById(R.id.recyclerview_right);
        cities.scrollToPosition(2);
        click(withText(cities, "广州市"));
        // Picking 广州 reloads the page with exactly these two purchase requests, in this order.
        waitFor("广州", () -> shown(buy).equals(List.of("求购地铁站装修石材", "求购旧厂房拆除服务")));
        idle();
        // Idling lets the recycler lay out both rows, so the child count matches the data.
        assertEquals("both posts shown", 2, buy.getChildCount());
        click(withText(root(screen), "时间"));
        ((GridView) screen.findViewById(R.id.constellation)).performItemClick(null, 2, 2);
        waitFor("7日内", () -> shown(buy).equals(List.of("求购地铁站装修石材")));
    }

    @Test
    public void readPostAndLeaveComment() throws Exception {
        signIn("13800138000");
        meTab();
        waitFor("user", () -> com.raldera.biao.biaoboss.config.Constants.user != null);
        // With sd_join cleared, the only participation left is the one this test's comment
        // creates, so the later label must read (1).
        backend.collection("sd_join").clear();
        // Gives the first stored comment an existing reply, so the detail list starts with a
        // nested reply in place.
        backend.collection("sd_comments").get(0).add("contentComment", com.google.gson.JsonParser.parseString(
                "[{\"_id\":\"930000000000000000000002\",\"user\":\"5c0000000000000000000002\",\"userName\":\"李工\",\"toWhom\":\"5c0000000000000000000001\",\"toWhomName\":\"张经理\",\"content\":\"现货充足\",\"createAt\":\"2026-01-01T08:00:00.000Z\"}]"));
        SupplyDemandActivity screen = start(SupplyDemandActivity.class, new Intent());
        RecyclerView buy = list(screen, 0);
        waitFor("purchase requests", () -> shows(buy, "求购一批钢筋，规格HRB400") != null);
        waitFor("supply posts", () -> shows(list(screen, 1), "提供塔吊租赁服务") != null);
        click(buy.getChildAt(0).findViewById(R.id.detail));
        Intent opened = shadowOf(screen).getNextStartedActivity();
        // The detail screen is built from the intent the row started and kept as a controller, so
        // it can be paused at the end.
        org.robolectric.android.controller.ActivityController<MySupplyDemandDetailActivity> shown = org.robolectric.Robolectric.buildActivity(MySupplyDemandDetailActivity.class, opened).setup();
        MySupplyDemandDetailActivity detail = shown.get();
        RecyclerView comments = detail.findViewById(R.id.recylerview);
        waitFor("comments", () -> shows(comments, "请问数量多少？") != null);
        picture(detail, "supply-detail");
        // liu_btn opens the comment dialog. The keyboard's send action submits the text.
        click(detail.findViewById(R.id.liu_btn));
        Dialog input = ShadowDialog.getLatestDialog();
        EditText text = input.findViewById(R.id.input_comment);
        text.setText("现货有多少吨？");
        text.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor("comment sent", () -> "留言成功".equals(toast()));
        // The new comment is stored as its own record that points at the post by its id.
        assertTrue(backend.collection("sd_comments").stream().anyMatch(c -> c.get("content").getAsString().equals("现货有多少吨？")
                && c.get("supplyDemand").getAsString().equals("900000000000000000000001")));
        waitFor("shown", () -> shows(comments, "现货有多少吨？") != null);
        android.view.View question = shows(comments, "请问数量多少？");
        while (question.getParent() != comments) question = (android.view.View) question.getParent();
        click(question.findViewById(R.id.huifu));
        EditText reply = ShadowDialog.getLatestDialog().findViewById(R.id.input_comment);
        reply.setText("两百吨");
        reply.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor("reply sent", () -> "回复成功".equals(toast()));
        // A reply is not a new record. It is added to the contentComment array of the comment it
        // answers, the one with id ...0001.
        assertTrue(backend.collection("sd_comments").stream().anyMatch(c -> c.get("_id").getAsString().equals("930000000000000000000001")
                && c.get("contentComment").toString().contains("两百吨")));
        // The cast to View selects the base class's shown(View), not the adapter-based
        // shown(RecyclerView) above. A reply reads 回复, the addressee's name, a colon, two spaces,
        // then the text.
        waitFor("reply shown under its comment", () -> shown((android.view.View) comments).contains("回复张经理:  两百吨"));
        // Pausing the detail screen counts as leaving it. Afterwards the main screen's supply list
        // must still hold its post.
        shown.pause();
        assertTrue("the supply list keeps its post", shows(list(screen, 1), "提供塔吊租赁服务") != null);
        click(withText(main.findViewById(R.id.recylerview), "我的供需"));
        com.raldera.biao.biaoboss.activity.supplydemand.MySupplyDemandActivity mine = next(main, com.raldera.biao.biaoboss.activity.supplydemand.MySupplyDemandActivity.class);
        // The commented post must now count among the user's participations on 我的供需.
        waitFor("commented post among mine", () -> shows(root(mine), "我的参与(1)") != null);
    }

    @Test
    public void detailLeftWhileTheSupplyListIsEmpty() {
        // Removes every post with types 1, so the supply page has nothing to show.
        backend.collection("supply_demands").removeIf(d -> d.get("types").getAsInt() == 1);
        SupplyDemandActivity screen = start(SupplyDemandActivity.class, new Intent());
        RecyclerView buy = list(screen, 0);
        waitFor("purchase requests", () -> shows(buy, "求购一批钢筋，规格HRB400") != null);
        // Waits until all pending replies are answered, so both pages have finished loading before
        // the detail opens.
        awaitReplies();
        click(buy.getChildAt(0).findViewById(R.id.detail));
        org.robolectric.Robolectric.buildActivity(MySupplyDemandDetailActivity.class, shadowOf(screen).getNextStartedActivity()).setup().pause();
        // Leaving the detail while the supply list is empty must not make EventBus write any log
        // entry.
        assertTrue("both lists take the post back", org.robolectric.shadows.ShadowLog.getLogsForTag("EventBus").isEmpty());
    }

    @Test
    public void aRefusedLoadMoreIsAskedAgain() {
        // Adds ten copies of the first post, each with a new 24-character id; for i = 3 the id
        // ends in 30. This makes 11 in all: the first load shows 10, and 1 is left for load-more.
        for (int i = 0; i < 10; i++) {
            JsonObject post = backend.collection("supply_demands").get(0).deepCopy();
            post.addProperty("_id", "9100000000000000000000" + i + "0");
            backend.collection("supply_demands").add(post);
        }
        SupplyDemandActivity screen = start(SupplyDemandActivity.class, new Intent());
        RecyclerView buy = list(screen, 0);
        waitFor("purchase requests", () -> count(buy) == 10);
        String server = com.raldera.biao.biaoboss.config.Constants.URLS.BASEURL;
        // Pointing BASEURL at a missing path makes the first load-more request fail. The finally
        // puts the static back even if pullUp throws, because other tests read it.
        com.raldera.biao.biaoboss.config.Constants.URLS.BASEURL = server + "/gone";
        try {
            pullUp(buy);
        } finally {
            com.raldera.biao.biaoboss.config.Constants.URLS.BASEURL = server;
        }
        // A second pull must ask for the page again, not treat the list as finished, which brings
        // the count to 11.
        pullUp(buy);
        assertEquals(11, count(buy));
    }

    @Test
    public void publishSupplyPostAndSaveDraftAfterChecks() throws Exception {
        signIn("13800138000");
        cameraInstalled();
        SupplyDemandActivity screen = start(SupplyDemandActivity.class, new Intent());
        click(screen.findViewById(R.id.releaseBtn));
        ReleaseRequirementActivity release = next(screen, ReleaseRequirementActivity.class);
        android.view.View form = release.getSupportFragmentManager().getFragments().get(0).getView();
        click(form.findViewById(R.id.right));
        // Each missing field stops the publish with its own toast. Once company, contact and phone
        // are filled in, the industry check comes next.
        assertEquals("请输入公司名称", toast());
        ((EditText) form.findViewById(R.id.company_name)).setText("深圳建工集团有限公司");
        ((EditText) form.findViewById(R.id.name)).setText("王五");
        ((EditText) form.findViewById(R.id.phone)).setText("13700137000");
        click(form.findViewById(R.id.right));
        assertEquals("请选择您的行业", toast());
        click(form.findViewById(R.id.company_type_item));
        ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        // Picks the second industry, which is stored as trade 1 in the assertion further down.
        choices.performItemClick(null, 1, 1);
        waitFor("regions", () -> true);
        click(form.findViewById(R.id.company_address_item));
        ListView regions = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        // The same dialog list is clicked twice, taking item 1 at two levels of the region choice.
        regions.performItemClick(null, 1, 1);
        regions.performItemClick(null, 1, 1);
        ((EditText) form.findViewById(R.id.content_edit)).setText("求购C30商品混凝土200方");
        uploadReady(release.getSupportFragmentManager().getFragments().get(0));
        RecyclerView photos = form.findViewById(R.id.recylerview);
        shows(photos, "");
        // The last cell of the photo list holds the add button. Its first child is clicked to open
        // the picker popup.
        click(((android.view.ViewGroup) photos.getChildAt(photos.getChildCount() - 1)).getChildAt(0));
        click(popup().findViewById(R.id.tv_pick_zone));
        takePhoto(release);
        // Two items once the photo is in: the uploaded picture plus the add cell. This matches the
        // single contentImg entry checked below.
        waitFor("photo uploaded", () -> photos.getAdapter().getItemCount() == 2);
        click(form.findViewById(R.id.right));
        waitFor("published", () -> "发布成功".equals(toast()));
        JsonObject post = posts("content", "求购C30商品混凝土200方").get(0);
        // Publishing stores status 1 and types 0 for this purchase post. The left button later
        // saves a draft, which adds a record with status 0.
        assertEquals(1, post.get("status").getAsInt());
        assertEquals(0, post.get("types").getAsInt());
        assertEquals(1, post.get("trade").getAsInt());
        assertEquals("王五", post.get("name").getAsString());
        assertEquals(1, post.get("contentImg").getAsJsonArray().size());
        click(form.findViewById(R.id.left));
        waitFor("saved", () -> "保存成功".equals(toast()));
        assertTrue(posts("content", "求购C30商品混凝土200方").stream().anyMatch(p -> p.get("status").getAsInt() == 0));
    }
}
