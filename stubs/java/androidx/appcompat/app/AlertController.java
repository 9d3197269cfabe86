package androidx.appcompat.app;

import android.content.DialogInterface;

/**
 * Stand-in for androidx.appcompat.app.AlertController (obfuscated build): only its parameter
 * holder b_2, which the AlertDialog builder b_2.a_2 fills.
 */
public class AlertController {

    /** The dialog's parameters: title d, message f, button text g and listener h, cancelable i. */
    public static class b_2 {
        public CharSequence d;
        public CharSequence f;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public boolean i = true;
    }
}
