package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for Glide (obfuscated name a_2) as TipsTrickActivity calls it:
 * {@code a_2.b(context).b(activity).n(id).y(view)} shows drawable {@code id} in {@code view}.
 * The served Glide 3.7.0 cannot be called here: its {@code with(...)} overloads name the Android
 * support library, which is not on the class path. The platform decodes the image (no cache, no
 * GIF animation).
 */
public final class a_2 {

    private a_2() {
    }

    public static Request b(Context context) {
        return new Request();
    }

    /** One image load: which drawable to show, then the view to show it in. */
    public static final class Request {

        private int resourceId;

        public Request b(Activity activity) {
            return this;
        }

        public Request n(int resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        public void y(ImageView view) {
            view.setImageResource(resourceId);
        }
    }
}
