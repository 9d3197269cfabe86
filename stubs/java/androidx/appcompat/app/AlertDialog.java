package androidx.appcompat.app;

import android.content.Context;

/**
 * Stand-in for androidx.appcompat's AlertDialog: only its Builder is used, and it hands on to the
 * platform's android.app.AlertDialog.
 */
public class AlertDialog {

    /** The builder: fill the parameters in {@code P}, then {@link #create()} makes the dialog. */
    public static class Builder {
        public final AlertController.AlertParams P = new AlertController.AlertParams();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** Creates the dialog from the parameters (not shown yet). */
        public android.app.AlertDialog create() {
            // Returns the platform's dialog, unlike the library, whose Builder.create returns its
            // own androidx AlertDialog.
            return new android.app.AlertDialog.Builder(context)
                    .setTitle(P.mTitle)
                    .setMessage(P.mMessage)
                    .setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener)
                    .setCancelable(P.mCancelable)
                    .create();
        }
    }
}
