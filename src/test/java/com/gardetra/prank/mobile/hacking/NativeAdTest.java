package com.gardetra.prank.mobile.hacking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NativeAdTest {
    @Test
    public void withANetworkTheLoadedAdShows() {
        Activity activity = Robolectric.buildActivity(QRGenerateActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.native_ad_container).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.s1).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout adChoices = activity.findViewById(R.id.ad_choices_container);
        assertEquals(1, adChoices.getChildCount());
        assertTrue(adChoices.getChildAt(0) instanceof AdOptionsView);
        TextView sponsored = activity.findViewById(R.id.native_ad_sponsored_label);
        assertEquals(activity.getString(R.string.sponsored), sponsored.getText().toString());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.native_ad_call_to_action).getVisibility());
    }

    @Test
    public void withoutANetworkThePlaceholderShows() {
        ActivityController<QRGenerateActivity> controller = Robolectric.buildActivity(QRGenerateActivity.class);
        ConnectivityManager connectivity = (ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity activity = controller.setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.native_ad_container).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.s1).getVisibility());
    }
}
