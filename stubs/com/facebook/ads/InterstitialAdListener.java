package com.facebook.ads;

/**
 * Stand-in for the ads SDK's InterstitialAdListener: an ad's events and its full-screen showing.
 */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
