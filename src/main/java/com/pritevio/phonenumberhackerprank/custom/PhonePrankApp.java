/*
 * Initializes the Audience Network SDK once when the process starts, before any activity creates
 * or loads an ad.
 */
package com.pritevio.phonenumberhackerprank.custom;

import androidx.multidex.MultiDexApplication;

import com.facebook.ads.AudienceNetworkAds;

public class PhonePrankApp extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();


        // Initialize the AudienceNetworkAds sdk
        AudienceNetworkAds.initialize(this);
    }
}
