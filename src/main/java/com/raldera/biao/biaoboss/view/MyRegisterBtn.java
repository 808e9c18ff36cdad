/*
 * Countdown timer that disables a button and shows the seconds left on it, then re-enables it with
 * a retry label when time runs out.
 */
package com.raldera.biao.biaoboss.view;

import android.os.CountDownTimer;
import android.widget.Button;

public class MyRegisterBtn extends CountDownTimer {
    private Button reigest_btn;

    public MyRegisterBtn(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    /**
     * Only this constructor sets the button that onTick and onFinish write to.
     */
    public MyRegisterBtn(long millisInFuture, long countDownInterval, Button view) {
        super(millisInFuture, countDownInterval);
        this.reigest_btn = view;
    }

    /**这个方法在每过countDownInterval时间之后就会执行一次*/
    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the remainder, so 59500 ms left shows as 59 s.
        String str = millisUntilFinished / 1000 + "";
        str += " s";
        reigest_btn.setText(str);
        reigest_btn.setClickable(false);
    }

    @Override
    public void onFinish() {
        reigest_btn.setText("重新获取");
        reigest_btn.setClickable(true);
    }
}
