package c5;

import android.text.method.PasswordTransformationMethod;
import android.widget.Checkable;
import android.widget.EditText;

/**
 * Stand-in for the material library's password-toggle end icon of a text input field:
 * {@link #f} is the field, and {@link #q()} refreshes the end icon, checked while the password
 * is shown (not masked).
 */
public class u_2 {

    public EditText f;
    private final Checkable endIcon;

    public u_2(EditText editText, Checkable endIcon) {
        this.f = editText;
        this.endIcon = endIcon;
    }

    public void q() {
        endIcon.setChecked(!(f.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
