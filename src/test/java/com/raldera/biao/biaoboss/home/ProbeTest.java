package com.raldera.biao.biaoboss.home;

import android.content.Intent;
import android.support.v4.app.Fragment;
import com.raldera.biao.biaoboss.AppTest;
import com.raldera.biao.biaoboss.fragment.*;
import com.raldera.biao.biaoboss.fragment.news.*;
import com.raldera.biao.biaoboss.fragment.service.ServiceFragment;
import com.raldera.biao.biaoboss.activity.dynamic.DynamicActivity;
import com.raldera.biao.biaoboss.activity.newswebview.NewsWebViewActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ProbeTest extends AppTest {
    @Test
    public void probe() throws Exception {
        signIn("13800138000");
        Class<?>[] fs = {HomeFragment.class, UserFragment.class, TenderFragment.class, CalendarFragment.class, HomeListFragment.class,
            MyNewHomeFragment.class, NewHomeChildFragrment.class, NewHomeTenderFragment.class, WorkSpaceFragemnt.class,
            NewsListFragment.class, NewsItemFragment.class, DynamicFragment.class, ServiceFragment.class, NewAnnouncement.class, NewTenderFragment.class, TenderChooseItemFragment.class};
        for (Class<?> c : fs) {
            try {
                Host h = Host.show((Fragment) c.newInstance());
                waitFor("x", () -> true);
                for (int i = 0; i < 20; i++) { waitFor("x", () -> true); Thread.sleep(50); }
                picture(h, "probe-" + c.getSimpleName());
                System.out.println("PROBE OK " + c.getSimpleName());
            } catch (Throwable t) {
                System.out.println("PROBE FAIL " + c.getSimpleName() + " " + t);
                StackTraceElement[] st = t.getStackTrace();
                for (int i = 0; i < Math.min(6, st.length); i++) System.out.println("PROBE    " + st[i]);
            }
        }
        Class<?>[] as = {DynamicActivity.class, NewsWebViewActivity.class, TenderFragmentQualiaChooseActivity.class};
        for (Class<?> c : as) {
            try {
                android.app.Activity a = start((Class<android.app.Activity>) c, new Intent(RuntimeEnvironment.getApplication(), c).putExtra("url", "http://localhost/x"));
                for (int i = 0; i < 20; i++) { waitFor("x", () -> true); Thread.sleep(50); }
                picture(a, "probe-" + c.getSimpleName());
                System.out.println("PROBE OK " + c.getSimpleName());
            } catch (Throwable t) {
                System.out.println("PROBE FAIL " + c.getSimpleName() + " " + t);
                StackTraceElement[] st = t.getStackTrace();
                for (int i = 0; i < Math.min(6, st.length); i++) System.out.println("PROBE    " + st[i]);
            }
        }
    }
}
