package com.bluehomestudio.luckywheel;

import android.graphics.Bitmap;

/**
 * Stand-in for the lucky wheel library's wheel item: one slot with its colour, image and label.
 */
public class WheelItem {

    public final int color;
    public final Bitmap bitmap;
    public final String text;

    public WheelItem(int color, Bitmap bitmap, String text) {
        this.color = color;
        this.bitmap = bitmap;
        this.text = text;
    }
}
