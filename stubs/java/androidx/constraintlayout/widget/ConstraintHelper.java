package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the constraint layout library's ConstraintHelper: a view placed in a
 * ConstraintLayout that refers to other children of it by id. The first {@link #mCount} entries of
 * {@link #mIds} are the referenced ids; {@link #mViews} holds the views they resolve to.
 */
public abstract class ConstraintHelper extends View {

    /**
     * mIds and mCount are public here, while the library's ConstraintHelper declares them
     * protected.
     */
    public int[] mIds = new int[32];
    public int mCount;
    public View[] mViews;

    public ConstraintHelper(Context context) {
        super(context);
    }

    /** Reads the helper's XML attributes; this stand-in has none of its own, subclasses add theirs. */
    public void init(AttributeSet attributeSet) {
    }
}
