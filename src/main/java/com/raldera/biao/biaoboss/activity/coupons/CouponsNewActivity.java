/*
 * Coupon list screen that loads the user's coupons once through NetAPI.getCouponUser while the
 * view is built and shows them in a list without paging. A reply with error code 0 and at least
 * one coupon replaces data and redraws CouponListAdapter; any other reply, or a network failure,
 * shows an empty view with a message. Tapping a coupon opens BasichouseHoldCreatActivity only when
 * both its getIsValid() and getStatus() equal 1.
 */
package com.raldera.biao.biaoboss.activity.coupons;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.basichousehold.BasichouseHoldCreatActivity;
import com.raldera.biao.biaoboss.activity.coupons.adapter.CouponListAdapter;
import com.raldera.biao.biaoboss.activity.coupons.model.CouponsModel;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CouponsNewActivity extends BaseActivity {

    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.activity_rules)
    RelativeLayout mRules;
    ProgressActivity mProgressactivity;
    private ProgressActivityUtils mUtils;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;

    private List<CouponsModel> data;

    private int page = 1;
    private CouponListAdapter mAdapter;

    @Override
    protected void initData() {

    }

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_coupons_new;
    }

    @Override
    protected void initView() {
        mTitle.setText("我的优惠券");
        // mRules is set to GONE, so the activity_rules branch in onClick cannot be reached by
        // tapping on this screen.
        mRules.setVisibility(View.GONE);
        // The retry action only resets page to 1; it does not call getList1 again.
        mUtils= new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
            }
        });
        // data must exist before initRecylerView, because the adapter wraps this same list, which
        // getList1 later refills in place.
        data = new ArrayList<>();

        initRecylerView(com.raldera.biao.biaoboss.R.layout.item_coupon_new);

        // The load starts last, so mUtils and mAdapter exist before its callbacks use them.
        getList1();
    }

    @Override
    public void initRecylerView(int layout) {
        super.initRecylerView(layout);
        mRecylerview.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        mAdapter = new CouponListAdapter(layout, data);
        mRecylerview.setAdapter(mAdapter);
        // Pure scroll mode keeps the elastic overscroll but turns off refresh and load-more, so
        // the list shows only what getList1 fetched.
        mRefueshView.setEnablePureScrollMode(true);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes data directly because the adapter was built on this same list.
                CouponsModel bean = data.get(position);
                //判断是否过期和 是否是失效的  如果都是可使用的  那么就是直接跳转进发标界面
                if (bean.getIsValid() == 1 && bean.getStatus() == 1){
                    Intent it = new Intent(CouponsNewActivity.this, BasichouseHoldCreatActivity.class);
                    startActivity(it);
                }
            }
        });
    }


    @Override
    @OnClick({R.id.exit_button,R.id.activity_rules})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.exit_button:
                finish();
                break;
            case R.id.activity_rules:
                // The rules page address carries Constants.token as its title query parameter.
                String url = "https://coupons.example/#/pages/servicePage/couponExplain?title="+Constants.token;
                loadWebView(url,"使用规则");
                break;
        }
    }
    public void getList1(){
        // showProgress is matched by hideProgress in both the success and the error callback.
        showProgress();
        NetAPI.getInstance().getCouponUser(new MyCallBack<BaseModel<List<CouponsModel>>>(){
            @Override
            public void onSuccess(BaseModel<List<CouponsModel>> model, Call call, Response response) {
                hideProgress();
                // Error code 0 with zero coupons still falls to the empty view; data is cleared
                // before refilling so a repeated load replaces rather than appends.
                if(model.getErrorCode() == 0 && model.getData().size() > 0) {
                    data.clear();
                    mUtils.showContent();
                    data.addAll(model.getData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    mUtils.showEmptyView("暂无相关数据");
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                hideProgress();
                // A network failure reuses the empty view, with "网络错误" as its message.
                mUtils.showEmptyView("网络错误");
            }
        });
    }

}
