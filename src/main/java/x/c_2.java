package x;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.AdState;

public final class c_2 extends androidx.constraintlayout.widget.a_2 implements d_2.c_2 {

    public View[] u;
    public float t;

    public boolean r;

    public boolean s;

    protected c_2(android.content.Context context) {
        super(context);
    }

    /**
     * Stores the value returned by getProgress before any view is resolved.
     */
    public void setProgress(float f) {
        this.t = f;
        int count = this.k;
        int i = 0;
        if (count > 0) {
            // When k is positive, the parent must be a ConstraintLayout or this cast throws.
            ConstraintLayout parent = (ConstraintLayout) getParent();
            View[] cached = this.p;
            // The array is reallocated only when its length differs from k; otherwise the existing
            // one is reused.
            if (cached == null || cached.length != this.k) {
                this.p = new View[this.k];
            }
            // resolve the referenced views by id
            for (int index = 0; index < this.k; index++) {
                int id = this.j[index];
                // Each referenced id is resolved through the parent's j lookup, in the same order
                // as the ids in j.
                this.p[index] = parent.j.get(id);
            }
            this.u = this.p;
            for (; i < this.k; i++) {
                View view = this.u[i];
            }
        } else {
            ViewGroup parent = (ViewGroup) getParent();
            int childCount = parent.getChildCount();
            for (; i < childCount; i++) {
                boolean isHelper = parent.getChildAt(i) instanceof c_2;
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
        return this.t;
    }

    @Override
    public final void i(AttributeSet attributeSet) {
        super.i(attributeSet);
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, AdState.helperStyleable);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                // Attribute index 1 sets r and index 0 sets s. Each one keeps its current value as
                // the default when read.
                if (index == 1) {
                    this.r = obtainStyledAttributes.getBoolean(index, this.r);
                } else if (index == 0) {
                    this.s = obtainStyledAttributes.getBoolean(index, this.s);
                }
            }
            // The typed array is recycled only after every index has been read.
            obtainStyledAttributes.recycle();
        }
    }
}
