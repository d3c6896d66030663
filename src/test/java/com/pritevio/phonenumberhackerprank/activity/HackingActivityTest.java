/*
 * Robolectric tests of HackingActivity, driven by advancing the main looper's clock. They cover
 * the countdown that writes the console text and ends in the success dialog, and the countdown's
 * stop when the screen is destroyed early. They also cover the success dialog's button, back press
 * and lifecycle, and what the interstitial's dismissal goes on to. Each case starts the activity
 * through start() with the PHONE_NUMBER extra 5551234 and reads its public fields directly.
 */
package com.pritevio.phonenumberhackerprank.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import java.time.Duration;

import lifecycle.dialog.LifecycleDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HackingActivityTest {

    @Test
    public void countdownWritesConsoleThenShowsSuccessDialog() {
        HackingActivity activity = start();
        // pinCode is four digits; generatedNumber uses only the digits 1 to 9 in groups of 3, 3
        // and 4, so a zero anywhere fails this.
        assertTrue(activity.pinCode.matches("\\d{4}"));
        assertTrue(activity.generatedNumber.matches("[1-9]{3}-[1-9]{3}-[1-9]{4}"));

        // At 23 seconds the countdown is still running: the bar shows and no dialog exists. One
        // more second passes its end, so the end falls after 23 and by 24 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(23));
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The full console text, each line led by a newline, with the random values read back from
        // the activity so the expected string matches this run.
        assertEquals("\nTargeting number : 5551234"
                + "\nSpoofing number : " + activity.generatedNumber
                + "\nSetting up proxy : " + activity.countryName
                + "\nProxy set!\nScanning network carrier....."
                + "\nVulnerability found!!"
                + "\nSearching local database..."
                + "\n\nHacking remote pin.............."
                + "\n\nRemote pin received!"
                + "\n\nHacked pin: " + activity.pinCode, activity.commandsView.getText().toString());
        assertEquals(View.INVISIBLE, activity.progressBar.getVisibility());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void leavingBeforeCountdownEndsStopsIt() {
        Intent intent = new Intent().putExtra("PHONE_NUMBER", "5551234");
        ActivityController<HackingActivity> controller = Robolectric.buildActivity(HackingActivity.class, intent).setup();
        // Three seconds in, only the first line is checked, since how much more text has appeared
        // depends on the countdown's timing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        String shown = controller.get().commandsView.getText().toString();
        assertTrue(shown.startsWith("\nTargeting number : 5551234"));
        // After destroy, 30 more seconds pass with the text unchanged and no dialog, so the
        // countdown's pending steps must be dropped when the activity goes away.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(shown, controller.get().commandsView.getText().toString());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void successDialogOkAndBackLeaveHackingScreen() {
        HackingActivity activity = start();
        // Called directly rather than by waiting out the countdown, so the dialog's content is
        // checked on its own.
        activity.showSuccessDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Phone Number hacked!!", shadowOf(dialog).getTitle().toString());
        assertEquals("\n5551234 has been successfully hacked!!", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        TextView ok = dialog.findViewById(android.R.id.button1);
        assertEquals("Ok", ok.getText().toString());
        // Ok sets finished and finishes the activity; the idle lets any posted work run before the
        // checks.
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.finished);
        assertTrue(activity.isFinishing());
        assertFalse(dialog.isShowing());

        // A fresh activity shows that back press alone, with no dialog, finishes the hacking
        // screen.
        HackingActivity other = start();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }

    @Test
    public void successDialogHasLifecycleAndBackCancelsIt() {
        HackingActivity activity = start();
        activity.showSuccessDialog();
        LifecycleDialog dialog = (LifecycleDialog) ShadowDialog.getLatestDialog();
        LifecycleRegistry registry = dialog.getLifecycleRegistry();
        assertEquals(Lifecycle.State.RESUMED, registry.getCurrentState());

        // Back cancels the dialog: its registry moves to DESTROYED and the field is cleared, while
        // the activity keeps running.
        dialog.onBackPressed();
        assertFalse(dialog.isShowing());
        assertEquals(Lifecycle.State.DESTROYED, registry.getCurrentState());
        assertNull(dialog.lifecycleRegistry);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void interstitialDismissalShowsDialogAfterCountdownAndLeavesAfterOk() {
        HackingActivity countdown = start();
        // The stub's show() reports dismissal at once with finished still false, so the listener
        // clears interstitialAd and the success dialog appears after the idle.
        countdown.interstitialAd.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(countdown.interstitialAd);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(countdown.isFinishing());

        HackingActivity ok = start();
        // With finished true, dismissal takes the back-press path, and the activity is expected to
        // finish.
        ok.finished = true;
        ok.interstitialAd.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ok.isFinishing());
    }

    /**
     * setup() takes the activity through create, start and resume and makes it visible; the extra
     * is the number the console and dialog echo.
     */
    private static HackingActivity start() {
        Intent intent = new Intent().putExtra("PHONE_NUMBER", "5551234");
        return Robolectric.buildActivity(HackingActivity.class, intent).setup().get();
    }
}
