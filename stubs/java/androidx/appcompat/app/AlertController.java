package androidx.appcompat.app;

import android.content.DialogInterface;

/**
 * Stand-in for androidx.appcompat's AlertController: only its parameter holder AlertParams, which
 * the AlertDialog builder fills.
 */
public class AlertController {

    /** The dialog's parameters: title, message, positive button text and listener, cancelable. */
    public static class AlertParams {
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public boolean mCancelable = true;
    }
}
