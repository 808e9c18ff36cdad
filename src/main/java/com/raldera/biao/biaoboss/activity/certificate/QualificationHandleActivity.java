/*
 * Lists qualification question themes fetched from the server. initView requests them from NetAPI,
 * and a successful response with error code 0 and non-null data builds a vertical RecyclerView.
 * That list uses a QualificationHandleAdapter and a fixed icon array. The exit button closes the
 * screen.
 */
package com.raldera.biao.biaoboss.activity.certificate;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.certificate.model.QualificationHandle;
import com.raldera.biao.biaoboss.activity.certificate.view.QualificationHandleAdapter;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class QualificationHandleActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    /**
     * Starts empty and is replaced by the response list before the adapter is created.
     */
    private List<QualificationHandle> modelHandle;
    private QualificationHandleAdapter mAdapter;
    /**
     * Five drawables handed to the adapter through setIcon.
     */
    private int[] icon = {R.drawable.qualificationof_new_icon,R.drawable.extensionof_qualification_icon,R.drawable.qualificationtoadd_item_icon,R.drawable.upgradeof_qualification_icon,R.drawable.other_problems_icon};

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_qualification_handle;
    }


    @Override
    protected void initView() {
        mTitle.setText("资质办理");
        modelHandle = new ArrayList<>();
        // The request is asynchronous; the recycler view has no adapter until onSuccess runs.
        NetAPI.getInstance().getQuestionTheme(1, new MyCallBack<BaseModel<List<QualificationHandle>>>() {
            @Override
            public void onSuccess(BaseModel<List<QualificationHandle>> listBaseModel, Call call, Response response) {
                // Both an error code of 0 and non-null data are needed; otherwise the list is left
                // without an adapter.
                if(listBaseModel.getErrorCode() == 0){
                    if(listBaseModel.getData() !=null){
                        modelHandle = listBaseModel.getData();
                        initRecylerView(R.layout.activity_qualification_handle_item);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {

            }
        });
    }

    @Override
    public void initRecylerView(int layout) {
        super.initRecylerView(layout);
        mRecylerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        mAdapter = new QualificationHandleAdapter(layout,modelHandle);
        mAdapter.setIcon(icon);
        mRecylerview.setAdapter(mAdapter);
    }

    @Override
    @OnClick(R.id.exit_button)
    public void onClick(View v){
        super.onClick(v);
        if(v.getId() == R.id.exit_button){
            finish();
        }
    }
}
