/*
 * Screen for writing a post from emoji-capable text and up to nine picked images. The post goes to
 * the general feed, or, when the intent's group extra is true, to the group named by the id extra.
 * Picked image paths live in data, which backs the grid adapter. After each change, checkList
 * keeps the add-image footer and the publish title's clickability in step with data. Publishing
 * with images first uploads them through the OssService obtained asynchronously from UploadUtils.
 * The upload callback upLoadFinish then passes the returned addresses to postDynamic, which routes
 * to the presenter.
 */
package com.raldera.biao.biaoboss.activity.dynamic;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.MyPhotoPreviewActivity;
import com.raldera.biao.biaoboss.activity.dynamic.adapter.DynamicImgListAdapter;
import com.raldera.biao.biaoboss.activity.dynamic.presenter.DynamicPresenter;
import com.raldera.biao.biaoboss.activity.dynamic.view.DynamicView;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.event.PostEdit;
import com.raldera.biao.biaoboss.uploadfile.OssService;
import com.raldera.biao.biaoboss.uploadfile.UploadUtils;
import com.raldera.biao.biaoboss.utils.CameraUtils;
import com.raldera.biao.biaoboss.utils.CustomToast;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.raldera.biao.biaoboss.view.image_selector.MultiImageSelectorActivity;

import hani.momanii.supernova_emoji_library.Actions.EmojIconActions;
import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class DynamicActivity extends BaseActivity implements DynamicView, OssService.picResultCallback {
    public static final int CAMERA = 1; //相机
    public static final int INTENT_SDPHOTO = 2; //相册
    public static final int INTENT_PHOTO_PREVIEW = 3; //图片预览
    @BindView(R.id.all_select)
    TextView mAllSelect;
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.content)
    EmojiconEditText mContent;
    @BindView(R.id.imglist)
    RecyclerView mImglist;
    @BindView(R.id.emoji)
    ImageView mEmoji;
    @BindView(R.id.rootview)
    RelativeLayout mRootView;
    private EmojIconActions mEmojIconActions;
    private DynamicImgListAdapter mAdapter;
    /**
     * Shared list of local image paths. The adapter renders it, picker and preview results replace
     * its contents, and the delete button removes entries. It is cleared and refilled rather than
     * reassigned, so the adapter keeps seeing the same list.
     */
    private ArrayList<String> data = new ArrayList<>();
    private View mFootView;
    private UploadUtils mUploadUtils;
    /**
     * Stays null until the UploadUtils token callback fires. Before then, publishing with images
     * does nothing.
     */
    private OssService mOssService;
    private DynamicPresenter mPresenter;
    private String groupId;
    private boolean postGroup; // true帖子发在小组
    private boolean isEmpterContent = true;
    private String TAG = "DynamicActivity.class";
    private CustomToast mCustomToast;
    private CameraUtils.OnPhotoRecived mPhotoListener;


    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_dynamic;
    }

    @Override
    protected void initView() {
        // groupId is read only in group mode, so it stays null for feed posts. postSuccess relies
        // on that to decide whether to send the sticky PostEdit event.
        postGroup = getIntent().getBooleanExtra("group", false);
        if (postGroup) {
            groupId = getIntent().getStringExtra("id");
        }
        mPresenter = new DynamicPresenter(this);
        initTitleBar();
        initRecylerView(R.layout.item_dynamic_img);

        // The callback runs once the upload token is available, and only then is the service
        // captured.
        mUploadUtils = new UploadUtils(this, new UploadUtils.TokenCallback() {
            @Override
            public void getOSStoken() {
                mOssService = mUploadUtils.getService();
            }
        });
    }

    private void initTitleBar() {
        mExitButton.setVisibility(View.INVISIBLE);
        mAllSelect.setText("取消");
        mAllSelect.setVisibility(View.VISIBLE);
        mTitleText.setVisibility(View.VISIBLE);
        mTitleText.setTextColor(UiUtils.getColor(R.color.color_title_cancle));
        mTitleText.setText("发布");
        mEmojIconActions = new EmojIconActions(this, mRootView, mContent, mEmoji);
        mEmojIconActions.ShowEmojIcon();
        // Each text change rechecks whether there is text or an image, which switches the publish
        // title's clickability.
        mContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkContent();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Passed to the camera helper for the tag1 and tag2 actions. A received photo only
        // triggers a redraw and the footer check.
        mPhotoListener = new CameraUtils.OnPhotoRecived() {
            @Override
            public void onRecived(Bitmap photo) {
                mAdapter.notifyDataSetChanged();
                checkList();
            }
        };
    }

    @Override
    public void initRecylerView(int resId) {
        // Three columns. The footer serves as the add button, and setFooterViewAsFlow lays it out
        // as a grid cell after the images.
        mImglist.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new DynamicImgListAdapter(resId, data);
        mImglist.setAdapter(mAdapter);
        mImglist.setNestedScrollingEnabled(false);
        mFootView = getLayoutInflater().inflate(R.layout.item_dynamic_foot, (ViewGroup) mImglist.getParent(), false);
        mFootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker counts the images already chosen (default_list) against this limit of
                // 9; for example, 4 chosen allows 5 more. The returned list replaces data in
                // onActivityResult.
                int maxSelectCount = 9;
                Intent intent = new Intent(DynamicActivity.this, MultiImageSelectorActivity.class);
                intent.putExtra("show_camera", true);
                intent.putExtra("max_select_count", maxSelectCount);
                intent.putExtra("select_count_mode", 1);
                if (data != null && data.size() > 0) {
                    intent.putExtra("default_list", data);
                }
                startActivityForResult(intent, INTENT_SDPHOTO);
            }
        });
        mAdapter.addFooterView(mFootView);
        mAdapter.setFooterViewAsFlow(true);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.delete:
                        // position comes from the adapter. checkList then redraws and puts the
                        // footer back if the count has dropped to eight or fewer.
                        data.remove(position);
                        checkList();
                        break;
                    case R.id.add:
                        // The preview gets the list through a static setter rather than the
                        // intent. Its result replaces data the same way the picker's does.
                        Intent intent = new Intent(DynamicActivity.this, MyPhotoPreviewActivity.class);
                        intent.putExtra("intent_photo", "1");//根据传入类别判断点击是查看图片还是编辑图片 1为查看
                        intent.putExtra("position", position);//传入当前的position
                        MyPhotoPreviewActivity.setDetailList(data);
                        startActivityForResult(intent, INTENT_PHOTO_PREVIEW);
                        break;
                }
            }
        });
    }

    private void checkContent() {
        // Publishing is allowed when the trimmed text is not empty or at least one image is
        // chosen. Whitespace-only text with no images disables it.
        if (TextUtils.isEmpty(mContent.getText().toString().trim()) && data.size() == 0) {
            mTitleText.setClickable(false);
        } else mTitleText.setClickable(true);
    }

    private void checkList() {
        checkContent();
        // At nine images (more than 8) the footer is removed so no further picks can start. Below
        // that, the footer is added back only if it is absent, so it never appears twice.
        if (data.size() > 8) {
            mAdapter.removeAllFooterView();
            mAdapter.notifyDataSetChanged();
        } else {
            if (mAdapter.getFooterLayoutCount() == 0) {
                mAdapter.addFooterView(mFootView);
                mAdapter.notifyDataSetChanged();
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.all_select, R.id.title_text})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.all_select:
                finish();
                break;
            case R.id.title_text:
                // With images, the upload runs on a copy of data so later edits to the list don't
                // change it, and the post is sent from upLoadFinish. Without images, the text is
                // posted directly.
                if (data != null && data.size() > 0) {//相册不为空的情况下先上传图片
                    if (mOssService != null) {
                        showProgress();
                        mOssService.uploadFiles("post", new ArrayList<>(data));
                    }
                } else {
                    showProgress();
                    postDynamic(mContent.getText().toString(), null);
                }
                break;
            //相册
            case R.id.tag1:
                // Mode 2 is passed for the album and mode 1 for the camera.
                mCameraUtils.checkPermission(DynamicActivity.this, 2, mPhotoListener);
                break;
            //照相机
            case R.id.tag2:
                mCameraUtils.checkPermission(DynamicActivity.this, 1, mPhotoListener);
                break;
            case R.id.cancel:
                getPopupWindow().dismiss();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so data keeps its previous contents. Both request codes
        // replace data with the returned select_result list.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case INTENT_SDPHOTO:
                    this.data.clear();
                    this.data.addAll(data.getStringArrayListExtra("select_result"));
                    checkList();
                    break;

                case INTENT_PHOTO_PREVIEW:
                    this.data.clear();
                    this.data.addAll(data.getStringArrayListExtra("select_result"));
                    checkList();
                    break;
            }
        }
    }

    @Override
    public void upLoadFinish(ArrayList<String> result) {
        // result holds the uploaded addresses, which are posted in place of the local paths. This
        // loop only logs them.
        for (String s : result) {
            Log.e(TAG, "upLoadFinish: 图片地址" + s);
        }
        postDynamic(mContent.getText().toString(), result);
    }

    @Override
    public void postDynamic(String content, ArrayList<String> result) {
        // Guards both publish paths. Empty text with no images stops here, hides the progress that
        // onClick showed and prompts the user.
        if (TextUtils.isEmpty(content) && (result == null || result.size() == 0)) {
            hideProgress();
            ToastUtils.myToast("请输入内容再发布");
            return;
        }
        // Group mode sends groupId along with the text and addresses.
        if (postGroup) {
            mPresenter.postGroupDynamic(content, result, groupId);
        } else
            mPresenter.postDynamic(content, result);
    }

    @Override
    public void postSuccess() {
        hideProgress();
        // The toast is created once and reused on later successes.
        if (mCustomToast == null) {
            mCustomToast = new CustomToast(this, R.layout.dialog_center_text, "发布成功");
        }
        mCustomToast.show();
        finish();
        // Only feed posts raise the sticky PostEdit event. Because it is sticky, a subscriber
        // registered after this screen finishes still receives it.
        if (groupId == null)
            EventBus.getDefault().postSticky(new PostEdit(true));
    }

    @Override
    public void postGroupSuccess() {
        if (mCustomToast == null) {
            mCustomToast = new CustomToast(this, R.layout.dialog_center_text, "发布成功");
        }
        mCustomToast.show();
        // Group posts instead return RESULT_OK with the launching intent to the caller.
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @Override
    public void postError() {

    }
}
