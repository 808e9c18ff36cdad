package com.raldera.biao.biaoboss.guarantee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.bindcompany.BindCompanyActivity;
import com.raldera.biao.biaoboss.activity.bindcompany.SearchCompanyActivity;

import org.junit.Test;

/** My companies: bind one found by search, unbind it, and switch winning-bid notices. */
public class BindCompanyTest extends GuaranteeBase {

    static JsonObject mine(String name) {
        for (JsonObject d : backend.collection("me_companies")) {
            if (d.get("userId").getAsString().equals("5c0000000000000000000001") && d.get("name").getAsString().equals(name)) return d;
        }
        return null;
    }

    @Test
    public void bindFoundCompanyThenUnbindIt() throws Exception {
        user(PHONE);
        BindCompanyActivity bind = start(BindCompanyActivity.class, new Intent());
        row(bind, R.id.companyList, 0);
        assertEquals(1, ((RecyclerView) bind.findViewById(R.id.companyList)).getAdapter().getItemCount());
        click(bind.findViewById(R.id.add_company));
        SearchCompanyActivity search = next(bind, SearchCompanyActivity.class);
        EditText input = search.findViewById(R.id.edittext);
        input.setText("广东");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View found = row(search, R.id.recylerview, 0);
        withText(found, "广东华工建设有限公司");
        click(found.findViewById(R.id.bind));
        waitFor("bound", () -> mine("广东华工建设有限公司") != null);

        BindCompanyActivity again = start(BindCompanyActivity.class, new Intent());
        row(again, R.id.companyList, 1);
        View added = (View) withText(again.findViewById(R.id.companyList), "广东华工建设有限公司").getParent();
        picture(again, "guarantee-bind-company");
        click(added.findViewById(R.id.unbind));
        waitFor("unbound", () -> mine("广东华工建设有限公司") == null);
        assertNull(mine("广东华工建设有限公司"));
    }

    @Test
    public void switchWinningBidNoticesOff() {
        user(PHONE);
        JsonObject u = doc("users", "mobilePhone", PHONE);
        try {
            BindCompanyActivity bind = start(BindCompanyActivity.class, new Intent());
            click(bind.findViewById(R.id.switch_view));
            waitFor("saved", () -> "修改成功".equals(toast()));
            assertEquals(false, u.get("receiveWinningBidNoticeForApp").getAsBoolean());
        } finally {
            u.remove("receiveWinningBidNoticeForApp");
        }
    }
}
