package w6;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import l6.f_2;

public final class c_2 extends f_2 {
    /**
     * Copies the whole sequence into a list. An empty sequence returns l6.b_2.j, and a single
     * element returns an immutable singleton list.
     */
    public static final List s0(b_2 sequence) {
        ArrayList arrayList = new ArrayList();
        Iterator it = sequence.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        int size = arrayList.size();
        return size != 0 ? size != 1 ? arrayList : Collections.singletonList(arrayList.get(0)) : l6.b_2.j;
    }
}
