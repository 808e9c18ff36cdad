/*
 * Opens the main screen's 保函 tab and checks where its four service tiles, image banner and text
 * ticker lead. It checks first while signed out, where some targets open the login screen, and
 * then after user(PHONE). tab() builds the activity and returns the fragment's view. started()
 * pops the next started activity from Robolectric's queue, so each check sees only what the last
 * click started.
 */
package com.raldera.biao.biaoboss.guarantee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.raldera.biao.biaoboss.MainActivity;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.DeclarationPerformanceBondActivity;
import com.raldera.biao.biaoboss.activity.LoginActivity;
import com.raldera.biao.biaoboss.activity.MigrantWorkerActivity;
import com.raldera.biao.biaoboss.activity.PerformanceBondActivity;
import com.raldera.biao.biaoboss.activity.basichousehold.BasichouseHoldCreatActivity;
import com.raldera.biao.biaoboss.activity.certificate.CertificateGueryActivity;
import com.raldera.biao.biaoboss.activity.calendar.TenderCalenderActivity;
import com.raldera.biao.biaoboss.activity.monthdeal.MonthDealActivity;
import com.raldera.biao.biaoboss.activity.queryinfo.CheckCompanyActivity;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;
import com.raldera.biao.biaoboss.activity.textBannerView.TextBannerView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The 保函 tab: its four guarantee tiles, its banner and its ticker, each behind the login gate where the code puts one. */
public class GuaranteeTabTest extends GuaranteeBase {
    /**
     * Set by tab(), which every test calls first, and read by started().
     */
    MainActivity main;

    View tab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(main, "保函");
        // The fragment is found by the tab title as its tag, and it may appear only after the tab
        // switch is processed.
        waitFor("tab", () -> main.getSupportFragmentManager().findFragmentByTag("保函") != null);
        Fragment f = main.getSupportFragmentManager().findFragmentByTag("保函");
        // Runs pending main-looper work, so the fragment's view is filled before it is returned.
        idle();
        return f.getView();
    }

    String started() {
        Intent i = shadowOf(main).getNextStartedActivity();
        // Null when nothing was started since the previous call.
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void tilesOpenTheFourGuaranteeFormsAfterLogin() throws Exception {
        View v = tab();
        RecyclerView grid = v.findViewById(R.id.service);
        assertEquals(4, grid.getAdapter().getItemCount());
        picture(main, "guarantee-tab");
        // GuaranteeBase.clean logs out before each test, so a tile opens the login screen.
        click(grid.getChildAt(1));
        assertEquals(LoginActivity.class.getName(), started());

        user(PHONE);
        // The forms in grid order: tile i must open forms[i].
        Class<?>[] forms = {BasichouseHoldCreatActivity.class, DeclarationPerformanceBondActivity.class, PerformanceBondActivity.class, MigrantWorkerActivity.class};
        for (int i = 0; i < 4; i++) {
            click(grid.getChildAt(i));
            assertEquals(forms[i].getName(), started());
        }
    }

    @Test
    public void bannerAndTickerRouteLikeHome() throws Exception {
        View v = tab();
        ViewPager banner = ((android.view.ViewGroup) v.findViewById(R.id.xbanner)).getChildAt(0) instanceof ViewPager
                ? (ViewPager) ((android.view.ViewGroup) v.findViewById(R.id.xbanner)).getChildAt(0) : null;
        waitFor("banner", () -> banner.getAdapter().getCount() == 4);
        TextBannerView ticker = v.findViewById(R.id.tv_banner);
        waitFor("ticker", () -> ticker.getChildCount() == 3);
        assertEquals("广东华工建设有限公司 认证了企业", ((android.widget.TextView) ticker.getChildAt(1)).getText().toString());

        // The displayed child is the ticker item a click acts on. Item 2 needs a login while
        // signed out; items 1 and 0 do not.
        ticker.setDisplayedChild(2);
        click(ticker);
        assertEquals("monthly customer needs login", LoginActivity.class.getName(), started());
        ticker.setDisplayedChild(1);
        click(ticker);
        assertEquals(CheckCompanyActivity.class.getName(), started());
        ticker.setDisplayedChild(0);
        click(ticker);
        // The tender detail is awaited, unlike the other targets, which are checked right after
        // the click.
        waitFor("tender detail", () -> TenderDetailActivity.class.getName().equals(started()));

        user(PHONE);
        ticker.setDisplayedChild(2);
        click(ticker);
        assertEquals(MonthDealActivity.class.getName(), started());
        // Sizes the pager by hand, so its page views are laid out and can take the click.
        banner.measure(480, 300);
        banner.layout(0, 0, 480, 300);
        banner.setCurrentItem(2, false);
        idle();
        click(banner.getChildAt(banner.getChildCount() - 1));
        String s = started();
        // Either target is accepted, so the check does not depend on which page view is the
        // pager's last child.
        assertTrue(s, TenderCalenderActivity.class.getName().equals(s) || CertificateGueryActivity.class.getName().equals(s));
    }
}
