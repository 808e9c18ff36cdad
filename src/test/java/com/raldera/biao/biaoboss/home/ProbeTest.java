package com.raldera.biao.biaoboss.home;

import android.support.v7.widget.RecyclerView;
import com.raldera.biao.biaoboss.AppTest;
import com.raldera.biao.biaoboss.MainActivity;
import com.raldera.biao.biaoboss.R;
import org.junit.Test;
import org.robolectric.Robolectric;

public class ProbeTest extends AppTest {
    @Test
    public void probe() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.tender_recylerview);
        waitFor("tenders", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        System.out.println("ITEMS " + list.getAdapter().getItemCount());
        picture(main, "home-probe");
    }
}
