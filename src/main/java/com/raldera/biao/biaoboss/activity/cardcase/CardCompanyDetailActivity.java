/*
 * Shows one company's details fetched by id. initDate reads the intent extras, sets up the title
 * action for linking mode and starts the request. The success callback fills the text fields, the
 * type tags and two lists, then decides which expand controls to show. In linking mode the title
 * action returns the company to the caller as a result, first asking for a job title through a
 * dialog when the record has none. The loaded record is kept in data and read later by the list
 * and click handlers, so those act only after a load has succeeded.
 */
package com.raldera.biao.biaoboss.activity.cardcase;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.adapter.CardcaseAdapter1;
import com.raldera.biao.biaoboss.adapter.CardcaseCompanyQuaAdapter;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.bean.CardcaseCompanyBean;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.EditDialog;
import com.raldera.biao.biaoboss.view.LinearLayoutManagerWrapper;
import com.raldera.biao.biaoboss.view.MyItemDecoration;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class CardCompanyDetailActivity extends BaseActivity {
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.company_name)
    TextView mCompanyName;
    @BindView(R.id.legalperson_name)
    TextView mLegalpersonName;
    @BindView(R.id.position)
    TextView mPosition;
    @BindView(R.id.register_address)
    TextView mRegisterAddress;
    @BindView(R.id.register_money)
    TextView mRegisterMoney;
    @BindView(R.id.companytype_title)
    TextView mCompanytypeTitle;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.tagflowlayout)
    TagFlowLayout mTagflowlayout;
    @BindView(R.id.no_qualification)
    TextView mNoQualification;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.recylerview1)
    RecyclerView mRecylerview1;
    @BindView(R.id.unfold)
    TextView mUnfold;
    @BindView(R.id.more_people)
    Button mMorePeople;
    @BindView(R.id.bottom_layout)
    RelativeLayout mBottomLayout;
    @BindView(R.id.title_more)
    ImageButton mTitleMore;
    @BindView(R.id.company_address)
    TextView mCompanyAddress;

    /**
     * Adapter for the qualification list; null until the first successful load, which onClick
     * checks before toggling.
     */
    private CardcaseCompanyQuaAdapter mAdapter1;

    /**
     * Adapter for the card list; likewise null until loaded.
     */
    private CardcaseAdapter1 mAdapter2;

    /**
     * Company record from the last successful load; null before that.
     */
    private CardcaseCompanyBean data;
    private String mCompanyId;
    /**
     * Mode passed by the caller; 1 turns on linking, and any other value (default 0) leaves the
     * title slot as laid out.
     */
    private int mState;
    /**
     * Ids the caller has already linked; read only when mState is 1 and otherwise left null.
     */
    private ArrayList<String> mCompanyIDArray;
    /**
     * Job-title dialog, created on first use by returnDate and reused after that.
     */
    private EditDialog mJoinLogin;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_cardcompany;
    }


    @Override
    protected void initView() {
        mTitle.setText("企业详情");
    }

    @Override
    protected void initDate() {
        mCompanyId = getIntent().getStringExtra("companyId");
        mState = getIntent().getIntExtra("state",0);
        // In linking mode the title slot swaps the more button for a text action whose label and
        // color show whether this company id is already in the caller's list.
        if (mState == 1) {
            mTitleMore.setVisibility(View.GONE);
            mTitleText.setVisibility(View.VISIBLE);
            mCompanyIDArray = getIntent().getStringArrayListExtra("companyIDArray");
            // getStringArrayListExtra yields null when the extra is missing, so callers that pass
            // state 1 must also pass companyIDArray.
            if (!mCompanyIDArray.contains(mCompanyId)) {
                mTitleText.setText("关联");
                mTitleText.setTextColor(UiUtils.getColor(R.color.indicator_color));
            } else {
                mTitleText.setText("已关联");
                mTitleText.setTextColor(UiUtils.getColor(R.color.color_order3));
            }
        }
        // The fetch runs in every mode; the view setup above does not wait for it.
        getCompanyInfo(mCompanyId);
    }

    public void getCompanyInfo(String companyID) {
        // The progress indicator is hidden as the first step of onSuccess, whatever the error
        // code.
        showProgress();
        NetAPI.getInstance().getCardCompanyDetail(companyID, new MyCallBack<BaseModel<CardcaseCompanyBean>>() {

            @Override
            public void onSuccess(BaseModel<CardcaseCompanyBean> modle, Call call, Response response) {
                hideProgress();
                // A non-zero error code leaves the screen empty apart from the title; nothing is
                // retried.
                if (modle.getErrorCode() == 0) {
                    data = modle.getData();
                    initCompanyInfo(data);
                    // The expand control appears only with more than two qualifications, e.g.
                    // three entries show it and two hide it.
                    if (data.getQualification() != null && data.getQualification().size() > 2) {
                        mUnfold.setVisibility(View.VISIBLE);
                    } else {
                        mUnfold.setVisibility(View.GONE);
                    }
                    // The argument is not read by initRecylerView; the lists are built from data,
                    // which must already be assigned above.
                    initRecylerView(1);
                    // The bar with the more-people button appears only with more than three cards,
                    // e.g. four cards show it and three hide it.
                    if (data.getCard() != null && data.getCard().size() > 3) {
                        mBottomLayout.setVisibility(View.VISIBLE);
                    } else {
                        mBottomLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }


    public void initCompanyInfo(CardcaseCompanyBean data) {
        mCompanyName.setText(UiUtils.checkString(data.getCompanyName()));
        mLegalpersonName.setText(UiUtils.checkString(data.getCorporate()));
        mCompanyAddress.setText(UiUtils.checkString(data.getAddress()));
        mRegisterAddress.setText(UiUtils.checkString(data.getRegAddress()));
        // Concatenating with an empty string turns the capital, whatever its type, into text
        // before the check.
        mRegisterMoney.setText(UiUtils.checkString(data.getRegCapital()+""));
        // Each company type is an integer index into the projectType array; e.g. types [0, 2]
        // yield the first and third names, so every index must lie inside that array and
        // getCompanyType must not be null.
        final String[] projectType = UiUtils.getStrings(R.array.projectType);
        ArrayList<String> types = new ArrayList<>();
        for (int i = 0; i < data.getCompanyType().size(); i++) {
            types.add(projectType[(data.getCompanyType().get(i))]);
        }
        final LayoutInflater mInflater = LayoutInflater.from(UiUtils.getContext());
        // Each tag is a fresh view from item_companytype_nocheck; passing the flow layout as
        // parent with attachToRoot false gives it proper layout params while leaving the adding to
        // TagFlowLayout.
        mTagflowlayout.setAdapter(new TagAdapter<String>(types) {
            @Override
            public View getView(FlowLayout parent, int position, String string) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_companytype_nocheck,
                        mTagflowlayout, false);
                tv.setText(string);
                return tv;
            }
        });
    }


    @Override
    public void initRecylerView(int layoutResID) {
        // The qualification list uses the wrapper manager with auto-measure so it can size itself
        // to its rows; the card list uses a plain vertical manager.
        LinearLayoutManager lm = new LinearLayoutManagerWrapper(this);
        lm.setSmoothScrollbarEnabled(true);
        lm.setAutoMeasureEnabled(true);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(lm);
        mRecylerview1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Both adapters take their lists straight from data, so positions reported by the adapters
        // index the same lists.
        mAdapter1 = new CardcaseCompanyQuaAdapter(R.layout.item_cardcompany_add, data.getQualification());
        mAdapter2 = new CardcaseAdapter1(R.layout.item_cardcase1, data.getCard());
        mRecylerview.setAdapter(mAdapter1);
        mRecylerview.addItemDecoration(new MyItemDecoration());
        // Nested scrolling is turned off on both lists so they move with the enclosing page rather
        // than scrolling on their own.
        mRecylerview.setNestedScrollingEnabled(false);
        mRecylerview1.setAdapter(mAdapter2);
        mRecylerview1.addItemDecoration(new MyItemDecoration());
        mRecylerview1.setNestedScrollingEnabled(false);
        // Only child-view clicks inside a card row are handled; the tapped card's _idX is passed
        // to CardcaseCodeActivity under the key _id.
        mAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CardCompanyDetailActivity.this, CardcaseCodeActivity.class);
                intent.putExtra("_id", data.getCard().get(position).get_idX());
                CardCompanyDetailActivity.this.startActivity(intent);
            }
        });
    }

    /**
     * Saves the chosen job title on the server; only on error code 0 is it copied into the bean,
     * returned to the caller as cardCompany with RESULT_OK, and the dialog closed before
     * finishing. Otherwise the dialog stays open.
     */
    public void relevanceCompany(final CardcaseCompanyBean companyBean, final String position) {

        NetAPI.getInstance().relevanceCompany(companyBean.get_id(), position, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel modle, Call call, Response response) {
                if (modle.getErrorCode() == 0) {
                    companyBean.setPosition(position);
                    Intent intent = new Intent();
                    intent.putExtra("cardCompany", companyBean);
                    setResult(RESULT_OK, intent);
                    // mJoinLogin is set by now because this method is only reached from that
                    // dialog's confirm handler.
                    mJoinLogin.dismiss();
                    finish();
                }
            }
        });
    }


    public void returnDate(final CardcaseCompanyBean companyBean) {
        // The dialog is built once, so its listener keeps the companyBean from the first call;
        // later calls only show it again.
        if (mJoinLogin == null) {
            mJoinLogin = new EditDialog(this, R.style.dialog, "请填写在该公司的任职职位", new EditDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, String string, boolean confirm) {
                    if (confirm) {
                        // An empty title shows a toast and leaves the dialog open for another try.
                        if (TextUtils.isEmpty(string)) {
                            ToastUtils.myToast("公司职位不能为空");
                        } else {
                            relevanceCompany(companyBean, string);
                        }
                    } else {
                        // Cancelling just dismisses; the company is not returned.
                        mJoinLogin.dismiss();
                    }
                }
            }).setTitle("填写公司的任职职位").setNegativeButton("取消").setPositiveButton("确定");
        }
        mJoinLogin.show();
    }

    @Override
    @OnClick({R.id.exit_button, R.id.unfold, R.id.more_people, R.id.title_text})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_button: //返回
                finish();
                break;
            case R.id.unfold: //展开
                // Guarded because the adapter exists only after a successful load.
                if (mAdapter1 != null) {
                    // Flips the adapter's unfold flag and the label together, then redraws every
                    // row so the adapter can show the full or shortened list.
                    if (!mAdapter1.getUnfold()) {
                        mAdapter1.setUnfold(true);
                        mUnfold.setText("展开");
                    } else {
                        mAdapter1.setUnfold(false);
                        mUnfold.setText("收起");
                    }
                    mAdapter1.notifyDataSetChanged();
                }
                break;

            case R.id.title_text: //关联到个人名片展示
                // Acts only once data is loaded and the company is not already linked;
                // mCompanyIDArray is read here and is set only in linking mode, where this title
                // action is made visible.
                if (data != null && !mCompanyIDArray.contains(mCompanyId)) {
                    // Without a stored job title the user is asked for one first; with one, the
                    // record is returned at once under the same cardCompany key that
                    // relevanceCompany uses.
                    if (TextUtils.isEmpty(data.getPosition())) {
                        returnDate(data);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("cardCompany", data);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
                break;

            case R.id.more_people: //展示更多
                if (mAdapter2 != null) {
                    // One-way: the card adapter's flag is set to false, the list is redrawn, and
                    // the bar holding the button is hidden, so it cannot be pressed again.
                    mAdapter2.setUnfold(false);
                    mAdapter2.notifyDataSetChanged();
                    mBottomLayout.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }
}
