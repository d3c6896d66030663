/*
 * Home screen. It shows a banner ad, preloads an interstitial and styles four buttons. Start
 * either shows a ready interstitial after setting the public pendingNavigation flag, or opens
 * PhoneNumberActivity directly and clears the flag. Share sends the store link text through a
 * chooser, while Rate and More apps open links in any app that can view them. onResume shows a
 * ready interstitial again, and onDestroy releases both ads.
 */
package com.pritevio.phonenumberhackerprank.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.pritevio.phonenumberhackerprank.R;

import app.ads.MainAdListener;
import app.ads.MainInterstitialListener;

public class MainActivity extends AppCompatActivity {
    public Button startButton, moreAppsButton;
    public Button shareButton, rateButton;
    /* banner ad view */
    public AdView adView;
    public InterstitialAd interstitialAd;
    /**
     * Set to true just before Start shows an interstitial. This class clears it only on the
     * direct-open path, so it stays true while an ad is up.
     */
    public boolean pendingNavigation = false;


    @Override
    public void onBackPressed() {
        ExitHelper.handleBackPress(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

/* banner ad */
        adView = new AdView(this, "YOUR_PLACEMENT_ID_MAIN_BANNER", AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner1_container);
        // The banner is placed in its container before the request is made, so a returned ad
        // already has a place in the layout.
        adContainer.addView(adView);

        // Set a listener to get notified on changes of the banner ad.
        AdListener adListener = new MainAdListener(this);

        // Request an ad
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());





 /* interstitial ad */
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID_MAIN_INTERSTITIAL");

        // Set a listener to get notified on changes or when the interstitial ad activity is launched.
        InterstitialAdListener interstitialAdListener = new MainInterstitialListener(this);

        // load the interstitial ad
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());








        startButton = findViewById(R.id.start_button);
        moreAppsButton = findViewById(R.id.more_apps_button);
        shareButton = findViewById(R.id.share_button);
        rateButton = findViewById(R.id.rate_button);

        // Each call builds a separate Typeface from the same asset file, one for each button.
        startButton.setTypeface(Typeface.createFromAsset(getAssets(), "RobotoCondensed_Bold.ttf"));
        moreAppsButton.setTypeface(Typeface.createFromAsset(getAssets(), "RobotoCondensed_Bold.ttf"));
        shareButton.setTypeface(Typeface.createFromAsset(getAssets(), "RobotoCondensed_Bold.ttf"));
        rateButton.setTypeface(Typeface.createFromAsset(getAssets(), "RobotoCondensed_Bold.ttf"));


        /* *************** button click listener ****************** */
        startButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                pendingNavigation = true;
                // show() is called only for an ad that is loaded and not invalidated. Any other
                // state falls through to opening the next screen without an ad.
                if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                    interstitialAd.show();
                } else {
                    openPhoneNumberScreen();
                    // The flag is cleared right after the direct open, so it is true only on the
                    // ad path.
                    pendingNavigation = false;
                }
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);

                // getText keeps the resource as a CharSequence for the share text.
                intent.putExtra(Intent.EXTRA_TEXT, getResources().getText(R.string.playstore_url));
                intent.setType("text/plain");
                // A null result means no installed app handles the intent. The tap then does
                // nothing instead of calling startActivity with nothing to handle it.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(Intent.createChooser(intent, getResources().getText(R.string.share_via)));
                }
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // Rate opens the store link from resources, while More apps uses a fixed developer
                // page.
                intent.setData(Uri.parse(getString(R.string.playstore_url)));
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(Intent.createChooser(intent, getString(R.string.complete_action_using_text)));
                }
            }
        });

        moreAppsButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example-Studio"));
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(Intent.createChooser(intent, getString(R.string.complete_action_using_text)));
                }
            }
        });

        /* ************* button click listener end ***************** */

    }

    @Override
    public void onResume() {
        // Runs on every return to this screen, including coming back from later screens, so a
        // ready interstitial is shown before super.onResume.
        if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
            interstitialAd.show();
        }
        super.onResume();
    }


    @Override
    public void onDestroy() {
        // Both ads are released when the screen is destroyed; the null checks guard each call.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * A plain explicit intent with no extras. MainActivity stays on the back stack beneath the new
     * screen.
     */
    public final void openPhoneNumberScreen() {
        Intent intent = new Intent(this, PhoneNumberActivity.class);
        startActivity(intent);
    }
}
