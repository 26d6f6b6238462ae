package com.gardetra.prank.mobile.hacking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVideoView;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HackingScreenTest {
    @Test
    public void videoCompletionShowsTheCheckThenOpensThePassword() {
        Activity activity = Robolectric.buildActivity(Hacking_Screen.class).setup().get();
        ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.video_player));
        assertEquals(2131755008, R.raw.hacking);
        assertEquals("android.resource://" + activity.getPackageName() + "/" + R.raw.hacking, video.getVideoURIString());
        View spinner = activity.findViewById(R.id.Spinkit_View);
        assertEquals(View.GONE, spinner.getVisibility());

        video.getOnCompletionListener().onCompletion(null);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        ShadowLooper.idleMainLooper(1499, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(Confirm_Password.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
