package com.facebook.ads;

/**
 * Stand-in for the ads SDK's AdError: why a load failed.
 */
public class AdError {
    private final String errorMessage;

    /**
     * Holds only a message, unlike the SDK's AdError, which also carries an error code.
     */
    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
