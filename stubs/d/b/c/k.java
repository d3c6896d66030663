package d.b.c;

import android.app.Activity;

/**
 * Stand-in for AndroidX's AppCompatActivity, under the obfuscated name the activities use. They
 * call only android.app.Activity's members.
 */
public class k extends Activity {
}
