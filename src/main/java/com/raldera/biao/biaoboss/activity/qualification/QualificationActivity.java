/*
 * Shows a bottom-anchored, nearly full-height picker with three tabs for choosing a
 * classification, then a subcategory, then final items. The public methods advance the flow in
 * order. updateTab1 and then updateTab2 each retitle tabs, pass the selection to the next page's
 * fragment, and page forward. finishedChoose turns the picked beans into QualificationChooose
 * entries and returns them as the activity result under the "data" key. categoryTitle is the only
 * state carried between steps.
 */
package com.raldera.biao.biaoboss.activity.qualification;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.qualification.adapter.QualificationFragmentAdapter;
import com.raldera.biao.biaoboss.activity.qualification.child.QualificationFragment2;
import com.raldera.biao.biaoboss.activity.qualification.child.QualificationFragment3;
import com.raldera.biao.biaoboss.activity.qualification.model.QualificationBean;
import com.raldera.biao.biaoboss.activity.qualification.model.QualificationChooose;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.ArrayList;
import java.util.List;

public class QualificationActivity extends FragmentActivity implements View.OnClickListener {

    @BindView(R.id.tablayout)
    SmartTabLayout mTablayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    /**
     * All three start as the same placeholder. Later title changes are written directly on the tab
     * views, not into this list.
     */
    private List<String> titles;
    private QualificationFragmentAdapter mAdapter;
    /**
     * Set by updateTab1. If it is still null when finishedChoose runs, the entries fall back to
     * the name-and-level format.
     */
    private String categoryTitle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The translucent status flag exists only from API 19, hence the version check.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.activity_tenderchoosequa);
        ButterKnife.bind(this);
        // The shared layout's 关闭 button is the grade chooser's; this screen closes by close_down.
        findViewById(R.id.close).setVisibility(View.GONE);
        initView();
        initData();
    }

    protected void initView() {
        // Sizes the window to 95% of the display height and full width, and anchors it to the
        // bottom. For example, a 1920-pixel-tall display gives a 1824-pixel window, and the int
        // cast truncates any fraction.
        Display display = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.height = (int) (display.getHeight() * 0.95);
        layoutParams.width = (int) (display.getWidth() * 1.0);
        //将属性设置给窗体
        this.getWindow().setAttributes(layoutParams);
        this.getWindow().setGravity(Gravity.BOTTOM);

    }

    protected void initData() {
        titles = new ArrayList<>();
        titles.add("请选择");
        titles.add("请选择");
        titles.add("请选择");
        // updateTab1 and updateTab2 cast getData entries by index. They need a
        // QualificationFragment2 at index 1 and a QualificationFragment3 at index 2, or the casts
        // fail.
        mAdapter = new QualificationFragmentAdapter(getSupportFragmentManager(), titles);
        mViewpager.setAdapter(mAdapter);
        mTablayout.setViewPager(mViewpager);


    }

    /**
     * Records the category and shows it on tab 0. Tab 1 is reset to the placeholder in case an
     * earlier subcategory title is showing. The classification id goes to the second fragment
     * before paging to it. The casts assume the tab views are TextViews.
     */
    public void updateTab1(String classification_text, String theClassification) {
        categoryTitle = classification_text;
        TextView classTitle = (TextView) mTablayout.getTabAt(0);
        classTitle.setText(classification_text);
        TextView subTielte = (TextView) mTablayout.getTabAt(1);
        subTielte.setText("请选择");
        ((QualificationFragment2) mAdapter.getData().get(1)).setCid(theClassification);
        mViewpager.setCurrentItem(1);
    }

    /**
     * Shows the subcategory title on tab 1 and gives the item list to the third fragment before
     * paging to it. categoryTitle is left unchanged.
     */
    public void updateTab2(List<QualificationBean> list, String title) {
        TextView subTitle = (TextView) mTablayout.getTabAt(1);
        subTitle.setText(title);
        ((QualificationFragment3) mAdapter.getData().get(2)).setData(list);
        mViewpager.setCurrentItem(2);
    }

    /**
     * With categoryTitle "A", name "B" and level "C", the title becomes "A-B-C" and the subtitle
     * "A-B". Without a category, both are "B-C". An empty list returns an empty result.
     */
    public void finishedChoose(List<QualificationBean> list) {
        ArrayList<QualificationChooose> arr = new ArrayList<>();
        for (QualificationBean item : list) {
            QualificationChooose qc = new QualificationChooose();
            if (categoryTitle != null) {
                qc.setTitle(categoryTitle + "-" + item.getName() + "-" + item.getLev());
                qc.setSubTitle(categoryTitle + "-" + item.getName());
            } else {
                qc.setTitle(item.getName() + "-" + item.getLev());
                qc.setSubTitle(item.getName() + "-" + item.getLev());
            }
            qc.setId(item.get_id());
            arr.add(qc);
        }

        // The launching intent is reused as the result. Because the list goes
        // through putExtra(String, Serializable), its elements must be serializable.
        Intent intent = getIntent();
        intent.putExtra("data", arr);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Closing this way calls no setResult, so the caller receives the default canceled result with
     * no "data" extra.
     */
    @Override
    @OnClick(R.id.close_down)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_down:
                finish();
                break;
        }
    }
}
