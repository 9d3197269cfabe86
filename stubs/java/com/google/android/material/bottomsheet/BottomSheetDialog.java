package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * Stand-in for Material's BottomSheetDialog: a title-less Dialog at the bottom of the screen whose
 * content sits in a sheet container; {@link #behavior} keeps the sheet's state.
 */
public class BottomSheetDialog extends Dialog {

    /** Stand-in for BottomSheetBehavior: the sheet's state (3 expanded, 4 collapsed, 5 hidden). */
    public static class Behavior {
        public int state = 4;

        public void setState(int state) {
            // Only stores the number here: the library's behavior moves the sheet, and its
            // BottomSheetDialog cancels itself once the state becomes hidden (5).
            this.state = state;
        }
    }

    public Behavior behavior;
    private FrameLayout container;

    public BottomSheetDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public void ensureContainerAndBehavior() {
        if (container == null) {
            container = new FrameLayout(getContext());
            behavior = new Behavior();
        }
    }

    @Override
    public void setContentView(int layoutResId) {
        ensureContainerAndBehavior();
        container.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutResId, container, true);
        super.setContentView(container);
    }
}
