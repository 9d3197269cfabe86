/*
 * Posts the toast through the activity's runOnUiThread, so it may be called from a background
 * thread. The context builds the toast, and the activity only supplies the thread.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

/** Short messages to the user. */
public final class MessageUtil {

    private MessageUtil() {
    }

    /** Shows the message as a toast on the activity's thread; duration is a Toast length. */
    public static void show(Context context, Activity activity, String message, int duration) {
        activity.runOnUiThread(() -> Toast.makeText(context, message, duration).show());
    }
}
