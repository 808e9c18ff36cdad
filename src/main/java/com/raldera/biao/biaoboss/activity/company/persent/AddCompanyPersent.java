/*
 * Presenter for the add-company screen. Each public method sends one request through the NetAPI
 * singleton. When the MyCallBack reply arrives, it turns the server error code into one call on
 * the AddcompanyView stored at construction. Creating basic account info and adding a tender
 * company both end in creatSuccess or creatFaild, and picture upload ends in uploadPicFinish or
 * uploadPicFiled. The two resource arrays are read during field initialization, before the
 * constructor body fills the bank-type option list.
 */
package com.raldera.biao.biaoboss.activity.company.persent;

import android.util.Log;

import com.bigkoo.pickerview.OptionsPickerView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.company.view.AddcompanyView;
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

public class AddCompanyPersent {
    private static final String TAG = "AddCompanyPersent";
    private AddcompanyView view;
    /**
     * Field initializers run before the constructor body, so both resource arrays are already
     * loaded when addBankType is called.
     */
    private int[] bankmatchup = UiUtils.getResources().getIntArray(R.array.banktype_matchup);
    private String[] bankTypesAll = UiUtils.getStrings(R.array.BasicAccountBankType);
    private OptionsPickerView mPvOptions;
    /**
     * Raw List of picker entries, filled by addBankType with the BasicAccountBankType_selected
     * strings in resource order.
     */
    private List options1Items;

    public AddCompanyPersent(AddcompanyView view) {
        this.view = view;
        // Fills options1Items during construction, so the list exists as soon as the presenter
        // does.
        addBankType();
    }

    public void creatBasicInfo(BasicAccountCompanyInfo companyInfo) {
        // companyInfo is dereferenced here before any request is sent, so a null argument fails at
        // this point.
        Log.e(TAG, "createBasicInfo: " + companyInfo.getOpeningPermit());

        NetAPI.getInstance().creatBasicInfo(companyInfo, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel commonModel, Call call, Response response) {
                int resultCode = commonModel.getErrorCode();
                // Error code 0 is the plain success path.
                if (resultCode == 0) {
                    view.creatSuccess();
                } else if (resultCode == 1111) {
                    // For error code 1111 the server message is toasted, and the view still gets
                    // creatSuccess, as it does for code 0.
                    ToastUtils.myToast(commonModel.getMsg());
                    view.creatSuccess();
                } else {
                    // Every other code shows a fixed retry-later toast and reports failure.
                    ToastUtils.myToast("创建失败,请稍后重试");
                    view.creatFaild();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Runs MyCallBack's own onError first, then reports failure to the view.
                super.onError(call, response, e);
                view.creatFaild();
            }
        });
    }

    /**
     * Sends a new tender company by its name. Each reply ends in either creatSuccess or
     * creatFaild.
     */
    public void addCompany(String name) {
        NetAPI.getInstance().addCompany(name, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel commonModel, Call call, Response response) {
                // Unlike creatBasicInfo, only code 0 counts as success here, and no toast is shown
                // on either path.
                if (commonModel.getErrorCode() == 0) {
                    view.creatSuccess();
                } else {
                    view.creatFaild();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                view.creatFaild();
            }
        });
    }

    /**
     * Uploads one picture. Error code 0 calls uploadPicFinish; any other code calls
     * uploadPicFiled.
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
                // Transport errors also end in uploadPicFiled, so the view sees a single failure
                // path for server codes and network errors.
                view.uploadPicFiled();
            }
        });
    }

    /**
     * Replaces options1Items with a fresh list on each call. An empty resource array gives an
     * empty list.
     */
    private void addBankType() {
        options1Items = new ArrayList<>();
        String[] banktypeSelected = UiUtils.getStrings(R.array.BasicAccountBankType_selected);
        for (String aBanktypeSelected : banktypeSelected) {
            options1Items.add(aBanktypeSelected);
        }
    }


}
