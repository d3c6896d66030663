/*
 * Robolectric tests of the number entry screen. An empty number sets an error on the input and
 * starts nothing, while a typed number starts HackingActivity with that number as the PHONE_NUMBER
 * extra. The second case checks the interstitial path: dismissal goes on to the hacking screen
 * only when pendingNavigation was set, and then clears the flag.
 */
package com.pritevio.phonenumberhackerprank.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhoneNumberActivityTest {

    @Test
    public void emptyNumberIsRefusedAndANumberOpensHackingScreen() {
        PhoneNumberActivity activity = start();
        // The input starts empty, so this first tap is refused with the error text.
        activity.hackingButton.performClick();
        assertEquals("Phone Number is required", activity.phoneNumberInput.getError().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.phoneNumberInput.setText("5551234");
        activity.hackingButton.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(HackingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("5551234", started.getStringExtra("PHONE_NUMBER"));
        assertFalse(activity.pendingNavigation);
    }

    @Test
    public void interstitialDismissalOpensHackingScreenOnlyAfterHack() {
        PhoneNumberActivity untapped = start();
        untapped.interstitialAd.show();
        // With no pending tap, dismissal only clears interstitialAd.
        assertNull(untapped.interstitialAd);
        assertNull(shadowOf(untapped).getNextStartedActivity());

        PhoneNumberActivity tapped = start();
        // The number is typed first, and the intent started on dismissal must carry it as
        // PHONE_NUMBER.
        tapped.phoneNumberInput.setText("5551234");
        tapped.pendingNavigation = true;
        tapped.interstitialAd.show();
        assertEquals("5551234", shadowOf(tapped).getNextStartedActivity().getStringExtra("PHONE_NUMBER"));
        assertFalse(tapped.pendingNavigation);
    }

    private static PhoneNumberActivity start() {
        return Robolectric.buildActivity(PhoneNumberActivity.class).setup().get();
    }
}
