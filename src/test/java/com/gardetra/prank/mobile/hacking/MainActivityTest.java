package com.gardetra.prank.mobile.hacking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void privacyLinkViewsThePolicy() throws Exception {
        MainActivity activity = LaunchTest.launch().get();
        activity.findViewById(R.id.privacy).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://privacy-policy.example/home", intent.getDataString());
    }

    @Test
    public void eachCardOpensTheQrForm() throws Exception {
        MainActivity activity = LaunchTest.launch().get();
        for (int card : new int[] {R.id.in_country, R.id.outer_country}) {
            activity.findViewById(card).performClick();
            assertEquals(QRGenerateActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
