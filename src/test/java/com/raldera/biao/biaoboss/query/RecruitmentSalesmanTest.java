/*
 * Robolectric tests for job posts and salesman screens, run against the test backend, whose
 * "recruitments" and "clienteles" collections the tests read and change directly. Screens are
 * started with the intent extras they read. Results of child screens are fed back by hand with
 * receiveResult so the parent can react to them. Publishing, editing and deleting are checked both
 * on screen and in the stored documents, with each change awaited before the stored fields are
 * compared. The salesman screen gets its id from a sticky event that is posted before the screen
 * starts and removed afterwards.
 */
package com.raldera.biao.biaoboss.query;

import com.raldera.biao.biaoboss.AppTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.CompanyDetailActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.CompanyRecruitmentActivity;
import com.raldera.biao.biaoboss.activity.recruitment.RecruitmentActivity;
import com.raldera.biao.biaoboss.activity.recruitment.RecruitmentAddActivity;
import com.raldera.biao.biaoboss.activity.recruitment.RecruitmentDetailActivity;
import com.raldera.biao.biaoboss.activity.salesman.SalesmanActivity;
import com.raldera.biao.biaoboss.activity.salesman.SalesmanClienteleActivity;
import com.raldera.biao.biaoboss.activity.tagmanagement.TagManagementActivity;
import com.raldera.biao.biaoboss.event.SalesmanId;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** 企业招聘: browse, view, publish, edit and delete job posts; and the salesman invitation screens. */
public class RecruitmentSalesmanTest extends AppTest {
    /**
     * Id of the company the seeded posts belong to; both the detail screen's company row and the
     * company page use it.
     */
    static final String GUANGDONG = "6c0000000000000000000002";

    /**
     * Searches the stored posts in a straight line by "_id". A null result means the post is gone,
     * which the delete test relies on.
     */
    private static JsonObject post(String id) {
        for (JsonObject d : backend.collection("recruitments")) if (d.get("_id").getAsString().equals(id)) return d;
        return null;
    }

    /**
     * Opens a post's detail with its "id" and "type" extras and returns only once the job name is
     * filled, so callers always see loaded content.
     */
    private RecruitmentDetailActivity detail(String id, String type) {
        RecruitmentDetailActivity screen = start(RecruitmentDetailActivity.class, new Intent().putExtra("id", id).putExtra("type", type));
        waitFor("job post", () -> ((TextView) screen.findViewById(R.id.jobName)).getText().length() > 0);
        return screen;
    }

    @Test
    public void browseJobPostsThenCallAndOpenTheCompany() throws Exception {
        RecruitmentActivity screen = start(RecruitmentActivity.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.recylerview);
        // Every stored post must appear, so the expected count is read from the backend rather
        // than fixed.
        waitFor("posts", () -> count(list) == backend.collection("recruitments").size());
        picture(screen, "recruitment");
        pick(screen, R.id.recylerview, "安全员");
        RecruitmentDetailActivity detail = next(screen, RecruitmentDetailActivity.class);
        waitFor("post and its benefits", () -> shown(detail).contains("五险一金"));
        String text = shown(detail);
        has("2000以下", text);
        has("3-5年/高中/实习", text);
        has("广东省-深圳市", text);
        has("100-500人/广东华工建设有限公司", text);
        // Without sign-in, the edit/delete bar at the bottom stays hidden.
        assertTrue(!detail.findViewById(R.id.bottom_layout).isShown());

        // Calling the service number opens the dialer with a tel: URI rather than placing a call.
        click(detail.findViewById(R.id.call_service));
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0755-88880001", dial.getDataString());
        click(detail.findViewById(R.id.companyItem));
        // The company row passes the post's company id on as "_id".
        assertEquals(GUANGDONG, next(detail, CompanyDetailActivity.class).getIntent().getStringExtra("_id"));
    }

    @Test
    public void publishJobPostFromTheCompanyPage() {
        signIn("13800138000");
        CompanyRecruitmentActivity company = start(CompanyRecruitmentActivity.class, new Intent().putExtra("_id", GUANGDONG).putExtra("name", "广东华工建设有限公司"));
        RecyclerView list = company.findViewById(R.id.recylerview);
        // The wait covers both the single existing post and the publish button, which becomes
        // visible on its own.
        waitFor("one post, may publish", () -> count(list) == 1 && company.findViewById(R.id.edit0).getVisibility() == View.VISIBLE);
        // Window positions of the publish bar and the list are compared: the list's top must equal
        // the bar's top plus its height.
        int[] bar = new int[2], rows = new int[2];
        company.findViewById(R.id.edit0).getLocationInWindow(bar);
        list.getLocationInWindow(rows);
        assertEquals("the posts start under the title bar, no blank strip between", bar[1] + company.findViewById(R.id.edit0).getHeight(), rows[1]);
        click(company.findViewById(R.id.edit0));
        // The request is only peeked, so next can still take the add screen, and the request
        // itself is kept for returning the result at the end.
        ShadowActivity.IntentForResult asked = shadowOf(company).peekNextStartedActivityForResult();
        RecruitmentAddActivity add = next(company, RecruitmentAddActivity.class);
        // Saving an empty form is refused with the required-fields toast.
        click(add.findViewById(R.id.save));
        assertEquals("带*信息必填，请输入完整信息", toast());

        ((TextView) add.findViewById(R.id.job_names)).setText("资料员");
        // Each picker opens a choice list, and choose selects the entry by its label.
        click(add.findViewById(R.id.experience_names));
        choose("1-3年");
        click(add.findViewById(R.id.education_names));
        choose("本科");
        click(add.findViewById(R.id.nature_job));
        choose("全职");
        click(add.findViewById(R.id.money_scope));
        choose("4000-6000");
        ((TextView) add.findViewById(R.id.description_edit)).setText("整理工程资料");
        ((TextView) add.findViewById(R.id.phones)).setText("13900139000");
        click(add.findViewById(R.id.tagss));
        ShadowActivity.IntentForResult tags = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(TagManagementActivity.class.getName(), tags.intent.getComponent().getClassName());
        // The tag screen's reply is simulated with result code 2 and parallel name and id lists;
        // the check that follows shows the name is then displayed.
        shadowOf(add).receiveResult(tags.intent, 2, new Intent()
                .putStringArrayListExtra("tagname", new ArrayList<>(Arrays.asList("包吃住")))
                .putStringArrayListExtra("tagid", new ArrayList<>(Arrays.asList("8d0000000000000000000003"))));
        has("包吃住", shown(add));

        List<JsonObject> posts = backend.collection("recruitments");
        int before = posts.size();
        // The list is held by reference, so the size check sees the backend's insert as soon as it
        // happens.
        click(add.findViewById(R.id.save));
        waitFor("published", () -> posts.size() == before + 1);
        // The new post is expected at the front of the collection.
        JsonObject stored = posts.get(0);
        assertEquals("资料员", stored.get("jobName").getAsString());
        assertEquals(GUANGDONG, stored.get("companyId").getAsString());
        assertEquals("广东华工建设有限公司", stored.get("companyName").getAsString());
        // Stored fields carry codes, not labels: 1-3年 is saved as 2, 本科 as 5, 全职 as 1 and
        // 4000-6000 as 3, and tags as an array of ids.
        assertEquals(2, stored.get("experience").getAsInt());
        assertEquals(5, stored.get("education").getAsInt());
        assertEquals(1, stored.get("jobType").getAsInt());
        assertEquals(3, stored.get("wages").getAsInt());
        assertEquals("[\"8d0000000000000000000003\"]", stored.get("tag").toString());
        waitFor("closed", () -> add.isFinishing());
        assertEquals("发布成功", toast());

        // The add screen's result code and intent are handed back under the company page's
        // original request, after which the page shows two posts.
        shadowOf(company).receiveResult(asked.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        waitFor("two posts", () -> count(list) == 2);
    }

    @Test
    public void companyWithTooManyPostsMayNotPublish() {
        // Eleven posts are added for one company. The first page holds ten of them, and with this
        // many posts the company bar and publish button are hidden.
        for (int i = 0; i < 11; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("_id", "8c10000000000000000000" + (10 + i));
            p.addProperty("companyId", "6c0000000000000000000003");
            p.addProperty("companyName", "深圳市城市规划设计院");
            p.addProperty("jobName", "设计师" + i);
            backend.collection("recruitments").add(p);
        }
        CompanyRecruitmentActivity company = start(CompanyRecruitmentActivity.class, new Intent().putExtra("_id", "6c0000000000000000000003").putExtra("name", "深圳市城市规划设计院"));
        RecyclerView list = company.findViewById(R.id.recylerview);
        waitFor("posts", () -> count(list) == 10);
        assertEquals(View.INVISIBLE, company.findViewById(R.id.company_layout).getVisibility());
        assertEquals(View.INVISIBLE, company.findViewById(R.id.edit0).getVisibility());
        // Loading more brings the eleventh post, once (the page goes as accurateId).
        row(list, 9);
        com.raldera.biao.biaoboss.home.HomeTabTest.pull(company.findViewById(R.id.refueshView), 650, 50);
        waitFor("page 2", () -> count(list) > 10);
        // After the second page arrives, pending replies are drained and the count is checked
        // again, so a duplicate load would show as more than 11. A further pull-up must add
        // nothing.
        awaitReplies();
        assertEquals(11, count(list));
        pullUp(list);
        assertEquals(11, count(list));
    }

    @Test
    public void editOwnJobPost() {
        signIn("13800138000");
        // With type "1" and a signed-in user, the edit/delete bar is shown.
        RecruitmentDetailActivity detail = detail("8c0000000000000000000002", "1");
        waitFor("benefits", () -> shown(detail).contains("年终奖"));
        assertTrue(detail.findViewById(R.id.bottom_layout).isShown());
        click(detail.findViewById(R.id.edit_job));
        RecruitmentAddActivity edit = next(detail, RecruitmentAddActivity.class);
        // The edit form is filled from the existing post, including its benefit tags.
        assertEquals("造价工程师", ((TextView) edit.findViewById(R.id.job_names)).getText().toString());
        has("五险一金", shown(edit));
        has("年终奖", shown(edit));
        ((TextView) edit.findViewById(R.id.job_names)).setText("高级造价工程师");
        click(edit.findViewById(R.id.money_scope));
        choose("8000-10000");
        click(edit.findViewById(R.id.save));
        // The save is awaited in the backend: 8000-10000 is stored as wage code 5, and the editor
        // closes with result code 2.
        waitFor("saved", () -> post("8c0000000000000000000002").get("jobName").getAsString().equals("高级造价工程师"));
        assertEquals(5, post("8c0000000000000000000002").get("wages").getAsInt());
        waitFor("closed", () -> edit.isFinishing());
        assertEquals(2, shadowOf(edit).getResultCode());
    }

    @Test
    public void deleteOwnJobPost() {
        signIn("13800138000");
        RecruitmentDetailActivity detail = detail("8c0000000000000000000001", "1");
        // Delete asks first in a dialog. Only its submit button removes the post, after which the
        // screen closes with result code 1.
        click(detail.findViewById(R.id.delete_job));
        has("是否确认删除", shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
        waitFor("deleted", () -> post("8c0000000000000000000001") == null && detail.isFinishing());
        assertEquals("删除成功", toast());
        assertEquals(1, shadowOf(detail).getResultCode());
    }

    @Test
    public void salesmanCopiesOrSharesTheInvitationLink() {
        SalesmanId id = new SalesmanId();
        id.setId("5a0000000000000000000001");
        // The screen reads the salesman id from a sticky event, so the event is posted before
        // start; the copied link ending in that id shows it was used.
        EventBus.getDefault().postSticky(id);
        try {
            SalesmanActivity screen = start(SalesmanActivity.class, new Intent());
            click(screen.findViewById(R.id.share_btn));
            // The share button opens a popup window: tag2 copies the link to the clipboard, and
            // tag1, the other choice, must leave the screen open.
            View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            has("复制链接", shown(popup));
            click(popup.findViewById(R.id.tag2));
            assertEquals("复制成功", toast());
            ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
            assertTrue(clip.getText().toString().endsWith("/#/clerk?id=5a0000000000000000000001"));

            click(screen.findViewById(R.id.share_btn));
            click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tag1));
            assertTrue(!screen.isFinishing());

            click(screen.findViewById(R.id.my_clientele));
            next(screen, SalesmanClienteleActivity.class);
        } finally {
            // Removing the sticky event in finally keeps it from reaching screens in later tests,
            // even when an assertion fails.
            EventBus.getDefault().removeStickyEvent(id);
        }
    }

    @Test
    public void myClients() {
        signIn("13800138000");
        // Twenty-three copies of the first client are added to the stored ones; after a single
        // pull-up the list must hold 25 rows.
        for (int i = 0; i < 23; i++) backend.collection("clienteles").add(backend.collection("clienteles").get(0).deepCopy());
        SalesmanClienteleActivity screen = start(SalesmanClienteleActivity.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.recylerview);
        waitFor("clients shown", () -> shown(list).contains("赵经理") && shown(list).contains("王总"));
        pullUp(list);
        assertEquals(25, count(list));
    }
}
