/*
 * Lists the coupons held in ConstantModel.CouponList so the user can pick one for a tender.
 * Tapping a row posts a TenderChooseEvent on the default EventBus and closes the screen. The "_id"
 * extra names the coupon chosen so far, and tapping that same coupon posts the event with no
 * coupon, which clears the choice. initData reads both extras before calling initRecylerView,
 * which passes them to MyCouponsAdapter.
 */
package com.raldera.biao.biaoboss.activity.coupons;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.basichousehold.model.TenderChooseEvent;
import com.raldera.biao.biaoboss.activity.coupons.adapter.MyCouponsAdapter;
import com.raldera.biao.biaoboss.activity.coupons.model.CouponsModel;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.config.ConstantModel;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyCouponsNewActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    private MyCouponsAdapter mAdapter;
    private List<CouponsModel> data;

    ProgressActivity mProgressactivity;
    private ProgressActivityUtils mUtils;
    private int page = 1;
    private String userId="";
    private int orderType=0;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_coupons_new;
    }

    @Override
    protected void initView() {
        mTitle.setText("我的优惠券");

    }

    @Override
    protected void initData() {
        data = new ArrayList<>();
        mUtils = new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
            }
        });
        userId=getIntent().getStringExtra("_id");
        // Without a "type" extra the order type falls back to 6. Without "_id", userId is null and
        // no id equals null, so every tap posts the tapped coupon.
        orderType=getIntent().getIntExtra("type",6);
        // Must follow the two reads above, because the adapter is built with userId and orderType.
        initRecylerView(R.layout.my_coupons_item);
    }

    @Override
    public void initRecylerView(int layout) {
        super.initRecylerView(layout);
        // Replaces the empty list from initData with a reference to the shared coupon list. The
        // adapter and the click handler then read the same list, so a row position picks the same
        // coupon in both.
        data=ConstantModel.CouponList;
        mRecylerview.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        mAdapter = new MyCouponsAdapter(layout, data,userId,orderType);
        // Pure scroll mode keeps the overscroll bounce but turns off pull-to-refresh and
        // load-more.
        mRefueshView.setEnablePureScrollMode(true);
        mRecylerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CouponsModel model=data.get(position);
                // Example: opened with "_id" "a1", tapping coupon "a1" posts a null coupon and
                // tapping "b2" posts coupon "b2". Both branches then finish.
                if(model.get_id().equals(userId)){
                    TenderChooseEvent tenderChooseEvent=new TenderChooseEvent();
                    tenderChooseEvent.setCouponsModel(null);
                    EventBus.getDefault().post(tenderChooseEvent);
                    finish();
                }else{
                    TenderChooseEvent tenderChooseEvent=new TenderChooseEvent();
                    tenderChooseEvent.setCouponsModel(model);
                    EventBus.getDefault().post(tenderChooseEvent);
                    finish();
                }

            }
        });
    }

    @OnClick({R.id.exit_button})
    @Override
    public void onClick(View v) {
        // The base class handles the click first. Only the exit button is handled here.
        super.onClick(v);
        switch (v.getId()){
            case R.id.exit_button:
                finish();
                break;
        }
    }
}
