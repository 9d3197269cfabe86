package com.google.android.material.textfield;

import android.view.View;
import android.widget.EditText;

/**
 * Stand-in for the material library's clear-text end icon of a text input field:
 * {@link #editText} is the field, and {@link #refreshIconState()} refreshes the end icon (the
 * clear button), shown only while the field holds text.
 */
public class ClearTextEndIconDelegate {

    public EditText editText;
    private final View endIcon;

    public ClearTextEndIconDelegate(EditText editText, View endIcon) {
        this.editText = editText;
        this.endIcon = endIcon;
    }

    public void refreshIconState() {
        endIcon.setVisibility(editText.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }
}
