/*
 * Lets the user create or edit a project subscription by picking a city, a project type, a
 * bid-award method and a bid-evaluation method, then saving it. initView sets defaults, or the
 * values from the launching intent, and starts the region request. Each row tap opens an option
 * picker whose listener writes the choice to a TextView and to the field that the save request
 * sends. Saving calls addSubscription or updateSubscription depending on editType. On error code 0
 * it returns RESULT_OK and closes.
 */
package com.raldera.biao.biaoboss.activity.subscribe;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.model.InfoResignCity;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.CityUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AddSubscribeActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.right_name0)
    TextView mRegion;
    @BindView(R.id.right_name1)
    TextView mType1;
    @BindView(R.id.right_name2)
    TextView mType2;
    @BindView(R.id.right_name3)
    TextView mType3;
    private int editType = 0;//0 添加  1 修改
    private OptionsPickerView mPvOptions;
    /**
     * Rebuilt on every showTypesView call, unlike mPvOptions, which is built once and reused.
     */
    private OptionsPickerView mTenderFilesTypesOptions;
    /**
     * City id sent on save; it is replaced by CityUtils.getCityId when a city is picked.
     */
    private String region;
    /**
     * A type code, not a picker index: it comes from projectScreen and indexes tenderFiles11 for
     * display.
     */
    private int projectType;
    /**
     * Holds the chosen label, or an empty string when 不限 was picked or nothing was chosen;
     * evaluationMethod works the same way.
     */
    private String targetMethod;
    private String evaluationMethod;


    /**
     * Labels that the type picker shows and its listener reads; onClick puts the matching list in
     * place before each picker opens.
     */
    private String[] tenderFilesTypes = {"设计", "物业", "施工", "勘察", "货物采购", "咨询", "可行性研究", "监理", "其他"};
    private List<Integer> projectScreen;
    private String idTender;
    /**
     * Indexed by type code to get its label, the reverse of projectScreen: 设计 at picker index 0
     * maps to code 4, and tenderFiles11[4] is 设计.
     */
    private String[] tenderFiles11 = {"其他", "施工", "监理", "勘察", "设计", "货物采购", "可行性研究", "咨询服务", "物业"};

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_add_subscribe;
    }

    private ArrayList<String> options1Items = new ArrayList<>();
    /**
     * For each index of options1Items, holds the names of that region's sub-regions at the same
     * index.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * 请求地区数据
     */
    private void initJsonData() {
        // Asynchronous; until it succeeds, options1Items stays empty and showPickerView does
        // nothing.
        NetAPI.getInstance().getInfoRegion(new MyCallBack<BaseModel<List<InfoResignCity>>>() {
            @Override
            public void onSuccess(BaseModel<List<InfoResignCity>> message, Call call, Response response) {

                if (message.getErrorCode() == 0) {
                    List<InfoResignCity> list = message.getData();
                    ArrayList<String> infoTagsBeen = new ArrayList<>();
                    // Adds the sub-list and the top-level name for the same i, so the picker's two
                    // levels line up.
                    for (int i = 0; i < list.size(); i++) {
                        //遍历一级地区
                        ArrayList<String> infoTagsBeen2 = new ArrayList<>();
                        infoTagsBeen.add(list.get(i).getName());
                        //遍历条目
                        for (int j = 0; j < list.get(i).getRegions().size(); j++) {
                            infoTagsBeen2.add(list.get(i).getRegions().get(j).getName());

                        }
                        options2Items.add(infoTagsBeen2);
                    }
                    // Assigned only after the loop, so showPickerView's empty check holds until
                    // both levels are complete.
                    options1Items = infoTagsBeen;
                }

            }
        });
    }


    /**
     * 选择城市
     */
    public void showPickerView() {// 弹出选择器


        if (options1Items.isEmpty()) {
            return;
        }
        // Built on the first tap; later taps reuse it and only refresh its data below.
        if (mPvOptions == null) {
            mPvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    mRegion.setText(options2Items.get(options1).get(option2).replace("市", ""));
                    // The label drops 市, but CityUtils.getCityId gets the untrimmed name to
                    // produce the saved region id.
                    region = CityUtils.getCityId(options2Items.get(options1).get(option2));


                }
            })
                    .setTitleText("城市选择")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                    .setContentTextSize(20)
                    .setOutSideCancelable(false)
                    .build();
        }


        // Only two levels are passed, so the listener never reads options3.
        mPvOptions.setPicker(options1Items, options2Items);//二级选择器
        mPvOptions.show();
    }


    /**
     * 选择类型
     */
    public void showTypesView(int type, String title) {// 弹出选择器


        // type sends the choice to one row and field: 1 project type, 2 bid-award method, 3
        // bid-evaluation method.
        mTenderFilesTypesOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (type == 1) {
                    mType1.setText(tenderFilesTypes[options1]);
                    // Turns the index into a code: 物业 at index 1 gives projectScreen.get(1) = 8,
                    // and tenderFiles11[8] is 物业.
                    projectType = projectScreen.get(options1);

                } else if (type == 2) {
                    mType2.setText(tenderFilesTypes[options1]);
                    // 不限 is stored as an empty string, which initView treats as unset when
                    // editing.
                    if (tenderFilesTypes[options1].equals("不限")) {
                        targetMethod = "";
                    } else {
                        targetMethod = tenderFilesTypes[options1];
                    }

                } else if (type == 3) {
                    mType3.setText(tenderFilesTypes[options1]);
                    if (tenderFilesTypes[options1].equals("不限")) {
                        evaluationMethod = "";
                    } else {
                        evaluationMethod = tenderFilesTypes[options1];
                    }
                }


            }
        })
                .setTitleText(title)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .build();

        // Reads tenderFilesTypes as onClick set it just before this call, the same array that the
        // listener indexes.
        mTenderFilesTypesOptions.setPicker(Arrays.asList(tenderFilesTypes));//一级选择器
        mTenderFilesTypesOptions.show();


    }

    @Override
    protected void initView() {

        // Starts the region load early so the city list can be ready before the user taps it.
        initJsonData();

        // 0 means add; any other value means edit, and the extras below are read.
        editType = getIntent().getIntExtra("type", 0);
        region = "440300";
        targetMethod = "";
        evaluationMethod = "";
        // Code 1 is the one whose tenderFiles11 label is 施工.
        projectType=1;

        if (editType == 0) {
            mTitle.setText("添加工程订阅");
        } else {
            mTitle.setText("编辑工程订阅");
            targetMethod = getIntent().getStringExtra("TargetMethod");
            evaluationMethod = getIntent().getStringExtra("EvaluationMethod");
            region = getIntent().getStringExtra("Region");
            projectType = getIntent().getIntExtra("ProjectType",1);
            idTender = getIntent().getStringExtra("id");
            // region holds an id here, so CityUtils turns it back into a city name for display.
            mRegion.setText(CityUtils.getSimpleCity(region));
            if (targetMethod != null && !targetMethod.equals("")) {
                mType2.setText(targetMethod);
            }
            if (evaluationMethod != null && !evaluationMethod.equals("")) {
                mType3.setText(evaluationMethod);
            }

            // projectType must be a code from 0 to 8, because it indexes tenderFiles11 directly.
            mType1.setText(tenderFiles11[projectType]);
        }

        // Position i holds the type code for label i of the project type list; only the picker
        // listener reads it.
        projectScreen = new ArrayList<>();
        projectScreen.add(4);
        projectScreen.add(8);
        projectScreen.add(1);
        projectScreen.add(3);
        projectScreen.add(5);
        projectScreen.add(7);
        projectScreen.add(6);
        projectScreen.add(2);
        projectScreen.add(0);

    }

    @OnClick({R.id.layout_item0, R.id.layout_item1, R.id.layout_item2, R.id.layout_item3, R.id.save_btn, R.id.exit_button})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // Closes without setResult, so the caller receives RESULT_CANCELED.
            case R.id.exit_button:
                finish();
                break;
            case R.id.layout_item0://城市选择
                //条件选择器
                showPickerView();
                break;
            // Each type case resets tenderFilesTypes first, since an earlier tap may have left a
            // method list in it.
            case R.id.layout_item1://工程类型

                //条件选择器
                tenderFilesTypes = new String[]{"设计", "物业", "施工", "勘察", "货物采购", "咨询", "可行性研究", "监理", "其他"};
                showTypesView(1, "工程类型");
                break;
            case R.id.layout_item2: //定标方式

                tenderFilesTypes = new String[]{
                        "不限",
                        "抽签定标",
                        "先评后抽",
                        "票决抽签",
                        "直接票决",
                        "逐轮票决",
                        "直接定标",
                        "其他方法低价法",
                        "价格竞争低价法"
                };
                showTypesView(2, "定标方式");
                break;
            case R.id.layout_item3://评标方式

                tenderFilesTypes = new String[]{
                        "不限",
                        "抽签法",
                        "抽签淘汰法",
                        "定性评审法",
                        "记名投票法",
                        "综合定性评审法"
                };
                showTypesView(3, "评标方式");
                break;
            case R.id.save_btn://保存

                // New subscriptions send no id; edits send idTender so that record is updated.
                if (editType == 0) {
                    NetAPI.getInstance().addSubscription(region, projectType, evaluationMethod,targetMethod, new MyCallBack<BaseModel>() {
                        @Override
                        public void onSuccess(BaseModel message, Call call, Response response) {
                            if (message.getErrorCode() == 0) {
                                // Passes back the launching intent as result data, with the same
                                // extras the caller sent.
                                Intent data = getIntent();
                                setResult(RESULT_OK, data);
                                finish();
                            } else {
                                ToastUtils.myToast("添加失败");
                            }
                        }
                    });

                } else {
                    NetAPI.getInstance().updateSubscription(region, projectType, evaluationMethod, targetMethod, idTender, new MyCallBack<BaseModel>() {
                        @Override
                        public void onSuccess(BaseModel message, Call call, Response response) {
                            if (message.getErrorCode() == 0) {
                                Intent data = getIntent();
                                setResult(RESULT_OK, data);
                                finish();
                            } else {
                                // The activity stays open on failure and keeps the user's
                                // selections.
                                ToastUtils.myToast("修改失败");
                            }
                        }
                    });
                }

                break;

        }
    }
}
