/*
 * Tests the building-services hub and the screens it opens: the consultation form with an SMS
 * code, two FAQ lists, news, the cost valuation, certificate lookups, and two older apply forms.
 * Dialog choices are made by clicking a button until the latest dialog shows, then choose() picks
 * a text. Form checks are read from toasts. Stored requests are read from the backend's
 * service_applies collection, with the newest entry at index 0. One test points the static base
 * URL at a failing address for the first load only, then restores it.
 */
package com.raldera.biao.biaoboss.query;

import com.raldera.biao.biaoboss.AppTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.WebActivity;
import com.raldera.biao.biaoboss.activity.article.ArticleActivity;
import com.raldera.biao.biaoboss.activity.certificate.AnnCardActivity;
import com.raldera.biao.biaoboss.activity.certificate.BuildingServicesActivity;
import com.raldera.biao.biaoboss.activity.certificate.CertificateActivity;
import com.raldera.biao.biaoboss.activity.certificate.CertificateConstructorDetailsActivity;
import com.raldera.biao.biaoboss.activity.certificate.CertificateGueryActivity;
import com.raldera.biao.biaoboss.activity.certificate.CertificateGueryDetailsActivity;
import com.raldera.biao.biaoboss.activity.certificate.NewsInformationActivity;
import com.raldera.biao.biaoboss.activity.certificate.QualificationActivity;
import com.raldera.biao.biaoboss.activity.certificate.QualificationHandleActivity;
import com.raldera.biao.biaoboss.activity.certificate.ValuationActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** 资质服务: consultation with an SMS code, the FAQ pages, news, cost valuation, certificate lookup, old apply forms. */
public class QualificationServicesTest extends AppTest {

    /**
     * Sets a field's text by id. Any TextView works, EditText included.
     */
    private static void type(android.app.Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    @Test
    public void consultationNeedsTypePhoneAndTheSmsCode() throws Exception {
        BuildingServicesActivity screen = start(BuildingServicesActivity.class, new Intent());
        List<JsonObject> applies = backend.collection("service_applies");
        int before = applies.size();
        // Submitting before a type is chosen is refused first, so the type check comes before the
        // phone and code checks.
        click(screen.findViewById(R.id.btn_houqu));
        assertEquals("请选择资质类型", toast());
        // The wait repeats the click until a dialog is showing, so the test does not depend on
        // when the type list finishes loading.
        waitFor("types", () -> {
            click(screen.findViewById(R.id.btn0));
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        choose("资质升级");
        assertEquals("资质升级", ((TextView) screen.findViewById(R.id.edit_text)).getText().toString());
        // A seven-digit number fails the phone check, and no code is sent.
        type(screen, R.id.login_phonenum_edt, "1390013");
        click(screen.findViewById(R.id.login_getRegister_btn));
        assertEquals("请输入正确的电话号码", toast());

        type(screen, R.id.login_phonenum_edt, "13900139000");
        click(screen.findViewById(R.id.login_getRegister_btn));
        waitFor("code sent", () -> "发送成功".equals(toast()));
        click(screen.findViewById(R.id.btn_houqu));
        assertEquals("请输入验证码", toast());
        picture(screen, "consult-form");
        // The typed code is sure to differ from the one in backend.outbox: 111111 when the sent
        // code is 000000, otherwise 000000.
        type(screen, R.id.login_register_edt, "000000".equals(backend.outbox.get("13900139000")) ? "111111" : "000000");
        click(screen.findViewById(R.id.btn_houqu));
        waitFor("wrong code refused", () -> true);
        // The wrong code stores no request.
        assertEquals(before, applies.size());

        // The code actually sent to this phone is read from the outbox, so the test needs no fixed
        // code.
        type(screen, R.id.login_register_edt, backend.outbox.get("13900139000"));
        click(screen.findViewById(R.id.btn_houqu));
        waitFor("applied", () -> applies.size() > before);
        assertEquals("资质升级", applies.get(0).get("type").getAsString());
        assertEquals("13900139000", applies.get(0).get("phone").getAsString());
        waitFor("thanks dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        picture(ShadowDialog.getLatestDialog(), "consult-thanks-dialog");
        tap(ShadowDialog.getLatestDialog(), "确定");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void qualificationAndSafetyCertificateFaqsOpenTheAnswerPage() throws Exception {
        BuildingServicesActivity hub = start(BuildingServicesActivity.class, new Intent());
        click(hub.findViewById(R.id.zizhi1));
        QualificationHandleActivity faq = next(hub, QualificationHandleActivity.class);
        RecyclerView topics = faq.findViewById(R.id.recylerview);
        waitFor("topics", () -> count(topics) == 1);
        has("资质升级需要多长时间？", shown(topics));
        // Each topic row holds its own nested question list, found by searching the row for the
        // inner list id.
        RecyclerView questions = (RecyclerView) all(row(topics, 0), R.id.recylerview).get(0);
        picture(faq, "qualification-faq");
        // The second question is tapped by its trimmed name text. It must open the web screen for
        // question id 2 with the title 资质办理.
        tap(faq.getWindow().getDecorView(), shown(row(questions, 1).findViewById(R.id.name)).trim());
        Intent web = shadowOf(faq).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("pages/web/question?id=2"));
        assertEquals("资质办理", web.getStringExtra("title"));

        click(hub.findViewById(R.id.zizhi2));
        AnnCardActivity ann = next(hub, AnnCardActivity.class);
        RecyclerView annTopics = ann.findViewById(R.id.recylerview);
        waitFor("安许证 topics", () -> count(annTopics) == 1);
        has("安许证延期如何办理？", shown(annTopics));
    }

    @Test
    public void constructionNewsOpensAnArticle() throws Exception {
        BuildingServicesActivity hub = start(BuildingServicesActivity.class, new Intent());
        click(hub.findViewById(R.id.zizhi3));
        NewsInformationActivity news = next(hub, NewsInformationActivity.class);
        RecyclerView list = news.findViewById(R.id.recylerview);
        // The list has one row for each seeded article.
        waitFor("articles", () -> count(list) == backend.collection("articles").size());
        has("深圳发布建设工程招标投标新规", shown(list));
        picture(news, "news_information");
        tap(news.getWindow().getDecorView(), "深圳发布建设工程招标投标新规");
        ArticleActivity article = next(news, ArticleActivity.class);
        // The article id is passed in the extra named articeId.
        assertEquals("5e0000000000000000000001", article.getIntent().getStringExtra("articeId"));
    }

    @Test
    public void valuationAddsQualificationsAndShowsTheComputedCost() {
        // The added name has an empty level list, so choosing it leaves no grade. Adding it then
        // gives 请先完善资质 again.
        JsonObject noLevels = new JsonObject();
        noLevels.addProperty("name", "公路工程施工总承包");
        noLevels.add("data", new com.google.gson.JsonArray());
        backend.collection("evaluate_standards").get(0).getAsJsonArray("data").add(noLevels);
        BuildingServicesActivity hub = start(BuildingServicesActivity.class, new Intent());
        click(hub.findViewById(R.id.zizhi4));
        ValuationActivity screen = next(hub, ValuationActivity.class);
        // With nothing added, both actions are refused: valuation needs a qualification, and
        // adding needs all three choices.
        click(screen.findViewById(R.id.btn_valuation));
        assertEquals("请先添加资质", toast());
        click(screen.findViewById(R.id.btn_click));
        assertEquals("请先完善资质", toast());
        waitFor("standards", () -> {
            click(screen.findViewById(R.id.btn0));
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        choose("施工总承包");
        click(screen.findViewById(R.id.btn1));
        choose("建筑工程施工总承包");
        click(screen.findViewById(R.id.btn2));
        choose("一级");
        click(screen.findViewById(R.id.btn_click));
        click(screen.findViewById(R.id.btn2));
        choose("二级");
        // Changing only the grade, from 一级 to 二级, for the same name still counts as a repeat, so
        // duplicates are judged by name.
        click(screen.findViewById(R.id.btn_click));
        assertEquals("请勿添加重复数据", toast());
        click(screen.findViewById(R.id.btn1));
        choose("市政公用工程施工总承包");
        click(screen.findViewById(R.id.btn_click));
        RecyclerView chosen = screen.findViewById(R.id.recylerview);
        assertEquals(2, count(chosen));
        click(screen.findViewById(R.id.btn1));
        choose("公路工程施工总承包");
        click(screen.findViewById(R.id.btn_click));
        assertEquals("请先完善资质", toast());

        // The total sums safety, service and people costs: 20000 + 110000 + (360000 + 240000 +
        // 20000) = 750000. price_db0 shows only the first people term.
        click(screen.findViewById(R.id.btn_valuation));
        TextView total = screen.findViewById(R.id.price_total);
        waitFor("cost", () -> total.getText().length() > 0);
        // safe = max(20000, 10000); service = 80000 + 30000; people: 12 x 30000 + 30 x 8000 + 10 x 2000 (largest count of each)
        assertEquals("750000 万元", total.getText().toString());
        assertEquals("20000", ((TextView) screen.findViewById(R.id.security_price0)).getText().toString());
        assertEquals("110000", ((TextView) screen.findViewById(R.id.service_price0)).getText().toString());
        assertEquals("360000", ((TextView) screen.findViewById(R.id.price_db0)).getText().toString());

        // Row 0 holds the 建筑 entry, so removing it leaves only the 市政 entry, whose cost is 10000 +
        // 30000 + 90000 + 64000 + 20000 = 214000.
        click(row(chosen, 0).findViewById(R.id.clean_btn));
        click(screen.findViewById(R.id.btn_valuation));
        // The test waits for the text to change, so the old total is not read before the new reply
        // arrives.
        waitFor("cost of one", () -> !total.getText().toString().equals("750000 万元"));
        // 市政三级 alone: 10000 + 30000 + 3 x 30000 + 8 x 8000 + 10 x 2000
        assertEquals("214000 万元", total.getText().toString());
    }

    @Test
    public void certificateTypesLoadAgainAfterAFailedFirstLoad() {
        // BASEURL is a static field shared by the app. It is saved and pointed at an address whose
        // first load fails, as the toast confirms. It is restored after awaitReplies(), so the
        // next load reaches the backend.
        String server = com.raldera.biao.biaoboss.config.Constants.URLS.BASEURL;
        com.raldera.biao.biaoboss.config.Constants.URLS.BASEURL = "http://localhost:9/api/v1";
        CertificateGueryActivity screen = start(CertificateGueryActivity.class, new Intent());
        awaitReplies();
        com.raldera.biao.biaoboss.config.Constants.URLS.BASEURL = server;
        assertEquals("网络错误,请稍后重试", toast());
        // Clicking the type button again must load the types anew; the dialog showing proves the
        // failed first load did not block this.
        waitFor("types", () -> {
            click(screen.findViewById(R.id.btn0));
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        choose("一级建造师");
    }

    @Test
    public void certificateLookupByTypeShowsEitherResultScreen() throws Exception {
        CertificateGueryActivity screen = start(CertificateGueryActivity.class, new Intent());
        // The checks run in order: type, name, certificate number, then ID number.
        click(screen.findViewById(R.id.btn4));
        assertEquals("请选择证件类别", toast());
        waitFor("types", () -> {
            click(screen.findViewById(R.id.btn0));
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        choose("一级建造师");
        click(screen.findViewById(R.id.btn4));
        assertEquals("请输入姓名", toast());
        type(screen, R.id.edit1, "王建国");
        click(screen.findViewById(R.id.btn4));
        assertEquals("请输入证书编号", toast());
        type(screen, R.id.edit3, "粤14420190009");
        // This 18-character number is refused. The next one, ending in a lower-case x, passes the
        // ID check.
        type(screen, R.id.edit2, "440305198001010014");
        click(screen.findViewById(R.id.btn4));
        assertEquals("您输入的身份证号不正确！", toast());
        type(screen, R.id.edit2, "44030519800101118x");
        click(screen.findViewById(R.id.btn4));
        // The first certificate number is not found. Changing only that number then finds a match
        // and opens the details screen.
        waitFor("not found, the number with its check letter typed in lower case taken", () -> "查询失败，请检查输入是否正确".equals(toast()));
        type(screen, R.id.edit3, "粤14420190001");
        click(screen.findViewById(R.id.btn4));
        waitFor("found", () -> shadowOf(screen).peekNextStartedActivity() != null);
        CertificateGueryDetailsActivity found = next(screen, CertificateGueryDetailsActivity.class);
        has("2026-06-01", shown(found));

        // 安全员证书 also needs a province, so without one the lookup is refused.
        click(screen.findViewById(R.id.btn0));
        choose("安全员证书");
        click(screen.findViewById(R.id.btn4));
        assertEquals("请选择省份", toast());

        // 注册建造师 with a province opens a different details screen. There the full certificate
        // number stays hidden until the item row is clicked.
        click(screen.findViewById(R.id.btn0));
        choose("注册建造师");
        click(screen.findViewById(R.id.shen_btn));
        choose("广东省");
        click(screen.findViewById(R.id.btn4));
        waitFor("constructor found", () -> shadowOf(screen).peekNextStartedActivity() != null);
        CertificateConstructorDetailsActivity constructor = next(screen, CertificateConstructorDetailsActivity.class);
        assertFalse(shown(constructor).contains("粤1442019000101"));
        click(constructor.findViewById(R.id.item_click));
        has("粤1442019000101", shown(constructor));
        picture(constructor, "constructor-details");
    }

    @Test
    public void oldApplyFormsCheckNameAndPhoneThenStoreTheRequest() {
        List<JsonObject> applies = backend.collection("service_applies");
        // Both older forms share view ids and checks, and differ only in the kind value they
        // store. Each pair holds the activity class and its expected kind.
        Object[][] forms = {{CertificateActivity.class, "certificate"}, {QualificationActivity.class, "qualification"}};
        for (Object[] f : forms) {
            // The unchecked cast lets one loop start either activity class.
            @SuppressWarnings("unchecked") android.app.Activity screen = start((Class<android.app.Activity>) f[0], new Intent());
            click(screen.findViewById(R.id.submit));
            assertEquals("姓名不能为空", toast());
            type(screen, R.id.name, "刘设计");
            type(screen, R.id.phone, "1390013");
            click(screen.findViewById(R.id.submit));
            assertEquals("请输入正确的联系方式", toast());
            type(screen, R.id.phone, "13900139000");
            // before is read inside the loop, because the first form has already added an entry.
            int before = applies.size();
            click(screen.findViewById(R.id.submit));
            waitFor("stored", () -> applies.size() > before);
            assertEquals(f[1], applies.get(0).get("kind").getAsString());
            assertEquals("刘设计", applies.get(0).get("name").getAsString());
            waitFor("done", () -> "提交成功".equals(toast()));
        }
    }
}
