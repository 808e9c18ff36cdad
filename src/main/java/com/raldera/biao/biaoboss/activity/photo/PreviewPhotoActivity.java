/*
 * Shows a list of uploaded pictures as swipeable full-size pages, opened from an intent that
 * supplies the list, a starting index and a flag. The intent's list is copied into mResult, which
 * drives the pager adapter, the counter text and the delete action alike. When the flag is on, a
 * delete button removes the current picture. On leaving, the shortened list is put back into the
 * same intent and returned as the result.
 */
package com.raldera.biao.biaoboss.activity.photo;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.model.UpPicResult;

import java.util.ArrayList;
import java.util.List;

public class PreviewPhotoActivity extends BaseActivity {
    private ViewPager mPager;
    private TextView mBtnTextRight;
    private ArrayList<UpPicResult.DataBean> mResult;
    /**
     * Whether deletion is offered and the edited list returned on exit; read from the isCustom
     * extra, false when absent.
     */
    private boolean isCustom;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_myphotopre;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        // The result extra must be present: the list is copied so removals touch only this
        // activity's list, and a null extra would make the ArrayList constructor throw.
        mResult = new ArrayList<>((List<UpPicResult.DataBean>) getIntent().getSerializableExtra("result"));
        isCustom = getIntent().getBooleanExtra("isCustom", false);
        ((TextView) findViewById(R.id.title)).setText("图片浏览");
        mBtnTextRight = (TextView) findViewById(R.id.btnTextRight);
        mBtnTextRight.setVisibility(isCustom ? View.VISIBLE : View.GONE);
        mBtnTextRight.setOnClickListener(this);
        findViewById(R.id.exit_button).setOnClickListener(this);
        mPager = (ViewPager) findViewById(R.id.pager);
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mResult.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                SimpleDraweeView image = new SimpleDraweeView(PreviewPhotoActivity.this);
                image.setImageURI(Uri.parse(mResult.get(position).getUrl()));
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes the pager drop and re-create every page on
                // notifyDataSetChanged, so after a removal the remaining pictures move into the
                // right slots.
                return POSITION_NONE;
            }
        });
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCount();
            }
        });
        // Opens at the index passed as ID, defaulting to the first picture, then sets the counter
        // for that page.
        mPager.setCurrentItem(getIntent().getIntExtra("ID", 0));
        showCount();
    }

    private void showCount() {
        // The counter is one-based: on the second of five pictures it reads (2/5) followed by the
        // delete label.
        mBtnTextRight.setText("(" + (mPager.getCurrentItem() + 1) + "/" + mResult.size() + ") 删除");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit_button:
                onBackPressed();
                break;
            case R.id.btnTextRight:
                // Removes the picture on the current page; if that was the last one, the activity
                // leaves at once, returning the now empty list because the button only shows when
                // isCustom is set.
                mResult.remove(mPager.getCurrentItem());
                if (mResult.size() == 0) {
                    onBackPressed();
                    return;
                }
                // Rebuilds the pages, then the counter; deleting the third of three pictures
                // leaves the pager on the new last page, shown as (2/2).
                mPager.getAdapter().notifyDataSetChanged();
                showCount();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Only in deletable mode does the caller get a result: the current list goes back under
        // the same result key, inside the launching intent.
        if (isCustom) {
            Intent intent = getIntent();
            intent.putExtra("result", mResult);
            setResult(RESULT_OK, intent);
        }
        finish();
    }
}
