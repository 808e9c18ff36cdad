/*
 * Form for filing an offline-payment order. On start it fetches the region tree from the server
 * into two lists for a two-level city picker, which fills the address row. The project search row
 * sets Constants.SearchType to 1 and opens the tender search screen; a TenderChooseEvent posted on
 * EventBus then fills project name, address and amount. Submitting checks each field in turn,
 * copies the text into RequestOrderModel, serializes it with Gson and posts it as an offline
 * order; on success the form is reset.
 */
package com.raldera.biao.biaoboss.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.basichousehold.BasichouseHoldSearchTenderActivity;
import com.raldera.biao.biaoboss.activity.basichousehold.model.BasichouseholdOrder;
import com.raldera.biao.biaoboss.activity.basichousehold.model.RequestOrderModel;
import com.raldera.biao.biaoboss.activity.basichousehold.model.TenderChooseEvent;
import com.raldera.biao.biaoboss.activity.queryinfo.model.InfoResignCity;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.bean.Tender;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.CityUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;

public class OfflinePaymentActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.projectName)
    EditText mProjectName;
    @BindView(R.id.company_address)
    TextView mAddress;
    @BindView(R.id.people_name)
    EditText mPeople;
    @BindView(R.id.phone)
    EditText mPhone;
    @BindView(R.id.guarantee_price)
    EditText mInputMoney;
    /**
     * Top-level region names; replaced as a whole when the region request succeeds and empty until
     * then.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    /**
     * For each top-level region, the names of its child regions, at the same index as in
     * options1Items.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();

    /**
     * Created once in initView and reused for every submit; only fields set on submit change
     * between requests.
     */
    private RequestOrderModel mRequestOrderModel;
    private OptionsPickerView mPvOptions;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.offlin_payment;
    }

    @Override
    protected void initView() {
        mTitle.setText("线下支付");
        mRequestOrderModel = new RequestOrderModel();
        // Default address id sent until a submit replaces it with the id derived from the address
        // text.
        mRequestOrderModel.setProjectAddress("440300");
        initJsonData();
    }

    /**
     * Example: data [A with regions a1, a2; B with b1] gives options1Items [A, B] and
     * options2Items [[a1, a2], [b1]]. A non-zero error code leaves both lists unchanged.
     */
    private void initJsonData() {
        NetAPI.getInstance().getInfoRegion(new MyCallBack<BaseModel<List<InfoResignCity>>>() {
            @Override
            public void onSuccess(BaseModel<List<InfoResignCity>> listBaseModel, Call call, Response response) {
                if (listBaseModel.getErrorCode() == 0) {
                    List<InfoResignCity> data = listBaseModel.getData();
                    ArrayList<String> types = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        ArrayList<String> types2 = new ArrayList<>();
                        types.add(data.get(i).getName());
                        for (int j = 0; j < data.get(i).getRegions().size(); j++) {
                            types2.add(data.get(i).getRegions().get(j).getName());
                        }
                        options2Items.add(types2);
                    }
                    // The first-level list is swapped in after the loop, while the second-level
                    // lists were appended to the existing options2Items.
                    options1Items = types;
                }
            }
        });
    }

    public void showPickerView() {// 弹出选择器 
        // The picker is built once and reused; setPicker runs on every open, so regions that
        // arrive after the first open appear the next time.
        if (mPvOptions == null) {
            mPvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    if (options1 < 0 || options1 >= options2Items.size()
                            || options2 < 0 || options2 >= options2Items.get(options1).size()) {
                        // Ignores positions outside the loaded data, such as a selection made
                        // while the lists are still empty.
                        return;
                    }
                    // Only the second-level name is shown; the address text is turned back into an
                    // id on submit.
                    mAddress.setText(options2Items.get(options1).get(options2)+"");
                }
            })

                    .setTitleText("城市选择")
                    .setDividerColor(Color.BLACK)//设置分割线的颜色
                    .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                    .setContentTextSize(20)
                    .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                    .build();
        }
        mPvOptions.setPicker(options1Items, options2Items);
        mPvOptions.show();
    }

    /**
     * Project name falls back in order: tender name, tender project name, project name; if all are
     * empty the field keeps its current text.
     */
    private void validateTenderInfo(Tender tender) {
        if (!TextUtils.isEmpty(tender.getTenderName())) {
            mProjectName.setText(tender.getTenderName());
        } else if (!TextUtils.isEmpty(tender.getTenderProjectName())) {
            mProjectName.setText(tender.getTenderProjectName());
        } else if (!TextUtils.isEmpty(tender.getProjectName())) {
            mProjectName.setText(tender.getProjectName());
        }
        // Region is shown as a city name through CityUtils, the same form the picker writes.
        mAddress.setText(CityUtils.getSimpleCity0(tender.getRegion()));
        mInputMoney.setText(tender.getGuaranteeAmount()+"");
    }

    @Subscribe
    public void onEvent(TenderChooseEvent event) {
        if (event.getTender() != null) {
            validateTenderInfo(event.getTender());
        }
    }

    @OnClick({R.id.exit_button, R.id.company_address_item,R.id.project_search, R.id.qr_btn})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.company_address_item:
                showPickerView();
                break;
            case R.id.project_search:
                // Set on a static field before launching, so the search screen can read it when it
                // starts.
                Constants.SearchType=1;
                launch(BasichouseHoldSearchTenderActivity.class);
                break;
            case R.id.qr_btn:
                // Checks run in this order and the first failure shows its toast and stops; phone
                // format is checked only once every field is filled.
                if (TextUtils.isEmpty(mProjectName.getText())) {
                    ToastUtils.myToast("工程名称");
                    return;
                }
                if (TextUtils.isEmpty(mAddress.getText())) {
                    ToastUtils.myToast("地址不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mInputMoney.getText())) {
                    ToastUtils.myToast("担保金额不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mPeople.getText())) {
                    ToastUtils.myToast("业务对接人不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mPhone.getText())) {
                    ToastUtils.myToast("联系电话不能为空");
                    return;
                }
                if (!UiUtils.isMobileNO(mPhone.getText().toString(),true)) {
                    ToastUtils.myToast("请输入正确的电话号码");
                    return;
                }
                // The address row holds a name, so it is converted back to an id for the request.
                mRequestOrderModel.setProjectAddress(CityUtils.getCityId(mAddress.getText().toString()));
                mRequestOrderModel.setContactPerson(mPeople.getText().toString());
                mRequestOrderModel.setContactPhone(mPhone.getText().toString());
                mRequestOrderModel.setGuaranteeMoney(mInputMoney.getText().toString());
                mRequestOrderModel.setProjectName(mProjectName.getText().toString());
                // The whole model, including the address id set above, goes to the server as one
                // JSON string.
                String json = new Gson().toJson(mRequestOrderModel);
                NetAPI.getInstance().creatorderOfflineOrder(json, new MyCallBack<BaseModel<BasichouseholdOrder>>() {
                    @Override
                    public void onSuccess(BaseModel<BasichouseholdOrder> basichouseholdOrderBaseModel, Call call, Response response) {
                        // Error code 0 clears the form but puts back the fixed city name, so the
                        // address check passes on the next submit.
                        if (basichouseholdOrderBaseModel.getErrorCode() == 0) {
                            mProjectName.setText("");
                            mAddress.setText("深圳市");
                            mPeople.setText("");
                            mPhone.setText("");
                            mInputMoney.setText("");
                            ToastUtils.myToast("申请报单成功");
                        } else if (basichouseholdOrderBaseModel.getErrorCode() == 1001) {
                            ToastUtils.myToast(basichouseholdOrderBaseModel.getMsg());
                        } else {

                            ToastUtils.myToast("请检查信息格式或完善信息");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });


                break;
        }
    }



    @Override
    public boolean isUseEventBus() {
        return true;
    }


}
