/*
 * Wraps a call to the activity's onBackPressed in a Runnable so it can be posted through
 * runOnUiThread.
 */
package app.ads;

import com.pritevio.phonenumberhackerprank.activity.HackingActivity;

public class BackPressRunnable implements Runnable {
    public final HackingActivity activity;

    public BackPressRunnable(HackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.onBackPressed();
    }
}
