package com.raldera.biao.biaoboss.me;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.raldera.biao.biaoboss.AppTest;
import com.raldera.biao.biaoboss.MainActivity;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.fragment.mine.MeFragment;
import com.raldera.biao.biaoboss.login.LoginContext;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the Me-part tests: a clean login state, the Me tab, typing and finding views by text. */
public abstract class MeBase extends AppTest {
    protected MainActivity main;

    @Before
    public void loggedOut() {
        LoginContext.getInstance().logout();
        EventBus.getDefault().removeAllStickyEvents();
        ShadowToast.reset();
    }

    protected MeFragment meTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentTabHost host = main.findViewById(R.id.tabHost);
        host.setCurrentTabByTag("我");
        waitFor("Me tab", () -> main.getSupportFragmentManager().findFragmentByTag("我") != null
                && main.getSupportFragmentManager().findFragmentByTag("我").getView() != null);
        return (MeFragment) main.getSupportFragmentManager().findFragmentByTag("我");
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void type(Activity screen, int id, String text) {
        EditText field = screen.findViewById(id);
        field.setText(text);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view (or its clickable parent row) whose text is exactly the given one. */
    protected static View withText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view with text " + text, v);
        return v;
    }

    protected static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f.isClickable() || !(g.isClickable() || g.hasOnClickListeners()) ? f : g;
            }
        }
        return null;
    }

    protected static View root(Activity a) {
        return a.getWindow().getDecorView();
    }
}
