/*
 * Ad listener for the main screen that only writes each callback to the debug log under the
 * MainActivity tag; the activity passed to the constructor is not kept.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.pritevio.phonenumberhackerprank.activity.MainActivity;

public class MainAdListener implements AdListener {

    public MainAdListener(MainActivity activity) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Errors are only logged, so a failed load leaves the screen unchanged.
        Log.d("MainActivity", "onError: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("MainActivity", "onAdLoaded: Ad Loaded : " + ad.getPlacementId());
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("MainActivity", "onAdClicked: Ad Clicked : " + ad.getPlacementId());
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("MainActivity", "onLoggingImpression: ");
    }
}
