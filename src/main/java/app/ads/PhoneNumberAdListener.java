/*
 * Ad listener for the phone number screen that only logs each callback under the
 * PhoneNumberActivity tag; the constructor's activity argument is ignored.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.pritevio.phonenumberhackerprank.activity.PhoneNumberActivity;

public class PhoneNumberAdListener implements AdListener {
    public PhoneNumberAdListener(PhoneNumberActivity activity) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // An error is only logged, with the ad SDK's message, and no retry or UI change follows.
        Log.d("PhoneNumberActivity", "onError: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("PhoneNumberActivity", "onAdLoaded: Ad Loaded : " + ad.getPlacementId());
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("PhoneNumberActivity", "onAdClicked: Ad Clicked : " + ad.getPlacementId());
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("PhoneNumberActivity", "onLoggingImpression: ");
    }
}
