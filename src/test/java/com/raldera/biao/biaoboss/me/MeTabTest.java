/*
 * Each test drives the main screen's Me tab through helpers that share the `main` activity field.
 * `opened` clicks a view and takes the intent that click started from the activity's shadow. `row`
 * finds a menu entry in the tab's list by its label. The logged-out state is reached by signing in
 * and then leaving through Settings, so the test covers the logout path itself.
 */
package com.raldera.biao.biaoboss.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.LoginActivity;
import com.raldera.biao.biaoboss.activity.MyOrderMainActivity;
import com.raldera.biao.biaoboss.activity.ServiceActivity;
import com.raldera.biao.biaoboss.activity.bindcompany.BindCompanyActivity;
import com.raldera.biao.biaoboss.activity.company.CompanyManagerActivity;
import com.raldera.biao.biaoboss.activity.invoice.InvoiceIndexActivity;
import com.raldera.biao.biaoboss.activity.monthdeal.MonthDealActivity;
import com.raldera.biao.biaoboss.activity.supplydemand.MySupplyDemandActivity;
import com.raldera.biao.biaoboss.activity.user.FeedbackActivity;
import com.raldera.biao.biaoboss.activity.user.SettingActivity;
import com.raldera.biao.biaoboss.activity.user.UserInfoActivity;
import com.raldera.biao.biaoboss.activity.wallet.WalletActivity;
import com.raldera.biao.biaoboss.fragment.mine.MyTenderCollectionActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The Me tab: header and menu after logging out (every entry asks to log in) and logged in (each entry opens its screen, month bill only for monthDeal==1). */
@Config(qualifiers = "w360dp-h900dp")
public class MeTabTest extends MeBase {

    /**
     * Robolectric's getNextStartedActivity removes and returns the oldest recorded intent, or null
     * if there is none. So each call consumes exactly one launch, and an entry that starts nothing
     * fails at getComponent.
     */
    private Intent opened(View entry) {
        click(entry);
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * The menu rows live in the R.id.recylerview list. Labels are matched there rather than by
     * view id, so a row is found wherever it sits in the list.
     */
    private View row(String label) {
        RecyclerView list = main.findViewById(R.id.recylerview);
        return withText(list, label);
    }

    @Test
    public void loggedOutEntriesAskToLogIn() throws Exception {
        // A session is needed first, because logging out through Settings is how this test reaches
        // the logged-out header.
        signIn("13800138000");
        meTab();
        click(row("设置"));
        SettingActivity settings = next(main, SettingActivity.class);
        click(settings.findViewById(R.id.exit_app_rl));
        // The logout confirmation is the latest dialog, and only tapping its 确定 button actually
        // logs out.
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("点击登录", ((TextView) main.findViewById(R.id.user_username)).getText().toString());
        // user_btn0 is the month bill button, which is hidden without a session.
        assertEquals(View.GONE, main.findViewById(R.id.user_btn0).getVisibility());
        picture(main, "me-logged-out");
        // Both a menu row and a header view must route to LoginActivity, so both kinds of entry
        // are checked.
        assertEquals(LoginActivity.class.getName(), opened(row("我的钱包")).getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), opened(main.findViewById(R.id.my_order)).getComponent().getClassName());
    }

    @Test
    public void loggedInHeaderAndEveryEntryOpensItsScreen() throws Exception {
        signIn("13800138000");
        meTab();
        // The profile name arrives after the tab opens, so the checks wait until the header shows
        // it.
        waitFor("profile", () -> "张经理".equals(((TextView) main.findViewById(R.id.user_username)).getText().toString()));
        assertEquals(View.VISIBLE, main.findViewById(R.id.user_btn0).getVisibility());
        picture(main, "me-logged-in");
        // Each pair is a clickable view and the activity its click should start. All views are
        // found before the first click.
        Object[][] entries = {
                {main.findViewById(R.id.user_userinfo), UserInfoActivity.class},
                {main.findViewById(R.id.my_order), MyOrderMainActivity.class},
                {main.findViewById(R.id.yuejie), MonthDealActivity.class},
                {main.findViewById(R.id.company), BindCompanyActivity.class},
                {row("我的钱包"), WalletActivity.class},
                {row("我的供需"), MySupplyDemandActivity.class},
                {row("我的收藏"), MyTenderCollectionActivity.class},
                {row("发票管理"), InvoiceIndexActivity.class},
                {row("投标人管理"), CompanyManagerActivity.class},
                {row("设置"), SettingActivity.class},
                {row("意见反馈"), FeedbackActivity.class},
                {row("客服中心"), ServiceActivity.class}};
        // Intents are consumed in click order, so a failure names the first entry whose launch is
        // wrong.
        for (Object[] e : entries) {
            Intent started = opened((View) e[0]);
            assertEquals(((Class<?>) e[1]).getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void monthBillHiddenForNormalUser() {
        // This account's profile has a different name. Waiting for that name makes sure the GONE
        // check runs after the profile has loaded, not in the logged-out default where the button
        // is also GONE.
        signIn("13900139000");
        meTab();
        waitFor("profile", () -> "李工".equals(((TextView) main.findViewById(R.id.user_username)).getText().toString()));
        assertTrue(main.findViewById(R.id.user_btn0).getVisibility() == View.GONE);
    }
}
