/*
 * Interstitial ad listener for the phone number screen: callbacks are logged, and dismissal frees
 * the ad and, when navigation was deferred behind it, opens the hacking screen.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.pritevio.phonenumberhackerprank.activity.PhoneNumberActivity;

public class PhoneNumberInterstitialListener implements InterstitialAdListener {
    public final PhoneNumberActivity activity;

    public PhoneNumberInterstitialListener(PhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.d("PhoneNumberActivity", "onInterstitialDisplayed: ");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.d("PhoneNumberActivity", "onInterstitialDismissed: ");
        // The ad is destroyed before the field is set to null, so the activity keeps no reference
        // to an ad that has been dismissed and freed.
        activity.interstitialAd.destroy();
        activity.interstitialAd = null;
        // pendingNavigation is reset after openHackingScreen, so a later dismissal will not open
        // the screen again unless the flag is set anew.
        if (activity.pendingNavigation) {
            activity.openHackingScreen();
            activity.pendingNavigation = false;
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d("PhoneNumberActivity", "onError: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("PhoneNumberActivity", "onAdLoaded: ad loaded");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("PhoneNumberActivity", "onAdClicked: ad clicked");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("PhoneNumberActivity", "onLoggingImpression: ");
    }
}
