package com.facebook.ads;

/**
 * Stand-in for the ads SDK's Ad: an ad unit known by its placement id.
 */
public interface Ad {
    String getPlacementId();
}
