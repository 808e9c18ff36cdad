/*
 * Screen that shows a fixed title and closes when the exit button is tapped. The Butter Knife
 * binding fills mTitle from R.id.title and routes exit_button taps to onClick, so initView needs
 * that binding to have run before it sets the title.
 */
package com.raldera.biao.biaoboss.activity.coupons;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseActivity;

public class CityPartnerActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView mTitle;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_city_partner;
    }

    @Override
    protected void initView() {
        mTitle.setText("标经理邀你来建筑行业掘金");
    }

    @Override
    @OnClick(R.id.exit_button)
    public void onClick(View v) {
        // super.onClick runs first so base-class click handling still happens before the exit
        // check.
        super.onClick(v);
        switch (v.getId()){
            case R.id.exit_button:
                finish();
                break;
        }
    }
}
