/*
 * Mutable builder seeded from a PersistentMap. It copies the map's L and M into its own M and P
 * and starts L as a fresh h0.b_2. Edits go through inherited f0.f_2 methods. build() turns the
 * current state back into a PersistentMap. The lookup overrides use the same type guards as
 * PersistentMap.
 */
package collections;

import a0.B_2;
import a0.u1_2;

import f0.r_2;

public final class PersistentMapBuilder extends f0.f_2 {
    public PersistentMap map;

    public PersistentMapBuilder(PersistentMap map) {
        this.L = new h0.b_2();
        this.M = map.L;
        this.P = map.M;
        this.map = map;
    }

    public final PersistentMap build() {
        PersistentMap persistentMap;
        r_2 trieNode = this.M;
        PersistentMap persistentMap2 = this.map;
        // The root is compared by reference; if nothing changed it, the last built map is returned
        // as is.
        if (trieNode == persistentMap2.L) {
            persistentMap = persistentMap2;
        } else {
            // Otherwise L is replaced with a fresh h0.b_2, and the current root M and size P are
            // wrapped in a new map.
            this.L = new h0.b_2();
            persistentMap = new PersistentMap(this.M, this.P);
        }
        // Caching the result means a second build() with no edits in between returns the same
        // instance.
        this.map = persistentMap;
        return persistentMap;
    }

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
        return !(obj instanceof B_2) ? obj2 : (u1_2) super.getOrDefault((B_2) obj, (u1_2) obj2);
    }

    @Override
    public final Object remove(Object obj) {
        // A non-B_2 key returns null and leaves the builder unchanged.
        return !(obj instanceof B_2) ? null : (u1_2) super.remove((B_2) obj);
    }
}
