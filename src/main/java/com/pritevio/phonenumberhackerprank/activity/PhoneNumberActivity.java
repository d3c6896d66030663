/*
 * Input screen for the target phone number, with the same banner-plus-interstitial setup as the
 * home screen but its own placements and listeners. The button checks only that the input is
 * non-empty. It then either shows a ready interstitial with pendingNavigation set, or opens
 * HackingActivity directly, passing the text as the PHONE_NUMBER extra. onResume shows a ready
 * interstitial, and onDestroy releases both ads.
 */
package com.pritevio.phonenumberhackerprank.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.pritevio.phonenumberhackerprank.R;

import app.ads.PhoneNumberAdListener;
import app.ads.PhoneNumberInterstitialListener;

public class PhoneNumberActivity extends AppCompatActivity {

    public Button hackingButton;
    public EditText phoneNumberInput;

    /* banner ad view */
    public AdView adView;
    public InterstitialAd interstitialAd;
    /**
     * Set to true just before an interstitial is shown from the button. This class clears it only
     * after a direct open.
     */
    public boolean pendingNavigation = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_number);

        adView = new AdView(this, "YOUR_PLACEMENT_ID_PHONE_BANNER", AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner2_container);
        adContainer.addView(adView);

        // Set a listener to get notified on changes of the banner ad.
        AdListener adListener = new PhoneNumberAdListener(this);

        // Request an ad
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());


 /* interstitial ad */
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID_PHONE_INTERSTITIAL");

        // Set a listener to get notified on changes or when the interstitial ad activity is launched.
        InterstitialAdListener interstitialAdListener = new PhoneNumberInterstitialListener(this);

        // load the interstitial ad
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());


        phoneNumberInput = findViewById(R.id.email_editText);
        hackingButton = findViewById(R.id.hacking_button);

        /* setting font-style into text-views */
        phoneNumberInput.setTypeface(Typeface.createFromAsset(getAssets(), "RobotoCondensed_Regular.ttf"));
        hackingButton.setTypeface(Typeface.createFromAsset(getAssets(), "RobotoCondensed_Bold.ttf"));


        // set onClick listener on hacking button
        hackingButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                boolean isValid = true;

                // Only emptiness is checked, with no trimming. Input such as " " or "abc" is
                // accepted.
                if (phoneNumberInput.getText().toString().isEmpty()) {
                    // Shows an inline error on the field. With isValid false, the tap does nothing
                    // else.
                    phoneNumberInput.setError("Phone Number is required");
                    isValid = false;
                }


                if (isValid) {
                    pendingNavigation = true;
                    // Same readiness check as the home screen: the ad must be loaded and not
                    // invalidated, or the next screen opens without one.
                    if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                        interstitialAd.show();
                    } else {
                        openHackingScreen();
                        pendingNavigation = false;
                    }
                }
            }
        });

    }


    @Override
    public void onResume() {
        // Runs on every return to this screen, so a ready interstitial is shown before
        // super.onResume.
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
     * Reads the field's text when called, not when the button was tapped. The "PHONE_NUMBER" key
     * must match the one HackingActivity reads.
     */
    public final void openHackingScreen() {
        Intent intent = new Intent(this, HackingActivity.class);
        intent.putExtra("PHONE_NUMBER", phoneNumberInput.getText().toString());
        startActivity(intent);
    }
}
