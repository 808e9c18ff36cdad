/*
 * Shows a swipeable run of full-screen colored pages, one per entry in PAGE_COLORS, each built on
 * demand as a plain TextView. Only the last page gets a click listener. Tapping it stores
 * isFirstLogin as false, opens MainActivity and closes this screen.
 */
package com.raldera.biao.biaoboss.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raldera.biao.biaoboss.MainActivity;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.utils.SPUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

public class GuidActivity extends BaseActivity {
    /**
     * One page per color, so the array's length sets the page count: with three entries, positions
     * 0 to 2 exist and position 2 is the last page.
     */
    private static final int[] PAGE_COLORS = {0xFF03A4F8, 0xFF2BB673, 0xFFF5A623};

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_guid;
    }

    @Override
    protected void initView() {
        ViewPager viewpager = (ViewPager) findViewById(R.id.viewpager);
        viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGE_COLORS.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page is returned as its own key object, so a view matches only itself.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(GuidActivity.this);
                page.setBackgroundColor(PAGE_COLORS[position]);
                if (position == PAGE_COLORS.length - 1) {
                    // The last page is the way in: it says so and a tap on it opens the main screen.
                    page.setText("点击进入");
                    page.setTextColor(0xFFFFFFFF);
                    page.setTextSize(24);
                    page.setGravity(Gravity.CENTER);
                    page.setOnClickListener(GuidActivity.this);
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the page that instantiateItem added; the pager passes that same view
                // back as object.
                container.removeView((View) object);
            }
        });
    }

    @Override
    public void onClick(View v) {
        SPUtils.put(UiUtils.getContext(), "isFirstLogin", false);
        launch(MainActivity.class);
        finish();
    }
}
