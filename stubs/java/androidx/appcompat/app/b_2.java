package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for androidx.appcompat.app.AlertDialog (obfuscated name b_2): only its builder a_2 is
 * used, and it hands on to the platform's android.app.AlertDialog.
 */
public class b_2 {

    /** The builder: fill the parameters in {@code a}, then {@link #a()} creates the dialog. */
    public static class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        /** Creates the dialog from the parameters (not shown yet). */
        public AlertDialog a() {
            return new AlertDialog.Builder(context)
                    .setTitle(a.d)
                    .setMessage(a.f)
                    .setPositiveButton(a.g, a.h)
                    .setCancelable(a.i)
                    .create();
        }
    }
}
