/*
 * Screen for applying for monthly settlement: the user enters a company name and a contact, and
 * the account field is pre-filled with the logged-in user's mobile phone. Typing in the
 * company-name field starts a company search on each text change, but only after a touch has armed
 * it through intType. A successful search replaces data and rebuilds the list through
 * initRecylerView. Picking a suggestion fills the field, disarms searching and hides the panel.
 * The submit button checks that all three fields are non-empty, then sends them with getCreateTemp
 * and closes the screen on any server reply.
 */
package com.raldera.biao.biaoboss.activity.monthdeal;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.queryinfo.model.QueryPersonModel;
import com.raldera.biao.biaoboss.adapter.CompanySearchAdapter;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.WindowUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AppleMonthlyStatement extends BaseActivity {

    @BindView(R.id.bus_name)
    EditText bus_name;
    @BindView(R.id.accoun)
    TextView mAccoun;
    @BindView(R.id.bus_contact)
    EditText bus_contact;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refueshView)
    SmartRefreshLayout mRefueshView;
    @BindView(R.id.pr_lay)
    LinearLayout mpr_lay;
    /**
     * Suggestion names from the last accepted search. It stays null until the first one succeeds,
     * and it is handed to each new adapter.
     */
    private List<String> data;
    private CompanySearchAdapter mAdapter;
    private BaseModel baseModel;
    // 1 while the user is typing in bus_name, so text changes trigger a company search
    private int intType = 0;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_apple_monthly_statement;
    }

    @Override
    protected void initView() {
        // Assumes a logged-in user is held in Constants.user. loadData still rejects an empty
        // account.
        mAccoun.setText(Constants.user.getData().getMobilePhone());
        // The first adapter is built while data is still null, so the list starts empty.
        initRecylerView(R.layout.company_search);
        // A finger-down arms searching and shows the cursor again after a suggestion hid it.
        // Returning false lets the EditText still take focus and place the cursor.
        bus_name.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    bus_name.setCursorVisible(true);
                    intType = 1;
                }
                return false;
            }
        });
        bus_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A search runs only for non-empty text while armed. Text set in code after a pick
                // has intType 0, so it falls to the else branch instead.
                if (bus_name.getText().toString().length() > 0 && intType == 1) {
                    final String query = bus_name.getText().toString();
                    // One request is sent per text change with no delay, so replies can arrive out
                    // of order. The check at the top of onSuccess drops those that no longer
                    // match.
                    NetAPI.getInstance().getCompanySearch(query, new MyCallBack<BaseModel<List<QueryPersonModel>>>() {
                        @Override
                        public void onSuccess(BaseModel<List<QueryPersonModel>> listBaseModel, Call call, Response
                                response) {
                            // A reply for text that has since changed, or after searching was
                            // disarmed, is ignored.
                            if (intType != 1 || !query.equals(bus_name.getText().toString())) {
                                return;
                            }
                            if (listBaseModel.getErrorCode() == 0) {
                                List<QueryPersonModel> model = listBaseModel.getData();
                                // Only the names are kept. Their order matches the server list, so
                                // a clicked position maps straight back to a name.
                                List<String> list = new ArrayList<>();
                                for (QueryPersonModel queryPersonModel : model) {
                                    list.add(queryPersonModel.getName());
                                }
                                // A new adapter is built over the new list rather than updating
                                // the old one, keeping the adapter's list and data the same
                                // object.
                                data = list;
                                if (list.size() > 0) {
                                    mpr_lay.setVisibility(View.VISIBLE);
                                    mRecylerview.removeAllViews();
                                    initRecylerView(R.layout.company_search);
                                } else {
                                    mRecylerview.removeAllViews();
                                    mpr_lay.setVisibility(View.GONE);
                                }
                            } else {
                                ToastUtils.myToast(listBaseModel.getMsg());
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            ToastUtils.myToast("网络错误,请稍后重试");
                        }
                    });
                } else {
                    // Clearing the field, or any edit while disarmed, hides the panel and disarms.
                    // Further searches then need another touch.
                    mRecylerview.removeAllViews();
                    mpr_lay.setVisibility(View.GONE);
                    intType = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (bus_name.getText().toString().equals("")) {
                    mRecylerview.removeAllViews();
                    mpr_lay.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Each call makes a new layout manager and adapter over whatever data holds at that moment.
     * The refresh layout is kept in pure scroll mode, so no pull-to-refresh loads are started.
     */
    @Override
    public void initRecylerView(int layoutid) {
        super.initRecylerView(layoutid);
        mRecylerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new CompanySearchAdapter(layoutid, data);
        mRefueshView.setEnablePureScrollMode(true);
        mRecylerview.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes data, which is the same list the current adapter was built
                // from.
                switch (view.getId()) {

                    case R.id.company_search_Layout:
                        // Disarming before setText matters: the resulting text change would
                        // otherwise start a search for the chosen name and reopen the panel.
                        intType = 0;
                        bus_name.setText(data.get(position));
                        mRecylerview.removeAllViews();
                        mpr_lay.setVisibility(View.GONE);
                        bus_name.setCursorVisible(false);
                        WindowUtil.closeKeyboard(AppleMonthlyStatement.this);
                        bus_name.setFocusableInTouchMode(true);
                        break;
                }
            }
        });
    }

    /**
     * Bound to both buttons through the ButterKnife click binding.
     */
    @Override
    @OnClick({R.id.month_deal_btn, R.id.exit_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.month_deal_btn:
                loadData();
                break;
            case R.id.exit_button:
                finish();
                break;
        }
    }

    /**
     * The fields are checked in order: company name, then contact, then account. Only the first
     * empty one is reported. Text made only of spaces counts as filled.
     */
    public void loadData() {
        if (TextUtils.isEmpty(bus_name.getText())) {
            ToastUtils.myToast("企业名称不能为空");
            return;
        } else if (TextUtils.isEmpty(bus_contact.getText())) {
            ToastUtils.myToast("企业联系人不能为空");
            return;
        } else if (TextUtils.isEmpty(mAccoun.getText())) {
            ToastUtils.myToast("月结账号不能为空");
            return;
        }
        NetAPI.getInstance().getCreateTemp(bus_name.getText().toString(), bus_contact.getText().toString(), mAccoun.getText().toString(), new MyCallBack<BaseModel>() {
            @Override
            public void onSuccess(BaseModel model, Call call, Response response) {
                // The screen closes whether the server accepts the application or returns an error
                // message. Only a network failure keeps it open for a retry.
                if (model.getErrorCode() == 0) {
                    ToastUtils.myToast("申请月结提交成功，2-4个工作日内会有专门的客服联系您");
                    finish();
                } else {
                    ToastUtils.myToast(model.getMsg());
                    finish();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.myToast("网络错误,请稍后重试");
            }
        });
    }
}
