/*
 * Top-level invoice screen: a tab strip over a pager of invoice pages, plus an exit button and an
 * overflow menu. initData builds the pager adapter from the support fragment manager and links the
 * tabs to it, so the tab count and titles come from InvoiceAdapter. The menu has the same three
 * entries as the selection screen, but it opens the management screen with a title and does not
 * wait for a result.
 */
package com.raldera.biao.biaoboss.activity.invoice;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.ServiceActivity;
import com.raldera.biao.biaoboss.adapter.InvoiceAdapter;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.view.ContextMenuItem;
import com.raldera.biao.biaoboss.view.SHContextMenu;

import java.util.ArrayList;
import java.util.List;

public class InvoiceActivity extends BaseActivity {

    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.detail)
    ViewPager mDetail;
    /**
     * Supplies the pager's fragments and the titles shown in the tab strip.
     */
    private InvoiceAdapter mAdapter;
    @BindView(R.id.more)
    ImageButton mMore;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_invoice;
    }

    /**
     * Left empty; the pager and tabs are set up in initData.
     */
    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        mAdapter = new InvoiceAdapter(getSupportFragmentManager());
        mDetail.setAdapter(mAdapter);
        // Called after setAdapter so the tabs are built from InvoiceAdapter's pages and stay in
        // sync with swipes and tab selection.
        mTablayout.setupWithViewPager(mDetail);
    }

    @OnClick({R.id.more, R.id.exit_button})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.more:
                // 创建菜单对象
                final SHContextMenu menu = new SHContextMenu(this);
                // 设置选项列表
                List<ContextMenuItem> itemList = new ArrayList<ContextMenuItem>();
                // Positions 0 to 2 in onItemSelect follow the order in which these items are
                // added.
                itemList.add(new ContextMenuItem(getResources().getDrawable(R.drawable.selector_instructions), "开票说明", true, "#FFFFFF"));
                itemList.add(new ContextMenuItem(getResources().getDrawable(R.drawable.selector_management), "开票信息管理", true, "#FFFFFF"));
                itemList.add(new ContextMenuItem(getResources().getDrawable(R.drawable.selector_contact), "联系客服", true, "#FFFFFF"));
                menu.setItemList(itemList);
                // 设置选中监听器
                menu.setOnItemSelectListener(new SHContextMenu.OnItemSelectListener() {
                    @Override
                    public void onItemSelect(int position) {
                        switch (position) {

                            case 0:
                                loadWebView(Constants.URLS.WEBHEAD + "/#/invoiceExplain?platform=app", "开票说明");
                                break;
                            case 1:
                                // The management screen receives its title through the "title"
                                // extra. It is opened with plain startActivity, so no result comes
                                // back here and nothing reloads.
                                Intent intent = new Intent(InvoiceActivity.this, InvoiceInfoManagerActivity.class);
                                intent.putExtra("title", "开票信息管理");
                                startActivity(intent);
                                break;
                            case 2:
                                launch(ServiceActivity.class);
                                break;
                        }
                    }
                });
                // 显示
                menu.showMenu(mMore);
                break;
            default:
                break;
        }
    }

}
