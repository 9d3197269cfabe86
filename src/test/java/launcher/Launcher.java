/*
 * A walk-through rather than a check of outcomes. Each pass waits for the current screen to start
 * another, screenshots it, then builds the started screen from that Intent so its extras carry
 * over. Starts without a component, such as links, are logged and skipped rather than followed.
 * The walk ends at the first screen that starts nothing within the wait.
 */
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.melvavio.emotes.vipmod.ffproskintool.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: does the host's part under Robolectric. It launches SplashActivity, runs the main
 * looper, follows each screen that is started to the next one until a screen waits for the user,
 * prints each screen's class name and writes a PNG of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        while (activity != null) {
            Intent next = null;
            // Background fetches and delayed starts: wait up to ten seconds for the next screen.
            for (int i = 0; i < 100 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                next = shadowOf(activity).getNextStartedActivity();
                // A link Intent has no component, so it is printed and the next start is read,
                // since only screens are followed.
                while (next != null && next.getComponent() == null) {
                    System.out.println("  opens " + next.getAction() + " " + next.getData());
                    next = shadowOf(activity).getNextStartedActivity();
                }
                if (next == null) {
                    // Sleeping lets background threads post their work before the next idle; a
                    // full wait is 100 rounds of a 100 ms idle plus a 50 ms sleep.
                    Thread.sleep(50);
                }
            }
            System.out.println(activity.getClass().getName());
            screenshot(activity, new File(dir, activity.getClass().getSimpleName() + ".png"));
            activity = next == null ? null : Robolectric.buildActivity(
                    (Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        }
    }

    private static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Uses the decor view's laid-out size, and the native graphics mode set on the class lets
        // draw put real pixels into the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
