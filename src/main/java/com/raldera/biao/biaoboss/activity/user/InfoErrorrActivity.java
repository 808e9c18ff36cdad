/*
 * Collects an error report about a company. The user picks one of five category labels in a grid
 * and types a description. Both go into a single InfoErrorModel that is sent through
 * NetAPI.infoFeedback. The company id and name come from the launching Intent's "companyId" and
 * "companyName" extras. initView must run before any click, because it creates the model, list and
 * adapter that the handlers use. A TextWatcher keeps totalCount in step with the text box, and it
 * is the only value checked before sending.
 */
package com.raldera.biao.biaoboss.activity.user;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.user.adapter.InfoErrorAdapter;
import com.raldera.biao.biaoboss.activity.user.model.InfoErrorModel;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class InfoErrorrActivity extends BaseActivity {
    private List<String> list1;
    private InfoErrorAdapter mAdapter1;
    /**
     * Report sent on commit. It is filled in piece by piece as the user picks a category and edits
     * the text.
     */
    private InfoErrorModel data;
    /**
     * Character count of the description, refreshed after every edit. It starts at 0, so an
     * untouched box fails the length check.
     */
    private int totalCount;
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.gridview1)
    GridView mGridview1;
    @BindView(R.id.description_edit)
    EditText mDescription_edit;

    protected void initLayoutResID() {
        this.layoutResID = R.layout.activity_info_errorr;
    }

    protected void initView() {
        this.totalCount = 0;
        this.data = new InfoErrorModel();
        // The default category equals the first list entry, matching the checked position 0 that
        // is set on the grid below.
        this.data.setErrorType("基本信息");
        this.list1 = new ArrayList();
        this.list1.add("基本信息");
        this.list1.add("企业资质");
        this.list1.add("招投标");
        this.list1.add("安证信息");
        this.list1.add("其它信息");
        this.mTitle.setText("信息报错");
        this.data.setCompcertId(this.getIntent().getStringExtra("companyId"));
        this.data.setCompcertName(this.getIntent().getStringExtra("companyName"));
        this.mAdapter1 = new InfoErrorAdapter(this.list1, this);
        this.mGridview1.setAdapter(this.mAdapter1);
        this.mGridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                InfoErrorrActivity.this.mAdapter1.setCheckItem(position);
                // The category stored is the label string at the tapped position; for example,
                // position 2 stores the third label.
                InfoErrorrActivity.this.data.setErrorType(InfoErrorrActivity.this.list1.get(position));
            }
        });
        this.mAdapter1.setCheckItem(0);
        this.mDescription_edit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                InfoErrorrActivity.this.totalCount = InfoErrorrActivity.this.mDescription_edit.getText().toString().length();
            }
        });
    }

    @OnClick({R.id.exit_button, R.id.commit})
    public void onClick(View v) {
        super.onClick(v);
        switch(v.getId()) {
            case R.id.exit_button:
                this.finish();
                break;
            case R.id.commit:
                // The content is copied into the model before the length check, whether or not the
                // report is then sent.
                this.data.setContent(this.mDescription_edit.getText().toString());
                // Accepts 10 to 200 characters inclusive. With 9 characters the warning toast
                // appears; with 10 or 200 the report is sent.
                if (this.totalCount >= 10 && this.totalCount <= 200) {
                    this.showProgress();
                    NetAPI.getInstance().infoFeedback(this.data, new MyCallBack<BaseModel>() {
                        public void onSuccess(BaseModel model, Call call, Response response) {
                            InfoErrorrActivity.this.hideProgress();
                            ToastUtils.myToast("提交成功");
                            InfoErrorrActivity.this.finish();
                        }

                        // On failure the screen stays open with the text intact, so the user can
                        // tap commit again.
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            InfoErrorrActivity.this.hideProgress();
                            ToastUtils.myToast("提交失败");
                        }
                    });
                } else {
                    ToastUtils.myToast("请输入大于10个并且少于200个字的描述");
                }
        }

    }
}
