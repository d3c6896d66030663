/*
 * Back press on either screen ends the given activity at once through finish(), with no dialog or
 * ad before it; the class has only this static method and cannot be instantiated.
 */
package com.pritevio.phonenumberhackerprank.activity;

import android.app.Activity;

/**
 * Back press on the start and hacking screens: the screen closes.
 */
public final class ExitHelper {
    private ExitHelper() {
    }

    public static void handleBackPress(Activity activity) {
        activity.finish();
    }
}
