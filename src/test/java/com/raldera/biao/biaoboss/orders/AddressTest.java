/*
 * Walks one address through the address book screens: add, edit, set as default and delete. After
 * each step it checks both the list and the backend's addresses documents. AddAddressActivity is
 * opened for a result each time, and returnTo uses the request code caught in code[0] to hand the
 * result back to the list.
 */
package com.raldera.biao.biaoboss.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.address.AddAddressActivity;
import com.raldera.biao.biaoboss.activity.address.AddressActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AddressTest extends OrdersBase {

    @Test
    public void addEditSetDefaultAndDeleteAddress() throws Exception {
        signIn(PHONE);
        AddressActivity list = start(AddressActivity.class, new Intent());
        // The signed-in user starts with one seeded address, which is the default.
        waitFor("addresses", () -> shows(list, "广东省深圳市南山区科技园1号"));

        int[] code = new int[1];
        click(list.findViewById(R.id.add_address));
        AddAddressActivity add = nextForResult(list, AddAddressActivity.class, code);
        shown(add, "添加新地址");
        // Saving an empty form is refused first on the missing recipient.
        click(add.findViewById(R.id.save));
        assertEquals("收件人不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.addressee)).setText("李娜");
        ((EditText) add.findViewById(R.id.addressee_telephone)).setText("13900139000");
        ((EditText) add.findViewById(R.id.address)).setText("广东省广州市天河区体育西路8号");
        picture(add, "address-add");
        click(add.findViewById(R.id.save));
        waitFor("saved", () -> add.isFinishing());
        returnTo(list, code[0], add);
        waitFor("listed", () -> shows(list, "广东省广州市天河区体育西路8号"));
        // After adding, the seeded address keeps its default label and the new one offers
        // set-default.
        has("默认地址", shown(row(shown(list, "广东省深圳市南山区科技园1号"))));
        has("设为默认", shown(row(shown(list, "广东省广州市天河区体育西路8号"))));
        JsonObject saved = doc("addresses", "address", "广东省广州市天河区体育西路8号");
        assertEquals("李娜", saved.get("addressee").getAsString());

        click(row(shown(list, "广东省广州市天河区体育西路8号")).findViewById(R.id.edit_ll));
        AddAddressActivity edit = nextForResult(list, AddAddressActivity.class, code);
        assertEquals("李娜", ((EditText) edit.findViewById(R.id.addressee)).getText().toString());
        ((EditText) edit.findViewById(R.id.addressee)).setText("李娜娜");
        click(edit.findViewById(R.id.save));
        // saved is read again without a new lookup, so this wait relies on the backend changing
        // its stored document in place.
        waitFor("edited", () -> "李娜娜".equals(saved.get("addressee").getAsString()));
        returnTo(list, code[0], edit);

        waitFor("relisted", () -> shows(list, "李娜娜"));
        click(row(shown(list, "广东省广州市天河区体育西路8号")).findViewById(R.id.set_default));
        waitFor("default", () -> "设置默认地址成功".equals(ShadowToast.getTextOfLatestToast()));
        // Making the new address the default clears the flag on the seeded one.
        assertTrue(saved.get("defaultAddress").getAsBoolean());
        assertFalse(doc("addresses", "address", "广东省深圳市南山区科技园1号").get("defaultAddress").getAsBoolean());
        picture(list, "address-list");

        click(row(shown(list, "广东省广州市天河区体育西路8号")).findViewById(R.id.delete_ll));
        picture(confirmDialog(), "dialog-delete-address");
        tap(confirmDialog(), "确认");
        waitFor("deleted", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(doc("addresses", "address", "广东省广州市天河区体育西路8号"));
        // The seeded address is made the default again, so later tests that share the backend data
        // find it as they expect.
        doc("addresses", "address", "广东省深圳市南山区科技园1号").addProperty("defaultAddress", true);
    }
}
