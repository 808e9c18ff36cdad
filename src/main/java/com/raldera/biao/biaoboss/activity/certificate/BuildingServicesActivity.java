/*
 * Runs a qualification service request form: the user picks a qualification type from a list
 * loaded at start, enters a phone number, asks for a text code, and submits all three. The type
 * list is fetched once in initView and shared with the picker through the data field; until it
 * arrives the picker offers an empty list. The code button's countdown starts only after the
 * server accepts a code request. Submit checks type, phone and code in that order before sending.
 * Four tiles open other service screens, and a successful submit shows a dialog.
 */
package com.raldera.biao.biaoboss.activity.certificate;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.model.Code;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.MyRegisterBtn;
import com.raldera.biao.biaoboss.view.MyTextWatcher;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class BuildingServicesActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.login_phonenum_edt)
    EditText mLoginPhonenumEdt;
    @BindView(R.id.login_register_edt)
    EditText mLoginRegisterEdt;
    @BindView(R.id.login_getRegister_btn)
    Button mLoginGetRegisterBtn;
    private String mRegisterCode;
    /**
     * Holds the cleaned phone number; both the code request and the submit rewrite it from the
     * input before use.
     */
    private String mPhone;
    /**
     * Countdown tied to the code button; created in initView, started after a code is sent, and
     * cancelled in onDestroy.
     */
    private MyRegisterBtn mMyRegisterBtn;
    private MyTextWatcher mTextWatcher;
    @BindView(R.id.edit_text)
    TextView medit_text;
   private Bundle bundle;
    /**
     * Type names shown by the picker; empty until a good server reply replaces it.
     */
    private List<String> data;
    /**
     * Built on first use and reused afterwards, so later opens only refresh its items.
     */
    private OptionsPickerView mTyOptions;
    private BuildingServicesDialog.Builder builder;
    private BuildingServicesDialog mDialog;
    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_building_services;
    }

    @Override
    protected void initView() {
        mTitle.setText("资质服务");
        data = new ArrayList<>();
        // Passes 60 * 1000 = 60000 and 1000 milliseconds together with the code button; nothing
        // starts until start() is called on a successful code request.
        mMyRegisterBtn = new MyRegisterBtn(60 * 1000L, 1000L, mLoginGetRegisterBtn);
        mTextWatcher = new MyTextWatcher(mLoginPhonenumEdt);
        mLoginPhonenumEdt.addTextChangedListener(mTextWatcher);
        // Runs last, after the list and the watcher exist, so the reply always finds them ready.
        getCertificateTypeData();
    }

    /**
     * 获取证书类型数据
     */

    private void getCertificateTypeData(){
        NetAPI.getInstance().getConsultTypeData(new MyCallBack<BaseModel<List<String>>>() {
            @Override
            public void onSuccess(BaseModel<List<String>> stringBaseModel, Call call, Response response) {
                // Only a reply with errorCode 0 and non-null data replaces the list; on any other
                // reply the picker keeps the empty list.
                if(stringBaseModel.getErrorCode()==0 && stringBaseModel.getData()!=null){
                    data = stringBaseModel.getData();
                }
            }
            @Override
            public void onError(Call call, Response response, Exception e) {
                ToastUtils.myToast("获取失败");
            }
        });
    }
    /**
     * The picker is built once, but setPicker runs on every call, so it shows the current data,
     * including a list that arrived after the first open.
     */
    public void showIDTypePickerView() {
        if (mTyOptions == null) {
            mTyOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Guards the index against the current list, which may be empty; an
                    // out-of-range pick leaves the shown text unchanged.
                    if (options1 >= 0 && options1 < data.size()) {
                        medit_text.setText(data.get(options1));
                    }
                }
            })
                    .setTitleText("请选择资质类型")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)//设置选中项文字颜色
                    .setContentTextSize(20)
                    .setOutSideCancelable(false)
                    .build();
        }
        mTyOptions.setPicker(data);
        mTyOptions.show();
    }

    /**
     * Handles every bound click after super.onClick; the four tiles open other screens through
     * launch.
     */
    @OnClick({R.id.exit_button, R.id.zizhi1, R.id.zizhi2, R.id.zizhi3, R.id.zizhi4, R.id.btn0,
            R.id.login_getRegister_btn,R.id.btn_houqu})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.zizhi1:
                launch(QualificationHandleActivity.class);
                break;
            case R.id.zizhi2:
                launch(AnnCardActivity.class);
                break;
            case R.id.zizhi3:
                launch(NewsInformationActivity.class);
                break;
            case R.id.zizhi4:
                launch(ValuationActivity.class);
                break;
            case R.id.btn0:
                showIDTypePickerView();
                break;
            case R.id.login_getRegister_btn:
                // Trims and then removes every space, so a typed "138 0000 0000" is checked and
                // sent as "13800000000".
                mPhone = mLoginPhonenumEdt.getText().toString().trim().replaceAll(" ", "");
                // An empty or rejected number stops here with a toast, and no request is sent.
                if (mPhone.isEmpty() || !UiUtils.isMobileNO(mPhone, true)) {
                    ToastUtils.myToast("请输入正确的电话号码");
                    return;
                }
                NetAPI.getInstance().getCode(mPhone, new MyCallBack<Code>() {
                    @Override
                    public void onSuccess(Code code, Call call, Response response) {

                        // The countdown starts only on errorCode 0; any other code shows the
                        // server's message and leaves the button as it was.
                        if (code.getErrorCode() == 0) {
                            mMyRegisterBtn.start();
                            ToastUtils.myToast("发送成功");
                            // 测试环境下自动填入验证码
                            if (Constants.URLS.BASEURL.contains("https://api.testserver.example")) {
                                mLoginRegisterEdt.setText(code.getData().getCode());
                            }
                        } else {
                            ToastUtils.myToast(code.getMsg());
                        }


                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Network errors go to the base callback, with nothing extra shown here.
                        super.onError(call, response, e);

                    }
                });


                break;
            case R.id.btn_houqu:
                // Submit checks the chosen type, then the phone, then the code; the first one
                // missing shows a toast and nothing is sent.
                if(medit_text.getText().toString().isEmpty()){
                    ToastUtils.myToast("请选择资质类型");
                    return;
                }
                mPhone = mLoginPhonenumEdt.getText().toString().trim().replaceAll(" ", "");
                if (mPhone.isEmpty() || !UiUtils.isMobileNO(mPhone, true)) {
                    ToastUtils.myToast("请输入正确的电话号码");
                    return;
                }
                if (mLoginRegisterEdt.getText().toString().isEmpty()) {
                    ToastUtils.myToast("请输入验证码");
                    return;
                }
                // Sends the type text shown on screen, the cleaned phone number and the code text
                // as typed.
                NetAPI.getInstance().getVerifyApply(medit_text.getText().toString(), mPhone, mLoginRegisterEdt.getText().toString(), new MyCallBack<BaseModel>() {
                    @Override
                    public void onSuccess(BaseModel baseModel, Call call, Response response) {
                        // Only errorCode 0 shows the dialog; other codes pass silently, while
                        // network errors show a toast.
                        if (baseModel.getErrorCode()==0){
                            bundle = getIntent().getExtras();
                            // A new builder and dialog are made on each success, using the
                            // builder's default layout.
                            builder = new BuildingServicesDialog.Builder(BuildingServicesActivity.this);
                            mDialog = builder.create();
                            mDialog.show();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        ToastUtils.myToast("获取失败");
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before the activity is torn down.
        mMyRegisterBtn.cancel();
        super.onDestroy();
    }
}
