/*
 * Runs a certificate lookup screen. The user picks a certificate category from a list fetched over
 * the network, may pick a province from a locally parsed JSON list, and fills the name, ID number
 * and certificate number fields; a search click then checks the inputs and sends the query. The
 * category picker's selection sets the shared fields type and is_id, which decide which rows are
 * shown, which checks the search runs and which details screen gets the result. The province
 * picker sets provinceCode, which is sent with the query. Both pickers are built on first use and
 * reused, with their data reset each time they open.
 */
package com.raldera.biao.biaoboss.activity.certificate;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.certificate.model.CertificateData;
import com.raldera.biao.biaoboss.activity.certificate.model.CertificateType;
import com.raldera.biao.biaoboss.activity.certificate.model.IDCardValidate;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.bean.JsonBean;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.CityUtils;
import com.raldera.biao.biaoboss.utils.GetJsonDataUtil;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;

public class CertificateGueryActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.edit0)
    TextView mEdit0;
    @BindView(R.id.edit1)
    EditText mEdit1;
    @BindView(R.id.shen_edit)
    TextView mshen_edit;
    @BindView(R.id.edit2)
    EditText mEdit2;
    @BindView(R.id.edit3)
    EditText mEdit3;
    @BindView(R.id.btn2)
    RelativeLayout mBtn2;
    @BindView(R.id.shen_btn)
    RelativeLayout shen_btn;
    @BindView(R.id.clean_01)
    ImageView mClean_01;
    @BindView(R.id.clean_02)
    ImageView mClean_02;
    @BindView(R.id.clean_03)
    ImageView mClean_03;
    @BindView(R.id.right_btn0)
    ImageView mRight_btn0;
    @BindView(R.id.right_btn1)
    ImageView mRight_btn1;
    /**
     * Province picker. It and mTyOptions below are each built on their first show and reused
     * afterward.
     */
    private OptionsPickerView mPvOptions;
    private OptionsPickerView mTyOptions;
    /**
     * Category names shown in the picker, kept in the same order as dataModel so that one selected
     * index reads both lists.
     */
    private List<String> data;
    /**
     * Category type of the last selection. It stays 0 until a category is picked; 1 skips the
     * province step, 4 sends the result to the constructor details screen, and the value is sent
     * with the query.
     */
    private int type;
    private List<CertificateType> dataModel;
    /**
     * Derived from the picked province name. It is not cleared when the category changes, so a
     * type 1 query sends whatever province was picked before, or null if none was.
     */
    private String provinceCode;
    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_certificate_guery;
    }

    @Override
    protected void initView() {
        mTitle.setText("证件查询");
        // It becomes visible only when a category whose is_id is true is picked.
        mBtn2.setVisibility(View.GONE);  //初始为不可见状态
        // Province data is parsed here, before any picker can open, so options1Items is ready when
        // showPickerView runs.
        initJsonData();
        // Each input gets a watcher that shows its clear icon only while it has text.
        initEdit1(mEdit1, mClean_01);
        initEdit1(mEdit2, mClean_02);
        initEdit1(mEdit3, mClean_03);
        initRecylerView(R.layout.certificate_item);
    }
    @Override
    public void initRecylerView(int layout) {
        super.initRecylerView(layout);
        // The list is created before the request so the callback can append to it. Until the
        // callback fills it, the type button requests the list again.
        data = new ArrayList<>();
        getCertificateTypeData();
    }
    /**
     * 获取证件类型
     *
     */
    private void getCertificateTypeData() {
        // The callback runs later, so data can still be empty when the user first taps the
        // category button.
        NetAPI.getInstance().getCertificateTypeData(new MyCallBack<BaseModel<List<CertificateType>>>() {
            @Override
            public void onSuccess(BaseModel<List<CertificateType>> listBaseModel, Call call, Response response) {
                // Only errorCode 0 with non-null data fills the lists. Errors and failures leave
                // data empty until a later request succeeds.
                if (listBaseModel.getErrorCode() == 0) {
                    if (listBaseModel.getData() != null) {
                        // dataModel is replaced as a whole while data is refilled from the same
                        // list, so both keep the same length and order.
                        dataModel = listBaseModel.getData();
                        data.clear();
                        for (CertificateType cerTyList : listBaseModel.getData()) {
                            // Names are appended after clearing, so a second call replaces
                            // every entry.
                            data.add(cerTyList.getName());
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // A failure only shows a toast; the lists keep whatever they held before.
                ToastUtils.myToast("网络错误,请稍后重试");
            }
        });
    }
    /**
     * Selecting index i reads the name from data and is_id and type from dataModel at the same i,
     * then shows or hides mBtn2 and shen_btn. Example: a category with type 1 and is_id true shows
     * mBtn2 and hides shen_btn.
     */
    public void showIDTypePickerView() {
        if (mTyOptions == null) {
            mTyOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    mRight_btn0.setImageDrawable(UiUtils.getResources().getDrawable(R.drawable.certificatecategory_xiala));
                    mEdit0.setText(data.get(options1));
                    //判断选中的证件是否为身份证
                    is_id = dataModel.get(options1).getIs_id();
                    type = dataModel.get(options1).getType();
                    if (dataModel.get(options1).getIs_id()) {
                        mBtn2.setVisibility(View.VISIBLE);
                    } else {
                        mBtn2.setVisibility(View.GONE);
                    }
                    if(type==1){
                        shen_btn.setVisibility(View.GONE);
                    }else {

                        shen_btn.setVisibility(View.VISIBLE);
                    }
                }
            })
                    .setTitleText("请选择证件类别")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .setOutSideCancelable(false)
                    .build();
        }
        // setPicker runs on every show, not only when the picker is built, so a list refreshed
        // after the first build still reaches the picker.
        mTyOptions.setPicker(data);//添加数据源
        Button cancel = (Button) mTyOptions.findViewById(R.id.btnCancel);
        // The listener returns false so the picker still handles the cancel click. On press it
        // only swaps the arrow back to the closed icon, which the select callback does on the
        // other path.
        cancel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        mRight_btn0.setImageDrawable(UiUtils.getResources().getDrawable(R.drawable.certificatecategory_xiala));
                    default:
                        break;
                }
                return false;
            }
        });
        mTyOptions.show();
    }
    /**
     * A selection writes the province name into mshen_edit, then derives provinceCode from that
     * displayed text through CityUtils.getCityId.
     */
    public void showPickerView() {
        if (mPvOptions == null) {
            mPvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    mRight_btn1.setImageDrawable(UiUtils.getResources().getDrawable(R.drawable.certificatecategory_xiala));
                    mshen_edit.setText(options1Items.get(options1).getPickerViewText());
                    provinceCode=CityUtils.getCityId(mshen_edit.getText().toString());
                }
            })
                    .setTitleText("请选择省份")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .setOutSideCancelable(false)
                    .build();
        }
        mPvOptions.setPicker(options1Items);//添加数据源
        Button cancel = (Button) mPvOptions.findViewById(R.id.btnCancel);
        cancel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        mRight_btn1.setImageDrawable(UiUtils.getResources().getDrawable(R.drawable.certificatecategory_xiala));
                    default:
                        break;
                }
                return false;
            }
        });
        mPvOptions.show();
    }
    /**
     * Toggles the given clear icon after every edit: empty text hides it and any text shows it.
     * The clear buttons empty their field in onClick, which fires this watcher and hides the icon
     * again.
     */
    private void initEdit1(EditText editText, final ImageView clean) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    clean.setVisibility(View.GONE);
                } else {
                    if (s.toString().length() > 0) {
                        clean.setVisibility(View.VISIBLE);
                    } else {
                        clean.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    /**
     * Replaces options1Items with the entries parsed from province.json, read through
     * GetJsonDataUtil.
     */
    private void initJsonData() {//解析数据

        //获取json文件数据
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");
        options1Items = parseData(JsonData);


    }

    /**
     * Converts each element of the JSON array into a JsonBean with Gson. Any exception stops the
     * loop and returns the entries read so far, so missing or bad text gives an empty or partial
     * list instead of an error.
     */
    public ArrayList<JsonBean> parseData(String result) {// Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }
    /**
     * Set by the category picker. When true, the search goes on only if IDCardValidate returns the
     * typed ID unchanged.
     */
    private boolean is_id=false;

    /**
     * btn4 runs the search checks in order and stops at the first failure with a toast.
     */
    @OnClick({R.id.exit_button, R.id.shen_btn,R.id.clean_01,R.id.clean_02,R.id.clean_03,R.id.btn0,R.id.btn4})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.exit_button: {
                finish();
            }
            break;
                case R.id.btn0: {
                    // The type list is empty until the type request succeeds, so a click
                    // requests it again.
                    if (data == null || data.size() == 0) {
                        getCertificateTypeData();
                    } else {
                        // The arrow switches to the open icon before the picker shows; selecting
                        // or cancelling switches it back.
                        mRight_btn0.setImageDrawable(UiUtils.getResources().getDrawable(R.drawable.certificatecategory_shouqi));
                        showIDTypePickerView();
                    }
                }
                break;

                case R.id.shen_btn: {
                    mRight_btn1.setImageDrawable(UiUtils.getResources().getDrawable(R.drawable.certificatecategory_shouqi));
                    showPickerView();
                }
                break;
                case R.id.clean_01: {
                    mEdit1.getText().clear();
                }
                break;
                case R.id.clean_02: {
                    mEdit2.getText().clear();
                }
                break;
                case R.id.clean_03: {
                    mEdit3.getText().clear();
                }
                break;
                case R.id.btn4: {
                    // Runs on every search, even before the category check. The result is compared
                    // to the raw input below, so an ID passes only when the returned string equals
                    // what was typed.
                    String id_num  = IDCardValidate.validate_effective(mEdit2.getText().toString());
                    // Empty category text means no category was picked yet, so type and is_id
                    // still hold their defaults.
                    if(mEdit0.getText().toString().equals("")){
                        ToastUtils.myToast("请选择证件类别");
                    }else {
                        // Categories other than type 1 also need a province; after that the checks
                        // match the other branch: name, then certificate number, then ID when
                        // is_id is set. Example: type 2 with a province chosen, a name filled and
                        // an empty certificate number stops at the certificate number toast.
                        if(type!=1) {
                            if (mshen_edit.getText().toString().equals("")) {
                                ToastUtils.myToast("请选择省份");
                                return;
                            }
                            if (mEdit1.getText().toString().equals("")) {
                                ToastUtils.myToast("请输入姓名");
                                return;
                            }
                            if (mEdit3.getText().toString().equals("")) {
                                ToastUtils.myToast("请输入证书编号");
                                return;
                            }
                            if(is_id) {
                                if (id_num.equals(mEdit2.getText().toString())) {
                                    getCertificationQueryData();
                                } else {
                                    ToastUtils.myToast("您输入的身份证号不正确！");
                                }
                            }else {
                                getCertificationQueryData();
                            }
                        }else {
                            if (mEdit1.getText().toString().equals("")) {
                                ToastUtils.myToast("请输入姓名");
                                return;
                            }
                            if (mEdit3.getText().toString().equals("")) {
                                ToastUtils.myToast("请输入证书编号");
                                return;
                            }
                            if(is_id) {
                                if (id_num.equals(mEdit2.getText().toString())) {
                                    getCertificationQueryData();
                                } else {
                                    ToastUtils.myToast("您输入的身份证号不正确！");
                                }
                            }else {
                                getCertificationQueryData();
                            }
                        }

                    }
                }
                break;


            default:
                break;
        }
    }

    /**
     * The results of the details screens, started with request codes 1 and 2, get no handling
     * beyond the base class.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Sends the name, certificate number, ID text, type and provinceCode. The progress indicator
     * shows until either callback runs, and both callbacks hide it.
     */
    private void getCertificationQueryData() {
        showProgress();
        NetAPI.getInstance().getCertificateData( mEdit1.getText().toString(), mEdit3.getText().toString(), mEdit2.getText().toString(),type,provinceCode,new MyCallBack<BaseModel<CertificateData>>() {
            @Override
            public void onSuccess(BaseModel<CertificateData> certificateDataBaseModel, Call call, Response response) {
                hideProgress();
                if (certificateDataBaseModel.getErrorCode() == 0) {
                    if (certificateDataBaseModel.getData() != null) {
                        // A result counts as found only with errorCode 0, non-null data and a
                        // non-null name. Every other case shows the same failure toast.
                        if (certificateDataBaseModel.getData().getName() != null) {
                            // Type 4 opens CertificateConstructorDetailsActivity with request code
                            // 1, and any other type opens CertificateGueryDetailsActivity with
                            // request code 2. Both get the data under the extra key certificate,
                            // which the details screen reads back with getSerializableExtra.
                            if (type == 4) {
                                Intent intent = new Intent(CertificateGueryActivity.this, CertificateConstructorDetailsActivity.class);
                                intent.putExtra("certificate",certificateDataBaseModel.getData());
                                startActivityForResult(intent,1);
                            } else {
                                Intent intent = new Intent(CertificateGueryActivity.this, CertificateGueryDetailsActivity.class);
                                intent.putExtra("certificate",certificateDataBaseModel.getData());
                                startActivityForResult(intent,2);
                            }
                        } else {
                            ToastUtils.myToast("查询失败，请检查输入是否正确");
                        }
                    } else {
                        ToastUtils.myToast("查询失败，请检查输入是否正确");
                    }
                } else {
                    ToastUtils.myToast("查询失败，请检查输入是否正确");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                hideProgress();
                ToastUtils.myToast("网络错误,请稍后重试");
            }
        });
    }
}
