/*
 * Lets the user search companies by name, pick one and return it to the calling screen as the
 * result. Every non-empty change of the search text requests page 1, and pull-to-refresh and the
 * error view's retry button do the same. Results go into one list that the adapter shares. Tapping
 * a company's operation button does nothing if its id is in the caller-supplied id list. Otherwise
 * a company that already has a position is returned at once, and one without a position first gets
 * one through a dialog and a server call. The detail and new-company screens, opened for a result,
 * pass their chosen company back, and it is forwarded the same way.
 */
package com.raldera.biao.biaoboss.activity.cardcase;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.adapter.CardcaseCompanyAdapter;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.bean.CardcaseCompanyBean;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.view.EditDialog;
import com.raldera.biao.biaoboss.view.LinearLayoutManagerWrapper;
import com.raldera.biao.biaoboss.view.MyItemDecoration;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CardCompanyInfoActivity extends BaseActivity {

    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.input)
    EditText mInput;
    @BindView(R.id.delete)
    ImageButton mDelete;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;

    private CardcaseCompanyAdapter mAdapter;
    /**
     * The adapter's backing list; it is cleared and refilled in place, so the adapter keeps seeing
     * the same instance.
     */
    private ArrayList<CardcaseCompanyBean> data;
    private int page;
    private ProgressActivityUtils mUtils;
    @BindView(R.id.addconpanyinfo)
    Button mAddconpanyinfo;

    /**
     * The search text sent with each request; it changes only on non-empty input and is reset by
     * the delete and add buttons.
     */
    private String value = "";
    private EditDialog mJoinLogin;
    /**
     * The company the shared dialog currently applies to; the dialog's listener reads this field
     * instead of a captured value.
     */
    private CardcaseCompanyBean mDialogCompany;
    /**
     * Ids of companies the caller already has; used to skip those entries and passed on to the
     * adapter and the detail screen.
     */
    private ArrayList mCompanyIDArray;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_cardcompanyinfo;
    }

    @Override
    protected void initView() {
        mTitle.setText("企业信息");
        // Created here because initRecylerView passes this same list to the adapter.
        data = new ArrayList<>();
    }

    @Override
    protected void initDate() {
        initInputView();
        // A missing extra falls back to an empty list, so the contains check and the adapter never
        // get null.
        mCompanyIDArray = getIntent().getStringArrayListExtra("companyIDArray");
        if (mCompanyIDArray == null) {
            mCompanyIDArray = new ArrayList();
        }
        // This also creates mUtils, which the callback in loadDataNet calls.
        initRecylerView(R.layout.item_cardcompany_search);
    }

    private void initInputView() {
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field starts no request, so the list keeps its last results.
                if (!TextUtils.isEmpty(s)) {
                    value = s.toString();
                    loadDataNet(1);
                }
                if (TextUtils.isEmpty(s)) {
                    mDelete.setVisibility(View.INVISIBLE);
                } else {
                    mDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Page 1 replaces the list and later pages append to it. The list changes only when the error
     * code is 0. Example: page 1 with no data clears the list and shows the error view with a
     * refresh action.
     */
    public void loadDataNet(final int page) {
        NetAPI.getInstance().getAllCardCompany(page, value, true, new MyCallBack<BaseModel<List<CardcaseCompanyBean>>>() {
            @Override
            public void onSuccess(BaseModel<List<CardcaseCompanyBean>> modle, Call call, Response response) {
                // Content is shown first; an empty page 1 then swaps it for the error view.
                mUtils.showContent();
                if (modle.getErrorCode() == 0) {
                    if (page == 1) {
                        data.clear();
                        mAdapter.notifyDataSetChanged();
                        if (modle.getData() == null || modle.getData().size() == 0) {
                            mUtils.showErrorView("暂无相关公司", "刷新");

                        }
                    }
                    if (modle.getData() != null) {
                        for (int i = 0; i < modle.getData().size(); i++) {
                            CardcaseCompanyBean cardcaseCompanyBean = modle.getData().get(i);
                            data.add(cardcaseCompanyBean);
                        }

                        mAdapter.notifyDataSetChanged();
                    }
                    mRefueshView.setEnableLoadmore(false);
                }
                // Both indicators are finished for every response, error code or not, so whichever
                // one started this request stops.
                mRefueshView.finishRefresh();
                mRefueshView.finishLoadmore();
            }
        });
    }


    @Override
    public void initRecylerView(int layoutResID) {
        LinearLayoutManager lm = new LinearLayoutManagerWrapper(this);
        lm.setSmoothScrollbarEnabled(true);
        lm.setAutoMeasureEnabled(true);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(lm);
        mRecylerview.addItemDecoration(new MyItemDecoration());
        // The adapter gets the same data list and id list instances, so changes made here reach it
        // directly.
        mAdapter = new CardcaseCompanyAdapter(layoutResID, data,true,mCompanyIDArray);
        mRecylerview.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.operation:
                        // Companies the caller already has are ignored.
                        if(!mCompanyIDArray.contains(data.get(position).get_id())){
                            // without a position the user is asked for one first
                            if(TextUtils.isEmpty(data.get(position).getPosition())){
                                returnDate(data.get(position));

                            }else{
                                Intent intent = new Intent();
                                // The cast picks the Serializable putExtra overload; the caller
                                // reads it back under the key cardCompany.
                                intent.putExtra("cardCompany", (Serializable)data.get(position));
                                setResult(RESULT_OK,intent);
                                finish();
                            }

                        }
                        break;
                    default:
                        break;
                }

            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CardCompanyInfoActivity.this, CardCompanyDetailActivity.class);
                // The detail screen gets the id, state 1 and the id list; its result comes back
                // under request code 1.
                intent.putExtra("companyId", data.get(position).get_id());
                intent.putExtra("state", 1);
                intent.putStringArrayListExtra("companyIDArray", mCompanyIDArray);
                startActivityForResult(intent,1);

            }
        });
        // The error view's retry button reloads from page 1.
        mUtils = new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDataNet(1);
            }
        });
        mRefueshView.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(true));
        mRefueshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                loadDataNet(1);

            }
        });
        mRefueshView.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // pages hold 20 entries each
                page = data.size() / 20 + 1;
                // With 45 entries loaded, integer division gives 45 / 20 + 1 = 3, so page 3 is
                // requested; 40 entries also give 3.
                loadDataNet(page);

            }
        });

    }


    /**
     * One handler serves the three buttons, and the binder forwards their clicks here.
     */
    @OnClick({R.id.exit_button, R.id.delete, R.id.addconpanyinfo})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.delete:
                // value is cleared before the text, and the empty text that follows starts no
                // search.
                value = "";
                mInput.setText("");
                break;
            case R.id.addconpanyinfo:
                // Clears the search before opening the company editor in state 0 for a result
                // under request code 1.
                value = "";
                mInput.setText("");
                Intent intent = new Intent(this, CardcaseCompanyEditActivity.class);
                intent.putExtra("state", 0);
                startActivityForResult(intent, 1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both child screens use request code 1, so any RESULT_OK from either is passed up the
        // same way.
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    // Here data is the result Intent parameter, which hides the list field of the
                    // same name.
                    CardcaseCompanyBean cardCompany = (CardcaseCompanyBean) data.getSerializableExtra("cardCompany");
                    Intent intent = new Intent();
                    intent.putExtra("cardCompany", cardCompany);
                    setResult(RESULT_OK,intent);
                    finish();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Links the company to the user with the given position on the server. On error code 0 it
     * stores the position on the bean, returns the bean, closes the dialog and finishes. Any other
     * code leaves the dialog open.
     */
    public void relevanceCompany(final CardcaseCompanyBean companyBean, final String position ) {
        NetAPI.getInstance().relevanceCompany(companyBean.get_id(),position ,new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel modle, Call call, Response response) {
                if (modle.getErrorCode() == 0) {
                    companyBean.setPosition(position);
                    Intent intent = new Intent();
                    intent.putExtra("cardCompany",  companyBean);
                    setResult(RESULT_OK,intent);
                    if (mJoinLogin != null) {
                        mJoinLogin.dismiss();
                    }
                    finish();

                }
            }
        });

    }
    public void returnDate(final CardcaseCompanyBean companyBean) {
        // The dialog is built only once and its listener reads this field, so the field is updated
        // on every call for the reused dialog to act on the latest company.
        mDialogCompany = companyBean;
        if (mJoinLogin == null) {
            mJoinLogin = new EditDialog(this, R.style.dialog,"请填写在该公司的任职职位",
                    new EditDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, String string, boolean confirm) {
                            if (confirm) {
                                // An empty position is rejected with a toast and the dialog stays
                                // open.
                                if (TextUtils.isEmpty(string)) {
                                    ToastUtils.myToast("公司职位不能为空");
                                } else {
                                    relevanceCompany(mDialogCompany,string);
                                }
                            }else{
                                // Cancelling only closes the dialog; the company is not returned.
                                mJoinLogin.dismiss();
                            }
                        }
                    }).setTitle("填写公司的任职职位")
                    .setNegativeButton("取消")
                    .setPositiveButton("确定");

        }
        mJoinLogin.show();



    }
}
