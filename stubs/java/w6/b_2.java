package w6;

import java.util.Iterator;

/**
 * Stand-in for the Kotlin standard library's Sequence: a lazily iterated series of values.
 */
public interface b_2<T> {

    Iterator<T> iterator();
}
