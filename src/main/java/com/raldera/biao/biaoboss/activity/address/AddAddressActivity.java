/*
 * Form for a recipient, phone number and address, used both to create an address and to edit one
 * passed in the address extra. save checks the three fields, shows progress and sends either an
 * add or an edit request. On a result with error code 0 it sets RESULT_OK and closes, so the
 * caller can tell a saved address from a cancel.
 */
package com.raldera.biao.biaoboss.activity.address;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.bean.Address;
import com.raldera.biao.biaoboss.model.AddaddResult;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

public class AddAddressActivity extends BaseActivity {
    private EditText mAddressee;
    private EditText mAddresseeTelephone;
    private EditText mAddress;
    /**
     * Address being edited, taken from the intent; null means the screen creates a new address.
     */
    private Address mOldAddress;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_add_address;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        mAddressee = (EditText) findViewById(R.id.addressee);
        mAddresseeTelephone = (EditText) findViewById(R.id.addressee_telephone);
        mAddress = (EditText) findViewById(R.id.address);
        findViewById(R.id.exit_button).setOnClickListener(this);
        findViewById(R.id.save).setOnClickListener(this);
        mOldAddress = (Address) getIntent().getSerializableExtra("address");
        // Fields are prefilled only in edit mode; in add mode they start as the layout defines
        // them.
        if (mOldAddress != null) {
            mAddressee.setText(mOldAddress.getAddressee());
            mAddresseeTelephone.setText(mOldAddress.getAddresseeTelephone());
            mAddress.setText(mOldAddress.getAddress());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.save:
                save();
                break;
        }
    }

    private void save() {
        String addressee = mAddressee.getText().toString();
        String telephone = mAddresseeTelephone.getText().toString();
        String address = mAddress.getText().toString();
        // Fields are checked in the order recipient, phone, address, and only the first empty one
        // is reported. For example, with the recipient filled but phone and address empty, only
        // the phone message shows.
        if (TextUtils.isEmpty(addressee)) {
            ToastUtils.myToast("收件人不能为空");
            return;
        }
        if (TextUtils.isEmpty(telephone)) {
            ToastUtils.myToast("收件人电话不能为空");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtils.myToast("收件地址不能为空");
            return;
        }
        showProgress();
        MyCallBack<AddaddResult> callBack = new MyCallBack<AddaddResult>() {
            @Override
            public void onSuccess(AddaddResult result, Call call, Response response) {
                hideProgress();
                // Any non-zero error code keeps the form open with its input, after progress has
                // been hidden.
                if (result.getErrorCode() == 0) {
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Progress is hidden on both outcomes, so a failed request does not leave the
                // indicator showing.
                super.onError(call, response, e);
                hideProgress();
            }
        };
        if (mOldAddress == null) {
            NetAPI.getInstance().addAddress(addressee, telephone, address, callBack);
        } else {
            NetAPI.getInstance().editAddress(mOldAddress.get_id(), addressee, telephone, address, callBack);
        }
    }
}
