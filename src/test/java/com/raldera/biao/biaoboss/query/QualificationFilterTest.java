/*
 * Exercises the two qualification pickers that the company query starts for a result. One is the
 * three-page category, name and grade picker. The other lists the signed-in user's bound companies
 * and their certificates. Each test taps a query button, captures the for-result request, drives
 * the picker's fragment pages, then hands the picker's result back with returnTo() and waits for
 * the company list to shrink. page() and rows() find a picker page by its fragment class, so they
 * only work once that fragment is attached.
 */
package com.raldera.biao.biaoboss.query;

import com.raldera.biao.biaoboss.AppTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.bindcompany.BindCompanyActivity;
import com.raldera.biao.biaoboss.activity.qualification.QualificationActivity;
import com.raldera.biao.biaoboss.activity.qualification.QualificationNewAddActivity;
import com.raldera.biao.biaoboss.activity.qualification.child.QualificationAddFragment1;
import com.raldera.biao.biaoboss.activity.qualification.child.QualificationAddFragment2;
import com.raldera.biao.biaoboss.activity.qualification.child.QualificationFragment1;
import com.raldera.biao.biaoboss.activity.qualification.child.QualificationFragment2;
import com.raldera.biao.biaoboss.activity.qualification.child.QualificationFragment3;
import com.raldera.biao.biaoboss.activity.queryinfo.CheckCompanyActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** Qualification filters of the company query: the 3-step picker, and the bound company's own qualifications. */
public class QualificationFilterTest extends AppTest {

    /**
     * No sign-in happens here; tests that need a user call user() first. The wait covers add_btn,
     * so the filter buttons exist before the tests click them.
     */
    private CheckCompanyActivity query() {
        CheckCompanyActivity screen = start(CheckCompanyActivity.class, new Intent());
        waitFor("companies and filters", () -> screen.findViewById(R.id.add_btn) != null && count(screen.findViewById(R.id.recylerview)) == 3);
        return screen;
    }

    /**
     * Returns the view of the first attached fragment of the given class. If none is attached, it
     * fails with the class name instead of a later null dereference.
     */
    private static View page(FragmentActivity screen, Class<?> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Waits for exactly n rows, so a picker step has finished loading before a row is chosen.
     */
    private static RecyclerView rows(FragmentActivity screen, Class<?> type, int n) {
        RecyclerView list = page(screen, type).findViewById(R.id.recylerview);
        waitFor(type.getSimpleName() + " rows", () -> count(list) == n);
        return list;
    }

    /**
     * Clicks the first row whose text contains the given text. When one name is part of another,
     * the row order decides which one is clicked.
     */
    private static void pickRow(RecyclerView list, String text) {
        for (int i = 0; i < count(list); i++) if (shown(row(list, i)).contains(text)) {
            click(row(list, i));
            return;
        }
        throw new AssertionError("no row " + text + " in " + shown(list));
    }

    /**
     * The test delivers the picker's result by hand: the picker's result code and data go back to
     * the query under the original request intent.
     */
    private static void returnTo(Activity query, ShadowActivity.IntentForResult asked, Activity picker) {
        shadowOf(query).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void pickCategoryKeywordGradeFiltersTheCompanies() throws Exception {
        CheckCompanyActivity screen = query();
        click(screen.findViewById(R.id.add_btn));
        // peek leaves the request queued, so next() can still take the picker. This button uses
        // request code 1; the bound-company button uses 3.
        ShadowActivity.IntentForResult asked = shadowOf(screen).peekNextStartedActivityForResult();
        assertEquals(1, asked.requestCode);
        QualificationActivity picker = next(screen, QualificationActivity.class);
        // Tab 1 is the names page. Its clear button stays GONE until text is typed.
        click(((SmartTabLayout) picker.findViewById(R.id.tablayout)).getTabAt(1));
        assertEquals("no clear button before typing", View.GONE, page(picker, QualificationFragment2.class).findViewById(R.id.delete).getVisibility());
        picture(picker, "qualification-names");

        // The chosen category loads two names. Typing 市政 filters them to one, and clearing the
        // text restores both. Picking the building name then loads three grades, including 不限.
        pickRow(rows(picker, QualificationFragment1.class, 3), "施工总承包");
        RecyclerView names = rows(picker, QualificationFragment2.class, 2);
        ((EditText) page(picker, QualificationFragment2.class).findViewById(R.id.input)).setText("市政");
        waitFor("keyword", () -> count(names) == 1);
        ((EditText) page(picker, QualificationFragment2.class).findViewById(R.id.input)).setText("");
        waitFor("all names", () -> count(names) == 2);
        pickRow(names, "建筑工程施工总承包");
        RecyclerView grades = rows(picker, QualificationFragment3.class, 3);
        has("不限", shown(grades));
        pickRow(grades, "一级");
        click(page(picker, QualificationFragment3.class).findViewById(R.id.submit));
        // submit finishes the picker with RESULT_OK, which returnTo() passes on to the query.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        returnTo(screen, asked, picker);
        RecyclerView list = screen.findViewById(R.id.recylerview);
        waitFor("companies holding 建筑工程施工总承包一级", () -> count(list) == 2);
        has("深圳建工集团有限公司", shown(list));

        // Opening the picker a second time must show exactly one 关闭, and tapping it finishes the
        // picker.
        click(screen.findViewById(R.id.add_btn));
        QualificationActivity again = next(screen, QualificationActivity.class);
        assertEquals("one 关闭", 1, words(again.getWindow().getDecorView(), "关闭"));
        picture(again, "qualification-picker");
        tap(again.getWindow().getDecorView(), "关闭");
        assertTrue("关闭 closes the picker", again.isFinishing());
    }

    @Test
    public void boundCompanyQualificationsFilterTheCompanies() {
        // For this phone the bound company is listed. For the phone in the last test there is
        // none, so the same button gives a toast and the bind screen instead of the picker.
        user("13800138000");
        CheckCompanyActivity screen = query();
        click(screen.findViewById(R.id.qualification));
        ShadowActivity.IntentForResult asked = shadowOf(screen).peekNextStartedActivityForResult();
        assertEquals(3, asked.requestCode);
        QualificationNewAddActivity picker = next(screen, QualificationNewAddActivity.class);
        RecyclerView companies = page(picker, QualificationAddFragment1.class).findViewById(R.id.recylerview);
        waitFor("bound companies", () -> shown(companies).contains("深圳建工集团有限公司"));
        pickRow(companies, "深圳建工集团有限公司");
        // The bound company holds one certificate, and picking and submitting it filters the query
        // to two rows.
        RecyclerView certs = rows(picker, QualificationAddFragment2.class, 1);
        pickRow(certs, "建筑工程施工总承包一级");
        click(page(picker, QualificationAddFragment2.class).findViewById(R.id.submit));

        returnTo(screen, asked, picker);
        RecyclerView list = screen.findViewById(R.id.recylerview);
        waitFor("filtered", () -> count(list) == 2);
    }

    @Test
    public void withoutBoundCompanyTheUserIsSentToBindOne() {
        user("13700137000");
        CheckCompanyActivity screen = query();
        click(screen.findViewById(R.id.qualification));
        assertEquals("您当前未绑定公司绑定后可直接选择公司资质", toast());
        next(screen, BindCompanyActivity.class);
    }
}
