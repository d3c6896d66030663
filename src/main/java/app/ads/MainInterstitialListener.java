/*
 * Interstitial ad listener for the main screen: every callback is logged, and dismissal also tears
 * down the ad and, if a navigation was waiting on the ad, opens the phone number screen.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.pritevio.phonenumberhackerprank.activity.MainActivity;

public class MainInterstitialListener implements InterstitialAdListener {
    public final MainActivity activity;

    public MainInterstitialListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.d("MainActivity", "onInterstitialDisplayed: ");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.d("MainActivity", "onInterstitialDismissed: ");
        // The ad is destroyed and the field nulled so the activity holds no reference to a
        // dismissed ad.
        activity.interstitialAd.destroy();
        activity.interstitialAd = null;
        // The flag is cleared only after the screen is opened, and only when it was set.
        if (activity.pendingNavigation) {
            activity.openPhoneNumberScreen();
            activity.pendingNavigation = false;
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d("MainActivity", "onError: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("MainActivity", "onAdLoaded: ad loaded");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("MainActivity", "onAdClicked: ad clicked");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("MainActivity", "onLoggingImpression: ");
    }
}
