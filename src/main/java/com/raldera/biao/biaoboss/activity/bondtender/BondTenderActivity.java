/*
 * Collects a tender bond application into a BondTender model and sends it through
 * BondTenderPresenter when commit is tapped. initData creates the presenter and the model and
 * loads province data from the province.json asset, so these must exist before any click is
 * handled. The project address is chosen in a province and city picker built from that data, and
 * it is written into the model at the moment of selection. All other fields are copied from the
 * form by initForm just before each commit. On commitSuccess the activity opens
 * CommitSuccessActivity and closes itself.
 */
package com.raldera.biao.biaoboss.activity.bondtender;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.bondtender.model.BondTender;
import com.raldera.biao.biaoboss.activity.bondtender.presenter.BondTenderPresenter;
import com.raldera.biao.biaoboss.activity.bondtender.view.BondTenderView;
import com.raldera.biao.biaoboss.activity.performance.CommitSuccessActivity;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.bean.JsonBean;
import com.raldera.biao.biaoboss.utils.GetJsonDataUtil;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * 投标保证金
 */
public class BondTenderActivity extends BaseActivity implements BondTenderView {
    private BondTenderPresenter mPresenter;
    /**
     * One model is reused across commits, so a picked address and an earlier amount stay in it
     * until they are overwritten.
     */
    private BondTender mTender;

    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.title_more)
    ImageButton mTitleMore;
    @BindView(R.id.companyName)
    EditText mCompanyName;
    @BindView(R.id.creditCode)
    EditText mCreditCode;
    @BindView(R.id.projectName)
    EditText mProjectName;
    @BindView(R.id.projectAddress)
    TextView mProjectAddress;
    @BindView(R.id.group3button1)
    RadioButton mGroup3button1;
    @BindView(R.id.group3button2)
    RadioButton mGroup3button2;
    @BindView(R.id.group3)
    RadioGroup mGroup3;
    @BindView(R.id.applyMoney)
    EditText mApplyMoney;
    @BindView(R.id.applyDeadline)
    EditText mApplyDeadline;
    @BindView(R.id.contactPerson)
    EditText mContactPerson;
    @BindView(R.id.contactNumber)
    EditText mContactNumber;
    @BindView(R.id.email)
    EditText mEmail;
    @BindView(R.id.commit)
    Button mCommit;

    /**
     * Created on first use in ShowPickerView and kept for later openings.
     */
    private OptionsPickerView mPvOptions;

    /**
     * Three parallel lists share one index. options1Items[i] is a province, options2Items[i] holds
     * its city names, and options3Items[i][c] holds the areas of city c. Only the first two lists
     * are handed to the picker.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_bondtender;
    }

    @Override
    protected void initView() {
        mTitle.setText("投标保证金");
    }

    @Override
    protected void initData() {
        super.initData();
        // The presenter and the model are created here, before initJsonData, because the click
        // handlers use both.
        mPresenter = new BondTenderPresenter(this);
        mTender = new BondTender();
        initJsonData();
    }

    /**
     * Converts each element of the JSON array into a JsonBean with Gson. Any exception, such as
     * from malformed text, is printed, and the list built so far is returned, so callers may get
     * fewer provinces or none.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            org.json.JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }

    @Override
    @OnClick({R.id.exit_button, R.id.commit, R.id.projectAddress})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.commit:
                // initForm must run first so the model holds the current field values when it is
                // committed.
                initForm();
                mPresenter.commit(mTender);
                break;
            case R.id.projectAddress:
                ShowPickerView();
                break;
        }
    }

    private void ShowPickerView() {// 弹出选择器
        // Built once. setPicker below still runs on every opening.
        if (mPvOptions == null) {
            mPvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    mProjectAddress.setText(options1Items.get(options1).getPickerViewText() + " " +
                            options2Items.get(options1).get(option2));
                    // The model takes the text just shown, so the saved address matches the label.
                    mTender.setProjectAddress(mProjectAddress.getText().toString());
                }
            })
                    .setTitleText("城市选择")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                    .setContentTextSize(20)
                    .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                    .build();
        }
        mPvOptions.setPicker(options1Items, options2Items);//添加数据源
        // Hides the soft keyboard first, so an open keyboard from a focused edit field does not
        // cover the picker.
        hintKeyboard();
        mPvOptions.show();//弹出选择器
    }

    /**
     * 隐藏软键盘
     */
    private void hintKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hiding needs a focused view that has a window token. Without one, nothing is done and no
        // null is dereferenced.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    private void initJsonData() {//解析数据
        // Reads province.json from assets. The order of its array fixes the order of the provinces
        // in the picker.
        String JsonData = new GetJsonDataUtil().getJson(BondTenderActivity.this, "province.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的Javabean实体类，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        // For each province, builds its city list for level two and one area list per city for
        // level three. Both are appended in step, so index i matches the same province in all
        // three lists.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> city_AreaList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                city_AreaList.add(cityName);//添加城市

                ArrayList<String> city_AreaList_AreaNode = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    city_AreaList_AreaNode.add("");
                } else {
                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        city_AreaList_AreaNode.add(jsonBean.get(i).getCityList().get(c).getArea().get(d));
                    }
                }
                province_AreaList.add(city_AreaList_AreaNode);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(city_AreaList);
            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }
    }

    private void initForm() {
        mTender.setCompanyName(mCompanyName.getText().toString());
        mTender.setCreditCode(mCreditCode.getText().toString());
        mTender.setProjectName(mProjectName.getText().toString());
        // Municipal is true only when the first button is checked. With neither button checked the
        // id is -1, so the value is false.
        mTender.setMunicipal(mGroup3.getCheckedRadioButtonId() == R.id.group3button1);
        // An empty or non-numeric amount leaves applyMoney as it was in mTender, which is its
        // default on the first commit.
        if (!TextUtils.isEmpty(mApplyMoney.getText())) {
            try {
                mTender.setApplyMoney(Float.parseFloat(mApplyMoney.getText().toString()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // The deadline is copied as raw text, without the numeric parsing used for the amount.
        mTender.setApplyDeadline(mApplyDeadline.getText().toString());
        mTender.setContactNumber(mContactNumber.getText().toString());
        mTender.setContactPerson(mContactPerson.getText().toString());
        mTender.setEmail(mEmail.getText().toString());
    }

    @Override
    public void commitSuccess() {
        launch(CommitSuccessActivity.class);
        // finish removes the form from the back stack, so Back from the success screen does not
        // return to it.
        finish();
    }
}
