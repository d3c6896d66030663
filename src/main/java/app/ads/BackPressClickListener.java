/*
 * Reacts to a dialog button on the hacking screen by setting its finished flag, then showing the
 * interstitial ad if it can be shown, otherwise posting a back press to the UI thread.
 */
package app.ads;

import android.content.DialogInterface;

import com.pritevio.phonenumberhackerprank.activity.HackingActivity;

public class BackPressClickListener implements DialogInterface.OnClickListener {
    public final HackingActivity activity;

    public BackPressClickListener(HackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int i) {
        activity.finished = true;
        if (activity.interstitialAd == null || !activity.interstitialAd.isAdLoaded()) {
            activity.runOnUiThread(new BackPressRunnable(activity));
        } else {
            // A loaded but invalidated ad takes the same back-press path as a missing one.
            if (activity.interstitialAd.isAdInvalidated()) {
                activity.runOnUiThread(new BackPressRunnable(activity));
            } else {
                activity.interstitialAd.show();
            }
        }
    }
}
