package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ads SDK's banner view. No ad network can be reached: a load reports an error to
 * its listener and the view stays empty.
 */
public class AdView extends View implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public LoadConfig buildLoadAdConfig() {
        return new LoadConfig();
    }

    /**
     * Reports onError at once on the caller's thread; the SDK loads over the network and calls
     * back later.
     */
    public void loadAd(LoadConfig config) {
        if (config.listener != null) {
            config.listener.onError(this, new AdError("No ad network can be reached"));
        }
    }

    public void destroy() {
    }

    /**
     * Builder and config in one: the listener that a load reports to.
     */
    public static class LoadConfig {
        private AdListener listener;

        public LoadConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return this;
        }
    }
}
