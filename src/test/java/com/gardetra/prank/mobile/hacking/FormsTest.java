package com.gardetra.prank.mobile.hacking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The three forms: the first empty field is reported, else the values are kept and the next screen opens. */
@RunWith(RobolectricTestRunner.class)
public class FormsTest {
    private static void submitAndExpectToast(Activity activity, String toast) {
        activity.findViewById(R.id.hack_now).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    private static void submitAndExpectNext(Activity activity, Class<?> next) {
        activity.findViewById(R.id.hack_now).performClick();
        assertEquals(next.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nameAndNumberForm() {
        Activity activity = Robolectric.buildActivity(QRGenerateActivity.class).setup().get();
        submitAndExpectToast(activity, "Name Cannot be Empty");
        type(activity, R.id.Name_of_Victim, "Alice");
        submitAndExpectToast(activity, "Number Cannot be Empty");
        type(activity, R.id.Number_of_Victim, "5551234");
        submitAndExpectNext(activity, Email_Activity.class);
        assertEquals("Alice", QRGenerateActivity.victimName);
        assertEquals("5551234", QRGenerateActivity.victimNumber);
    }

    @Test
    public void emailForm() {
        Activity activity = Robolectric.buildActivity(Email_Activity.class).setup().get();
        submitAndExpectToast(activity, "Email Cannot be Empty");
        type(activity, R.id.Email_of_Victim, "alice@example.com");
        submitAndExpectNext(activity, Country_City.class);
        assertEquals("alice@example.com", Email_Activity.victimEmail);
    }

    @Test
    public void countryAndCityForm() {
        Activity activity = Robolectric.buildActivity(Country_City.class).setup().get();
        submitAndExpectToast(activity, "Country Cannot be Empty");
        type(activity, R.id.Country_of_Victim, "Norway");
        submitAndExpectToast(activity, "City Cannot be Empty");
        type(activity, R.id.City_of_Victim, "Oslo");
        submitAndExpectNext(activity, Hacking_Screen.class);
        assertEquals("Norway", Country_City.victimCountry);
        assertEquals("Oslo", Country_City.victimCity);
    }
}
