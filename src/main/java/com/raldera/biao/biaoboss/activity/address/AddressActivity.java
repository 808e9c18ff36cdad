/*
 * Lists the user's saved addresses and lets them set a default, edit, delete or add one. initView
 * builds the list layout, the adapter over the shared mAddressList and a loading/error wrapper
 * whose retry calls initData. initData fetches the addresses, refills that list in place and
 * attaches the row listeners. Editing and adding open AddAddressActivity for a result, and a
 * RESULT_OK return reloads the list. The isChanged flag records taps that may alter addresses, and
 * leaving by the exit button or back reports RESULT_OK to the caller only when it is set.
 */
package com.raldera.biao.biaoboss.activity.address;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.adapter.AddressAdapter;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.bean.Address;
import com.raldera.biao.biaoboss.model.AddaddResult;
import com.raldera.biao.biaoboss.model.AddressResult;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.view.CommomDialog;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.umeng.socialize.utils.DeviceConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AddressActivity extends BaseActivity {
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.tenderdetail_toolbar)
    Toolbar mTenderdetailToolbar;
    @BindView(R.id.add_address)
    Button mAddAddress;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    /**
     * Built over the same mAddressList instance, so callbacks change that list and then call
     * notifyDataSetChanged to redraw the rows.
     */
    private AddressAdapter mAdapter;
    private List<Address> mAddressList;
    private CommomDialog mCommomDialog;
    private int mDeletePosition;//当前待删除地址的位置，对话框复用时使用
    private ProgressActivityUtils mProgressActivityUtils;
    private Boolean   isChanged  = false;//是否修改过地址，用来在点击取消时返回是否需要刷新地址

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_address;
    }

    @Override
    protected void initView() {
        // Created only here, so the adapter and all later callbacks work on one list.
        if (mAddressList == null) {
            mAddressList = new ArrayList<>();
        }
        LinearLayoutManager manager = new LinearLayoutManager(DeviceConfig.context);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(manager);
        mAdapter = new AddressAdapter(R.layout.item_address, mAddressList, false);
        // Retry on the error view reruns the whole load through initData.
        mProgressActivityUtils = new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initData();

            }
        });

    }

    @Override
    protected void initData() {
        // The loading view stays until the response handler switches to the content, error or
        // empty view.
        mProgressActivityUtils.showLoading();
        NetAPI.getInstance().getUserAddress(new MyCallBack<AddressResult>() {
            @Override
            public void onSuccess(AddressResult addressResult, Call call, Response response) {
                // A non-zero error code replaces the loading view with the error view and its retry.
                if (addressResult.getErrorCode() != 0) {
                    mProgressActivityUtils.showErrorView("加载失败");
                } else {
                    mProgressActivityUtils.showContent();
                    // Cleared first so a reload after an edit or delete replaces the rows instead
                    // of appending to them.
                    mAddressList.clear();
                    if (addressResult.getData() != null) {
                        if(addressResult.getData().size()>0) {
                            // Marks the first returned entry as default locally, and each reload
                            // repeats this for index 0.
                            addressResult.getData().get(0).setDefaultAddress(true);//设置默认地址
                            mAddressList.addAll(addressResult.getData());
                            // The adapter is attached only when there is at least one address;
                            // null or empty data shows the empty view instead.
                            mRecylerview.setAdapter(mAdapter);
                            mAdapter.notifyDataSetChanged();
                        }else{
                            mProgressActivityUtils.showEmptyView("暂无地址");
                        }
                    }else{
                        mProgressActivityUtils.showEmptyView("暂无地址");
                    }
                }
            }
        });
        // Runs on every initData call, including reloads after edits and deletes, and runs right
        // after the request is sent rather than after its response.
        initListener();
    }

    private void initListener() {
        //设置地址的监听
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Set before the switch, so any child tap counts as a change, and a later exit
                // reports RESULT_OK even if the request fails or the delete dialog is cancelled.
                isChanged = true;
                switch (view.getId()) {
                    case R.id.set_default:
                        //设置默认地址
                        showProgress();
                        Address address = mAddressList.get(position);
                        NetAPI.getInstance().setDefaultAddress(address.get_id(), new MyCallBack<AddaddResult>() {
                            @Override
                            public void onSuccess(AddaddResult result, Call call, Response response) {
                                // Hides the progress shown at the tap; with a non-zero error code
                                // nothing else changes.
                                hideProgress();
                                if (result.getErrorCode() == 0) {
                                    ToastUtils.myToast("设置默认地址成功");
                                    // For example, tapping index 2 of four rows sets the flag on
                                    // index 2 and clears it on 0, 1 and 3, so one default shows
                                    // without a reload.
                                    for (int i = 0; i < mAddressList.size(); i++) {
                                        Address addres = mAddressList.get(i);
                                        if (i == position) {
                                            addres.setDefaultAddress(true);
                                        } else {
                                            addres.setDefaultAddress(false);
                                        }
                                    }
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        });
                        break;
                    case R.id.edit_ll:

                        //编辑地址
                        Intent intentadr = new Intent(AddressActivity.this, AddAddressActivity.class);
                        // The Address travels as a Serializable extra under "address";
                        // onActivityResult ignores the request code, so this screen reloads after
                        // edit or add alike.
                        intentadr.putExtra("address", (Serializable) mAddressList.get(position));
                        intentadr.putExtra("title", "编辑地址");
                        startActivityForResult(intentadr, 0);
                        break;
                    case R.id.delete_ll:
                        //删除地址
                        showProgress();
                        // Progress shown here is hidden either by the delete response or by the
                        // dialog's cancel branch.
                        deleteAddress(position);
                        break;
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code reloads, as long as the child screen returned RESULT_OK.
        if(resultCode==RESULT_OK){
            initData();
        }

    }

    @Override
    @OnClick({R.id.add_address, R.id.exit_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit_button:
                if (isChanged) {
                    setResult(RESULT_OK);
                }
                finish();
                break;
            case R.id.add_address:
                // Set on the tap, so it stays set even if the add screen is left without saving.
                isChanged = true;
                Intent intent = new Intent(this, AddAddressActivity.class);
                intent.putExtra("title", "添加新地址");
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Mirrors the exit button so the caller learns of changes either way.
        if (isChanged) {
            setResult(RESULT_OK);
        }
        finish();

    }

    /**
     * The position is kept in a field because the dialog is built once; its listener reads
     * mDeletePosition at confirm time, so a reused dialog deletes the row tapped last.
     */
    private void deleteAddress(final int pos) {
        mDeletePosition = pos;
        if (mCommomDialog == null) {
            mCommomDialog = new CommomDialog(this, R.style.dialog, "", new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        dialog.dismiss();
                        //点击确认
                        NetAPI.getInstance().deleteAddress(mAddressList.get(mDeletePosition).get_id(), new MyCallBack<AddaddResult>() {
                            @Override
                            public void onSuccess(AddaddResult result, Call call, Response response) {
                                hideProgress();
                                if (result.getErrorCode() == 0) {
                                    ToastUtils.myToast("删除成功");
                                    // Reloads from the server instead of removing the row locally,
                                    // so the list and its index-0 default come back fresh.
                                    initData();
                                }
                            }
                        });
                    } else {
                        // Cancel dismisses the dialog and hides the progress that was shown when
                        // delete was tapped.
                        dialog.dismiss();
                        hideProgress();
                    }
                }
            }).setTitle("确认删除地址").setNegativeButton("取消").setPositiveButton("确认");
        }
        mCommomDialog.show();
    }
}
