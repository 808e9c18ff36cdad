/*
 * Drives the bind-company screens against the in-process backend: a search finds a company,
 * binding it reaches the reloaded user and the qualification picker, and unbinding it leaves
 * another user's binding of the same name in place. A second test checks that an empty search
 * shows a prompt and a real search clears it. A third flips the winning-bid notice switch and
 * reads it back after loading the user again. Bindings are read straight from the backend's
 * me_companies list, and the switch state is read from its drawn pixels.
 */
package com.raldera.biao.biaoboss.guarantee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.R;
import com.raldera.biao.biaoboss.activity.bindcompany.BindCompanyActivity;
import com.raldera.biao.biaoboss.activity.bindcompany.SearchCompanyActivity;
import com.raldera.biao.biaoboss.activity.qualification.QualificationNewAddActivity;
import com.raldera.biao.biaoboss.config.Constants;

import org.junit.Test;

/** My companies: bind one found by search, unbind it, and switch winning-bid notices. */
public class BindCompanyTest extends GuaranteeBase {

    /**
     * Returns the binding with the given company name that belongs to user id ...0001, or null. It
     * loops over a copy of the list, so a change to me_companies during the loop does not affect
     * it.
     */
    static JsonObject mine(String name) {
        for (JsonObject d : new java.util.ArrayList<>(backend.collection("me_companies"))) {
            if (d.get("userId").getAsString().equals("5c0000000000000000000001") && d.get("name").getAsString().equals(name)) return d;
        }
        return null;
    }

    @Test
    public void bindFoundCompanyThenUnbindIt() throws Exception {
        user(PHONE);
        BindCompanyActivity bind = start(BindCompanyActivity.class, new Intent());
        // Waits for the first row to appear; the following count of exactly 1 means the user
        // begins with one bound company.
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
        // Loads the user again, because the binding is checked on Constants.user, which the
        // earlier load filled before the company was bound.
        user(PHONE);
        assertTrue("bound in the user loaded again, as the 资质 filter checks before offering the picker", Constants.user.getData().getCompcertNew().contains("广东华工建设有限公司"));
        QualificationNewAddActivity picker = start(QualificationNewAddActivity.class, new Intent());
        waitFor("offered to pick its qualifications", () -> shown(picker).contains("广东华工建设有限公司"));

        BindCompanyActivity again = start(BindCompanyActivity.class, new Intent());
        // Index 1 waits until the list holds two rows: the earlier company and the one just bound.
        row(again, R.id.companyList, 1);
        // The unbind button is looked up from the parent of the name's text view, so this expects
        // the name and the button to sit in the same row layout.
        View added = (View) withText(again.findViewById(R.id.companyList), "广东华工建设有限公司").getParent();
        picture(again, "guarantee-bind-company");
        // Another user (李工) has bound the same company since: unbinding takes my binding, not theirs.
        JsonObject theirs = com.google.gson.JsonParser.parseString("{\"userId\":\"5c0000000000000000000002\",\"name\":\"广东华工建设有限公司\"}").getAsJsonObject();
        // Placed first in the list, another user's record with the same name is the first match by
        // name alone. The asserts below show the unbind removed only this user's record.
        backend.collection("me_companies").add(0, theirs);
        click(added.findViewById(R.id.unbind));
        waitFor("unbound", () -> mine("广东华工建设有限公司") == null);
        assertNull(mine("广东华工建设有限公司"));
        assertTrue(backend.collection("me_companies").contains(theirs));
    }

    @Test
    public void searchAfterEmptyOneShowsItsCompanies() throws Exception {
        user(PHONE);
        BindCompanyActivity bind = start(BindCompanyActivity.class, new Intent());
        click(bind.findViewById(R.id.add_company));
        SearchCompanyActivity search = next(bind, SearchCompanyActivity.class);
        EditText input = search.findViewById(R.id.edittext);
        // Searching with nothing typed shows the 请输入搜索内容 prompt instead of results.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        withText(root(search), "请输入搜索内容");
        input.setText("广东");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        withText(row(search, R.id.recylerview, 0), "广东华工建设有限公司");
        // find skips views that are not shown, so a prompt that is only hidden also counts as
        // gone.
        assertNull(find(root(search), "请输入搜索内容"));
        picture(search, "guarantee-search-company-again");
    }

    @Test
    public void switchWinningBidNoticesOffStaysOffAfterSignIn() throws Exception {
        user(PHONE);
        BindCompanyActivity bind = start(BindCompanyActivity.class, new Intent());
        // The switch starts on. After the click, the 修改成功 toast shows it was saved, and the fresh
        // load of the user and page below shows it stays off.
        assertTrue(drawnOn(bind));
        click(bind.findViewById(R.id.switch_view));
        waitFor("saved", () -> "修改成功".equals(toast()));
        user(PHONE);
        BindCompanyActivity again = start(BindCompanyActivity.class, new Intent());
        picture(again, "guarantee-notice-switch");
        assertFalse(drawnOn(again));
    }

    /** Whether the notice switch is drawn on: its track, not the knob, shows at its left end. */
    static boolean drawnOn(BindCompanyActivity a) {
        // Lays the screen out first, so the switch has a nonzero size to draw into.
        layout(a);
        View v = a.findViewById(R.id.switch_view);
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        // Samples a point one sixth of the height in from the left and halfway down; with a height
        // of 60 that is pixel (10, 30). White there means the knob covers the left end, so the
        // switch reads as off.
        return b.getPixel(v.getHeight() / 6, v.getHeight() / 2) != Color.WHITE;
    }
}
