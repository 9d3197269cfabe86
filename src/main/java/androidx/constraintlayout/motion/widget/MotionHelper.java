/*
 * A constraint helper that stores a progress float. When it has referenced ids, it resolves them,
 * in id order, into views taken from its ConstraintLayout parent and exposes the result as views.
 * init reads the onShow and onHide booleans through AdState.helperStyleable into mUseOnShow and
 * mUseOnHide. The TransitionListener methods a and b do nothing. setProgress reads getParent, so
 * the helper must already be added to a parent when it is called.
 */
package androidx.constraintlayout.motion.widget;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.AdState;

public final class MotionHelper extends androidx.constraintlayout.widget.ConstraintHelper implements MotionLayout.TransitionListener {

    /**
     * The same array as mViews once setProgress has resolved ids; null until then.
     */
    public View[] views;
    public float mProgress;

    public boolean mUseOnShow;

    public boolean mUseOnHide;

    protected MotionHelper(android.content.Context context) {
        super(context);
    }

    /**
     * Stores the value returned by getProgress before any view is resolved.
     */
    public void setProgress(float f) {
        this.mProgress = f;
        int count = this.mCount;
        int i = 0;
        if (count > 0) {
            // When mCount is positive, the parent must be a ConstraintLayout or this cast throws.
            ConstraintLayout parent = (ConstraintLayout) getParent();
            View[] cached = this.mViews;
            // The array is reallocated only when its length differs from mCount; otherwise the existing
            // one is reused.
            if (cached == null || cached.length != this.mCount) {
                // With mCount 2 and no array yet, a two-slot array is made. A later call with the
                // same count refills that array instead of allocating a new one.
                this.mViews = new View[this.mCount];
            }
            // resolve the referenced views by id
            for (int index = 0; index < this.mCount; index++) {
                int id = this.mIds[index];
                // Each referenced id is resolved through the parent's mChildrenByIds lookup, in the
                // same order as the ids in mIds.
                this.mViews[index] = parent.mChildrenByIds.get(id);
            }
            // views and mViews now point at one array, so anything that later writes into mViews
            // by index also shows in views.
            this.views = this.mViews;
            for (; i < this.mCount; i++) {
                View view = this.views[i];
            }
        } else {
            // With no referenced ids the parent is only cast to ViewGroup, and getChildCount needs
            // that parent to be non-null.
            ViewGroup parent = (ViewGroup) getParent();
            int childCount = parent.getChildCount();
            for (; i < childCount; i++) {
                boolean isHelper = parent.getChildAt(i) instanceof MotionHelper;
            }
        }
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b() {
    }

    public float getProgress() {
        return this.mProgress;
    }

    @Override
    public final void init(AttributeSet attributeSet) {
        super.init(attributeSet);
        if (attributeSet != null) {
            // The attribute set is resolved against AdState.helperStyleable, whose index order
            // gives the 0 and 1 tested below.
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, AdState.helperStyleable);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                // Attribute index 1 (onShow) sets mUseOnShow and index 0 (onHide) sets
                // mUseOnHide. Each one keeps its current value as the default when read.
                if (index == 1) {
                    this.mUseOnShow = obtainStyledAttributes.getBoolean(index, this.mUseOnShow);
                } else if (index == 0) {
                    this.mUseOnHide = obtainStyledAttributes.getBoolean(index, this.mUseOnHide);
                }
            }
            // The typed array is recycled only after every index has been read.
            obtainStyledAttributes.recycle();
        }
    }
}
