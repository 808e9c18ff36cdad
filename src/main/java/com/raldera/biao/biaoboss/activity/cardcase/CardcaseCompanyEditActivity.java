/*
 * Lets the user fill in a company's details and save them to the server, either as a new entry
 * (intent extra "state" 0) or as an edit of an existing one (state 1). In new mode the form starts
 * empty. In edit mode the company is first fetched by id, and the form, type tags, qualification
 * rows and card list are filled only when that fetch succeeds. The qualification rows share the
 * companyQuas list with their adapter: typed text comes back through SaveEdit, search results come
 * back through onEvent, and saving reads the list as it stands. Tapping the title text checks
 * every field, copies the form into companyBean and sends it, after which the screen closes.
 */
package com.raldera.biao.biaoboss.activity.cardcase;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.adapter.CardcaseAdapter2;
import com.raldera.biao.biaoboss.adapter.CardcaseCompanyEditAdapter;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.bean.CardSearchBean;
import com.raldera.biao.biaoboss.bean.CardcaseCompanyBean;
import com.raldera.biao.biaoboss.bean.JsonBean;
import com.raldera.biao.biaoboss.event.CardSearchResult;
import com.raldera.biao.biaoboss.event.CardcaseCompanyEvent;
import com.raldera.biao.biaoboss.event.CardcaseEditEvent;
import com.raldera.biao.biaoboss.event.CardcaseQua;
import com.raldera.biao.biaoboss.event.CardcaseQuaSearch;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.GetJsonDataUtil;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.CommomDialog;
import com.raldera.biao.biaoboss.view.LinearLayoutManagerWrapper;
import com.raldera.biao.biaoboss.view.MyItemDecoration;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;

/**
 * Receives row edits from CardcaseCompanyEditAdapter through SaveEdit. This is why the adapter is
 * built with this activity as its listener.
 */
public class CardcaseCompanyEditActivity extends BaseActivity implements CardcaseCompanyEditAdapter.SaveEditListener {

    private static final String TAG = "CardcaseCompanyEditActi";

    @BindView(R.id.exit_button)
    ImageButton exitButton;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_more)
    ImageButton titleMore;
    @BindView(R.id.company_name)
    EditText companyName;
    @BindView(R.id.legalperson_name)
    EditText legalpersonName;
    @BindView(R.id.position)
    EditText position;
    /**
     * The user doesn't type here. Tapping it opens the province and city picker, and the picker
     * writes its choice into this field.
     */
    @BindView(R.id.register_address)
    TextView registerAddress;
    @BindView(R.id.register_money)
    EditText registerMoney;
    /**
     * Company type choices. The positions of the selected tags are saved as the company's type
     * list.
     */
    @BindView(R.id.tagflowlayout)
    TagFlowLayout tagflowlayout;
    /**
     * Editable qualification rows, backed by companyQuas.
     */
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;

    @BindView(R.id.add_qualication)
    LinearLayout addQualication;
    @BindView(R.id.title_toolbar)
    Toolbar mTitleToolbar;
    @BindView(R.id.comapnyaddress)
    EditText mComapnyaddress;
    /**
     * Card list of the company, shown only in edit mode inside mRlCards.
     */
    @BindView(R.id.recylerview1)
    RecyclerView mRecylerview1;
    @BindView(R.id.rl_cards)
    LinearLayout mRlCards;
    @BindView(R.id.search_qua)
    LinearLayout mSearchQua;
    @BindView(R.id.search_company)
    TextView mSearchCompany;

    /**
     * 0 for a new company and 1 for editing. It is copied from the "state" extra, and later
     * branches check it to choose their path.
     */
    private int stata = 0;
    /**
     * In edit mode this starts as the bean from the intent and is then replaced by the server copy
     * in queryCompany. In new mode it is created only when the user saves.
     */
    private CardcaseCompanyBean companyBean;
    /**
     * Sent with every delete request. It is set only in edit mode.
     */
    private String cardId;
    /**
     * Position from the intent's bean. The form's position field is filled from this value, not
     * from the fetched copy.
     */
    private String userPosition;
    private CommomDialog mCommomDialog;
    /**
     * Backing list of the qualification rows. It is created once in initView and afterwards only
     * changed in place, so each adapter built over it sees the same data.
     */
    private List<String> companyQuas;
    /**
     * Rebuilt by initAdapter. In edit mode it stays null until the fetch succeeds.
     */
    private CardcaseCompanyEditAdapter mAdapter;

    private CardcaseAdapter2 mAdapter2;
    /**
     * Passed to the card adapter, together with the company's cards.
     */
    private String user;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_cardcompany_edit;
    }

    @Override
    protected void initView() {
        // Sides get 12 dp, the top 15 dp and the bottom nothing, each converted to pixels.
        mTitleToolbar.setPadding(UiUtils.dip2Px(12),UiUtils.dip2Px(15),UiUtils.dip2Px(12),0);
        // Province data is loaded up front, so the picker has its lists whenever register_address
        // is tapped.
        initJsonData();
        companyQuas = new ArrayList<>();

        // A value other than 0 or 1 matches neither case below. The title then stays unset and no
        // rows or adapter are built.
        stata = getIntent().getIntExtra("state", 0);

        titleMore.setVisibility(View.GONE);
        titleText.setVisibility(View.VISIBLE);

        // The title text doubles as the save action; its click lands in the title_text case of
        // onClick.
        titleText.setText("保存");
        titleText.setTextColor(UiUtils.getColor(R.color.indicator_color));

        switch (stata) {
            case 0:
                title.setText("新增企业信息");
                initOther();
                break;
            case 1:
                // Edit mode needs the "companyBean" extra: its id drives the fetch and its
                // position fills the form.
                companyBean = (CardcaseCompanyBean) getIntent().getSerializableExtra("companyBean");

                userPosition = companyBean.getPosition();
                cardId = getIntent().getStringExtra("cardId");
                user = getIntent().getStringExtra("user");

                title.setText("修改企业信息");

                // The request is asynchronous, so the form body is built later, inside its success
                // callback.
                queryCompany(companyBean.get_id());
                break;

        }

        companyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text shows the qualification search. The company search is offered only in
                // new mode.
                if (s.length() > 0) {
                    mSearchQua.setVisibility(View.VISIBLE);
                    if (stata==0) {
                        mSearchCompany.setVisibility(View.VISIBLE);
                    }else {
                        mSearchCompany.setVisibility(View.GONE);
                    }
                } else {
                    // INVISIBLE keeps the qualification search's space in the layout, while GONE
                    // frees the space of the company search.
                    mSearchQua.setVisibility(View.INVISIBLE);
                    mSearchCompany.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Copies the fetched bean into the form fields, then builds the shared parts through
     * initOther. It is called only from queryCompany's success path.
     */
    private void initEditInfo() {
        companyName.setText(UiUtils.checkString(companyBean.getCompanyName()));
        legalpersonName.setText(UiUtils.checkString(companyBean.getCorporate()));
        position.setText(UiUtils.checkString(userPosition));
        registerAddress.setText(UiUtils.checkString(companyBean.getRegAddress()));
        // Registered capital is a number on the bean, and +"" turns it into text, so 500 becomes
        // "500".
        registerMoney.setText(UiUtils.checkString(companyBean.getRegCapital()+""));
        mComapnyaddress.setText(UiUtils.checkString(companyBean.getAddress()));

        initOther();
    }

    /**
     * Fills the company type tags from the projectType string array and prepares the qualification
     * rows. In edit mode it also restores the saved choices.
     */
    private void initOther() {

        String[] projectType = UiUtils.getStrings(R.array.projectType);
        final ArrayList<String> types = new ArrayList<>();
        for (int i = 0; i < projectType.length; i++) {
            types.add(projectType[i]);
        }

        final LayoutInflater mInflater = LayoutInflater.from(UiUtils.getContext());
        final TagAdapter<String> tagAdapter = new TagAdapter<String>(types) {
            @Override
            public View getView(FlowLayout parent, int position, String string) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_companytype,
                        tagflowlayout, false);
                tv.setText(string);
                return tv;
            }
        };
        tagflowlayout.setAdapter(tagAdapter);

        //回显信息的初始化操作信息
        if (stata == 1) {
            // Saved types are positions in projectType, so they map straight to tag indices. For
            // example, [0, 2] selects the first and third tags.
            Set<Integer>initSet = new HashSet<>();
            for (Integer integer : companyBean.getCompanyType()) {
                initSet.add(integer);
            }
            tagAdapter.setSelectedList(initSet);

            // Saved qualifications are appended to the shared list rather than replacing it, so
            // the adapter built next reads them.
            companyQuas.addAll(companyBean.getQualification());
        }


        // Guarantees at least one row: an empty list gets one blank entry for the user to type
        // into.
        if (companyQuas.size() == 0) {
            companyQuas.add("");
        }
        initRecylerView(R.layout.item_cardcompany_edit);
    }

    @Override
    protected void initDate() {

    }

    /**
     * Sets up the qualification list. In edit mode it also sets up the card list and its delete
     * flow.
     */
    @Override
    public void initRecylerView(int layoutResID) {
        LinearLayoutManager lm = new LinearLayoutManagerWrapper(this);
        lm.setSmoothScrollbarEnabled(true);
        lm.setAutoMeasureEnabled(true);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(lm);
        mRecylerview.addItemDecoration(new MyItemDecoration());
        mRecylerview.setNestedScrollingEnabled(false);

        initAdapter();

        //回显的时候加入信息
        if (stata == 1) {
            mRlCards.setVisibility(View.VISIBLE);

            // The card list is the company's own card list, the same list deleteCompany later
            // removes from.
            mAdapter2 = new CardcaseAdapter2(R.layout.item_cardcase2, companyBean.getCard(), user);
            mAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                    switch (view.getId()) {
                        case R.id.right:
                            // Deleting asks for confirmation first. Only confirming sends the
                            // request, and both choices close the dialog.
                            mCommomDialog = new CommomDialog(CardcaseCompanyEditActivity.this, R.style.dialog, "确认删除企业人员信息？", new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        // Sends false as isDelete and the card's userId as the id
                                        // to remove. The row position is carried along so the row
                                        // can be dropped once the server agrees.
                                        deleteCompany(companyBean.get_id(), false, companyBean.getCard().get(position).getUserId(), "删除",position);
                                        dialog.dismiss();
                                    } else {
                                        dialog.dismiss();
                                    }
                                }
                            }).setTitle("").setNegativeButton("取消").setPositiveButton("删除");
                            mCommomDialog.show();
                            break;
                    }
                }
            });

            mRecylerview1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mRecylerview1.setAdapter(mAdapter2);
            mRecylerview1.addItemDecoration(new MyItemDecoration());
            mRecylerview1.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Builds a fresh adapter over companyQuas and attaches it. It runs again after each row
     * removal or addition, so the row views are recreated from the list.
     */
    private void initAdapter() {
        mAdapter = new CardcaseCompanyEditAdapter(R.layout.item_cardcompany_edit, companyQuas, this);
        mRecylerview.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.deleteButton:
                        Log.e(TAG, "onItemChildClick: position="+position );
                        // Removing from the shared list and then rebuilding the adapter redraws
                        // the rows. For example, tapping B's delete in ["A", "B"] leaves ["A"].
                        // Deleting the only row leaves the list empty.
                        companyQuas.remove(position);
                        initAdapter();
                        break;
                }
            }
        });
    }

    /**
     * One handler serves all six clickable views of the binder, told apart by view id.
     */
    @OnClick({R.id.exit_button, R.id.search_company, R.id.title_text, R.id.add_qualication, R.id.register_address, R.id.search_qua})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.register_address:
                // The keyboard is closed first, so it does not cover the picker.
                hintKeyboard();
                ShowPickerView();
                break;
            case R.id.search_company:
                // true fills the legal person, address and capital from the search result, while
                // false (search_qua) opens the qualification chooser instead.
                searchCompanyInfo(true);
                break;
            case R.id.search_qua:
                searchCompanyInfo(false);
                break;
            case R.id.add_qualication:
                //先判断最后一个内容不为空的时候才能添加一个新的
                // In edit mode there is no list to add to until the company has arrived.
                if (mAdapter == null) {
                    break;
                }
                // An empty list, left by deleting every row, gets a blank row directly.
                if (companyQuas.size() == 0){
                    companyQuas.add("");
                    mAdapter.notifyDataSetChanged();
                }else{
                    // A new blank row is added only when the last row has text. So ["A"] becomes
                    // ["A", ""], while ["A", ""] stays as it is.
                    if (!TextUtils.isEmpty(companyQuas.get(companyQuas.size() - 1))) {
                        companyQuas.add("");
                        mAdapter = null;
                        initAdapter();
                    }
                }
                break;
            case R.id.title_text:
                // The checks run in this order and stop at the first failure with its own toast,
                // so one tap shows at most one message.
                if (TextUtils.isEmpty(companyName.getText().toString().trim())) {
                    ToastUtils.myToast("公司名称不能为空");
                    return;
                }

                if (TextUtils.isEmpty(legalpersonName.getText().toString().trim())) {
                    ToastUtils.myToast("公司法人不能为空");
                    return;
                }

                if (TextUtils.isEmpty(position.getText().toString().trim())) {
                    ToastUtils.myToast("任职职位不能为空");
                    return;
                }

                if (TextUtils.isEmpty(registerAddress.getText().toString().trim())) {
                    ToastUtils.myToast("公司注册不能为空");
                    return;
                }

                if (TextUtils.isEmpty(registerMoney.getText().toString().trim())) {
                    ToastUtils.myToast("公司注册资金不能为空");
                    return;
                }

                if (TextUtils.isEmpty(mComapnyaddress.getText().toString().trim())) {
                    ToastUtils.myToast("公司地址不能为空");
                    return;
                }

                Set<Integer> selectedList = tagflowlayout.getSelectedList();
                if (selectedList.size() == 0) {
                    ToastUtils.myToast("公司企业类型不能为空");
                    return;
                }

                // Only the first qualification must be filled. Later blank rows pass the check and
                // are sent as they are.
                if (companyQuas.size() != 0 && !TextUtils.isEmpty(companyQuas.get(0))) {

                } else {
                    ToastUtils.myToast("公司资质不能为空");
                    return;
                }

                // New mode starts from an empty bean. Edit mode writes over the fetched bean, so
                // its id and any fields not set below are kept.
                if (stata == 0) {
                    companyBean = new CardcaseCompanyBean();
                }

                companyBean.setCompanyName(companyName.getText().toString().trim());
                companyBean.setCorporate(legalpersonName.getText().toString().trim());
                companyBean.setPosition(position.getText().toString().trim());
                companyBean.setRegAddress(registerAddress.getText().toString().trim());
                try {
                    // Capital must fit in an int. "500" is saved as 500, while "500.5", text with
                    // units, or "3000000000" (above the int range) fails to parse and stops the
                    // save with a toast.
                    companyBean.setRegCapital(Integer.parseInt(registerMoney.getText().toString().trim()));
                } catch (NumberFormatException e) {
                    ToastUtils.myToast("公司注册资金格式不正确");
                    return;
                }
                // The shared list itself goes into the bean, blank rows included.
                companyBean.setQualification(companyQuas);
                companyBean.setAddress(mComapnyaddress.getText().toString().trim());

                // The selected tag positions become the saved type list.
                ArrayList<Integer> list = new ArrayList<>();
                for (Integer i : selectedList) {
                    list.add(i);
                }
                companyBean.setCompanyType(list);
                if (stata == 0) {
                    newCompanyInfo();
                } else {
                    editCompanyInfo();
                }
                break;
        }
    }

    /**
     * Turns the certificates of the first search hit into "name + level" strings and hands them,
     * together with the current rows, to CardSearchQualiActivity.
     */
    private void getCompanyQuaList(CardSearchBean bean) {

        ArrayList<String> list = new ArrayList<>();
        List<CardSearchBean.CompanyCertListBean> companyCertList = bean.getCompanyCertList();
        for (CardSearchBean.CompanyCertListBean itemBean : companyCertList) {
            for (CardSearchBean.CompanyCertListBean.DetailsBean item : itemBean.getDetails()) {
                String lev = item.getLev().trim();
                String name = item.getName().trim();
                // Details with a blank name or level are skipped. Name "X" with level "Grade 1"
                // becomes "XGrade 1", with no separator.
                if (!TextUtils.isEmpty(lev)&&!TextUtils.isEmpty(name)) {
                    list.add(name + lev);
                }
            }
        }
        CardSearchResult result = new CardSearchResult();
        result.setResult(list);
        Log.e(TAG, "onSuccess: result.size()=" + result.getResult().size());
        // Both events are posted sticky, so the activity launched below can still receive them
        // after it starts and registers.
        EventBus.getDefault().postSticky(result);

        CardcaseQuaSearch bean1 = new CardcaseQuaSearch();
        bean1.setQuas(companyQuas);
        EventBus.getDefault().postSticky(bean1);
        launch(CardSearchQualiActivity.class);
    }

    /**
     * Fills the legal person, company address and capital from a search hit. The company name
     * stays as typed.
     */
    private void getCompanyInfo(CardSearchBean bean) {
        legalpersonName.setText(UiUtils.checkString(bean.getRepresentative()));
        mComapnyaddress.setText(UiUtils.checkMoney(bean.getRegAddress()));
        // Only the part before the first space is kept, so "1000 万元" puts "1000" in the field.
        // Text without a space is kept whole.
        String[] split = UiUtils.checkString(bean.getMoney()).split(" ");
        registerMoney.setText(split[0]);
    }

    /**
     * @param isAddInfo 是否需要添加公司地址和注册资本
     */
    private void searchCompanyInfo(final boolean isAddInfo) {
        showProgress();
        // Searches by the trimmed company name and uses only the first result. Any error code or
        // an empty result shows the no-information toast, and the progress indicator is hidden on
        // both success and error.
        NetAPI.getInstance().searchCardQua(companyName.getText().toString().trim(), new MyCallBack<BaseModel<List<CardSearchBean>>>(){
            @Override
            public void onSuccess(BaseModel<List<CardSearchBean>> listBaseModle, Call call, Response response) {
                hideProgress();
                if (listBaseModle.getErrorCode() == 0 && listBaseModle.getData().size() > 0) {
                    CardSearchBean bean = listBaseModle.getData().get(0);
                    if (isAddInfo) {
                        getCompanyInfo(bean);
                    } else {
                        getCompanyQuaList(bean);
                    }
                } else {
                    ToastUtils.myToast("暂无贵公司相关信息,请手动添加");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                hideProgress();
                ToastUtils.myToast("当前网络不给力,请稍后重试");
            }
        });
    }

    /**
     * Sends companyBean as a new company. On success it returns the server's copy to the caller as
     * the "cardCompany" extra with RESULT_OK, then closes.
     */
    public void newCompanyInfo() {
        showProgress();
        NetAPI.getInstance().editCardCompany(companyBean, true, new MyCallBack<BaseModel<CardcaseCompanyBean>>() {
            @Override
            public void onSuccess(BaseModel<CardcaseCompanyBean> modle, Call call, Response response) {
                hideProgress();
                if (modle.getErrorCode() == 0) {
                    ToastUtils.myToast("创建公司成功");

                    // The position entered on this form is copied onto the returned data before it
                    // goes back.
                    modle.getData().setPosition(companyBean.getPosition());

                    Intent intent = new Intent();
                    intent.putExtra("cardCompany", modle.getData());
                    setResult(RESULT_OK, intent);
                    finish();

                } else {
                    ToastUtils.myToast("创建失败");
                }
            }
        });
    }

    /**
     * Sends a removal for this card and company. On success it posts a CardcaseEditEvent marked as
     * changed and drops the row at positon from the card list.
     */
    public void deleteCompany(String companyID, Boolean isDelete, String deleteId, final String result,final int positon) {
        NetAPI.getInstance().deleteCompany(cardId, companyID, isDelete, deleteId, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel modle, Call call, Response response) {
                if (modle.getErrorCode() == 0) {
                    ToastUtils.myToast(result + "成功");

                    CardcaseEditEvent event = new CardcaseEditEvent();
                    event.setChanged(true);
                    EventBus.getDefault().post(event);

                    // This is the list mAdapter2 was built with, so the notify redraws the list
                    // without that card.
                    companyBean.getCard().remove(positon);
                    mAdapter2.notifyDataSetChanged();
                } else {
                    ToastUtils.myToast(result + "失败");
                }
            }
        });
    }

    /**
     * Fetches the company by id. Only on error code 0 does it replace companyBean and fill the
     * form; otherwise the form stays blank and no qualification adapter exists.
     */
    public void queryCompany(String companyId) {
        showProgress();
        NetAPI.getInstance().getCardCompanyDetail(companyId, new MyCallBack<BaseModel<CardcaseCompanyBean>>() {
            @Override
            public void onSuccess(BaseModel<CardcaseCompanyBean> modle, Call call, Response response) {
                hideProgress();
                if (modle.getErrorCode() == 0) {
                    companyBean = modle.getData();
                    initEditInfo();
                }
            }
        });
    }

    /**
     * Sends the edited companyBean. On success it announces the change with a CardcaseCompanyEvent
     * instead of a result intent, then closes.
     */
    public void editCompanyInfo() {
        showProgress();
        NetAPI.getInstance().editCardCompany(companyBean, false, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel modle, Call call, Response response) {
                hideProgress();
                if (modle.getErrorCode() == 0) {

                    ToastUtils.myToast("修改公司信息成功");

                    CardcaseCompanyEvent event = new CardcaseCompanyEvent();
                    event.setChanged(true);
                    EventBus.getDefault().post(event);

                    finish();
                } else {
                    ToastUtils.myToast("修改失败");
                }
            }
        });
    }


    /**
     * Called by the row adapter with a row index and its text. The text is written into
     * companyQuas, so saving and searches see what was typed. The index must lie within the list.
     */
    @Override
    public void SaveEdit(int position, String string) {
        companyQuas.set(position, string);

        for (String result : companyQuas) {
            Log.e(TAG, "SaveEdit: result = " + result);
        }
    }

    /**
     * Built on first use and reused afterwards.
     */
    private OptionsPickerView mPvOptions;
    /**
     * Picker data, aligned by index: provinces, then for each province index its city names, and
     * for each city its area names.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Hides the soft keyboard, but only when a focused view with a window token exists; otherwise
     * it does nothing.
     */
    private void hintKeyboard() {
        // 拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // 如果window上view获取焦点 && view不为空
        if (imm.isActive() && getCurrentFocus() != null) {
            // 拿到view的token 不为空
            if (getCurrentFocus().getWindowToken() != null) {
                // 表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Shows a two-level province and city picker. The choice is written into registerAddress as
     * the province text followed directly by the city name.
     */
    private void ShowPickerView() {// 弹出选择器
        if (mPvOptions == null) {
            mPvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    registerAddress.setText(options1Items.get(options1).getPickerViewText()
                            + options2Items.get(options1).get(options2));
                }
            }).setTitleText("城市选择")
                    .setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                    .setContentTextSize(20)
                    .setOutSideCancelable(false)
                    .build();
        }
        //二级联动效果
        mPvOptions.setPicker(options1Items, options2Items);
        mPvOptions.show();
    }

    /**
     * Parses province.json from the assets and fills the picker lists. options2Items.get(i) then
     * holds the city names of options1Items.get(i), and options3Items.get(i).get(c) holds the
     * areas of that city.
     */
    private void initJsonData() {
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体列表，如上面的省份示例，
         *      这种R1d1的数据，PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {

                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);

                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                // Area lists are added in city order, so area index c lines up with city index c.
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
    }

    /**
     * Converts each element of the JSON array to a JsonBean with Gson. Any exception, including
     * one from an element that is not an object, stops parsing, and the beans read before it are
     * returned; bad input gives an empty list.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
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
     * Reports that this screen uses EventBus. onEvent below receives CardcaseQua posts only while
     * the screen is registered.
     */
    @Override
    public boolean isUseEventBus() {
        return true;
    }

    /**
     * Replaces the rows with the qualifications from a CardcaseQua post. It does this in place, so
     * the current adapter keeps pointing at the same list, and then redraws.
     */
    @Subscribe
    public void onEvent(CardcaseQua bean) {

        companyQuas.clear();

        for (String qua : bean.getQuas()) {
            companyQuas.add(qua);
        }
        mAdapter.notifyDataSetChanged();
    }
}
