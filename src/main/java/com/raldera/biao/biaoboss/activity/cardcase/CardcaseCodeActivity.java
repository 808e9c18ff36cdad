/*
 * Shows a QR code for the card id passed in the launching intent under the extra "_id". initData
 * starts a worker thread that builds a 100dp square code image with the app logo, stores it in the
 * image field, and then posts a message to mHandler. The handler was created on the main thread
 * with the activity, so it puts the bitmap into mCode there. Assigning the field before sending
 * the message means the handler always reads the finished bitmap.
 */
package com.raldera.biao.biaoboss.activity.cardcase;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class CardcaseCodeActivity extends BaseActivity{


    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.code)
    ImageView mCode;

    @Override
    protected void initLayoutResID() {
        layoutResID=R.layout.activity_cardcasecode;
    }

    @Override
    protected void initView() {
        mTitle.setText("二维码");
    }

    @Override
    protected void initData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = 1;
                String cardId = getIntent().getStringExtra("_id");
                // Width and height both come from dip2Px(100), so the code is square at 100dp on
                // any screen density.
                image = CodeUtils.createImage(cardId, UiUtils.dip2Px(100), UiUtils.dip2Px(100), BitmapFactory.decodeResource(getResources(), R.mipmap.logo));
                mHandler.sendMessage(msg);

            }
        }).start();
    }

    /**
     * Written by the worker thread and read only by mHandler after the what == 1 message arrives.
     */
    private Bitmap image;
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            // The worker sends only what == 1, so any other message is passed on to the base
            // handler unchanged.
            if (msg.what == 1) {
                mCode.setImageBitmap(image);
            }
            super.handleMessage(msg);
        }

        ;
    };
    @Override
    @OnClick({R.id.exit_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit_button://退出
                finish();
                break;
        }
    }
}
