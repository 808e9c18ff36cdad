/*
 * Shows and edits the signed-in user's profile. loadNet fetches a Login, fills the phone, avatar,
 * nickname, gender, real name, email and settlement-type rows, and keeps the Login in mLogin and
 * Constants.user. Text fields are edited in EditUserInfoActivity and come back through
 * onActivityResult, which updates only the views and mLogin. Gender is picked in a dialog and sent
 * straight to the server. The avatar row opens a bottom popup that, after a permission check,
 * launches the gallery or the camera; the image is shrunk, rotated, saved and uploaded, and
 * upLoadFinish sends its URL as the new head portrait. The edit methods dereference mLogin, so
 * they need a prior successful loadNet.
 */
package com.raldera.biao.biaoboss.activity.user;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ldf.calendar.model.CalendarDate;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.address.AddressActivity;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.model.CommonModel;
import com.raldera.biao.biaoboss.model.Login;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.uploadfile.OssService;
import com.raldera.biao.biaoboss.uploadfile.UploadUtils;
import com.raldera.biao.biaoboss.utils.ImageUtil;
import com.raldera.biao.biaoboss.utils.OtherUtils;
import com.raldera.biao.biaoboss.utils.ProgressActivityUtils;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.ProgressActivity;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class UserInfoActivity extends BaseActivity implements PopupWindow.OnDismissListener, OssService
        .picResultCallback {
    private static final String TAG = "UserInfoActivity";

    /**
     * Holds the builder of the last gender dialog; initPositionChose replaces it on each call.
     */
    private AlertDialog.Builder mBuilder;
    @BindView(R.id.icon)
    SimpleDraweeView mIcon;
    @BindView(R.id.icon_rl)
    RelativeLayout mIconRl;
    @BindView(R.id.user_account)
    TextView mUserAccount;
    @BindView(R.id.nickname)
    TextView mNickname;
    @BindView(R.id.nickname_rl)
    RelativeLayout mNicknameRl;
    @BindView(R.id.realname)
    TextView mRealname;
    @BindView(R.id.realname_rl)
    RelativeLayout mRealnameRl;
    @BindView(R.id.post)
    TextView mPost;
    @BindView(R.id.post_rl)
    RelativeLayout mPostRl;
    @BindView(R.id.company_rl)
    RelativeLayout mCompanyRl;
    @BindView(R.id.email)
    TextView mEmail;
    @BindView(R.id.email_rl)
    RelativeLayout mEmailRl;
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    private ProgressActivityUtils mUtils;
    @BindView(R.id.more)
    ImageButton mMore;
    @BindView(R.id.progressactivity)
    ProgressActivity mProgressactivity;
    @BindView(R.id.account_rl)
    RelativeLayout mAccountRl;
    private Intent mIntent;
    /**
     * Request codes for EditUserInfoActivity; onActivityResult switches on them to decide which
     * row and Login field the returned "value" extra updates.
     */
    public static final int EDIT_NICKNAME = 0;
    public static final int EDIT_COMPANY = 1;
    public static final int EDIT_POSITION = 2;
    public static final int EDIT_REALNAME = 3;
    public static final int EDIT_EMAIL = 4;
    public static final int EDIT_BRIEF = 7;
    private Login mLogin;

    /**
     * REQUEST_PHOTO is the code the camera intent is started with, so its result lands in the
     * REQUEST_PHOTO case of onActivityResult.
     */
    public static final int CAMERA = 0x005;
    public static final int REQUEST_PHOTO = 0x005;

    /**
     * Permission request codes: camera plus storage uses 2 and storage alone uses 3.
     */
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 2;
    public static final int MY_PERMISSIONS_REQUEST_WRITESD = 3;
    /**
     * Gallery pick request code; 6 is kept apart from the edit codes 0 to 4 and 7 and from
     * REQUEST_PHOTO (5), so each result reaches its own case.
     */
    private static final int PICK_PHOTO = 6;
    /**
     * File that camera() asks the camera app to write into; onActivityResult reads the photo from
     * here rather than from the result intent.
     */
    private File mTmpFile;
    private UploadUtils mUploadUtils;
    /**
     * Stays null until the token callback in initView fires; uploadPic refuses to upload while it
     * is null.
     */
    private OssService mOssService;
    @BindView(R.id.identity_text)
    TextView mIdentity_text;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_userinfo;
    }

    @Override
    protected void initView() {
        // The token callback runs once UploadUtils has its OSS credentials, and only then is the
        // upload service taken from it.
        mUploadUtils = new UploadUtils(this, new UploadUtils.TokenCallback() {
            @Override
            public void getOSStoken() {
                mOssService = mUploadUtils.getService();
            }
        });

        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

        // The retry click on the error view reruns loadNet.
        mUtils = new ProgressActivityUtils(this, mProgressactivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadNet();
            }
        });
    }


    @Override
    protected void initData() {
        loadNet();
    }

    /**
     * Sends only the gender field. On errorCode 0 it updates mLogin, republishes it as
     * Constants.user and as a sticky EventBus event so later subscribers get the latest Login,
     * then refreshes the push tags because gender is one of them. The progress shown by the dialog
     * is hidden on any successful response.
     */
    private void changeGender(final String gender) {
        HttpParams params = new HttpParams();
        params.put("gender", gender);
        NetAPI.getInstance().editUserInfo(mLogin.getData().get_id(), params, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel data, Call call, Response response) {
                hideProgress();
                if (data.getErrorCode() == 0) {
                    mLogin.getData().setGender(gender);
                    Constants.user = mLogin;
                    EventBus.getDefault().postSticky(mLogin);
                    setJupshTags(mLogin);
                }
            }
        });
    }

    /**
     * Same flow as changeGender for the position field, which is also a push tag and so refreshes
     * the tags.
     */
    private void changePosition(final String position) {
        HttpParams params = new HttpParams();
        params.put("position", position);
        NetAPI.getInstance().editUserInfo(mLogin.getData().get_id(), params, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel data, Call call, Response response) {
                hideProgress();
                if (data.getErrorCode() == 0) {
                    mLogin.getData().setPosition(position);
                    Constants.user = mLogin;
                    EventBus.getDefault().postSticky(mLogin);
                    setJupshTags(mLogin);
                }
            }
        });
    }

    /**
     * Sends the full avatar URL built in upLoadFinish. On errorCode 0 it shows the new image,
     * stores the URL in mLogin and republishes the Login. Tags are not refreshed because the
     * avatar is not a tag.
     */
    private void changeHeadUrl(final String headUrl) {
        HttpParams params = new HttpParams();
        params.put("headPortrait", headUrl);
        NetAPI.getInstance().editUserInfo(mLogin.getData().get_id(), params, new MyCallBack<CommonModel>() {
            @Override
            public void onSuccess(CommonModel data, Call call, Response response) {
                hideProgress();
                if (data.getErrorCode() == 0) {
                    mIcon.setImageURI(Uri.parse(UiUtils.checkString(headUrl)));
                    mLogin.getData().setHeadPortrait(headUrl);
                    Constants.user = mLogin;
                    EventBus.getDefault().postSticky(mLogin);
                    ToastUtils.myToast("上传成功");
                }
            }
        });
    }

    /**
     * Shows the loading view, fetches the user's profile and fills every row from it. Any
     * errorCode other than 0, or a failed request, switches to the error view, whose retry click
     * calls this method again.
     */
    public void loadNet() {
        mUtils.showLoading();
        NetAPI.getInstance().queryUserInfo(new MyCallBack<Login>() {
            @Override
            public void onSuccess(Login data, Call call, Response response) {
                // Views and Constants.user update only on errorCode 0. The tag refresh at the end
                // runs for every successful response once a Login is held.
                if (data.getErrorCode() == 0) {
                    mUtils.showContent();
                    mLogin = data;
                    Constants.user = data;
                    if (mLogin != null) {
                        mUserAccount.setText(UiUtils.checkString(mLogin.getData().getMobilePhone()));
                        if (mLogin.getData().getHeadPortrait() != null) {
                            mIcon.setImageURI(Uri.parse(UiUtils.checkString(mLogin.getData().getHeadPortrait())));
                        } else {
                            mIcon.setImageDrawable(getResources().getDrawable(R.drawable.people_img_normal));
                        }
                        mNickname.setText(UiUtils.checkString(mLogin.getData().getEditUserName()));
                        mPost.setText(UiUtils.checkString(mLogin.getData().getGender()));
                        mRealname.setText(UiUtils.checkString(mLogin.getData().getActualName()));
                        // A monthDeal of 1 marks a monthly-settlement user, shown in opaque blue
                        // (ARGB 0xff0d8af0). Every other value shows the ordinary-user label in
                        // grey.
                        if (mLogin.getData().getMonthDeal() == 1) {
                            mIdentity_text.setText("月结用户");
                            mIdentity_text.setTextColor(0xff0d8af0);
                        } else {
                            mIdentity_text.setText("普通用户");
                            mIdentity_text.setTextColor(0xff999999);
                        }

                        mEmail.setText(UiUtils.checkString(mLogin.getData().getEmail()));
                    } else {
                        mLogin = new Login();
                    }
                } else {
                    mUtils.showErrorView("网络错误");
                }
                if (mLogin != null) {
                    setJupshTags(mLogin);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                mUtils.showErrorView("网络错误");
            }
        });
    }

    /**
     * Butterknife 设置点击事件
     *
     * @param v
     */
    @Override
    @OnClick({R.id.icon_rl,
            R.id.nickname_rl,
            R.id.realname_rl,
            R.id.post_rl,
            R.id.company_rl,
            R.id.email_rl,
            R.id.tv_cancel,
            R.id.exit_button})
    public void onClick(View v) {
        // tv_pick_phone and tv_pick_zone live in the popup, which ButterKnife never binds; they
        // reach this method through setOnPopupViewClick.
        switch (v.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.icon_rl:
                //展示修改相册或相机视图
                openPopupWindow(v);
                break;
            case R.id.nickname_rl:
                editInfo("昵称", mNickname.getText().toString(), EDIT_NICKNAME);
                break;
            case R.id.realname_rl:
                editInfo("真实姓名", mRealname.getText().toString(), EDIT_REALNAME);
                break;
            case R.id.post_rl:
                initPositionChose();
                break;
            case R.id.email_rl:
                editInfo("收件邮箱", mEmail.getText().toString(), EDIT_EMAIL);
                break;
            case R.id.company_rl:
                launch(AddressActivity.class);
                break;
            case R.id.tv_cancel:
                popupWindow.dismiss();
                break;

            case R.id.tv_pick_phone:
                // Code 2 checks storage only and opens the gallery; code 1 checks camera and
                // storage and opens the camera.
                checkPermission(2);
                break;
            case R.id.tv_pick_zone:
                checkPermission(1);
                break;
            default:
                break;
        }
    }

    /**
     * Passes the row title, its current text and the whole Login. The edited text comes back in
     * the "value" extra under the same request code.
     */
    public void editInfo(String title, String oldStr, int requestCode) {
        Intent intent = new Intent(this, EditUserInfoActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("value", oldStr);
        intent.putExtra("login", mLogin);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Turns the current gender text into the checked item: "男" gives 0, "女" gives 1, and any other
     * text gives -1, so no item is checked.
     */
    public void initPositionChose() {
        String str = mPost.getText().toString();
        int posi = -1;
        if (str.equals("男")) {
            posi = 0;
        } else if (str.equals("女")) {
            posi = 1;
        }
        mBuilder = new AlertDialog.Builder(this);
        mBuilder.setTitle("请选择要修改的性别")
                .setSingleChoiceItems(new String[]{"男", "女"}, posi, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A choice updates the row at once, then shows progress and sends the
                        // change; changeGender hides the progress when the server answers.
                        switch (which) {
                            case 0:
                                mPost.setText("男");
                                showProgress();
                                changeGender("男");
                                break;
                            case 1:
                                mPost.setText("女");
                                showProgress();
                                changeGender("女");
                                break;
                            default:
                                break;
                        }
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        mBuilder.show();
    }

    //设置极光推送的tags
    public void setJupshTags(Login login) {
        Set<String> tagset = new HashSet<String>();
        if (Constants.URLS.BASEURL.contains("https://api.sample-host.example")) {
            tagset.add("debug");
        }


        if (login.getData() != null) {
            // Any gender other than exactly "男" is tagged "女", including an unset one.
            if (UiUtils.checkString(login.getData().getGender()).equals("男")) {
                tagset.add("男");
            } else {
                tagset.add("女");
            }
            String position = login.getData().getPosition();
            if (!TextUtils.isEmpty(position)) {
                tagset.add(position);
            }
        }
        JPushInterface.setTags(this, tagset, new TagAliasCallback() {

            @Override
            public void gotResult(int resultCode, String alias, Set<String> tags) {
                Iterator iterator = tags.iterator();
                while (iterator.hasNext()) {
                    Log.e(TAG, "gotResult: ====" + ((String) iterator.next()));
                }
            }
        });
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit or picker leaves the views and mLogin unchanged.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                // These cases change only the local views and mLogin; they do not update
                // Constants.user or post to EventBus.
                case EDIT_NICKNAME:
                    String nickName = UiUtils.checkString(data.getStringExtra("value"));

                    mNickname.setText(nickName);
                    mLogin.getData().setUserName(nickName);

                    break;
                case EDIT_POSITION:
                    String position = UiUtils.checkString(data.getStringExtra("value"));
                    mPost.setText(position);
                    mLogin.getData().setPosition(position);
                    break;
                case EDIT_REALNAME:
                    String realname = UiUtils.checkString(data.getStringExtra("value"));

                    mRealname.setText(realname);
                    mLogin.getData().setActualName(realname);

                    break;
                case EDIT_EMAIL:
                    String email = UiUtils.checkString(data.getStringExtra("value"));
                    mEmail.setText(email);
                    mLogin.getData().setEmail(email);
                    break;
                // With EXTRA_OUTPUT set, the photo is read from mTmpFile rather than from the
                // returned intent.
                case REQUEST_PHOTO:
                    //拍照得到的头像
                    if (mTmpFile != null) {
                        showImage(mTmpFile.getAbsolutePath());
                    }
                    break;

                case PICK_PHOTO:
                    if (data != null) {
                        Uri selectedImage = data.getData();
                        // showImage decodes from a filesystem path, so the picked content Uri is
                        // turned into a path through the DATA column.
                        //查询我们需要的数据
                        String picturePath = UiUtils.getPickedImagePath(selectedImage);
                        // An image whose path cannot be resolved is ignored without a message.
                        if (picturePath != null) {
                            showImage(picturePath);
                        }
                    }

                    break;
            }
        }
    }

    @Override
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window; the popup uses 0.5 to dim it while open
        // and onDismiss sets it back to 1.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = bgAlpha;
        getWindow().setAttributes(layoutParams);
    }

    private PopupWindow popupWindow;
    private int navigationHeight;

    private void openPopupWindow(View view) {
        // Reads the system navigation_bar_height dimen and uses it as the bottom offset so the
        // popup sits above the navigation bar.
        int id = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        navigationHeight = getResources().getDimensionPixelSize(id);
        // A second tap while the popup is showing does nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View viewPopupWindow = LayoutInflater.from(this).inflate(R.layout.view_popupwindow, null);
        popupWindow = new PopupWindow(viewPopupWindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT);
        // A background drawable together with outside-touchable lets a tap outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopupWindow);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, navigationHeight);
        // Dismissing by any route calls onDismiss, which undims the window.
        popupWindow.setOnDismissListener(this);
        setOnPopupViewClick(viewPopupWindow);
        setBackgroundAlpha(0.5f);
    }

    /**
     * Routes the three popup buttons to onClick, because views inflated here are not bound by
     * ButterKnife.
     */
    private void setOnPopupViewClick(View viewPopupWindow) {
        TextView tv_pick_phone = (TextView) viewPopupWindow.findViewById(R.id.tv_pick_phone);
        TextView tv_pick_zone = (TextView) viewPopupWindow.findViewById(R.id.tv_pick_zone);
        TextView tv_cancel = (TextView) viewPopupWindow.findViewById(R.id.tv_cancel);
        tv_pick_phone.setOnClickListener(this);
        tv_pick_zone.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public void checkPermission(int requestPermission) {
        switch (requestPermission) {
            case 1:
                // If either permission is missing, both are requested under code 2. The rationale
                // branch only adds a toast first; the request itself is the same.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager
                        .PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED) {
                    // Should we show an explanation?
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.CAMERA) || ActivityCompat
                            .shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        ToastUtils.myToast("请授权相机权限以及读取储存卡权限,否则无法进行拍照上传功能！");
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                MY_PERMISSIONS_REQUEST_CAMERA);
                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                MY_PERMISSIONS_REQUEST_CAMERA);
                    }
                } else {
                    // Both permissions are already granted, so the camera opens right away.
                    camera();

                }
                break;
            case 2:
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED) {
                    // Should we show an explanation?
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission
                            .WRITE_EXTERNAL_STORAGE)) {
                        ToastUtils.myToast("请授权读取储存卡权限,否则无法选择相册图片上传！");
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission
                                        .WRITE_EXTERNAL_STORAGE},
                                MY_PERMISSIONS_REQUEST_WRITESD);

                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission
                                        .WRITE_EXTERNAL_STORAGE},
                                MY_PERMISSIONS_REQUEST_WRITESD);
                    }
                } else {
                    photo();

                }
                break;
        }

    }

    /**
     * Decodes with inSampleSize 2, halving each side (4000×3000 gives 2000×1500), then stretches
     * to exactly 400×500 whatever the aspect ratio. The bitmap is rotated by the degree ImageUtil
     * reads from the file and saved as User_<millis>.jpg under imageCache on external storage, and
     * that copy is uploaded. A file that cannot be decoded stops here with no message.
     */
    private void showImage(String path) {
        // zip and save images
        BitmapFactory.Options factoryOptions = new BitmapFactory.Options();
        factoryOptions.inSampleSize = 2;
        Bitmap result = BitmapFactory.decodeFile(path, factoryOptions);
        if (result == null) {
            return;
        }
        result = Bitmap.createScaledBitmap(result, 400,
                500, true);
        int rotateDegree = ImageUtil.readPictureDegree(path);
        result = ImageUtil.rotate(result, rotateDegree);
        String filePath = android.os.Environment.getExternalStorageDirectory().getPath() + "/imageCache/";
        File fileD = new File(filePath);
        if (!fileD.exists()) {
            fileD.mkdirs();
        }
        String fileName = "User" + "_" + System.currentTimeMillis() + ".jpg";
        ImageUtil.saveImage(result, filePath + fileName);
        uploadPic(new File(filePath + fileName));

    }

    /**
     * Uploads one file into a folder named post/<year>/<month>/<day> from today's date. Progress
     * stays shown until changeHeadUrl gets a server reply.
     */
    private void uploadPic(File file) {
        if (mOssService == null) {
            ToastUtils.myToast("上传失败,请稍后再试");
            return;
        }
        showProgress();
        CalendarDate today = new CalendarDate();
        String bucketName = "post/" + today.getYear() + "/" + today.getMonth() + "/" + today.getDay();
        ArrayList<String> picPaths = new ArrayList<>();
        picPaths.add(file.getAbsolutePath());
        mOssService.uploadFiles(bucketName, picPaths);
    }

    /**
     * pick a photo
     */
    public void photo() {

        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickIntent, PICK_PHOTO);
        // The popup is dismissed right after the picker starts; onDismiss then undims the window.
        popupWindow.dismiss();
    }

    /**
     * pick a picture from camera
     */
    public void camera() {
        Intent openCameraIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app handles image capture, nothing is launched and no temp file is made, but the
        // popup still closes.
        if (openCameraIntent.resolveActivity(getPackageManager()) != null) {

            mTmpFile = OtherUtils.createFile(getApplicationContext());
            openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri
                    .fromFile(mTmpFile));
            startActivityForResult(openCameraIntent, REQUEST_PHOTO);
        }
        popupWindow.dismiss();
    }

    @Override
    public void onDismiss() {
        setBackgroundAlpha(1f);
    }

    /**
     * Uses only the first uploaded name and expects at least one; an empty list throws
     * IndexOutOfBoundsException. The name is appended to BaseOssUrl_root to form the avatar URL.
     */
    @Override
    public void upLoadFinish(ArrayList<String> fileNames) {
        changeHeadUrl(Constants.URLS.BaseOssUrl_root + fileNames.get(0));

    }
}
