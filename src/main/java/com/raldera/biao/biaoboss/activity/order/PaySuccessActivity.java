/*
 * Shows a result screen with a title and routes clicks from three views through one handler. The
 * exit button closes the screen, and the next button opens MainActivity while leaving this screen
 * on the back stack. The order button shows a toast and then closes the screen.
 */
package com.raldera.biao.biaoboss.activity.order;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldera.biao.biaoboss.MainActivity;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.base.BaseActivity;
import com.raldera.biao.biaoboss.utils.ToastUtils;

public class PaySuccessActivity extends BaseActivity {

  @BindView(R.id.exit_button)
  ImageButton mExitButton;
  @BindView(R.id.title)
  TextView mTitle;
  @BindView(R.id.next)
  Button mNext;


  @Override
  protected void initView() {
    mTitle.setText("结果");
  }

  @Override
  protected void initLayoutResID() {
    layoutResID = R.layout.activity_pay_success;
  }

  @Override
  @OnClick({R.id.exit_button, R.id.next,R.id.order_btn})
  public void onClick(View view) {
    // The base class's handling runs first for every click, so an id with no case below gets only
    // that.
    super.onClick(view);
    switch (view.getId()) {
      case R.id.exit_button:
        finish();
        break;
      case R.id.next:
        startActivity(new Intent(this,MainActivity.class));
        break;
      case R.id.order_btn:
        ToastUtils.myToast("该订单已接收，将在控制价公示后1-2天内为您出具保函，请耐心等候。");
        finish();
        break;
    }
  }
}
