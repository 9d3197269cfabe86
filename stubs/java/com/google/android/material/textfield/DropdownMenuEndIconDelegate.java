package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;

/**
 * Stand-in for the material library's dropdown-menu end icon of a text input field:
 * {@link #showHideDropdown()} opens the field's dropdown, or closes it when it is open.
 */
public class DropdownMenuEndIconDelegate {

    private final AutoCompleteTextView field;

    public DropdownMenuEndIconDelegate(AutoCompleteTextView field) {
        this.field = field;
    }

    public void showHideDropdown() {
        if (field.isPopupShowing()) {
            field.dismissDropDown();
        } else {
            field.showDropDown();
        }
    }
}
