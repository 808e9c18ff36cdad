/*
 * Shows a person's details as tabbed pages. QueryPersonInfoDetailPagerAdapter supplies the pages
 * through the support fragment manager, and SmartTabLayout builds its tabs from the ViewPager.
 * getData exposes the stored detail model, and the exit button finishes the activity.
 */
package com.raldera.biao.biaoboss.activity.queryinfo;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.adapter.QueryPersonInfoDetailPagerAdapter;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryPersonDetailModel;
import com.raldera.biao.biaoboss.activity.queryinfo.presenter.QueryPersonInfoDetailPresenter;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class PersonInfoDetailActivity extends BaseActivity {

    private static final String TAG = "PersonInfoDetailActivit";
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tablayout)
    SmartTabLayout mTablayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    private QueryPersonInfoDetailPresenter mPresenter;
    private QueryPersonInfoDetailPagerAdapter mPagerAdapter;
    private String personId;
    private QueryPersonDetailModel data;

    /**
     * Returns the model stored in the data field as it is, not a copy.
     */
    public QueryPersonDetailModel getData() {
        return data;
    }

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_personinfodetail;
    }

    @Override
    protected void initView() {
        initViewPager();
        mTitle.setText("人员详情");
    }

    /**
     * The adapter is set on the pager before setViewPager, because the tab layout builds its tabs
     * from the adapter the pager already holds.
     */
    private void initViewPager(){
        mPagerAdapter = new QueryPersonInfoDetailPagerAdapter(getSupportFragmentManager());
        mViewpager.setAdapter(mPagerAdapter);
        mTablayout.setViewPager(mViewpager);
    }

    @OnClick(R.id.exit_button)
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.exit_button:
                finish();
                break;
        }
    }
}
