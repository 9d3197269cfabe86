package c5;

import android.view.View;
import android.widget.EditText;

/**
 * Stand-in for the material library's clear-text end icon of a text input field: {@link #i} is
 * the field, and {@link #q()} refreshes the end icon (the clear button), shown only while the
 * field holds text.
 */
public class f_2 {

    public EditText i;
    private final View endIcon;

    public f_2(EditText editText, View endIcon) {
        this.i = editText;
        this.endIcon = endIcon;
    }

    public void q() {
        endIcon.setVisibility(i.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }
}
