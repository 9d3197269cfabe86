package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the constraint layout library's ConstraintHelper: a view placed in a
 * ConstraintLayout that refers to other children of it by id. The first {@link #k} entries of
 * {@link #j} are the referenced ids; {@link #p} holds the views they resolve to.
 */
public abstract class a_2 extends View {

    public int[] j = new int[32];
    public int k;
    public View[] p;

    public a_2(Context context) {
        super(context);
    }

    /** Reads the helper's XML attributes; this stand-in has none of its own, subclasses add theirs. */
    public void i(AttributeSet attributeSet) {
    }
}
