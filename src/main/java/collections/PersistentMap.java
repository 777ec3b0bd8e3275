/*
 * Immutable map over a trie node and a size handed to the f0.d_2 base class. The overrides only
 * pass B_2 keys and u1_2 values to the base class. Anything else reports absent, returns null, or
 * returns the caller's default. EMPTY starts from r_2.e with size zero.
 */
package collections;

import a0.B_2;
import a0.u1_2;
import a0.x0_2;

import f0.r_2;

import java.util.Map;

public final class PersistentMap extends f0.d_2 implements x0_2 {
    public static final PersistentMap EMPTY = new PersistentMap(r_2.e, 0);

    @Override
    public final boolean containsKey(Object obj) {
        return !(obj instanceof B_2) ? false : super.containsKey((B_2) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        return !(obj instanceof u1_2) ? false : super.containsValue((u1_2) obj);
    }

    @Override
    public final Object get(Object obj) {
        return !(obj instanceof B_2) ? null : (u1_2) super.get((B_2) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        // A key of another type returns obj2 unchanged.
        return !(obj instanceof B_2) ? obj2 : (u1_2) super.getOrDefault((B_2) obj, (u1_2) obj2);
    }

    public PersistentMap(r_2 trieNode, int i) {
        super(trieNode, i);
    }
}
