/*
 * Reacts to the hacking screen's interstitial events by logging each under the HackingActivity
 * tag; only dismissal changes anything. On dismissal it destroys the activity's interstitialAd,
 * clears that field, then runs a step on the UI thread. That step either takes the activity's
 * back-press path or shows its success dialog, chosen by the activity's finished flag. The
 * listener reads and writes the activity's public fields directly, so it must be given the same
 * activity whose interstitialAd it listens to.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.pritevio.phonenumberhackerprank.activity.HackingActivity;

/**
 * Listener for the hacking screen's interstitial. On dismissal it continues whichever flow showed
 * the ad.
 */
public class HackingInterstitialListener implements InterstitialAdListener {
    public final HackingActivity activity;

    public HackingInterstitialListener(HackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.d("HackingActivity", "onInterstitialDisplayed: ");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.d("HackingActivity", "onInterstitialDismissed: ");
        // Destroy before dropping the reference. The null makes later show checks skip this ad.
        activity.interstitialAd.destroy();
        activity.interstitialAd = null;
        // runOnUiThread runs the step at once when already on the main thread and otherwise posts
        // it, so the activity's UI is only touched from the main thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // finished is true when the back-press dialog showed the ad, and false when the
                // countdown's end did.
                if (activity.finished) {
                    activity.onBackPressed();
                } else {
                    activity.showSuccessDialog();
                }
            }
        });
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d("HackingActivity", "onError: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("HackingActivity", "onAdLoaded: ad loaded");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("HackingActivity", "onAdClicked: ad clicked");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("HackingActivity", "onLoggingImpression: ");
    }
}
