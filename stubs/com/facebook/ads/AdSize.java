package com.facebook.ads;

/**
 * Stand-in for the ads SDK's AdSize: the banner sizes.
 */
public enum AdSize {
    /**
     * A single size here; the SDK's AdSize is a class offering several.
     */
    BANNER_HEIGHT_50
}
