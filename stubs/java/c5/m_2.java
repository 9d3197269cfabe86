package c5;

import android.widget.AutoCompleteTextView;

/**
 * Stand-in for the material library's dropdown-menu end icon of a text input field: {@link #u()}
 * opens the field's dropdown, or closes it when it is open.
 */
public class m_2 {

    private final AutoCompleteTextView field;

    public m_2(AutoCompleteTextView field) {
        this.field = field;
    }

    public void u() {
        if (field.isPopupShowing()) {
            field.dismissDropDown();
        } else {
            field.showDropDown();
        }
    }
}
