/*
 * Full-screen pager that previews a list of images and, when the intent's INTENT_PHOTO extra is
 * "1", lets the right button delete the image on screen. Callers fill the static lists through one
 * of the setDetailList overloads before launching; initView hands detailList to
 * PicPreviewSDAdapter and opens the pager at the POSITION extra. onPageSelected keeps mPosition
 * and the "(n/total)" label current, and delete removes that index from detailList and, when
 * present, from mSelectPath. Each change to the lists is written to MyCacheManager, and leaving
 * through the exit button or the back key returns mSelectPath as the EXTRA_RESULT extra with
 * RESULT_OK.
 */
package com.raldera.biao.biaoboss.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.adapter.PicPreviewSDAdapter;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.bean.ImageItem;
import com.raldera.biao.biaoboss.utils.MyCacheManager;
import com.raldera.biao.biaoboss.utils.ToastUtils;
import com.raldera.biao.biaoboss.view.ExtendedViewPager;

import java.util.ArrayList;
import java.util.List;

public class MyPhotoPreviewActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    public static final String POSITION = "position";
    public static final String EXTRA_RESULT = "select_result";
    public static final String INTENT_PHOTO = "intent_photo";
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.btnTextRight)
    TextView mBtnTextRight;
    @BindView(R.id.pager)
    ExtendedViewPager mPager;
    private PicPreviewSDAdapter mAdapter;
    /**
     * Index of the page on screen, updated by onPageSelected and used as the index to remove on
     * delete.
     */
    private int mPosition;
    private boolean isdeleted = false;
    /**
     * Only "1" turns on deleting and the counter label; initView replaces this with the intent
     * extra, which may be null, so every check uses "1".equals(type).
     */
    private String type = "0";
    /**
     * Static lists are filled through setDetailList before launch and shared by every instance.
     * onDestroy clears both once the screen closes.
     */
    private static List<ImageItem> detailList = new ArrayList<>();
    /**
     * Image paths, index-aligned with detailList when filled through the String overload; delete
     * removes the same index from both.
     */
    private static ArrayList<String> mSelectPath = new ArrayList<>();

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_myphotopre;
    }

    @Override
    protected void initView() {
        mTitle.setText("图片浏览");
        mBtnTextRight.setText("删除");
        type = getIntent().getStringExtra(INTENT_PHOTO);
        // Defaults to 0; e.g. position 0 with three images gives the label "(1/3) 删除".
        int position = getIntent().getIntExtra(POSITION, 0);
        if ("1".equals(type)) {
            mBtnTextRight.setText("(" + (position + 1) + "/" + detailList.size() + ") 删除");
        }
        mPager = (ExtendedViewPager) findViewById(R.id.pager);
        mPager.addOnPageChangeListener(this);
        mAdapter = new PicPreviewSDAdapter(this);
        mAdapter.setDetailList(detailList);
        mPager.setAdapter(mAdapter);
        // Keeps one page built on each side of the current one.
        mPager.setOffscreenPageLimit(1);
        mPager.setCurrentItem(position);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.exit_button, R.id.btnTextRight})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit_button:
                setBackResult();
                break;
            case R.id.btnTextRight:
                // Outside type "1" the right button does nothing apart from its initial "删除" text.
                if ("1".equals(type)) {
                    isdeleted = true;
                    // Deleting the only image leaves nothing to show, so the screen returns the
                    // remaining paths and finishes instead of refreshing the pager.
                    if (detailList.size() == 1) {
                        detailList.remove(mPosition);
                        MyCacheManager.writeObject(detailList, "CACHE_TOPIC_PHOTO");
                        // mSelectPath is empty when the caller used the ImageItem overload, so the
                        // path list is touched only when it has entries.
                        if (mSelectPath.size() > 0) {
                            mSelectPath.remove(mPosition);
                            MyCacheManager.writeObject(mSelectPath, "CACHE_TOPIC_MSELECTPATH");
                        }
                        Intent intent = getIntent();
                        intent.putStringArrayListExtra(EXTRA_RESULT, mSelectPath);
                        setResult(RESULT_OK, intent);
                        finish();
                        ToastUtils.myToast("相册里面没图片");
                    } else {
                        // size is counted after the removal, so it is the new total used by the
                        // label below.
                        detailList.remove(mPosition);
                        int size = detailList.size();
                        // The index is checked as well because mSelectPath can be shorter than
                        // detailList, and removing past its end would throw.
                        if (mSelectPath.size() > 0 && mPosition < mSelectPath.size()) {
                            mSelectPath.remove(mPosition);
                            MyCacheManager.writeObject(mSelectPath, "CACHE_TOPIC_MSELECTPATH");
                        }
                        mAdapter.setDetailList(detailList);
                        Log.i("info", "onClick: mPosition----->" + mPosition);
                        Log.i("info", "onClick: size----->" + size);
                        // Example: three images with index 1 on screen; after removal size is 2,
                        // mPosition equals size - 1, and the label reads "(2/2) 删除".
                        if (mPosition == size - 1) {
                            // The pager stays on this index, now the last photo.
                            mBtnTextRight.setText("(" + size + "/" + detailList.size() + ") 删除");
                        } else {
                            // Otherwise the pager is set back to the same index, e.g. index 0 of
                            // three becomes "(1/2) 删除".
                            mPager.setCurrentItem(mPosition);
                            mBtnTextRight.setText("(" + (mPosition + 1) + "/" + detailList.size() + ") 删除");
                        }
                        // Called last, after the list and label change, so the pager rebuilds its
                        // pages from the shortened list.
                        mAdapter.notifyDataSetChanged();
                        ToastUtils.myToast("删除成功");
                    }
                }
                break;
        }

    }


    /**
     * Replaces the contents in place instead of reassigning the field, so references to detailList
     * held elsewhere see the new items; synchronized on the class because both lists are static.
     */
    public static synchronized void setDetailList(List<ImageItem> list) {
        if (detailList != null) {
            detailList.clear();
        }
        detailList.addAll(list);
    }

    /**
     * Fills mSelectPath, then builds one ImageItem per path in the same order and hands them to
     * the other overload, so both lists line up index by index; an empty list clears both.
     */
    public static synchronized void setDetailList(ArrayList<String> list) {
        if (mSelectPath != null) {
            mSelectPath.clear();
        }
        mSelectPath.addAll(list);
        List<ImageItem> images = new ArrayList<>();
        for (String path : list) {
            ImageItem imageItem = new ImageItem();
            imageItem.setImagePath(path);
            images.add(imageItem);
        }
        setDetailList(images);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int position) {
        if ("1".equals(type)) {
            mBtnTextRight.setText("(" + (position + 1) + "/" + detailList.size() + ") 删除");
        }
        mPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both lists are cleared, but only when the screen closes: the screen recreated on
        // rotation shows the same lists, and the next screen filled through the ImageItem
        // overload starts without this screen's paths.
        if(detailList!=null && isFinishing()){
            detailList.clear();
            mSelectPath.clear();
        }
    }

    /**
     * Shared by the exit button and the back key: caches the current paths, then returns them in
     * the launching intent with RESULT_OK.
     */
    private void setBackResult() {
        MyCacheManager.writeObject(mSelectPath, "CACHE_TOPIC_MSELECTPATH");
        Intent intent = getIntent();
        intent.putStringArrayListExtra(EXTRA_RESULT, mSelectPath);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The result is set before the default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setBackResult();
        }
        return super.onKeyDown(keyCode, event);
    }
}
