package f;

import android.app.Activity;

/**
 * Stand-in for the support library's compat activity of the obfuscated build: a plain platform
 * Activity.
 */
public class h_2 extends Activity {
}
