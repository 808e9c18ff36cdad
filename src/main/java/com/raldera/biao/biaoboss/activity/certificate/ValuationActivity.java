/*
 * Lets the user build a list of qualification items through three chained pickers and then
 * requests a cost estimate for them. loadData fills the first-level names; choosing a first-level
 * entry supplies the second-level names, and choosing a second-level entry supplies and preselects
 * the third-level items, with the current pick held in ThreeModel. The add button appends
 * ThreeModel to dataFour, which the top list shows, and the valuation button sends the ids in
 * dataFour as one comma-separated string. The reply fills ten lists bound to adapters that
 * initView builds once, so every update refills those same list objects and then notifies the
 * matching adapter.
 */
package com.raldera.biao.biaoboss.activity.certificate;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.certificate.model.EvaluateDataModel;
import com.raldera.biao.biaoboss.activity.certificate.model.EvaluateListModel;
import com.raldera.biao.biaoboss.activity.certificate.model.EvaluatePropertyData;
import com.raldera.biao.biaoboss.activity.certificate.model.EvaluateThreeListModel;
import com.raldera.biao.biaoboss.activity.certificate.model.EvaluateTwoListModel;
import com.raldera.biao.biaoboss.activity.certificate.model.EvaluateWorkerData;
import com.raldera.biao.biaoboss.activity.certificate.view.ValuationNameAdapter;
import com.raldera.biao.biaoboss.activity.certificate.view.ValuationPriceAdapte;
import com.raldera.biao.biaoboss.activity.certificate.view.ValuationPriceAdapte0;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ValuationActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.text0)
    TextView mText0;
    @BindView(R.id.recylerview0)
    RecyclerView mRecylerview0;
    @BindView(R.id.recylerview1)
    RecyclerView mRecylerview1;
    @BindView(R.id.recylerview2)
    RecyclerView mRecylerview2;
    @BindView(R.id.recylerview3)
    RecyclerView mRecylerview3;
    /**
     * The four price_db buttons show the cost strings of the engineer, profession, professionMain
     * and technicist groups, in that order, set from the valuation reply.
     */
    @BindView(R.id.price_db0)
    Button mPrice_db0;
    @BindView(R.id.price_db1)
    Button mPrice_db1;
    @BindView(R.id.price_db2)
    Button mPrice_db2;
    @BindView(R.id.price_db3)
    Button mPrice_db3;
    @BindView(R.id.recylerview4)
    RecyclerView mRecylerview4;
    @BindView(R.id.recylerview5)
    RecyclerView mRecylerview5;
    @BindView(R.id.recylerview6)
    RecyclerView mRecylerview6;
    @BindView(R.id.recylerview7)
    RecyclerView mRecylerview7;
    @BindView(R.id.recylerview8)
    RecyclerView mRecylerview8;
    @BindView(R.id.recylerview9)
    RecyclerView mRecylerview9;
    /**
     * price_total and price_total0 both receive the same total text from the valuation reply.
     */
    @BindView(R.id.price_total)
    TextView mPrice_total;
    /**
     * Both item containers are made visible only by a successful valuation reply with non-null
     * data.
     */
    @BindView(R.id.price_item)
    LinearLayout mPitem;
    @BindView(R.id.price_item1)
    LinearLayout mPitem1;
    /**
     * The service and security fields come in pairs: each cost string is written to two buttons,
     * and the name goes to its own text button.
     */
    @BindView(R.id.service_price0)
    Button mService_price0;
    @BindView(R.id.service_text)
    Button mService_text;
    @BindView(R.id.security_price0)
    Button mSecurity_price0;
    @BindView(R.id.service_price1)
    Button mService_price1;
    @BindView(R.id.security_price1)
    Button mSecurity_price1;
    @BindView(R.id.security_text)
    Button mSecurity_text;
    @BindView(R.id.text1)
    TextView mText1;
    @BindView(R.id.text2)
    TextView mText2;
    /**
     * Shown only while dataFour is empty; the add and delete handlers toggle it.
     */
    @BindView(R.id.name_text)
    TextView mName_text;
    @BindView(R.id.price_total0)
    TextView mPrice_total0;
    /**
     * First-level tree from the server; each entry's getData() holds its second-level entries.
     */
    private List<EvaluateListModel> dataList;
    /**
     * Name lists run parallel to their model lists, so index i chosen in a picker maps straight to
     * get(i) on the matching model list.
     */
    private List<String> dataOneName;
    private List<String> dataTwoName;
    private List<String> dataThreeName;
    private List<EvaluateTwoListModel> dataTwoList;
    private List<EvaluateThreeListModel> dataThreeList;
    private OptionsPickerView mOneOptions;
    private OptionsPickerView mTwoOptions;
    private OptionsPickerView mThreeOptions;
    /**
     * Current third-level pick that btn_click adds. It is replaced with a fresh instance whenever
     * a higher-level picker changes, and with a real item when one is chosen or preselected.
     */
    private EvaluateThreeListModel ThreeModel;
    private ValuationNameAdapter mAdapter;
    /**
     * Chosen third-level items, rendered by mAdapter and joined into the id list for valuation.
     * The adapter holds this same instance, so the list is only mutated and never reassigned after
     * initView.
     */
    private List<EvaluateThreeListModel> dataFour;
    /**
     * Worker lists for the four staff-cost groups, each shown by its own ValuationPriceAdapte.
     */
    private List<EvaluateWorkerData> engineer;
    private ValuationPriceAdapte mAdapter0;
    private List<EvaluateWorkerData> professionMain;
    private ValuationPriceAdapte mAdapter2;
    private List<EvaluateWorkerData> technicist;
    private ValuationPriceAdapte mAdapter3;
    private List<EvaluateWorkerData> profession;
    private ValuationPriceAdapte mAdapter1;
    /**
     * Requirement lists from the standard part of the reply, each shown by a
     * ValuationPriceAdapte0. property and range follow the same pattern.
     */
    private List<EvaluatePropertyData> engineer0;
    private ValuationPriceAdapte0 mAdapter5;
    private List<EvaluatePropertyData> profession0;
    private ValuationPriceAdapte0 mAdapter6;
    private List<EvaluatePropertyData> professionMain0;
    private ValuationPriceAdapte0 mAdapter7;
    private List<EvaluatePropertyData> technicist0;
    private ValuationPriceAdapte0 mAdapter8;
    private List<EvaluatePropertyData> property;
    private ValuationPriceAdapte0 mAdapter4;
    private List<EvaluatePropertyData> range;
    private ValuationPriceAdapte0 mAdapter9;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_valuation;
    }

    @Override
    protected void initView() {
        mTitle.setText("资质估价");
        // Every list is created before the initRecylerView calls, because each adapter is built
        // with the list instance it will display. Assigning a new list to one of these fields
        // later would leave its adapter on the old one.
        dataList = new ArrayList<>();
        // ThreeModel starts as an empty model, so pressing add before any picker choice reaches
        // its getId() check instead of dereferencing null.
        ThreeModel = new EvaluateThreeListModel();
        dataOneName = new ArrayList<>();
        dataTwoName = new ArrayList<>();
        dataThreeName = new ArrayList<>();
        dataTwoList = new ArrayList<>();
        dataThreeList = new ArrayList<>();
        dataFour = new ArrayList<>();
        engineer = new ArrayList<>();
        professionMain = new ArrayList<>();
        technicist = new ArrayList<>();
        profession = new ArrayList<>();
        engineer0 = new ArrayList<>();
        professionMain0 = new ArrayList<>();
        technicist0 = new ArrayList<>();
        profession0 = new ArrayList<>();
        property = new ArrayList<>();
        range = new ArrayList<>();
        // The name list uses the row layout that has the delete button. The first four price lists
        // share one worker row layout, and the last six share the requirement row layout.
        initRecylerView(R.layout.activity_valuation_name);
        initRecylerView0(R.layout.activity_valuation_price_item);
        initRecylerView1(R.layout.activity_valuation_price_item);
        initRecylerView2(R.layout.activity_valuation_price_item);
        initRecylerView3(R.layout.activity_valuation_price_item);
        initRecylerView4(R.layout.activity_valuation_price_item0);
        initRecylerView5(R.layout.activity_valuation_price_item0);
        initRecylerView6(R.layout.activity_valuation_price_item0);
        initRecylerView7(R.layout.activity_valuation_price_item0);
        initRecylerView8(R.layout.activity_valuation_price_item0);
        initRecylerView9(R.layout.activity_valuation_price_item0);

        // Called last, so the first picker has names only once a reply arrives; opening it earlier
        // shows the empty list created above.
        loadData();
    }

    public void loadData() {
        // On success with error code 0 and non-null data, dataList is replaced and dataOneName is
        // rebuilt as a new list in the same order, which keeps picker index i aligned with
        // dataList.get(i). Any other outcome leaves the previous lists in place, and only onError
        // shows a toast.
        NetAPI.getInstance().getStandardTypeData(new MyCallBack<BaseModel<List<EvaluateListModel>>>() {
            @Override
            public void onSuccess(BaseModel<List<EvaluateListModel>> baseModel, Call call, Response response) {
                if (baseModel.getErrorCode() == 0) {
                    if (baseModel.getData() != null) {
                        dataList = baseModel.getData();
                        dataOneName = new ArrayList<>();
                        for (EvaluateListModel item : dataList) {
                            dataOneName.add(item.getName());
                        }
                    }
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                ToastUtils.myToast("请求失败");
            }
        });


        // A second request with the same handler. Each successful reply replaces both lists, so
        // the lists from the reply handled last are the ones that remain.
        NetAPI.getInstance().getStandardTypeData(new MyCallBack<BaseModel<List<EvaluateListModel>>>() {
            @Override
            public void onSuccess(BaseModel<List<EvaluateListModel>> baseModel, Call call, Response response) {
                if (baseModel.getErrorCode() == 0) {
                    if (baseModel.getData() != null) {
                        dataList = baseModel.getData();
                        dataOneName = new ArrayList<>();
                        for (EvaluateListModel item : dataList) {
                            dataOneName.add(item.getName());
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                ToastUtils.myToast("请求失败");
            }
        });
    }


    public void showOneTypePickerView() {
        // The first picker is built once and reused. Only its data is reset below, and the
        // listener reads the dataList field at selection time.
        if (mOneOptions == null) {
            mOneOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    EvaluateListModel model = dataList.get(options1);
                    // Picking a first-level type clears both lower labels and ThreeModel. It then
                    // points the second picker at this type's children through dataTwoList and a
                    // freshly built dataTwoName.
                    mText0.setText(model.getName());
                    mText1.setText("");
                    mText2.setText("");
                    dataTwoList = model.getData();
                    dataTwoName = new ArrayList<>();
                    ThreeModel = new EvaluateThreeListModel();
                    for (EvaluateTwoListModel item : dataTwoList) {
                        dataTwoName.add(item.getName());
                    }

                }
            }).setTitleText("请选择类型")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                    .setContentTextSize(20)
                    .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                    .build();
        }
        // setPicker runs on every show because loadData replaces dataOneName with a new list
        // object.
        mOneOptions.setPicker(dataOneName);
        mOneOptions.show();

    }


    public void showTwoTypePickerView() {
        // Rebuilt on each call so it always shows the current dataTwoName; before any first-level
        // choice that list is empty.
        mTwoOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                EvaluateTwoListModel model = dataTwoList.get(options1);
                mText1.setText(model.getName());
                ThreeModel = new EvaluateThreeListModel();
                dataThreeList = new ArrayList<>();

                for (EvaluateThreeListModel item : model.getData()) {
                    // Each third-level item is tagged with its parent's name so btn_click can
                    // later compare it with mText1 and reject a second item from the same
                    // second-level type.
                    item.setTwoName(model.getName());
                    dataThreeList.add(item);
                }
                // Names are collected in dataThreeList order, so the third picker's index maps
                // directly onto dataThreeList.
                dataThreeName = new ArrayList<>();
                for (EvaluateThreeListModel item : dataThreeList) {
                    dataThreeName.add(item.getName());
                }
                // The first third-level item is preselected so that btn_click can add without
                // opening the third picker. When the chosen second-level type has no third-level
                // item, nothing is preselected.
                if (!dataThreeList.isEmpty()) {
                    mText2.setText(dataThreeList.get(0).getName());
                    ThreeModel = dataThreeList.get(0);
                } else {
                    mText2.setText("");
                }
            }
        })
                .setTitleText("请选择类型")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .build();
        mTwoOptions.setPicker(dataTwoName);
        mTwoOptions.show();

    }


    public void showThreeTypePickerView() {
        // Also rebuilt on each call, from dataThreeName, which only a second-level choice fills.
        mThreeOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                EvaluateThreeListModel model = dataThreeList.get(options1);
                mText2.setText(model.getName());
                ThreeModel = new EvaluateThreeListModel();
                // The chosen item itself, carrying the second-level name set when its list was
                // built, becomes the candidate for btn_click.
                ThreeModel = model;
            }
        }).setTitleText("请选择类型")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .build();
        mThreeOptions.setPicker(dataThreeName);
        mThreeOptions.show();
    }

    @Override
    public void initRecylerView(int nameItem) {
        // Vertical list of chosen items, backed by dataFour.
        mRecylerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ValuationNameAdapter(nameItem, dataFour);
        mRecylerview.setAdapter(mAdapter);
        // Only the clean_btn child is handled. It removes position i from dataFour and shows
        // mName_text once the list is empty; for example, removing the only item leaves size 0 and
        // brings mName_text back.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.clean_btn:
                        dataFour.remove(i);
                        if (dataFour.size() > 0) {
                            mName_text.setVisibility(View.GONE);
                        } else {
                            mName_text.setVisibility(View.VISIBLE);
                        }
                        // Notified after the removal so the rows match the shortened dataFour.
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    public void initRecylerView0(int data0) {
        // Worker rows for the engineer group. Nested scrolling is turned off so this list does not
        // take part in nested scrolling with its parent; the other lists are set up the same way.
        mRecylerview0.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter0 = new ValuationPriceAdapte(data0, engineer);
        mRecylerview0.setNestedScrollingEnabled(false);
        mRecylerview0.setAdapter(mAdapter0);
    }

    public void initRecylerView2(int data2) {
        mRecylerview2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter2 = new ValuationPriceAdapte(data2, professionMain);
        mRecylerview2.setNestedScrollingEnabled(false);
        mRecylerview2.setAdapter(mAdapter2);
    }

    public void initRecylerView3(int data3) {
        mRecylerview3.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter3 = new ValuationPriceAdapte(data3, technicist);
        mRecylerview3.setNestedScrollingEnabled(false);
        mRecylerview3.setAdapter(mAdapter3);
    }

    public void initRecylerView1(int data1) {
        mRecylerview1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter1 = new ValuationPriceAdapte(data1, profession);
        mRecylerview1.setNestedScrollingEnabled(false);
        mRecylerview1.setAdapter(mAdapter1);
    }

    /**
     * The requirement lists use ValuationPriceAdapte0 with the alternative row layout and are
     * otherwise set up like the worker lists.
     */
    public void initRecylerView4(int data4) {
        mRecylerview4.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter4 = new ValuationPriceAdapte0(data4, property);
        mRecylerview4.setNestedScrollingEnabled(false);
        mRecylerview4.setAdapter(mAdapter4);
    }

    public void initRecylerView5(int data5) {
        mRecylerview5.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter5 = new ValuationPriceAdapte0(data5, engineer0);
        mRecylerview5.setNestedScrollingEnabled(false);
        mRecylerview5.setAdapter(mAdapter5);
    }

    public void initRecylerView6(int data6) {
        mRecylerview6.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter6 = new ValuationPriceAdapte0(data6, profession0);
        mRecylerview6.setNestedScrollingEnabled(false);
        mRecylerview6.setAdapter(mAdapter6);
    }

    public void initRecylerView7(int data7) {
        mRecylerview7.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter7 = new ValuationPriceAdapte0(data7, professionMain0);
        mRecylerview7.setNestedScrollingEnabled(false);
        mRecylerview7.setAdapter(mAdapter7);
    }

    public void initRecylerView8(int data8) {
        mRecylerview8.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter8 = new ValuationPriceAdapte0(data8, technicist0);
        mRecylerview8.setNestedScrollingEnabled(false);
        mRecylerview8.setAdapter(mAdapter8);
    }

    public void initRecylerView9(int data9) {
        mRecylerview9.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter9 = new ValuationPriceAdapte0(data9, range);
        mRecylerview9.setNestedScrollingEnabled(false);
        mRecylerview9.setAdapter(mAdapter9);
    }

    @OnClick({R.id.exit_button, R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn_click, R.id.btn_valuation})
    @Override
    public void onClick(View view) {
        // The base class handling runs first, then the ids bound by @OnClick are dispatched.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.btn0:
                // The pickers depend on each other: btn1 shows only what the last btn0 choice
                // supplied, and btn2 only what the last btn1 choice supplied.
                showOneTypePickerView();
                break;
            case R.id.btn1:
                showTwoTypePickerView();
                break;
            case R.id.btn2:
                showThreeTypePickerView();
                break;
            case R.id.btn_click:
                // Duplicates are tested by second-level name: the pick is rejected when mText1's
                // text equals the twoName of any chosen item. For example, with an item under
                // second-level type A already added, another A item is refused, while an item
                // under B passes.
                boolean falg = false;
                if (dataFour.size() > 0) {
                    mName_text.setVisibility(View.GONE);
                    for (EvaluateThreeListModel item : dataFour) {
                        if (mText1.getText().toString().equals(item.getTwoName())) {
                            falg = true;
                            break;
                        }
                    }
                    if (falg == true) {
                        ToastUtils.myToast("请勿添加重复数据");
                    } else {
                        // Only a ThreeModel with a non-null id is added, and it is the same
                        // object, not a copy. Otherwise a toast is shown and dataFour is
                        // unchanged.
                        if (ThreeModel.getId() != null) {
                            dataFour.add(ThreeModel);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.myToast("请先完善资质");
                        }
                    }
                } else {
                    // With nothing chosen yet there is nothing to duplicate, so only the id check
                    // applies, and the first addition hides mName_text.
                    if (ThreeModel.getId() != null) {
                        dataFour.add(ThreeModel);
                        mName_text.setVisibility(View.GONE);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.myToast("请先完善资质");
                    }
                }
                break;
            case R.id.btn_valuation:
                // Valuation needs at least one chosen item.
                if (dataFour.size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    for (EvaluateThreeListModel item : dataFour) {
                        sb.append(item.getId() + ",");
                    }
                    String data = sb.toString();
                    // Each id is followed by a comma, so the last character is dropped: ids 3 and
                    // 7 give "3,7," and then "3,7". dataFour is non-empty here, so the string
                    // always ends in a comma to remove.
                    String ids = data.substring(0, data.length() - 1);
                    // The progress indicator is hidden in both callbacks.
                    showProgress();
                    NetAPI.getInstance().getEvaluateData(ids.toString(), new MyCallBack<BaseModel<EvaluateDataModel>>() {
                        @Override
                        public void onSuccess(BaseModel<EvaluateDataModel> baseModel, Call call, Response response) {
                            // Hidden first, so it disappears even when the error code is non-zero
                            // or the data is null; in those cases nothing else on screen changes.
                            hideProgress();
                            if (baseModel.getErrorCode() == 0) {
                                if (baseModel.getData() != null) {
                                    mPitem.setVisibility(View.VISIBLE);
                                    mPitem1.setVisibility(View.VISIBLE);
                                    // The same total is written to both total views.
                                    mPrice_total.setText(baseModel.getData().getCost().getTotal() + " 万元");
                                    mPrice_total0.setText(baseModel.getData().getCost().getTotal() + " 万元");
                                    // Each group list is cleared and refilled in place rather than
                                    // replaced, because its adapter holds this exact instance. The
                                    // group's cost string goes to its own button, price_db0 to
                                    // price_db3, in the order engineer, profession,
                                    // professionMain, technicist.
                                    engineer.clear();
                                    engineer.addAll(baseModel.getData().getCost().getManCost().getEngineer().getWorker());
                                    mPrice_db0.setText(baseModel.getData().getCost().getManCost().getEngineer().getCost());
                                    mAdapter0.notifyDataSetChanged();
                                    profession.clear();
                                    profession.addAll(baseModel.getData().getCost().getManCost().getProfession().getWorker());
                                    mPrice_db1.setText(baseModel.getData().getCost().getManCost().getProfession().getCost());
                                    mAdapter1.notifyDataSetChanged();
                                    professionMain.clear();
                                    professionMain.addAll(baseModel.getData().getCost().getManCost().getProfessionMain().getWorker());
                                    mPrice_db2.setText(baseModel.getData().getCost().getManCost().getProfessionMain().getCost());
                                    mAdapter2.notifyDataSetChanged();
                                    technicist.clear();
                                    technicist.addAll(baseModel.getData().getCost().getManCost().getTechnicist().getWorker());
                                    mPrice_db3.setText(baseModel.getData().getCost().getManCost().getTechnicist().getCost());
                                    mAdapter3.notifyDataSetChanged();
                                    //要求
                                    property.clear();
                                    // The standard section fills the six requirement lists in the
                                    // same clear-then-add way, with each list followed by its own
                                    // adapter's notify.
                                    property.addAll(baseModel.getData().getStandard().getProperty());
                                    mAdapter4.notifyDataSetChanged();
                                    engineer0.clear();
                                    engineer0.addAll(baseModel.getData().getStandard().getEngineer());
                                    mAdapter5.notifyDataSetChanged();

                                    profession0.clear();
                                    profession0.addAll(baseModel.getData().getStandard().getProfession());
                                    mAdapter6.notifyDataSetChanged();

                                    professionMain0.clear();
                                    professionMain0.addAll(baseModel.getData().getStandard().getProfessionMain());
                                    mAdapter7.notifyDataSetChanged();


                                    technicist0.clear();
                                    technicist0.addAll(baseModel.getData().getStandard().getTechnicist());
                                    mAdapter8.notifyDataSetChanged();


                                    range.clear();
                                    range.addAll(baseModel.getData().getStandard().getRange());
                                    mAdapter9.notifyDataSetChanged();
                                    //服务费

                                    mService_text.setText(baseModel.getData().getCost().getServiceCost().getName());
                                    // The service cost's name went to mService_text just above,
                                    // and its cost is shown on both service price buttons.
                                    mService_price0.setText(baseModel.getData().getCost().getServiceCost().getCost());
                                    mService_price1.setText(baseModel.getData().getCost().getServiceCost().getCost());

                                    //安全费
                                    mSecurity_text.setText(baseModel.getData().getCost().getSafeCost().getName());
                                    // The security fields follow the same pattern, using the
                                    // values from getSafeCost.
                                    mSecurity_price0.setText(baseModel.getData().getCost().getSafeCost().getCost());
                                    mSecurity_price1.setText(baseModel.getData().getCost().getSafeCost().getCost());
                                }

                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            // On failure the previous results stay on screen; only a toast is
                            // shown before the indicator is hidden.
                            ToastUtils.myToast("请求失败");
                            hideProgress();
                        }
                    });
                } else {
                    // Pressing valuation with an empty dataFour only shows a toast asking to add a
                    // qualification first.
                    ToastUtils.myToast("请先添加资质");
                }

                break;
        }
    }
}
