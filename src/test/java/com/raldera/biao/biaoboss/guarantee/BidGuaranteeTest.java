/*
 * Robolectric tests of the bid-guarantee application form: fee pricing, the amount cap, refused
 * input, duplicate-order dialogs, coupons and reordering. Most tests go through form(), which
 * fills the custom project fields and picks a bank through the bank search. Picking the bank loads
 * that bank's price tiers, so fees can only be checked after it returns. Each test then types
 * amounts and bidders, reads the fee from paymoney, and confirms a submit through the order
 * document written to guarantee_orders or through the page started next.
 */
package com.raldera.biao.biaoboss.guarantee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.MainActivity;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.basichousehold.BankSearchActivity;
import com.raldera.biao.biaoboss.activity.basichousehold.BasichouseHoldCreatActivity;
import com.raldera.biao.biaoboss.activity.basichousehold.BasichouseHoldOrderActivity;
import com.raldera.biao.biaoboss.activity.basichousehold.model.BasichouseholdOrder;
import com.raldera.biao.biaoboss.activity.company.BasicChooseCompanyActivity;
import com.raldera.biao.biaoboss.activity.coupons.MyCouponsNewActivity;

import org.junit.Test;

/** The bid-guarantee form 工程投标保函申请: bank, price tiers, the amount cap, the duplicate warning, a coupon, submit, month-deal. */
public class BidGuaranteeTest extends GuaranteeBase {

    /** Opens the form with a custom project and the bank picked through the bank search. */
    BasichouseHoldCreatActivity form(String project) {
        BasichouseHoldCreatActivity form = start(BasichouseHoldCreatActivity.class, new Intent());
        // The form is ready for custom project fields only once its format label has loaded.
        waitFor("formats", () -> text(form, R.id.tender_files_type).equals("自定义格式"));
        type(form, R.id.custom_tender_name, project);
        type(form, R.id.custom_tender_num, "QH-01");
        type(form, R.id.custom_tenderPerson, "前海管理局");
        type(form, R.id.project_expiryDay, "90");
        click(form.findViewById(R.id.bankType));
        BankSearchActivity banks = next(form, BankSearchActivity.class);
        type(banks, R.id.input, "建设");
        // Searching for 建设 has to match exactly one bank, which row 0's detail button then picks.
        waitFor("bank found", () -> ((android.support.v7.widget.RecyclerView) banks.findViewById(R.id.recylerview)).getAdapter().getItemCount() == 1);
        click(row(banks, R.id.recylerview, 0).findViewById(R.id.detail));
        assertEquals("中国建设银行深圳分行", text(form, R.id.bankType));
        // The bank name appears in edit_bankName only after the bank's tiers have loaded, which
        // the fee checks depend on.
        waitFor("tiers", () -> text(form, R.id.edit_bankName).equals("中国建设银行深圳分行"));
        return form;
    }

    @Test
    public void applyPricedByTierAndCappedThenGoToPayment() throws Exception {
        user("13900139000");
        BasichouseHoldCreatActivity form = form("前海综合管廊工程");
        type(form, R.id.input_money, "5");
        // The same form gives three fees: an amount of 5 costs 300.0 and 600000 costs 600.0.
        // 6000000 is above the cap, so a toast appears and the field is set back to 5000000.
        assertEquals("300.0", text(form, R.id.paymoney));
        type(form, R.id.input_money, "600000");
        assertEquals("600.0", text(form, R.id.paymoney));
        type(form, R.id.input_money, "6000000");
        assertEquals("该工程担保金额最大5000000万", toast());
        assertEquals("5000000", text(form, R.id.input_money));
        ((android.widget.TextView) form.findViewById(R.id.custom_tenderAddress)).setText("广州市");
        type(form, R.id.input_money, "5");
        assertEquals("outside Shenzhen, inside Guangdong", "400.0", text(form, R.id.paymoney));
        type(form, R.id.edit_bidderName, "前海建设有限公司");
        picture(form, "guarantee-bid-form");

        click(form.findViewById(R.id.comit_order));
        // Waits until the submit has started the order page, then checks the stored order: fee
        // 400, status -1 and orderType 1.
        waitFor("order page", () -> org.robolectric.Shadows.shadowOf(form).peekNextStartedActivity() != null);
        BasichouseHoldOrderActivity order = next(form, BasichouseHoldOrderActivity.class);
        JsonObject stored = doc("guarantee_orders", "projectName", "前海综合管廊工程");
        assertEquals("400", stored.get("totalAmount").getAsString());
        assertEquals(-1, stored.get("status").getAsInt());
        assertEquals(1, stored.get("orderType").getAsInt());
        waitFor("order shown", () -> text(order, R.id.tenderName).equals("前海综合管廊工程"));
        assertEquals("400", text(order, R.id.paymoney));
        // The order page shows the amount as a whole number and a zero coupon discount.
        assertEquals("the amount and the (no) coupon as typed, whole", "5 -¥ 0", text(order, R.id.input_money) + " " + text(order, R.id.coupon));
        assertEquals(android.view.View.VISIBLE, order.findViewById(R.id.edit_v2).getVisibility());
    }

    @Test
    public void emptyAmountIsRefused() {
        user("13900139000");
        BasichouseHoldCreatActivity form = start(BasichouseHoldCreatActivity.class, new Intent());
        type(form, R.id.custom_tender_name, "无金额工程");
        click(form.findViewById(R.id.comit_order));
        assertEquals("请检查信息格式或完善信息", toast());
        // A lone "." gives a fee of 0 and is refused on submit just as an empty amount is.
        type(form, R.id.input_money, ".");
        type(form, R.id.edit_bidderName, "前海建设有限公司");
        assertEquals("a lone \".\" is no amount", "0", text(form, R.id.paymoney));
        click(form.findViewById(R.id.comit_order));
        assertEquals("请检查信息格式或完善信息", toast());
        // Runs any pending work before checking that no order was stored for this project.
        idle();
        assertNull(doc("guarantee_orders", "projectName", "无金额工程"));
    }

    /**
     * The user already has a paid order for this project and bidder, and an unpaid one for the
     * second project. Each gets its own warning dialog.
     */
    @Test
    public void sameProjectAndBidderWarnsThenMonthDealSkipsPayment() throws Exception {
        user(PHONE);
        BasichouseHoldCreatActivity form = form("福田区政务中心物业管理");
        type(form, R.id.input_money, "10");
        type(form, R.id.edit_bidderName, "深圳建工集团有限公司");
        click(form.findViewById(R.id.comit_order));
        waitFor("paid duplicate", () -> "您的订单已购买，是否需要重复购买？".equals(dialogText()));
        // Backing out of the paid-order warning leaves the one existing order as the only one.
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog(), "我再想想");
        assertEquals(1, count("福田区政务中心物业管理"));

        EditText name = form.findViewById(R.id.custom_tender_name);
        name.setText("科技园片区市政道路改造");
        click(form.findViewById(R.id.comit_order));
        waitFor("unpaid duplicate", () -> "您的订单已下单但未付款，是否需要继续下单？".equals(dialogText()));
        // Going on past the unpaid warning stores a second order, marked as a month deal, which
        // skips payment and returns to the main screen.
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog(), "是的");
        waitFor("second order", () -> count("科技园片区市政道路改造") == 2);
        JsonObject made = doc("guarantee_orders", "projectName", "科技园片区市政道路改造");
        assertEquals(1, made.get("isMonthDeal").getAsInt());
        waitFor("submitted", () -> "提交成功".equals(toast()));
        assertEquals(MainActivity.class.getName(), org.robolectric.Shadows.shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void couponLowersTheOrderPriceAndIsUsedUp() {
        user(PHONE);
        BasichouseHoldCreatActivity form = form("前海综合管廊工程");
        type(form, R.id.edit_bidderName, "深圳建工集团有限公司");
        type(form, R.id.input_money, "600000");
        waitFor("coupons", () -> text(form, R.id.coupon).equals("您有可使用优惠券"));
        for (String name : new String[]{"保函满减券", "新用户立减券"}) {
            click(form.findViewById(R.id.coupon_click));
            click(rowWith(next(form, MyCouponsNewActivity.class), R.id.recylerview, name));
        }
        // Choosing a second coupon replaces the first rather than adding to it, so the fee of 600
        // falls only to 580.0.
        assertEquals("a second coupon replaces the first", "580.0", text(form, R.id.paymoney));
        type(form, R.id.edit_bidderName, "深圳建工集团有限公司");
        // Changes the discount type of the second stored coupon. This is what makes 新用户立减券 free
        // further down, bringing the fee to 0.
        backend.collection("coupons").get(1).getAsJsonObject("coupons").addProperty("discountsType", 2);
        java.util.function.BiConsumer<String, String> coupon = (name, pay) -> {
            waitFor("coupons", () -> text(form, R.id.coupon).equals("您有可使用优惠券"));
            click(form.findViewById(R.id.coupon_click));
            click(rowWith(next(form, MyCouponsNewActivity.class), R.id.recylerview, name));
            assertEquals(pay, text(form, R.id.paymoney));
        };
        coupon.accept("保函满减券", "550.0");
        // Another bidder or amount drops the coupon, and the price shown drops it too (新用户立减券 made free here).
        type(form, R.id.edit_bidderName, "深圳建工集团有限公司");
        // Typing the bidder again drops the chosen coupon, and the fee goes back to 600 without a
        // decimal.
        assertEquals("600", text(form, R.id.paymoney));
        coupon.accept("新用户立减券", "0");
        type(form, R.id.input_money, "600000");
        // Typing the amount again also drops the free coupon, and the fee returns to 600.0.
        assertEquals("600.0", text(form, R.id.paymoney));
        coupon.accept("保函满减券", "550.0");
        click(form.findViewById(R.id.comit_order));
        waitFor("submitted", () -> "提交成功".equals(toast()));
        // The stored totalAmount is the discounted fee, 550, not the 600 before the coupon.
        assertEquals("550", doc("guarantee_orders", "projectName", "前海综合管廊工程").get("totalAmount").getAsString());

        // A second form for the same bidder and amount may offer only the coupon left unused, not
        // the one just spent.
        BasichouseHoldCreatActivity again = form("前海综合管廊二期");
        type(again, R.id.edit_bidderName, "深圳建工集团有限公司");
        type(again, R.id.input_money, "600000");
        waitFor("coupons", () -> text(again, R.id.coupon).equals("您有可使用优惠券"));
        click(again.findViewById(R.id.coupon_click));
        MyCouponsNewActivity left = next(again, MyCouponsNewActivity.class);
        rowWith(left, R.id.recylerview, "新用户立减券");
        assertNull("a used coupon is offered again", find(root(left), "保函满减券"));
    }

    @Test
    public void reorderOpensTheFormOnTheOrdersTender() throws Exception {
        user(PHONE);
        // Removes the second region from the stored tender, so the reopened form shows the
        // remaining city as the address.
        doc("tenders", "tenderName", "广州天河学校教学楼设计").getAsJsonArray("regionList").remove(1);
        // Turns stored order 903 into the order model and passes it as the orderInfo extra. The
        // form then has to fill in the tender, address, amount and expiry from it.
        BasichouseholdOrder cancelled = new com.google.gson.Gson().fromJson(doc("guarantee_orders", "id", "903"), BasichouseholdOrder.class);
        BasichouseHoldCreatActivity form = start(BasichouseHoldCreatActivity.class, new Intent().putExtra("orderInfo", cancelled));
        waitFor("tender", () -> text(form, R.id.tenderName).equals("广州天河学校教学楼设计"));
        assertEquals("广州市", text(form, R.id.tenderAddress));
        assertEquals("15", text(form, R.id.input_money));
        assertEquals("90", text(form, R.id.project_expiry));
        picture(form, "guarantee-reorder");
    }

    @Test
    public void bidderWithoutPermitChosenOnAnEmptyFormFillsItsName() {
        user(PHONE);
        // Removes the opening permit from the stored bidder company before it is chosen on an
        // otherwise empty form.
        doc("basic_companies", "bidderName", "广东华工建设有限公司").remove("openingPermit");
        BasichouseHoldCreatActivity form = start(BasichouseHoldCreatActivity.class, new Intent());
        click(form.findViewById(R.id.chooseGuarantee));
        BasicChooseCompanyActivity choose = next(form, BasicChooseCompanyActivity.class);
        row(choose, R.id.recylerview, 1);
        click(rowWith(choose, R.id.recylerview, "广东华工建设有限公司"));
        // The chooser has to close itself after the pick, and the form then shows the bidder's
        // name.
        waitFor("chosen", choose::isFinishing);
        assertEquals("广东华工建设有限公司", text(form, R.id.edit_bidderName));
    }

    static int count(String project) {
        int n = 0;
        // Counts the stored orders whose project name equals the given one exactly.
        for (JsonObject d : backend.collection("guarantee_orders")) if (project.equals(d.get("projectName").getAsString())) n++;
        return n;
    }
}
