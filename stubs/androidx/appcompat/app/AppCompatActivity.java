package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for AndroidX's AppCompatActivity: the real one needs AppCompat's themes and resources,
 * which Debian's aapt does not build here. The activities call only android.app.Activity's members.
 */
public class AppCompatActivity extends Activity {
}
