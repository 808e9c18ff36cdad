/*
 * Each test signs in, reaches a screen either from the Me menu through `fromMe` or directly by
 * intent, drives it, and then reads the last record the fake backend stored in a named collection.
 * Feedback and the data error report both first get a description too short to send, and the
 * screen refuses it with a toast. A category is then picked, a long enough text is typed, and the
 * sent record must carry both. The collection test seeds two collections for the signed-in user
 * and exercises refresh, two filter grids, the result from the detail screen, and row deletion.
 */
package com.raldera.biao.biaoboss.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.activity.user.FeedbackActivity;
import com.raldera.biao.biaoboss.activity.user.InfoErrorrActivity;
import com.raldera.biao.biaoboss.fragment.mine.MyTenderCollectionActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Feedback, company data error report and the collected tenders list (filters, open, delete), each with the checks the screens make. */
@Config(qualifiers = "w360dp-h900dp")
public class MineTest extends MeBase {

    /**
     * The menu list is filled after the tab opens, so the method waits for the entry's label
     * before clicking it. It returns the screen the click started, of the given class.
     */
    private <T extends android.app.Activity> T fromMe(String entry, Class<T> screen) {
        meTab();
        waitFor("menu", () -> shows(main.findViewById(R.id.recylerview), entry) != null);
        click(withText(main.findViewById(R.id.recylerview), entry));
        return next(main, screen);
    }

    @Test
    public void feedbackNeedsTenCharactersThenIsSentWithItsCategoryAndPhoto() throws Exception {
        signIn("13900139000");
        cameraInstalled();
        FeedbackActivity feedback = fromMe("意见反馈", FeedbackActivity.class);
        uploadReady(feedback);
        RecyclerView photos = feedback.findViewById(R.id.recylerview);
        shows(photos, "");
        // The click goes to the first child of the last item in the photo list, which opens the
        // picker popup.
        click(((android.view.ViewGroup) photos.getChildAt(photos.getChildCount() - 1)).getChildAt(0));
        click(popup().findViewById(R.id.tv_pick_zone));
        takePhoto(feedback);
        // "1/4" means one photo of the four allowed has finished uploading.
        waitFor("photo uploaded", () -> "1/4".contentEquals(((android.widget.TextView) feedback.findViewById(R.id.img_count)).getText()));
        // 太短 has 2 characters, under the lower bound of 10 named in the refusal toast, so the
        // commit is refused.
        type(feedback, R.id.description_edit, "太短");
        click(feedback.findViewById(R.id.commit));
        assertEquals("请输入大于10个并且少于200个字的描述", toast());
        // btn3 chooses the feedback category, which the sent record later holds as feedbackType 2.
        click(feedback.findViewById(R.id.btn3));
        // 16 characters, which falls inside the 10 to 200 range.
        type(feedback, R.id.description_edit, "搜索结果里的招标公告日期显示不对");
        click(feedback.findViewById(R.id.commit));
        // A successful send finishes the screen, so isFinishing marks the end of the request.
        waitFor("sent", feedback::isFinishing);
        assertEquals("提交成功", toast());
        // The newest record in the feedback collection is the one this test sent.
        List<JsonObject> sent = backend.collection("feedback");
        JsonObject last = sent.get(sent.size() - 1);
        assertEquals(2, last.get("feedbackType").getAsInt());
        assertEquals("搜索结果里的招标公告日期显示不对", last.get("content").getAsString());
        // The uploaded photo is referenced by its path on the server, with the feedback/ prefix.
        assertTrue(last.get("imgList").getAsJsonArray().get(0).getAsString().startsWith("feedback/"));
    }

    @Test
    public void reportCompanyDataErrorWithCategory() {
        signIn("13900139000");
        // The companyId extra is what the report stores as compcertId.
        Intent intent = new Intent().putExtra("companyName", "深圳建工集团有限公司").putExtra("companyId", "6c0000000000000000000001");
        InfoErrorrActivity report = start(InfoErrorrActivity.class, intent);
        // Two characters again, so the same refusal as for feedback is expected.
        type(report, R.id.description_edit, "资质");
        click(report.findViewById(R.id.commit));
        assertEquals("请输入大于10个并且少于200个字的描述", toast());
        GridView kinds = report.findViewById(R.id.gridview1);
        // The third cell of the category grid is stored as errorType 招投标.
        kinds.performItemClick(kinds.getChildAt(2), 2, 2);
        type(report, R.id.description_edit, "中标记录缺少去年的两个项目信息");
        click(report.findViewById(R.id.commit));
        waitFor("sent", report::isFinishing);
        List<JsonObject> sent = backend.collection("info_errors");
        JsonObject last = sent.get(sent.size() - 1);
        assertEquals("招投标", last.get("errorType").getAsString());
        assertEquals("6c0000000000000000000001", last.get("compcertId").getAsString());
    }

    @Test
    public void collectedTendersFilterOpenAndDelete() {
        signIn("13800138055");
        // The user's _id is looked up by phone number. Optional.get throws if no user has that
        // number.
        String uid = backend.collection("users").stream().filter(u -> u.get("mobilePhone").getAsString().equals("13800138055")).findFirst().get().get("_id").getAsString();
        // Two collection records, one per tender, tie both tenders to this user.
        for (String t : new String[]{"7a0000000000000000000001", "7a0000000000000000000002"}) {
            JsonObject c = new JsonObject();
            c.addProperty("userId", uid);
            c.addProperty("targetId", t);
            backend.collection("tender_collections").add(c);
        }
        MyTenderCollectionActivity list = fromMe("我的收藏", MyTenderCollectionActivity.class);
        RecyclerView rows = list.findViewById(R.id.recylerview);
        waitFor("two tenders", () -> rows.getAdapter().getItemCount() == 2);
        synchronized (backend) { // pulled down, the list is on its way: no row of the emptied list is left to tap
            // The refresh view is pulled with the home tab test's static gesture helper.
            com.raldera.biao.biaoboss.home.HomeTabTest.pull(list.findViewById(R.id.refueshView), 50, 650);
            idle();
            assertEquals(0, rows.getChildCount());
        }
        waitFor("two tenders again", () -> rows.getAdapter().getItemCount() == 2);
        GridView status = list.findViewById(R.id.constellation0);
        // Status cell 2 gives no rows and cell 1 gives both, so the filter is applied on each
        // click.
        status.performItemClick(status.getChildAt(2), 2, 2);
        waitFor("none closed", () -> rows.getAdapter().getItemCount() == 0);
        status.performItemClick(status.getChildAt(1), 1, 1);
        waitFor("two open", () -> rows.getAdapter().getItemCount() == 2);
        GridView type = list.findViewById(R.id.constellation);
        // Type cell 2 leaves a single tender, the one tapped next.
        type.performItemClick(type.getChildAt(2), 2, 2);
        waitFor("one of type 8", () -> rows.getAdapter().getItemCount() == 1);
        click(withText(rows, "福田中心区办公楼物业服务"));
        // peek leaves the launch queued so that `next` can still take it. A negative request code
        // would mean the detail was started without asking for a result.
        org.robolectric.shadows.ShadowActivity.IntentForResult opened = org.robolectric.Shadows.shadowOf(list).peekNextStartedActivityForResult();
        assertTrue("detail opened for a result", opened.requestCode >= 0);
        TenderDetailActivity detail = next(list, TenderDetailActivity.class);
        // The detail receives the id of the second seeded tender in its _id extra.
        assertEquals("7a0000000000000000000002", detail.getIntent().getStringExtra("_id"));
        // 取消收藏 in the detail: back on the list the tender is gone.
        click(detail.findViewById(R.id.collect_lay));
        waitFor("uncollected", () -> "取消收藏成功".equals(toast()));
        // The result is delivered by hand with RESULT_CANCELED. The list still reloads, so the
        // reload does not depend on the result code.
        org.robolectric.Shadows.shadowOf(list).receiveResult(opened.intent, android.app.Activity.RESULT_CANCELED, null);
        waitFor("gone from the list", () -> rows.getAdapter().getItemCount() == 0);
        // Type cell 0 brings back the tender that is still collected.
        type.performItemClick(type.getChildAt(0), 0, 0);
        waitFor("the other one", () -> rows.getAdapter().getItemCount() == 1);
        click(rows.getChildAt(0).findViewById(R.id.delete));
        waitFor("deleted", () -> "删除成功".equals(toast()) && rows.getAdapter().getItemCount() == 0);
        // Both collections are gone, one removed from the detail and one by the row's delete
        // button.
        assertTrue(backend.collection("tender_collections").stream().noneMatch(c -> c.get("userId").getAsString().equals(uid)));
    }
}
