/*
 * Robolectric tests of the start screen, MainActivity. They cover launch through the manifest, the
 * banner and interstitial loads against the ad stubs, and the Start button with the interstitial
 * that may stand before the number screen. They also cover Share, Rate and More apps, which go
 * through a system chooser. Started intents are read back from the activity's shadow rather than
 * run. appTakes registers a fake app so that an intent has a handler, and chooser unwraps the
 * intent the tap offered.
 */
package com.pritevio.phonenumberhackerprank.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;
import com.pritevio.phonenumberhackerprank.R;
import com.pritevio.phonenumberhackerprank.custom.PhonePrankApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app as its host does: the manifest's application, then its launcher activity. */
    @Test
    public void launchShowsStartScreen() throws Exception {
        // RuntimeEnvironment gives the application Robolectric built from the manifest, so this
        // checks the declared application class.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof PhonePrankApp);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Resolved as a home screen would, so changing the manifest's LAUNCHER filter to another
        // activity fails here.
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        Class<? extends Activity> launched = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        assertEquals(MainActivity.class, launched);

        MainActivity activity = (MainActivity) Robolectric.buildActivity(launched, launcher).setup().get();
        assertTrue(activity.isResumed());
        assertEquals("Start", activity.startButton.getText().toString());
        assertEquals("More apps", activity.moreAppsButton.getText().toString());
        assertEquals("Share", activity.shareButton.getText().toString());
        assertEquals("Rate", activity.rateButton.getText().toString());
        System.out.println("Start screen resumed: " + activity.getTitle());
    }

    @Test
    public void adsLoadIntoBannerAndLogTheirErrors() {
        MainActivity activity = start();
        LinearLayout banner = activity.findViewById(R.id.banner1_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // Each stub load calls onError at once, and the activity logs it, so this counts the loads
        // it started at setup; two are expected.
        long errors = ShadowLog.getLogsForTag("MainActivity").stream().filter(log -> log.msg.startsWith("onError: ")).count();
        assertEquals(2, errors);
    }

    @Test
    public void startOpensNumberScreen() {
        MainActivity activity = start();
        // The stub never loads an interstitial, and the tap opens the number screen at once with
        // pendingNavigation left false.
        activity.startButton.performClick();
        assertEquals(PhoneNumberActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.pendingNavigation);
    }

    @Test
    public void interstitialDismissalOpensNumberScreenOnlyAfterStart() {
        MainActivity untapped = start();
        // The stub's show() reports dismissal synchronously; with no pending tap the listener only
        // clears interstitialAd and starts nothing.
        untapped.interstitialAd.show();
        assertNull(untapped.interstitialAd);
        assertNull(shadowOf(untapped).getNextStartedActivity());

        MainActivity tapped = start();
        // Setting pendingNavigation as a waiting Start tap would; dismissal then opens the number
        // screen and clears the flag.
        tapped.pendingNavigation = true;
        tapped.interstitialAd.show();
        assertEquals(PhoneNumberActivity.class.getName(), shadowOf(tapped).getNextStartedActivity().getComponent().getClassName());
        assertFalse(tapped.pendingNavigation);
    }

    @Test
    public void shareSendsStoreLinkThroughChooserWhenAnAppTakesIt() {
        MainActivity activity = start();
        // No app takes ACTION_SEND yet, so the tap starts nothing.
        activity.shareButton.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        appTakes(activity, new Intent(Intent.ACTION_SEND).setType("text/plain"));
        activity.shareButton.performClick();
        // The shared text must be the playstore_url string, wrapped in a chooser titled share_via.
        Intent shared = chooser(activity, R.string.share_via);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals(activity.getString(R.string.playstore_url), shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensStoreLinkThroughChooser() {
        MainActivity activity = start();
        String url = activity.getString(R.string.playstore_url);
        // A fake handler is registered for this exact Uri, so the view intent resolves only if the
        // button uses the same store URL.
        appTakes(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        activity.rateButton.performClick();
        assertEquals(url, chooser(activity, R.string.complete_action_using_text).getDataString());
    }

    @Test
    public void moreAppsOpensDeveloperPageThroughChooser() {
        MainActivity activity = start();
        // The handler below is registered for this one Uri, so the activity's developer page link
        // must match it exactly.
        String url = "https://play.google.com/store/apps/developer?id=Example-Studio";
        appTakes(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        activity.moreAppsButton.performClick();
        assertEquals(url, chooser(activity, R.string.complete_action_using_text).getDataString());
    }

    @Test
    public void backClosesStartScreen() {
        MainActivity activity = start();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void appTakes(Activity activity, Intent intent) {
        ResolveInfo info = new ResolveInfo();
        // addActivityIfNotPresent adds the other.app component to the package manager, and
        // addResolveInfoForIntent makes queries for this intent return it.
        info.activityInfo = shadowOf(activity.getPackageManager()).addActivityIfNotPresent(
                new android.content.ComponentName("other.app", "other.app.Target"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    /** The chooser that the tap started, checked for its title; returns the intent it offers. */
    private static Intent chooser(Activity activity, int title) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        assertEquals(activity.getString(title), started.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        return started.getParcelableExtra(Intent.EXTRA_INTENT);
    }
}
