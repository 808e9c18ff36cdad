/*
 * Shows the signed-in user's profile page: name, phone number, avatar, VIP badge, and count badges
 * for new orders, tenders, unpaid orders and paid orders. It also opens the account screens. The
 * profile arrives as a sticky Login event kept in login, and initData and onEvent copy it into the
 * views. initOrderCount, called from initData and from every onResume, refreshes the badges with
 * network calls whose callbacks each update their own views. Clicks pass through checkLogin, which
 * sends signed-out users to LoginActivity, and onActivityResult applies changes returned by the
 * settings, profile-edit and login screens.
 */
package com.raldera.biao.biaoboss.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.LoginActivity;
import com.raldera.biao.biaoboss.activity.ServiceActivity;
import com.raldera.biao.biaoboss.activity.cardholder.CardListActivity;
import com.raldera.biao.biaoboss.activity.collect.CollectActivity;
import com.raldera.biao.biaoboss.activity.invoice.InvoiceActivity;
import com.raldera.biao.biaoboss.activity.order.OrderActivity;
import com.raldera.biao.biaoboss.activity.user.SettingActivity;
import com.raldera.biao.biaoboss.activity.user.UserInfoActivity;
import com.raldera.biao.biaoboss.activity.coupons.CouponsNewActivity;
import com.raldera.biao.biaoboss.activity.wallet.WalletActivity;
import com.raldera.biao.biaoboss.base.BaseFragment;
import com.raldera.biao.biaoboss.bean.Orders;
import com.raldera.biao.biaoboss.bean.Vip;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.event.ExitLogin;
import com.raldera.biao.biaoboss.event.OrderPage;
import com.raldera.biao.biaoboss.model.Login;
import com.raldera.biao.biaoboss.model.NewTenderTotal;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserFragment extends BaseFragment {

    /**
     * SETTING, EDITUSERINFO and LOGINUSER are the request codes passed to startActivityForResult;
     * EXITAPP is a result code that onActivityResult expects back from the settings screen.
     */
    public static final int SETTING = 1;
    public static final int EXITAPP = 2;
    public static final int EDITUSERINFO = 3;
    public static final int LOGINUSER = 4;
    public static final int BINDWEIXIN = 5;
    private static final String TAG = "UserFragment";
    //读取电话权限
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    @BindView(R.id.head_portrait)
    SimpleDraweeView mHeadPortrait;
    @BindView(R.id.user_username)
    TextView mUserUsername;
    @BindView(R.id.user_account)
    TextView mUserAccount;
    @BindView(R.id.user_num1)
    TextView mUserNum1;
    @BindView(R.id.user_num2)
    TextView mUserNum2;
    @BindView(R.id.payment_count)
    TextView mPaymentCount;
    @BindView(R.id.vip_icon)
    ImageView mVipIcon;
    @BindView(R.id.coupon_rl)
    RelativeLayout mCouponRl;
    @BindView(R.id.phonekook_rl)
    RelativeLayout mPhonekookRl;
    @BindView(R.id.invoice_rl)
    RelativeLayout mInvoiceRl;
    @BindView(R.id.goods_count)
    TextView mGoodsCount;
    @BindView(R.id.finish_order)
    RelativeLayout mFinishOrder;
    @BindView(R.id.service_rl)
    RelativeLayout mServiceRl;
    @BindView(R.id.link_rl)
    RelativeLayout mLinkRl;

    @BindView(R.id.collect_rl)
    RelativeLayout mCollectRl;
    /**
     * The latest Login delivered through the sticky event; it stays null until one arrives, and
     * initData and the settings click both read it.
     */
    private Login login;

    private OrderPage mOrderPage;

    /**
     * The avatar hierarchy set up in initView with circular rounding and the default head
     * placeholder; it is reapplied whenever the avatar is reset to the default image.
     */
    private GenericDraweeHierarchy mHierarchy;

    /**
     * Fills the header only when a Login has arrived and Constants.ISLOGIN is set; otherwise the
     * views keep their layout defaults and no counts are loaded. The VIP icon is only ever shown
     * here, never hidden.
     */
    @Override
    protected void initData() {
        if (login != null && Constants.ISLOGIN) {
            mUserUsername.setText(login.getData().getUserName());
            mUserAccount.setText(login.getData().getMobilePhone());
            if (login.getData().getVip() != null) {
                mVipIcon.setVisibility(View.VISIBLE);
            }
            if (login.getData().getHeadPortrait() != null) {
                mHeadPortrait.setImageURI(Uri.parse(login.getData().getHeadPortrait()));
            }
            initOrderCount();
        }
    }

    /**
     * 加载新条款和标讯信息
     */
    public void loadNewTenderInfo() {
        // Cleared first so an old count does not stay on screen while the request runs; mUserNum2
        // is not cleared and keeps its old text until a success.
        mUserNum1.setText("");
        NetAPI.getInstance().getNewTenderInfo(new MyCallBack<NewTenderTotal>() {
            @Override
            public void onSuccess(NewTenderTotal newTenderTotal, Call call, Response response) {
                // Only errorCode 0 updates the views, so any other code leaves mUserNum1 blank.
                // Each count is appended to an empty string to make it text, for example 5 becomes
                // "5", before UiUtils.checkString.
                if (newTenderTotal.getErrorCode() == 0) {
                    mUserNum1.setText(UiUtils.checkString("" + newTenderTotal.getData().getOrderCount()));
                    mUserNum2.setText(UiUtils.checkString("" + newTenderTotal.getData().getTenderCount()));
                }
            }
        });
    }

    /**
     * 加载角标
     */
    public void initOrderCount() {
        // Signed-out users get all three badges hidden, and no requests are sent.
        if (!Constants.ISLOGIN) {
            mPaymentCount.setVisibility(View.INVISIBLE);
            mGoodsCount.setVisibility(View.INVISIBLE);
            mVipIcon.setVisibility(View.INVISIBLE);
            return;
        }
        loadNewTenderInfo();
        //未支付订单
        mPaymentCount.setVisibility(View.INVISIBLE);
        // Following the comments above, the first argument picks the order type: 1 feeds the
        // unpaid badge here and 2 feeds the paid badge below. Each badge starts hidden and is
        // shown only when the server answers.
        NetAPI.getInstance().getOrdersByType(1, 1, new MyCallBack<Orders>() {
            @Override
            public void onSuccess(Orders orders, Call call, Response response) {
                if (orders.getErrorCode() == 0) {
                    // A total of 0 hides the badge instead of showing "0"; a total of 3 shows the
                    // text "3".
                    if (orders.getTotalCount() > 0) {
                        mPaymentCount.setVisibility(View.VISIBLE);
                        mPaymentCount.setText("" + orders.getTotalCount());
                    } else {
                        mPaymentCount.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        //已支付订单
        mGoodsCount.setVisibility(View.INVISIBLE);
        NetAPI.getInstance().getOrdersByType(2, 1, new MyCallBack<Orders>() {
            @Override
            public void onSuccess(Orders orders, Call call, Response response) {
                if (orders.getErrorCode() == 0) {
                    if (orders.getTotalCount() > 0) {
                        mGoodsCount.setVisibility(View.VISIBLE);
                        mGoodsCount.setText("" + orders.getTotalCount());
                    } else {
                        mGoodsCount.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        mVipIcon.setVisibility(View.INVISIBLE);
        NetAPI.getInstance().getVipInfo(new MyCallBack<Vip>() {
            @Override
            public void onSuccess(Vip vip, Call call, Response response) {
                // The VIP badge follows the server's answer: non-null data shows it, null data
                // hides it, and a non-zero errorCode leaves it hidden as set just above.
                if (vip.getErrorCode() == 0) {
                    if (vip.getData() != null) {
                        mVipIcon.setVisibility(View.VISIBLE);
                    } else {
                        mVipIcon.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

    }

    @Override
    protected void initView() {
        // setRoundAsCircle(true) makes the avatar a circle. The hierarchy is kept in mHierarchy so
        // later resets to the default image can reuse the rounding and placeholder.
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(7f);
        roundingParams.setRoundAsCircle(true);
        mHierarchy = mHeadPortrait.getHierarchy();
        mHierarchy.setRoundingParams(roundingParams);
        mHierarchy.setPlaceholderImage(R.drawable.head);
        mHeadPortrait.setHierarchy(mHierarchy);
    }

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.fragment_user;
    }

    /**
     * Sticky, so a Login posted before this fragment subscribed is still delivered. The
     * mUserUsername null check skips view updates if the event comes before the views are bound;
     * the stored login is then shown by initData.
     */
    @Subscribe(sticky = true)
    public void onEvent(Login login) {
        this.login = login;
        if (login != null && Constants.ISLOGIN && mUserUsername != null) {

                mUserUsername.setText(login.getData().getUserName());
                mUserAccount.setText(login.getData().getMobilePhone());
                if (login.getData().getVip() != null) {
                    mVipIcon.setVisibility(View.VISIBLE);
                }
                if (login.getData().getHeadPortrait() != null) {
                    mHeadPortrait.setImageURI(Uri.parse(login.getData().getHeadPortrait()));
                }

        } else if (mUserUsername != null) {
            // Reached when login is null or the user is not signed in, provided the views exist;
            // the avatar and count badges are not reset here.
            mUserUsername.setText("用户未登录");
            mUserAccount.setText("");
            mVipIcon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns true when signed in. Otherwise it shows a toast, opens LoginActivity and returns
     * false, so onClick does nothing else.
     */
    public boolean checkLogin()
    {
        if (!Constants.ISLOGIN)
        {
            ToastUtils.myToast("您未登陆,请登陆");
            launch(LoginActivity.class);
            return false;
        }
        return true;
    }


    @OnClick({R.id.user_setting, R.id.user_all_order, R.id.user_cancel, R.id.user_payment, R.id.user_goods,
            R.id.finish_order, R.id.coupon_rl, R.id.phonekook_rl, R.id.collect_rl, R.id.invoice_rl, R.id.service_rl,
            R.id.user_wallet,R.id.user_userinfo,R.id.link_rl})
    @Override
    public void onClick(View view) {

        // Every bound click, including settings and user info, goes through checkLogin, so a
        // signed-out tap only leads to the login screen.
        if (checkLogin())
        {
        switch (view.getId()) {
            case R.id.user_userinfo:
                if (Constants.ISLOGIN)
                {
                    Intent intent = new Intent(getActivity(), UserInfoActivity.class);
                    startActivityForResult(intent, EDITUSERINFO);
                }else
                {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivityForResult(intent, LOGINUSER);
                }

                break;
            case R.id.user_all_order:
                // Each order entry posts a sticky OrderPage with a tab index before launching
                // OrderActivity, so a subscriber that starts afterwards still receives it. The
                // index runs from 0 for user_all_order through 4 for user_cancel.
                mOrderPage = new OrderPage();
                mOrderPage.setPage(0);
                EventBus.getDefault().postSticky(mOrderPage);
                launch(OrderActivity.class);
                break;
            case R.id.user_payment:
                mOrderPage = new OrderPage();
                mOrderPage.setPage(1);
                EventBus.getDefault().postSticky(mOrderPage);
                launch(OrderActivity.class);
                break;
            case R.id.user_goods:
                mOrderPage = new OrderPage();
                mOrderPage.setPage(2);
                EventBus.getDefault().postSticky(mOrderPage);
                launch(OrderActivity.class);
                break;
            case R.id.finish_order:
                mOrderPage = new OrderPage();
                mOrderPage.setPage(3);
                EventBus.getDefault().postSticky(mOrderPage);
                launch(OrderActivity.class);
                break;
            case R.id.user_cancel:
                mOrderPage = new OrderPage();
                mOrderPage.setPage(4);
                EventBus.getDefault().postSticky(mOrderPage);
                launch(OrderActivity.class);
                break;
            case R.id.user_setting:
                Intent intent1 = new Intent(getActivity(), SettingActivity.class);
                // isBind is true when the stored login carries no union id.
                intent1.putExtra("isBind", login.getData().getUnionId() == null);
                startActivityForResult(intent1, SETTING);
                break;
            case R.id.user_wallet:
                launch(WalletActivity.class);
                break;
            case R.id.coupon_rl:
                launch(CouponsNewActivity.class);
                break;
            case R.id.phonekook_rl:
                launch(CardListActivity.class);
                break;
            case R.id.collect_rl:
                launch(CollectActivity.class);
                break;
            case R.id.invoice_rl:
                launch(InvoiceActivity.class);
                break;
            case R.id.service_rl:
                launch(ServiceActivity.class);
                break;
            case R.id.link_rl:
                // Opens the links page, built on the shared web base URL, with a fixed title.
                loadWebView(Constants.URLS.WEBHEAD + "/#/links?", "实用链接");
                break;
            default:
                break;
        }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the call-permission request is handled. If the first result is granted, an
        // ACTION_CALL intent with a fixed URI is started; a denial or an empty result array shows
        // a failure toast instead.
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Uri data = Uri.parse("000000000000");
                startActivity(new Intent(Intent.ACTION_CALL, data));
            } else {
                ToastUtils.myToast("授权失败！");
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each case matches a request code passed to startActivityForResult above; other request
        // codes are ignored.
        switch (requestCode) {
            case SETTING:
                // EXITAPP from settings returns the header to its signed-out look: placeholder
                // text, empty account, hidden VIP icon, and the default head image on the saved
                // hierarchy.
                if (resultCode == EXITAPP) {
                    mUserUsername.setText("用户未登录");
                    mUserAccount.setText("");
                    mVipIcon.setVisibility(View.INVISIBLE);
                    mHeadPortrait.setHierarchy(mHierarchy);
                    mHeadPortrait.setImageDrawable(getResources().getDrawable(R.drawable.head));
                } else if (resultCode == Activity.RESULT_OK) {
                    // RESULT_OK from settings carries the new user name and an optional avatar
                    // extra; when that extra is absent, the default head image is restored.
                    String s = (String) data.getSerializableExtra("username");
                    String s1 = (String) data.getSerializableExtra("headPortrait");
                    mUserUsername.setText(s);
                    if (s1 != null) {
                        mHeadPortrait.setImageURI(Uri.parse(login.getData().getHeadPortrait()));
                    } else {
                        mHeadPortrait.setHierarchy(mHierarchy);
                        mHeadPortrait.setImageDrawable(getResources().getDrawable(R.drawable.head));
                    }
                }
                break;
            case EDITUSERINFO:
                if (resultCode == Activity.RESULT_OK) {
                    // The edited profile comes back as a serialized Login. checkString is applied
                    // to both name and avatar before they are shown.
                    Login editUser = (Login) data.getSerializableExtra("login");
                    mUserUsername.setText(UiUtils.checkString(editUser.getData().getUserName()));
                    mHeadPortrait.setImageURI(Uri.parse(UiUtils.checkString(editUser.getData().getHeadPortrait())));
                }
                break;
            case LOGINUSER:
                if (resultCode == Activity.RESULT_OK) {
                    // After a login, the name and avatar come from the returned Login. The count
                    // badges are refreshed by the next onResume.
                    Login loginUser = (Login) data.getSerializableExtra("login");
                    mUserUsername.setText(loginUser.getData().getUserName());
                    mHeadPortrait.setImageURI(Uri.parse(UiUtils.checkString(loginUser.getData().getHeadPortrait())));
                }
                break;
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the badges every time the fragment resumes, for example after returning from
        // an order screen, so counts changed elsewhere show up.
        initOrderCount();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    /**
     * Not sticky, so only logout events posted while subscribed arrive. When isLoginState is
     * false, both order badges are hidden; name, account and VIP views are left unchanged.
     */
    @Subscribe
    public void onEvent(ExitLogin exit) {
        if (!exit.isLoginState()) {
            mGoodsCount.setVisibility(View.INVISIBLE);
            mPaymentCount.setVisibility(View.INVISIBLE);
        }
    }
}
