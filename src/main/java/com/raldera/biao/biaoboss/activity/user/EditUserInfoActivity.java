/*
 * Edits one profile field, chosen by the "title" extra. initData fills the editor from the "value"
 * extra. The finish button passes the text to saveInfo, which maps the title to one request
 * parameter and sends it with the Login's _id. When the server returns errorCode 0, the callback
 * copies the value into the matching Login field, stores the Login in Constants.user and posts it
 * as a sticky EventBus event. saveValue then hands the value back to the caller with RESULT_OK.
 */
package com.raldera.biao.biaoboss.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.model.Login;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.lzy.okgo.model.HttpParams;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class EditUserInfoActivity extends BaseActivity {

    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.finish)
    TextView mFinish;
    @BindView(R.id.edit)
    EditText mEdit;

    /**
     * The Login received under "login". It is changed in place on success and then shared through
     * Constants.user and EventBus.
     */
    private Login mLogin;
    /**
     * The title extra picks the label, the request key in saveInfo and the Login setter in the
     * callback, so the labels in both switches must match the titles callers send.
     */
    private String mTitle1;
    private boolean isEmail=false;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_editinfo;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Expects non-null "title" and "value" extras, because equals is called on both strings.
        mLogin = (Login) getIntent().getSerializableExtra("login");
        mTitle1= getIntent().getStringExtra("title");

        if (mTitle1.equals("收件邮箱")){
            isEmail=true;
        }

        mTitle.setText("修改" + mTitle1);
        // An empty value leaves the editor blank and shows a hint built from the title instead.
        if (!getIntent().getStringExtra("value").equals("")) {
            String value = getIntent().getStringExtra("value");
            mEdit.setText(value);
        } else {
            mEdit.setHint("请输入" + mTitle1);
        }
    }


    @OnClick({R.id.exit_button, R.id.finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.finish:
                if (mEdit.getText()==null){
                    finish();
                }else {
                    saveInfo(mEdit.getText().toString());
                }


                break;
        }
    }

    /**
     * Runs only after the server accepted the change. It returns the new text in the "value" extra
     * and closes the screen.
     */
    public void saveValue(String value) {
        Intent data = new Intent();
        data.putExtra("value", value);
        setResult(RESULT_OK, data);
        finish();
    }

    public void saveInfo(final String value) {
        HttpParams params = new HttpParams();
        // A title that matches no case still sends the request, but with no field parameter set.
        switch (mTitle1) {
            case "昵称":
                params.put("userName", value);
                break;
            case "真实姓名":
                params.put("actualName", value);
                break;
            case "绑定公司":
                params.put("compcert", value);
                break;
            case "收件邮箱":
                // Only the email title is validated. A rejected address shows a toast and returns
                // before showProgress, so no request starts.
                if (isEmail&&!UiUtils.isEmail(mEdit.getText().toString())){
                    ToastUtils.myToast("请输入正确的邮箱格式");
                    return;
                }
                params.put("email", value);
                break;
            case "个人简介":
                params.put("brief", value);
                break;
        }
        // The request is keyed by the _id of the Login passed in. The progress shown here is
        // hidden in onSuccess.
        showProgress();
        NetAPI.getInstance().editUserInfo(mLogin.getData().get_id(), params, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel commonModel, Call call, Response response) {
                hideProgress();
                // Any non-zero error code only hides the progress. The screen stays open and the
                // Login is left unchanged.
                if (commonModel.getErrorCode() == 0) {

                    switch (mTitle1) {
                        case "昵称":
                            mLogin.getData().setUserName(value);
                            break;
                        case "真实姓名":
                            mLogin.getData().setActualName(value);
                            break;
                        // For the company title no Login field is updated locally; only the
                        // request carried the value.
                        case "绑定公司":
                            break;
                        case "收件邮箱":
                            mLogin.getData().setEmail(value);
                            break;
                        case "个人简介":
                            mLogin.getData().setBrief(value);
                            break;
                    }

                    // The global user is set first. A sticky post lets subscribers that register
                    // later still receive the updated Login. Only then does saveValue close the
                    // screen.
                    Constants.user = mLogin;
                    EventBus.getDefault().postSticky(mLogin);
                    saveValue(value);
                }
            }
        });
    }
}
