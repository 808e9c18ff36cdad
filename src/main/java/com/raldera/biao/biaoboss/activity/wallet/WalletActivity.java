/*
 * Shows the user's balance, taken from a user-info request made in each onResume, and handles the
 * back, recharge and record buttons. BaseActivity.onCreate reads the layout id from
 * initLayoutResID and binds views before onResume can run, so mBalance is set by the time the
 * request returns.
 */
package com.raldera.biao.biaoboss.activity.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.model.Login;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Describe:我的钱包. Shows the balance that wallet payments take from, and leads to 充值 and 充值记录.
 */
public class WalletActivity extends BaseActivity {
    /**
     * Filled by the generated binding when BaseActivity binds views in onCreate.
     */
    @BindView(R.id.balance)
    TextView mBalance;

    @Override
    protected void initLayoutResID() {
        // Must be set here: BaseActivity.onCreate passes layoutResID to setContentView right after
        // calling this.
        layoutResID = R.layout.activity_wallet;
    }

    @Override
    protected void initView() {
    }

    /**
     * The balance is read again each time the screen shows, so it is current after a recharge or
     * a payment.
     */
    @Override
    protected void onResume() {
        super.onResume();
        NetAPI.getInstance().queryUserInfo(new MyCallBack<Login>() {
            @Override
            public void onSuccess(Login login, Call call, Response response) {
                // Needs both a zero error code and a non-null data object. Otherwise the server's
                // message is shown in a toast and the old balance text stays.
                if (login.getErrorCode() == 0 && login.getData() != null) {
                    // Whatever getBalance returns is joined to the yuan sign with no formatting.
                    mBalance.setText("¥" + login.getData().getBalance());
                } else {
                    ToastUtils.myToast(login.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // The parent's error handling runs first, then a fixed network-error toast.
                super.onError(call, response, e);
                ToastUtils.myToast("网络错误");
            }
        });
    }

    @Override
    @OnClick({R.id.exit_button, R.id.recharge, R.id.consumptionRecord})
    public void onClick(View view) {
        // Only the three ids bound in the @OnClick list reach here; any other id does nothing.
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.recharge:
                launch(RechargeActivity.class);
                break;
            case R.id.consumptionRecord:
                launch(RechargeRecordActivity.class);
                break;
        }
    }
}
