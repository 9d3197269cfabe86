/*
 * Drains a Kotlin Sequence through its iterator into an ArrayList, then chooses the return form by
 * size. A sequence that never ends keeps the loop running.
 */
package w6;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.sequences.Sequence;

public final class Sequences {
    /**
     * Copies the whole sequence into a list. An empty sequence returns EmptyList.INSTANCE, and a
     * single element returns an immutable singleton list.
     */
    public static final List toList(Sequence sequence) {
        ArrayList arrayList = new ArrayList();
        Iterator it = sequence.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        int size = arrayList.size();
        // Two or more elements return the ArrayList itself, so only that case gives a mutable
        // list. For example, a, b, c come back as that list.
        return size != 0 ? size != 1 ? arrayList : Collections.singletonList(arrayList.get(0)) : EmptyList.INSTANCE;
    }
}
