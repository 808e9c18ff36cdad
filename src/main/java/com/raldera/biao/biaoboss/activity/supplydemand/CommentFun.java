/*
 * Shows a full-screen translucent dialog for typing a comment and hands the text to the caller.
 * inputComment wraps showInputComment with a listener that rejects blank input with a toast,
 * passes the text to InputCommentListener.onCommitComment and then dismisses the dialog.
 * showInputComment wires the dialog: tapping the outer container dismisses it, any editor action
 * counts as publish, and 300 ms after showing it reports the input container's screen position
 * through onShow. It reads the head portrait from Constants.user, which must already be populated.
 */
package com.raldera.biao.biaoboss.activity.supplydemand;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.utils.ToastUtils;

public class CommentFun {
    public static final int KEY_COMMENT_SOURCE_COMMENT_LIST = -200162;
    /**
     * Override onCommitComment to receive the text; the default body does nothing, so a subclass
     * may ignore it.
     */
    public static class InputCommentListener{
        public void onCommitComment(String content){
        }
    }
    public static void inputComment(Activity activity,
                                    String hints,
                                    final InputCommentListener inputCommentListener) {
        showInputComment(activity, hints, new CommentDialogListener() {
            public void onClickPublish(Dialog dlg, EditText input) {
                String text = input.getText().toString();

                // Whitespace-only input such as "   " trims to empty, so the dialog stays open and
                // a toast is shown.
                if (text.trim().equals("")) {
                    ToastUtils.myToast("输入内容不能为空");
                    return;
                }

                if (inputCommentListener != null) {
                    inputCommentListener.onCommitComment(input.getText().toString());
                }

                // Only a non-blank commit reaches this dismissal; the blank path returns earlier
                // and keeps the dialog open.
                dlg.dismiss();
            }

            @Override
            public void onDismiss() {

            }

            @Override
            public void onShow(int[] anchorViewSceenLocation) {

            }


        });
    }
    public interface CommentDialogListener {

        public void onDismiss();

        public void onShow(int[] anchorViewSceenLocation);

        public void onClickPublish(Dialog dlg, EditText input);
    }
    private static  Dialog showInputComment(Activity context, CharSequence inputHint, final CommentDialogListener listener) {


        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.view_input_comment);

        // Tapping the outer container dismisses the dialog and then calls onDismiss; cancelling
        // with the back key (setCancelable) does not go through this listener.
        dialog.findViewById(R.id.input_comment_dialog_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
        final EditText input = (EditText) dialog.findViewById(R.id.input_comment);

        if (Constants.user.getData().getHeadPortrait() != null) {
            SimpleDraweeView Imageview = (SimpleDraweeView) dialog.findViewById(R.id.head_portrait);
            Imageview.setImageURI(Uri.parse(Constants.user.getData().getHeadPortrait()));
        }
        input.setHint(inputHint);
        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (listener != null) {
                    listener.onClickPublish(dialog, input);
                }
                // Returning true consumes every editor action, including Enter, so the keyboard's
                // default action does not run.
                return true;
            }
        });

        dialog.setCancelable(true);
        dialog.show();

        // get anchor view location on screen
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    int[] location = new int[2];
                    dialog.findViewById(R.id.input_comment_container).getLocationOnScreen(location);

                    listener.onShow(location);
                }
            }
        }, 300);

        return dialog;
    }
}
