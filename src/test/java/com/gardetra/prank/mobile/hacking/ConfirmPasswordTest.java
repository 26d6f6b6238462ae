package com.gardetra.prank.mobile.hacking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConfirmPasswordTest {
    @Test
    public void passwordDialogShowsAndEveryAnswerDismissesIt() {
        Activity activity = Robolectric.buildActivity(Confirm_Password.class).setup().get();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        first.findViewById(R.id.cancel).performClick();
        assertFalse(first.isShowing());

        activity.findViewById(R.id.Password_Clicked).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        assertTrue(second.isShowing());
        second.findViewById(R.id.ok).performClick();
        assertEquals("You Entered Wrong Password!!!", ShadowToast.getTextOfLatestToast());
        assertFalse(second.isShowing());
    }
}
