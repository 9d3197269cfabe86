package c2;

import android.graphics.Bitmap;

/**
 * Stand-in for the lucky wheel library's wheel item (obfuscated name): one slot with its colour,
 * image and label.
 */
public class c_2 {

    public final int color;
    public final Bitmap bitmap;
    public final String text;

    public c_2(int color, Bitmap bitmap, String text) {
        this.color = color;
        this.bitmap = bitmap;
        this.text = text;
    }
}
