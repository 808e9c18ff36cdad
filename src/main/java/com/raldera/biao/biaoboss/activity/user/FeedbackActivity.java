/*
 * Collects a feedback form: a type picked with four buttons (0 to 3), a description of 10 to 200
 * characters and up to four images. It then sends the form through NetAPI.sendFeedback. Images
 * come from a gallery pick, the camera or a preview screen. Myutils hands each chosen file to
 * uploadphotoPic, which uploads it to OSS once UploadUtils has supplied the service. upLoadFinish
 * passes the resulting URL through mHandler to the main thread, which appends it to mResults, the
 * list FeedbackAdapter shows. A camera tile sits in the footer while fewer than four images are
 * present.
 */
package com.raldera.biao.biaoboss.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ldf.calendar.model.CalendarDate;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.activity.company.persent.AddCompanyPersent;
import com.raldera.biao.biaoboss.activity.company.view.AddcompanyView;
import com.raldera.biao.biaoboss.activity.user.adapter.FeedbackAdapter;
import com.raldera.biao.biaoboss.activity.user.model.FeedbackModel;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.bean.BasicAccountCompanyInfo;
import com.raldera.biao.biaoboss.model.UpPicResult;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.uploadfile.OssService;
import com.raldera.biao.biaoboss.uploadfile.UploadUtils;
import com.raldera.biao.biaoboss.utils.MyPhotoUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.view.CustomLinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Description :意见反馈
 */

public class FeedbackActivity extends BaseActivity implements AddcompanyView, OssService.picResultCallback {
    /**
     * Request codes compared in onActivityResult for gallery picks, preview results and camera
     * captures.
     */
    private static final int PICK_PHOTO = 1;
    private static final int PRE_PHOTO = 3;
    public static final int CAMERA=5;
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.description_edit)
    EditText mDescription_edit;
    @BindView(R.id.img_count)
    TextView mimg_count;
    @BindView(R.id.totalAmount_text)
    TextView mtotalAmount_text;

    /**
     * The images shown in the row, in display order. The footer logic keeps the list at four or
     * fewer. A preview result replaces the whole list, which forces a new adapter.
     */
    private List<UpPicResult.DataBean> mResults=new ArrayList<>();

    /**
     * Stays null until the token callback runs. Before then, uploadphotoPic refuses uploads.
     */
    private OssService mOssService;
    private AddCompanyPersent mPersent;
    private Myutils myUtils;
    private FeedbackAdapter mAdapter;
    /**
     * The camera tile added as the adapter footer. Tapping it opens the picture popup.
     */
    private View footView;
    /**
     * The form being built. The type buttons set its type, and checkForm sets its content and
     * image list. The type defaults to 0.
     */
    private FeedbackModel data;
    private UploadUtils mUploadUtils;

    @Override
    protected void initLayoutResID() {
        layoutResID=R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Registers only when BaseActivity asks for EventBus and this activity is not registered
        // yet, because EventBus throws on a second registration.
        if (isUseEventBus()) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        mTitle.setText("意见反馈");
        data=new FeedbackModel();
        data.setFeedbackType(0);
        // After every edit, the watcher stores the description's length in totalCount. checkForm
        // checks that count rather than measuring the text again.
        mDescription_edit.addTextChangedListener(new TextWatcher() {
            private int editStart;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                totalCount=mDescription_edit.getText().toString().length();
            }
        });
    }
    private int totalCount;

    @OnClick({R.id.exit_button,R.id.commit,R.id.btn1,R.id.btn2,R.id.btn3,R.id.btn4})
    public void onClick(View view) {
        // Base handling runs first, then the per-id actions below.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.commit:
                checkForm();
                break;
            // btn1 to btn4 set type 0 to 3. The last button pressed before submitting wins.
            case R.id.btn1:
                data.setFeedbackType(0);
                break;
            case R.id.btn2:
                data.setFeedbackType(1);
                break;
            case R.id.btn3:
                data.setFeedbackType(2);
                break;
            case R.id.btn4:
                data.setFeedbackType(3);
                break;
        }
    }

    @Override
    protected void initData() {
        initPicView();
        // The OSS token arrives asynchronously. The callback stores the ready service, and uploads
        // are possible only after that.
        mUploadUtils=new UploadUtils(this, new UploadUtils.TokenCallback() {
            @Override
            public void getOSStoken() {
                mOssService =mUploadUtils.getService();
            }
        });
        mPersent=new AddCompanyPersent(this);
        myUtils =new Myutils(this);
    }

    private void initPicView() {
        // The row is horizontal with scrolling turned off, so the images and the camera tile must
        // all fit on screen.
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        manager.setScrollEnabled(false);
        mRecylerview.setLayoutManager(manager);
        mAdapter = new FeedbackAdapter(R.layout.item_gridview,mResults );
        mRecylerview.setAdapter(mAdapter);
        // The footer reuses the image item layout, with the camera icon in place of a photo.
        footView = View.inflate(this, R.layout.item_gridview, null);
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) footView.findViewById(R.id.imageView1);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_camera_normal);
        simpleDraweeView.setImageBitmap(bitmap);
        initClick();
    }

    private void initClick() {
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintKeyboard();
                myUtils.openpicPopupWindow(mRecylerview);
            }
        });
        // The footer is added only while there are fewer than four images. This also runs again
        // for the adapter rebuilt after a preview result.
        if (mResults.size()<4) {
            mAdapter.addFooterView(footView);
        }
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.delete:
                        // Trace: four images means there is no footer. Deleting one re-adds the
                        // footer before removing the item, leaving three images, the camera tile
                        // and a "3/4" label.
                        if (mResults.size()==4){
                            mAdapter.addFooterView(footView);
                        }
                        mResults.remove(position);
                        mimg_count.setText(mResults.size()+"/4");
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }
    /**
     * 隐藏键盘
     */
    private void hintKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when an input method is active and a focused view has a window
        // token. This avoids a null focus.
        if (imm.isActive()) {
            if (getCurrentFocus()!=null&&getCurrentFocus().getWindowToken()!=null) {
                imm.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Turns the gallery content URI into a file path through the DATA column. A missing
        // cursor, row or path is ignored. showImage then leads to uploadPic.
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && null != data) {
            Uri selectedImage = data.getData();
            String picturePath = UiUtils.getPickedImagePath(selectedImage);
            if (picturePath != null) {
                myUtils.showImage(picturePath);
            }
        }else if (requestCode == PRE_PHOTO && resultCode == RESULT_OK && null != data) {
            // The adapter holds the old list object, so after taking the preview's list a new
            // adapter is set. initClick then restores the footer and the delete listener on it.
            mResults.clear();
            mResults= (List<UpPicResult.DataBean>) data.getSerializableExtra("result");
            mAdapter.removeAllFooterView();
            mAdapter=new FeedbackAdapter(R.layout.item_gridview,mResults );
            mRecylerview.setAdapter(mAdapter);
            initClick();
            mimg_count.setText(mResults.size()+"/4");
            mAdapter.notifyDataSetChanged();
        }else if (requestCode==CAMERA&&resultCode==RESULT_OK&&null!=myUtils.getTmpFile()) {
            myUtils.showImage(myUtils.getTmpFile().getAbsolutePath());
        }
    }

    /**
     * This screen uses none of the AddcompanyView callbacks, so they are left empty.
     */
    @Override
    public void createBasicInfo(BasicAccountCompanyInfo result) {

    }

    @Override
    public void showPickerView() {

    }

    @Override
    public void getPickerResult(String bankName, int type, boolean hasSubjection) {

    }

    @Override
    public void noBankNameFound(boolean isFound) {

    }

    @Override
    public void creatSuccess() {

    }

    @Override
    public void creatFaild() {

    }

    @Override
    public void uploadPicFinish(UpPicResult result) {
        hideProgress();
        mResults.add(result.getData());
        if (mResults.size()==4){
            mAdapter.removeAllFooterView();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void uploadPicFiled() {

    }

    @Override
    public void uploadphotoPic(File file) {
        // Without an OSS service, the upload is refused with a toast and no progress is shown.
        if (mOssService == null) {
            ToastUtils.myToast("上传失败,请稍后再试");
            return;
        }
        showProgress();
        // The object goes under feedback/<year>/<month>/<day> for the current date, with one file
        // per call.
        CalendarDate date = new CalendarDate();
        String yearPath = date.getYear() + "/" + date.getMonth() + "/" + date.getDay();
        String path = "feedback/" + yearPath;
        ArrayList<String> paths=new ArrayList<>();
        paths.add(file.getAbsolutePath());
        mOssService.uploadFiles(path,paths);
    }
    /**
     * An inner class so that uploadPic can reach this activity's uploadphotoPic.
     */
    class Myutils extends MyPhotoUtils {
        public Myutils(Activity activity) {
            super(activity);
        }

        @Override
        protected void uploadPic(File file) {
              uploadphotoPic(file);
        }
    }
    @Override
    public void upLoadFinish(ArrayList<String> paths) {
        Message message=new Message();
        Bundle data=new Bundle();
        data.putString("url",paths.get(0).replace("biao-admin/",""));
        message.setData(data);
        mHandler.sendMessage(message);
    }
    /**
     * This handler is created while the activity is constructed, so it runs on the main thread. It
     * applies the same footer rule as uploadPicFinish and updates the count label.
     */
    private Handler mHandler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            hideProgress();
            String url=msg.getData().getString("url");
            Log.e(TAG, "handleMessage: "+url );
            UpPicResult.DataBean bean=new UpPicResult.DataBean();
            bean.setUrl(url);
            mResults.add(bean);
            if (mResults.size()==4){
                mAdapter.removeAllFooterView();
            }
            mimg_count.setText(mResults.size()+"/4");
            mAdapter.notifyDataSetChanged();
            return false;
        }
    });
    /**
     * Trace: a 9-character or 201-character description is rejected with a toast, while 10 and 200
     * both pass. The form then collects the image URLs in display order.
     */
    private void checkForm() {
        if (totalCount<10||totalCount>200){
            ToastUtils.myToast("请输入大于10个并且少于200个字的描述");
            return;
        }
        data.setContent(mDescription_edit.getText().toString());
        if (mResults!=null){
            ArrayList<String> imgs=new ArrayList<>();
            for (int i=0;i<mResults.size();i++){
                imgs.add(mResults.get(i).getUrl());
            }
            data.setImgList(imgs);
        }
        showProgress();
        NetAPI.getInstance().sendFeedback(data, new MyCallBack<BaseModel>() {
            @Override
            public void onSuccess(BaseModel baseModel, Call call, Response response) {
                hideProgress();
                ToastUtils.myToast("提交成功");
                finish();
            }

            // On failure the progress is hidden and the screen stays open with the form intact, so
            // the user can submit again.
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                hideProgress();
                ToastUtils.myToast("提交失败");
            }
        });
    }
}
