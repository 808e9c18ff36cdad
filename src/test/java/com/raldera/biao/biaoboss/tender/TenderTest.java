package com.raldera.biao.biaoboss.tender;

import com.raldera.biao.biaoboss.AppTest;

import org.junit.Before;

/** Base of this part's tests: clears the click debounce that a test ended before its re-enable ran may leave shut. */
public abstract class TenderTest extends AppTest {
    @Before
    public void openClicks() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }
}
