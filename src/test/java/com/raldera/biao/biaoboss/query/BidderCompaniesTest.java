/*
 * Tests the bidder-record screens under Robolectric against the test backend. Picking a record in
 * the chooser posts it on EventBus. The manager screen's two ViewPager pages list the user's
 * records and support setting a default, delete, add and edit. mine() filters a backend collection
 * by one fixed userId and gives the count that list sizes are checked against. manager(), page()
 * and pageList() sign in, select a page and wait for its rows. takePhoto() registers a camera
 * activity, writes a JPEG to the path the media provider exposes, and returns it as the activity
 * result so the app uploads it.
 */
package com.raldera.biao.biaoboss.query;

import com.raldera.biao.biaoboss.AppTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.MediaScanner;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.company.AddcompanyActivity;
import com.raldera.biao.biaoboss.activity.company.BasicChooseCompanyActivity;
import com.raldera.biao.biaoboss.activity.company.CompanyManagerActivity;
import com.raldera.biao.biaoboss.activity.company.EditcompanyActivity;
import com.raldera.biao.biaoboss.activity.company.fragment.BasicAccountCompanyFragment;
import com.raldera.biao.biaoboss.activity.company.fragment.TenderCompanyFragment;
import com.raldera.biao.biaoboss.bean.BasicAccountCompanyInfo;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.model.UpPicResult;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** 投标人管理: choosing a bidder for a guarantee form, and the two lists of bidder records with add, edit, default and delete. */
public class BidderCompaniesTest extends AppTest {
    /**
     * Filled only by onEvent; JUnit builds a new test instance per test, so it starts empty in
     * each test.
     */
    private final List<BasicAccountCompanyInfo> chosen = new ArrayList<>();

    /**
     * EventBus calls this for every BasicAccountCompanyInfo posted while this test is registered.
     */
    @Subscribe
    public void onEvent(BasicAccountCompanyInfo info) {
        chosen.add(info);
    }

    private static List<JsonObject> mine(String collection) {
        List<JsonObject> out = new ArrayList<>();
        // A document without userId compares as an empty string, so it never counts as mine.
        for (JsonObject d : backend.collection(collection)) if ("5c0000000000000000000001".equals(d.has("userId") ? d.get("userId").getAsString() : "")) out.add(d);
        return out;
    }

    /**
     * Signs in before starting the screen, then jumps to the page without smooth scrolling so its
     * fragment is the current one at once.
     */
    private CompanyManagerActivity manager(int page) {
        signIn("13800138000");
        CompanyManagerActivity screen = start(CompanyManagerActivity.class, new Intent().putExtra("type", 1));
        ViewPager pager = screen.findViewById(R.id.detail);
        pager.setCurrentItem(page, false);
        return screen;
    }

    private static View page(CompanyManagerActivity screen, int page) {
        Class<?> type = page == 0 ? BasicAccountCompanyFragment.class : TenderCompanyFragment.class;
        // Page 0 maps to the basic-account fragment and any other number to the tender fragment;
        // if neither fragment is attached yet, an AssertionError names the page.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        throw new AssertionError("page " + page);
    }

    private static RecyclerView pageList(CompanyManagerActivity screen, int page, int rows) {
        RecyclerView list = page(screen, page).findViewById(R.id.recylerview);
        // Waits for an exact match, so a list that overshoots the expected rows keeps waiting
        // until waitFor gives up.
        waitFor("records", () -> count(list) == rows);
        return list;
    }

    /** Takes the opening-permit photo with the camera (a stand-in app answers) and waits for its upload. */
    private static void takePhoto(Activity screen) throws Exception {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "Camera";
        // Without this entry the image-capture intent would resolve to no activity in
        // Robolectric's package manager.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);

        RecyclerView photos = screen.findViewById(R.id.recylerview);
        // The first child of the first photo slot opens a popup, and tv_pick_zone in that popup
        // starts the capture.
        click(((ViewGroup) row(photos, 0)).getChildAt(0));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_pick_zone));
        Intent shot = shadowOf(screen).getNextStartedActivityForResult().intent;
        // A 40 by 50 blue bitmap is compressed to JPEG at quality 90 and written to
        // MediaScanner.lastPath.
        Bitmap photo = Bitmap.createBitmap(40, 50, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        try (FileOutputStream o = new FileOutputStream(MediaScanner.lastPath)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
        // The result carries null data, so the image reaches the app only through the file written
        // above.
        shadowOf(screen).receiveResult(shot, Activity.RESULT_OK, null);
        // One adapter item means the upload finished; screens that already hold a photo must
        // delete it first.
        waitFor("permit uploaded", () -> ((BaseQuickAdapter<?, ?>) photos.getAdapter()).getData().size() == 1);
    }

    @Test
    public void chooseBidderTakesItsBankSubjection() {
        signIn("13800138000");
        // Registering before the screen starts lets the post be caught; unregistering in finally
        // keeps a failed assertion from leaving this test on the shared default bus.
        EventBus.getDefault().register(this);
        try {
            BasicChooseCompanyActivity screen = start(BasicChooseCompanyActivity.class, new Intent());
            RecyclerView list = screen.findViewById(R.id.recylerview);
            waitFor("bidders", () -> count(list) == mine("basic_companies").size());
            pick(screen, R.id.recylerview, "广东华工建设有限公司");
            waitFor("chosen", () -> chosen.size() == 1);
            assertEquals("广东华工建设有限公司", chosen.get(0).getBidderName());
            assertTrue(screen.isFinishing());

            BasicChooseCompanyActivity again = start(BasicChooseCompanyActivity.class, new Intent());
            // On the chooser, title_text leads to the manager screen.
            click(again.findViewById(R.id.title_text));
            assertEquals(CompanyManagerActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void chooseBidderPreviewsAPermitStoredWithTheOldFileHead() {
        signIn("13800138000");
        // The first record's permit URL starts with OLDFILEHEAD; the preview must carry the same
        // path under BaseOssUrl_admin, so OLDFILEHEAD plus permit/1.jpg becomes BaseOssUrl_admin
        // plus permit/1.jpg.
        mine("basic_companies").get(0).addProperty("openingPermit", Constants.URLS.OLDFILEHEAD + "permit/1.jpg");
        BasicChooseCompanyActivity screen = start(BasicChooseCompanyActivity.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.recylerview);
        waitFor("bidders", () -> count(list) == mine("basic_companies").size());
        ((GridView) row(list, 0).findViewById(R.id.noScrollgridview)).performItemClick(null, 0, 0);
        List<UpPicResult.DataBean> pics = (List<UpPicResult.DataBean>) shadowOf(screen).getNextStartedActivity().getSerializableExtra("result");
        assertEquals(Constants.URLS.BaseOssUrl_admin + "permit/1.jpg", pics.get(0).getUrl());
    }

    @Test
    public void basicAccountListAndSetDefault() throws Exception {
        // The second record has no permit, so once it becomes the default at the top, row 0 must
        // show an empty grid and none of the previous record's photos.
        mine("basic_companies").get(1).remove("openingPermit");
        CompanyManagerActivity screen = manager(0);
        int n = mine("basic_companies").size();
        RecyclerView list = pageList(screen, 0, n);
        has("默认信息", shown(row(list, 0)));
        picture(screen, "bidder-basic");
        String second = ((TextView) row(list, 1).findViewById(R.id.bidderName)).getText().toString();
        click(row(list, 1).findViewById(R.id.set_default));
        // Setting the default moves that record to the top of the list, so its name is expected in
        // row 0.
        waitFor("new default first", () -> ((TextView) row(list, 0).findViewById(R.id.bidderName)).getText().toString().equals(second));
        assertTrue(mine("basic_companies").get(0).get("isDefault").getAsBoolean());
        GridView permit = row(list, 0).findViewById(R.id.noScrollgridview);
        // A grid without an adapter counts as zero photos.
        assertEquals("no other bidder's permit", 0, permit.getAdapter() == null ? 0 : permit.getAdapter().getCount());
    }

    @Test
    public void basicAccountDelete() {
        CompanyManagerActivity screen = manager(0);
        int n = mine("basic_companies").size();
        RecyclerView list = pageList(screen, 0, n);
        // Delete asks for confirmation first; only submit removes the record, and both backend and
        // list must drop by one.
        click(row(list, 1).findViewById(R.id.delete_ll));
        has("确定删除公司信息", shown(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
        waitFor("deleted", () -> mine("basic_companies").size() == n - 1 && count(list) == n - 1);
    }

    @Test
    public void addBidderWithOpeningPermitPhoto() throws Exception {
        CompanyManagerActivity screen = manager(0);
        int n = mine("basic_companies").size();
        pageList(screen, 0, n);
        click(page(screen, 0).findViewById(R.id.createInfo));
        AddcompanyActivity add = next(screen, AddcompanyActivity.class);
        picture(add, "bidder-add");
        // title_text saves the form; an empty name is rejected with a toast.
        click(add.findViewById(R.id.title_text));
        assertEquals("投标人名称不能为空", toast());
        ((TextView) add.findViewById(R.id.edit_bidderName)).setText("深圳市城市规划设计院");
        ((TextView) add.findViewById(R.id.edit_contactPerson)).setText("刘设计");
        ((TextView) add.findViewById(R.id.edit_contactPhone)).setText("0755");
        // A phone of 0755 fails the phone check while name and contact are filled, so this toast
        // comes from the phone rule.
        click(add.findViewById(R.id.title_text));
        assertEquals("请输入正确的电话号码", toast());
        ((TextView) add.findViewById(R.id.edit_contactPhone)).setText("13900139000");

        takePhoto(add);

        click(add.findViewById(R.id.title_text));
        waitFor("stored", () -> mine("basic_companies").size() == n + 1);
        // Index 0 is read as the record just created.
        JsonObject stored = backend.collection("basic_companies").get(0);
        assertEquals("深圳市城市规划设计院", stored.get("bidderName").getAsString());
        assertEquals("13900139000", stored.get("contactPhone").getAsString());
        // toString prints the element as JSON, so the check holds whether openingPermit is stored
        // as a string or an array.
        has("guarantee/", stored.get("openingPermit").toString());
        assertEquals("创建成功", toast());
    }

    @Test
    public void editBidderRecord() throws Exception {
        CompanyManagerActivity screen = manager(0);
        RecyclerView list = pageList(screen, 0, mine("basic_companies").size());
        click(row(list, 0).findViewById(R.id.edit_ll));
        EditcompanyActivity edit = next(screen, EditcompanyActivity.class);
        picture(edit, "bidder-edit");
        TextView person = edit.findViewById(R.id.edit_contactPerson);
        // The id is kept so the saved record can be found again whatever order the collection ends
        // in.
        String id = backend.collection("basic_companies").get(0).get("_id").getAsString();
        assertEquals(mine("basic_companies").get(0).get("contactPerson").getAsString(), person.getText().toString());
        ((TextView) edit.findViewById(R.id.edit_bidderName)).setText("");
        click(edit.findViewById(R.id.title_text));
        assertEquals("投标人名称不能为空", toast());
        ((TextView) edit.findViewById(R.id.edit_bidderName)).setText("深圳建工集团");
        person.setText("王建国");
        RecyclerView photos = edit.findViewById(R.id.recylerview);
        // The existing photo is deleted first, because takePhoto waits for exactly one photo in
        // the list.
        click(row(photos, 0).findViewById(R.id.delete));
        takePhoto(edit);
        click(edit.findViewById(R.id.title_text));
        waitFor("saved", () -> "编辑成功".equals(toast()));
        JsonObject saved = null;
        for (JsonObject d : backend.collection("basic_companies")) if (d.get("_id").getAsString().equals(id)) saved = d;
        assertEquals("王建国", saved.get("contactPerson").getAsString());
        assertEquals("深圳建工集团", saved.get("bidderName").getAsString());
        has("guarantee/", saved.get("openingPermit").getAsString());
    }

    @Test
    public void editFormShowsTheSubjectionOfItsBank() throws Exception {
        CompanyManagerActivity screen = manager(0);
        RecyclerView list = pageList(screen, 0, mine("basic_companies").size());
        // Row 1 is expected to hold the record whose bank is shown on the edit form.
        assertEquals("广东华工建设有限公司", ((TextView) row(list, 1).findViewById(R.id.bidderName)).getText().toString());
        click(row(list, 1).findViewById(R.id.edit_ll));
        EditcompanyActivity edit = next(screen, EditcompanyActivity.class);
        picture(edit, "bidder-edit-subjection");
        assertEquals("中国工商银行深圳分行", ((TextView) edit.findViewById(R.id.bankType)).getText().toString());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.ll_subjection).getVisibility());
        assertTrue(((RadioButton) edit.findViewById(R.id.noneedsubjection)).isChecked());
    }

    @Test
    public void tenderCompaniesListAndDelete() throws Exception {
        CompanyManagerActivity screen = manager(1);
        int n = mine("bidder_companies").size();
        RecyclerView list = pageList(screen, 1, n);
        has("广东华工建设有限公司", shown(list));
        picture(screen, "bidder-tender");
        // On the tender page, delete removes the record without the confirmation dialog used on
        // page 0.
        click(row(list, 0).findViewById(R.id.delete));
        waitFor("deleted", () -> mine("bidder_companies").size() == n - 1 && count(list) == n - 1);

        // Only the company name is filled; saving brings both the backend and the list back to n
        // records.
        click(page(screen, 1).findViewById(R.id.createInfo));
        AddcompanyActivity add = next(screen, AddcompanyActivity.class);
        ((TextView) add.findViewById(R.id.edit_companyname)).setText("深圳市城市规划设计院");
        click(add.findViewById(R.id.title_text));
        waitFor("added", () -> mine("bidder_companies").size() == n && count(list) == n);
        has("深圳市城市规划设计院", shown(list));
    }
}
