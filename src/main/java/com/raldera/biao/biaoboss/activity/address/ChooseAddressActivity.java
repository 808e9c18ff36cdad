/*
 * Shows the user's addresses so one can be picked and returned to the caller. A child tap in any
 * row puts that Address in the result intent with RESULT_OK and finishes, while exit returns
 * RESULT_CANCELED. The manage link opens AddressActivity with request MANGEADDRESS, and a
 * RESULT_OK return fetches the list again through getAddress. getAddress also serves as the retry
 * action of the loading wrapper, and initData shows the loading view before calling it.
 */
package com.raldera.biao.biaoboss.activity.address;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.adapter.AddressAdapter;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.bean.Address;
import com.raldera.biao.biaoboss.model.AddressResult;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.umeng.socialize.utils.DeviceConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ChooseAddressActivity extends BaseActivity {
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.manage_address)
    TextView mManageAddress;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    private List<Address> mAddressList;
    private ProgressActivityUtils mProgressActivityUtils;
    private AddressAdapter mMAdapter;
    private static final  String TAG = "ChooseAddressActivity";
    /**
     * Request code for the manage screen, matched in onActivityResult.
     */
    public static  final int MANGEADDRESS = 1;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_chooseaddress;
    }

    @Override
    protected void initView() {
        if (mAddressList == null) {
            mAddressList = new ArrayList<>();
        }
        mMAdapter = new AddressAdapter(R.layout.item_address_choose,mAddressList,true);
        // No view id check here, so a tap on any child view of a row selects that row.
        mMAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // Returned under the same "address" key that AddAddressActivity receives from the
                // manage screen.
                intent.putExtra("address", (Serializable) mAddressList.get(position));
              setResult(RESULT_OK,intent);
                finish();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(DeviceConfig.context);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecylerview.setLayoutManager(manager);
        // Retry calls getAddress directly, without showing the loading view again.
        mProgressActivityUtils = new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAddress();

            }
        });
    }

    @Override
    protected void initData() {
        mProgressActivityUtils.showLoading();
        getAddress();
    }

    private void getAddress(){
        // Paired with hideProgress in both onSuccess and onError.
        showProgress();
        NetAPI.getInstance().getUserAddress(new MyCallBack<AddressResult>() {
            @Override
            public void onSuccess(AddressResult result, Call call, Response response) {
                if (result.getErrorCode() == 0) {
                    mProgressActivityUtils.showContent();
                    // Cleared so a refresh after managing addresses replaces the rows instead of
                    // appending.
                    mAddressList.clear();
                    if (result.getData() != null) {
                        // An empty list shows the empty view, while null data leaves the content
                        // view with no rows.
                        if(result.getData().size()>0) {
                            mAddressList.addAll(result.getData());
                        }else {
                            mProgressActivityUtils.showEmptyView("暂无收件地址");
                        }
                    }
                    // The adapter is set on every successful response, including an empty one.
                    mRecylerview.setAdapter(mMAdapter);
                    mMAdapter.notifyDataSetChanged();
                } else {
                    // A non-zero error code still shows the content view and toasts the server
                    // message instead of using an error view.
                    mProgressActivityUtils.showContent();
                    ToastUtils.myToast(result.getMsg());
                }
                hideProgress();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // A network failure also falls back to the content view, keeping any rows from an
                // earlier load.
                mProgressActivityUtils.showContent();
                ToastUtils.myToast("网络错误");
                hideProgress();
            }
        });
    }

    @Override
    @OnClick({R.id.manage_address, R.id.exit_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit_button:
              setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.manage_address:
                //管理收货地址，跳转至增删改地址
                startActivityForResult(new Intent(this,AddressActivity.class),MANGEADDRESS);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
      // Refetches only when this request's manage screen reports RESULT_OK.
      if(requestCode == MANGEADDRESS&&resultCode == RESULT_OK){
          getAddress();
      }
    }
}
