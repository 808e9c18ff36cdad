/*
 * Robolectric UI tests that drive the card-holder screens against the in-memory backend and check
 * both what is shown and the documents stored. Each test signs in through signInWithProfile,
 * starts a screen with an Intent, waits for its rows, then clicks or taps its way forward, picking
 * up each started screen with next(). Some tests edit a stored document returned by doc, or add
 * documents, before the first screen starts, so that the screens load the changed data. Afterwards
 * the tests look up collections such as cards, card_holder and card_tags again to confirm what a
 * save, add or delete wrote. The helpers scan, quas and add hold the steps that several assertions
 * share.
 */
package com.raldera.biao.biaoboss.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardcase.CardcaseCodeActivity;
import com.raldera.biao.biaoboss.activity.cardholder.CardCompanyDetailActivity;
import com.raldera.biao.biaoboss.activity.cardholder.CardCompanyEditActivity;
import com.raldera.biao.biaoboss.activity.cardholder.CardCompanyQuaManagerActivity;
import com.raldera.biao.biaoboss.activity.cardholder.CardCompanyTypeChooseActivity;
import com.raldera.biao.biaoboss.activity.cardholder.fragment.CardCompanyDetailFragment2;
import com.raldera.biao.biaoboss.activity.queryinfo.QueryCompanyDetailActivity;
import com.raldera.biao.biaoboss.activity.cardholder.CardcaseAddQualiaActivity;
import com.raldera.biao.biaoboss.activity.cardholder.CardDetailActivity;
import com.raldera.biao.biaoboss.activity.cardholder.CardEditActivity;
import com.raldera.biao.biaoboss.activity.cardholder.CardTagActivity;
import com.raldera.biao.biaoboss.activity.cardholder.CardTagDetailActivity;
import com.raldera.biao.biaoboss.activity.cardholder.CardListActivity;
import com.raldera.biao.biaoboss.activity.cardholder.CardSearchActivity;
import com.raldera.biao.biaoboss.activity.cardholder.CardSearchQualiaActivity;
import com.raldera.biao.biaoboss.activity.cardholder.CardTagChooseActivirty;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Card holder v2 (activity/cardholder), started by intent as nothing in the app reaches it. */
public class CardHolderTest extends CardsBase {

    /**
     * Lists the three held cards in A-to-Z order, then searches them by company name and by
     * qualification, and follows a qualification to its companies and on to a company's detail.
     */
    @Test
    public void browseCardsAtoZAndSearchByCompanyAndQualification() throws Exception {
        signInWithProfile(ME);
        CardListActivity list = start(CardListActivity.class, new Intent());
        RecyclerView cards = list.findViewById(R.id.recylerview);
        waitFor("cards", () -> rows(cards) == 3 && find(list, "张伟") != null);
        // The list is sorted by the initial letter of each name, so the card whose name begins
        // with C has to lie above the card beginning with L.
        assertTrue(row(cards, "陈华").getTop() < row(cards, "李明").getTop());
        picture(list, "cards-list");

        // Builds a fourth card from a copy of card …02 with a new id, owner and name, and a
        // company name that contains the search character. No card_holder entry is added for it,
        // so the signed-in user does not hold this card.
        JsonObject other = doc("cards", "_id", "800000000000000000000002").deepCopy();
        other.addProperty("_id", "800000000000000000000004");
        other.addProperty("userId", "5c0000000000000000000004");
        other.addProperty("name", "王芳");
        other.getAsJsonArray("companys").get(0).getAsJsonObject().addProperty("companyName", "华南建设有限公司");
        backend.collection("cards").add(other);
        click(list.findViewById(R.id.search_view));
        CardSearchActivity search = next(list, CardSearchActivity.class);
        RecyclerView found = search.findViewById(R.id.recylerview);
        // The search_name button opens a pop-up menu of search modes. menu(1) picks the second
        // entry, which by the assertion below searches company names.
        click(search.findViewById(R.id.search_name));
        menu(1);
        ((EditText) search.findViewById(R.id.input)).setText("华");
        waitFor("company search", () -> row(found, "李明") != null);
        // The character typed appears in one held card's company name, in another held card's own
        // name and in the unheld copy's company name. The single row expected shows that only the
        // companies of held cards are searched.
        assertEquals("企业名称 looks in the held cards' company names only: not at 陈华's own name, not at 王芳's card not held", 1, rows(found));
        picture(search, "cards-search-company");

        click(search.findViewById(R.id.search_name));
        // The third menu entry switches the search to qualifications, and both held cards with
        // that qualification have to appear.
        menu(2);
        ((EditText) search.findViewById(R.id.input)).setText("施工总承包一级");
        waitFor("qualification search", () -> row(found, "张伟") != null && row(found, "李明") != null);
        // Clicking a row's bottom_layout, not the row itself, opens the list of companies that
        // carry the qualification.
        click(row(found, "李明").findViewById(R.id.bottom_layout));
        CardSearchQualiaActivity quas = next(search, CardSearchQualiaActivity.class);
        RecyclerView companies = quas.findViewById(R.id.recylerview);
        waitFor("companies with that qualification", () -> rows(companies) == 1);
        click(companies.getChildAt(0));
        CardCompanyDetailActivity company = next(quas, CardCompanyDetailActivity.class);
        waitFor("company", () -> find(company, "广东华工建设有限公司") != null);
    }

    /**
     * Adds a card from the search results, then checks that a second click on its button, now
     * labelled as already added, sends nothing.
     */
    @Test
    public void aCardAddedFromTheSearchIsNotAddedAgain() throws Exception {
        signInWithProfile("13600136000");
        CardListActivity list = start(CardListActivity.class, new Intent());
        click(list.findViewById(R.id.title_more));
        // The third entry of the title_more menu opens the card search.
        menu(2);
        CardSearchActivity search = next(list, CardSearchActivity.class);
        RecyclerView found = search.findViewById(R.id.recylerview);
        ((EditText) search.findViewById(R.id.input)).setText("李明");
        waitFor("search", () -> row(found, "添加") != null);
        click(row(found, "李明").findViewById(R.id.add));
        waitFor("added", () -> "添加成功".equals(toast()) && row(found, "已添加") != null);
        // Clears the recorded toasts, so a toast seen after the second click can only come from a
        // second add request.
        ShadowToast.reset();
        click(row(found, "已添加").findViewById(R.id.add));
        // Lets any request started by the click finish before the check. No toast afterwards means
        // no add was sent.
        awaitReplies();
        assertNull("no second add request", toast());
    }

    @Test
    public void companyWithoutStaffListsShowsItsMoreTab() throws Exception {
        // Removes all three staff lists from the first company of the stored card before the
        // detail loads it, so the screen gets a company with none of these fields.
        JsonObject firm = doc("cards", "name", "张伟").getAsJsonArray("companys").get(0).getAsJsonObject();
        firm.remove("companyManList");
        firm.remove("technologyList");
        firm.remove("personSafeList");
        signInWithProfile(ME);
        CardCompanyDetailActivity detail = start(CardCompanyDetailActivity.class,
                new Intent().putExtra("companyId", "810000000000000000000001").putExtra("isMine", true));
        waitFor("company", () -> find(detail, "深圳建工集团有限公司") != null);
        // Child 0 of the TabLayout is its strip of tabs, and child 3 of that strip is the fourth
        // tab.
        click(((ViewGroup) ((ViewGroup) detail.findViewById(R.id.tablayout)).getChildAt(0)).getChildAt(3));
        // Runs the main looper for a second, so the tab switch and its content settle before the
        // picture and the count check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        picture(detail, "cards-company-more-empty");
        assertEquals("(0)", ((TextView) detail.findViewById(R.id.conut)).getText().toString());
    }

    @Test
    public void sideBarLetterBringsItsFirstCardToTheTop() throws Exception {
        // Adds twelve copies of card …02, each with a new id ending 110 to 121, a name with the
        // same first character plus a distinct second character, and a card_holder entry for user
        // …01 with no tags. With the three seeded cards the list then holds 15 rows.
        for (int i = 0; i < 12; i++) {
            JsonObject card = doc("cards", "_id", "800000000000000000000002").deepCopy();
            card.addProperty("_id", "8000000000000000000001" + (10 + i));
            card.addProperty("name", "王" + "一二三四五六七八九十甲乙".charAt(i));
            backend.collection("cards").add(card);
            backend.collection("card_holder").add(JsonParser.parseString("{\"_id\":\"8200000000000000000001" + (10 + i)
                    + "\",\"userId\":\"5c0000000000000000000001\",\"targetId\":\"8000000000000000000001" + (10 + i) + "\",\"tagIds\":[]}").getAsJsonObject());
        }
        signInWithProfile(ME);
        CardListActivity list = start(CardListActivity.class, new Intent());
        RecyclerView cards = list.findViewById(R.id.recylerview);
        waitFor("cards", () -> rows(cards) == 15);
        View bar = list.findViewById(R.id.main_side_bar);
        // The side bar splits its height evenly among 27 letters, A to Z and #. W has index 22, so
        // the touch lands at 22.5/27 of the height. For a 540 px bar that is y = 22.5 × 20 = 450,
        // the middle of W's slot.
        float y = ("ABCDEFGHIJKLMNOPQRSTUVWXYZ#".indexOf('W') + 0.5f) * bar.getHeight() / 27;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
        // Gives the list 100 ms to scroll before its first visible position is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("W jumps to the first 王, not the card before it", 3, ((LinearLayoutManager) cards.getLayoutManager()).findFirstVisibleItemPosition());
    }

    /**
     * Scans a generated QR code that encodes a card id and expects that card's detail to open.
     * Then scans a blank bitmap and expects no detail and a failure toast.
     */
    @Test
    public void scanQrCodeOpensTheCardAndAnUnreadableImageIsToldOf() throws Exception {
        signInWithProfile(ME);
        CardListActivity list = start(CardListActivity.class, new Intent());
        // CodeUtils.createImage draws the card id as a 300×300 QR bitmap. scan returns the name
        // shown on the detail that opens.
        assertEquals("陈华", scan(list, CodeUtils.createImage("800000000000000000000003", 300, 300, null)).getText().toString());
        assertNull(scan(list, Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)));
        assertEquals("解析二维码失败", toast());
    }

    /** Scans the image through the list's menu; returns the name on the card opened, or null if none. */
    private TextView scan(CardListActivity list, Bitmap image) throws Exception {
        click(list.findViewById(R.id.title_more));
        // The first menu entry starts the scanner for a result.
        menu(0);
        ShadowActivity.IntentForResult toScan = shadowOf(list).getNextStartedActivityForResult();
        // The same start also sits in the plain queue of started activities. Taking it out here
        // leaves peekNextStartedActivity further down to see only what the scan result starts.
        shadowOf(list).getNextStartedActivity();
        // Builds the scanner screen from the captured intent. On setup it asks for an image
        // through ACTION_GET_CONTENT, which the next two lines capture and check.
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, toScan.intent).setup().get();
        ShadowActivity.IntentForResult pick = shadowOf(capture).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(capture).getNextStartedActivity().getAction());
        // Writes the bitmap as a PNG to a temporary file, whose Uri is handed back to the scanner
        // as the picked image.
        File file = File.createTempFile("qrcode", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(capture).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The scanner has to finish once it has handled the picked image, whether or not decoding
        // worked. Its result code and intent are then passed on to the list by hand.
        assertTrue(capture.isFinishing());
        shadowOf(list).receiveResult(toScan.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        Intent opened = shadowOf(list).peekNextStartedActivity();
        // If the list started nothing from the result, no card was opened, and null tells the
        // caller so.
        if (opened == null) return null;
        CardDetailActivity card = next(list, CardDetailActivity.class);
        waitFor("card", () -> ((TextView) card.findViewById(R.id.name)).length() > 0);
        return card.findViewById(R.id.name);
    }

    @Test
    public void cardDetailRemovesAddsTagsAndShowsQr() throws Exception {
        // Removes the e-mail and adds a second phone to the stored card, so the unfolded info list
        // has to show a phone where the e-mail would be.
        JsonObject shown = doc("cards", "_id", "800000000000000000000003");
        shown.remove("email");
        shown.getAsJsonArray("mobilePhone").add("13700137001");
        signInWithProfile(ME);
        CardDetailActivity card = start(CardDetailActivity.class, new Intent().putExtra("cardId", "800000000000000000000003"));
        TextView action = card.findViewById(R.id.title_text);
        // The title action reads 移除 while the signed-in user holds the card. The wait also shows
        // that the card has loaded.
        waitFor("card", () -> "移除".contentEquals(action.getText()));
        tap(card.getWindow().getDecorView(), "展开全部");
        assertNotNull("a card without e-mail unfolds its second phone", row((RecyclerView) card.findViewById(R.id.info_recylerview), "13700137001"));
        // Clicking a company row opens the company through the query detail screen, not the
        // card-holder one.
        click(row((RecyclerView) card.findViewById(R.id.company_recylerview), "深圳市城市规划设计院"));
        QueryCompanyDetailActivity company = next(card, QueryCompanyDetailActivity.class);
        waitFor("company", () -> find(company, "深圳市城市规划设计院") != null);
        assertNull("the query detail offers no 编辑 it never acts on", find(company, "编辑"));
        // The title action toggles holding the card. Each click changes its label and deletes or
        // re-creates the card_holder document for this card.
        click(action);
        waitFor("removed", () -> "添加".contentEquals(action.getText()));
        assertNull(doc("card_holder", "targetId", "800000000000000000000003"));
        click(action);
        waitFor("added", () -> "移除".contentEquals(action.getText()));
        assertNotNull(doc("card_holder", "targetId", "800000000000000000000003"));

        click(card.findViewById(R.id.tag));
        CardTagChooseActivirty tags = next(card, CardTagChooseActivirty.class);
        RecyclerView tagList = tags.findViewById(R.id.recylerview);
        waitFor("tags", () -> row(tagList, "客户") != null);
        click(row(tagList, "客户"));
        // Saving the chooser with one tag picked writes exactly that tag id as the entry's tagIds,
        // as the JSON string compared below shows.
        click(tags.findViewById(R.id.title_text));
        waitFor("saved", () -> "保存成功".equals(toast()));
        JsonObject held = doc("card_holder", "targetId", "800000000000000000000003");
        assertEquals("[\"830000000000000000000002\"]", held.get("tagIds").toString());
        waitFor("tag shown", () -> "客户".contentEquals(((TextView) card.findViewById(R.id.tag_text)).getText()));

        click(card.findViewById(R.id.code));
        CardcaseCodeActivity code = next(card, CardcaseCodeActivity.class);
        waitFor("QR code", () -> ((ImageView) code.findViewById(R.id.code)).getDrawable() != null);
        picture(code, "cards-qr");
    }

    /**
     * Creates the user's own card and checks that it refuses a missing phone, a bad phone and a
     * bad e-mail before it saves. Then edits the card from its detail.
     */
    @Test
    public void createMyCardChecksPhoneAndEmailThenEditsIt() throws Exception {
        // This user has no card yet, so the list shows its no_card view and the my_card button
        // opens the edit form for a new card.
        signInWithProfile("13600136000");
        CardListActivity list = start(CardListActivity.class, new Intent());
        waitFor("no card yet", () -> list.findViewById(R.id.no_card).isShown());
        click(list.findViewById(R.id.my_card));
        CardEditActivity edit = next(list, CardEditActivity.class);
        ((EditText) edit.findViewById(R.id.edit_name)).setText("王五");
        click(edit.findViewById(R.id.title_text));
        // With no phone row added, saving is refused at once with the empty-phone toast.
        assertEquals("手机不能为空", toast());

        // The add helper clicks the list's add button and returns the field of the new row.
        EditText phone = add(edit, R.id.recylerview_phone, "添加手机", R.id.edit);
        phone.setText("123");
        click(edit.findViewById(R.id.title_text));
        waitFor("phone refused", () -> "请输入正确的手机格式".equals(toast()));
        phone.setText("13600136000");
        add(edit, R.id.recylerview_email, "添加邮箱", R.id.edit).setText("wangwu");
        click(edit.findViewById(R.id.title_text));
        waitFor("e-mail refused", () -> "请输入正确的邮箱格式".equals(toast()));
        ((EditText) ((RecyclerView) edit.findViewById(R.id.recylerview_email)).findViewById(R.id.edit)).setText("wangwu@example.com");
        add(edit, R.id.recylerview_company, "添加公司", R.id.edit_companyName).setText("深圳测试建设有限公司");
        RecyclerView companies = edit.findViewById(R.id.recylerview_company);
        ((EditText) companies.findViewById(R.id.edit_department)).setText("工程部");
        // The position field opens an alert list. Item 2 is the position checked in the stored
        // company below.
        click(companies.findViewById(R.id.edit_position));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        picture(edit, "cards-edit");
        click(edit.findViewById(R.id.title_text));
        waitFor("created", () -> "创建成功".equals(toast()));
        JsonObject card = doc("cards", "name", "王五");
        // Only the one phone typed is stored, as a one-element array.
        assertEquals("[\"13600136000\"]", card.get("mobilePhone").toString());
        JsonObject company = card.getAsJsonArray("companys").get(0).getAsJsonObject();
        assertEquals("深圳测试建设有限公司 工程部 投标员", company.get("companyName").getAsString() + " " + company.get("department").getAsString() + " " + company.get("position").getAsString());

        waitFor("own card shown", () -> find(list, "王五") != null);
        click(list.findViewById(R.id.my_card));
        CardDetailActivity mine = next(list, CardDetailActivity.class);
        waitFor("own card", () -> "编辑".contentEquals(((TextView) mine.findViewById(R.id.title_text)).getText()));
        // A company row of the user's own card offers 编辑, which opens the qualification manager.
        // next only checks that this screen was started.
        tap(row((RecyclerView) mine.findViewById(R.id.company_recylerview), "深圳测试建设有限公司"), "编辑");
        next(mine, CardCompanyQuaManagerActivity.class);
        click(mine.findViewById(R.id.title_text));
        CardEditActivity change = next(mine, CardEditActivity.class);
        ((EditText) change.findViewById(R.id.edit_name)).setText("王小五");
        click(change.findViewById(R.id.title_text));
        waitFor("changed", () -> "修改成功".equals(toast()));
        // The object fetched before the edit now carries the new name, so the edit changed the
        // stored document itself rather than adding another.
        assertEquals("王小五", card.get("name").getAsString());
    }

    /** Rows of the company detail's 企业资质 tab. */
    private static int quas(CardCompanyDetailActivity detail) {
        // Finds the qualification tab through its fragment class and counts its adapter rows.
        for (android.support.v4.app.Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof CardCompanyDetailFragment2) return rows((RecyclerView) f.getView().findViewById(R.id.recylerview));
        }
        // -1 when no such fragment is attached, which fails any count check.
        return -1;
    }

    /** Clicks the list's add button and returns the new row's field. */
    private static EditText add(Activity screen, int list, String button, int field) {
        RecyclerView rows = screen.findViewById(list);
        // tap clicks the button's text or the nearest clickable parent.
        tap(row(rows, button), button);
        // Measures and lays out the list again, so the row the click added exists as a child view
        // before the lookup.
        row(rows, button);
        // findViewById returns the first matching view in the list, so this suits lists that hold
        // one row with that field.
        return rows.findViewById(field);
    }

    /**
     * Creates and deletes a tag and checks that an empty name is refused. Then removes a card from
     * a tag, renames the tag and checks that both changes are stored when it is saved.
     */
    @Test
    public void tagsAreCreatedDeletedRenamedAndEmptied() throws Exception {
        signInWithProfile(ME);
        CardTagActivity tags = start(CardTagActivity.class, new Intent());
        RecyclerView list = tags.findViewById(R.id.recylerview);
        // Each tag row shows its name followed by its card count in parentheses.
        waitFor("tags", () -> row(list, "合作伙伴(1)") != null);
        click(tags.findViewById(R.id.top_button));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Submitting the dialog with an empty name only shows a toast, and the same dialog is
        // reused for the valid name.
        click(dialog.findViewById(R.id.submit));
        assertEquals("标签名不能为空", toast());
        ((EditText) dialog.findViewById(R.id.edit)).setText("供应商");
        click(dialog.findViewById(R.id.submit));
        waitFor("new tag", () -> row(list, "供应商(0)") != null);
        assertNotNull(doc("card_tags", "tagName", "供应商"));
        click(row(list, "供应商(0)").findViewById(R.id.delete));
        waitFor("tag deleted", () -> row(list, "供应商(0)") == null);
        assertNull(doc("card_tags", "tagName", "供应商"));

        click(row(list, "合作伙伴(1)").findViewById(R.id.content));
        CardTagDetailActivity members = next(tags, CardTagDetailActivity.class);
        RecyclerView cards = members.findViewById(R.id.recylerview);
        waitFor("members", () -> row(cards, "李明") != null);
        // Removing the card from the tag and renaming the tag take effect only when 保存 is tapped.
        click(row(cards, "李明").findViewById(R.id.delete));
        ((EditText) members.findViewById(R.id.tagName)).setText("伙伴");
        assertNotNull(find(members, "标签名称"));
        tap(members.getWindow().getDecorView(), "保存");
        waitFor("saved", () -> "保存成功".equals(toast()));
        assertNotNull(doc("card_tags", "tagName", "伙伴"));
        // The card's card_holder entry loses the tag id, leaving an empty array.
        assertEquals("[]", doc("card_holder", "targetId", "800000000000000000000002").get("tagIds").toString());
        // The tag list has to reload with the new name and a count of zero.
        waitFor("list reloaded", () -> row(list, "伙伴(0)") != null);
    }

    /**
     * Deselects and adds qualifications through the manager and checks the company detail and the
     * stored company. Then edits the user's own company and checks that fields the form never
     * touched are kept.
     */
    @Test
    public void companyQualificationsAreAddedAndAnOwnCompanyIsEdited() throws Exception {
        signInWithProfile(ME);
        CardCompanyDetailActivity detail = start(CardCompanyDetailActivity.class,
                new Intent().putExtra("companyId", "810000000000000000000001").putExtra("isMine", true));
        TextView manage = detail.findViewById(R.id.title_text);
        waitFor("company", () -> "管理资质".contentEquals(manage.getText()) && find(detail, "深圳建工集团有限公司") != null);
        assertEquals("the shown qualification is listed under 企业资质", 1, quas(detail));
        View shownQua = null;
        for (android.support.v4.app.Fragment f : detail.getSupportFragmentManager().getFragments()) if (f instanceof CardCompanyDetailFragment2) shownQua = row((RecyclerView) f.getView().findViewById(R.id.recylerview), 0);
        // The row's height has to end at the name's bottom plus the bottom padding, so nothing
        // under the name takes up space.
        assertEquals("no empty strip under a 企业资质 row where its hidden mark sits", shownQua.findViewById(R.id.name).getBottom() + shownQua.getPaddingBottom(), shownQua.getHeight());
        TextView quaName = shownQua.findViewById(R.id.name);
        assertEquals("the 企业资质 name has room for its text on its line", 1, quaName.getLineCount());
        assertEquals("no 信息纠错 it does not handle", 0, words(detail.getWindow().getDecorView(), "信息纠错"));
        picture(detail, "cards-company");
        click(manage);
        CardCompanyQuaManagerActivity quas = next(detail, CardCompanyQuaManagerActivity.class);
        RecyclerView quaList = quas.findViewById(R.id.recylerview);
        // The title and the select-all control have to share one parent view.
        assertEquals(quas.findViewById(R.id.title).getParent(), quas.findViewById(R.id.all_select).getParent());
        picture(quas, "cards-company-quas");
        assertEquals("no 删除 nothing handles", 0, words(row(quaList, "建筑工程施工总承包一级"), "删除"));
        View qua = row(quaList, "建筑工程施工总承包一级");
        assertEquals("no empty strip under the row where its hidden marks sit", qua.findViewById(R.id.text).getBottom() + qua.getPaddingBottom(), qua.getHeight());
        assertEquals("the 管理资质 name has room for its text on its line", 1, ((TextView) qua.findViewById(R.id.text)).getLineCount());
        // Clicking this row deselects the qualification. After the save the detail's qualification
        // tab shows no rows.
        click(row(quaList, "建筑工程施工总承包一级"));
        tap(row(quaList, "添加资质"), "添加资质");
        // The add screen is started for a result and built by hand from the captured intent. Its
        // result is then passed back to the manager.
        ShadowActivity.IntentForResult toAdd = shadowOf(quas).getNextStartedActivityForResult();
        CardcaseAddQualiaActivity add = Robolectric.buildActivity(CardcaseAddQualiaActivity.class, toAdd.intent).setup().get();
        RecyclerView fields = add.findViewById(R.id.recylerview);
        tap(row(fields, "添加资质"), "添加资质");
        row(fields, "添加资质");
        ((EditText) fields.findViewById(R.id.name)).setText("市政公用工程施工总承包");
        ((EditText) fields.findViewById(R.id.level)).setText("二级");
        ((EditText) fields.findViewById(R.id.grantDept)).setText("深圳市住房和建设局");
        // The title action closes the add screen and sets the result that carries the new
        // qualification.
        click(add.findViewById(R.id.title_text));
        shadowOf(quas).receiveResult(toAdd.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        assertEquals(3, rows(quaList));
        click(quas.findViewById(R.id.title_text));
        // The wait needs this toast to be new, because the manager's save is the first 保存成功 in
        // this test.
        waitFor("qualifications saved", () -> "保存成功".equals(toast()));
        waitFor("企业资质 follows the save: the qualification tapped off is no longer shown", () -> quas(detail) == 0);
        // Takes the first company of the card third from the end of the cards collection. Its
        // second qualification is the one just added.
        JsonObject company = backend.collection("cards").get(backend.collection("cards").size() - 3).getAsJsonArray("companys").get(0).getAsJsonObject();
        // The stored fullName joins the name and level fields as typed, so 市政公用工程施工总承包 plus 二级
        // gives the string compared here.
        assertEquals("市政公用工程施工总承包二级", company.getAsJsonArray("qualification").get(1).getAsJsonObject().get("fullName").getAsString());

        JsonObject own = doc("cards", "name", "陈华").getAsJsonArray("companys").get(0).getAsJsonObject();
        // Adds a license and a staff list that the edit form is never given, so the save has to
        // keep them, as the last checks confirm.
        own.add("workSafetyLicense", JsonParser.parseString("[{\"name\":\"粤JZ安许证字[2021]0001\",\"grantDept\":\"住建厅\"}]"));
        own.add("companyManList", JsonParser.parseString("[{\"name\":\"王建国\",\"job\":\"院长\"}]"));
        CardCompanyDetailActivity ownDetail = start(CardCompanyDetailActivity.class,
                new Intent().putExtra("companyId", "810000000000000000000003").putExtra("isMine", true));
        waitFor("own company", () -> find(ownDetail, "深圳市城市规划设计院") != null);
        picture(ownDetail, "cards-company-own");
        click(ownDetail.findViewById(R.id.title_text));
        CardCompanyEditActivity edit = next(ownDetail, CardCompanyEditActivity.class);
        // Waits until the form has both built and filled the company name field before it is
        // overwritten.
        waitFor("company form", () -> edit.findViewById(R.id.companyName) != null && ((TextView) edit.findViewById(R.id.companyName)).length() > 0);
        ((EditText) edit.findViewById(R.id.companyName)).setText("深圳市城市规划设计研究院");
        click(edit.findViewById(R.id.companyType));
        ShadowActivity.IntentForResult toChoose = shadowOf(edit).getNextStartedActivityForResult();
        CardCompanyTypeChooseActivity types = Robolectric.buildActivity(CardCompanyTypeChooseActivity.class, toChoose.intent).setup().get();
        assertEquals(types.findViewById(R.id.title).getParent(), types.findViewById(R.id.all_select).getParent());
        picture(types, "cards-company-types");
        RecyclerView typeList = types.findViewById(R.id.recylerview);
        // The lookup text matches no row. The call only measures and lays out the type list, so
        // getChildAt(5) has a view to click.
        row(typeList, "x");
        click(typeList.getChildAt(5));
        click(types.findViewById(R.id.title_text));
        // Passes the chosen types back to the edit form by hand, as they would come back from the
        // chooser's result.
        shadowOf(edit).receiveResult(toChoose.intent, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        // Opens the fourth tab of the edit form, which holds the technology staff list.
        click(((ViewGroup) ((ViewGroup) edit.findViewById(R.id.tablayout)).getChildAt(0)).getChildAt(3));
        RecyclerView staff = edit.findViewById(R.id.recylerview2);
        tap(row(staff, "添加技术力量"), "添加技术力量");
        row(staff, "添加技术力量");
        ((EditText) staff.findViewById(R.id.name)).setText("李工");
        ((EditText) staff.findViewById(R.id.altCertId)).setText("粤144060800001");
        ((EditText) staff.findViewById(R.id.typeName)).setText("建造师");
        // A second click on the add row adds another staff row, which the row count below checks.
        tap(row(staff, "添加技术力量"), "添加技术力量");
        assertEquals("a second 技术力量 row", 3, rows(staff));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        picture(edit, "cards-company-more");
        // The earlier manager save already left a 保存成功 toast. Clearing it makes the wait below see
        // only the company save.
        ShadowToast.reset();
        click(edit.findViewById(R.id.title_text));
        waitFor("company saved", () -> "保存成功".equals(toast()));
        JsonObject saved = doc("cards", "name", "陈华").getAsJsonArray("companys").get(0).getAsJsonObject();
        assertEquals("深圳市城市规划设计研究院", saved.get("companyName").getAsString());
        // The saved companyType is compared as JSON, so both the ids and their order have to
        // match.
        assertEquals("[1,4]", saved.get("companyType").toString());
        assertEquals("建筑工程施工总承包一级", saved.getAsJsonArray("qualification").get(0).getAsJsonObject().get("fullName").getAsString());
        assertEquals("粤JZ安许证字[2021]0001", saved.getAsJsonArray("workSafetyLicense").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("王建国", saved.getAsJsonArray("companyManList").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("粤144060800001", saved.getAsJsonArray("technologyList").get(0).getAsJsonObject().get("altCertId").getAsString());
    }
}
