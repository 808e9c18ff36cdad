/*
 * Drives the app's start in Robolectric against AppTest's backend. The first test walks through
 * splash, guide and main screen. It checks that signed-out users are sent to login from two tabs,
 * then signs in and visits each tab, saving pictures on the way. The other tests check which
 * server version raises the upgrade dialog, and that a saved token brings back the signed-in user
 * through the splash screen.
 */
package com.raldera.biao.biaoboss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.ViewPager;

import com.raldera.biao.biaoboss.activity.GuidActivity;
import com.raldera.biao.biaoboss.activity.LoginActivity;
import com.raldera.biao.biaoboss.activity.SplashActivity;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.utils.SPUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** The start: splash, guide on a first run, then the main screen and its four tabs, each drawn to target/screens. */
public class AppStartTest extends AppTest {

    @Test
    public void firstRunGoesThroughGuideToMainTabs() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        picture(splash, "01-splash");
        // Moves the main looper's clock three seconds ahead, so the splash screen's delayed step
        // runs and starts the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        GuidActivity guide = next(splash, GuidActivity.class);
        ViewPager pages = guide.findViewById(R.id.viewpager);
        // Jumps to the last guide page without animation. The idle that follows lets the page lay
        // out before the picture is taken.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        picture(guide, "02-guide");
        has("点击进入", shown(guide));
        click(pages.getChildAt(pages.getChildCount() - 1));
        // Tapping the last page must clear the first-run flag, so the next start skips the guide.
        assertEquals(false, SPUtils.get(UiUtils.getContext(), "isFirstLogin", true));

        MainActivity main = next(guide, MainActivity.class);
        assertNull("no update offered for the app's own version", ShadowAlertDialog.getLatestAlertDialog());
        FragmentTabHost host = main.findViewById(R.id.tabHost);
        // While signed out, 标讯 and 我 each open the login screen, and the tab host stays on tab 0.
        for (String name : new String[]{"标讯", "我"}) {
            tab(main, name);
            next(main, LoginActivity.class);
            assertEquals("signed out " + name + " stays on 首页", 0, host.getCurrentTab());
        }
        signIn("13800138000");
        // 标讯 is visited twice, so the second visit can check that its guide overlay does not come
        // back.
        String[] tabs = {"首页", "标讯", "保函", "我", "标讯"};
        for (int i = 0; i < tabs.length; i++) {
            String name = tabs[i];
            tab(main, name);
            // The fragment is looked up by the tab's label. Waiting for it also lets the tab's
            // network replies arrive before the checks.
            waitFor("tab " + name, () -> main.getSupportFragmentManager().findFragmentByTag(name) != null);
            Fragment shown = main.getSupportFragmentManager().findFragmentByTag(name);
            assertNotNull(shown.getView());
            // Only i == 1, the first 标讯 visit, hides the content behind the guide. The visit at i
            // == 4 must show the content.
            assertEquals("标讯 guide over the content on the first visit only", i == 1, !main.findViewById(R.id.content).isShown());
            if (i == 1) {
                picture(main, "03-main-tab1-guide");
                // Dismisses the guide popup through its R.id.click view, before the tab's own
                // picture is taken.
                click(shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.click));
            }
            picture(main, "03-main-tab" + i);
        }
    }

    @Test
    public void olderVersionOnTheServerIsNotOfferedANewerOneIs() {
        // Each start reads the first version record again. The 1.1 case checks that a version
        // string with fewer parts still counts as newer.
        backend.collection("versions").get(0).addProperty("version", "0.9.9");
        start(MainActivity.class, null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        backend.collection("versions").get(0).addProperty("version", "1.0.1");
        start(MainActivity.class, null);
        assertEquals("是否升级到1.0.1版本？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        backend.collection("versions").get(0).addProperty("version", "1.1");
        start(MainActivity.class, null);
        assertEquals("是否升级到1.1版本？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void savedTokenRestoresTheSessionThroughQueryUserInfo() {
        // A token from the backend and a cleared first-run flag send the splash screen straight to
        // the main screen. The user must then be rebuilt from the token alone.
        SPUtils.put(UiUtils.getContext(), "token", backend.login("13800138000"));
        SPUtils.put(UiUtils.getContext(), "isFirstLogin", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        next(splash, MainActivity.class);
        // The session comes back through a network reply, so the test polls Constants.ISLOGIN
        // before reading the user.
        waitFor("session restored", () -> Constants.ISLOGIN);
        assertEquals("13800138000", Constants.user.getData().getMobilePhone());
    }
}
