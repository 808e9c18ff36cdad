/*
 * Shows a dialog that collects a name, phone number and company and checks that none of them is
 * empty. It then sends them through NetAPI.commitPerformance and reports the result with a toast.
 * Builder.create inflates the performance_alert layout, unless contentView is set, and wires a
 * close button and a confirm button. Confirm dismisses the dialog before the request starts, so
 * the success or error toast appears after the dialog has closed.
 */
package com.raldera.biao.biaoboss.activity.performance;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.performance.model.PerformanceModel;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;

import okhttp3.Call;
import okhttp3.Response;

public class performanceAlertDialog extends Dialog {

    /**
     * The style resource sets the dialog's theme; create always passes R.style.DialogStyle.
     */
    public performanceAlertDialog(Context context, int style) {
        super(context, style);
    }

    public static class Builder {
        private Context context;
        private View contentView;
        private String priceText;
        private Drawable drawable = null;
        /**
         * One model per Builder. Each confirm overwrites its name, company and phone, and its
         * other fields keep whatever they held before.
         */
        private PerformanceModel perModel = new PerformanceModel();

        public Builder(Context context) {
            this.context = context;

        }

        public performanceAlertDialog create() {

            LayoutInflater inflater = LayoutInflater.from(context);
            final performanceAlertDialog dialog = new performanceAlertDialog(context, R.style.DialogStyle);
            // set the dialog content view;
            View contentView;
            // A preset contentView must contain the same ids, because the lookups below cast the
            // results without checking for null.
            if (this.contentView != null)
                contentView = this.contentView;
            else {
                // Inflated with no parent, so the root's layout params from the XML are not
                // applied. The size comes from setContentView at the end instead.
                contentView = inflater.inflate(
                        R.layout.performance_alert, null);
            }
            Button determine = (Button) contentView.findViewById(R.id.determine);
            ImageView shut = (ImageView) contentView.findViewById(R.id.shut_btn);
            final EditText input_name = (EditText) contentView.findViewById(R.id.input_name);
            final EditText input_phone = (EditText) contentView.findViewById(R.id.input_phone);
            final EditText input_company = (EditText) contentView.findViewById(R.id.input_company);


            shut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            determine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The checks run in order: name, phone, then company. The first empty field
                    // shows its toast and returns, leaving the dialog open. Only length is tested,
                    // so a single space passes.
                    if(input_name.getText().length()==0){
                        ToastUtils.myToast("姓名不能为空");
                    return;}

                    if(input_phone.getText().length()==0){
                        ToastUtils.myToast("电话不能为空");
                        return;}

                    if(input_company.getText().length()==0){
                        ToastUtils.myToast("公司不能为空");
                        return;}

                   // The dialog closes before any network result arrives. A failed request cannot
                   // bring it back, and the user has to reopen it to retry.
                   dialog.dismiss();

                    perModel.setName(input_name.getText().toString());
                    perModel.setCompany_name(input_company.getText().toString());
                    perModel.setPhone(input_phone.getText().toString());
                    NetAPI.getInstance().commitPerformance(perModel, new MyCallBack<CommonModel>() {
                        @Override
                        public void onSuccess(CommonModel commonModel, Call call, Response response) {
                            // An error code of 0 means accepted; any other code shows the server's
                            // own message.
                            if (commonModel.getErrorCode() == 0) {
                                ToastUtils.myToast("信息提交成功，我们会尽快与您联系。");
                            } else {
                                ToastUtils.myToast(commonModel.getMsg());
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            // The base handler runs first, then a fixed network-error toast is
                            // shown.
                            super.onError(call, response, e);
                            ToastUtils.myToast("网络错误，请稍后重试");
                        }
                    });

                }
            });

            // Wrap-content on both axes lets the dialog size itself to the inflated layout.
            dialog.setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return dialog;
        }

    }
}
