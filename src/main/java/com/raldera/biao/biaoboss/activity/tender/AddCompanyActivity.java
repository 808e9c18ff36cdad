/*
 * Lets the user select, add and delete companies in a list kept on the server, and returns the
 * whole list to the caller on exit. Each successful load replaces mAl with the server's list. It
 * keeps selections by id, and on the first load it also selects names passed in the "company"
 * extra; the adapter and the count label are then refreshed. Tapping a row toggles its selection
 * locally. Deleting and adding go to the server, and a successful add triggers a full reload that
 * scrolls to the last row. In "isSetting" mode the header texts change and the count shows the
 * total instead of the selected number.
 */
package com.raldera.biao.biaoboss.activity.tender;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.adapter.AddCompanyQuickAdapter;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.bean.Companys;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.model.CompanyModle;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.umeng.socialize.utils.DeviceConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

public class AddCompanyActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {
    private static final String TAG = "AddCompanyActivity";
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.finish)
    TextView mFinish;
    @BindView(R.id.add)
    TextView mAdd;
    @BindView(R.id.cancle)
    ImageButton mCancle;
    @BindView(R.id.add_company)
    EditText mAddCompany;
    @BindView(R.id.addcompany1)
    LinearLayout mAddcompany1;
    @BindView(R.id.company_num)
    TextView mCompanyNum;
    @BindView(R.id.change)
    TextView mChange;
    @BindView(R.id.change1)
    TextView mChange1;
    @BindView(R.id.title)
    TextView mTitle;


    private LinearLayoutManager mLm;
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place, so the adapter
     * keeps the same reference.
     */
    private ArrayList<Companys> mAl = new ArrayList<>();
    private AddCompanyQuickAdapter mAdapter;
    /**
     * Company names from the launching intent. The first successful load consumes them and then
     * sets this to null.
     */
    private ArrayList<String> selectedCompany;
    /**
     * Taken from the "isSetting" extra. It switches the header texts, the adapter mode and what
     * the count label shows.
     */
    private boolean mIsSetting = false;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_addcompany;
    }

    @Override
    protected void initView() {
        mLm = new LinearLayoutManager(DeviceConfig.context);
        mLm.setSmoothScrollbarEnabled(true);
        mLm.setAutoMeasureEnabled(true);
        mLm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(mLm);
        // Read before the adapter is built, because the adapter takes the mode in its constructor.
        mIsSetting = getIntent().getBooleanExtra("isSetting", false);
        if (mIsSetting) {
            mChange.setText("共");
            mChange1.setText("序号");
            mTitle.setText("订单公司管理");

        }
        mAdapter = new AddCompanyQuickAdapter(R.layout.item_addcompany, mAl, mIsSetting);
        mAdapter.setOnItemChildClickListener(this);
        mRecylerview.setAdapter(mAdapter);
        mAddCompany.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Typing a lone space clears the field at once, so it cannot start with a space.
                // The clear re-enters here with empty text and hides the cancel button, which is
                // visible only while there is text.
                if (charSequence.toString().equals(" ")) {
                    mAddCompany.setText("");
                } else if (charSequence.length() > 0) {
                    mCancle.setVisibility(View.VISIBLE);
                } else {
                    mCancle.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Reloads the whole company list. Pass add as true after adding a company, so the list scrolls
     * to the end.
     */
    private void initNetDate(final boolean add) {
        showProgress();
        // Collects the ids of selected rows before the request, because mAl is replaced on
        // success. If ids a and c were selected, any fresh entries with id a or c come back
        // selected.
        final Set selected = new HashSet();
        if (mAl.size() > 0) {
            for (Companys c : mAl) {
                if (c.getSelect()) {
                    selected.add(c.get_id());
                }
            }
        }
        NetAPI.getInstance().getCompanyList(new MyCallBack<CompanyModle>() {
            @Override
            public void onSuccess(CompanyModle companyModle, Call call, Response response) {
                hideProgress();
                // A nonzero error code leaves mAl, the adapter and the count unchanged; only the
                // progress indicator is hidden.
                if (companyModle.getErrorCode() == 0) {
                    if (selected.size() > 0) {
                        for (Companys c : companyModle.getData()) {
                            if (selected.contains(c.get_id())) {
                                c.setSelect(true);
                            }

                        }
                    }
                    mAl.clear();
                    mAl.addAll(companyModle.getData());
                    // Names from the incoming "company" extra are marked on the first successful
                    // load only, by exact name match.
                    if (selectedCompany != null && selectedCompany.size() > 0) {
                        for (String company : selectedCompany) {
                            for (int i = 0; i < mAl.size(); i++) {
                                if (mAl.get(i).getName().equals(company)) {
                                    mAl.get(i).setSelect(true);
                                }
                            }
                        }
                    }
                    // Cleared even when no name matched, so later reloads keep selections only by
                    // id.
                    selectedCompany = null;


                    mAdapter.notifyDataSetChanged();

                    if (add) {
                        mRecylerview.scrollToPosition(mAl.size() - 1);
                    }
                    initSelectedCount();
                }


            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                hideProgress();
            }
        });
    }

    @Override
    protected void initData() {
        selectedCompany = getIntent().getStringArrayListExtra("company");

        initNetDate(false);
    }

    /**
     * Counts the selected rows, so 2 selected out of 5 shows "2". In setting mode the label is
     * then overwritten with the total, "5".
     */
    public void initSelectedCount() {
        int count = 0;
        for (Companys c : mAl) {
            if (c.getSelect()) {
                count++;
            }
        }
        mCompanyNum.setText(count + "");
        if (mIsSetting) {
            mCompanyNum.setText(mAl.size() + "");

        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        switch (view.getId()) {
            case R.id.content:
                // The selection is kept only in mAl and reaches the caller through finishAdd.
                mAl.get(position).setSelect(!mAl.get(position).getSelect());

                mAdapter.notifyDataSetChanged();
                initSelectedCount();
                break;
            case R.id.delete:
                deleteCompany(position);
                break;

        }
    }

    //删除公司
    private void deleteCompany(final int position) {
        showProgress();
        // The id is read now, before the request. The same position is used in the callback to
        // remove the row from mAl.
        NetAPI.getInstance().deleteCompany(mAl.get(position).get_id(), new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel commonModel, Call call, Response response) {
                hideProgress();
                if (commonModel.getErrorCode() == 0) {
                    mAl.remove(position);
                    initSelectedCount();
                    mAdapter.notifyDataSetChanged();
                    ToastUtils.myToast("删除成功");
                } else {
                    ToastUtils.myToast("网络错误,删除失败");
                }
                initSelectedCount();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                hideProgress();
                ToastUtils.myToast("网络错误,删除失败");

            }
        });
    }

    @OnClick({R.id.finish, R.id.add, R.id.cancle, R.id.exit_button})
    @Override
    public void onClick(View view) {
        InputMethodManager inputMethodManager;
        switch (view.getId()) {
            case R.id.exit_button:
                finishAdd();
                break;
            case R.id.finish:
                finishAdd();
                break;
            case R.id.add:
                // Empty input is refused. Duplicates are checked by exact, case-sensitive name
                // against the loaded list before any request is sent.
                if (mAddCompany.getText().length() == 0) {
                    ToastUtils.myToast("请输入公司");
                    return;
                }
                for (Companys c : mAl) {
                    if (c.getName().equals(mAddCompany.getText().toString())) {
                        ToastUtils.myToast("该公司已添加,不可重复添加");
                        return;
                    }
                }
                addCompany(mAddCompany.getText().toString());
                // Toggles the soft keyboard, which is open after typing, so that it closes once
                // the add is sent.
                inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.cancle:
                mAddCompany.setText("");
                break;

        }
    }

    /**
     * No progress is shown here; on success the reload with add set to true shows it, and the
     * input field is cleared.
     */
    private void addCompany(String company) {
        NetAPI.getInstance().addCompany(company, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel commonModel, Call call, Response response) {
                if (commonModel.getErrorCode() == 0) {
                    initNetDate(true);
                    mAddCompany.setText("");
                } else {
                    ToastUtils.myToast("添加失败,请重试");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.myToast("添加失败,请重试");
            }
        });
    }

    /**
     * Returns every company, selected or not, under "company" through putExtra's Serializable
     * overload. The exit button and the finish button both end here.
     */
    public void finishAdd() {
        Intent intent = new Intent();
        intent.putExtra("company", mAl);
        setResult(RESULT_OK, intent);
        finish();
    }
}
