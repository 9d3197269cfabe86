package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the constraint layout library's ConstraintLayout: a plain FrameLayout that keeps
 * its children by id in {@link #mChildrenByIds}, where the library's helpers look up the views
 * they reference.
 */
public class ConstraintLayout extends FrameLayout {

    /** The children by id, kept up to date as children are added and removed. */
    public final SparseArray<View> mChildrenByIds = new SparseArray<>();

    /**
     * Lacks the library's (Context, AttributeSet) constructor, so inflating this class from layout
     * XML fails here.
     */
    public ConstraintLayout(Context context) {
        super(context);
    }

    @Override
    public void onViewAdded(View view) {
        super.onViewAdded(view);
        mChildrenByIds.put(view.getId(), view);
    }

    @Override
    public void onViewRemoved(View view) {
        super.onViewRemoved(view);
        mChildrenByIds.remove(view.getId());
    }
}
