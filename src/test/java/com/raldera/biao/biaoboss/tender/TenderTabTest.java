package com.raldera.biao.biaoboss.tender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.raldera.biao.biaoboss.AppTest;
import com.raldera.biao.biaoboss.MainActivity;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.tender.TenderDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class TenderTabTest extends AppTest {

    static Fragment tab(MainActivity main) {
        FragmentTabHost host = main.findViewById(R.id.tabHost);
        host.setCurrentTabByTag("标讯");
        waitFor("tab", () -> main.getSupportFragmentManager().findFragmentByTag("标讯") != null);
        return main.getSupportFragmentManager().findFragmentByTag("标讯");
    }

    static void dump(View v, String ind) {
        if (v.getVisibility() != View.VISIBLE) return;
        String t = v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "";
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println(ind + v.getClass().getSimpleName() + " " + id + " " + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight() + t);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }

    @Test
    public void browseLatestTenders() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment f = tab(main);
        RecyclerView list = f.getView().findViewById(R.id.tender_recylerview);
        waitFor("tenders", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        picture(main, "tender-tab0");
        System.out.println("ITEMS " + list.getAdapter().getItemCount());
        dump(main.getWindow().getDecorView(), "");
        list.measure(480, 800); list.layout(0,0,480,800);
        click(list.getChildAt(0));
        TenderDetailActivity d = next(main, TenderDetailActivity.class);
        waitFor("detail", () -> d.getTender().getTenderName() != null);
        picture(d, "tender-detail");
    }
}
