/*
 * Checks that the main screen is on the default EventBus once Robolectric has set it up, and is
 * off it again after pause, stop and destroy.
 */
package com.raldera.biao.biaoboss;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Rules of base.BaseActivity that every screen rests on. */
public class BaseRulesTest extends AppTest {

    @Test
    public void screenUsingEventBusIsRegisteredOnlyWhileItLives() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        MainActivity main = controller.get();
        assertTrue(EventBus.getDefault().isRegistered(main));
        // Runs the teardown callbacks in the order Android calls them, so registration is checked
        // only after destroy has run.
        controller.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(main));
    }
}
