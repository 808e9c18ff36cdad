/*
 * Shows the account screen: a header with avatar and user name, an optional monthly-deal entry,
 * and a vertical menu list whose rows open account activities. The header is filled from the
 * shared Constants.user, either after a user-info query in initData or when a sticky Login event
 * arrives, and without a login it falls back to a placeholder state. Every menu row and header
 * click first passes LoginContext.next. Several targets are started for a result using the request
 * codes declared here. The menu rows live in the single list instance the adapter was given, and
 * are rebuilt in place.
 */
package com.raldera.biao.biaoboss.fragment.mine;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.MyOrderMainActivity;
import com.raldera.biao.biaoboss.activity.ServiceActivity;
import com.raldera.biao.biaoboss.activity.bindcompany.BindCompanyActivity;
import com.raldera.biao.biaoboss.activity.company.CompanyManagerActivity;
import com.raldera.biao.biaoboss.activity.invoice.InvoiceIndexActivity;
import com.raldera.biao.biaoboss.activity.monthdeal.MonthDealActivity;
import com.raldera.biao.biaoboss.activity.order.OrderActivity;
import com.raldera.biao.biaoboss.activity.supplydemand.MySupplyDemandActivity;
import com.raldera.biao.biaoboss.activity.supplydemand.model.BaseAskModel;
import com.raldera.biao.biaoboss.activity.user.FeedbackActivity;
import com.raldera.biao.biaoboss.activity.user.SettingActivity;
import com.raldera.biao.biaoboss.activity.user.UserInfoActivity;
import com.raldera.biao.biaoboss.activity.wallet.WalletActivity;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.bean.DynamicCountBean;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.event.ExitLogin;
import com.raldera.biao.biaoboss.event.OrderPage;
import com.raldera.biao.biaoboss.event.OrderPayResult;
import com.raldera.biao.biaoboss.event.OrderRefushEvent;
import com.raldera.biao.biaoboss.event.PostEdit;
import com.raldera.biao.biaoboss.fragment.mine.adapter.MineIconAdapter;
import com.raldera.biao.biaoboss.fragment.mine.presenter.MinePresenter;
import com.raldera.biao.biaoboss.fragment.mine.view.MineView;
import com.raldera.biao.biaoboss.fragment.service.ServiceBean;
import com.raldera.biao.biaoboss.login.LoginContext;
import com.raldera.biao.biaoboss.model.Login;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MeFragment extends BaseFragment implements MineView {
    @BindView(R.id.head_portrait)
    SimpleDraweeView mHeadPortrait;
    @BindView(R.id.user_username)
    TextView mUserUsername;
    /**
     * Bound to the user_btn0 view; shown only when the logged-in user's month-deal flag equals 1.
     */
    @BindView(R.id.user_btn0)
    LinearLayout user_btn;

    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    /**
     * Backing list shared by reference with mAdapter; changeData clears and refills it, so it must
     * not be reassigned after initRecylerView.
     */
    private List<ServiceBean> data;
    private List<Map<String, Object>> dataList;
    private MineIconAdapter mAdapter;
    /**
     * Row icons, paired by index with serviceDesc; changeData iterates serviceDesc.length, so this
     * array must be at least that long, and only its first serviceDesc.length entries are shown.
     */
    private int[] drawable = {
            R.drawable.my_icon_02,
            R.drawable.xuqiu_icon,
            R.drawable.my_icon_03,
            R.drawable.my_icon_04,
            R.drawable.my_icon_05,
            R.drawable.my_icon_06,
            R.drawable.my_icon_07,
            R.drawable.my_icon_08,
            R.drawable.my_icon_09,
            R.drawable.my_icon_10
    };
    /**
     * Row labels; their order fixes the row positions that the item click switch maps to
     * activities, so reordering here requires reordering that switch.
     */
    private String[] serviceDesc = {
            "我的钱包",
            "我的供需",
            "我的收藏",
            "发票管理",
            "投标人管理",
            "设置",
            "意见反馈",
            "客服中心"
    };
    private MinePresenter mPresenter;
    /**
     * SETTING, EDITUSERINFO and COMPANY are passed as request codes to startActivityForResult
     * below.
     */
    public static final int SETTING = 1;//设置
    public static final int EXITAPP = 2;//退出应用
    public static final int EDITUSERINFO = 3;//编辑用户信息
    public static final int LOGINUSER = 4;
    public static final int COMPANY = 5;

    private BaseAskModel mBaseAskModel = new BaseAskModel<>();

    /**
     * Last known user, copied from Constants.user; null until a login completes, which the
     * settings row checks before reading it.
     */
    private Login login;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.fragment_me;
    }

    @Override
    protected void initView() {
        // The list must exist before initRecylerView, which hands this same instance to the
        // adapter.
        data=new ArrayList<>();
        initRecylerView(R.layout.me_fragment_item);
        mPresenter = new MinePresenter(this);
    }



    @Override
    protected void initData() {
        super.initDate();
        // Logged in: refresh the user from the server before filling the header; otherwise show
        // the logged-out state at once.
        if (LoginContext.getInstance().isLogin()) {
            NetAPI.getInstance().queryUserInfo(new MyCallBack<Login>() {
                @Override
                public void onSuccess(Login user, Call call, Response response) {
                    // Stores the user in the shared static so completeLogin and the sticky Login
                    // handler read the same object.
                    Constants.user = user;
                    completeLogin();

                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    // On failure nothing in this fragment is updated, so the header keeps whatever
                    // it showed before.
                    super.onError(call, response, e);
                }
            });
        } else {
            noLogin();
        }


    }

    /**
     * Fills the header and menu for a logged-in user; Constants.user and its getData() are
     * dereferenced without checks, so both must be non-null here.
     */
    private void completeLogin() {
        mPresenter.getDynamicCount();

        login = Constants.user;
        changeData();
        mUserUsername.setText(login.getData().getUserName());
        // A null portrait URL falls back to the default people image.
        if (login.getData().getHeadPortrait() != null)
            mHeadPortrait.setImageURI(Uri.parse(login.getData().getHeadPortrait()));
        else
            mHeadPortrait.setImageDrawable(getResources().getDrawable(R.drawable.people_img_normal));
        // Only a month-deal value of exactly 1 reveals the monthly-deal entry; any other value
        // hides it with GONE so it takes no space.
        if (Constants.user.getData().getMonthDeal()== 1) {
            user_btn.setVisibility(View.VISIBLE);
        } else {
            user_btn.setVisibility(View.GONE);
        }
    }

    /**
     * Logged-out state: prompt text in place of the name, default image, monthly-deal entry
     * hidden; the menu is still built so its rows can route through the login check.
     */
    private void noLogin() {
        mUserUsername.setText("点击登录");
        changeData();
        mHeadPortrait.setImageDrawable(getResources().getDrawable(R.drawable.people_img_normal));
        user_btn.setVisibility(View.GONE);
    }

   /**
    * Rebuilds the menu rows in place by index, e.g. i = 3 pairs the fourth icon with the fourth
    * label, then tells the adapter to redraw every row.
    */
   private  void changeData(){
       data.clear();
       for (int i =0;i<serviceDesc.length;i++){
           data.add(new ServiceBean(drawable[i],serviceDesc[i]));
       }
       mAdapter.notifyDataSetChanged();
    }


    @Override
    public void initRecylerView(int id) {
        mRecylerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new MineIconAdapter(id, data);
        // Nested scrolling is off so the list moves with its scrolling parent instead of scrolling
        // on its own.
        mRecylerview.setNestedScrollingEnabled(false);
        mRecylerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // If the login check returns false the click is dropped, so no menu row opens
                // while it fails.
                if (!LoginContext.getInstance().next(getActivity())) {
                    return;
                }
                // Positions follow the serviceDesc order, 0 for the first label through 7 for the
                // last; with no default branch, any other position does nothing.
                switch (position){
                    case 0:
                        launch(WalletActivity.class);
                        break;
                    case 1:
                        launch(MySupplyDemandActivity.class);
                        break;
                    case 2:
                        launch(MyTenderCollectionActivity.class);
                        break;
                    case 3:
                        launch(InvoiceIndexActivity.class);
                        break;
                    case 4:
                        launch(CompanyManagerActivity.class);
                        break;
                    case 5:
                        intent = new Intent(getActivity(), SettingActivity.class);
                        // isBind is true when the user has no unionId; when login is null the
                        // extra is left out entirely.
                        if (login != null)
                            intent.putExtra("isBind", login.getData().getUnionId() == null);
                        // Started for a result under SETTING so its outcome can be told apart from
                        // the other request codes.
                        startActivityForResult(intent, SETTING);
                        break;
                    case 6:
                        launch(FeedbackActivity.class);
                        break;
                    case 7:
                        launch(ServiceActivity.class);
                        break;
                }
            }
        });
    }

    /**
     * Sticky, so a Login posted before this fragment subscribed is still delivered once it does;
     * the event's user overwrites the shared static before the header is redrawn.
     */
    @Subscribe(sticky = true)
    public void onEvent(Login user) {
        Constants.user = user;
        login = Constants.user;
        if (login != null) {
            completeLogin();
        } else {
            noLogin();
        }
    }

    @Subscribe
    public void onEvent(ExitLogin login) {
        // Acts only when the event reports the user as logged out; an event with a logged-in state
        // leaves the screen unchanged.
        if (!login.isLoginState()) {
            noLogin();
        }
    }
    @Subscribe
    public void onEvent(PostEdit event) {

    }

    @Override
    public void getDynamicCountSuccess(DynamicCountBean dynamicCountBean) {

    }

    @Override
    public void getPaymentCount(int count) {

    }
    @Override
    public void getGoodsCount(int count) {

    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    private OrderPage mOrderPage;

    private void toPaymentCount(final int count, TextView tv) {
        if (count > 0) {
            tv.setVisibility(View.VISIBLE);
            if (count > 99) tv.setText("  99+  ");
            else tv.setText(count + "");
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    private void toOrderPage(int position) {
        OrderPayResult mOrderPayResult = new OrderPayResult();
        mOrderPayResult.setPay(false);
        EventBus.getDefault().postSticky(mOrderPayResult);
        EventBus.getDefault().post(new OrderRefushEvent());
        mOrderPage = new OrderPage();
        mOrderPage.setPage(position);
        EventBus.getDefault().postSticky(mOrderPage);
        launch(OrderActivity.class);
    }

    /**
     * Header click targets; like the menu rows, each click first passes the login check and is
     * dropped if it returns false.
     */
    @OnClick({R.id.user_userinfo, R.id.my_order,R.id.yuejie,R.id.company})
    @Override
    public void onClick(View v) {
        if (!LoginContext.getInstance().next(getActivity())) {
            return;
        }
        switch (v.getId()) {
            case R.id.company:
                // Started under COMPANY, and the user-info screen under EDITUSERINFO, so their
                // results can be told apart; the order and monthly-deal screens are launched
                // without a result.
                startActivityForResult(new Intent(getContext(),BindCompanyActivity.class),COMPANY);
                break;
            case R.id.user_userinfo:
                startActivityForResult(new Intent(getActivity(), UserInfoActivity.class), EDITUSERINFO);
                break;
            case R.id.my_order:
                launch(MyOrderMainActivity.class);
                break;
            case R.id.yuejie:
                launch(MonthDealActivity.class);
                break;
        }
    }
}
