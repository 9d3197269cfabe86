/*
 * Resets every non-final static of AdState and CoinBalance by reflection, then sets
 * OptionActivity.selectedTheme to 0, so every test starts from the same state.
 */
package testutil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Puts the app's shared static state back to its start values between tests. */
public final class AppState {

    private AppState() {
    }

    public static void reset() {
        clear(ads.AdState.class);
        clear(coins.CoinBalance.class);
        com.melvavio.emotes.vipmod.ffproskintool.OptionActivity.selectedTheme = 0;
    }

    private static void clear(Class<?> type) {
        try {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Instance fields and finals are skipped, since finals cannot be set.
                if (!Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)) {
                    continue;
                }
                Class<?> t = field.getType();
                // Boolean fields become false, int fields become 0, and fields of any other type
                // become null.
                field.set(null, t == boolean.class ? (Object) false : t == int.class ? (Object) 0 : null);
            }
        } catch (IllegalAccessException e) {
            // A field that reflection may not write fails the calling test as an AssertionError.
            throw new AssertionError(e);
        }
    }
}
