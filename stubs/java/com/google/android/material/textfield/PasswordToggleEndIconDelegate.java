package com.google.android.material.textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.Checkable;
import android.widget.EditText;

/**
 * Stand-in for the material library's password-toggle end icon of a text input field:
 * {@link #editText} is the field, and {@link #refreshIconState()} refreshes the end icon, checked
 * while the password is shown (not masked).
 */
public class PasswordToggleEndIconDelegate {

    public EditText editText;
    private final Checkable endIcon;

    public PasswordToggleEndIconDelegate(EditText editText, Checkable endIcon) {
        this.editText = editText;
        this.endIcon = endIcon;
    }

    public void refreshIconState() {
        endIcon.setChecked(!(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
