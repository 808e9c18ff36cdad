/*
 * Shows a list of topics fetched from the server with theme 2 in a vertical RecyclerView, and
 * hands the adapter a fixed array of icons. initView sets the title and starts the request. Only a
 * reply that succeeds builds the list through initRecylerView, so the adapter does not exist
 * before the data arrives. The exit button closes the screen.
 */
package com.raldera.biao.biaoboss.activity.certificate;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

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

public class AnnCardActivity extends BaseActivity {
    private QualificationHandleAdapter mAdapter;
    private List<QualificationHandle> modelHandle;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.title)
    TextView mTitle;
    /**
     * Four icon resources passed to the adapter through setIcon once the list is built.
     */
    private int[] icon = new int[]{
            R.drawable.qualificationof_new_icon,
            R.drawable.extensionof_qualification_icon,
            R.drawable.change_icon,
            R.drawable.other_problems_icon
    };

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_qualification_handle;
    }

    @Override
    protected void initView() {
        mTitle.setText("安证办理");
        // Starts as an empty list so the field is not null while the request is in flight; a good
        // reply replaces it with the server's list.
        modelHandle = new ArrayList<>();
        //安证
        NetAPI.getInstance().getQuestionTheme(2, new MyCallBack<BaseModel<List<QualificationHandle>>>() {
            @Override
            public void onSuccess(BaseModel<List<QualificationHandle>> questionThemeModel, Call call, Response response) {
                // The list is only built after a reply with errorCode 0 and non-null data. On any
                // other reply the screen stays empty; a network error also shows a short message.
                if (questionThemeModel.getErrorCode() == 0 && questionThemeModel.getData() != null) {
                    modelHandle = questionThemeModel.getData();
                    initRecylerView(R.layout.activity_qualification_handle_item);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // On failure initRecylerView never runs, so the recycler keeps no adapter and
                // shows nothing.
                Toast.makeText(AnnCardActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * super.onClick runs first for every bound click; here only the exit button is handled.
     */
    @OnClick({R.id.exit_button})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.exit_button:
                finish();
                break;
        }
    }

    /**
     * Called only from the success callback, after modelHandle holds the server list; calling it
     * earlier would bind the adapter to the empty list.
     */
    @Override
    public void initRecylerView(int layoutId) {
        super.initRecylerView(layoutId);
        mRecylerview.setLayoutManager(new LinearLayoutManager(AnnCardActivity.this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new QualificationHandleAdapter(layoutId, modelHandle);
        // The icons are set after the adapter is built and before setAdapter, so they are in place
        // before the recycler first asks for rows.
        mAdapter.setIcon(icon);
        mRecylerview.setAdapter(mAdapter);
    }
}
