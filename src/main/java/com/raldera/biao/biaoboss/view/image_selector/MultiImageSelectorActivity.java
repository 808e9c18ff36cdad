/*
 * Shows the device's images in a grid, newest first, optionally led by a camera cell, and returns
 * the chosen file paths in EXTRA_RESULT. The caller sets the limit, the mode, the camera cell and
 * the first selection through extras. initView reads these and builds the grid; initData loads the
 * images once reading storage is allowed. In single mode a tap returns at once. Otherwise taps
 * toggle a selection up to the limit and the commit view returns it. A photo taken with the camera
 * is added and returned straight away.
 */
package com.raldera.biao.biaoboss.view.image_selector;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.utils.OtherUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MultiImageSelectorActivity extends BaseActivity {
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    public static final String EXTRA_RESULT = "select_result";
    /**
     * Any EXTRA_SELECT_MODE value other than 0 means multi-select. The default read in initView is
     * 1.
     */
    public static final int MODE_SINGLE = 0;
    /**
     * Request codes that send the camera result and the storage permission answer back to this
     * screen.
     */
    private static final int REQUEST_CAMERA = 100;
    private static final int REQUEST_STORAGE = 101;

    /**
     * Image paths on the device. When mShowCamera is set, grid position 0 is the camera cell, so
     * image positions are shifted by one.
     */
    private final List<String> mImages = new ArrayList<>();
    /**
     * Chosen paths in the order they were chosen. This list itself is put into the result intent.
     */
    private ArrayList<String> mResultList = new ArrayList<>();
    private int mMaxCount;
    private int mMode;
    private boolean mShowCamera;
    /**
     * The file the camera is told to write into, kept so onActivityResult can add it or delete it.
     */
    private File mTmpFile;
    private View mCommit;
    private ImageAdapter mAdapter;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_multi_image_selector;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Defaults: up to 9 images, multi-select mode, and the camera cell shown.
        mMaxCount = intent.getIntExtra(EXTRA_SELECT_COUNT, 9);
        mMode = intent.getIntExtra(EXTRA_SELECT_MODE, 1);
        mShowCamera = intent.getBooleanExtra(EXTRA_SHOW_CAMERA, true);
        ArrayList<String> defaults = intent.getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
        if (defaults != null) {
            mResultList.addAll(defaults);
        }
        findViewById(R.id.exit_button).setOnClickListener(this);
        mCommit = findViewById(R.id.commit);
        mCommit.setOnClickListener(this);
        // Commit starts enabled only if a default selection came in. Single mode hides it, because
        // a tap returns at once.
        mCommit.setEnabled(!mResultList.isEmpty());
        mCommit.setVisibility(mMode == MODE_SINGLE ? View.GONE : View.VISIBLE);
        GridView grid = (GridView) findViewById(R.id.grid);
        mAdapter = new ImageAdapter();
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The first cell opens the camera only when that cell is shown. Otherwise position
                // 0 is the first image.
                if (mShowCamera && position == 0) {
                    openCamera();
                } else {
                    selectImage(mAdapter.getItem(position));
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Images are listed only after reading storage is granted. Otherwise the answer arrives in
        // onRequestPermissionsResult. If the permission is refused, the grid keeps only the camera
        // cell.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_STORAGE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        }
    }

    private void loadImages() {
        // Asks the media store only for file paths, sorted by date added, newest first.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows with no path, or whose file no longer exists, are skipped. This way each
                // cell points at a file that is there.
                if (path != null && new File(path).exists()) {
                    mImages.add(path);
                }
            }
            cursor.close();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exit_button:
                // Exit returns RESULT_CANCELED with no data intent.
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.commit:
                returnResult();
                break;
        }
    }

    private void selectImage(String path) {
        // Single mode replaces any default selection with this one path and returns it.
        if (mMode == MODE_SINGLE) {
            mResultList.clear();
            mResultList.add(path);
            returnResult();
            return;
        }
        // Tapping a chosen image unselects it. A new image is added only below mMaxCount, so with
        // 9 of 9 chosen, a tenth tap does nothing.
        if (mResultList.contains(path)) {
            mResultList.remove(path);
        } else if (mResultList.size() < mMaxCount) {
            mResultList.add(path);
        }
        mCommit.setEnabled(!mResultList.isEmpty());
        // Redraws the grid so chosen cells get their dark overlay.
        mAdapter.notifyDataSetChanged();
    }

    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera starts only if some app can take the photo; otherwise the tap does nothing.
        if (intent.resolveActivity(getPackageManager()) != null) {
            mTmpFile = OtherUtils.createFile(getApplicationContext());
            // The photo is written to the temp file through EXTRA_OUTPUT. The result is then read
            // from that file and not from the returned intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTmpFile));
            startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful capture with its file present is added and returned at once. A cancelled or
        // failed capture has its temp file deleted.
        if (requestCode == REQUEST_CAMERA && mTmpFile != null) {
            if (resultCode == RESULT_OK && mTmpFile.exists()) {
                mResultList.add(mTmpFile.getAbsolutePath());
                returnResult();
            } else {
                mTmpFile.delete();
            }
        }
    }

    private void returnResult() {
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, mResultList);
        setResult(RESULT_OK, data);
        finish();
    }

    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // One extra cell for the camera when it shows, so 20 images give 21 cells.
            return mImages.size() + (mShowCamera ? 1 : 0);
        }

        @Override
        public String getItem(int position) {
            // Shifts back by one for the camera cell, so position 1 maps to image 0. Callers skip
            // position 0 when the camera shows, because it would give index -1.
            return mImages.get(mShowCamera ? position - 1 : position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new cell is built on every call; convertView is not reused.
            SquareFrameLayout frame = new SquareFrameLayout(MultiImageSelectorActivity.this);
            if (mShowCamera && position == 0) {
                ImageView camera = new ImageView(MultiImageSelectorActivity.this);
                camera.setScaleType(ImageView.ScaleType.CENTER);
                camera.setImageResource(R.drawable.icon_camera_normal);
                frame.addView(camera, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                return frame;
            }
            String path = getItem(position);
            SimpleDraweeView image = new SimpleDraweeView(MultiImageSelectorActivity.this);
            image.setAspectRatio(1f);
            image.setImageURI(Uri.fromFile(new File(path)));
            frame.addView(image, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            // Chosen images get a translucent black foreground; the others get none.
            frame.setForeground(mResultList.contains(path) ? new ColorDrawable(0x88000000) : null);
            return frame;
        }
    }
}
