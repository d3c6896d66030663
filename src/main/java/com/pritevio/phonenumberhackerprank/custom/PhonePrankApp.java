package com.pritevio.phonenumberhackerprank.custom;

import com.facebook.ads.AudienceNetworkAds;

import d.p.f_2;

public class PhonePrankApp extends f_2 {

    @Override
    public void onCreate() {
        super.onCreate();


        // Initialize the AudienceNetworkAds sdk
        AudienceNetworkAds.initialize(this);
    }
}
