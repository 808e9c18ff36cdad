/*
 * Each test starts a picture screen with prepared input and reads what the screen returns through
 * its shadow's result intent. The post preview gets its paths from MyPhotoPreviewActivity's static
 * list, set before every start, so each test sets its own. The first preview of the last test also
 * writes its paths to the cache manager, which is what the later check relies on. The album test
 * writes a real JPEG and registers MediaScanner as the MediaStore provider, so the selector's
 * query lists that file.
 */
package com.raldera.biao.biaoboss.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.TextView;

import com.raldera.biao.biaoboss.MediaScanner;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.MyPhotoPreviewActivity;
import com.raldera.biao.biaoboss.activity.photo.PreviewPhotoActivity;
import com.raldera.biao.biaoboss.bean.ImageItem;
import com.raldera.biao.biaoboss.model.UpPicResult;
import com.raldera.biao.biaoboss.utils.MyCacheManager;
import com.raldera.biao.biaoboss.view.image_selector.MultiImageSelectorActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The picture screens: preview and delete picked photos (an order's, and a post's that nothing opens), and pick pictures from the album. */
public class PhotoScreensTest extends MeBase {

    @Test
    @SuppressWarnings("unchecked")
    public void previewAndDeletePickedPhotos() {
        // Two picked pictures are given as upload results, under the result extra that the preview
        // reads.
        ArrayList<UpPicResult.DataBean> picked = new ArrayList<>();
        for (String u : new String[]{"feedback/1.jpg", "feedback/2.jpg"}) {
            UpPicResult.DataBean b = new UpPicResult.DataBean();
            b.setUrl(u);
            picked.add(b);
        }
        Intent intent = new Intent().putExtra("result", picked).putExtra("isCustom", true).putExtra("ID", 1);
        PreviewPhotoActivity preview = start(PreviewPhotoActivity.class, intent);
        // The button reads "(current/total) 删除". The order preview opens on the last picture, 2/2,
        // and one delete leaves 1/1.
        assertEquals("(2/2) 删除", ((TextView) preview.findViewById(R.id.btnTextRight)).getText().toString());
        click(preview.findViewById(R.id.btnTextRight));
        assertEquals("(1/1) 删除", ((TextView) preview.findViewById(R.id.btnTextRight)).getText().toString());
        click(word(preview, "返回"));
        // Going back returns the remaining pictures under result, so the deleted second one must
        // be missing.
        List<UpPicResult.DataBean> left = (List<UpPicResult.DataBean>) shadowOf(preview).getResultIntent().getSerializableExtra("result");
        assertEquals(1, left.size());
        assertEquals("feedback/1.jpg", left.get(0).getUrl());
    }

    @Test
    public void previewAndDeleteAPostsPhotos() throws Exception {
        // POSITION 1 opens the second path, hence 2/3. Deleting b leaves a and c and shows c as
        // 2/2.
        MyPhotoPreviewActivity.setDetailList(new ArrayList<>(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg", "/sdcard/c.jpg")));
        Intent intent = new Intent().putExtra(MyPhotoPreviewActivity.INTENT_PHOTO, "1").putExtra(MyPhotoPreviewActivity.POSITION, 1);
        MyPhotoPreviewActivity preview = start(MyPhotoPreviewActivity.class, intent);
        assertEquals("(2/3) 删除", ((TextView) preview.findViewById(R.id.btnTextRight)).getText().toString());
        // The delete button shares a parent with the title.
        assertEquals(preview.findViewById(R.id.title).getParent(), preview.findViewById(R.id.btnTextRight).getParent());
        picture(preview, "photo-preview");
        click(preview.findViewById(R.id.btnTextRight));
        assertEquals("(2/2) 删除", ((TextView) preview.findViewById(R.id.btnTextRight)).getText().toString());
        click(word(preview, "返回"));
        assertEquals(Arrays.asList("/sdcard/a.jpg", "/sdcard/c.jpg"), shadowOf(preview).getResultIntent().getStringArrayListExtra(MyPhotoPreviewActivity.EXTRA_RESULT));
    }

    @Test
    public void previewKeepsItsPhotosWhenTurned() {
        MyPhotoPreviewActivity.setDetailList(new ArrayList<>(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg", "/sdcard/c.jpg")));
        Intent intent = new Intent().putExtra(MyPhotoPreviewActivity.INTENT_PHOTO, "1").putExtra(MyPhotoPreviewActivity.POSITION, 1);
        ActivityController<MyPhotoPreviewActivity> shown = Robolectric.buildActivity(MyPhotoPreviewActivity.class, intent).setup();
        Configuration turned = new Configuration(shown.get().getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // configurationChange applies landscape. The preview must still hold all three paths and
        // stay on the second.
        MyPhotoPreviewActivity preview = shown.configurationChange(turned).get();
        assertEquals(3, ((ViewPager) preview.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals("(2/3) 删除", ((TextView) preview.findViewById(R.id.btnTextRight)).getText().toString());
    }

    @Test
    public void previewOfImageItemsReturnsNoPathsOfAnEarlierPreview() {
        MyPhotoPreviewActivity.setDetailList(new ArrayList<>(Arrays.asList("/sdcard/a.jpg")));
        // Started without extras, this preview returns the static list, and going back stores
        // ["/sdcard/a.jpg"] in the cache under CACHE_TOPIC_MSELECTPATH.
        ActivityController<MyPhotoPreviewActivity> earlier = Robolectric.buildActivity(MyPhotoPreviewActivity.class, new Intent()).setup();
        click(word(earlier.get(), "返回"));
        assertEquals(Arrays.asList("/sdcard/a.jpg"), MyCacheManager.readObject("CACHE_TOPIC_MSELECTPATH"));
        earlier.pause().stop().destroy();
        ImageItem item = new ImageItem();
        item.setImagePath("/sdcard/d.jpg");
        // This time the static list holds an ImageItem instead of a path.
        MyPhotoPreviewActivity.setDetailList(Arrays.asList(item));
        MyPhotoPreviewActivity preview = start(MyPhotoPreviewActivity.class, new Intent());
        click(word(preview, "返回"));
        // The returned path list is empty rather than the cached a.jpg from the earlier preview.
        assertEquals(new ArrayList<String>(), shadowOf(preview).getResultIntent().getStringArrayListExtra(MyPhotoPreviewActivity.EXTRA_RESULT));
    }

    @Test
    public void pickOnePictureFromAlbum() throws Exception {
        // A real 20 by 20 JPEG is written so the album entry points to a readable file.
        File pic = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album1.jpg");
        try (FileOutputStream o = new FileOutputStream(pic)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, o);
        }
        // The album list is static, so it is cleared to leave only this picture.
        MediaScanner.album.clear();
        MediaScanner.album.add(pic.getAbsolutePath());
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        Intent intent = new Intent().putExtra("show_camera", true).putExtra("max_select_count", 1).putExtra("select_count_mode", 0);
        MultiImageSelectorActivity selector = start(MultiImageSelectorActivity.class, intent);
        GridView grid = selector.findViewById(R.id.grid);
        // 2 is the camera tile plus the one picture, since show_camera is true.
        assertEquals(2, grid.getAdapter().getCount());
        // Position 1 is the picture. With max_select_count 1 and select_count_mode 0, one pick
        // ends the selector with RESULT_OK and that path.
        grid.performItemClick(null, 1, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(selector).getResultCode());
        assertEquals(pic.getAbsolutePath(), shadowOf(selector).getResultIntent().getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT).get(0));
    }
}
