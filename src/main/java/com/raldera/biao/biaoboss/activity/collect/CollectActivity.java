/*
 * Hosts the collection screen: a tab strip tied to a pager whose pages come from CollectAdapter,
 * plus buttons that close the screen, open a search screen, or open the edit screen for the tab
 * currently shown. Views are bound before initView runs, because it uses mDetail and mTablayout
 * directly.
 */
package com.raldera.biao.biaoboss.activity.collect;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.adapter.CollectAdapter;
import com.raldera.biao.biaoboss.base.BaseActivity;

public class CollectActivity extends BaseActivity {


    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.edit_collect)
    TextView mEditCollect;
    @BindView(R.id.search_button)
    ImageButton mSearchButton;
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.detail)
    ViewPager mDetail;
    private CollectAdapter mAdapter;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_collect;
    }

    @Override
    protected void initView() {
        //初始化收藏的界面
        mAdapter = new CollectAdapter(getSupportFragmentManager());
        mDetail.setAdapter(mAdapter);
        // Must follow setAdapter so the tabs are built from the adapter's pages; the selected tab
        // index later becomes the edit screen's "type" extra.
        mTablayout.setupWithViewPager(mDetail);
    }

    @OnClick({R.id.exit_button, R.id.search_button, R.id.edit_collect})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_button:
                //跳转到搜索界面
                launch(SearchCollectActivity.class);
                break;
            case R.id.exit_button:
                //关闭当前界面
                finish();
                break;
            case R.id.edit_collect:
                //跳转到编辑界面
                Intent intent = new Intent(this, EditCollectActivity.class);
                // This is the zero-based tab position, and EditCollectActivity adds one to it to
                // form its status, so tab 0 becomes status 1.
                intent.putExtra("type", mTablayout.getSelectedTabPosition());
                startActivity(intent);
                break;
        }
    }
}
