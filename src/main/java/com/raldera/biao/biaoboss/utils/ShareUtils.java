/*
 * Shares a web link to WeChat through its open SDK. The constructor compresses the app logo once
 * into a JPEG thumbnail; share then opens a bottom popup and builds a webpage message from the
 * link, title and description. The first popup entry sends that message to a chat and the second
 * to the timeline, through the API object created in share, so share has to run before either tap.
 * The popup and the navigation height are static and therefore shared by all instances.
 */
package com.raldera.biao.biaoboss.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.raldera.biao.biaoboss.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

//微信分享工具
//微信分享类封装
public class ShareUtils {
    /**
     * Being static, a popup showing from any instance makes openSharePopupWindow return without
     * opening another, and shareDissmiss closes the most recently created one, which must exist
     * before it is called.
     */
    private static PopupWindow popupWindow;
    private static int navigationHeight;
    /**
     * Thumbnail bytes computed once per instance and attached to every message this instance
     * builds.
     */
    private final byte[] mResult;
    private View mView;
    private Activity mActivity;
    private String url, title, description;

    private WXMediaMessage mMsg;
    private IWXAPI api;


    public ShareUtils(Activity activity) {
        this.mActivity = activity;

        //缩略图
        Bitmap bitmap = BitmapFactory.decodeResource(UiUtils.getResources(), R.mipmap.logo);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // This first compression at quality 100 gives the size the loop tests before its first
        // pass.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        int options = 100;
        // JPEG honours the quality value, so each pass gives a smaller thumbnail. The loop stops after
        // nine passes (quality 100 down to 20, when options reaches 10) unless the logo fits in 32
        // bytes.
        while (outputStream.toByteArray().length > 32 && options != 10) {
            outputStream.reset(); //清空outputStream
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, outputStream); //这里压缩options%，把压缩后的数据存放到outputStream中
            options -= 10;
        }
        mResult =outputStream.toByteArray();
        try {
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void share(String mUrl, String mTitle, String mDescription, View mAnchor) {
        //分享网页到微信
        api = WXAPIFactory.createWXAPI(UiUtils.getContext(), "YOUR_WECHAT_APP_ID");
        this.url=mUrl;
        this.title=mTitle;
        this.description=mDescription;
        // The popup opens before the message is built, which works because the option handlers
        // only run on later taps; if a popup is already showing it is not reopened, but the
        // message below is still rebuilt from the new arguments.
        openSharePopupWindow(mAnchor);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = mUrl;
        mMsg = new WXMediaMessage(webpage);
        mMsg.title = mTitle;
        mMsg.description = mDescription;
        mMsg.thumbData = mResult;

    }


    // 在window中显示分享界面
    public void openSharePopupWindow(View parentView) {
        int resourceId = UiUtils.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        navigationHeight = UiUtils.getResources().getDimensionPixelSize(resourceId);
        if (popupWindow != null && popupWindow.isShowing()) {    //窗口显示正常
            return;
        } else {
            // 加载popupWindow的布局文件

            mView = LayoutInflater.from(mActivity).inflate(R.layout.view_popupwindow, null);

            popupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // 设置popupWindow可点击
            popupWindow.setFocusable(true);
            // 设置popupWindow可在外边点击消失
            popupWindow.setOutsideTouchable(true);
            // 设置弹出窗体的背景
            popupWindow.setAnimationStyle(R.style.PopupWindow);
            // 显示
            popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, navigationHeight);
            // Restores full opacity on any dismissal, including outside taps and Cancel.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setBackgroundAlpha(1f);
                }
            });
            setOnPopupViewClick(parentView);
            setBackgroundAlpha(0.5f);
        }

    }


    //透明度1表示不透明，0表示全透明，
    public void setBackgroundAlpha(float alphaF) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();

        lp.alpha = alphaF;

        mActivity.getWindow().setAttributes(lp);
    }


    // 设置点击事件
    private void setOnPopupViewClick(View contentView) {

        // Reuses the photo picker's popup layout and relabels its first two entries as the two
        // share targets.
        TextView tv_pick_phone = (TextView) mView.findViewById(R.id.tv_pick_phone);
        tv_pick_phone.setText("分享到微信");
        TextView tv_pick_zone = (TextView) mView.findViewById(R.id.tv_pick_zone);
        tv_pick_zone.setText("分享到朋友圈");
        TextView tv_cancel = (TextView) mView.findViewById(R.id.tv_cancel);
        tv_pick_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(0);
            }
        });
        tv_pick_zone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(1);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    private void share(int flag) {
        // Flag 0 targets a chat session and any other value targets the timeline.
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";

// 构造一个Req
        if (flag == 0) {          //分享到微信好友
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else{
            req.scene = SendMessageToWX.Req.WXSceneTimeline;  // 朋友圈
            // The description replaces the title on the stored message object itself, so a later
            // chat send from the same popup also carries the description as title until share
            // rebuilds the message.
            mMsg.title = mMsg.description;

        }

        req.message = mMsg;

        api.sendReq(req);
    }

    /**取消弹框
     * */
    public void shareDissmiss(){
        popupWindow.dismiss();
    }
}
