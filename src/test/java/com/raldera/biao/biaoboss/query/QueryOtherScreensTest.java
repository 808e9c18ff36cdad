/*
 * Robolectric tests that start query screens directly with the intent extras each one reads. The
 * screens are then driven through clicks, key events, JS bridge calls and pager moves. Assertions
 * cover shown text, toasts, activity results and the next started activity. Where a screen acts
 * for a user, signIn sets the account first, and asynchronous loads are awaited with waitFor
 * conditions rather than fixed delays.
 */
package com.raldera.biao.biaoboss.query;

import com.raldera.biao.biaoboss.AppTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.BannerWebActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.CheckResultsNewActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.CompanyCardPersonListActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.QueryCompanyDetailActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.SearchInfoActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.companydetail.CompanyDetailActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.fragment.QueryCompanyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The banner web page and its bridge, and the screens nothing reaches, started as their code expects. */
public class QueryOtherScreensTest extends AppTest {

    @Test
    public void bannerPageLoadsSharesAndJumps() throws Exception {
        // The banner page is opened signed in. The URL carries its own token query, and the same
        // string must come back unchanged as the web view's last loaded URL.
        signIn("13800138000");
        String url = "https://app.prodenv.example/#/annual?token=t1";
        BannerWebActivity screen = start(BannerWebActivity.class, new Intent().putExtra("url", url).putExtra("title", "标经理"));
        BridgeWebView web = screen.findViewById(R.id.webview);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // The page-finished callback is fired by hand, and the title is checked only after it.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertEquals("标经理", ((android.widget.TextView) screen.findViewById(R.id.title)).getText().toString());
        picture(screen, "banner-page");

        // A share call through the bridge must leave the page open; the main looper is idled so
        // the bridge handler has run before the check.
        web.jsBridgeSend("share", "{\"path\":\"/pages/report/index\"}", null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(!screen.isFinishing());

        // A jump of type performance is expected to open the results screen.
        web.jsBridgeSend("jump", "{\"type\":\"performance\"}", null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        next(screen, CheckResultsNewActivity.class);
    }

    @Test
    public void oldCompanyDetailTabs() throws Exception {
        // The old detail screen takes the company id under "_id". It counts as ready once the
        // pager has an adapter and the certified text is shown.
        QueryCompanyDetailActivity screen = start(QueryCompanyDetailActivity.class, new Intent().putExtra("_id", CompanyProfileTest.COMPANY));
        ViewPager pager = screen.findViewById(R.id.viewpager);
        waitFor("tabs", () -> pager.getAdapter() != null && shown(screen).contains("企业已认证"));
        picture(screen, "query-company-detail-old");
        // Every page is selected in turn and its shown text appended. The name, qualification and
        // licence strings are then searched across all pages at once, so it does not matter which
        // page holds each one.
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            pager.setCurrentItem(i, false);
            waitFor("page " + i, () -> true);
            all.append(shown(screen));
        }
        has("王建国", all.toString());
        has("建筑工程施工总承包", all.toString());
        has("(粤)JZ安许证字[2020]01", all.toString());
        // Page 2 holds the notice filter: the first radio starts checked, and the second, labelled
        // 中标公告, switches the list to winning notices, which show a 中标金额 field.
        pager.setCurrentItem(2, false);
        android.widget.RadioButton won = screen.findViewById(R.id.radio_type2);
        assertTrue(((android.widget.RadioButton) screen.findViewById(R.id.radio_type1)).isChecked());
        assertEquals("中标公告", won.getText().toString());
        click(won);
        waitFor("winning notices", () -> shown(screen).contains("中标金额"));
        // Tapping the certification badge only reports by toast.
        click(screen.findViewById(R.id.companyAuthenticatio));
        assertEquals("该公司已认证", toast());

        // An id the backend does not know leaves the screen in its error state, and pressing its
        // button must not start any screen.
        signIn("13800138000");
        QueryCompanyDetailActivity unknown = start(QueryCompanyDetailActivity.class, new Intent().putExtra("_id", "nope"));
        click(unknown.findViewById(R.id.error_btn));
        assertEquals("no report for a company that did not load", null, shadowOf(unknown).getNextStartedActivity());
    }

    @Test
    public void oldCompanyQueryList() {
        // A bare FragmentActivity hosts the fragment, with the app theme set before the fragment
        // is added. commitNow makes the fragment's view exist before the wait starts.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        QueryCompanyFragment fragment = new QueryCompanyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The list lookup is guarded because it may not be found on the first check; three rows
        // are expected.
        waitFor("companies", () -> fragment.getView().findViewById(R.id.recylerview) != null && count(fragment.getView().findViewById(R.id.recylerview)) == 3);
        RecyclerView list = fragment.getView().findViewById(R.id.recylerview);
        // The row's detail button leads to the newer CompanyDetailActivity, not the old detail
        // screen tested above.
        click(row(list, 0).findViewById(R.id.btn_detail));
        assertEquals(CompanyDetailActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void colleaguesAtCompany() {
        // Colleagues are looked up by company name rather than id, and two people are listed for
        // this one.
        CompanyCardPersonListActivity screen = start(CompanyCardPersonListActivity.class, new Intent().putExtra("companyName", "深圳建工集团有限公司"));
        RecyclerView list = screen.findViewById(R.id.recylerview);
        waitFor("colleagues", () -> count(list) == 2);
        has("王建国", shown(list));
    }

    @Test
    public void editSearchTerm() {
        // The current term arrives as "value" and prefills the box.
        SearchInfoActivity screen = start(SearchInfoActivity.class, new Intent().putExtra("value", "建工"));
        EditText input = screen.findViewById(R.id.input);
        assertEquals("建工", input.getText().toString());
        input.setText("华工");
        // A hardware ENTER submits: the screen finishes with RESULT_OK and hands the edited term
        // back under the same "value" key.
        input.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("华工", shadowOf(screen).getResultIntent().getStringExtra("value"));

        // A second screen checks the soft keyboard path, where the search action submits the same
        // way.
        SearchInfoActivity soft = start(SearchInfoActivity.class, new Intent().putExtra("value", "建工"));
        EditText box = soft.findViewById(R.id.input);
        box.setText("中建");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("the soft keyboard's search key submits", soft.isFinishing());
        assertEquals("中建", shadowOf(soft).getResultIntent().getStringExtra("value"));
    }
}
