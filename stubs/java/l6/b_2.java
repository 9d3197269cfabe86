package l6;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Kotlin standard library's shared empty list: {@link #j} is the one empty,
 * read-only list handed out for empty results (the platform's empty list).
 */
public final class b_2 {

    public static final List j = Collections.emptyList();

    private b_2() {
    }
}
