/*
 * Lets a test walk from screen to screen under Robolectric: a view is clicked, the activity it
 * started is checked against the expected class, and that activity is created, started and resumed
 * from the same intent.
 */
package testutil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;

/** Opens screens as the app does and follows the screens they start. */
public final class Screens {

    private Screens() {
    }

    public static <T extends Activity> T build(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** The screen that was started last, which must be of the given class. */
    public static Intent next(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // When nothing was started the intent is null, so this line throws NullPointerException
        // before the assertion can report the class.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Clicks the view and builds the screen it started. */
    public static <T extends Activity> T click(Activity from, int id, Class<T> type) {
        from.findViewById(id).performClick();
        return Robolectric.buildActivity(type, next(from, type)).setup().get();
    }
}
