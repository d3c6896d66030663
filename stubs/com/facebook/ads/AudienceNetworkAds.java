package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's entry point. No ad network can be reached, so there is nothing to
 * start: loads fail on their own.
 */
public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /**
     * Does nothing here, unlike the SDK, which starts its own initialization.
     */
    public static void initialize(Context context) {
    }
}
