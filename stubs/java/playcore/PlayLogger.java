package playcore;

import android.util.Log;

import java.util.Locale;

/** Stand-in for Play Core's logger: writes to the "PlayCore" log tag with its own prefix. */
public final class PlayLogger {

    public final String prefix;

    public PlayLogger(String name) {
        this.prefix = name + " : ";
    }

    public static String format(String prefix, String message, Object[] args) {
        return prefix + String.format(Locale.US, message, args);
    }

    public void log(String message, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(prefix, message, args));
        }
    }
}
