/*
 * Shows a certification dialog once when it starts. The more-coupons button shares a WeChat
 * mini-program card to a chat, and the exit button finishes the screen. The launch extras are kept
 * in bundle, replaced by onNewIntent, and read by getTransaction, so the share carries the
 * transaction of the WeChat request that opened the screen.
 */
package com.raldera.biao.biaoboss.activity.coupons;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.utils.BitmapUtils;
import com.tencent.mm.opensdk.modelmsg.GetMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class TaskCenterActivity extends BaseActivity {
    @BindView(R.id.exit_button)
    ImageButton mExitButton;
    @BindView(R.id.title)
    TextView mTitle;
    private CertificationAlertDialog mDialog;
    private CertificationAlertDialog.Builder builder;
    /**
     * Extras of the latest intent, first set in initView and replaced in onNewIntent.
     */
    private Bundle bundle;

    @Override
    protected void initLayoutResID() {
        layoutResID = R.layout.activity_task_center;

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getTransaction in step with the newest launch when this instance is reused.
        bundle = intent.getExtras();
    }

    @Override
    protected void initView() {
        mTitle.setText("任务中心");
        bundle = getIntent().getExtras();
        // builder acts as a flag, so the dialog is created and shown only the first time initView
        // runs on this instance.
        if (builder == null) {
            builder = new CertificationAlertDialog.Builder(this);
            mDialog = builder.create();
            mDialog.show();
        }
    }

    /**
     * 从微信启动的请求中提取出transaction字符串
     */
    private String getTransaction() {
        String result = "";
        try {
            // Any exception while reading the extras gives an empty transaction, so the share
            // still goes ahead.
            result = new GetMessageFromWX.Req(bundle).transaction;
        } catch (Exception e) {
            result = "";
        }
        return result;
    }

    @OnClick({R.id.exit_button, R.id.more_coupons_btn})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.exit_button:
                finish();
                break;
            case R.id.more_coupons_btn:
                Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.icon_1_normal);
                IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
                WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
                miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
                miniProgramObj.userName = "YOUR_MINIPROGRAM_ID";     // 小程序原始id
                miniProgramObj.path = "pageA/statistics/index";            //小程序页面路径
                WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                msg.title = "好友送你2张保函优惠券，用券 前保函低至350元";                    // 小程序消息title
                // Scales the cover image to 150 by 150 pixels. Only b is used after this, so the
                // decoded bitmap is recycled.
                Bitmap b = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                bmp.recycle();
                msg.thumbData = BitmapUtils.bmpToByteArray(b, true);  // 小程序消息封面图片

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // Echoes the opening request's transaction, or an empty string.
                req.transaction = getTransaction();
                req.message = msg;
                // WXSceneSession sends to a single chat.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                api.sendReq(req);
                break;
        }
    }
}
