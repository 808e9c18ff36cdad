/*
 * Drives the card-holder screens end to end under Robolectric against the test backend. The tests
 * cover browsing and filtering collected cards, searching for and adding cards, scanning card
 * codes, removing cards, managing one's own cards, and linking or creating companies. Each test
 * signs in, starts a screen, then acts through taps and typed text and waits for toasts, list rows
 * or backend documents. A screen started for a result is built by hand from the recorded intent,
 * and its result is passed back to the caller with receiveResult, so each step must finish before
 * that result is delivered. Backend documents are read and edited through doc and
 * backend.collection, both to set up cases and to check what a screen saved.
 */
package com.raldera.biao.biaoboss.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.cardcase.CardCaseSearchActivity;
import com.raldera.biao.biaoboss.activity.cardcase.CardCompanyDetailActivity;
import com.raldera.biao.biaoboss.activity.cardcase.CardSearchQualiActivity;
import com.raldera.biao.biaoboss.activity.cardcase.CardcaseCompanyEditActivity;
import com.raldera.biao.biaoboss.bean.CardcaseCompanyBean;
import com.raldera.biao.biaoboss.activity.cardcase.CardCompanyInfoActivity;
import com.raldera.biao.biaoboss.activity.cardcase.CardcaseActivity;
import com.raldera.biao.biaoboss.activity.cardcase.CardcaseAddActivity;
import com.raldera.biao.biaoboss.activity.cardcase.CardcaseCodeActivity;
import com.raldera.biao.biaoboss.activity.cardcase.CardcaseDetailActicity;
import com.raldera.biao.biaoboss.activity.cardcase.CardcaseManagerActivity;
import com.uuzuche.lib_zxing.activity.CaptureActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Card holder v1 (activity/cardcase + fragment/cardcase, bound through the old $$ViewBinder files), started by intent. */
public class CardCaseTest extends CardsBase {

    /**
     * Finds the list in whichever of the holder's fragments is visible right now, because which
     * list is shown depends on the visible fragment. It returns null while no fragment is visible
     * yet, which is why callers test for null before reading rows.
     */
    private RecyclerView shown(CardcaseActivity holder) {
        for (int id : new int[]{R.id.recylerview}) {
            for (android.support.v4.app.Fragment f : holder.getSupportFragmentManager().getFragments()) {
                // The first visible fragment wins. A fragment only counts as visible once its view
                // exists, so getView is not null here.
                if (f.isVisible()) return f.getView().findViewById(id);
            }
        }
        return null;
    }

    @Test
    public void browseByNameCompanyAndQualificationAndAddFoundCard() throws Exception {
        signInWithProfile(ME);
        CardcaseActivity holder = start(CardcaseActivity.class, new Intent());
        // The list fills from the backend after start, so the test waits for the fixture row
        // instead of reading it at once. The null check comes first because shown returns null
        // until a fragment is visible.
        waitFor("collected cards", () -> shown(holder) != null && row(shown(holder), "李明") != null);
        picture(holder, "cardcase-names");
        ((EditText) holder.findViewById(R.id.input_edit)).setText("zw");
        // The filter runs on each text change with no wait. Letters matching no collected card
        // give zero rows, and the next letters give exactly one.
        assertEquals(0, rows(shown(holder)));
        ((EditText) holder.findViewById(R.id.input_edit)).setText("lm");
        assertEquals(1, rows(shown(holder)));

        // The name button opens a menu of search modes. Judged by what each search matches, item 1
        // searches companies here and item 2 searches qualifications below.
        click(holder.findViewById(R.id.search_name));
        menu(1);
        ((EditText) holder.findViewById(R.id.input_edit)).setText("华工");
        waitFor("companies", () -> rows(shown(holder)) == 1);
        click(holder.findViewById(R.id.search_name));
        menu(2);
        ((EditText) holder.findViewById(R.id.input_edit)).setText("华工");
        // Lets pending backend calls finish, so the zero count is read after the search reply
        // arrives and not before it.
        awaitReplies();
        assertEquals("资质 looks in qualifications only, not in company names", 0, rows(shown(holder)));
        ((EditText) holder.findViewById(R.id.input_edit)).setText("施工总承包");
        waitFor("qualifications", () -> rows(shown(holder)) > 0);
        picture(holder, "cardcase-qualifications");

        // Item 0 of the title menu opens the card search screen, and next takes the activity the
        // holder started.
        click(holder.findViewById(R.id.title_more));
        menu(0);
        CardCaseSearchActivity search = next(holder, CardCaseSearchActivity.class);
        RecyclerView found = search.findViewById(R.id.recylerview);
        ((EditText) search.findViewById(R.id.input)).setText("陈");
        waitFor("found", () -> row(found, "陈华") != null);
        // The found row must carry no QR-code label because, per the message, a tap on any child
        // of a search row adds the card.
        assertEquals("no 二维码 on a row, where any child tap adds the card", 0, words(row(found, "陈华"), "二维码"));
        // mark reads the word drawn on the add button; before the card is added, it is the add
        // word.
        assertEquals("添加", mark(row(found, "陈华")));
        click(row(found, "陈华").findViewById(R.id.add_img));
        // Adding is confirmed twice: by the toast, and by a collect document whose targetId is the
        // found card's id.
        waitFor("added", () -> "添加成功".equals(toast()));
        assertNotNull(doc("cardcase_collect", "targetId", "850000000000000000000003"));
        // The holder is still in qualification mode from above. Each try therefore switches it
        // back to name search with menu item 0 and checks again, until the reload lists the newly
        // added card.
        waitFor("holder reloaded", () -> { click(holder.findViewById(R.id.search_name)); menu(0); return row(shown(holder), "陈华") != null; });

        // A second card is made by copying an existing card document and changing only its id and
        // name. The search can find it, but it is not yet collected.
        JsonObject other = doc("cardcase", "name", "陈华").deepCopy();
        other.addProperty("_id", "850000000000000000000004");
        other.addProperty("name", "陈明");
        backend.collection("cardcase").add(other);
        ((EditText) search.findViewById(R.id.input)).setText("陈明");
        waitFor("found", () -> row(found, "陈明") != null);
        // Tapping the row body, not its add button, opens the card's detail screen, whose title
        // button adds the card.
        click(row(found, "陈明"));
        CardcaseDetailActicity card = next(search, CardcaseDetailActicity.class);
        click(card.findViewById(R.id.title_text));
        waitFor("added from its card", () -> doc("cardcase_collect", "targetId", "850000000000000000000004") != null);
        // Once the card is collected from the detail screen, the search screen's row must switch
        // its mark to the added word.
        waitFor("the row marks it added", () -> "已添加".equals(mark(row(found, "陈明"))));
    }

    @Test
    public void aCardWithoutCompaniesShowsNoOtherCardsCompany() throws Exception {
        signInWithProfile(ME);
        // This card gets an empty companies array, so its row has no company of its own to show.
        doc("cardcase", "name", "李明").add("companys", new com.google.gson.JsonArray());
        // A second collect record is copied from the existing one, given a new id and pointed at
        // another card. The holder then lists two cards, and the company-less card must not show
        // the other card's company.
        JsonObject held = doc("cardcase_collect", "targetId", "850000000000000000000002").deepCopy();
        held.addProperty("_id", "860000000000000000000002");
        held.addProperty("targetId", "850000000000000000000003");
        backend.collection("cardcase_collect").add(held);
        CardcaseActivity holder = start(CardcaseActivity.class, new Intent());
        waitFor("collected cards", () -> shown(holder) != null && row(shown(holder), "陈华") != null && row(shown(holder), "李明") != null);
        ((EditText) holder.findViewById(R.id.input_edit)).setText("lm");
        // After filtering down to the company-less card, its first company line must be empty
        // text.
        assertEquals("", ((TextView) row(shown(holder), "李明").findViewById(R.id.user_company1)).getText().toString());
    }

    /** The word of a search row's add mark. */
    private static String mark(android.view.View row) {
        // Only a WordDrawable background carries a word. Any other background, or none at all,
        // gives the empty string, because instanceof is false for null.
        android.graphics.drawable.Drawable d = row.findViewById(R.id.add_img).getBackground();
        return d instanceof com.raldera.biao.biaoboss.view.WordDrawable ? ((com.raldera.biao.biaoboss.view.WordDrawable) d).getWord().toString() : "";
    }

    @Test
    public void scanCardCodeShowsTheCardToAddAndAnUnknownCodeIsToldOf() throws Exception {
        signInWithProfile(ME);
        CardcaseActivity holder = start(CardcaseActivity.class, new Intent());
        // scan feeds a QR image of a card id through the scanner flow. The wait then checks that
        // the holder went on to start the card screen.
        scan(holder, CodeUtils.createImage("850000000000000000000001", 300, 300, null));
        waitFor("card", () -> shadowOf(holder).peekNextStartedActivity() != null);
        CardcaseDetailActicity card = next(holder, CardcaseDetailActicity.class);
        assertEquals("张伟", ((TextView) card.findViewById(R.id.name)).getText().toString());
        // On a scanned card that is not yet collected, the title button adds it, as the toast and
        // the new collect record show.
        click(card.findViewById(R.id.title_text));
        waitFor("added", () -> "添加成功".equals(toast()));
        assertNotNull(doc("cardcase_collect", "targetId", "850000000000000000000001"));

        // An id with no card document behind it produces a toast instead of a card screen.
        scan(holder, CodeUtils.createImage("850000000000000000000009", 300, 300, null));
        waitFor("unknown card", () -> "无相关名片".equals(toast()));
    }

    /**
     * Runs the scan flow without a camera. Menu item 1 starts the scanner for a result, and the
     * scanner in turn starts a picker for a result. The picker's answer is faked with a PNG of the
     * image, and the scanner's result is then handed back to the holder.
     */
    private void scan(CardcaseActivity holder, Bitmap image) throws Exception {
        click(holder.findViewById(R.id.title_more));
        menu(1);
        ShadowActivity.IntentForResult toScan = shadowOf(holder).getNextStartedActivityForResult();
        // A start for a result is recorded both as a started activity and as one for a result.
        // Taking it from both lists keeps a later peekNextStartedActivity from seeing this old
        // scanner start.
        shadowOf(holder).getNextStartedActivity();
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, toScan.intent).setup().get();
        ShadowActivity.IntentForResult pick = shadowOf(capture).getNextStartedActivityForResult();
        shadowOf(capture).getNextStartedActivity();
        // The image goes to a temp PNG because the scanner receives a file Uri, as a gallery pick
        // would give it. The file is removed when the JVM exits.
        File file = File.createTempFile("qrcode", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect and the code in the image stays
            // readable.
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The scanner must decode the picked file and set its own result here, before the next
        // line reads that result.
        shadowOf(capture).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(holder).receiveResult(toScan.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    @Test
    public void removeACardFromTheCollectionAfterConfirming() throws Exception {
        signInWithProfile(ME);
        CardcaseActivity holder = start(CardcaseActivity.class, new Intent());
        waitFor("collected cards", () -> shown(holder) != null && row(shown(holder), "李明") != null);
        click(row(shown(holder), "李明"));
        CardcaseDetailActicity card = next(holder, CardcaseDetailActicity.class);
        assertEquals("李明", ((TextView) card.findViewById(R.id.name)).getText().toString());
        // On a collected card the title button asks before deleting, so submit on the latest
        // dialog confirms the removal.
        click(card.findViewById(R.id.title_text));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
        waitFor("removed", () -> "删除成功".equals(toast()));
        // The collect record for that card is gone, and after its reload the holder no longer
        // lists the card.
        assertNull(doc("cardcase_collect", "targetId", "850000000000000000000002"));
        waitFor("holder reloaded", () -> row(shown(holder), "李明") == null);
    }

    @Test
    public void createEditAndDeleteMyOwnCardsWithTheFieldChecks() throws Exception {
        signInWithProfile(ME);
        CardcaseManagerActivity manager = start(CardcaseManagerActivity.class, new Intent());
        RecyclerView mine = manager.findViewById(R.id.recylerview);
        waitFor("my cards", () -> row(mine, "张伟") != null);
        // Each of my cards has a code button that opens its QR code screen. The wait is for the
        // code image to be drawn.
        click(row(mine, "张伟").findViewById(R.id.cardcase_code));
        CardcaseCodeActivity code = next(manager, CardcaseCodeActivity.class);
        waitFor("QR code", () -> ((ImageView) code.findViewById(R.id.code)).getDrawable() != null);

        // The bottom button starts the add form for a result, and the next lines build that form
        // from the recorded intent.
        click(manager.findViewById(R.id.bottom_button));
        ShadowActivity.IntentForResult toAdd = shadowOf(manager).getNextStartedActivityForResult();
        shadowOf(manager).getNextStartedActivity();
        CardcaseAddActivity add = Robolectric.buildActivity(CardcaseAddActivity.class, toAdd.intent).setup().get();
        TextView done = add.findViewById(R.id.title_text);
        // The form checks its fields in a fixed order and toasts the first failure: name, phone,
        // gender, at least one company, then email. Each step fills one field and taps done again.
        click(done);
        assertEquals("姓名不能为空", toast());
        ((EditText) add.findViewById(R.id.name)).setText("王五");
        click(done);
        assertEquals("请输入正确的手机号", toast());
        ((EditText) add.findViewById(R.id.phone)).setText("13600136000");
        click(done);
        assertEquals("性别不能为空", toast());
        click(add.findViewById(R.id.gender));
        // Item 0 of the gender list is the gender checked in the saved document below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        click(done);
        assertEquals("请最少添加一家公司", toast());

        click(add.findViewById(R.id.add_company_btn));
        ShadowActivity.IntentForResult toPick = shadowOf(add).getNextStartedActivityForResult();
        shadowOf(add).getNextStartedActivity();
        CardCompanyInfoActivity pick = Robolectric.buildActivity(CardCompanyInfoActivity.class, toPick.intent).setup().get();
        RecyclerView companies = pick.findViewById(R.id.recylerview);
        JsonObject other = doc("cardcase_companies", "_id", "840000000000000000000001");
        // The position field of this company document is taken off while another company's link is
        // opened and cancelled. It is then put back with its old value, so later steps see the
        // document as before.
        com.google.gson.JsonElement was = other.remove("position");
        ((EditText) pick.findViewById(R.id.input)).setText("深圳建工");
        waitFor("another company", () -> row(companies, "王建国") != null);
        // The link button on a company row opens a position dialog. Cancel closes it without
        // linking and leaves the picker open.
        click(row(companies, "关联").findViewById(R.id.operation));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cancel));
        other.add("position", was);
        ((EditText) pick.findViewById(R.id.input)).setText("华工");
        waitFor("companies", () -> row(companies, "陈华") != null);
        click(row(companies, "关联").findViewById(R.id.operation));
        Dialog position = ShadowDialog.getLatestDialog();
        // Submitting with no position is refused. With a position typed, the picker finishes and
        // returns the linked company as its result.
        click(position.findViewById(R.id.submit));
        assertEquals("公司职位不能为空", toast());
        ((EditText) position.findViewById(R.id.edit)).setText("经理");
        click(position.findViewById(R.id.submit));
        waitFor("linked", pick::isFinishing);
        // Robolectric does not route results between activities built separately, so the picker's
        // result is delivered to the form by hand.
        shadowOf(add).receiveResult(toPick.intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        ((EditText) add.findViewById(R.id.email)).setText("wangwu");
        click(done);
        assertEquals("邮箱格式错误", toast());
        ((EditText) add.findViewById(R.id.email)).setText("wangwu@example.com");
        picture(add, "cardcase-add");
        click(done);
        waitFor("created", () -> "添加成功".equals(toast()));
        JsonObject card = doc("cardcase", "name", "王五");
        JsonObject company = card.getAsJsonArray("companys").get(0).getAsJsonObject();
        // The saved document carries the phone, the gender from item 0, the linked company's name
        // and the position typed in the dialog.
        assertEquals("13600136000 男 广东华工建设有限公司 经理", card.get("mobilePhone").getAsString() + " " + card.get("gender").getAsString()
                + " " + company.get("companyName").getAsString() + " " + company.get("position").getAsString());
        // Handing the form's result to the manager is what lets it list the new card.
        shadowOf(manager).receiveResult(toAdd.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        waitFor("new card listed", () -> row(mine, "王五") != null);

        // Tapping a card row opens the same form for editing, again for a result.
        click(row(mine, "王五"));
        ShadowActivity.IntentForResult toEdit = shadowOf(manager).getNextStartedActivityForResult();
        shadowOf(manager).getNextStartedActivity();
        CardcaseAddActivity edit = Robolectric.buildActivity(CardcaseAddActivity.class, toEdit.intent).setup().get();
        ((EditText) edit.findViewById(R.id.name)).setText("王小五");
        click(edit.findViewById(R.id.title_text));
        waitFor("edited", () -> "修改成功".equals(toast()));
        // card is the document fetched before the edit, so this check relies on the backend
        // changing that object in place.
        assertEquals("王小五", card.get("name").getAsString());
        shadowOf(manager).receiveResult(toEdit.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitFor("edit listed", () -> row(mine, "王小五") != null);

        // The title button is tapped before a row is chosen. After that, the bottom button deletes
        // the chosen card instead of opening the add form.
        click(manager.findViewById(R.id.title_text));
        click(row(mine, "王小五"));
        click(manager.findViewById(R.id.bottom_button));
        waitFor("deleted", () -> "删除成功".equals(toast()));
        assertNull(doc("cardcase", "name", "王小五"));
        // The fixture card must still be listed, which shows the reload did not simply empty the
        // list.
        waitFor("list reloaded", () -> row(mine, "王小五") == null && row(mine, "张伟") != null);

        // The title button is tapped again so that the next row tap opens the card form, as the
        // following lines expect.
        click(manager.findViewById(R.id.title_text));
        // Another person's card is added to the staff list of the company on my card, giving the
        // company screen a row to delete.
        doc("cardcase_companies", "_id", "840000000000000000000001").getAsJsonArray("card").add(com.google.gson.JsonParser.parseString(
                "{\"_id\":\"850000000000000000000003\",\"user\":\"5c0000000000000000000003\",\"userId\":\"5c0000000000000000000003\",\"name\":\"陈华\"}"));
        click(row(mine, "张伟"));
        // The form is built from the manager's latest recorded intent for a result.
        CardcaseAddActivity own = Robolectric.buildActivity(CardcaseAddActivity.class, shadowOf(manager).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView firms = own.findViewById(R.id.recylerview);
        click(row(firms, "深圳建工集团有限公司"));
        CardcaseCompanyEditActivity firm = next(own, CardcaseCompanyEditActivity.class);
        waitFor("company form", () -> ((TextView) firm.findViewById(R.id.company_name)).length() > 0);
        // The right button on the staff row asks before deleting, and submit confirms.
        click(row(firm.findViewById(R.id.recylerview1), "陈华").findViewById(R.id.right));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
        waitFor("staff deleted", () -> "删除成功".equals(toast()));
        // Two facts are joined into one string: the company's staff list no longer names that
        // person, and my card still has exactly one company.
        assertEquals("the company loses 陈华, my card keeps the company", "false 1", doc("cardcase_companies", "_id", "840000000000000000000001").get("card").toString().contains("陈华")
                + " " + doc("cardcase", "_id", "850000000000000000000001").getAsJsonArray("companys").size());
        ((EditText) firm.findViewById(R.id.company_name)).setText("深圳建工集团股份有限公司");
        click(firm.findViewById(R.id.title_text));
        waitFor("company edited", () -> "修改公司信息成功".equals(toast()));
        // The card form's company row must pick up the renamed company.
        waitFor("the card's company row shows the edit", () -> row(firms, "深圳建工集团股份有限公司") != null);
    }

    @Test
    public void linkACompanyWithPositionAndCreateOneWithItsQualifications() throws Exception {
        signInWithProfile(ME);
        CardCompanyInfoActivity info = start(CardCompanyInfoActivity.class, new Intent());
        RecyclerView companies = info.findViewById(R.id.recylerview);
        ((EditText) info.findViewById(R.id.input)).setText("华工");
        // The search matches one company, and tapping that row opens its detail screen for a
        // result.
        waitFor("companies", () -> rows(companies) == 1);
        click(companies.getChildAt(0));
        ShadowActivity.IntentForResult toDetail = shadowOf(info).getNextStartedActivityForResult();
        shadowOf(info).getNextStartedActivity();
        CardCompanyDetailActivity detail = Robolectric.buildActivity(CardCompanyDetailActivity.class, toDetail.intent).setup().get();
        waitFor("company", () -> find(detail, "广东华工建设有限公司") != null);
        picture(detail, "cardcase-company");
        // On the detail screen the title button links the company and asks for a position; submit
        // then finishes the screen.
        click(detail.findViewById(R.id.title_text));
        Dialog position = ShadowDialog.getLatestDialog();
        ((EditText) position.findViewById(R.id.edit)).setText("总工");
        click(position.findViewById(R.id.submit));
        waitFor("linked", detail::isFinishing);
        // Once the detail's result reaches the info screen, the info screen sets its own result,
        // carrying the company and the typed position as a serializable extra.
        shadowOf(info).receiveResult(toDetail.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        CardcaseCompanyBean linked = (CardcaseCompanyBean) shadowOf(info).getResultIntent().getSerializableExtra("cardCompany");
        assertEquals("广东华工建设有限公司 总工", linked.getCompanyName() + " " + linked.getPosition());

        CardCompanyInfoActivity again = start(CardCompanyInfoActivity.class, new Intent());
        // The add button starts the company form for a result.
        click(again.findViewById(R.id.addconpanyinfo));
        ShadowActivity.IntentForResult toNew = shadowOf(again).getNextStartedActivityForResult();
        shadowOf(again).getNextStartedActivity();
        CardcaseCompanyEditActivity edit = Robolectric.buildActivity(CardcaseCompanyEditActivity.class, toNew.intent).setup().get();
        // Fields are checked in order: name, then position, company type, qualifications, and the
        // format of the registered capital. The first empty or bad field is the one toasted.
        click(edit.findViewById(R.id.title_text));
        assertEquals("公司名称不能为空", toast());
        ((EditText) edit.findViewById(R.id.company_name)).setText("深圳市城市规划设计院");
        // Searching by company name fills fields such as the legal person from the backend.
        click(edit.findViewById(R.id.search_company));
        waitFor("company found", () -> ((TextView) edit.findViewById(R.id.legalperson_name)).length() > 0);
        assertEquals("刘设计", ((TextView) edit.findViewById(R.id.legalperson_name)).getText().toString());
        click(edit.findViewById(R.id.title_text));
        assertEquals("任职职位不能为空", toast());
        ((EditText) edit.findViewById(R.id.position)).setText("院长");
        ((TextView) edit.findViewById(R.id.register_address)).setText("广东省深圳市南山区");
        click(edit.findViewById(R.id.title_text));
        assertEquals("公司企业类型不能为空", toast());
        // Child 1 of the tag layout picks a company type, clearing that check.
        click(((ViewGroup) edit.findViewById(R.id.tagflowlayout)).getChildAt(1));
        click(edit.findViewById(R.id.title_text));
        assertEquals("公司资质不能为空", toast());

        click(edit.findViewById(R.id.search_qua));
        // The qualification screen only starts after a backend reply, hence the wait for a started
        // activity.
        waitFor("qualifications found", () -> shadowOf(edit).peekNextStartedActivity() != null);
        CardSearchQualiActivity quas = next(edit, CardSearchQualiActivity.class);
        RecyclerView quaList = quas.findViewById(R.id.recylerview);
        waitFor("qualification", () -> row(quaList, "建筑工程施工总承包一级") != null);
        click(row(quaList, "建筑工程施工总承包一级"));
        // After a row is picked and the screen finished, the chosen qualification is on the form,
        // as the saved document shows below.
        click(quas.findViewById(R.id.finish));
        EditText capital = edit.findViewById(R.id.register_money);
        // The capital filled in by the company search is kept so it can be put back after a
        // decimal value is refused.
        String found = capital.getText().toString();
        capital.setText("1000.5");
        click(edit.findViewById(R.id.title_text));
        assertEquals("公司注册资金格式不正确", toast());
        capital.setText(found);
        // Clears recorded toasts so the wait below can only match the toast of this save.
        ShadowToast.reset();
        click(edit.findViewById(R.id.title_text));
        waitFor("created", () -> "创建公司成功".equals(toast()));
        JsonObject made = doc("cardcase_companies", "companyName", "深圳市城市规划设计院");
        // The saved qualifications form a one-element JSON array holding the picked name.
        assertEquals("[\"建筑工程施工总承包一级\"]", made.get("qualification").toString());
        assertEquals("院长", made.get("position").getAsString());
        // The form's result goes to the info screen, which then sets its own result for the card
        // form below.
        shadowOf(again).receiveResult(toNew.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        // A card form is opened on the fixture card, turned from its document into a bean with
        // Gson, so it can take that result.
        CardcaseAddActivity card = start(CardcaseAddActivity.class, new Intent().putExtra("cardcaseBean", new com.google.gson.Gson().fromJson(doc("cardcase", "name", "张伟"), com.raldera.biao.biaoboss.bean.CardcaseBean.class)));
        click(card.findViewById(R.id.add_company_btn));
        // The card form's company request is answered with the info screen's result, as if the
        // picker had returned.
        shadowOf(card).receiveResult(shadowOf(card).getNextStartedActivityForResult().intent, shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        waitFor("the new company on my card", () -> row(card.findViewById(R.id.recylerview), "深圳市城市规划设计院") != null);

        CardcaseCompanyBean own = new com.google.gson.Gson().fromJson(doc("cardcase_companies", "companyName", "广东华工建设有限公司"), CardcaseCompanyBean.class);
        // The company form is opened in state 1 on an existing company document turned into a
        // bean.
        CardcaseCompanyEditActivity people = start(CardcaseCompanyEditActivity.class, new Intent().putExtra("state", 1).putExtra("companyBean", own));
        // The person row must show no QR-code label that nothing handles.
        assertEquals("a person row shows no 二维码 nothing handles", 0, words(row(people.findViewById(R.id.recylerview1), "张伟"), "二维码"));
        CardCompanyDetailActivity other = start(CardCompanyDetailActivity.class, new Intent().putExtra("companyId", "840000000000000000000001"));
        // On this company's detail screen, the title button that would carry no word must be
        // hidden.
        assertEquals("no wordless title button", android.view.View.GONE, other.findViewById(R.id.title_more).getVisibility());
    }
}
