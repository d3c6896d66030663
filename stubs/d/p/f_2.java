package d.p;

import android.app.Application;

/**
 * Stand-in for AndroidX's MultiDexApplication, under the obfuscated name the application uses.
 */
public class f_2 extends Application {
}
