package com.raldera.biao.biaoboss.orders;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.raldera.biao.biaoboss.AppTest;

/** Helpers for the orders tests: lay a screen out and look up what it shows by text. */
public abstract class OrdersBase extends AppTest {
    protected static final String PHONE = "13800138000";

    protected static View root(Activity a) {
        View r = a.getWindow().getDecorView();
        r.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 480, 2400);
        shadowOf(Looper.getMainLooper()).idle();
        return r;
    }

    /** The shown TextView whose text contains the given text, or null. */
    protected static TextView text(View v, String s) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(s) && v.isShown()) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = text(((ViewGroup) v).getChildAt(i), s);
                if (t != null) return t;
            }
        }
        return null;
    }

    protected static boolean shows(Activity a, String s) {
        return text(root(a), s) != null;
    }

    protected static TextView shown(Activity a, String s) {
        TextView t = text(root(a), s);
        assertNotNull("shows " + s, t);
        return t;
    }

    protected static JsonObject doc(String collection, String field, String value) {
        for (JsonObject d : backend.collection(collection)) {
            if (d.has(field) && value.equals(d.get(field).getAsString())) return d;
        }
        return null;
    }
}
