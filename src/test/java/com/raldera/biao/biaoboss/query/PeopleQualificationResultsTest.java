/*
 * Checks the people, qualification and results query screens against the seeded backend. Each test
 * starts a screen, waits for its first load, then changes one filter at a time and waits for the
 * row count to match. Filters are either a left and right list pair picked with pick(), or
 * GridView cells clicked by position. Position 0 is the unrestricted choice, and tests click it to
 * reset one grid before trying another. The results test goes three screens deep: from a company
 * list to that company's won projects, to one project's detail, and back to a company profile.
 */
package com.raldera.biao.biaoboss.query;

import com.raldera.biao.biaoboss.AppTest;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.CheckPeopleActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.CheckQualificationActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.CheckQualificationDeilActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.CheckResultsActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.CheckResultsDeailActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.CheckResultsNewActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.PersonInfoDetailActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.CompanyDetailActivity;

import java.util.List;

import org.junit.Test;

/** 查人员, 查资质 and 查业绩: lists by region and type, and the detail each row opens. */
public class PeopleQualificationResultsTest extends AppTest {

    @Test
    public void queryPeopleByTypeAndOpenCertificates() {
        CheckPeopleActivity screen = start(CheckPeopleActivity.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.recylerview);
        // The second condition waits until two views with the right-hand list id exist in the
        // window, so pick() has lists to act on.
        waitFor("people in 深圳", () -> count(list) == 3 && all(screen.getWindow().getDecorView(), R.id.recyclerview_right).size() == 2);
        has("广东省", shown(row(list, 0)));
        // Category and sub-type narrow the people by a certificate's full registration type,
        // leaving the single 市政 holder.
        pick(screen, R.id.recyclerview_left, "一级建造师");
        pick(screen, R.id.recyclerview_right, "一级注册建造师(市政公用工程)");
        waitFor("one 市政 constructor", () -> count(list) == 1);
        has("刘设计", shown(row(list, 0)));

        click(row(list, 0));
        PersonInfoDetailActivity person = next(screen, PersonInfoDetailActivity.class);
        has("粤14420190003", shown(person));
        // The copy keeps the first person's certificate array and only rewrites the first
        // certificate's type. The new person therefore differs only in name and grade. The wait
        // below needs the 二级 filter to match exactly, without returning the 一级 建筑工程 holder.
        JsonObject second = backend.collection("person_list").get(0).deepCopy();
        second.addProperty("_id", "7400000000000000000000a1");
        second.addProperty("Name", "赵二级");
        second.getAsJsonArray("Certificate").get(0).getAsJsonObject().addProperty("RegTypeFull", "二级注册建造师(建筑工程)");
        backend.collection("person_list").add(second);
        pick(screen, R.id.recyclerview_left, "二级建造师");
        pick(screen, R.id.recyclerview_right, "二级注册建造师(建筑工程)");
        waitFor("the 二级 constructor only, no 一级 建筑工程", () -> count(list) == 1 && shown(row(list, 0)).contains("赵二级"));
        // 不限 on both sides clears the type filter: three seeded people plus the copy make four
        // rows.
        pick(screen, R.id.recyclerview_left, "不限");
        pick(screen, R.id.recyclerview_right, "不限");
        waitFor("every type again", () -> count(list) == 4);
    }

    @Test
    public void queryQualificationsByRegionAndOpenOne() {
        CheckQualificationActivity screen = start(CheckQualificationActivity.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.recylerview);
        waitFor("qualifications in 深圳", () -> count(list) == 2 && all(screen.getWindow().getDecorView(), R.id.recyclerview_right).size() > 0);
        // The first grid with the constellation id is the issue-time filter. Position 1 keeps only
        // qualifications issued within a month, and position 0 removes the limit again.
        android.widget.GridView time = (android.widget.GridView) all(screen.getWindow().getDecorView(), R.id.constellation).get(0);
        time.performItemClick(null, 1, 1);
        waitFor("issued within a month", () -> count(list) == 1);
        has("深圳建工集团有限公司", shown(row(list, 0)));
        time.performItemClick(null, 0, 0);
        waitFor("any issue time", () -> count(list) == 2);
        // Widening to the whole province takes the list from two to three rows. A city in the same
        // province then narrows it to one.
        pick(screen, R.id.recyclerview_left, "广东省");
        pick(screen, R.id.recyclerview_right, "全部");
        waitFor("all of 广东省", () -> count(list) == 3);
        pick(screen, R.id.recyclerview_left, "广东省");
        pick(screen, R.id.recyclerview_right, "广州市");
        waitFor("one in 广州", () -> count(list) == 1);
        has("深圳市城市规划设计院", shown(row(list, 0)));

        click(row(list, 0));
        CheckQualificationDeilActivity detail = next(screen, CheckQualificationDeilActivity.class);
        String text = shown(detail);
        has("D244000003", text);
        has("建筑工程施工总承包一级", text);
    }

    @Test
    public void queryResultsCompanyThenProjectThenDetail() throws Exception {
        CheckResultsNewActivity screen = start(CheckResultsNewActivity.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.recylerview);
        // Each company row summarises its results as a count of wins and a summed amount in 万.
        waitFor("companies with results in 深圳", () -> count(list) == 2);
        has("中标数 2", shown(row(list, 0)));
        has("2400万", shown(row(list, 0)));
        // Grids are addressed by index. From the wait messages, grid 2 is the amount band
        // (position 3 is 1000万-5000万, position 4 is 5000万-1亿) and grid 1 is the win-count band
        // (position 2 is 50-200).
        List<View> grids = all(screen.getWindow().getDecorView(), R.id.constellation);
        ((GridView) grids.get(2)).performItemClick(null, 4, 4);
        waitFor("none won 5000万-1亿", () -> shown(screen).contains("暂无相关业绩"));
        ((GridView) grids.get(2)).performItemClick(null, 3, 3);
        waitFor("two won 1000万-5000万", () -> !shown(screen).contains("暂无相关业绩") && count(list) == 2);
        ((GridView) grids.get(1)).performItemClick(null, 2, 2);
        waitFor("none won 50-200 times", () -> shown(screen).contains("暂无相关业绩"));
        ((GridView) grids.get(1)).performItemClick(null, 0, 0);

        click(row(list, 0));
        CheckResultsActivity results = next(screen, CheckResultsActivity.class);
        RecyclerView projects = results.findViewById(R.id.recylerview);
        waitFor("two projects", () -> count(projects) == 2);
        has("宝安区道路提升工程", shown(projects));
        // Tapping the region text opens the region picker. Choosing 全国 on the right removes the
        // region limit, and both projects stay.
        click(word(results, "全国"));
        picture(results, "query-results-region");
        pick(results, R.id.recyclerview_right, "全国");
        waitFor("still both projects, nationwide", () -> count(projects) == 2);
        // On the project screen, grid 0 is the price band and grid 1 the time band. Each is reset
        // to position 0 before the other is tried, so only one filter applies at a time.
        List<View> projectGrids = all(results.getWindow().getDecorView(), R.id.constellation);
        ((GridView) projectGrids.get(0)).performItemClick(null, 3, 3);
        // Position 3 of the price grid keeps only the 1600万 project.
        waitFor("the 1600万 project", () -> count(projects) == 1);
        has("宝安区道路提升工程", shown(projects));
        ((GridView) projectGrids.get(0)).performItemClick(null, 0, 0);
        ((GridView) projectGrids.get(1)).performItemClick(null, 1, 1);
        waitFor("the project won within a month", () -> count(projects) == 1);
        has("南山区学校扩建工程", shown(projects));
        ((GridView) projectGrids.get(1)).performItemClick(null, 0, 0);
        waitFor("both again", () -> count(projects) == 2);

        click(row(projects, 0));
        CheckResultsDeailActivity detail = next(results, CheckResultsDeailActivity.class);
        has("华南招标代理有限公司", shown(detail));
        // The tender type is compared exactly, not just by containment.
        assertEquals("施工", ((TextView) detail.findViewById(R.id.tenderType)).getText().toString());
        picture(detail, "query-result-detail");
        click(word(detail, "企业详情"));
        CompanyDetailActivity company = next(detail, CompanyDetailActivity.class);
        waitFor("company", () -> shown(company).contains("深圳建工集团有限公司"));
        // The company profile is opened with the same id as CompanyProfileTest.COMPANY.
        assertEquals(CompanyProfileTest.COMPANY, company.getIntent().getStringExtra("_id"));
    }

    @Test
    public void resultCompanyCountsItsOwnProjects() {
        // A company is added at the front of the results list, with eleven projects under its
        // name. Project i is dated i days ago and priced 100 x i. The row must count all eleven
        // and sum them: 100 x (1 + 2 + ... + 11) = 100 x 66 = 6600万.
        JsonObject mine = backend.collection("achievement_companies").get(0).deepCopy();
        mine.addProperty("_id", "7b10000000000000000000a1");
        mine.addProperty("Name", "深圳自建工程有限公司");
        backend.collection("achievement_companies").add(0, mine);
        for (int i = 1; i <= 11; i++) {
            JsonObject p = backend.collection("achievements").get(0).deepCopy();
            // 10 + i gives the suffixes 11 to 21, so each copy has its own id.
            p.addProperty("_id", "78000000000000000000a0" + (10 + i));
            p.addProperty("Name", "深圳自建工程有限公司");
            p.getAsJsonObject("achievement").addProperty("tenderName", "自建项目" + i);
            p.getAsJsonObject("achievement").addProperty("price", String.valueOf(100 * i));
            p.getAsJsonObject("achievement").addProperty("date", java.time.LocalDate.now().minusDays(i).toString());
            backend.collection("achievements").add(p);
        }
        CheckResultsNewActivity screen = start(CheckResultsNewActivity.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.recylerview);
        waitFor("companies with results in 深圳", () -> count(list) == 3);
        String mineShown = shown(row(list, 0));
        has("深圳自建工程有限公司", mineShown);
        has("中标数 11", mineShown);
        has("6600万", mineShown);
        // The newline after 自建项目1 makes the match exact, so 自建项目10 and 自建项目11 cannot satisfy it.
        // The row must name project 1, the latest by date.
        has("自建项目1\n", mineShown);
    }
}
