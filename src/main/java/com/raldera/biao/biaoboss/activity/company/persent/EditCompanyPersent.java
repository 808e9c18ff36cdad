/*
 * Presenter for editing basic account company info. It sends updates, checks a bank name, uploads
 * pictures and shows a bank-type picker, reporting each outcome to the EditcompanyView passed at
 * construction. Network calls go through the NetAPI singleton and answer asynchronously through
 * MyCallBack. The picker is built on the first showPickerView call and reused, and the list from
 * addBankType is bound to it on every show. A selection is mapped through bankmatchup to a name in
 * bankTypesAll before it reaches the view.
 */
package com.raldera.biao.biaoboss.activity.company.persent;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.company.view.EditcompanyView;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.bean.BasicAccountCompanyInfo;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.model.UpPicResult;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class EditCompanyPersent {
    private static final String TAG = "AddCompanyPersent";

    private EditcompanyView view;
    /**
     * Maps a picker position to an index in bankTypesAll. It needs at least as many entries as the
     * selectable list, and each value must be a valid index into bankTypesAll.
     */
    private int[] bankmatchup = UiUtils.getResources().getIntArray(R.array.banktype_matchup);
    private String[] bankTypesAll = UiUtils.getStrings(R.array.BasicAccountBankType);
    /**
     * Null until the first showPickerView call, then kept for every later call.
     */
    private OptionsPickerView mPvOptions;
    private List options1Items;

    public EditCompanyPersent(EditcompanyView view) {
        this.view = view;
        addBankType();
    }

    /**
     * Result handling matches creation: codes 0 and 1111 both end in editSuccess, the latter after
     * toasting the server message. Other codes toast a fixed message and end in editFaild.
     */
    public void editBasicInfo(BasicAccountCompanyInfo companyInfo) {
        Log.e(TAG, "createBasicInfo: " + companyInfo.getOpeningPermit());

        NetAPI.getInstance().updateBasicInfo(companyInfo, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel commonModel, Call call, Response response) {
                int resultCode = commonModel.getErrorCode();
                if (resultCode == 0) {
                    view.editSuccess();
                } else if (resultCode == 1111) {
                    ToastUtils.myToast(commonModel.getMsg());
                    view.editSuccess();
                } else {
                    ToastUtils.myToast("创建失败,请稍后重试");
                    view.editFaild();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                view.editFaild();
            }
        });
    }

    /**
     * Sends bankName to the server. On code 0 it calls noBankNameFound(true) when the returned
     * list has entries, and noBankNameFound(false) when the list is null or empty.
     */
    public void checkBankName(String bankName) {
        NetAPI.getInstance().checkBankName(bankName, new MyCallBack<BaseModel<List>>() {
            @Override
            public void onSuccess(BaseModel<List> listBaseModel, Call call, Response response) {
                int resultCode = listBaseModel.getErrorCode();
                if (resultCode == 0) {
                    List list = listBaseModel.getData();
                    if (list != null && list.size() > 0) {
                        view.noBankNameFound(true);
                    } else {
                        view.noBankNameFound(false);
                    }
                } else {
                    // A non-zero code toasts the server message and reuses editFaild, so the view
                    // sees a failed bank check the same way as a failed save.
                    ToastUtils.myToast(listBaseModel.getMsg());
                    view.editFaild();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Transport errors toast a fixed network-error message and then call the same
                // editFaild.
                ToastUtils.myToast("网络错误,请稍后重试");
                view.editFaild();
            }
        });
    }

    /**
     * Only error code 0 reaches uploadPicFinish. Any other code calls uploadPicFiled.
     */
    public void uploadPic(File file) {
        NetAPI.getInstance().upTenderFormatPic(file, new MyCallBack<UpPicResult>() {
            @Override
            public void onSuccess(UpPicResult upPicResult, Call call, Response response) {
                int resultCode = upPicResult.getErrorCode();
                if (resultCode == 0) {
                    view.uploadPicFinish(upPicResult);
                } else {
                    view.uploadPicFiled();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                view.uploadPicFiled();
            }
        });
    }

    /**
     * Only the first call's context is used, because later calls reuse the stored picker.
     */
    public void showPickerView(Context context) {
        // The listener and styling below are fixed once. The 0xff000000 values are opaque black in
        // ARGB. setOutSideCancelable(false) keeps an outside tap from closing the picker.
        if (mPvOptions == null) {
            //条件选择器
            mPvOptions = new OptionsPickerView.Builder(context, new OptionsPickerView.OnOptionsSelectListener() {
                // Only options1 is used. For example, if options1 is 2 and bankmatchup[2] is 5,
                // the view gets bankTypesAll[5], the index 5, and false. The last argument is true
                // only when the first entry is picked.
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    view.getPickerResult(bankTypesAll[bankmatchup[options1]] + "",bankmatchup[options1], options1 == 0);
                }
            }).setTitleText("选择基本户银行")
                    .setDividerColor(0xff000000)
                    .setTextColorCenter(0xff000000) //设置选中项文字颜色
                    .setContentTextSize(20)     //设置选项文字大小
                    .setOutSideCancelable(false)
                    .build();
        }
        // Rebinds the list on every show. Since options1Items is only filled in the constructor,
        // the entries are the same each time.
        mPvOptions.setPicker(options1Items);
        mPvOptions.show();
    }

    /**
     * Picker positions index this list directly, which is why bankmatchup is looked up with the
     * same position.
     */
    private void addBankType() {
        options1Items = new ArrayList<>();
        String[] banktypeSelected = UiUtils.getStrings(R.array.BasicAccountBankType_selected);
        for (String aBanktypeSelected : banktypeSelected) {
            options1Items.add(aBanktypeSelected);
        }
    }


}
