/*
 * Hosts a fragment in a bare activity: show builds a Host whose content is a FrameLayout with a
 * fixed id, adds the fragment to it with commitNow, then idles the main looper so work posted
 * during setup has run.
 */
package com.raldera.biao.biaoboss.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import org.robolectric.Robolectric;

/** Test host for the home part's fragments that no screen of the app shows any more. */
public class Host extends AppCompatActivity {
    static final int CONTENT = 0x7f7f0001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that AppCompat views inflate with it.
        setTheme(com.raldera.biao.biaoboss.R.style.AppTheme);
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(CONTENT);
        setContentView(content);
    }

    static Host show(Fragment fragment) {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(CONTENT, fragment).commitNow();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return host;
    }
}
