/*
 * Covers order search and the offline order list. The search test seeds a paid order, searches for
 * it, checks that the words land first in the kept history, and asks to cancel it. The offline
 * tests browse and filter the list and open a detail. They also close an order, both on the first
 * page and after a second page has loaded, and check the page count after the list reloads.
 */
package com.raldera.biao.biaoboss.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.MyOrderMainActivity;
import com.raldera.biao.biaoboss.activity.order.OrderActivity;
import com.raldera.biao.biaoboss.activity.order.OrderOffActivity;
import com.raldera.biao.biaoboss.activity.order.OrderOffDeailActivity;
import com.raldera.biao.biaoboss.activity.order.SearchOrderActivity;
import com.raldera.biao.biaoboss.config.Constants;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OrderSearchOfflineTest extends OrdersBase {

    /**
     * Reaches the search screen the way a user does: main orders screen, online orders, then the
     * more-search button. It submits the words through the IME search action, as the keyboard's
     * search key would.
     */
    private static SearchOrderActivity search(String words) {
        MyOrderMainActivity main = start(MyOrderMainActivity.class, new Intent());
        click(main.findViewById(R.id.content1));
        OrderActivity orders = next(main, OrderActivity.class);
        click(orders.findViewById(R.id.more_search));
        SearchOrderActivity s = next(orders, SearchOrderActivity.class);
        EditText input = s.findViewById(R.id.input);
        input.setText(words);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return s;
    }

    @Test
    public void searchOrdersKeepsHistoryAndCancelsPaidOrder() throws Exception {
        signIn(PHONE);
        JsonObject paid = new JsonObject();
        paid.addProperty("_id", "65000000000000000000aa01");
        paid.addProperty("id", 9901);
        paid.addProperty("userId", "5c0000000000000000000001");
        paid.addProperty("projectName", "宝安区河道整治工程");
        paid.addProperty("orderNumber", "BH2024009901");
        paid.addProperty("totalAmount", "500");
        paid.addProperty("status", 0);
        paid.addProperty("isPayed", 1);
        backend.collection("guarantee_orders").add(paid);
        // The history is emptied first, so this search becomes the only entry and sits at index 0.
        Constants.BuyOrderData.clear();

        SearchOrderActivity s = search("宝安");
        waitFor("results", () -> shows(s, "宝安区河道整治工程"));
        assertFalse(shows(s, "福田区政务中心物业管理"));
        assertEquals("宝安", Constants.BuyOrderData.get(0));
        picture(s, "order-search");

        click(shown(s, "取消订单"));
        tap(confirmDialog(), "是的");
        waitFor("cancel", () -> "申请取消成功".equals(ShadowToast.getTextOfLatestToast()));
        // The backend sets canceling on the stored object itself, which is why the local reference
        // shows it.
        assertEquals(1, paid.get("canceling").getAsInt());
        backend.collection("guarantee_orders").remove(paid);
        // A fresh search screen still holds the history from this test, so the empty-history hint
        // must not be shown.
        assertFalse("no 暂无 hint under a kept history", shows(start(SearchOrderActivity.class, new Intent()), "暂无历史搜索记录"));
    }

    @Test
    public void browseOfflineOrdersOpenDetailAndClose() throws Exception {
        signIn(PHONE);
        JsonObject off = doc("offline_orders", "project_name", "罗湖区学校维修工程");
        MyOrderMainActivity main = start(MyOrderMainActivity.class, new Intent());
        click(main.findViewById(R.id.content2));
        OrderOffActivity list = next(main, OrderOffActivity.class);
        waitFor("offline orders", () -> shows(list, "罗湖区学校维修工程"));
        picture(list, "orders-offline");
        click(list.findViewById(R.id.payment_tab));
        waitFor("none unpaid", () -> shows(list, "暂无相关订单信息"));
        click(list.findViewById(R.id.all_order_tab));
        waitFor("全部 lists them again", () -> shows(list, "罗湖区学校维修工程"));

        click(shown(list, "查看"));
        // The detail is looked up as started from the activity hosting the list's first fragment.
        OrderOffDeailActivity detail = next(list.getSupportFragmentManager().getFragments().get(0).getActivity(), OrderOffDeailActivity.class);
        shown(detail, "罗湖区学校维修工程");
        shown(detail, "300");

        click(text(row(shown(list, "福田区排水管网改造工程")), "关闭订单"));
        picture(confirmDialog(), "dialog-close-order");
        tap(confirmDialog(), "确认");
        waitFor("closed", () -> !shows(list, "福田区排水管网改造工程"));
        shown(list, "罗湖区学校维修工程");
        backend.collection("offline_orders").add(off);
    }

    @Test
    public void closingAnOrderAfterLoadingMoreKeepsThePagesInOrder() throws Exception {
        signIn(PHONE);
        // The suffix 10 + i keeps two digits for every i from 0 to 22 (10 to 32), so all 23 ids
        // and user ids have the same length and stay distinct.
        for (int i = 0; i < 23; i++) {
            JsonObject o = doc("offline_orders", "project_name", "福田区排水管网改造工程").deepCopy();
            o.addProperty("_id", "6200000000000000000001" + (10 + i));
            o.addProperty("biao_userid", "6200000000000000000001" + (10 + i));
            o.addProperty("project_name", "南山区道路工程" + i);
            backend.collection("offline_orders").add(o);
        }
        MyOrderMainActivity main = start(MyOrderMainActivity.class, new Intent());
        click(main.findViewById(R.id.content2));
        OrderOffActivity screen = next(main, OrderOffActivity.class);
        waitFor("first page", () -> shows(screen, "罗湖区学校维修工程"));
        android.support.v7.widget.RecyclerView list = screen.findViewById(R.id.recylerview);
        pullUp(list);
        // The pull loads a second page, so the list then holds 20 rows, ten per page.
        assertEquals(20, count(list));

        click(text(row(shown(screen, "南山区道路工程17")), "关闭订单"));
        tap(confirmDialog(), "确认");
        // Closing an order reloads the list from its first page, leaving 10 rows rather than 19.
        waitFor("closed", () -> count(list) == 10);
        pullUp(list);
        // A further pull must append the next page after the reloaded first one.
        assertEquals("the second page follows the first", 20, count(list));
    }
}
