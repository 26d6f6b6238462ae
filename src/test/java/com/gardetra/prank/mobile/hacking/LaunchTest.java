package com.gardetra.prank.mobile.hacking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app as Android does: the launcher activity that the manifest names. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    static ActivityController<? extends MainActivity> launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends MainActivity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(MainActivity.class);
        return Robolectric.buildActivity(launcher, intent).setup();
    }

    /** Waits for the slideshow's next tick, at most 3 s, runs it and gives the page shown. */
    private static int tick(ViewPager pager) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 3000;
        while (looper.isIdle()) {
            assertTrue("no tick within 3 s", System.currentTimeMillis() < deadline);
            Thread.sleep(10);
        }
        looper.idle();
        return pager.getCurrentItem();
    }

    @Test
    public void slideshowAdvancesEveryTwoSecondsWrapsGoesOnFromAPickedPageAndStopsWithTheScreen() throws Exception {
        ActivityController<? extends MainActivity> controller = launch();
        ViewPager pager = controller.get().findViewById(R.id.pager);
        assertEquals(5, pager.getAdapter().getCount());
        for (int page : new int[] {0, 1, 2, 3, 4, 0}) {
            assertEquals(page, tick(pager));
        }
        pager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, tick(pager));
        assertEquals(4, tick(pager));
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(2500);
        assertTrue("ticks after the screen is gone", shadowOf(Looper.getMainLooper()).isIdle());
    }
}
