/*
 * Fetches the coupons usable on a guarantee order the way the order form would. It hands them to
 * MyCouponsNewActivity through ConstantModel.CouponList and listens on EventBus for the
 * TenderChooseEvent the screen posts on a pick. The first pick must post the tapped coupon and
 * close the screen. Opening the screen again with that coupon's id and tapping it once more must
 * post an event with no coupon.
 */
package com.raldera.biao.biaoboss.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.raldera.biao.biaoboss.activity.basichousehold.model.TenderChooseEvent;
import com.raldera.biao.biaoboss.activity.coupons.MyCouponsNewActivity;
import com.raldera.biao.biaoboss.activity.coupons.model.CouponsModel;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.config.ConstantModel;
import com.raldera.biao.biaoboss.net.NetAPI;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import okhttp3.Call;
import okhttp3.Response;

/** The guarantee form's coupon picker: usable coupons fetched as the form does, one chosen, the chosen one given back. */
public class CouponPickTest extends OrdersBase {
    /**
     * Events are appended in posting order, so index 0 is the first pick and index 1 the second.
     */
    private final List<TenderChooseEvent> chosen = new ArrayList<>();

    @Subscribe
    public void onEvent(TenderChooseEvent event) {
        chosen.add(event);
    }

    @Test
    public void pickCouponForGuaranteeOrderAndPickItAgainToDrop() throws Exception {
        signIn(PHONE);
        List<List<CouponsModel>> usable = new ArrayList<>();
        // Type 1, an amount of 600 and the company name are the order details the usable coupons
        // are matched against.
        NetAPI.getInstance().getCouponUserInOrder(1, 600f, "深圳建工集团有限公司", new MyCallBack<BaseModel<List<CouponsModel>>>() {
            @Override
            public void onSuccess(BaseModel<List<CouponsModel>> data, Call call, Response response) {
                usable.add(data.getData());
            }
        });
        waitFor("usable coupons", () -> !usable.isEmpty());
        // The screen is started without the list in its intent, so this static field is where it
        // finds the coupons.
        ConstantModel.CouponList = usable.get(0);
        EventBus.getDefault().register(this);
        try {
            // An empty _id means no coupon is chosen yet.
            MyCouponsNewActivity pick = start(MyCouponsNewActivity.class, new Intent().putExtra("_id", "").putExtra("type", 1));
            waitFor("coupons shown", () -> shows(pick, "保函满减券"));
            picture(pick, "coupon-pick");
            click(row(shown(pick, "保函满减券")));
            assertTrue(pick.isFinishing());
            assertEquals("保函满减券", chosen.get(0).getCouponsModel().getCoupons().getName());

            String id = chosen.get(0).getCouponsModel().get_id();
            MyCouponsNewActivity again = start(MyCouponsNewActivity.class, new Intent().putExtra("_id", id).putExtra("type", 1));
            click(row(shown(again, "保函满减券")));
            assertNull(chosen.get(1).getCouponsModel());
        } finally {
            // Unregistering in finally keeps this instance off the shared default bus even when an
            // assertion fails.
            EventBus.getDefault().unregister(this);
        }
    }
}
